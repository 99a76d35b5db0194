/*
 * Lets the user pick a time range of an audio file with a range seek bar and preview it, then
 * saves it as the overlay music of a video. The file is returned unchanged or is first cut with
 * ffmpeg into DCIM/overlayVoices. onCreate reads the video id, source type and path from the
 * intent, loads the stored overlay music entry and prepares the player. Half a second later the
 * seek bar gets the player's duration as its range, while a one-second loop rewinds playback once
 * it passes the selected end and refreshes the time labels. Pressing the add button stores a new
 * overlay music record for the video id and returns the path under "PATH"; on the trimmed path
 * this only happens after ffmpeg reports its finish callback, with its progress text parsed into
 * the circular progress view.
 */
package pz.pelvitec.activities.videoeditor.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;
import at.grabner.circleprogress.TextMode;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.yahoo.mobile.client.android.util.rangeseekbar.RangeSeekBar;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;
import java.util.regex.Pattern;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import pz.pelvitec.activities.videoeditor.controllers.AudioPlayer;
import pz.pelvitec.activities.videoeditor.helper.VideoDatabaseHelper;
import pz.pelvitec.activities.videoeditor.model.MediaConfig;

public class activity_music_trimm extends AppCompatActivity implements View.OnClickListener {
    RangeSeekBar<Integer> rangeSeekBar;
    String inputPath = "", startText = "0", sourceName = "0";
    FFmpeg ffmpeg;
    /**
     * Full range in seconds as set by setRange; onClick compares it with the selected thumbs to
     * tell whether the user narrowed the range.
     */
    int minValue = 0;
    int maxValue = 0;
    Button addMusicButton;
    TextView cancelButton, startTimeView, durationView, endTimeView, playButton, titleView;
    String outputPath;
    Uri videoUri;
    boolean isLocalFile;
    AudioPlayer clipPlayer;
    VideoDatabaseHelper videoHelper;
    /**
     * Selected length in seconds, set in onClick before trimming; it is the divisor for ffmpeg
     * progress, and progress is not shown while it is 0.
     */
    int trimLength = 0;
    int videoId = 0;
    MediaConfig videoClip;
    CircleProgressView progressView;
    /**
     * Created with no looper argument, so it posts to the thread that constructs the activity;
     * both runnables below run there.
     */
    Handler handler = new Handler();
    private String destinationPath;
    private final String logTag = "audio trim";
    private boolean audioEnabled = true;
    /**
     * Set by onFailure and read in onFinish to choose between cancelling and returning the trimmed
     * file.
     */
    private boolean trimFailed = false;

    /**
     * Duration in milliseconds becomes whole seconds by integer division, e.g. 125700 ms gives a
     * range of 0 to 125.
     */
    private Runnable rangeRunnable = new Runnable() {
        @Override
        public void run() {
            setRange(0, clipPlayer.getDuration() / 1000);
        }
    };

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            System.err.println("player.getCurrentPosition()/1000 :"+clipPlayer.getCurrentPosition()/1000+"  get_max_value() : "+getMaxValue());

            // Compares whole seconds, e.g. with a selected end of 30 a position of 30400 ms gives
            // 30 >= 30 and playback jumps back.
            if (clipPlayer.getCurrentPosition() / 1000 >= getMaxValue()) {
                clipPlayer.seekToStart();
            }
            updateLabels();
            // Re-posts itself every second until removed in onClick or onDestroy.
            handler.postDelayed(this, 1000);
        }
    };


    /**
     * The output keeps the input file name with all whitespace removed, placed under
     * DCIM/overlayVoices, with a "trim_" prefix when that name would be the input file itself.
     * Because of -y, an existing file with that name is overwritten.
     */
    private void trimAudio(int startPosition, int endTime, String inputPath) {
        File dest = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM
            + "/overlayVoices"
        );

        File inputFile = new File(inputPath);
        String name = inputFile.getName().replaceAll("\\s+","");
        System.err.println("inputFile.getName(); "+name);
        if (!dest.exists()) {
            // mkdir creates only this last directory level and its result is not checked.
            dest.mkdir();
        }
        File dst = new File(dest, name);
        // Only matches when the input already sits in overlayVoices under a whitespace-free name,
        // so ffmpeg never writes over its own input.
        if (dst.getAbsolutePath().equals(inputFile.getAbsolutePath())) {
            dst = new File(dest, "trim_" + name);
        }
        outputPath = dst.getAbsolutePath();
        destinationPath = dst.getAbsolutePath();
        // -ss before -i seeks the input to the start second and -t takes a length, not an end: a
        // selection of 10 to 40 gives -ss 10 -t 30. Audio is re-encoded at 48000 bit/s, 2
        // channels, 22050 Hz.
        final String[] cmd = new String[]{"-ss", "" + startPosition, "-y", "-i", inputPath, "-t", "" + (endTime - startPosition), "-vcodec", "mpeg4", "-b:v", "2097152", "-b:a", "48000", "-ac", "2", "-ar", "22050", destinationPath};

        runFfmpeg(cmd);
    }



    /**
     * Starts the command asynchronously and returns at once; the handler callbacks below drive the
     * UI and the activity result.
     */
    private void runFfmpeg(final String[] cmd) {
        try {
            ffmpeg.execute(cmd, new ExecuteBinaryResponseHandler() {
                @Override
                public void onStart() {
                    System.err.println("onStart : ");
                }

                @Override
                public void onSuccess(String s) {
                    // Respuesta exitosa

                    System.err.println("onSuccess : " + s.toString());
                }

                @Override
                public void onFinish() {

                    // Finalizo el comando en segundo plano
                    System.err.println("onFinish : ");
                    // Switches the circle from a percentage to the text "Finish" before the
                    // activity closes.
                    progressView.setUnitVisible(false);
                    progressView.setTextMode(TextMode.TEXT);
                    progressView.setText("Finish");

                    // Builds the same result as the untrimmed branch in onClick, but points to the
                    // new file. The overlay record is saved before finish(), and only when ffmpeg
                    // succeeded.
                    if (trimFailed) {
                        setResult(RESULT_CANCELED);
                        finish();
                        return;
                    }
                    Intent returnIntent = new Intent();
                    System.err.println("TRIMM PATH" + outputPath);
                    returnIntent.putExtra("PATH", outputPath);
                    MediaConfig videoClip = new MediaConfig(0, outputPath, "49", "49", audioEnabled, videoId);
                    videoHelper.saveOverlayMusic(videoId, videoClip)
        ;
                    setResult(RESULT_OK, returnIntent);
                    finish();


                }

                @Override
                public void onProgress(String s) {
                    System.err.println("onProgress : " + s);
                    Log.d(logTag, "Started command : ffmpeg " + Arrays.toString(cmd));
                    Log.d(logTag, "progress : " + s);

                    // The lookbehind captures the digits, colons and dots after "time=", e.g.
                    // "time=00:00:12.50" yields "00:00:12.50"; a horizon of 0 lets the scanner
                    // search the whole line.
                    String keyword = "time=";
                    Pattern piecesPat = Pattern.compile("(?<=" + keyword + ")[\\d:.]*");
                    String s1 = new Scanner(s).findWithinHorizon(piecesPat, 0);
                    if (s1 != null) {
                        String[] parts = s1.split(":");
                        if (trimLength != 0) {
                            // Hours and minutes go to seconds and are added to the fractional
                            // seconds: 00:00:12.50 is 12.5 s, and with trimLength 50 the ratio is
                            // 0.25, i.e. 25.
                            float progress_value = (Integer.parseInt(parts[0]) * 60 * 60) + (Integer.parseInt(parts[1]) * 60) + (Float.parseFloat(parts[2]));
                            float percentage_progress = progress_value / trimLength;
                            float progress = percentage_progress * 100;
                            // At 99 or more, progressView.spin() is called instead of animating, so
                            // the last step is never animated.
                            if (progress >= 99) {
                                progressView.spin();

                            } else {
                                progressView.setValueAnimated(percentage_progress * 100);

                            }

                            Log.d(logTag, "=======PROGRESS======== " + progress);
                        }


                    }
                }

                @Override
                public void onFailure(String s) {
                    System.err.println("onFailure : " + s.toString());
                    trimFailed = true;

                }
            });
        } catch (FFmpegCommandAlreadyRunningException ffmpegCommandAlreadyRunningException) {
            // Another ffmpeg command is still running, so the activity closes as cancelled and
            // nothing is saved.
            setResult(RESULT_CANCELED);
            finish();

        }
    }


    private void startProgressUpdates() {
        handler.postDelayed(progressRunnable, 100);

    }

    /**
     * The instance is fetched again only if it is null; load success and failure are only logged,
     * and FFmpegNotSupportedException is caught without any action.
     */
    private void loadFfmpeg() {
        // Inicia FFMPEG para usar la instancia con comandos
        // Esto es para iniciar el servicio
        try {

            if (ffmpeg == null) {
                Log.d(logTag, "ffmpeg : era nulo");
                ffmpeg = FFmpeg.getInstance(activity_music_trimm.this);
            }
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onFailure() {
                    System.err.println("failed");

                }

                @Override
                public void onSuccess() {
                    System.err.println("success");

                    Log.d(logTag, "ffmpeg : correct Loaded");

                }
            });
        } catch (FFmpegNotSupportedException e) {
            // handle if not supported
        } catch (Exception e) {
            System.err.println("EXception no controlada : " + e.toString());
            Log.d(logTag, "EXception no controlada : " + e);
        }
    }

    /**
     * Selected upper thumb in seconds, the same unit as the range set from the player duration.
     */
    public int getMaxValue() {
        return rangeSeekBar.getSelectedMaxValue();
    }

    /**
     * Called from rangeRunnable. It records the full range, installs the listener and attaches the
     * bar to the layout, so the bar is not on screen before this runs.
     */
    public void setRange(int start, int end) {

        minValue = start;
        maxValue = end;

        rangeSeekBar.setRangeValues(start, end);
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {


                System.err.println("minValue : " + minValue);

                // Fires while either thumb is dragged, and playback always restarts at the lower
                // thumb: a min of 15 seeks to 15000 ms.
                clipPlayer.seekWithOffset(minValue * 1000);

            }
        });
        LinearLayout layout = (LinearLayout) findViewById(R.id.audio_rang_seekbar);
        layout.addView(rangeSeekBar);
    }


    public int getMinValue() {
        return rangeSeekBar.getSelectedMinValue();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: ffmpeg, the database helper and the seek bar must exist before the intent
        // is read and the player is prepared below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_trim);
        //loaders
        ffmpeg = FFmpeg.getInstance(this);
        videoHelper = new VideoDatabaseHelper(this);

        rangeSeekBar = new RangeSeekBar<>(this);


        loadFfmpeg();
        progressView = (CircleProgressView) findViewById(R.id.circleView);
        progressView.setOnProgressChangedListener(new CircleProgressView.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(float value) {
                Log.d(logTag, "Progress Changed: " + value);
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            // Source name comes from the extra keyed "0".
            sourceName = intent.getStringExtra("0");
            String type = intent.getStringExtra("type");
            videoId = intent.getIntExtra("video_id", 0);
            //get data from overlay music variables
            videoClip = videoHelper.getOverlayMusic(videoId);

            audioEnabled = videoClip.isEnabled();
            System.out.println("VIDEO_ID audio trimmer "+videoId);
            // The "file" type reads a filesystem path; any other type parses the same extra as a
            // Uri and leaves inputPath as it was.
            if (type.equals("file")) {
                isLocalFile = true;
                inputPath = intent.getStringExtra("EXTRA_VIDEO_PATH");

            } else {
                videoUri = Uri.parse(intent.getStringExtra("EXTRA_VIDEO_PATH"));
                isLocalFile = false;


            }

        }

        addMusicButton = (Button) findViewById(R.id.add_music);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        startTimeView = (TextView) findViewById(R.id.start_time);
        durationView = (TextView) findViewById(R.id.duration);
        endTimeView = (TextView) findViewById(R.id.end_time);
        playButton = (TextView) findViewById(R.id.AudioPlay);

        titleView = (TextView) findViewById(R.id.music_title);
        addMusicButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        playButton.setOnClickListener(this);
        File inputFile = new File(inputPath);

        titleView.setText(inputFile.getName());


        clipPlayer = new AudioPlayer();
        clipPlayer.setDataSourceAndPrepare(inputPath);
        // Range is set after 500 ms, while label updates start after 100 ms through
        // startProgressUpdates.
        handler.postDelayed(rangeRunnable, 500);

        startProgressUpdates();

    }

    /**
     * All three labels use seconds from the bar, e.g. thumbs at 10 and 40 show a start of 10, an
     * end of 40 and a duration of 30.
     */
    public void updateLabels() {

        startTimeView.setText(IOUtilities.formatDuration(Long.valueOf(getMinValue())));
        endTimeView.setText(IOUtilities.formatDuration(Long.valueOf(getMaxValue())));
        int duration = getMaxValue() - getMinValue();
        durationView.setText(IOUtilities.formatDuration(Long.valueOf(duration)));


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Player is reset after the default back handling has begun closing the activity.
        clipPlayer.resetPlayer();

    }

    @Override
    protected void onDestroy() {
        // Removes both pending runnables so neither touches the player or views after destruction.
        handler.removeCallbacks(progressRunnable);
        handler.removeCallbacks(rangeRunnable);
        super.onDestroy();
    }

    /**
     * The button icon shows the action the next tap will do: pause while playing, play while
     * paused.
     */
    public void togglePlayback() {
        if (!clipPlayer.isPlaying()) {
            playButton.setBackgroundResource(R.drawable.ic_pause_btn);
            clipPlayer.play();
        } else {
            playButton.setBackgroundResource(R.drawable.ic_play_btn);
            clipPlayer.pausePlayback();


        }
    }

    @Override
    public void onClick(View view) {
        if (view == addMusicButton) {

            // Stops the label loop and the player before the result is produced, so the loop
            // cannot seek a reset player.
            handler.removeCallbacks(progressRunnable);
            clipPlayer.resetPlayer();
            LinearLayout layout = (LinearLayout) findViewById(R.id.audio_trimm_progress);
            layout.setVisibility(View.VISIBLE);
            progressView.setUnit("%");
            progressView.setUnitVisible(true);

            progressView.spin();
            // Computed before branching because runFfmpeg's progress handler divides by it.
            trimLength = getMaxValue() - getMinValue();
            // Unmoved thumbs, e.g. 0 to 125 on a 125-second range, skip ffmpeg and return the
            // original path at once.
            if (minValue == getMinValue() && maxValue == getMaxValue()) {
                Intent returnIntent = new Intent();
                System.err.println("TRIMM PATH" + inputPath);
                returnIntent.putExtra("PATH", inputPath);
                MediaConfig videoClip = new MediaConfig(0, inputPath, "49", "49", audioEnabled, videoId);
                videoHelper.saveOverlayMusic(videoId, videoClip);
                setResult(RESULT_OK, returnIntent);
                finish();


            } else {
                trimAudio(getMinValue(), getMaxValue(), inputPath);
            }
            // Runs in both branches; on the trim path it leaves only the progress view visible
            // while ffmpeg works.
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.audio_trimm_content);
            relativeLayout.setVisibility(View.GONE);

        } else if (view == cancelButton) {
            // Cancelling stores nothing and returns an empty intent.
            clipPlayer.resetPlayer();
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } else if (view == playButton) {
            togglePlayback();
        }
    }
}
