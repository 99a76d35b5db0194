/*
 * Shows the clips in a vehicle's record folder in a GridView and builds an ordered playback queue
 * as tiles in a GridLayout. Start-up reads the folder's masterdata JSON to build a subtitle, and
 * after a short delay it scans the folder and template directory and restores a stored Track
 * between any intro and outro templates. The user can add source items by tapping, reorder tiles
 * by long-press drag and remove them with a close button. The mediaFiles object, filled during
 * scanning, is shared by every step that places the intro and outro. The next button reads the
 * tiles back, saves the Track and opens the player.
 */
package pz.pelvitec.activities.videoeditor.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayout;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import pz.pelvitec.activities.videoeditor.adapter.ClipListAdapter;
import pz.pelvitec.activities.videoeditor.helper.VideoDatabaseHelper;
import pz.pelvitec.activities.videoeditor.model.ClipEntry;
import pz.pelvitec.activities.videoeditor.model.TextOverlay;
import pz.pelvitec.activities.videoeditor.model.Track;
import pz.pelvitec.configuration.ApplicationConfiguration;

/**
 * Acts as the click listener for the source GridView, so a tap there appends a tile to the queue
 * layout.
 */
public class singleVinFolderVideos extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private static final String TAG = singleVinFolderVideos.class.getName();

    /**
     * Source list whose adapter is built from clips, so adapter positions match indices in clips.
     */
    GridView gridView;
    /**
     * The queue; its child order is the order collectClipInfo reads back and saves.
     */
    private GridLayout gridLayout;
    private ScrollView scrollView;
    public LayoutInflater inflater;
    LinearLayout optionsLayout;
    /**
     * Only gives a new close button a first tag; updateIndices replaces that tag with the real
     * position right after.
     */
    int clipCount = 0;

    public TextView totalClipsView;
    /**
     * Rebuilt on each refreshClips: video paths first, then image paths.
     */
    JSONArray filePaths;
    /**
     * Holds only paths whose entry could be built, so it can be shorter than filePaths.
     */
    ArrayList<ClipEntry> clips = new ArrayList<>();
    /**
     * Non-null while an auto-scroll runs; animateScroll starts no second one until this is
     * cleared.
     */
    private ValueAnimator scrollAnimator;
    private AtomicBoolean scrolling = new AtomicBoolean(false);
    /**
     * Keys "intro", "outro" and "logo" map to template file paths found by scanTemplates; a later
     * match overwrites an earlier one.
     */
    JSONObject mediaFiles = new JSONObject();
    ApplicationConfiguration config;
    String vinName;
    VideoDatabaseHelper dbHelper;
    /**
     * Zero means no stored Track yet, so the next button inserts one instead of updating.
     */
    int videoId = 0;
    boolean addToSamples = true;
    boolean allowPlayback = true;
    /**
     * Set once an outro tile has been appended; onItemClick uses it to keep the outro as the last
     * tile.
     */
    boolean outroAdded = false;

    /**
     * Scales by density relative to 160 dpi, e.g. 90 dp at 480 dpi gives 270 px.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * Cell width uses integer division before the float division, e.g. width 1080 with 4 columns
     * gives 270, so x 600 is column 2; height 800 with 4 rows gives 200, so y 450 is row 2 and the
     * index is 2 + 2*4 = 10. Results past the last child are clamped to the last child.
     */
    private int gridIndexAt(float x, float y) {
        int column = (int) (x / (gridLayout.getWidth() / gridLayout.getColumnCount()));
        int row = (int) Math.floor(y / (gridLayout.getHeight() / gridLayout.getRowCount()));
        int index = column + row * gridLayout.getColumnCount();
        if (index >= gridLayout.getChildCount()) index = gridLayout.getChildCount() - 1;
        return index;
    }

    /**
     * Builds a font tag for Html.fromHtml in updateTotalCount.
     */
    private String colorText(String text, String hex) {
        return "<font color=" + hex + ">" + text + "</font>";
    }

    /**
     * Swallows release errors so a finally block calling this cannot replace the first exception.
     */
    private void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
        }
    }

    /**
     * Runs only if the target differs and no animation is active. Duration in ms equals the pixel
     * distance, e.g. scrolling from 300 to 0 takes 300 ms, with an overshoot at the end.
     */
    private void animateScroll(int from, int to) {
        if (from != to && scrollAnimator == null) {
            scrolling.set(true);
            scrollAnimator = new ValueAnimator();
            scrollAnimator.setInterpolator(new OvershootInterpolator());
            scrollAnimator.setDuration(Math.abs(to - from));
            scrollAnimator.setIntValues(from, to);
            scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scrollView.smoothScrollTo(0, (Integer) animation.getAnimatedValue());
                }
            });
            scrollAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clearing the field here lets the next call start a new animation; cancel
                    // also reaches this listener.
                    scrolling.set(false);
                    scrollAnimator = null;
                }
            });
            scrollAnimator.start();
        }
    }

    /**
     * Cancelling fires onAnimationEnd, which resets scrolling and scrollAnimator.
     */
    private void cancelScrollAnimation() {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
    }

    /**
     * Builds a tile entry with whole-second label and mm:ss text. Images take their length from a
     * preference; videos read it from file metadata. An unreadable file or missing duration
     * surfaces as an exception for the caller to handle.
     */
    public ClipEntry createClipEntry(String filePath) {
        ClipEntry clip = new ClipEntry();

        if (IOUtilities.isImage(filePath)) {
            // An empty preference falls back to 5 seconds; the value is in seconds and is turned
            // into ms next.
            Long duration = !config.getSharePreference(R.string.pref_duration_of_images_in_sec).equals("") ? Long.valueOf(config.getSharePreference(R.string.pref_duration_of_images_in_sec)) : 5;
            duration = duration * 1000;
            String textArrays[] = formatDuration(duration);
            clip.durationText = textArrays[1];
            clip.label = textArrays[0];
            clip.type = "image";
        } else {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            String time;
            try {
                retriever.setDataSource(filePath);
                time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                releaseRetriever(retriever);
            }
            long duration = Long.parseLong(time);

            String textArrays[] = formatDuration(duration);
            clip.durationText = textArrays[1];
            clip.label = textArrays[0];
        }

        clip.filePath = filePath;
        return clip;
    }

    /**
     * Rescans DCIM/records/<vin>/videoclips, non-recursively. A path whose entry fails is skipped
     * silently, and the GridView receives a fresh adapter over the result.
     */
    public void refreshClips() {
        config.setSharePreference(R.string.pref_vin_folder, vinName);

        clips = new ArrayList<>();
        final File gridDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/records/" + vinName + "/videoclips");
        // A missing directory still yields a File here; listFiles then returns null, which each
        // scanner checks.
        if (gridDir != null) {
            filePaths = new JSONArray();
            ClipEntry clip;
            scanVideoFiles(gridDir);
            scanImageFiles(gridDir);
            for (int i = 0; i < filePaths.length(); i++) {
                try {
                    clip = createClipEntry(filePaths.get(i).toString());
                    clip.layoutRes = R.layout.grid_item;
                    clips.add(clip);
                } catch (Exception e) {
                }
            }

        }
        gridView.setAdapter(new ClipListAdapter(this, clips));
        gridView.setOnItemClickListener(this);
    }

    /**
     * Adds direct video files only, then scans the template directory, so mediaFiles is filled
     * whenever refreshClips runs.
     */
    public void scanVideoFiles(File currentDir) {
        File[] filez = currentDir.listFiles();
        if (filez != null) {
            if (filez.length > 0) {
                for (int i = 0; i < filez.length; i++) {
                    if (!filez[i].isDirectory() && IOUtilities.isVideo(filez[i].getAbsolutePath())) {
                        filePaths.put(filez[i].getAbsolutePath());
                    }
                }
            }
        }

        currentDir = Environment.getExternalStoragePublicDirectory("Templates/videocontent/");
        scanTemplates(currentDir);
    }

    /**
     * Creates one queue tile and appends it at the end. The filepath text on the tile is what
     * collectClipInfo and the outro check read back later. Every add must be followed by
     * updateIndices so the close button tags match positions.
     */
    public void addClipView(final ClipEntry clip) {
        View currentView;

        currentView = inflater.inflate(R.layout.grid_item, gridLayout, false);

        final ImageView imageView = (ImageView) currentView.findViewById(R.id.listview_image);
        // Caching is off in both Glide layers, so each tile decodes a 100x100 thumbnail from the
        // file.
        Glide.with(this).load(Uri.fromFile(new File(clip.filePath))).override(100, 100).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().placeholder(R.drawable.loader).into(imageView);

        final ImageView closeBtn = (ImageView) currentView.findViewById(R.id.closeBtn);
        closeBtn.setImageResource(R.drawable.close_btn);
        final TextView durationTextView = (TextView) currentView.findViewById(R.id.duration);
        final TextView videoPathTextView = (TextView) currentView.findViewById(R.id.filepath);
        final TextView durationSec = (TextView) currentView.findViewById(R.id.duration_seconds);

        videoPathTextView.setText(clip.filePath);
        durationSec.setText(clip.label);

        // Only videos show the mm:ss text; image tiles keep whatever the layout holds.
        if (IOUtilities.isVideo(clip.filePath)) {
            durationTextView.setText(clip.durationText);
        }

        ImageView imageCapture = (ImageView) currentView.findViewById(R.id.imageCapture);

        // Layouts without the capture icon skip this toggle.
        if (imageCapture != null) {
            if (IOUtilities.isImage(clip.filePath)) {
                durationTextView.setVisibility(View.GONE);
                imageCapture.setVisibility(View.VISIBLE);
            } else {
                durationTextView.setVisibility(View.VISIBLE);
                imageCapture.setVisibility(View.GONE);
            }
        }

        closeBtn.setTag(clipCount);
        clipCount++;
        gridLayout.addView(currentView);
        updateIndices();

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read at click time; it points at the right child only because each
                // add, remove and move calls updateIndices.
                int index = (Integer) v.getTag();
                gridLayout.removeViewAt(index);
                updateIndices();
            }
        });

        currentView.setOnLongClickListener(new DragStarter());
    }

    /**
     * Rebuilds the queue: with stored paths, the order is intro, the stored paths that still exist
     * (intro and outro files skipped), then outro. With none, the order is intro, every scanned
     * clip, then outro. A video whose metadata cannot be read is dropped.
     */
    public void loadQueue(Track track) {
        String queue[] = track.getClipPaths();
        if (queue.length > 0) {
            String intro = "";
            String outro = "";
            videoId = track.getId();
            try {
                // An absent key reads as "". In that case no intro tile is added here, and that
                // name stays "" in the filter below.
                intro = mediaFiles.optString("intro");
                outro = mediaFiles.optString("outro");
                if (mediaFiles.has("intro")) {
                    config.setSharePreference(R.string.pref_video_intro, mediaFiles.getString("intro"));
                    ClipEntry clipEntry = createClipEntry(mediaFiles.getString("intro"));
                    addClipView(clipEntry);
                }
            } catch (Exception e) {
            }
            // E.g. stored [intro.mp4, a.mp4, b.jpg, outro.mp4] with matching template paths gives
            // tiles intro, a, b, outro, without duplicating the templates.
            for (int i = 0; i < queue.length; i++) {
                File file = new File(queue[i]);
                if (file.exists()) {
                    // Compares absolute paths, so a stored path only matches a template when
                    // written the same way.
                    if (!file.getAbsolutePath().equals(intro) && !file.getAbsolutePath().equals(outro)) {
                        ClipEntry clip = new ClipEntry();
                        clip.filePath = queue[i];
                        if (IOUtilities.isVideo(queue[i])) {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(queue[i]);
                                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                long duration = Long.parseLong(time);

                                String textArrays[] = formatDuration(duration);
                                clip.durationText = textArrays[1];
                                clip.label = textArrays[0];
                                addClipView(clip);
                            } catch (Exception e) {
                            } finally {
                                releaseRetriever(retriever);
                            }
                        } else {
                            // Same image-length rule as createClipEntry: preference seconds, or 5
                            // when empty.
                            Long duration = !config.getSharePreference(R.string.pref_duration_of_images_in_sec).equals("") ? Long.valueOf(config.getSharePreference(R.string.pref_duration_of_images_in_sec)) : 5;
                            duration = duration * 1000;
                            String textArrays[] = formatDuration(duration);
                            clip.durationText = textArrays[1];
                            clip.label = textArrays[0];
                            addClipView(clip);
                        }
                    }
                }
            }
            try {
                if (mediaFiles.has("outro")) {
                    ClipEntry clipEntry = createClipEntry(mediaFiles.getString("outro"));
                    config.setSharePreference(R.string.pref_video_outro, mediaFiles.getString("outro"));
                    // Marks the outro as present so tapped items are inserted before it.
                    outroAdded = true;
                    addClipView(clipEntry);
                }
            } catch (Exception e) {
            }
        } else {
            // No stored paths: fall back to the default order built from the current scan.
            try {
                int count = 0;
                if (mediaFiles.has("intro")) {
                    config.setSharePreference(R.string.pref_video_intro, mediaFiles.getString("intro"));
                    addClipView(createClipEntry(mediaFiles.getString("intro")));
                    count++;
                }
                for (int i = 0; i < clips.size(); i++) {
                    addClipView(clips.get(i));
                }
                if (mediaFiles.has("outro")) {
                    ClipEntry clipEntry = createClipEntry(mediaFiles.getString("outro"));
                    config.setSharePreference(R.string.pref_video_outro, mediaFiles.getString("outro"));
                    count++;
                    outroAdded = true;
                    addClipView(clipEntry);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Index 0 is whole seconds, truncated; index 1 is mm:ss with a trailing space. E.g. 125400 ms
     * gives "125" and "02:05 ". Minutes are not wrapped at 60: 3725000 ms gives "62:05 ".
     */
    public String[] formatDuration(Long duration) {
        String arrays[] = new String[2];
        arrays[0] = String.valueOf(duration / 1000);

        arrays[1] = String.format("%02d:%02d ",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));

        return arrays;
    }

    /**
     * Used after the queue is cleared, so the intro and outro end up adjacent; later taps go
     * between them through onItemClick.
     */
    public void addIntroOutro() {
        try {
            int count = 0;
            if (mediaFiles.has("intro")) {
                config.setSharePreference(R.string.pref_video_intro, mediaFiles.getString("intro"));
                addClipView(createClipEntry(mediaFiles.getString("intro")));
                count++;
            }

            if (mediaFiles.has("outro")) {
                ClipEntry clipEntry = createClipEntry(mediaFiles.getString("outro"));
                config.setSharePreference(R.string.pref_video_outro, mediaFiles.getString("outro"));
                count++;
                outroAdded = true;
                addClipView(clipEntry);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Non-recursive; images land in filePaths after videos, so the source list shows videos first.
     */
    public void scanImageFiles(File currentDir) {
        File[] filez = currentDir.listFiles();
        if (filez != null) {
            if (filez.length > 0) {
                for (int i = 0; i < filez.length; i++) {
                    if (!filez[i].isDirectory() && IOUtilities.isImage(filez[i].getAbsolutePath())) {
                        filePaths.put(filez[i].getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Rewrites each close button tag to its current child position, e.g. after removing index 1 of
     * 4, the old tags 2 and 3 become 1 and 2.
     */
    public void updateIndices() {
        int count = gridLayout.getChildCount();
        for (int index = 0; index < count; index++) {
            (gridLayout.getChildAt(index)).findViewById(R.id.closeBtn).setTag(index);
        }
        updateTotalCount();
    }

    /**
     * Reads subclient_id from the vehicle's masterdata, then matches template names that contain
     * "intro_", "outro_" or "logo_" followed by that id. If the id is absent, the JSONException is
     * caught and the id stays "", so any name containing the prefix matches.
     */
    public void scanTemplates(File currentDir) {
        File[] filez = currentDir.listFiles();
        final File gridDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/records/" + vinName);
        JSONObject jo = IOUtilities.loadMetadataJson(gridDir, "masterdata");
        String subclientId = "";

        try {
            subclientId = jo.get("subclient_id").toString();
            config.setSharePreference(R.string.pref_subclient_id, subclientId);
        } catch (JSONException e) {
        }

        if (filez != null) {
            if (filez.length > 0) {
                for (int i = 0; i < filez.length; i++) {
                    if (!filez[i].isDirectory()) {
                        if (IOUtilities.isVideo(filez[i].getAbsolutePath()) || IOUtilities.isImage(filez[i].getAbsolutePath())) {
                            String fileName = filez[i].getName();
                            try {
                                // A substring test, so one file name can match more than one key.
                                if (fileName.indexOf("intro_" + subclientId) != -1) {
                                    mediaFiles.put("intro", filez[i].getAbsolutePath());
                                }
                                if (fileName.indexOf("outro_" + subclientId) != -1) {
                                    mediaFiles.put("outro", filez[i].getAbsolutePath());
                                }
                                if (fileName.indexOf("logo_" + subclientId) != -1) {
                                    mediaFiles.put("logo", filez[i].getAbsolutePath());
                                    config.setSharePreference(R.string.pref_video_logo, filez[i].getAbsolutePath());
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns two arrays in tile order: index 0 holds the whole-seconds labels and index 1 holds
     * the file paths. The local list shadows the clips field.
     */
    public ArrayList<String[]> collectClipInfo() {
        int count = gridLayout.getChildCount();
        ArrayList<String[]> clips = new ArrayList<>();
        String paths[] = new String[count];
        String titles[] = new String[count];
        for (int index = 0; index < count; index++) {
            View currentView = gridLayout.getChildAt(index);
            final TextView title = (TextView) currentView.findViewById(R.id.filepath);
            final TextView duration = (TextView) currentView.findViewById(R.id.duration_seconds);
            String titleString = title.getText().toString();
            titles[index] = String.valueOf(duration.getText());
            paths[index] = titleString;
        }
        clips.add(titles);
        clips.add(paths);
        return clips;
    }

    public void showOptions() {
        optionsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * E.g. 1080 px wide at 480 dpi: 90 dp is 270 px, giving 4 columns. The source list and the
     * queue share that count.
     */
    public void updateColumnCount() {
        int count = screenWidth();
        int itemWidth = 90;
        count /= (int) dpToPx(itemWidth, this);

        gridLayout.setColumnCount(count);
        gridView.setNumColumns(count);
    }

    /**
     * Leaves outroAdded and clipCount unchanged; tags are reset by the next updateIndices.
     */
    public void clearClips() {
        gridLayout.removeAllViews();
    }

    public int screenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        return metrics.widthPixels;
    }

    /**
     * E.g. 3 tiles renders "3 clips" in bold, with the number in yellow.
     */
    public void updateTotalCount() {
        String colorNum = colorText(String.valueOf(gridLayout.getChildCount()), "#e7df57");
        String white = colorText("clips", "#f1f1f1");
        String coloredString = colorNum + " " + white;
        totalClipsView.setText(Html.fromHtml(coloredString));
        totalClipsView.setTypeface(totalClipsView.getTypeface(), Typeface.BOLD);
    }

    /**
     * resultCode is not checked. After import, the queue is cleared and its templates re-added
     * only when the import screen set the remove flag; the folder is then rescanned so the source
     * list shows new files.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ApplicationConfiguration.ImportOptionRequest.requestCode) {
            updateIndices();
            if (config.getSharePreferenceBoolean(R.string.pref_remove_existing_files)) {
                clearClips();
                addIntroOutro();
            }
            refreshClips();
            updateTotalCount();
        }

        // Returning from the player clears allowPlayback.
        if (requestCode == ApplicationConfiguration.MainVideoViewRequest.requestCode) {
            allowPlayback = false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The order matters: config must exist before masterdata is read, and the views must be bound
     * before the delayed task uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        vinName = intent.getStringExtra("VIN_KEY");
        dbHelper = new VideoDatabaseHelper(this);
        setContentView(R.layout.activity_vin_gridview);
        inflater = LayoutInflater.from(this);
        config = new ApplicationConfiguration(this);
        // Reset first, so a vehicle without matching masterdata or logo does not keep the previous
        // subtitle or logo.
        config.setSharePreference(R.string.pref_default_subtitle, "");
        config.setSharePreference(R.string.pref_video_logo, "");
        final File gridDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/records/" + vinName);
        JSONObject jo = IOUtilities.loadMetadataJson(gridDir, "masterdata");

        // A missing key (Make, Model, engine, kw or AddToSamples) throws and skips the rest,
        // leaving the subtitle "" and addToSamples true. A JSON null comes back as the text
        // "null", hence those checks.
        try {
            String make = String.valueOf(jo.getString("Make"));
            String model = String.valueOf(jo.getString("Model"));
            String engine = String.valueOf(jo.getString("engine"));
            String kw = String.valueOf(jo.getString("kw"));

            if (make == null || make.equals("") || make.equals("null")) {
                make = "";
            }

            if (model == null || model.equals("") || model.equals("null")) {
                model = "";
            } else if (!make.equals("")) {
                model = " " + model;
            }

            if (engine == null || engine.equals("") || engine.equals("null")) {
                engine = "";
            } else if (!model.equals("")) {
                engine = ", " + engine;
            }

            if (kw == null || kw.equals("") || kw.equals("null")) {
                kw = "";
            }

            Float ps = 0f;
            if (!kw.equals("") && kw != null && !kw.equals("null")) {
                // kW to metric horsepower
                ps = Float.parseFloat(kw) * 1.35962f;

                if (!engine.equals("")) {
                    kw = ", " + kw + "kW";
                }
            } else {
                kw = "";
            }

            String subTitle = make + model + engine + kw + (ps != 0f ? " (" + ps.intValue() + "PS)" : "");
            // AddToSamples goes both to a preference and to the field later saved on the Track.
            config.setSharePreferenceBoolean(R.string.pref_sample_for_make, jo.getBoolean("AddToSamples"));
            addToSamples = jo.getBoolean("AddToSamples");
            config.setSharePreference(R.string.pref_default_subtitle, subTitle);
        } catch (JSONException e) {
            System.err.println("JSONException  " + e.getMessage());
        }

        Button newButton = (Button) findViewById(R.id.btn_import_selected_file);
        newButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the remove flag before launching, so only the import screen can set it
                // for onActivityResult.
                config.setSharePreferenceBoolean(R.string.pref_remove_existing_files, false);
                Intent intent = new Intent(singleVinFolderVideos.this, ApplicationConfiguration.ImportOptionRequest.activity);
                startActivityForResult(intent, ApplicationConfiguration.ImportOptionRequest.requestCode);
            }
        });

        Button nextPlayer = (Button) findViewById(R.id.next_to_videoplayer);
        nextPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Failures anywhere in this block are swallowed and nothing is launched.
                    ArrayList<String[]> videoQueue = collectClipInfo();
                    String paths[] = videoQueue.get(1);
                    String titles[] = videoQueue.get(0);
                    Intent intent = new Intent(singleVinFolderVideos.this, ApplicationConfiguration.MainVideoViewRequest.activity);
                    // An existing Track is updated in place; otherwise a new row is inserted and
                    // its id is kept for later saves.
                    if (videoId != 0) {
                        Track track = dbHelper.getVideoById(videoId);
                        track.setName(vinName);
                        track.setClipPaths(paths);
                        track.setClipTitles(titles);
                        track.setEnabled(addToSamples);
                        dbHelper.updateVideo(videoId, track);
                        intent.putExtra("video_id", videoId);
                    } else {
                        Track track = new Track(0, vinName, addToSamples, paths, titles);
                        long id = dbHelper.insertVideo(track);
                        videoId = (int) id;
                        intent.putExtra("video_id", videoId);
                    }
                    // The Track is saved even with no tiles, but the player opens only when there
                    // is at least one.
                    if (paths.length > 0) {
                        startActivityForResult(intent, ApplicationConfiguration.MainVideoViewRequest.requestCode);
                    }
                } catch (Exception e) {
                }
            }
        });

        optionsLayout = (LinearLayout) findViewById(R.id.btn_options);
        gridView = (GridView) findViewById(R.id.gridview);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        scrollView.setSmoothScrollingEnabled(true);
        totalClipsView = (TextView) findViewById(R.id.total_clips);
        gridLayout = (GridLayout) findViewById(R.id.grid_layout);
        // Drag events arrive at the queue layout, so their coordinates are relative to it.
        gridLayout.setOnDragListener(new DragListener());
        // Sets columns before any tiles or adapter exist.
        updateColumnCount();

        // refreshClips must run before loadQueue, because the empty-queue branch uses clips and
        // every branch uses the mediaFiles that scanning fills.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshClips();
                Track track = dbHelper.getVideoByVin(vinName);
                // An id of 0 means no Track is stored for this vehicle; otherwise its text overlay
                // font name is set to the current subtitle.
                if (track.getId() != 0) {
                    videoId = track.getId();
                    TextOverlay textOverlay = dbHelper.getText(track.getId());
                    textOverlay.setFontName(config.getSharePreference(R.string.pref_default_subtitle));
                    dbHelper.saveText(videoId, textOverlay);
                }
                loadQueue(track);
                updateTotalCount();
                showOptions();
            }
        }, 100);
    }

    /**
     * The position indexes clips, which backs the source adapter. When the last tile is the outro,
     * it is removed, the item appended, and a fresh outro tile appended, so the outro stays last.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClipEntry model = clips.get(position);

        int len = gridLayout.getChildCount();
        // Detects the outro by comparing its path with the last tile's filepath text.
        if (outroAdded && len > 0 && mediaFiles.optString("outro").equals(((TextView) gridLayout.getChildAt(len - 1).findViewById(R.id.filepath)).getText().toString())) {
            gridLayout.removeViewAt(len - 1);
            addClipView(model);

            if (mediaFiles.has("outro")) {
                try {
                    ClipEntry clipEntry = createClipEntry(mediaFiles.getString("outro"));
                    config.setSharePreference(R.string.pref_video_outro, mediaFiles.getString("outro"));
                    outroAdded = true;
                    addClipView(clipEntry);
                } catch (Exception e) {
                }
            }
        } else {
            addClipView(model);
        }
    }

    /**
     * Moves the dragged tile live to the cell under the pointer and auto-scrolls when the pointer
     * is within 250 px of the scroll view's top or bottom edge. The tile hidden by DragStarter is
     * shown again on drop, or at drag end if no drop took place.
     */
    class DragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent e) {
            // The local state is the tile view passed by DragStarter.
            View view = (View) e.getLocalState();

            switch (e.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DROP:
                    view.setVisibility(View.VISIBLE);
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    if (!e.getResult()) {
                        view.setVisibility(View.VISIBLE);
                    }
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    if (view != v) {
                        int index = gridIndexAt(e.getX(), e.getY());
                        Rect rect = new Rect();
                        scrollView.getHitRect(rect);
                        int scrollY = scrollView.getScrollY();

                        // Subtracting scrollY turns the pointer's layout y into a viewport
                        // position, e.g. scrollY 400, y 1500 and bottom 1200 give 1100 > 950, so
                        // it scrolls toward the layout's full height.
                        if (e.getY() - scrollY > scrollView.getBottom() - 250) { // Scroll down?
                            animateScroll(scrollY, gridLayout.getHeight());
                        } else if (e.getY() - scrollY < scrollView.getTop() + 250) { // Scroll up?
                            animateScroll(scrollY, 0);
                        } else {
                            cancelScrollAnimation();
                        }

                        // Remove then insert moves the tile; updateIndices then refreshes close
                        // button tags for the new order.
                        gridLayout.removeView(view);
                        gridLayout.addView(view, index);
                        updateIndices();
                    }
                    break;
            }

            return true;
        }
    }

    /**
     * Shares no activity state: it drags the tile with empty ClipData, passes the tile as local
     * state and hides it so only the shadow shows.
     */
    static class DragStarter implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);

            v.startDrag(data, shadowBuilder, v, 0);

            v.setVisibility(View.INVISIBLE);
            return true;
        }
    }
}
