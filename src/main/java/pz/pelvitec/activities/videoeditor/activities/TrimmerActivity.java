/*
 * Hosts a K4LVideoTrimmer for one clip and reports the trimmed file back to whoever started it.
 * onCreate reads the video path and index from the launching intent, then configures the trimmer's
 * limits, listeners and output folder before loading the video. The trimmer's callbacks drive a
 * modal progress dialog: a trim start shows it, and a save, an error or a cancel dismisses it. A
 * save returns RESULT_OK with the new path, the original index and a duration from preferences, a
 * cancel returns RESULT_CANCELED, and an error leaves the screen open with a toast.
 */
package pz.pelvitec.activities.videoeditor.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import pz.autrado1.R;
import pz.pelvitec.activities.videotrimmer.K4LVideoTrimmer;
import pz.pelvitec.activities.videotrimmer.listener.TrimEventListener;
import pz.pelvitec.activities.videotrimmer.listener.VideoListener;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class TrimmerActivity extends AppCompatActivity implements TrimEventListener, VideoListener {

    private K4LVideoTrimmer trimmer;
    private ProgressDialog progressDialog;
    /**
     * These defaults are replaced in onCreate whenever an intent is present, and getStringExtra
     * yields null for any extra that is missing.
     */
    String videoPath = "";
    String maxDuration = "0";
    String index = "0";

    ApplicationConfiguration configuration;
    @Override
    public void onTrimStarted() {
        // The dialog was made non-cancelable, so it stays up until a save, an error or a cancel
        // callback dismisses it.
        progressDialog.show();
    }

    @Override
    public void onVideoSaved(final Uri videoFile) {
        progressDialog.cancel();
        // The toast is posted through runOnUiThread so it works whichever thread the trimmer calls
        // back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TrimmerActivity.this, getString(R.string.video_saved_at, videoFile.getPath()), Toast.LENGTH_SHORT).show();

            }
        });


            Intent returnIntent = new Intent();
            returnIntent.putExtra("path",videoFile.getPath());
            // The index is echoed unchanged from the INDEX extra so the caller can tell which clip
            // slot the new path belongs to.
            returnIntent.putExtra("index",index);
            // The duration comes from the pref_video_trimmer_duration preference, not from the
            // trimmed file itself.
            returnIntent.putExtra("duration",configuration.getSharePreference(R.string.pref_video_trimmer_duration));
        System.err.println("duration : "+configuration.getSharePreference(R.string.pref_video_trimmer_duration));
            // The result has to be set before finish so that it is delivered to the calling
            // activity.
            setResult(RESULT_OK,returnIntent);
            finish();

    }

    @Override
    public void onTrimError(final String message) {
        progressDialog.cancel();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TrimmerActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onTrimCancelled() {
        progressDialog.cancel();
        // The trimmer is destroyed before the activity finishes with an empty RESULT_CANCELED
        // intent.
        trimmer.destroy();
        setResult(RESULT_CANCELED,new Intent());
        finish();
    }



    @Override
    public void onTrimProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Progress is not shown.
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trimmer_videoeditor);

        Intent intent=getIntent();
        configuration = new ApplicationConfiguration(this);
        if (intent !=null){

            videoPath = intent.getStringExtra("EXTRA_VIDEO_PATH");
            maxDuration = intent.getStringExtra("0");
            index = intent.getStringExtra("INDEX");
        }

        progressDialog = new ProgressDialog(TrimmerActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.trimming_progress));

        trimmer = findViewById(R.id.timeLine);
        // Without a timeLine view the trimmer stays unconfigured, and no trim callbacks can
        // arrive.
        if (trimmer != null) {
            trimmer.setMaxDuration(Integer.parseInt(maxDuration));
            trimmer.setOnTrimVideoListener(this);
            trimmer.setOnK4LVideoListener(this);
            // Trimmed files are written under DCIM_PATH/videoTrimmer/.
            trimmer.setDestinationPath(ApplicationConfiguration.DCIM_PATH + "/videoTrimmer/");
            // The video is loaded last, after the limits, listeners and destination are in place.
            trimmer.setVideoURI(Uri.parse(videoPath));
            trimmer.setVideoInformationVisibility(true);
        }

    }

}
