package pz.pelvitec.activities.videoeditor.controllers;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import java.io.File;

import app.utilities.IOUtilities;
import pz.autrado1.R;
import pz.pelvitec.activities.videoeditor.listener.PlayerControl;

/**
 * Plays the clip sequence of a video on one timeline: videos in the VideoView video_view, still
 * images in the ImageView image_container for their given seconds. A clock, driven from the given
 * durations, keeps the timeline position and moves to the next clip, so the position does not
 * depend on the views' own callbacks. The activity is told through PlayerControl: loadClip on each
 * clip start ("outro", "image" or "video"), stop when the outro starts, play when the sequence
 * has ended.
 */
public class ClipPlayer {

    private static final int TICK_MS = 100;
    /** dp of the thumbnail strip per timeline second. */
    private static final int DP_PER_SECOND = 20;

    private final Activity activity;
    private final PlayerControl control;
    private final String[] paths;
    private final int[] durations;
    private final Handler handler = new Handler();
    private VideoView videoView;
    private ImageView imageView;
    private MediaPlayer mediaPlayer;
    private String outroPath = "";
    private String introPath = "";
    private boolean animateImages;
    private int currentIndex = 0;
    /** Position inside the current clip, in ms. */
    private long clipElapsedMs = 0;
    private long lastTick;
    private boolean ticking;
    private boolean playing;
    private boolean paused = true;
    private boolean finished;
    private boolean muteAtStart;
    private float volumeLevel = 40;
    private String currentClipName = "";

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            if (!isAdvancing()) {
                ticking = false;
                return;
            }
            clipElapsedMs += now - lastTick;
            lastTick = now;
            if (clipElapsedMs >= durations[currentIndex] * 1000L) {
                if (currentIndex + 1 < paths.length) {
                    currentIndex++;
                    clipElapsedMs = 0;
                    playing = true;
                    paused = false;
                    finished = false;
                    playClip(paths[currentIndex]);
                } else {
                    clipElapsedMs = durations[currentIndex] * 1000L;
                    playing = false;
                    finished = true;
                    ticking = false;
                    control.play();
                    return;
                }
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public ClipPlayer(Activity activity, String[] paths, String[] durationsSeconds) {
        this.activity = activity;
        this.control = (PlayerControl) activity;
        this.paths = paths;
        durations = new int[durationsSeconds.length];
        for (int i = 0; i < durationsSeconds.length; i++) {
            durations[i] = Integer.parseInt(durationsSeconds[i]);
        }
    }

    public void setIntroOutroTags(String outroPath, String introPath) {
        this.outroPath = outroPath;
        this.introPath = introPath;
    }

    public void initVideoView() {
        videoView = (VideoView) activity.findViewById(R.id.video_view);
        imageView = (ImageView) activity.findViewById(R.id.image_container);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                if (muteAtStart) {
                    volumeLevel = 0;
                    muteAtStart = false;
                }
                applyVolume();
                mp.seekTo((int) clipElapsedMs);
            }
        });
        // A clip that cannot be opened is shown as a black frame; the clock still moves on.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return true;
            }
        });
    }

    public void setAnimateImages(boolean animateImages) {
        this.animateImages = animateImages;
    }

    public void setCurrentPath(String path) {
        for (int i = 0; i < paths.length; i++) {
            if (paths[i].equals(path)) {
                currentIndex = i;
                clipElapsedMs = 0;
                return;
            }
        }
    }

    /** Shows the clip at the current index in its view and tells the activity which kind it is. */
    public void playClip(String path) {
        mediaPlayer = null;
        if (IOUtilities.isImage(path)) {
            videoView.stopPlayback();
            videoView.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageURI(Uri.fromFile(new File(path)));
            if (animateImages && !path.equals(introPath) && !path.equals(outroPath)) {
                long remaining = Math.max(0, durations[currentIndex] * 1000L - clipElapsedMs);
                imageView.setScaleX(1.3f);
                imageView.setScaleY(1.3f);
                imageView.animate().scaleX(1f).scaleY(1f).setDuration(remaining).start();
            } else {
                imageView.setScaleX(1f);
                imageView.setScaleY(1f);
            }
        } else {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(path);
            if (playing) {
                videoView.start();
            }
        }
        if (path.equals(outroPath)) {
            control.loadClip("outro");
            control.stop();
        } else if (IOUtilities.isImage(path)) {
            control.loadClip("image");
        } else {
            control.loadClip("video");
        }
        startClock();
    }

    public String getCurrentClip() {
        return paths[currentIndex];
    }

    public long getTotalSeconds() {
        long total = 0;
        for (int duration : durations) {
            total += duration;
        }
        return total;
    }

    private long getElapsedMs() {
        long before = 0;
        for (int i = 0; i < currentIndex; i++) {
            before += durations[i] * 1000L;
        }
        return before + clipElapsedMs;
    }

    public int getElapsedSeconds() {
        return (int) (getElapsedMs() / 1000);
    }

    /** The timeline position in dp, at 20 dp per second. */
    public int getProgress() {
        return (int) (getElapsedMs() * DP_PER_SECOND / 1000);
    }

    /**
     * Moves to the given timeline second. With stayPaused the player is paused there; otherwise it
     * keeps its state.
     */
    public void seekToSecond(int second, boolean stayPaused) {
        int start = 0;
        int index = 0;
        while (index < paths.length - 1 && second >= start + durations[index]) {
            start += durations[index];
            index++;
        }
        currentIndex = index;
        clipElapsedMs = Math.min(durations[index], Math.max(0, second - start)) * 1000L;
        if (stayPaused) {
            playing = false;
            paused = true;
            finished = false;
        }
        playClip(paths[currentIndex]);
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        startClock();
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
        startClock();
    }

    public boolean hasReachedEnd() {
        return getElapsedMs() >= getTotalSeconds() * 1000;
    }

    public void pausePlayback() {
        playing = false;
        paused = true;
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void resumePlayback() {
        playing = true;
        paused = false;
        if (!IOUtilities.isImage(getCurrentClip())) {
            videoView.start();
        }
        startClock();
    }

    /** Pauses on a touch of an overlay; the activity's pause is told as well. */
    public void pause() {
        pausePlayback();
        control.pause();
    }

    public void mute() {
        volumeLevel = 0;
        applyVolume();
    }

    public void setMuteAtStart(boolean muteAtStart) {
        this.muteAtStart = muteAtStart;
    }

    /** Sets the video's volume level, 0..49 on AudioPlayer's log scale. */
    public void fadeVolume(int level) {
        volumeLevel = level;
        applyVolume();
    }

    private void applyVolume() {
        if (mediaPlayer == null) {
            return;
        }
        float gain = (float) (1.0 - (Math.log(50 - volumeLevel) / Math.log(50)));
        try {
            mediaPlayer.setVolume(gain, gain);
        } catch (IllegalStateException ignore) {
        }
    }

    /** The player's height: 16:9 of the screen width. */
    public int getContainerHeight() {
        return IOUtilities.getScreenWidth() * 9 / 16;
    }

    public int[] getVideoLocation() {
        int[] location = new int[2];
        videoView.getLocationOnScreen(location);
        return location;
    }

    public String getCurrentClipName() {
        return currentClipName;
    }

    public void setCurrentClipName(String currentClipName) {
        this.currentClipName = currentClipName;
    }

    private boolean isAdvancing() {
        if (IOUtilities.isImage(getCurrentClip())) {
            return !paused && !finished;
        }
        return playing;
    }

    private void startClock() {
        if (!ticking && isAdvancing()) {
            ticking = true;
            lastTick = SystemClock.uptimeMillis();
            handler.postDelayed(tick, TICK_MS);
        }
    }
}
