/*
 * Shows and edits one stored video. onCreate wires the views and calls loadVideo, which rebuilds
 * clipEntries from the record's two parallel arrays (getClipPaths and getClipTitles, the latter
 * holding seconds) and redraws the sound buttons. Each button starts a child screen with the video
 * id. onActivityResult writes only the trimmer's result itself, then calls loadVideo after every
 * result, whatever its code. The list and sound state therefore always match the database after a
 * child screen returns. The original-sound switch is a read-modify-write of the overlay music
 * record.
 */
package pz.pelvitec.activities.videoeditor.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import app.utilities.IOUtilities;
import pz.autrado1.R;
import pz.pelvitec.activities.videoeditor.adapter.ClipListAdapter;
import pz.pelvitec.activities.videoeditor.helper.VideoDatabaseHelper;
import pz.pelvitec.activities.videoeditor.model.ClipEntry;
import pz.pelvitec.activities.videoeditor.model.MediaConfig;
import pz.pelvitec.activities.videoeditor.model.Track;
import pz.pelvitec.configuration.ApplicationConfiguration;

/**
 * The editing hub of one stored video (extra "video_id"). It lists the clips; a tap on a video
 * clip offers trimming and effects. The buttons open the timeline for voice-overs ("recording")
 * or for image overlays and the subtitle ("overlay"), the music pick, the export, and switch the
 * clips' own sound on or off (MediaConfig.enabled of the overlay music record).
 */
public class activity_main_video_view extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * 0 when the extra is missing; every child screen receives this same id.
     */
    int videoId = 0;
    VideoDatabaseHelper dataHelper;
    Track videoModel;
    /**
     * The adapter holds this list, so loadVideo clears and refills it in place instead of
     * replacing it.
     */
    ArrayList<ClipEntry> clipEntries = new ArrayList<>();
    ClipListAdapter clipAdapter;
    TextView voiceOverButton, overlayButton, subtitleButton, musicButton, exportButton;
    TextView enableSoundButton, removeSoundButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_video_view);
        dataHelper = new VideoDatabaseHelper(this);
        videoId = getIntent().getIntExtra("video_id", 0);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        setTitle(R.string.title_edit_video);

        ListView clipList = (ListView) findViewById(R.id.list_view_main);
        clipAdapter = new ClipListAdapter(this, clipEntries);
        clipList.setAdapter(clipAdapter);
        clipList.setOnItemClickListener(this);
        voiceOverButton = (TextView) findViewById(R.id.video_voiceoverlay);
        overlayButton = (TextView) findViewById(R.id.view_overlay);
        subtitleButton = (TextView) findViewById(R.id.video_subtitle);
        musicButton = (TextView) findViewById(R.id.video_music);
        exportButton = (TextView) findViewById(R.id.video_review);
        enableSoundButton = (TextView) findViewById(R.id.btn_enable_orignal_sound);
        removeSoundButton = (TextView) findViewById(R.id.btn_remove_orignal_sound);
        voiceOverButton.setOnClickListener(this);
        overlayButton.setOnClickListener(this);
        subtitleButton.setOnClickListener(this);
        musicButton.setOnClickListener(this);
        exportButton.setOnClickListener(this);
        enableSoundButton.setOnClickListener(this);
        removeSoundButton.setOnClickListener(this);
        loadVideo();
    }

    /**
     * Reads the video again, since the trimmer and the effects replace clip paths in the record.
     */
    public void loadVideo() {
        videoModel = dataHelper.getVideoById(videoId);
        // paths and seconds are parallel: seconds[i] is the length of paths[i] as decimal text. A
        // shorter or non-numeric seconds array makes the loop throw.
        String[] paths = videoModel.getClipPaths();
        String[] seconds = videoModel.getClipTitles();
        clipEntries.clear();
        for (int i = 0; i < paths.length; i++) {
            ClipEntry entry = new ClipEntry();
            entry.filePath = paths[i];
            entry.title = new File(paths[i]).getName();
            entry.description = IOUtilities.formatDuration(Long.valueOf(seconds[i]));
            // type decides in onItemClick whether a tap offers Trim and Effects.
            entry.type = IOUtilities.isImage(paths[i]) ? "image" : "video";
            entry.layoutRes = R.layout.activity_listview_videoeditor;
            clipEntries.add(entry);
        }
        clipAdapter.notifyDataSetChanged();
        // Called on every reload, so the buttons also follow changes made by child screens.
        showSoundState();
    }

    public void showSoundState() {
        // Exactly one button is visible. With enabled true, only the remove button shows. With
        // enabled false, only the enable button shows.
        boolean keepSound = dataHelper.getOverlayMusic(videoId).isEnabled();
        enableSoundButton.setVisibility(keepSound ? View.GONE : View.VISIBLE);
        removeSoundButton.setVisibility(keepSound ? View.VISIBLE : View.GONE);
    }

    public void setOriginalSound(boolean keepSound) {
        // The whole record is read and saved back, so its other fields keep their stored values.
        MediaConfig music = dataHelper.getOverlayMusic(videoId);
        music.setEnabled(keepSound);
        dataHelper.saveOverlayMusic(videoId, music);
        showSoundState();
    }

    /**
     * The timeline receives the full path and duration arrays plus the mode in OPTION. Its result
     * only triggers a reload here.
     */
    public void openTimeline(String option) {
        Intent intent = new Intent(this, ApplicationConfiguration.VideoTimelineRequest.activity);
        intent.putExtra("VIDEOS_SET", videoModel.getClipPaths());
        intent.putExtra("VIDEOS__DURATION_SET", videoModel.getClipTitles());
        intent.putExtra("video_id", videoId);
        intent.putExtra("OPTION", option);
        startActivityForResult(intent, ApplicationConfiguration.VideoTimelineRequest.requestCode);
    }

    @Override
    public void onClick(View view) {
        if (view == voiceOverButton) {
            openTimeline("recording");
        } else if (view == overlayButton || view == subtitleButton) {
            openTimeline("overlay");
        } else if (view == musicButton) {
            Intent intent = new Intent(this, ApplicationConfiguration.AudioSelectorRequest.activity);
            intent.putExtra("video_id", videoId);
            startActivityForResult(intent, ApplicationConfiguration.AudioSelectorRequest.requestCode);
        } else if (view == exportButton) {
            Intent intent = new Intent(this, ApplicationConfiguration.SaveVideoRequest.activity);
            intent.putExtra("video_id", videoId);
            startActivityForResult(intent, ApplicationConfiguration.SaveVideoRequest.requestCode);
        } else if (view == enableSoundButton) {
            setOriginalSound(true);
        } else if (view == removeSoundButton) {
            setOriginalSound(false);
        }
    }

    /**
     * Video clips can be trimmed (at most to their own length) or filtered; still images have
     * neither.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        if (clipEntries.get(position).type.equals("image")) {
            return;
        }
        // The order matters: which 0 is Trim, anything else is Effects.
        String[] options = new String[]{"Trim", "Effects"};
        new AlertDialog.Builder(this)
                .setTitle(clipEntries.get(position).title)
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            Intent intent = new Intent(activity_main_video_view.this, ApplicationConfiguration.TrimmerRequest.activity);
                            // position indexes the record's arrays. It matches clipEntries because
                            // loadVideo builds both from the same arrays in the same order.
                            intent.putExtra("EXTRA_VIDEO_PATH", videoModel.getClipPaths()[position]);
                            intent.putExtra("0", videoModel.getClipTitles()[position]);
                            // The index goes out as a String and comes back under "index", which
                            // onActivityResult parses.
                            intent.putExtra("INDEX", String.valueOf(position));
                            startActivityForResult(intent, ApplicationConfiguration.TrimmerRequest.requestCode);
                        } else {
                            Intent intent = new Intent(activity_main_video_view.this, ApplicationConfiguration.VideoEffectRequest.activity);
                            intent.putExtra("video_id", videoId);
                            intent.putExtra("VIDEO_INDEX", position);
                            startActivityForResult(intent, ApplicationConfiguration.VideoEffectRequest.requestCode);
                        }
                    }
                }).show();
    }

    /**
     * A trimmed clip replaces the clip at the returned index, with its new length in seconds.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ApplicationConfiguration.TrimmerRequest.requestCode && resultCode == RESULT_OK && data != null) {
            // Integer.parseInt throws if the trimmer returns no "index".
            int index = Integer.parseInt(data.getStringExtra("index"));
            String[] paths = videoModel.getClipPaths();
            String[] seconds = videoModel.getClipTitles();
            // Example: clips [a, b, c] with seconds [10, 20, 5]. Trimming b to 8 s gives [a, b',
            // c] and [10, 8, 5]. Both arrays are set back before updateVideo stores them.
            paths[index] = data.getStringExtra("path");
            seconds[index] = data.getStringExtra("duration");
            videoModel.setClipPaths(paths);
            videoModel.setClipTitles(seconds);
            dataHelper.updateVideo(videoId, videoModel);
        }
        // Runs for every request and result, cancels included, so each return rereads the record.
        loadVideo();
    }
}
