/*
 * Wraps one MediaPlayer for looping audio and registers itself as that player's completion, error,
 * prepared and seek-complete listener. A caller loads a file with setDataSourceAndPrepare.
 * Preparation is asynchronous, and onPrepared turns on looping and calls play. play starts from
 * startOffset and then honours pendingPause, so a clip can be made ready and positioned without
 * being heard. pausePlayback records the position that resumePlayback seeks back to. seekToTime
 * maps a time in seconds into the clip, wrapping past the end and shifting by startOffset.
 */
package pz.pelvitec.activities.videoeditor.controllers;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public class AudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener {

    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Set only when pausePlayback actually pauses a playing player; resumePlayback seeks here, and
     * the value is 0 until the first such pause.
     */
    private int pausedPosition;
    /**
     * Millisecond offset that play and seekToStart begin from and that computeSeekPosition adds to
     * every result; seekWithOffset changes it.
     */
    int startOffset = 0;
    /**
     * 0 means getDuration reports the player's own duration; any other value replaces it.
     */
    int durationOverride = 0;
    int volumeBase = 50;
    /**
     * When true, the next play call pauses right after starting and then clears the flag.
     */
    boolean pendingPause = false;

    public AudioPlayer() {
        initPlayer();
    }

    /**
     * Releases any current player and builds a new one with this object's listeners attached,
     * leaving it idle; a source must be set and prepared before play.
     */
    public void initPlayer() {

        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.reset();
    }

    public void setVolumeLevel(float level) {
        // Maps level onto a logarithmic curve: level 0 gives 1 − ln50/ln50 = 0 and level 49 gives
        // 1 − ln1/ln50 = 1. level must stay below volumeBase for the log to be defined.
        float positiveLogLevel = (float) (1.0- (Math.log(volumeBase - level) / Math.log(volumeBase)));
        mediaPlayer.setVolume(positiveLogLevel, positiveLogLevel);

    }

    public void seekToTime(int seconds) {

        // Any exception is swallowed, including the ArithmeticException from the modulo when the
        // player's duration is 0, so a failed seek simply leaves the position unchanged.
        try {
            int offset = computeSeekPosition(seconds);
            mediaPlayer.seekTo(offset);
        } catch (Exception ignore) {

        }

    }

    public void setDataSourceAndPrepare(String clipPath) {
        try {
            // reset returns the player to idle so a new source can be set even during playback; on
            // an IOException the method returns without preparing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(clipPath);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Returns at once; onPrepared later enables looping and starts play.
        mediaPlayer.prepareAsync();
    }

    public void setPendingPause(boolean pauseIt) {
        pendingPause = pauseIt;
    }

    public void resetPlayer() {
        mediaPlayer.reset();
    }

    public void seekWithOffset(int offset) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(offset);
            // The recorded offset becomes the base for later play, seekToStart and
            // computeSeekPosition calls.
            startOffset = offset;
        }
    }

    /**
     * Example with a 10000 ms clip and startOffset 500. For 3 s, 3000 is not past the end, so
     * it is kept, plus 500 gives 3500. For 12 s, 12000 % 10000 = 2000, plus 500 gives
     * 2500. A raw position of 0 becomes 1.
     */
    public int computeSeekPosition(int seconds) {
        int seekPos = seconds * 1000;

        if (seekPos == 0)
            seekPos = 1;

        // A position exactly equal to the duration is not wrapped.
        if (seekPos > mediaPlayer.getDuration()) {
            seekPos = seekPos % mediaPlayer.getDuration();
        }

        seekPos = seekPos + startOffset;

        return seekPos;
    }

    public void play() {
        if (!mediaPlayer.isPlaying()) {
            // Seeking after start places playback at startOffset; with pendingPause set, the pause
            // right after leaves the clip loaded and positioned but silent.
            mediaPlayer.start();
            mediaPlayer.seekTo(startOffset);
            if (pendingPause) {
                pausePlayback();
                pendingPause = false;
            }
        } else if (pendingPause) {
            pausePlayback();
            pendingPause = false;
        }
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void stopPlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void pausePlayback() {

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            pausedPosition = mediaPlayer.getCurrentPosition();
        }
    }

    public void resumePlayback() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            // Seeks back to the last paused position before starting again.
            mediaPlayer.seekTo(pausedPosition);
            mediaPlayer.start();
        }
    }

    public void seekToStart() {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(startOffset);
        }
    }

    public int getCurrentPosition() {
        if (mediaPlayer != null)
            return mediaPlayer.getCurrentPosition();
        return 0;
    }

    public int getDuration() {
        if (mediaPlayer != null)
            return durationOverride == 0 ? mediaPlayer.getDuration() : durationOverride;
        else
            return 0;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        // Stops the player when a source completes; a stopped MediaPlayer must be prepared again
        // before it can start.
        stopPlayback();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        switch (what) {

            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:

                Log.d("MediaPlayer Error", "MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK " + extra);

                break;

            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:

                Log.d("MediaPlayer Error", "MEDIA ERROR SERVER DIED " + extra);

                break;

            case MediaPlayer.MEDIA_ERROR_UNKNOWN:

                Log.d("MediaPlayer Error", "MEDIA ERROR UNKNOWN " + extra);

                break;

        }

        // Returning false makes MediaPlayer also call onCompletion, so every error ends in
        // stopPlayback.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Looping is set on each newly prepared source before play starts it.
        mp.setLooping(true);
        play();
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
    }


}
