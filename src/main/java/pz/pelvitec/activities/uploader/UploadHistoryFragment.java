/*
 * Lists uploaded files from two external-storage folders, DCIM/records_uploaded and
 * DCIM/reports_uploaded, in two grids that use a zip icon. While listing, it deletes files older
 * than the cutoff. onAttach saves the context that the grid adapters use. onViewCreated looks up
 * every view field and then calls loadUploadedFiles, which needs those fields to be set. The list
 * reloads each time the tab becomes visible again, and the screen switches to a single empty
 * message when neither folder has a file left.
 */
package pz.pelvitec.activities.uploader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pz.autrado1.R;
import pz.pelvitec.activities.uploader.utilities.GridViewAdapter;

/**
 * Fragment that shows the status of uploaded media.
 */
public class UploadHistoryFragment extends Fragment {


    /**
     * zipFilesView shows the reports_uploaded folder and recordsView shows the records_uploaded
     * folder.
     */
    private GridView zipFilesView,recordsView;
    private TextView description,zipLabel,recordsLabel;
    private TextView zipDescription,recordsDescription;


    /**
     * Set in onAttach and passed to each GridViewAdapter that loadUploadedFiles builds.
     */
    private Context context;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.upload_history_fragment, container, false);
    }

    /**
     * Hides both labels and grids and shows one message. The per-section descriptions are made
     * INVISIBLE rather than GONE, so they still take up layout space.
     */
    private void showEmptyState(){

        description.setText (getString (R.string.No_file_uploaded_yet));

        description.setVisibility(getView().VISIBLE);

        recordsLabel.setVisibility(getView().GONE);
        zipLabel.setVisibility(getView().GONE);

        zipFilesView.setVisibility(getView().GONE);


        zipDescription.setVisibility(getView().INVISIBLE);
        recordsDescription.setVisibility(getView().INVISIBLE);
        recordsView.setVisibility(getView().GONE);
    }


    /**
     * Does not change the two per-section descriptions, because loadUploadedFiles sets those
     * separately after it scans each folder.
     */
    private void showListState(){

        description.setVisibility(getView().GONE);

        recordsLabel.setVisibility(getView().VISIBLE);
        zipLabel.setVisibility(getView().VISIBLE);

        zipFilesView.setVisibility(getView().VISIBLE);


        recordsView.setVisibility(getView().VISIBLE);
    }


    /**
     * Rebuilds both lists from scratch on each call, and deleting expired files is a side effect
     * of listing. It first handles records, then reports, and then picks the overall empty or list
     * state from the two found flags.
     */
    public void loadUploadedFiles(){


        List<Integer> imageIcons = new ArrayList<>();
        List<String> fileNames = new ArrayList<String>();

        String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String absolutepath1 = externalStoragePath + "/DCIM/records_uploaded/";
        File directory1 = new File (absolutepath1);
        File[] files1 = directory1.listFiles();

        // Only a provisional state; the final state is chosen at the end of this method.
        showListState();

        boolean hasRecordFiles = false;
        // uploaded files older than seven days are deleted
        long cutoffTime = System.currentTimeMillis() - 604800000L;

        // Clears the grid first, so no old entries stay if every file has now expired or the
        // folder is missing.
        recordsView.setAdapter(null);
        try {
            // If the folder does not exist, listFiles returns null and this loop throws. The catch
            // below swallows that, leaving hasRecordFiles false. listFiles returns files in no
            // guaranteed order.
            for (File file : files1) {

               // Example: a file modified eight days ago has a lastModified value below
               // cutoffTime, so it is deleted and not listed. A file from yesterday is kept.
               if(file.lastModified() < cutoffTime){

                    if (!file.delete()) {
                        System.out.println("Sorry Unable to Delete Files..");
                    }
                } else {

                   hasRecordFiles = true;
                   fileNames.add(file.getName());
                   imageIcons.add(R.drawable.zip);
                   System.out.println("Name : " + file.getName());
                   // A new adapter is set after each kept file. The name and icon lists are
                   // shared, so the last adapter holds every kept file.
                   recordsView.setAdapter(new GridViewAdapter(context, fileNames,imageIcons));
                }

            }

        } catch (Exception e){

            System.out.println("Exception"+e);

        }


        // A section's description is shown only when that section ended up with no files.
        if (hasRecordFiles == false)

            recordsDescription.setVisibility(getView().VISIBLE);
        else
            recordsDescription.setVisibility(getView().INVISIBLE);


        boolean hasReportFiles = false;


        List<Integer> imageIcons2 = new ArrayList<>();
        List<String> fileNames2 = new ArrayList<String>();

        String absolutepath2 = externalStoragePath + "/DCIM/reports_uploaded/";
        File directory2 = new File (absolutepath2);
        File[] files2 = directory2.listFiles();
        showListState();

        zipFilesView.setAdapter(null);
        try {

            // A folder that exists but is empty skips the loop. A missing folder still gives null,
            // which throws here and is caught below.
            if (files2.length > 0) {

                for (File file : files2) {

                   if(file.lastModified() < cutoffTime){

                        if (!file.delete()) {
                            System.out.println("Sorry Unable to Delete Files..");
                        }
                    } else {

                       fileNames2.add(file.getName());
                       hasReportFiles = true;

                       imageIcons2.add(R.drawable.zip);
                       System.out.println("Name : " + file.getName());
                       zipFilesView.setAdapter(new GridViewAdapter(context, fileNames2,imageIcons2));
                   }

                }

            }

        } catch (Exception e){

            System.out.println("Exception framgemnt"+e);
        }


        if (hasReportFiles == false)

            zipDescription.setVisibility(getView().VISIBLE);
        else
            zipDescription.setVisibility(getView().INVISIBLE);


        // Example: 2 records and 0 reports gives the list state, with only the reports description
        // visible. Only 0 and 0 gives the single empty message.
        if (hasRecordFiles == false && hasReportFiles == false)

            showEmptyState();
        else
            showListState();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context =  activity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // These lookups must run before loadUploadedFiles, which dereferences every one of these
        // fields.
        zipFilesView = (GridView)view.findViewById(R.id.zip_files_view);
        recordsView = (GridView)view.findViewById(R.id.records_view);
        description = (TextView)view.findViewById(R.id.desc);

        zipLabel = (TextView)view.findViewById(R.id.zip);
        recordsLabel = (TextView)view.findViewById(R.id.records);

        zipDescription =  (TextView)view.findViewById(R.id.zip_desc);
        recordsDescription =  (TextView)view.findViewById(R.id.records_desc);


        // Both descriptions start hidden, and loadUploadedFiles then shows whichever section is
        // empty.
        recordsDescription.setVisibility(getView().INVISIBLE);
        zipDescription.setVisibility(getView().INVISIBLE);

        loadUploadedFiles();


    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // setUserVisibleHint can be called before the view exists. The getView check stops
        // loadUploadedFiles from running while the view fields are still null.
        if (isVisibleToUser) {
            // Fragment is visible to the user
            if (getView() != null) {
                loadUploadedFiles();
            }
            System.out.println("Fragment is visible.");
        } else {
            System.out.println("Fragment is not visible.");
        }
    }

}
