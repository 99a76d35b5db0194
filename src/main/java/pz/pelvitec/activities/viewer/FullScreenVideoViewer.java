/*
 * Keeps the screen on, hides the status bar and plays the file whose path arrives in the intent.
 * Playback uses a MediaController anchored to the VideoView.
 */
package pz.pelvitec.activities.viewer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.File;

import pz.autrado1.R;

/**
 * Plays the video file named by the extra VIEWER_FILE_FULL_PATH full screen, with the standard
 * media controls.
 */
public class FullScreenVideoViewer extends AppCompatActivity {
    private static final String logTag = FullScreenVideoViewer.class.getName();

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // Don't fall asleep!
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fullscreen_video_viewer);

        // get the video path from the intent...
        Intent intent = getIntent();
        // A missing extra gives null here, and new File(null) below then throws a
        // NullPointerException.
        String videoFilePath = intent.getStringExtra("VIEWER_FILE_FULL_PATH");
        Log.d(logTag, "onCreate: playing " + videoFilePath);

        videoView = (VideoView) findViewById(R.id.video_view);
        MediaController mediaController = new MediaController(this);
        // The controller is shown over the video view and drives playback through
        // setMediaController.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.fromFile(new File(videoFilePath)));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground; the controller's play
        // button can resume it.
        videoView.pause();
    }
}
