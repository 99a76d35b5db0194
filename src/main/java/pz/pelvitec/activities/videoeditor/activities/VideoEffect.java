/*
 * Lets the user adjust the gamma and saturation of one clip of a stored video project, preview the
 * change live, and render the filtered clip to a new MP4. onCreate loads the Track by "video_id"
 * through VideoDatabaseHelper and selects the clip at "VIDEO_INDEX". onResume builds the
 * ExoPlayer, the GPU preview view and the progress timer, and onPause tears them down again. One
 * seek bar edits whichever filter currentFilterKey selects. Done exports with the same values
 * through GPUMp4Composer; on completion the clip's path in the Track is replaced, the Track is
 * saved, and the activity finishes with RESULT_OK.
 */
package pz.pelvitec.activities.videoeditor.activities;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import at.grabner.circleprogress.CircleProgressView;

import com.daasuu.gpuv.egl.filter.GlGammaFilter;
import com.daasuu.gpuv.composer.GPUMp4Composer;
import com.daasuu.gpuv.player.GPUPlayerView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import pz.autrado1.R;
import pz.pelvitec.activities.videoeditor.model.Track;
import pz.pelvitec.activities.videoeditor.helper.VideoDatabaseHelper;
import pz.pelvitec.activities.videoeditor.widget.MovieWrapperView;
import pz.pelvitec.activities.videoeditor.widget.VideoProgressTimer;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class VideoEffect extends AppCompatActivity implements View.OnClickListener {

    private Button playButton;
    MovieWrapperView movieWrapper;
    private GPUPlayerView playerView;
    private VideoProgressTimer progressTimer;
    private SimpleExoPlayer player;
    private SeekBar seekBar;
    LinearLayout filterOptionPanel;
    /**
     * Created by applyFilter when Done is tapped; the cancel-filter button calls cancel on it.
     */
    private GPUMp4Composer processor;
    LinearLayout progressPanel;
    LinearLayout cancelFilterButton;
    TextView doneButton;
    TextView cancelButton;
    SeekBar filterSeekBar;

    CircleProgressView circleProgress;

    ApplicationConfiguration configuration;

    private ImageView gammaButton;
    private ImageView saturationButton;

    private LinearLayout gammaContainer;
    private LinearLayout saturationContainer;

    private TextView gammaText;
    private TextView saturationText;

    private GlGammaFilter gammaFilter;
    private com.daasuu.gpuv.egl.filter.GlFilter gpuFilter;
    private com.daasuu.gpuv.egl.filter.GlSaturationFilter saturationFilter;

    /**
     * Clip paths of the loaded Track; the entry at videoIndex is read for playback and export and
     * overwritten with the output path after a successful export.
     */
    String[] videoPaths;

    int videoId = 0;

    String gammaKey = "gamma";
    String saturationKey = "saturation";

    /**
     * Selects which filter the shared seek bar edits; onClick switches it between the gamma and
     * saturation keys.
     */
    String currentFilterKey = gammaKey;

    /**
     * These are the values used for export, so a filter whose slider was never moved is exported
     * at gamma 1.2 or saturation 1.0.
     */
    float gammaValue = 1.2f;
    float saturationValue = 1.0f;

    private VideoDatabaseHelper dataHelper;
    private Track videoModel;

    /**
     * Slider positions restored when switching filters; they are written to preferences but always
     * start at 50 in this class.
     */
    private int savedSaturation=50;
    private int savedGamma=50;

    private int videoIndex=0;

    public static void addVideoToGallery(Context context, String filePath) {

        ContentValues values = new ContentValues(2);
        values.put("mime_type", "video/mp4");
        values.put("_data", filePath);
        try {
            context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (IllegalArgumentException e) {
            // Kept: Android 10+ (and Robolectric SDK 35) reject "_data", which would end the job here; the scan broadcast registers the file.
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
    }
    /**
     * Builds a fresh player for videoUri on every onResume, because onPause releases the previous
     * one. If opening the source throws FileDataSourceException, the exception is only printed and setup continues.
     */
    private void preparePlayer(Uri videoUri) {

        // A new player with a default track selector and load control is created on every call.
        player = new SimpleExoPlayer.Builder(VideoEffect.this)
                .setTrackSelector(new DefaultTrackSelector()).setLoadControl(new DefaultLoadControl()).build();
        com.google.android.exoplayer2.upstream.DataSpec dataSpec = new com.google.android.exoplayer2.upstream.DataSpec(videoUri);
        final FileDataSource fileDataSource = new FileDataSource();
        try {
            fileDataSource.open(dataSpec);
            fileDataSource.close();
        } catch (FileDataSource.FileDataSourceException e) {
            e.printStackTrace();
        }

        // The factory always returns the same fileDataSource instance, opened and closed above;
        // the player opens it again.
        com.google.android.exoplayer2.upstream.DataSource.Factory factory = new com.google.android.exoplayer2.upstream.DataSource.Factory() {
            @Override
            public com.google.android.exoplayer2.upstream.DataSource createDataSource() {
                return fileDataSource;
            }
        };

        // The progressive source reads the file through the single-instance factory above, with
        // default extractors choosing the container parser.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory, new DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(videoUri));
        player.prepare(mediaSource);
        // Playback starts as soon as the player is ready, without a tap.
        player.setPlayWhenReady(true);
    }

    private void initViews() {
        playButton = (Button) findViewById(R.id.icon_video_play);
        movieWrapper = (MovieWrapperView) findViewById(R.id.layout_movie_wrapper);
        movieWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (player != null) {
                    // The play state is inferred from the button's label: if it shows the pause
                    // string, playback is paused and the label becomes play, otherwise the
                    // reverse.
                    if (playButton.getText().toString()
                            .equals(getString(R.string.pause))) {
                        player.setPlayWhenReady(false);
                        playButton.setText(R.string.play);

                    } else {
                        player.setPlayWhenReady(true);
                        playButton.setText(R.string.pause);
                    }
                }
            }
        });
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar,
                                          int progress, boolean fromUser) {
                // The seek bar counts seconds, so progress 12 seeks to 12000 ms, and the fromUser
                // check ignores the timer's own setProgress updates.
                if (player != null && fromUser) {
                    player.seekTo(progress * 1000);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Must run after preparePlayer, because it binds the current player to a new full-size GPU
     * view inside the wrapper.
     */
    private void setupPlayerView() {
        playerView = new GPUPlayerView(this);
        playerView.setSimpleExoPlayer(player);
        playerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        MovieWrapperView wrapper = (MovieWrapperView) findViewById(R.id.layout_movie_wrapper);
        wrapper.addView(playerView);
        playerView.onResume();
    }

    private void startProgressTimer() {
        progressTimer = new VideoProgressTimer();
        progressTimer.setProgressListener(new VideoProgressTimer.ProgressListener() {
            @Override
            public void onProgress(long time) {
               // Positions are converted from milliseconds to seconds, for example a 65400 ms
               // duration gives a max of 65 and 12800 ms gives a progress of 12, and updates are
               // skipped until the duration is positive.
               long duration = player.getCurrentPosition();
                long playerDuration = player.getDuration();
                if (playerDuration > 0) {
                    seekBar.setMax((int) playerDuration / 1000);
                    seekBar.setProgress((int) duration / 1000);
                }
            }
        });
        progressTimer.start();
    }
    /**
     * The GPU view is paused and detached before the player is stopped and released, and nulling
     * player makes the tap handler's null check skip the toggle.
     */
    private void releasePlayer() {

        playerView.onPause();
        MovieWrapperView wrapper = (MovieWrapperView) findViewById(R.id.layout_movie_wrapper);
        wrapper.removeAllViews();
        playerView = null;
        player.stop();
        player.release();
        player = null;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releases video player.
        releasePlayer();
        // The timer exists only after the first onResume, hence the null check.
        if (progressTimer != null) {
            progressTimer.stop();
            progressTimer.removeMessages(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Starts playback of the selected clip.
        Uri videoUri = Uri.parse(videoPaths[videoIndex]);
        preparePlayer(videoUri);
        setupPlayerView();
        startProgressTimer();

        // Setup Gpu Player Filter.
        gammaFilter = new GlGammaFilter();
        saturationFilter=new com.daasuu.gpuv.egl.filter.GlSaturationFilter();
        com.daasuu.gpuv.egl.filter.GlFilter filter = new com.daasuu.gpuv.egl.filter.GlFilter();
        playerView.setGlFilter(filter);

        // The seek bar listener is attached on every resume, after the filters it touches have
        // been created.
        setupFilterSeekBar(1, 100);

    }

    /**
     * Builds new gamma and saturation filters from the stored values instead of reusing the
     * preview instances, chains them gamma first, and renders the current clip to a timestamped
     * file in Movies.
     */
    private void applyFilter() {


        final String outputPath = createOutputPath();


        try {
            gammaFilter=new GlGammaFilter();
            saturationFilter=new com.daasuu.gpuv.egl.filter.GlSaturationFilter();
            gammaFilter.setGamma(gammaValue);
            saturationFilter.setSaturation(saturationValue);

            gpuFilter=new com.daasuu.gpuv.egl.filter.GlFilterGroup(gammaFilter,saturationFilter);
            processor = new GPUMp4Composer(videoPaths[videoIndex], outputPath)
                    .filter(gpuFilter)
                    .listener(new GPUMp4Composer.Listener() {
                        @Override
                        public void onCompleted() {
                            // The output is registered with the media store before the UI work is
                            // posted.
                            addVideoToGallery(getApplicationContext(), outputPath);

                            runOnUiThread(()-> {
                                circleProgress.setValueAnimated(100);
                                // Only this clip's entry changes, and the whole path array is
                                // written back to the database under videoId.
                                videoPaths[videoIndex] = outputPath;
                                videoModel.setClipPaths(videoPaths);
                                dataHelper.updateVideo(videoId, videoModel);

                                Intent returnIntent = new Intent();
                                setResult(RESULT_OK, returnIntent);
                                finish();
                            });

                        }

                        @Override
                        public void onProgress(double progress) {

                            System.out.println("(progress * 100) " +(progress * 100));
                            // From 99% on the circle switches to an indeterminate spin, so 0.995
                            // spins while 0.42 shows 42.
                            if ((progress * 100) >= 99.0) {
                                circleProgress.spin();
                            } else {
                                circleProgress.setValueAnimated((float) (progress * 100));
                            }
                        }

                        @Override
                        public void onCanceled() {
                        }

                        @Override
                        public void onFailed(Exception exception) {

                            System.err.println("failed " + exception.getMessage());
                            // The options panel comes back, and String.valueOf turns a null
                            // exception message into the text "null".
                            runOnUiThread(() -> {
                                circleProgress.stopSpinning();
                                showOptions();
                                Toast.makeText(VideoEffect.this, String.valueOf(exception.getMessage()), Toast.LENGTH_LONG).show();
                            });
                        }
                    }).start();

        } catch (Exception e) {

            // Errors raised while building or starting the composer are only printed to stdout.
            System.out.println("exception error " + e);

        }
    }

    public File getMoviesDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    }
    /**
     * The range is always 1 to 100 whatever arguments are passed.
     */
    public void setupFilterSeekBar(int minimum, int maximum) {
        filterSeekBar.setMax(100);
        filterSeekBar.setMin(1);
        filterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


                if (currentFilterKey.equals(gammaKey)) {
                    // Gamma is progress/33, so 1 gives about 0.03, 50 about 1.52 and 100 about
                    // 3.03.
                    gammaValue = (progress / 33.0f);
                    System.out.println("gamma value "+gammaValue);
                    gammaFilter.setGamma(gammaValue);
                    playerView.setGlFilter(gammaFilter);

                    configuration.setSharePreferenceInteger(R.string.pref_string_gamma_value,progress);
                    savedGamma=progress;
                    // The preview always receives a group holding both filters, so the current
                    // saturation is kept while gamma changes.
                    playerView.setGlFilter(new com.daasuu.gpuv.egl.filter.GlFilterGroup(gammaFilter,saturationFilter));
                } else {
                    // Saturation is progress/55, so 55 gives 1.0, 100 about 1.82 and 1 about
                    // 0.018.
                    saturationValue=(progress / 55.0f);

                    configuration.setSharePreferenceInteger(R.string.pref_default_saturation_value,progress);
                    savedSaturation=progress;

                    saturationFilter.setSaturation(saturationValue);

                    playerView.setGlFilter(new com.daasuu.gpuv.egl.filter.GlFilterGroup(gammaFilter,saturationFilter));

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {


            }
        });
    }

    /**
     * The timestamp has second resolution and "filter_apply.mp4" is appended without a separator,
     * so two exports within the same second produce the same name.
     */
    public String createOutputPath(){
        return getMoviesDirectory().getAbsolutePath() + "/" +
                new SimpleDateFormat("yyyyMM_dd-HHmmss").format(new Date()) +
                "filter_apply.mp4";

    }
@Override
    public void onClick(View view){
        // Either the icon or its container selects a filter, and restoring its saved position
        // re-runs the seek bar listener whenever the value differs, which reapplies that filter to
        // the preview.
        if (view==gammaContainer || view==gammaButton){

            gammaText.setTextColor(getResources().getColor(R.color.light_blue));
            saturationText.setTextColor(getResources().getColor(R.color.gray));
            currentFilterKey = gammaKey;
            filterSeekBar.setProgress(savedGamma);
        }else if (view==saturationContainer || view==saturationButton){

            gammaText.setTextColor(getResources().getColor(R.color.gray));
            saturationText.setTextColor(getResources().getColor(R.color.light_blue));
            currentFilterKey = saturationKey;
            filterSeekBar.setProgress(savedSaturation);
        }
else if (view==doneButton){

            // The progress panel is shown spinning before the export starts, and its percentage
            // unit is enabled for the later progress values.
            showProgress();
            circleProgress.setUnit("%");
            circleProgress.setUnitVisible(true);
            circleProgress.spin();
            applyFilter();

        }else if (view==cancelButton){

            // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
            finish();

        }else if (view==cancelFilterButton){

            processor.cancel();
            // After cancelling the composer, the filter options are shown again in place of the
            // progress panel.
            showOptions();



        }

    }

    /**
     * showProgress and showOptions each show one of the two panels and hide the other.
     */
    public void showProgress(){
        filterOptionPanel.setVisibility(View.GONE);
        progressPanel.setVisibility(View.VISIBLE);
    }
    public void showOptions(){

        filterOptionPanel.setVisibility(View.VISIBLE);
        progressPanel.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_video_effect);
        dataHelper = new VideoDatabaseHelper(this);
        // A missing extra falls back to 0 for both the video id and the clip index.
        videoId = getIntent().getIntExtra("video_id", 0);
        videoIndex=getIntent().getIntExtra("VIDEO_INDEX",0);
        videoModel = dataHelper.getVideoById(videoId);
        videoPaths = videoModel.getClipPaths();

        initViews();
        circleProgress = findViewById(R.id.circleView);
        circleProgress.setOnProgressChangedListener(new CircleProgressView.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(float value) {

            }
        });

        configuration=new ApplicationConfiguration(this);
        // Seek bar for the selected filter's value.
        filterSeekBar = (SeekBar) findViewById(R.id.filter_value);
        // The listener is attached later in onResume, so this initial position applies no filter.
        filterSeekBar.setProgress(savedGamma);
        gammaButton=(ImageView)findViewById(R.id.btn_gamma);
        saturationButton=(ImageView)findViewById(R.id.btn_saturation);
        gammaContainer=(LinearLayout)findViewById(R.id.container_gamma);
        saturationContainer=(LinearLayout)findViewById(R.id.container_saturation);
        gammaText=(TextView)findViewById(R.id.gamma_text);
        saturationText=(TextView)findViewById(R.id.saturation_text);
        doneButton=(TextView)findViewById(R.id.btn_done);
        cancelButton=(TextView)findViewById(R.id.btn_cancel);
        filterOptionPanel=(LinearLayout)findViewById(R.id.content_filter_option);

        gammaText.setTextColor(getResources().getColor(R.color.light_blue));
        saturationText.setTextColor(getResources().getColor(R.color.gray));
        progressPanel=(LinearLayout)findViewById(R.id.content_progress_bar);
        cancelFilterButton=(LinearLayout)findViewById(R.id.cancel_filter_process);
        cancelFilterButton.setOnClickListener(this);
        gammaButton.setOnClickListener(this);
        saturationButton.setOnClickListener(this);
        gammaContainer.setOnClickListener(this);
        saturationContainer.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);

        // The screen opens on the filter options with the progress panel hidden.
        showOptions();

    }


}
