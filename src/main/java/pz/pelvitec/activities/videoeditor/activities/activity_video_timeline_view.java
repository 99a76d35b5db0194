/*
 * Runs a timeline editor over a list of video or image clips. A ClipPlayer plays the clips, and a
 * horizontal strip of thumbnails below it works as a scrubbable timeline. The "OPTION" intent
 * extra sets the mode. In "recording" mode, audio segments are attached at the scrubbed time and
 * marked on the strip. In "overlay" mode, picked images are cropped, placed over the video and
 * saved with a start time and a duration. A Runnable posted on mhandler every 100 ms moves the
 * strip along with playback, updates the elapsed label and drives segment or overlay updates,
 * while timelinePaused is false. onCreate must build the thumbnails and bind the views before
 * initVideoPlayer and showBookmarks run, because both read thumbnailContainer, the labels and
 * dataHelper.
 */
package pz.pelvitec.activities.videoeditor.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.load.resource.bitmap.FileDescriptorBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.VideoBitmapDecoder;
import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import app.utilities.UI.BlockingChoiceDialog;
import app.utilities.UI.ChoiceResult;
import app.utilities.UI.DialogResult;
import pz.pelvitec.activities.audiotrimmer.AudioTrimmer;
import pz.pelvitec.activities.mainpage.MainPageActivity;
import pz.pelvitec.activities.videoeditor.adapter.HorizontalAdaptor;
import pz.pelvitec.activities.videoeditor.controllers.AudioPlayer;
import pz.pelvitec.activities.videoeditor.controllers.ClipPlayer;
import pz.pelvitec.activities.videoeditor.controllers.PlaybackController;
import pz.pelvitec.activities.videoeditor.helper.EmptyPlaceholder;
import pz.pelvitec.activities.videoeditor.helper.SubtitleFontPanel;
import pz.pelvitec.activities.videoeditor.helper.VideoDatabaseHelper;
import pz.pelvitec.activities.videoeditor.listener.PlayerControl;
import pz.pelvitec.activities.videoeditor.listener.SeekListener;
import pz.pelvitec.activities.videoeditor.listener.SelectionListener;
import pz.pelvitec.activities.videoeditor.model.ClipEntry;
import pz.pelvitec.activities.videoeditor.model.Marker;
import pz.pelvitec.activities.videoeditor.model.OverlayInfo;
import pz.pelvitec.activities.videoeditor.model.Segment;
import pz.pelvitec.activities.videoeditor.model.TextOverlay;
import pz.pelvitec.activities.videoeditor.model.MediaConfig;
import pz.pelvitec.activities.videoeditor.views.ClipArtView;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class activity_video_timeline_view extends AppCompatActivity implements View.OnClickListener,
        View.OnScrollChangeListener, View.OnTouchListener,
        SelectionListener, PlayerControl, SeekListener {
    /**
     * Overlays stored for this video, loaded in onCreate; done appends each newly saved one, and
     * refreshClipsAt walks this list on every tick in overlay mode.
     */
    List<OverlayInfo> clips;
    /**
     * Segments most recently loaded by showBookmarks, replaced on each redraw.
     */
    List<Segment> overlays;
    RelativeLayout videoContainer;
    String[] videoPaths;
    String[] videoDurations;
    int xDelta;
    /**
     * Timeline second captured when the recording button is pressed; onClipSelected uses it as the
     * start of the new segment.
     */
    int seekStart;
    TextView startTimeLabel;
    TextView endTimeLabel;
    AudioTrimmer audioTrimmer;
    ClipPlayer videoView;
    ImageView imageView;
    int yDelta;
    ApplicationConfiguration appConfig;
    int videoId;
    TextOverlay videoEntity;
    VideoDatabaseHelper dataHelper;
    SubtitleFontPanel videoText;
    TextView fontSizeControl;
    /**
     * One entry per two seconds of clip time, followed by invisible padding entries; list index
     * equals child index in thumbnailContainer.
     */
    ArrayList<ClipEntry> thumbnailsArray = new ArrayList<>();
    int frameStartPoint = 0;
    ImageView playButton;
    ImageView playIcon;
    /**
     * Every overlay view added in this session, restored or new; updateClipView and freezeClip
     * search it by view id.
     */
    List<ClipArtView> clipViews = new ArrayList<>();
    /**
     * Main-thread handler shared by the progress updater and the delayed volume steps.
     */
    Handler mhandler = new Handler();
    /**
     * Plays the background audio source and receives the volume changes from seekTo, stop and
     * loadClip.
     */
    private AudioPlayer tbm;
    /**
     * Highest overlay id in use; addCroppedClip increments it before assigning, so a new view
     * takes the next free id.
     */
    int clipCount = 0;
    /**
     * Second audio player; it is only paused, resumed and has its pending-pause flag cleared,
     * together with tbm.
     */
    private AudioPlayer tbm1;
    MediaConfig videoSettings;
    RelativeLayout clipsView;
    /**
     * volumeRange is the level stop() fades the video to, and value is the normal level restored
     * by onPlaybackEnded and applied by loadClip and scheduleSeek.
     */
    int volumeRange = 40;
    int value = 40;
    int reducedVolumePercent = 35;
    // volume used while a recorded segment is selected
    int reducedVolume = volumeRange * reducedVolumePercent / 100;
    ImageView btnRecording;
    ImageView btnDelete;
    TextView textFontSize;
    TextView done;
    TextView cancel;
    EditText overlayStartTime;
    LinearLayout audioRecorderLayout;
    LinearLayout recordingOptions;
    LinearLayout overlayOptions;
    PlaybackController overlayManager;
    HorizontalAdaptor imageAdaptor;
    private final int mininthumbnailSize = 200;
    private final int maxThumbnailSize = 400;
    LinearLayout thumbnailContainer;
    ClipArtView currentClip;
    ImageView overlayImage;
    /**
     * True stops the progress updater from reposting itself; pausePlayback, onPause and a touch on
     * the strip set it, and resumePlayback, resumeAudioOnly, onResume and touch release clear it.
     */
    boolean timelinePaused = true;
    ArrayList<ClipEntry> imageArray = new ArrayList<>();
    /**
     * Index of the segment last reported through onSeek, deleted when btnDelete is pressed.
     */
    int keyPos = 0;
    ImageView btnOverlay;
    LinearLayout thumbnailScroll;
    TextView btnCancelOverlay;
    /**
     * Filled from the "OPTION" extra in onCreate; "recording" and "overlay" select which panel is
     * shown and what the updater drives each tick.
     */
    String mode = "";
    LinearLayout overlayDuration;
    EmptyPlaceholder placeholder = new EmptyPlaceholder();
    /**
     * Tick run on mhandler. Each run moves the strip, shows the elapsed time and hands the current
     * second to the active mode's logic. It reposts itself after 100 ms unless timelinePaused is
     * set.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {

            // The strip follows playback only while the player reports playing or not paused, so a
            // paused timeline stays where the user scrubbed it.
            if (videoView.isPlaying() || !videoView.isPaused()) {
                int value = dpToPx(videoView.getProgress());
                    imageAdaptor.scrollTo(value, 0);

            }
            // Whole seconds elapsed across the clip sequence; the same value feeds the label, the
            // segment controller and the overlay window check.
            int clipSeconds = videoView.getElapsedSeconds();
            String timeString = IOUtilities.formatDuration(Long.valueOf(clipSeconds));
            startTimeLabel.setText(timeString);
            // In recording mode the controller gets the current second, presumably to trigger the
            // stored audio segments; its callbacks arrive through onSeek and onPlaybackEnded.
            if (mode.equals("recording")) {
                overlayManager.onPositionChanged(clipSeconds);
            }

            // In overlay mode every stored overlay is shown or frozen according to whether this
            // second falls inside its window.
            if (mode.equals("overlay")) {
                refreshClipsAt(clipSeconds);
            }


            if (!timelinePaused) {
                mhandler.postDelayed(this, 100);
            }
        }

    };

    /**
     * Request code for the storage and microphone permission request, checked in
     * onRequestPermissionsResult.
     */
    int permissionsRequestCode = 1;
    /**
     * Request code whose result carries the "INTENT_AUDIO_DURATION" and "INTENT_AUDIO_FILE" extras
     * in onActivityResult.
     */
    int recordingRequestCode = 1001;
    int scrollValue = 0;

    /**
     * Second step of the overlay flow: the image returned for request 101 is sent to UCrop, whose
     * result comes back as UCrop.REQUEST_CROP and goes to addCroppedClip.
     */
    private void cropSelectedImage(Uri selectedImageUri) {
        File file = new File(String.valueOf(selectedImageUri));
        String imageName = file.getName();
        Uri sourceUri = selectedImageUri;
        // The cache file is named after the text following the last slash of the URI string, so
        // two picks sharing that last segment target the same file.
        File dir = new File(getCacheDir(), imageName);
        Uri finalDestinationUri = Uri.fromFile(dir);
        UCrop cropDialog = UCrop.of(sourceUri, finalDestinationUri);
        cropDialog = applyCropOptions(cropDialog);
        cropDialog.start(this);
    }

    /**
     * Crop output is written at quality 100 with the bottom controls shown and free-style cropping
     * turned off.
     */
    private UCrop applyCropOptions(UCrop crop) {
        UCrop.Options options = new UCrop.Options();

        options.setCompressionQuality(100);

        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        return crop.withOptions(options);
    }

    /**
     * Adds a freshly cropped image as a new overlay view. clipCount was seeded from the stored
     * overlays (their count or highest id), so the new id continues after the saved ones. The id is both the view id and
     * the prefix of the "id____uri" tag.
     */
    private void addCroppedClip(Intent result) {
        Uri resultImageUri = UCrop.getOutput(result);
        if (resultImageUri != null) {
            hideThumbnailScroll();
            currentClip = new ClipArtView(activity_video_timeline_view.this);
            currentClip.setImageUri(resultImageUri);
            currentClip.detectOrientation(resultImageUri);
            clipsView.addView(currentClip);
            currentClip.setVideoPlayer(videoView);
            clipCount++;
            currentClip.setId(clipCount);
            String tag = clipCount + "____" + resultImageUri.toString();
            currentClip.setTag(clipCount);
            currentClip.set_Tag(tag);
            currentClip.rotateTo(300, 300);
            currentClip.setButtonsPinned(true);
            currentClip.dragTo(200, 200);
            clipViews.add(currentClip);
        } else {
            Toast.makeText(activity_video_timeline_view.this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Changes margins only when the view's current layout params already support margins;
     * otherwise the call has no effect.
     */
    private void setViewMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Replaces the params with new RelativeLayout params built from the current ones, so the width
     * and height set earlier are kept and only the margins change.
     */
    private void setImageMargins(ImageView image, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(image.getLayoutParams());
        marginParams.setMargins(left, top, right, bottom);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(marginParams);
        image.setLayoutParams(layoutParams);
    }

    /**
     * Restarts the updater chain 100 ms after the user releases the timeline strip.
     */
    private void scheduleProgressUpdate() {
        mhandler.postDelayed(progressUpdater, 100);
    }

    /**
     * Writes the image as JPEG at quality 100 to a new CroppedImage/crop_<time>.jpg on external
     * storage, one file per overlay. Errors are printed and null is returned.
     */
    public String saveCroppedImage(Uri imageUri) {
        // The directory is created if needed; if writing still fails, the exception is caught
        // below and the caller gets null.
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/CroppedImage/");
        dir.mkdirs();
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try {
            // Decodes the full bitmap into memory before compressing it to the new file.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            OutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Builds the player from the clip paths and durations and starts the first clip. It creates
     * the segment controller from the stored segments, shows the total time and offsets the strip.
     * It also starts the background audio when the configured source is an audio file.
     */
    public void initVideoPlayer() {
        videoView = new ClipPlayer(activity_video_timeline_view.this, videoPaths , videoDurations);
        videoView.setIntroOutroTags(appConfig.getSharePreference(R.string.pref_video_outro), appConfig.getSharePreference(R.string.pref_video_intro));
        videoView.initVideoView();
        boolean zoomOutImages = appConfig.getSharePreferenceBoolean(R.string.pref_zoom_out_images);
        videoView.setAnimateImages(zoomOutImages);

        // videoSettings is read here and is used later by seekTo, loadClip and scheduleSeek, so
        // none of those may run before this call.
        videoSettings = dataHelper.getOverlayMusic(videoId);
        videoView.setFinished(true);
        // The first path is set as current and played at once; later clip changes reach this
        // activity through loadClip.
        videoView.setCurrentPath(videoPaths[0]);
        videoView.playClip(videoPaths[0]);

        // Total length of the whole sequence, formatted for the end label.
        long total_seconds = videoView.getTotalSeconds();
        final List<Segment> bookmarks = dataHelper.getBookmarks(videoId);
        // The controller shares the player and starts with the segments stored for videoId; later
        // edits replace them through setSegments.
        overlayManager = new PlaybackController(this, videoView, bookmarks);
        String timeString1 = IOUtilities.formatDuration(Long.valueOf(total_seconds));
        endTimeLabel.setText(timeString1);
        startTimeLabel.setText("00:00");
        int width = (int) getScreenWidthDp();
        // The strip's left margin is half the screen width, so second zero of the timeline starts
        // at the middle of the screen.
        setViewMargins(thumbnailContainer, dpToPx(width / 2), 0, 0, 0);
        String audioPath = videoSettings.getSourcePath();
        // Background audio starts only for a source that IOUtilities recognizes as audio; other
        // sources leave tbm unprepared.
        if (IOUtilities.isAudio(audioPath)) {
            Runnable r = startOverlayPlayback(audioPath);
            mhandler.postDelayed(r, 100);
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                if (IOUtilities.isImage(videoPaths[0])) {

                    toggleVideoPlayback();
                } else {
                    toggleImagePlayback();
                }

            }
        }, 100);
        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (IOUtilities.isImage(videoPaths[0])) {
                    toggleVideoPlayback();
                } else {
                    toggleImagePlayback();
                }

            }
        }, 100);
    }

    /**
     * Swaps the thumbnail strip for the overlay-duration input while a new overlay is being
     * positioned.
     */
    public void hideThumbnailScroll() {
        thumbnailScroll.setVisibility((View.GONE));
        overlayDuration.setVisibility(View.VISIBLE);
    }

    /**
     * Recreates a view for each stored overlay; onCreate calls it only in overlay mode, after the
     * player exists.
     */
    public void restoreClips() {

        for (int i = 0; i < clips.size(); i++) {
            addClipView(clips.get(i));

        }
    }


    /**
     * Handles the recording, done, cancel, delete and overlay buttons. Each branch compares the
     * clicked view by identity, so one click runs at most one branch.
     */
    @Override
    public void onClick(View v) {
        // Recording needs both storage and microphone permission. Without them a request is made,
        // and the user must tap again once it is granted.
        if (v == btnRecording) {
            if (hasMediaPermissions()) {
            pausePlayback();
            audioRecorderLayout.setVisibility(View.VISIBLE);
                thumbnailScroll.setVisibility(View.GONE);
                recordingOptions.setVisibility(View.GONE);
                // The strip's scroll offset converted to dp and then to seconds by
                // toTimelineUnits; with a density of 3, a 300 px offset is 100 dp, which gives
                // second 5.
                int timeInSec = (int) pxToDp(imageAdaptor.getScrollX());
                seekStart = toTimelineUnits(timeInSec);
                audioTrimmer.setHasAudio(hasAudio);
            } else requestMediaPermissions();
        }
        // Saves the overlay being edited: its position, rotation strings and sizes, a copy of the
        // image on external storage, the start second and the duration, both to the database and
        // to clips.
        if (v == done) {
            playButton.setVisibility(View.VISIBLE);
            String overlayDurationTime;
            currentClip.updateLayoutSizes();
            currentClip.setSelected(false);
            // The overlay's margin minus the player's location gives a position relative to the
            // video, to which the inner margin and a fixed 60 are added.
            int[] overlayPos = currentClip.getImageMargin();
            String[] overlayRotation = currentClip.getLocationStrings();
            int[] videoLocation = videoView.getVideoLocation();
            int xPos = overlayPos[0] - videoLocation[0];
            int yPos = overlayPos[1] - videoLocation[1];
            String[] xyPos = new String[2];
            int[] innerImageMargin = currentClip.getInnerMargin();
            xyPos[0] = String.valueOf((xPos + innerImageMargin[0]) + 60);
            xyPos[1] = String.valueOf((yPos + innerImageMargin[1]) + 60);
            String[] imageSize = currentClip.getImageSize();
            String[] containersizes = currentClip.getContainerSize();
            // An empty duration field is saved as 2 seconds.
            overlayDurationTime = overlayStartTime.getText().toString();
            if (overlayDurationTime.equals("")) {
                overlayDurationTime = "2";
            }
            // Start second saved by the btnOverlay branch before the picker opened, since the pick
            // and crop go through two other activities first.
            int currPos = Integer.parseInt(appConfig.getSharePreference(R.string.pref_seek_position));
            // The tag has the form "id____uri", so index 1 is the cropped image URI that gets
            // copied to storage.
            String[] tagStrings = currentClip.get_Tag().split("____");
            int id = currentClip.getId();
            String ImagePath;
            // A failed copy shows an error and returns before anything is stored, leaving the
            // overlay view on screen.
            ImagePath = saveCroppedImage(Uri.parse(tagStrings[1]));
            if (ImagePath == null) {
                Toast.makeText(activity_video_timeline_view.this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
                return;
            }
            // The start second and the duration become the overlay's X and Y, which is how
            // refreshClipsAt reads them back.
            OverlayInfo overlayInfo = new OverlayInfo(0, ImagePath, currPos, Integer.parseInt(overlayDurationTime), xyPos, overlayRotation, imageSize, containersizes, id, videoId);
            dataHelper.saveOverlay(videoId, id, overlayInfo);
            clips.add(overlayInfo);
            showThumbnailScroll();
        }
        // Cancelling only brings the thumbnail strip back; the overlay view that was added stays
        // in clipsView.
        if (v == btnCancelOverlay) {
            showThumbnailScroll();
        }

                    // Removes the segment chosen through onSeek, gives the controller the reloaded
                    // list and redraws every marker from the database.
                    if (v == btnDelete) {
                        dataHelper.deleteBookmark(keyPos);
                        List<Segment> bookmarks = dataHelper.getBookmarks(videoId);
                        overlayManager.setSegments(bookmarks);
                        hideBookmarks();
                        showBookmarks();
                    }
                    // Records the elapsed second, stores it for the done branch and opens a JPEG
                    // or PNG picker whose result returns as request 101.
                    if (v == btnOverlay) {
                        playButton.setVisibility(View.GONE);
                        int i = videoView.getElapsedSeconds();
                        frameStartPoint = i;
                        appConfig.setSharePreference(R.string.pref_seek_position, String.valueOf(frameStartPoint));
                        // READ_EXTERNAL_STORAGE is only checked from API 16 on; without the
                        // permission the picker does not open and nothing else happens.
                        if (Build.VERSION.SDK_INT < 16 || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                            if (Build.VERSION.SDK_INT >= 19) {
                                String[] mimeTypes = {"image/jpeg", "image/png"};
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                            }
                            startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_picture)), 101);
                        }
                    }
                }

                /**
                 * Shown again when a segment finishes playing, replacing the delete button.
                 */
                public void showRecordingButton () {
                    btnDelete.setVisibility(View.GONE);
                    btnRecording.setVisibility(View.VISIBLE);
                }

                /**
                 * Shown while a segment is selected so that btnDelete can remove it.
                 */
                public void showDeleteButton () {
                    btnDelete.setVisibility(View.VISIBLE);
                    btnRecording.setVisibility(View.GONE);
                }

                /**
                 * Screen width in pixels divided by density; 1080 px at density 3 gives 360 dp.
                 */
                public float getScreenWidthDp () {
                    Display d = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    d.getMetrics(outMetrics);
                    float density = getResources().getDisplayMetrics().density;

                    float screenWidth = outMetrics.widthPixels / density;
                    return screenWidth;
                }

                /**
                 * Converts pixels to dp; 300 px at density 3 gives 100.
                 */
                public float pxToDp (float px){
                    return px / getResources().getDisplayMetrics().density;
                }

                /**
                 * Offers export now or queue for later. The dialog's result is read as soon as the
                 * call returns. Index 0 opens the save activity for this video, and index 1 stores
                 * a queue Marker and returns to the main page in a cleared task.
                 */
                public void showExportDialog () {
                    final int[] checkboxResponses = new int[0];
                    ChoiceResult choiceResult;
                    // An empty checkbox array is passed, so only the button and the selected index
                    // matter.
                    choiceResult = BlockingChoiceDialog.showChoiceDialog(this, R.string.caption_please_make_a_selection, getResources().getStringArray(R.array.export_or_queue), -1, checkboxResponses, R.string.button_ok, R.string.button_cancel, -1);
                    if (choiceResult.getButton() == DialogResult.Negative) {
                        Log.d("", "onShootSinglePhoto: User cancelled dialog!");
                    } else {
                        if (choiceResult.getIndex() == 0) {
                            Intent intent = new Intent(activity_video_timeline_view.this, ApplicationConfiguration.SaveVideoRequest.activity);
                            intent.putExtra("video_id", videoId);
                            startActivityForResult(intent, ApplicationConfiguration.SaveVideoRequest.requestCode);
                        }

                        // The queued Marker carries the video id and the folder taken from
                        // preferences.
                        if (choiceResult.getIndex() == 1) {
                            String vinFolder = appConfig.getSharePreference(R.string.pref_vin_folder);
                            Marker m = new Marker(0, videoId, vinFolder);
                            dataHelper.saveQueueItem(m);
                            Intent intent = new Intent(activity_video_timeline_view.this, MainPageActivity.class);
                            intent.putExtra("OPEN_DIALOGE", "no");
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    }
                }

                /**
                 * Shows the configured logo on both logo views, scaled from a 1280x720 reference
                 * frame to the screen width and player height, and stores its pixel size for
                 * export. Nothing happens when no logo path is set.
                 */
                public void loadVideoLogo () {
                    final ImageView img = (ImageView) findViewById(R.id.video_logo);
                    final ImageView img1 = (ImageView) findViewById(R.id.image_logo);
                    String path = appConfig.getSharePreference(R.string.pref_video_logo);
                    if (path != null && !path.equals("")) {
                        img.setImageURI(Uri.parse(path));
                        img1.setImageURI(Uri.parse(path));
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds only outWidth and outHeight are filled and no
                        // pixels are loaded.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);
                        // Example: a 256x144 logo, a 1080 px screen and a 608 px container give
                        // 1080 / (1280 / 256) = 216 wide and 608 / (720 / 144) = 121 high; if
                        // decoding yields 0, the float division gives a size of 0.
                        int screenWidth = IOUtilities.getScreenWidth();
                        int screenHeight = videoView.getContainerHeight();
                        int height = options.outHeight;
                        int width = options.outWidth;
                        img1.getMeasuredHeight();
                        // scale the logo from a 1280x720 reference frame to the player size
                        int xFactor = (int) (screenWidth / (1280.0F / width));
                        int yFactor = (int) (screenHeight / (720.0F / height));
                        img.getLayoutParams().width = xFactor;
                        img.getLayoutParams().height = yFactor;
                        img.requestLayout();
                        img1.getLayoutParams().width = xFactor;
                        img1.getLayoutParams().height = yFactor;
                        img1.requestLayout();

                        // The logo's original pixel size is saved, not the scaled view size.
                        appConfig.setSharePreference(R.string.pref_exported_video_logo_width, String.valueOf(width));
                        appConfig.setSharePreference(R.string.pref_exported_video_logo_height, String.valueOf(height));
                    }
                }

                /**
                 * Routes results from the recorder, the image picker (101) and UCrop. The picker's
                 * result is sent on to cropping, and a finished crop becomes a new overlay view.
                 */
                @Override
                protected void onActivityResult ( int requestCode, int resultCode, Intent targetIntent){
                    super.onActivityResult(requestCode, resultCode, targetIntent);
                    // A returned recording is stored as a segment starting at second 0 with the
                    // returned duration and file path.
                    if (requestCode == recordingRequestCode && resultCode == RESULT_OK && targetIntent != null) {
                        String duration = targetIntent.getExtras().getString("INTENT_AUDIO_DURATION");
                        String file = targetIntent.getExtras().getString("INTENT_AUDIO_FILE");
                        int durationNumeric = Integer.parseInt(duration);
                        Segment bookmark = new Segment();
                        int startPoint;
                        startPoint = 0;
                        bookmark.setStart(startPoint);
                        bookmark.setLength(durationNumeric);
                        bookmark.setClipId(file);
                        dataHelper.insertBookmark(bookmark);


                        ArrayList<Integer> bookmarks = new ArrayList<Integer>();

                        JSONObject json = new JSONObject();

                    }
                    // The error check below ignores the request code.
                    if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
                        addCroppedClip(targetIntent);
                    }
                    // A crop error from UCrop shows its message, or a generic one when no
                    // Throwable is attached.
                    if (resultCode == UCrop.RESULT_ERROR) {
                        handleCropError(targetIntent);
                    }
                    // Any non-null result for 101 is passed to cropping when it carries a data
                    // URI; the result code is not checked.
                    if (requestCode == 101 && targetIntent != null) {
                        final Uri selectedUri = targetIntent.getData();
                        if (selectedUri != null) {
                            cropSelectedImage(selectedUri);
                        } else {
                            Toast.makeText(activity_video_timeline_view.this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                /**
                 * Shows UCrop's error message for long, or a generic message for short when UCrop
                 * reports no error.
                 */
                private void handleCropError (Intent result){
                    final Throwable cropError = UCrop.getError(result);
                    if (cropError != null) {
                        Toast.makeText(activity_video_timeline_view.this, cropError.getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity_video_timeline_view.this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
                    }
                }

                /**
                 * Hides both half markers on every strip entry, the padding included, before
                 * showBookmarks redraws them.
                 */
                public void hideBookmarks () {
                    for (int p = 0; p < thumbnailContainer.getChildCount(); p++) {
                        View relative = (View) thumbnailContainer.getChildAt(p);
                        ImageView b1 = (ImageView) relative.findViewById(R.id.book_marks1);
                        ImageView b2 = (ImageView) relative.findViewById(R.id.book_marks2);
                        b1.setVisibility(View.INVISIBLE);
                        b2.setVisibility(View.INVISIBLE);
                    }
                }

                /**
                 * Marks each stored segment on the strip, where each thumbnail covers two seconds:
                 * the book_marks1 half covers the first second and the book_marks2 half the
                 * second. Example: start 3 and length 4 end at 7, giving thumbnails 1 to 3; the
                 * first half of 1 and the second half of 3 stay hidden, so seconds 3 to 7 are
                 * marked.
                 */
                public void showBookmarks () {
                    overlays = dataHelper.getBookmarks(videoId);
                    if (overlays.size() > 0) {


                        for (int p = 0; p < overlays.size(); p++) {
                            Segment bookMark = overlays.get(p);
                            int overlayEndTime;
                            int overlayStartTime;
                            // The end thumbnail index is (start + length) / 2, rounded up when the
                            // sum is odd.
                            if (((bookMark.getStart() + bookMark.getLength()) % 2) == 0) {
                                overlayEndTime = (bookMark.getStart() + bookMark.getLength()) / 2;
                            } else {
                                overlayEndTime = (bookMark.getStart() + bookMark.getLength()) / 2 + 1;   // round up for an odd end
                            }
                            // Integer division places an odd start inside the thumbnail whose
                            // first half is then hidden.
                            overlayStartTime = bookMark.getStart() / 2;
                            int selectedPos = overlayStartTime;
                            // Indexes past the last strip entry are skipped, so a segment running
                            // beyond the strip is cut off instead of failing.
                            for (int pointer = overlayStartTime; pointer < overlayEndTime; pointer++) {
                                if (pointer < thumbnailContainer.getChildCount()) {
                                    View relative = (View) thumbnailContainer.getChildAt(pointer);
                                    ImageView imageView1 = (ImageView) relative.findViewById(R.id.book_marks1);
                                    ImageView imageView2 = (ImageView) relative.findViewById(R.id.book_marks2);
                                    imageView1.setVisibility(View.VISIBLE);
                                    imageView2.setVisibility(View.VISIBLE);
                                    if ((bookMark.getStart() % 2) != 0) {
                                        if (pointer == selectedPos) {
                                            imageView1.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                    if (((bookMark.getStart() + bookMark.getLength()) % 2) != 0) {
                                        if (pointer == overlayEndTime - 1) {
                                            imageView2.setVisibility(View.INVISIBLE);
                                        }
                                    }

                                    // Both halves are tagged with the segment's index; a thumbnail
                                    // shared by two segments keeps the tag of the later one.
                                    imageView1.setTag(bookMark.getIndex());
                                    imageView2.setTag(bookMark.getIndex());
                                }
                            }
                        }
                    }
                }

                /**
                 * Divides by 20; callers pass a dp scroll offset, so 100 gives second 5 and any
                 * remainder below 20 is dropped.
                 */
                public int toTimelineUnits ( int pixels){
                    return (pixels / 20);
                }

                /**
                 * Adding 0.5 before truncating rounds to the nearest pixel: 40 dp at density 2.625
                 * is 105.5, which becomes 105.
                 */
                private int dpToPx ( int dps){
                    final float scale = getResources().getDisplayMetrics().density;
                    int pixels = (int) (dps * scale + 0.5f);
                    return pixels;
                }

                /**
                 * Reads the clip paths, durations, video id and mode from the intent, then builds
                 * the strip, binds the buttons, starts the player and draws the markers. It shows
                 * the panel for the mode and wires taps on the player views to the toggles.
                 */
                @Override
                public void onCreate (Bundle savedInstanceState){
                    super.onCreate(savedInstanceState);
                    setContentView(R.layout.activity_video_timeline_view);
                    audioTrimmer = new AudioTrimmer(this);
                    tbm = new AudioPlayer();
                    tbm1 = new AudioPlayer();
                    playIcon = (ImageView) findViewById(R.id.icon_video_play);
                    appConfig = new ApplicationConfiguration(this);
                    dataHelper = new VideoDatabaseHelper(this);
                    Intent intent = getIntent();
                    // Subtitle and hint setup depends on videoId, so it runs only when an intent
                    // is present.
                    if (intent != null) {
                        videoPaths = intent.getStringArrayExtra("VIDEOS_SET");
                        videoDurations = intent.getStringArrayExtra("VIDEOS__DURATION_SET");
                        videoId = intent.getIntExtra("video_id", 0);
                        mode = intent.getStringExtra("OPTION");
                        videoEntity = dataHelper.getText(videoId);
                        videoText = new SubtitleFontPanel(this, videoId, dataHelper);
                        int defaultVS = appConfig.getSharePreferenceInteger(R.string.pref_default_font_size_for_subtitle);
                        videoText.applyFontSize(defaultVS);
                        String sampleText = appConfig.getSharePreference(R.string.pref_hint_if_sample_image);
                        boolean sample = Boolean.valueOf(appConfig.getSharePreferenceBoolean(R.string.pref_sample_for_make));
                        if (sample) {
                            int fSize = appConfig.getSharePreferenceInteger(R.string.pref_default_font_size_for_hint);
                            videoText.setHintText(sampleText, fSize);
                        }
                    }
                    // Seeds the id counter from the overlay count and then raises it to the
                    // highest stored id, so ids stay unique even when stored ids have gaps.
                    clipCount = dataHelper.countOverlays(videoId);
                    clips = dataHelper.getOverlays(videoId);
                    for (OverlayInfo stored : clips) {
                        clipCount = Math.max(clipCount, stored.getOverlayImageId());
                    }
                    // Must run first among the view setup steps, because it assigns imageAdaptor
                    // and thumbnailContainer, which initVideoPlayer and showBookmarks use.
                    buildThumbnails();
                    videoContainer = (RelativeLayout) findViewById(R.id.video_container);
                    videoContainer.getLayoutParams().width = IOUtilities.getScreenWidth();
                    btnRecording = (ImageView) findViewById(R.id.btn_recording);
                    btnDelete = (ImageView) findViewById(R.id.btn_del);
                    textFontSize = (TextView) findViewById(R.id.font_size);
                    fontSizeControl = (TextView) findViewById(R.id.set_font_size);
                    cancel = (TextView) findViewById(R.id.btn_cancel);
                    btnOverlay = (ImageView) findViewById(R.id.btn_overlay);
                    overlayImage = (ImageView) findViewById(R.id.image_overlay);
                    done = (TextView) findViewById(R.id.btn_done);
                    btnCancelOverlay = (TextView) findViewById(R.id.btn_cancel);
                    overlayStartTime = (EditText) findViewById(R.id.overlay_time_in_sec);
                    playButton = (ImageView) findViewById(R.id.icon_video_play);
                    startTimeLabel = (TextView) findViewById(R.id.start_time);
                    endTimeLabel = (TextView) findViewById(R.id.end_time);
                    audioRecorderLayout = (LinearLayout) findViewById(R.id.audio_recorder);
                    overlayDuration = (LinearLayout) findViewById(R.id.overlay_duration);
                    thumbnailScroll = (LinearLayout) findViewById(R.id.thumbnail_scroll);
                    overlayOptions = (LinearLayout) findViewById(R.id.overlay_opotion);
                    recordingOptions = (LinearLayout) findViewById(R.id.recording_options);
                    clipsView = (RelativeLayout) findViewById(R.id.clipsView);
                    btnOverlay.setOnClickListener(this);
                    btnRecording.setOnClickListener(this);
                    btnDelete.setOnClickListener(this);
                    done.setOnClickListener(this);
                    btnCancelOverlay.setOnClickListener(this);
                    initVideoPlayer();
                    showBookmarks();
                    // Starts the updater chain; timelinePaused starts true, so this first run does
                    // not repost, and playback or onResume restart it.
                    mhandler.postDelayed(progressUpdater, 100);
                    Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
                    setSupportActionBar(myToolbar);
                    // Recording mode shows the segment controls; overlay mode first recreates the
                    // stored overlays and then shows the overlay controls.
                    if (mode.equals("recording")) {
                        recordingOptions.setVisibility(View.VISIBLE);
                        overlayOptions.setVisibility(View.GONE);
                    } else if (mode.equals("overlay")) {
                        restoreClips();
                        overlayOptions.setVisibility(View.VISIBLE);
                        recordingOptions.setVisibility(View.GONE);
                    }

                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadVideoLogo();
                            if (IOUtilities.isImage(videoPaths[0])) {
                                toggleVideoPlayback();
                            } else {
                                toggleImagePlayback();
                            }

                        }
                    }, 100);
                    Handler h1 = new Handler();
                    h1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (IOUtilities.isImage(videoPaths[0])) {
                                toggleVideoPlayback();
                            } else {
                                toggleImagePlayback();
                            }

                        }
                    }, 100);
                    ((VideoView) findViewById(R.id.video_view)).setOnTouchListener(new View.OnTouchListener() {
                        // Tapping the video view toggles through toggleImagePlayback; returning
                        // false leaves the event to the view itself.
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            toggleImagePlayback();
                            return false;
                        }
                    });
                    // Tapping the image container toggles through toggleVideoPlayback, again
                    // without consuming the touch.
                    imageView = (ImageView) findViewById(R.id.image_container);
                    imageView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            toggleVideoPlayback();
                            return false;
                        }
                    });
                }

                /**
                 * Inflates the share menu, whose share item opens the export dialog.
                 */
                @Override
                public boolean onCreateOptionsMenu (Menu menu){
                    getMenuInflater().inflate(R.menu.share_option, menu);
                    return true;
                }

                @Override
                public boolean onOptionsItemSelected (MenuItem item){
                    if (item.getItemId() == R.id.action_share) {
                        showExportDialog();

                        return true;
                    }
                    return super.onOptionsItemSelected(item);
                }

    @Override
    public void pause() {

    }

    /**
     * Sends both the audio track and the video back to the start and leaves the timeline paused.
     */
    @Override
    public void play() {
        tbm.seekWithOffset(0);
        videoView.seekToSecond(0, true);
        pausePlayback();
    }

    /**
     * Stops the updater chain after its next run and pauses the video and both audio players.
     */
    public void pausePlayback(){
        timelinePaused = true;
        playButton.setVisibility(View.VISIBLE);
        videoView.pausePlayback();
        tbm.pausePlayback();
        tbm1.pausePlayback();
    }
    /**
     * Clears the pause flag and restarts the updater before resuming the video and both audio
     * players, clearing their pending-pause flags first.
     */
    public void resumePlayback(){
        timelinePaused = false;
        mhandler.postDelayed(progressUpdater, 100);
        videoView.setFinished(false);
        tbm.setPendingPause(false);
        tbm1.setPendingPause(false);
        playButton.setVisibility(View.GONE);
        videoView.resumePlayback();
        tbm.resumePlayback();
        tbm1.resumePlayback();
    }

    // resumes the audio tracks without resuming the video player
    public void resumeAudioOnly() {
        timelinePaused = false;
        mhandler.postDelayed(progressUpdater, 100);
        videoView.setFinished(false);
        tbm.setPendingPause(false);
        tbm1.setPendingPause(false);
        playButton.setVisibility(View.GONE);
        tbm.resumePlayback();
        tbm1.resumePlayback();
    }

    /**
     * Chooses pause or resume from the player's isPlaying.
     */
    public void togglePlayback() {
        if (videoView.isPlaying()) {
            pausePlayback();
        } else
            resumePlayback();
    }

    /**
     * Uses the player's own paused flag instead of isPlaying. On resume, the finished flag is set
     * to whether the sequence has already reached its end.
     */
    public void toggleVideoPlayback() {
        if (videoView.isPaused()) {
            videoView.setPaused(false);
            videoView.setFinished(videoView.hasReachedEnd());
            resumePlayback();
        } else {
            videoView.setPaused(true);
            videoView.setFinished(true);
            pausePlayback();
        }
    }

    // image clips are paused via the player flags; other clips toggle normally
    public void toggleImagePlayback() {
        if (IOUtilities.isImage(videoView.getCurrentClip())) {
            if (videoView.isPaused()) {
                videoView.setPaused(false);
                videoView.setFinished(false);
                videoView.setFinished(videoView.hasReachedEnd());
                resumeAudioOnly();
            } else {
                videoView.setPaused(true);
                videoView.setFinished(true);
                pausePlayback();
            }
        } else {
            togglePlayback();
        }
    }

    /**
     * Silences the background track and fades the video to volumeRange. Setting timModeeMode keeps
     * seekTo from changing the track's volume until loadClip clears it.
     */
    @Override
    public void stop() {
        tbm.setVolumeLevel(0.0f);
        videoView.fadeVolume(volumeRange);
        tbm.setVolumeLevel(0.0f);
        timModeeMode = true;
    }

    /**
     * Called when a segment ends: the recording button returns and the volume goes back to value,
     * 40.
     */
    @Override
    public void onPlaybackEnded() {
        showRecordingButton();
        seekTo(value);
    }

    /**
     * True only when both storage write and audio recording are granted.
     */
    private boolean hasMediaPermissions() {
        return ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestMediaPermissions() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.RECORD_AUDIO},
                permissionsRequestCode);
    }

    /**
     * Only reports success; the action that asked for permission is not repeated automatically.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both permission results are checked, in the order they were requested.
        if (requestCode == permissionsRequestCode && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Permission granted, Click again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The controller reports the selected segment; it is remembered for deletion and the delete
     * button is shown.
     */
    @Override
    public void onSeek(int segmentIndex) {
        keyPos = segmentIndex;
        showDeleteButton();
        // Selecting a segment lowers the volume to reducedVolume, 40 * 35 / 100 = 14. onPlaybackEnded
        // raises it back to value, 40.
        seekTo(reducedVolume);
    }

    /**
     * Despite its name, applies a volume level. With the overlay music setting enabled it fades
     * the video volume; otherwise it sets the background track's level, unless stop() has set
     * timModeeMode.
     */
    public void seekTo(int volume) {
        if (videoSettings.isEnabled()) {
            videoView.fadeVolume(volume);
        } else {
            if(!timModeeMode)
            tbm.setVolumeLevel(volume);
        }
    }

    /**
     * Called when the recorder is left without a selection; the normal recording panels return.
     */
    @Override
    public void onClipChanged(String tag) {
        audioRecorderLayout.setVisibility(View.GONE);
        thumbnailScroll.setVisibility(View.VISIBLE);
        recordingOptions.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the chosen clip as a segment that starts at seekStart, with the given duration and
     * videoId as its layer. It then gives the controller the reloaded list and redraws the
     * markers.
     */
    @Override
    public void onClipSelected(String path, int duration) {

        hasAudio = true;
        audioRecorderLayout.setVisibility(View.GONE);
        thumbnailScroll.setVisibility(View.VISIBLE);
        recordingOptions.setVisibility(View.VISIBLE);
        imageAdaptor.getChildCount();
        Segment bookmark = new Segment();

        bookmark.setStart(seekStart);
        bookmark.setLength(duration);
        bookmark.setClipId(path);
        bookmark.setLayer(videoId);
        dataHelper.insertBookmark(bookmark);
        List<Segment> bookmarks = dataHelper.getBookmarks(videoId);
        overlayManager.setSegments(bookmarks);

        hideBookmarks();
        showBookmarks();
    }

    /**
     * Called by the player for each clip, identified by its tag. The container takes the player's
     * height, non-outro clips reset timModeeMode, and image clips get the image hint.
     */
    @Override
    public void loadClip(String tag) {
        ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
        params.height = videoView.getContainerHeight();
        // For every clip but the outro the volume block is lifted. Without the overlay music
        // setting, the background track is set to value and the video is faded to 0.
        if (!tag.equals("outro")) {
            timModeeMode = false;
            if (!videoSettings.isEnabled()) {
                tbm.setVolumeLevel(value);
                videoView.fadeVolume(0);
            }

        }

        if (tag.equals("image")) {
            videoText.showImageHint();
        } else {
            videoText.showVideoHint();
        }
    }

    /**
     * Fills thumbnailsArray with one entry per two seconds of each clip plus invisible padding. It
     * then builds one holder per entry in thumbnailContainer: a 40x40 thumbnail and two half-width
     * marker views with ids book_marks1 and book_marks2.
     */
    public void buildThumbnails() {

        // Counts odd-length clips. Every second odd clip loses one second, so two odd clips share
        // one two-second slot: durations 5 and 3 give 3 + 1 = 4 thumbnails, which covers 8
        // seconds.
        int remainder = 0;
        for (int i = 0; i < videoPaths.length; i++) {
            int roundedDuration = Integer.parseInt(videoDurations[i]);
            if (roundedDuration % 2 != 0) {
                remainder++;
            }
            if (remainder == 2) {
                remainder = 0;
                roundedDuration--;

            }
            // Only even seconds get an entry, and the label keeps that second within the clip; a
            // length of 5 gives labels 0, 2 and 4.
            for (int p = 0; p < roundedDuration; p++) {

                if (p % 2 == 0) {
                    ClipEntry clipEntry = new ClipEntry();
                    clipEntry.filePath = videoPaths[i];
                    clipEntry.label = String.valueOf(p);
                    clipEntry.layoutRes = R.layout.thumbnails;
                    thumbnailsArray.add(clipEntry);

                }
            }

        }
        // invisible padding entries so the timeline can scroll to its end
        int totalCount = (int) (getScreenWidthDp() / 40);
        // Padding entries are flagged selected so they are hidden later, and they point at the
        // first path so the loader has a file.
        for (int s = 0; s < totalCount; s++) {
            ClipEntry clipEntry1 = new ClipEntry();
            clipEntry1.selected = true;
            clipEntry1.filePath = videoPaths[0];
            thumbnailsArray.add(clipEntry1);
        }

        // The strip starts with its own scrolling turned off, and this activity handles its
        // touches to pause and seek.
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relative);
        imageAdaptor = (HorizontalAdaptor) findViewById(R.id.horizontalScroll);
        imageAdaptor.setScrolling(false);
        imageAdaptor.setOnTouchListener(this);
        thumbnailContainer = (LinearLayout) findViewById(R.id.ll);
        // Holder index equals entry index, which is what lets showBookmarks reach a thumbnail by
        // its time slot.
        for (int a = 0; a < thumbnailsArray.size(); a++) {
            RelativeLayout relativeLayout1 = new RelativeLayout(this);
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Video entries get a single frame decoded at the entry's second; image files and
            // padding entries load as plain images.
            if (!thumbnailsArray.get(a).selected && !IOUtilities.isImage(thumbnailsArray.get(a).filePath)) {
                com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool = Glide.get(getApplicationContext()).getBitmapPool();
                // The frame time is in microseconds: label 4 gives 4,000,000, and label 0 is moved
                // to 1,000,000.
                int thumbnailPosition = Integer.parseInt(thumbnailsArray.get(a).label) * 1000000;
                if (thumbnailPosition == 0) {
                    thumbnailPosition = 1000000;
                }
                VideoBitmapDecoder frameDecoder = new VideoBitmapDecoder(thumbnailPosition);
                new FileDescriptorBitmapDecoder(frameDecoder, bitmapPool, com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
                FileDescriptorBitmapDecoder frameTransform = new FileDescriptorBitmapDecoder(new VideoBitmapDecoder(thumbnailPosition), bitmapPool, com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
                Uri cloudPhoto = Uri.fromFile(new File(thumbnailsArray.get(a).filePath));
                Glide.with(getApplicationContext()).load(cloudPhoto).asBitmap().centerCrop().override(40, 40).videoDecoder(frameTransform).placeholder(R.drawable.loader).into(imageView);

            } else {
                // Images and padding entries go through a plain Glide load cropped to 40x40.
                Glide.with(this).load(Uri.fromFile(new File(thumbnailsArray.get(a).filePath))).override(40, 40).centerCrop().into(imageView);
            }
            if (thumbnailsArray.get(a).selected) {
                imageView.setVisibility(View.INVISIBLE);
            }

            imageView.setLayoutParams(param);

            // The thumbnail is 40 dp square; the markers below are 40 dp high and 20 dp wide.
            imageView.getLayoutParams().height = dpToPx(40);
            imageView.getLayoutParams().width = dpToPx(40);
            imageView.setId(a);
            relativeLayout1.addView(imageView);
            // Two half markers per holder, the second shifted right by 20 dp, both hidden until
            // showBookmarks reveals them.
            for (int b = 0; b < 2; b++) {
                ImageView imageView1 = new ImageView(this);
                imageView1.setImageResource(R.drawable.book_mark);
                imageView1.setLayoutParams(param);
                imageView1.getLayoutParams().height = dpToPx(40);
                imageView1.getLayoutParams().width = dpToPx(20);
                imageView1.setBackgroundColor(getResources().getColor(R.color.gray));
                if (b == 0) {
                    imageView1.setId(R.id.book_marks1);
                } else {
                    imageView1.setId(R.id.book_marks2);
                    setImageMargins(imageView1, dpToPx(20), 0, 0, 0);
                }
                imageView1.setVisibility(View.INVISIBLE);
                relativeLayout1.addView(imageView1);
            }

            // Holders are added in entry order, so child index equals the thumbnail's index.
            thumbnailContainer.addView(relativeLayout1);


        }
    }

    /**
     * Clears the pause flag and restarts the updater chain when the activity returns.
     */
    @Override
    public void onResume(){
        super.onResume();
        timelinePaused = false;
        mhandler.postDelayed(progressUpdater, 100);
    }

    /**
     * Pauses everything on leaving the activity and also flags an image clip as paused.
     */
    @Override
    public void onPause(){
        super.onPause();
        timelinePaused = true;
        pausePlayback();
        String path = videoView.getCurrentClip();
        if(IOUtilities.isImage(path))
            videoView.setPaused(true);

    }

    /**
     * Recreates a saved overlay view with its stored id, "id____path" tag, size and position. Its
     * buttons start pinned, so refreshClipsAt freezes it at the first tick outside its window.
     */
    public void addClipView(OverlayInfo infoObj) {
        int endTime = infoObj.getX() + infoObj.getY();
        String path = infoObj.getName();
        final ClipArtView clipView = new ClipArtView(activity_video_timeline_view.this);
        clipView.setImageUri(Uri.parse(path));
        clipView.setVideoPlayer(videoView);
        clipView.setSelected(false);
        clipsView.addView(clipView);
        int id = infoObj.getOverlayImageId();
        clipView.setId(id);
        String tag = id + "____" + path;
        clipView.setId(id);
        clipView.set_Tag(tag);
        clipView.setFreeze(false);
        clipView.setButtonsPinned(true);
        // Size comes from the scale keys and position from the Y keys, both stored as strings and
        // parsed here.
        clipView.setSize(Integer.parseInt(infoObj.getScaleKeys()[0]), Integer.parseInt(infoObj.getScaleKeys()[1]));
        clipView.dragTo(Integer.parseInt(infoObj.getYKeys()[0]), Integer.parseInt(infoObj.getYKeys()[1]));
        clipViews.add(clipView);
    }

    /**
     * Stores the horizontal scroll offset in scrollValue.
     */
    @Override
    public void onScrollChange(View v, int l, int t, int oldl, int oldt) {
        scrollValue = l;
    }

    /**
     * When true, seekTo leaves the background track's volume alone; stop() sets it and loadClip
     * clears it for non-outro clips.
     */
    boolean timModeeMode = false;
    /**
     * Prepares the background audio with a pending pause and mutes the video at start.
     * scheduleSeek then sets the volume half a second later.
     */
    public Runnable startOverlayPlayback(String source){
        tbm.setPendingPause(true);
        tbm.setDataSourceAndPrepare(source);
        videoView.setMuteAtStart(true);
        scheduleSeek();
        return  null;
    }
    /**
     * After 500 ms, applies value through seekTo when the overlay music setting is enabled;
     * otherwise mutes the video player.
     */
    public void scheduleSeek() {
        if (videoSettings.isEnabled()) {
            int startVolume = Integer.parseInt(videoSettings.getStartVolume());
            int endVolume = Integer.parseInt(videoSettings.getEndVolume());
            mhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    seekTo(value);
                }
            }, 500);
        } else {
            mhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoView.mute();
                }
            }, 500);
        }
    }

    /**
     * Activates the view whose id matches the overlay: it restores the stored size and position,
     * marks the view selected and pins its buttons. A view that is already pinned is skipped, so
     * each tick inside the window changes nothing after the first.
     */
    public void updateClipView(OverlayInfo infoObj) {
        for (int i = 0; i < clipViews.size(); i++) {
            ClipArtView clip = clipViews.get(i);

            if(clip.getId() == infoObj.getOverlayImageId()){
                if(!clip.isButtonsPinned()) {
                    clip.showControls();
                    clip.makeControlsInvisible();
                    clip.setSize(Integer.parseInt(infoObj.getScaleKeys()[0]), Integer.parseInt(infoObj.getScaleKeys()[1]));
                    clip.setSelected(true);
                    clip.dragTo(Integer.parseInt(infoObj.getYKeys()[0]), Integer.parseInt(infoObj.getYKeys()[1]));
                    clip.setFreeze(false);
                    clip.setButtonsPinned(true);
                    currentClip = clip;
                }
            }
        }
    }
    /**
     * Freezes and hides the controls of the pinned view with this id. It unpins the view, so it
     * can be activated again the next time the window is entered.
     */
    public void freezeClip(int id) {
        for (int i = 0; i < clipViews.size(); i++) {
            ClipArtView clip = clipViews.get(i);
            if (clip.getId() == id && clip.isButtonsPinned()) {
                clip.setFreeze(true);
                clip.setButtonsPinned(false);
                clip.hideControls();
            }
        }
    }
    /**
     * Each overlay covers seconds X through X + Y inclusive: X 4 and Y 2 keep it active at 4, 5
     * and 6 and freeze it at other seconds.
     */
    public void refreshClipsAt(int timepoint){
        for(int i=0; i<clips.size();i++){
            OverlayInfo clip = clips.get(i);
            int timeStart = clip.getX();
            int timeEnd = timeStart+clip.getY();
            if(timepoint >= timeStart && timepoint <= timeEnd)
                updateClipView(clip);
            else
                freezeClip(clip.getOverlayImageId());
        }
    }

    /**
     * Handles touches on the strip only: pressing pauses playback and lets the strip scroll;
     * releasing seeks to the scrolled second and restarts the updater. Returning false lets the
     * strip run its own scrolling.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();
        if (view == imageAdaptor) {

            switch (event.getAction() & MotionEvent.ACTION_MASK) {

                // Press pauses the timeline first so the updater stops moving the strip under the
                // finger.
                case MotionEvent.ACTION_DOWN:

                    timelinePaused = true;
                    imageAdaptor.setScrolling(true);
                    // An image clip is also flagged paused and finished before the common pause.
                    String currentClip = videoView.getCurrentClip();
                    if(IOUtilities.isImage(currentClip)) {
                        videoView.setPaused(true);
                        videoView.setFinished(true);
                        pausePlayback();
                    }
                    else
                        pausePlayback();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    xDelta = x - layoutParams.leftMargin;
                    yDelta = y - layoutParams.topMargin;

                    break;
                case MotionEvent.ACTION_UP:
                    // Scroll offset to dp to seconds, the same conversion as the recording button;
                    // the seek targets that second of the sequence.
                    int timeInSec = (int) pxToDp(imageAdaptor.getScrollX());
                    timeInSec = toTimelineUnits(timeInSec);
                    videoView.seekToSecond(timeInSec, false);
                    timelinePaused = false;

                    scheduleProgressUpdate();
                    imageAdaptor.setScrolling(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    toTimelineUnits((int) pxToDp(imageAdaptor.getScrollX()));

                    break;
                default:
                    break;
            }

        }

        // The touch is never consumed here.
        return false;
    }

    /**
     * Brings back the thumbnail strip and hides the overlay-duration input, undoing
     * hideThumbnailScroll.
     */
    public void showThumbnailScroll(){
        thumbnailScroll.setVisibility(View.VISIBLE);
        overlayDuration.setVisibility(View.GONE);
    }

    /**
     * Set once a clip has been chosen in onClipSelected and passed to the trimmer each time
     * recording is opened.
     */
    boolean hasAudio = false;
}
