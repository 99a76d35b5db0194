/*
 * Builds its whole view tree in code, with no layout resource. The handles report percentages,
 * which are turned into whole seconds against duration. A clamped end is pushed back to the end
 * handle. setMaxDuration has to come before setVideoURI, since the initial range reads
 * maxDuration. setDestinationPath has to come before Save, since trim builds its folder from
 * finalPath. trim runs ffmpeg inside a TaskExecutor task and reports the outcome through a
 * Runnable handed to MainThreadRunner.post.
 */
package pz.pelvitec.activities.videotrimmer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

import pz.autrado1.R;
import pz.pelvitec.activities.videotrimmer.listener.TrimEventListener;
import pz.pelvitec.activities.videotrimmer.listener.VideoListener;
import pz.pelvitec.activities.videotrimmer.utils.MainThreadRunner;
import pz.pelvitec.activities.videotrimmer.utils.TaskExecutor;
import pz.pelvitec.activities.videotrimmer.view.RangeSeekBarView;
import pz.pelvitec.activities.videotrimmer.view.TimeLineView;
import pz.pelvitec.configuration.ApplicationConfiguration;

/**
 * Lets the user cut one video to a whole-second range, at most maxDuration seconds long: a preview,
 * the frame strip (TimeLineView) with the range handles over it (RangeSeekBarView), the selection text and Cancel/Save. Save copies the
 * range into a new file in the destination folder (ffmpeg, stream copy), stores its length in
 * pref_video_trimmer_duration and reports the file through TrimEventListener.onVideoSaved.
 */
public class K4LVideoTrimmer extends FrameLayout {

    private final VideoView videoView;
    private final TimeLineView timeLineView;
    private final RangeSeekBarView rangeSeekBarView;
    private final TextView textTimeSelection;
    /**
     * trim gives src.getPath() to ffmpeg as its input, so the Uri must carry a usable file path.
     */
    private Uri src;
    private String finalPath;
    /**
     * 0 or less means no length limit; both limit checks test maxDuration > 0.
     */
    private int maxDuration;
    /**
     * Whole seconds, floored from the file's milliseconds, and at least 1 once setVideoURI has
     * run.
     */
    private int duration;
    /**
     * Set by setVideoURI and by the range listener; trim reads both.
     */
    private int startSeconds;
    private int endSeconds;
    private TrimEventListener onTrimVideoListener;
    private VideoListener onK4LVideoListener;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        videoView = new VideoView(context);
        // Weight 1 with height 0 gives the preview all height the other rows leave.
        layout.addView(videoView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        FrameLayout timeLineBar = new FrameLayout(context);
        timeLineView = new TimeLineView(context, null);
        timeLineBar.addView(timeLineView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rangeSeekBarView = new RangeSeekBarView(context, null);
        // Same frame as the strip, so the handles draw on top of the frames.
        timeLineBar.addView(rangeSeekBarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layout.addView(timeLineBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textTimeSelection = new TextView(context);
        layout.addView(textTimeSelection, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        Button save = new Button(context);
        save.setText("Save");
        buttons.addView(cancel);
        buttons.addView(save);
        layout.addView(buttons, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        rangeSeekBarView.setOnRangeSeekBarListener(new RangeSeekBarView.OnRangeSeekBarListener() {
            @Override
            public void onRangeChanged(float startPercent, float endPercent) {
                // Example: duration 120 s, handles at 25% and 80% give 30 s and 96 s. With
                // maxDuration 60, 66 > 60, so the end becomes 90 and its handle moves to 75%.
                startSeconds = Math.round(startPercent * duration / 100);
                endSeconds = Math.round(endPercent * duration / 100);
                // The range may not be longer than maxDuration; the end follows the start.
                if (maxDuration > 0 && endSeconds - startSeconds > maxDuration) {
                    endSeconds = startSeconds + maxDuration;
                    rangeSeekBarView.setHandleValue(1, endSeconds * 100f / duration);
                }
                // The preview jumps to the range start after every handle move.
                videoView.seekTo(startSeconds * 1000);
                showSelection();
            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only stops the preview; it does not remove this view.
                videoView.stopPlayback();
                if (onTrimVideoListener != null) {
                    onTrimVideoListener.onTrimCancelled();
                }
            }
        });
        save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                trim();
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // onTrimProgress fires each time the preview finishes preparing.
                if (onK4LVideoListener != null) {
                    onK4LVideoListener.onTrimProgress();
                }
            }
        });
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setOnTrimVideoListener(TrimEventListener onTrimVideoListener) {
        this.onTrimVideoListener = onTrimVideoListener;
    }

    public void setOnK4LVideoListener(VideoListener onK4LVideoListener) {
        this.onK4LVideoListener = onK4LVideoListener;
    }

    public void setDestinationPath(String finalPath) {
        this.finalPath = finalPath;
    }

    /** Loads the video; its length comes from the file. */
    public void setVideoURI(Uri videoURI) {
        src = videoURI;
        videoView.setVideoURI(src);
        videoView.requestFocus();
        timeLineView.setVideo(src);
        // Reset first, so a failed read falls back to the 1 s minimum below.
        duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), src);
            // Milliseconds become floored seconds: 95800 ms gives 95. A null metadata value makes
            // parseLong throw into the catch.
            duration = (int) (Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
        // Keeps duration non-zero, because both the listener and the handle math divide by it.
        duration = Math.max(duration, 1);
        startSeconds = 0;
        // Example: duration 95 with maxDuration 60 gives end 60 and an end handle at 60 * 100 /
        // 95, about 63.2%.
        endSeconds = maxDuration > 0 ? Math.min(duration, maxDuration) : duration;
        rangeSeekBarView.setHandleValue(0, 0);
        rangeSeekBarView.setHandleValue(1, endSeconds * 100f / duration);
        showSelection();
    }

    public void setVideoInformationVisibility(boolean visible) {
        textTimeSelection.setVisibility(visible ? VISIBLE : GONE);
    }

    private void showSelection() {
        textTimeSelection.setText(startSeconds + " " + getContext().getString(R.string.short_seconds) + " - "
                + endSeconds + " " + getContext().getString(R.string.short_seconds));
    }

    private void trim() {
        // Copied into finals before the task starts, so handle moves during the run do not change
        // the cut.
        final int start = startSeconds;
        final int length = endSeconds - startSeconds;
        final String source = src.getPath();
        File folder = new File(finalPath);
        folder.mkdirs();
        // Names have second resolution. Two saves in the same second reuse the name, and -y lets
        // ffmpeg overwrite the first.
        final File destination = new File(folder,
                "trimmed_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4");
        videoView.pause();
        if (onTrimVideoListener != null) {
            onTrimVideoListener.onTrimStarted();
        }
        TaskExecutor.execute(new TaskExecutor.ExtractTask("", 0L, "") {
            @Override
            public void execute() {
                String error = null;
                Process process = null;
                try {
                    // -ss before -i seeks in the input, -t sets the length in seconds, and -c copy
                    // copies the streams without re-encoding. The executable is looked up by the
                    // name ffmpeg.
                    process = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-ss", String.valueOf(start),
                            "-i", source, "-t", String.valueOf(length), "-c", "copy", destination.getAbsolutePath())
                            .redirectErrorStream(true).start();
                    // stderr is merged into this stream. Reading it to the end keeps ffmpeg from
                    // stalling on a full pipe and keeps its last line.
                    BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    String last = "";
                    try {
                        while ((line = output.readLine()) != null) {
                            last = line;
                        }
                    } finally {
                        output.close();
                    }
                    // On a non-zero exit code, the last output line becomes the error text.
                    if (process.waitFor() != 0) {
                        error = last;
                    }
                } catch (Exception e) {
                    // String.valueOf turns a null message into "null", so any exception still
                    // counts as a failure below.
                    error = String.valueOf(e.getMessage());
                } finally {
                    if (process != null) {
                        process.destroy();
                    }
                }
                final String message = error;
                MainThreadRunner.post("", new Runnable() {
                    @Override
                    public void run() {
                        // If the listener was cleared while ffmpeg ran, the outcome is dropped.
                        if (onTrimVideoListener == null) {
                            return;
                        }
                        if (message != null) {
                            onTrimVideoListener.onTrimError(message);
                        } else {
                            // The context is cast to Activity, so this view must live in an
                            // Activity. The stored value is the range length in seconds as text.
                            new ApplicationConfiguration((Activity) getContext())
                                    .setSharePreference(R.string.pref_video_trimmer_duration, String.valueOf(length));
                            onTrimVideoListener.onVideoSaved(Uri.fromFile(destination));
                        }
                    }
                }, 0L);
            }
        });
    }

    /**
     * Stops only the preview; a trim already running in its task continues.
     */
    public void destroy() {
        videoView.stopPlayback();
    }
}
