/*
 * Runs a two-step pick for one video. A tap on the picker opens the file manager in the public
 * Music folder. The chosen file's path goes to activity_music_trimm along with the video id. Only
 * a successful trim finishes this screen, returning the trimmed path. Cancel finishes with
 * RESULT_CANCELED. onActivityResult tells the two child results apart only by request code, so the
 * file manager's code and musicTrimRequestCode have to stay distinct.
 */
package pz.pelvitec.activities.videoeditor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import pz.autrado1.R;
import pz.pelvitec.activities.filemanager.FileManagerActivity;
import pz.pelvitec.configuration.ApplicationConfiguration;

/**
 * Picks the background music of a video (extra "video_id"): the file manager in its audio mode
 * ("MUSIC_AUDIO") returns a file, which activity_music_trimm then trims and stores. The trimmed
 * path comes back under "PATH" and is handed on to the caller.
 */
public class activity_audio_selector extends AppCompatActivity implements View.OnClickListener {

    /**
     * If this code equalled ApplicationConfiguration.FileManagerPaths.requestCode, one result
     * would pass both tests in onActivityResult.
     */
    private static final int musicTrimRequestCode = 1;

    int videoId = 0;
    TextView audioPicker;
    TextView cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_selector);
        // The id is 0 when the extra is missing; it is passed on unchanged to the trimmer.
        videoId = getIntent().getIntExtra("video_id", 0);
        audioPicker = (TextView) findViewById(R.id.audioPicker);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        audioPicker.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == audioPicker) {
            File musicFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
            Intent intent = new Intent(this, FileManagerActivity.class);
            // The start folder goes in EXTRA_TEXT and the mode string in EXTRA_MIME_TYPES, rather
            // than in the extras' usual types.
            intent.putExtra(Intent.EXTRA_TEXT, musicFolder.getAbsolutePath());
            intent.putExtra(Intent.EXTRA_MIME_TYPES, "MUSIC_AUDIO");
            startActivityForResult(intent, ApplicationConfiguration.FileManagerPaths.requestCode);
        } else if (view == cancelButton) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data does nothing, so this screen stays open for
        // another try.
        if (requestCode == ApplicationConfiguration.FileManagerPaths.requestCode && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("file_path");
            Intent intent = new Intent(this, activity_music_trimm.class);
            intent.putExtra("type", "file");
            intent.putExtra("EXTRA_VIDEO_PATH", path);
            intent.putExtra("video_id", videoId);
            // The file name travels under the key "0".
            intent.putExtra("0", new File(path).getName());
            startActivityForResult(intent, musicTrimRequestCode);
        }
        // A cancelled trim also leaves this screen open; the user returns here, not to the caller.
        if (requestCode == musicTrimRequestCode && resultCode == RESULT_OK && data != null) {
            Intent returnIntent = new Intent();
            // The trimmer's "PATH" extra is copied as is, so a missing value reaches the caller as
            // null.
            returnIntent.putExtra("PATH", data.getStringExtra("PATH"));
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }
}
