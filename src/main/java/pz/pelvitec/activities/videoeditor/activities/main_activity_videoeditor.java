/*
 * Lists each subfolder of DCIM/records with the number of media files in its videoclips folder and
 * the first of them as its preview, sorted by title ignoring case. onCreate loads the queued
 * markers from the database before the first loadVideos, because each folder whose name equals a
 * marker label is flagged visible. The list shows when at least one folder was found; otherwise an
 * error panel with a refresh button shows. Tapping an entry starts the activity configured for
 * single folders, passing the folder name as "VIN_KEY".
 */
package pz.pelvitec.activities.videoeditor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import pz.pelvitec.activities.videoeditor.adapter.ClipListAdapter;
import pz.pelvitec.activities.videoeditor.helper.VideoDatabaseHelper;
import pz.pelvitec.activities.videoeditor.model.ClipEntry;
import pz.pelvitec.activities.videoeditor.model.Marker;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class main_activity_videoeditor extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Backs the adapter; after sorting its indexes match list positions used by onItemClick.
     */
    ArrayList<ClipEntry> videoEntries = new ArrayList<ClipEntry>();
    ListView listView;
    LinearLayout errorContainer;
    ImageView refreshButton;
    JSONArray clipPaths;
    VideoDatabaseHelper videoHelper;
    /**
     * Markers read from the database in onCreate; their labels are matched against folder names.
     */
    List<Marker> queuedVideos = new ArrayList<>();
    TextView subtitleView;

    public void loadVideos() {

        File parentFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM
            + "/records"
        );

        if (parentFilePath != null) {
            // listFiles returns null when the path is not a readable directory, which leaves the
            // list empty and shows the error panel.
            File[] files = parentFilePath.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isDirectory()) {
                        clipPaths = new JSONArray();
                        File thumbnailsPath = new File(f.getAbsolutePath() + "/videoclips");
                        // The JSONArray from listMediaFiles replaces the one created above; its
                        // first element is cast to String as the preview path.
                        clipPaths = IOUtilities.listMediaFiles(thumbnailsPath);

                        try {
                            if (clipPaths.length() > 0) {
                                ClipEntry entry = new ClipEntry();
                                entry.filePath = (String) clipPaths.get(0);
                                entry.title = f.getName();
                                entry.description = String.valueOf(clipPaths.length()) + " Clips";
                                entry.layoutRes = R.layout.activity_listview_videoeditor;
                                // Only folders with at least one clip are checked against the
                                // queue.
                                if (isQueued(f.getName())) {
                                    entry.visible = true;
                                }
                                videoEntries.add(entry);
                            } else {
                                // Folders with no clips are still listed, with no file path and "0
                                // Clips".
                                ClipEntry entry = new ClipEntry();
                                entry.title = f.getName();
                                entry.description = "0 Clips";
                                entry.layoutRes = R.layout.activity_listview_videoeditor;
                                videoEntries.add(entry);
                            }
                        } catch (Exception e) {

                        }


                    }
                }
            }
        }

        // Case-insensitive by title, e.g. "abc" sorts before "Bcd"; a null title would throw here.
        Collections.sort(videoEntries, new Comparator<ClipEntry>() {
            /**
             * @return comparisation order
             */
            public int compareByTitle(ClipEntry dateEntry1, ClipEntry dataEntry2) {
                return dateEntry1.title.compareToIgnoreCase(dataEntry2.title);
            }

            @Override
            public int compare(ClipEntry dataEntry1, ClipEntry dataEntry2) {
                return compareByTitle(dataEntry1, dataEntry2);
            }
        });

        // Either the list with subtitle or the error panel is visible, never both.
        if (videoEntries.size() > 0) {
            listView.setAdapter(new ClipListAdapter(this, videoEntries));
            listView.setOnItemClickListener(this);  //Adding click listener to the listview
            listView.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.VISIBLE);

            errorContainer.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            subtitleView.setVisibility(View.GONE);
            errorContainer.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Linear scan stopping at the first marker whose label equals the name exactly, with case
     * counted.
     */
    public boolean isQueued(String vin) {
        boolean isVinQueued = false;
        System.err.println("videosQueue " + queuedVideos.size());
        for (int i = 0; i < queuedVideos.size(); i++) {
            Marker vehicle = queuedVideos.get(i);
            System.err.println("videosQueue " + vehicle.getLabel() + " VIN " + vin);

            if (vehicle.getLabel().equals(vin)) {
                isVinQueued = true;
                break;
            }
        }
        return isVinQueued;

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Setear de manera definitiva un Layout para esta activity
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_listview_videoeditor);
        listView = ((ListView) findViewById(R.id.list_view_main));
        errorContainer = (LinearLayout) findViewById(R.id.error_message_contianer);
        refreshButton = (ImageView) findViewById(R.id.refresh_vehicle_list_at_message);
        subtitleView = (TextView) findViewById(R.id.subtitle_videoeditor);
        videoHelper = new VideoDatabaseHelper(this);
        // Must be loaded before loadVideos, because isQueued reads it.
        queuedVideos = videoHelper.getQueueItems();
        refreshButton.setOnClickListener(this);
        loadVideos();
        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.title_bar_for_videoeditor, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // The share item is reported as handled without doing anything; other items go to the
        // default handling.
        return id == R.id.action_share || super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View view) {
        if (view == refreshButton) {
            loadVideos();
        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

        String selectedFileName;
        // Position indexes the same sorted list handed to the adapter, so it matches the tapped
        // row.
        selectedFileName = videoEntries.get(position).title;


        Intent singleVinFolderIntent = new Intent(this, ApplicationConfiguration.SingleVinFolderVideosRequest.activity);
        singleVinFolderIntent.putExtra("VIN_KEY", selectedFileName);
        startActivityForResult(singleVinFolderIntent, ApplicationConfiguration.SingleVinFolderVideosRequest.requestCode);


    }


}
