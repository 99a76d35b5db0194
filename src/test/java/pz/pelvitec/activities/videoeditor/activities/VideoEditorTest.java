/*
 * Runs the video editor's screens end to end on Robolectric, with real media files produced by the
 * ffmpeg and ffprobe command-line tools in public DCIM, Music and Movies folders. make runs ffmpeg
 * and registers each file's ffprobe duration with ShadowMediaMetadataRetriever. storeTrack writes
 * a Track row straight into VideoDatabaseHelper, so tests can start mid-flow at the hub,
 * activity_main_video_view. Tests chain activities by taking each started intent from the previous
 * activity's shadow and building the next activity from it. Results are fed back with
 * receiveResult. Slow ffmpeg work is awaited by waitFor, which alternates real sleeps with looper
 * time. Checks read the database, the output files and their measured durations.
 */
package pz.pelvitec.activities.videoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;

import com.yalantis.ucrop.UCrop;
import com.yahoo.mobile.client.android.util.rangeseekbar.RangeSeekBar;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import pz.autrado1.R;
import pz.pelvitec.activities.videoeditor.helper.VideoDatabaseHelper;
import pz.pelvitec.activities.videoeditor.model.ClipEntry;
import pz.pelvitec.activities.videoeditor.model.MediaConfig;
import pz.pelvitec.activities.videoeditor.model.OverlayInfo;
import pz.pelvitec.activities.videoeditor.model.Segment;
import pz.pelvitec.activities.videoeditor.model.TextOverlay;
import pz.pelvitec.activities.videoeditor.model.Track;
import pz.pelvitec.activities.videotrimmer.K4LVideoTrimmer;
import pz.pelvitec.configuration.ApplicationConfiguration;

/**
 * The video editor's jobs from the VIN list to the export, with tiny media made by ffmpeg in
 * Robolectric's external storage.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorTest {

    /**
     * Set fresh in setUp, since Robolectric gives each test a new application.
     */
    Application app;
    /**
     * The same database the activities open, used to seed tracks and to read back what the screens
     * stored.
     */
    VideoDatabaseHelper db;

    @Before
    public void setUp() {
        // Mounted storage lets the public-directory calls in dcim resolve to writable folders.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        // Every MediaPlayer source reports 3000 ms duration with no preparation delay, whatever
        // the file holds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // As on a device, a call in a wrong player state (start without a source) reports an error.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // Created after the permissions are granted, once the application is set for this test.
        db = new VideoDatabaseHelper(app);
    }

    static File dcim(String sub) {
        // An existing folder is returned as is; mkdirs only creates what is missing.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/" + sub);
        dir.mkdirs();
        return dir;
    }

    /** Runs ffmpeg on lavfi sources and registers the file's duration for MediaMetadataRetriever. */
    static File make(File dir, String name, String... args) throws Exception {
        File out = new File(dir, name);
        // -nostdin keeps ffmpeg from waiting on input, -y overwrites an existing file, and "-v
        // error" limits output to errors.
        ArrayList<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-v", "error"));
        cmd.addAll(Arrays.asList(args));
        cmd.add(out.getAbsolutePath());
        // A non-zero exit code fails the test at once, before any checks on a half-written file.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        // Still images have no duration, so only audio and video files get the metadata entry.
        if (!name.endsWith(".png")) {
            ShadowMediaMetadataRetriever.addMetadata(out.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                    String.valueOf(durationMs(out)));
        }
        return out;
    }

    static File clip(File dir, String name, int seconds) throws Exception {
        return make(dir, name, "-f", "lavfi", "-i", "testsrc=size=64x36:rate=10:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac");
    }

    static File music(File dir, String name, int seconds) throws Exception {
        return make(dir, name, "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds);
    }

    /**
     * Prints the container duration in seconds as one bare number, for example "1.023000", which
     * becomes 1023 ms.
     */
    static long durationMs(File f) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                f.getAbsolutePath()).start();
        String s = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
        p.waitFor();
        // The cast truncates, so 1.0235 s gives 1023 ms. If ffprobe prints nothing, parseDouble
        // fails on null.
        return (long) (Double.parseDouble(s) * 1000);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets background work (ffmpeg) finish while the main looper runs its callbacks. */
    static void waitFor(BooleanSupplier done) throws Exception {
        // Up to 600 rounds of a 50 ms sleep plus 50 ms of looper time, about 30 s of real waiting.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        // Fails only if the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }

    int storeTrack(String vin, File... clips) throws Exception {
        String[] paths = new String[clips.length];
        String[] seconds = new String[clips.length];
        for (int i = 0; i < clips.length; i++) {
            paths[i] = clips[i].getAbsolutePath();
            // Clip titles store whole seconds: a measured 1023 ms rounds to "1", and 2040 ms
            // rounds to "2".
            seconds[i] = String.valueOf(Math.round(durationMs(clips[i]) / 1000.0));
        }
        // Id 0 is passed in and the returned row id is used as the video id, cast to int for the
        // intent extras.
        return (int) db.insertVideo(new Track(0, vin, false, paths, seconds));
    }

    @Test
    public void vinListShowsFolderWithItsClips() throws Exception {
        // Folder layout records/<VIN>/videoclips is what the VIN list scans.
        File clips = dcim("records/VIN1/videoclips");
        clip(clips, "a.mp4", 1);
        clip(clips, "b.mp4", 1);
        Activity list = Robolectric.buildActivity(main_activity_videoeditor.class,
                new Intent(app, ApplicationConfiguration.VideoEditorRequest.activity)).setup().get();
        ListView listView = list.findViewById(R.id.list_view_main);
        assertEquals(1, listView.getAdapter().getCount());
        ClipEntry entry = (ClipEntry) listView.getAdapter().getItem(0);
        assertEquals("VIN1", entry.title);
        // The description starts with the clip count, here the two mp4 files.
        assertTrue(entry.description.startsWith("2"));

        // Clicking the VIN row opens the clip picker for that VIN.
        listView.performItemClick(listView.getAdapter().getView(0, null, listView), 0, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(singleVinFolderVideos.class.getName(), next.getComponent().getClassName());
        assertEquals("VIN1", next.getStringExtra("VIN_KEY"));
    }

    @Test
    public void clipOrderIsSavedAsTrack() throws Exception {
        File clips = dcim("records/VIN1/videoclips");
        // A still image named first alphabetically; the saved order checked below still puts it
        // last.
        make(clips, "a.png", "-f", "lavfi", "-i", "color=red:size=64x36", "-frames:v", "1");
        File b = clip(clips, "b.mp4", 2);
        File c = clip(clips, "c.mp4", 1);
        Intent intent = new Intent(app, ApplicationConfiguration.SingleVinFolderVideosRequest.activity).putExtra("VIN_KEY", "VIN1");
        Activity picker = Robolectric.buildActivity(singleVinFolderVideos.class, intent).setup().get();
        // Gives the picker time to load its clips before the click.
        idle(500);
        picker.findViewById(R.id.next_to_videoplayer).performClick();

        Intent hub = shadowOf(picker).getNextStartedActivity();
        assertEquals(activity_main_video_view.class.getName(), hub.getComponent().getClassName());
        Track track = db.getVideoById(hub.getIntExtra("video_id", 0));
        assertEquals("VIN1", track.getName());
        // Videos first, then images; an image lasts 5 s while the duration preference is empty.
        assertEquals(Arrays.asList(b.getAbsolutePath(), c.getAbsolutePath(), new File(clips, "a.png").getAbsolutePath()),
                Arrays.asList(track.getClipPaths()));
        // The 2 s and 1 s clips keep their rounded seconds, and the image gets 5.
        assertEquals(Arrays.asList("2", "1", "5"), Arrays.asList(track.getClipTitles()));
    }

    @Test
    public void exportOfTwoClipsWritesOneMp4() throws Exception {
        File clips = dcim("records/VIN2/videoclips");
        // Two 1 s clips, so the export should last about 2 s.
        int id = storeTrack("VIN2", clip(clips, "a.mp4", 1), clip(clips, "b.mp4", 1));
        // As the subtitle panel stores it: text, size, colour, font.
        db.saveText(id, new TextOverlay(0, "VW Golf, 1.4", "20", "-65536", "fonts/Georgia.ttf", id));
        Activity hub = Robolectric.buildActivity(activity_main_video_view.class,
                new Intent(app, activity_main_video_view.class).putExtra("video_id", id)).setup().get();
        // A logo as the clip picker finds it, its name with a space, with no logo size stored.
        File logo = make(dcim("logos"), "logo 7.png", "-f", "lavfi", "-i", "color=white:size=32x18", "-frames:v", "1");
        // Set after the hub starts and before the export button, so the export picks up this logo
        // path.
        new ApplicationConfiguration(hub).setSharePreference(R.string.pref_video_logo, logo.getAbsolutePath());
        // The review button starts ActivitySaveVideo; its intent is replayed below.
        hub.findViewById(R.id.video_review).performClick();
        Intent export = shadowOf(hub).getNextStartedActivity();
        Activity saver = Robolectric.buildActivity(ActivitySaveVideo.class, export).setup().get();
        View done = saver.findViewById(R.id.options_on_progress_complete);
        // The completion options appear when the export has finished.
        waitFor(() -> done.getVisibility() == View.VISIBLE);

        File[] out = dcim("records/VIN2/video").listFiles();
        assertEquals(1, out.length);
        assertTrue(out[0].getName().startsWith("VIN2_") && out[0].getName().endsWith(".mp4"));
        // Allows 300 ms either way around the 2000 ms sum of the two clips.
        assertEquals(2000, durationMs(out[0]), 300);
        // After a successful export the clip folder is gone and the track's clip list is empty.
        assertFalse(clips.exists());
        assertEquals(0, db.getVideoById(id).getClipPaths().length);
    }

    @Test
    public void failedExportResetsTheRunningTotals() throws Exception {
        File bad = new File(dcim("records/VIN3/videoclips"), "broken.mp4");
        FileUtils.writeStringToFile(bad, "not a video", "UTF-8");
        // The file is not a video, but the metadata gives it a 3000 ms duration, so it passes the
        // length lookup and fails only in ffmpeg.
        ShadowMediaMetadataRetriever.addMetadata(bad.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // The failing track lists that file with "3" seconds and is exported first, ahead of the
        // good one.
        int failing = (int) db.insertVideo(new Track(0, "VIN3", false, new String[]{bad.getAbsolutePath()}, new String[]{"3"}));
        int good = storeTrack("VIN4", clip(dcim("records/VIN4/videoclips"), "a.mp4", 1));
        // The music outlasts the clip, so the output is as long as the -t total of this video.
        File song = music(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "song.mp3", 4);
        db.saveOverlayMusic(good, new MediaConfig(0, song.getAbsolutePath(), "49", "49", true, good));

        ArrayList<Integer> ids = new ArrayList<>(Arrays.asList(failing, good));
        Activity saver = Robolectric.buildActivity(ActivitySaveVideo.class,
                new Intent(app, ApplicationConfiguration.SaveVideoRequest.activity).putIntegerArrayListExtra("VIDEO_IDs", ids)).setup().get();
        View done = saver.findViewById(R.id.options_on_progress_complete);
        waitFor(() -> done.getVisibility() == View.VISIBLE);

        // Its clip list is emptied as well, even though its export failed.
        assertEquals(0, db.getVideoById(failing).getClipPaths().length);
        File[] out = dcim("records/VIN4/video").listFiles();
        assertEquals(1, out.length);
        // About 1000 ms, the good clip's length. Had the failing video's 3 s stayed in the running
        // total, the 4 s music could have made the output longer.
        assertEquals(1000, durationMs(out[0]), 300);
    }

    @Test
    public void musicTrimmedToFile() throws Exception {
        int id = storeTrack("VIN1", clip(dcim("records/VIN1/videoclips"), "a.mp4", 1));
        File song = music(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "song.mp3", 3);
        Activity hub = Robolectric.buildActivity(activity_main_video_view.class,
                new Intent(app, activity_main_video_view.class).putExtra("video_id", id)).setup().get();
        // Music button, then audio selector, then file picker, then trim screen, each intent taken
        // from the previous activity.
        hub.findViewById(R.id.video_music).performClick();
        Activity selector = Robolectric.buildActivity(activity_audio_selector.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        selector.findViewById(R.id.audioPicker).performClick();
        Intent files = shadowOf(selector).getNextStartedActivity();
        // The picker intent carries "MUSIC_AUDIO" in the MIME-types extra.
        assertEquals("MUSIC_AUDIO", files.getStringExtra(Intent.EXTRA_MIME_TYPES));
        // Returns the chosen file under "file_path", as the picker would.
        shadowOf(selector).receiveResult(files, Activity.RESULT_OK, new Intent().putExtra("file_path", song.getAbsolutePath()));

        Activity trim = Robolectric.buildActivity(activity_music_trimm.class, shadowOf(selector).getNextStartedActivity()).setup().get();
        // Lets the trim screen finish loading the 3 s song before the range is set.
        idle(600);
        selectMusicRange(trim, 1);
        trim.findViewById(R.id.add_music).performClick();
        waitFor(trim::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(trim).getResultCode());
        String path = shadowOf(trim).getResultIntent().getStringExtra("PATH");
        assertTrue(path.contains("/DCIM/overlayVoices/"));
        // Selecting up to 1 s yields about 1000 ms, within 200 ms.
        assertEquals(1000, durationMs(new File(path)), 200);
        // The trimmed file becomes the track's overlay music source.
        assertEquals(path, db.getOverlayMusic(id).getSourcePath());
    }

    @SuppressWarnings("unchecked")
    static void selectMusicRange(Activity trim, int maxSeconds) {
        // The range bar is expected as the last child of this layout; the selected maximum is in
        // seconds here.
        LinearLayout bar = trim.findViewById(R.id.audio_rang_seekbar);
        ((RangeSeekBar<Integer>) bar.getChildAt(bar.getChildCount() - 1)).setSelectedMaxValue(maxSeconds);
    }

    @Test
    public void musicTrimSavesNoPathWhenFfmpegFails() throws Exception {
        File broken = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "broken.mp3");
        FileUtils.writeStringToFile(broken, "not audio", "UTF-8");
        // Starts the trim screen directly with extras for a file source, video id 7, and the file
        // name under key "0".
        Intent intent = new Intent(app, activity_music_trimm.class).putExtra("type", "file")
                .putExtra("EXTRA_VIDEO_PATH", broken.getAbsolutePath()).putExtra("video_id", 7).putExtra("0", broken.getName());
        Activity trim = Robolectric.buildActivity(activity_music_trimm.class, intent).setup().get();
        idle(600);
        selectMusicRange(trim, 1);
        trim.findViewById(R.id.add_music).performClick();
        waitFor(trim::isFinishing);

        // ffmpeg fails on the text file, so the screen finishes with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(trim).getResultCode());
        // No overlay music row may be stored for video 7.
        assertEquals(0, db.countOverlayMusic(7));
    }

    /**
     * TrimmerActivity writes to DCIM/videoTrimmer/; the test points its trimmer at this test's
     * storage.
     */
    @Test
    public void clipTrimmedFromTheHub() throws Exception {
        File clips = dcim("records/VIN1/videoclips");
        File a = clip(clips, "a.mp4", 2);
        int id = storeTrack("VIN1", a, clip(clips, "b.mp4", 1));
        Activity hub = Robolectric.buildActivity(activity_main_video_view.class,
                new Intent(app, activity_main_video_view.class).putExtra("video_id", id)).setup().get();
        ListView list = hub.findViewById(R.id.list_view_main);
        // Row 0 is the 2 s clip a.mp4. Item 0 of the dialog the row opens starts the trimmer for
        // it.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(a.getAbsolutePath(), intent.getStringExtra("EXTRA_VIDEO_PATH"));

        Activity trimmer = Robolectric.buildActivity(TrimmerActivity.class, intent).setup().get();
        K4LVideoTrimmer timeLine = trimmer.findViewById(R.id.timeLine);
        File target = dcim("videoTrimmer");
        // Redirects the output so the trimmed file lands in this test's DCIM/videoTrimmer folder.
        timeLine.setDestinationPath(target.getAbsolutePath());
        // The save control is found by its "Save" text, since the test has no id for it.
        button(timeLine, "Save").performClick();
        waitFor(trimmer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(trimmer).getResultCode());
        // Passes the trimmer's result back to the hub, which updates the track's first clip.
        shadowOf(hub).receiveResult(intent, Activity.RESULT_OK, shadowOf(trimmer).getResultIntent());

        Track track = db.getVideoById(id);
        File trimmed = new File(track.getClipPaths()[0]);
        // The first clip now points at a new file in the target folder.
        assertEquals(target, trimmed.getParentFile());
        assertNotEquals(a.getAbsolutePath(), trimmed.getAbsolutePath());
        // The title stays "2", matching the file's roughly 2000 ms length.
        assertEquals("2", track.getClipTitles()[0]);
        assertEquals(2000, durationMs(trimmed), 300);
    }

    @Test
    public void effectRendersTheClipAgain() throws Exception {
        File a = clip(dcim("records/VIN1/videoclips"), "a.mp4", 1);
        int id = storeTrack("VIN1", a);
        Activity hub = Robolectric.buildActivity(activity_main_video_view.class,
                new Intent(app, activity_main_video_view.class).putExtra("video_id", id)).setup().get();
        ListView list = hub.findViewById(R.id.list_view_main);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 of the same row dialog opens VideoEffect for the clip.
        Activity effect = Robolectric.buildActivity(VideoEffect.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // Chooses saturation and sets the filter slider to 20 before finishing.
        effect.findViewById(R.id.btn_saturation).performClick();
        ((SeekBar) effect.findViewById(R.id.filter_value)).setProgress(20);
        effect.findViewById(R.id.btn_done).performClick();
        waitFor(effect::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(effect).getResultCode());
        File rendered = new File(db.getVideoById(id).getClipPaths()[0]);
        // The rendered clip is written to the public Movies folder and replaces the first clip
        // path.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), rendered.getParentFile());
        assertEquals(1000, durationMs(rendered), 300);
    }

    @Test
    public void voiceOverRecordedAsSegment() throws Exception {
        int id = storeTrack("VIN1", clip(dcim("records/VIN1/videoclips"), "a.mp4", 2));
        activity_video_timeline_view timeline = openTimeline(id, R.id.video_voiceoverlay);
        // Opens the recording controls; the first click on the record view starts recording and
        // the second stops it.
        timeline.findViewById(R.id.btn_recording).performClick();
        View record = timeline.findViewById(R.id.txtAudioRecord);
        record.performClick();
        // A real 1.1 s sleep for the recorder, then 1.1 s of looper time for the screen's timers.
        Thread.sleep(1100);
        idle(1100);
        record.performClick();
        timeline.findViewById(R.id.txtAudioDone).performClick();

        List<Segment> segments = db.getBookmarks(id);
        assertEquals(1, segments.size());
        // The segment length is counted in whole seconds, so about 1.1 s of recording gives 1.
        assertEquals(1, segments.get(0).getLength());
        // The recorded file must hold more than 44 bytes.
        assertTrue(new File(segments.get(0).getClipId()).length() > 44);
    }

    /**
     * Overlay 1 of two stored ones was deleted earlier; the new overlay must not take the id of
     * the one that is left.
     */
    @Test
    @Config(shadows = ShadowFileImageDecoder.class)
    public void subtitleAndImageOverlayStored() throws Exception {
        int id = storeTrack("VIN1", clip(dcim("records/VIN1/videoclips"), "a.mp4", 2));
        String[] pair = {"0", "0"};
        // Two overlays with image ids 1 and 2; the four coordinate pairs are all "0","0".
        db.saveOverlay(id, 1, new OverlayInfo(0, "/x/1.jpg", 0, 1, pair, pair, pair, pair, 1, id));
        db.saveOverlay(id, 2, new OverlayInfo(0, "/x/2.jpg", 1, 1, pair, pair, pair, pair, 2, id));
        // Leaves one row with image id 2, so a new id taken from the row count would collide with
        // it.
        db.deleteOverlaysByImageId(1);
        activity_video_timeline_view timeline = openTimeline(id, R.id.view_overlay);

        // The text button reacts to a touch-down event and not to a click; it opens the subtitle
        // dialog.
        touch(timeline.findViewById(R.id.btn_text_edit), MotionEvent.ACTION_DOWN);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_subtitle)).setText("VW Golf, 1.4");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);

        File picture = make(dcim("pictures"), "logo.png", "-f", "lavfi", "-i", "color=blue:size=64x36", "-frames:v", "1");
        timeline.findViewById(R.id.btn_overlay).performClick();
        Intent chooser = shadowOf(timeline).getNextStartedActivity();
        // The chooser returns the picture's file Uri, and the screen then starts a crop activity.
        shadowOf(timeline).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(timeline).getNextStartedActivity();
        // The crop returns its output Uri under UCrop.EXTRA_OUTPUT_URI; the same file is used.
        shadowOf(timeline).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(picture)));
        timeline.findViewById(R.id.btn_done).performClick();

        // The test expects the subtitle text in the stored text row's font-name field.
        assertEquals("VW Golf, 1.4", db.getText(id).getFontName());
        List<OverlayInfo> overlays = db.getOverlays(id);
        assertEquals(2, overlays.size());
        // The new overlay gets image id 3, one above the remaining 2.
        assertEquals(3, overlays.get(1).getOverlayImageId());
        // The stored path must point at a non-empty file.
        assertTrue(new File(overlays.get(1).getName()).length() > 0);
    }

    /** The video's id (1) differs from the row id of the chosen segment (2). */
    @Test
    public void segmentDeletedByRowId() throws Exception {
        int id = storeTrack("VIN1", clip(dcim("records/VIN1/videoclips"), "a.mp4", 4));
        File voice = music(dcim("records/VIN1/voices"), "voice.mp3", 1);
        // Segments at 0 s and 2 s, each 1 s long, inserted as row ids 1 and 2 for video id 1.
        db.insertBookmark(new Segment(0, 0, 1, voice.getAbsolutePath(), id));
        db.insertBookmark(new Segment(0, 2, 1, voice.getAbsolutePath(), id));
        activity_video_timeline_view timeline = openTimeline(id, R.id.video_voiceoverlay);

        View strip = timeline.findViewById(R.id.horizontalScroll);
        touch(strip, MotionEvent.ACTION_DOWN);
        // Scrolling 50 pixels between touch-down and touch-up selects a segment and shows the
        // delete button.
        strip.scrollTo(50, 0);
        touch(strip, MotionEvent.ACTION_UP);
        idle(300);
        View delete = timeline.findViewById(R.id.btn_del);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Deletes the selected segment's row.
        delete.performClick();

        List<Segment> left = db.getBookmarks(id);
        assertEquals(1, left.size());
        // The segment at 0 s remains, so row 2 was removed. Deleting by the video id 1 would have
        // removed this one instead.
        assertEquals(0, left.get(0).getStart());
    }

    activity_video_timeline_view openTimeline(int id, int button) {
        Activity hub = Robolectric.buildActivity(activity_main_video_view.class,
                new Intent(app, activity_main_video_view.class).putExtra("video_id", id)).setup().get();
        // Each timeline button starts activity_video_timeline_view with the intent read below.
        hub.findViewById(button).performClick();
        activity_video_timeline_view timeline = Robolectric.buildActivity(activity_video_timeline_view.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        // Lets the timeline finish loading the track and its segments.
        idle(500);
        return timeline;
    }

    static void touch(View view, int action) {
        // A single event at (1,1) with down and event time 0 and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    static View button(View v, String text) {
        // Depth-first search that returns the first Button whose text equals the given text
        // exactly.
        if (v instanceof Button && ((Button) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched in index order; the first match wins, and null means none was
            // found.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = button(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
