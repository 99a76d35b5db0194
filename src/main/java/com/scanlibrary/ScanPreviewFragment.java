/*
 * Lists every file in ScanConstants.imageDirectory as a thumbnail, deletes a file after a
 * confirmed long press, and on the next button writes all the files into one PDF. initViews reads
 * the arguments and calls loadPreviews, which decodes each file and hands the list to a new
 * ThumbnailAdapter. A next click shows a progress dialog and runs saveAsPdf off the UI thread.
 * Back on the UI thread it reports the result, dismisses the dialog, notifies the host and
 * finishes the activity; pdfSaved carries the result between the two threads.
 */
package com.scanlibrary;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ScanPreviewFragment extends Fragment implements View.OnClickListener,
        AdapterView.OnItemLongClickListener {

    /**
     * Static, so every instance shares one dialog reference. dismissProgress expects showProgress
     * to have set it first.
     */
    private static ProgressDialogFragment progressDialog;
    private ScanActivityCallback scanner;
    private View rootView;
    ImageView nextButton, backButton;
    ArrayList<PreviewItem> previewItems;
    PreviewItem currentItem;
    ListView listView;
    ThumbnailAdapter adapter;
    File pdfFile;
    String selectedName, externalDirectory;
    String pdfPath;
    /**
     * Stays false unless writePdf succeeds, and is read on the UI thread after the background
     * save.
     */
    Boolean pdfSaved = false;
    android.support.v7.app.AlertDialog alertDialog;


    private void showPreviewList(final ArrayList<PreviewItem> items) {
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise. A fresh adapter replaces the old one on every load.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter = new ThumbnailAdapter(getActivity(), items);
                listView.setAdapter(adapter);
            }
        });
    }

    // Writes the given images into pdfFile.
    private boolean writePdf(File[] imageFiles) {
        FileOutputStream out = null;
        try {
            Document document = new Document();
            out = new FileOutputStream(pdfFile);
            PdfWriter.getInstance(document, out);
            document.open();
            // setPageSize comes before newPage so the next page takes the image's size. Position
            // (0, 0) puts the image at the page's lower-left corner, so it fills the page.
            for (int i = 0; i < imageFiles.length; i++) {
                Image image = Image.getInstance(imageFiles[i].getAbsolutePath());
                image.setAbsolutePosition(0.0F, 0.0F);
                document.setPageSize(image);
                document.newPage();
                document.add(image);
            }
            document.close();

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("===PrebviewZFragment", "execption : " + e.getLocalizedMessage());
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return true;
    }


    private void initViews() {

        // The arguments must carry selectedName and externalDirectory; saveAsPdf joins them into
        // the PDF path.
        Bundle args = getArguments();
        selectedName = args.getString("selectedName");
        externalDirectory = args.getString("externalDirectory");

        nextButton = (ImageView) rootView.findViewById(R.id.img_next);
        backButton = (ImageView) rootView.findViewById(R.id.img_back);


        listView = (ListView) rootView.findViewById(R.id.lv_preview);

        nextButton.setOnClickListener(this);
        listView.setOnItemLongClickListener(this);

        loadPreviews();
    }

    private void confirmDelete(final String path){

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity(), R.style.PauseDialog);
        builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //cancel
            }
        });

        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteImage(path);
            }
        });

        alertDialog = builder.create();
        alertDialog.setTitle(getString(R.string.do_you_want_to_delete));

        alertDialog.show();
    }

    /**
     * Rebuilds the list from the directory on each call. index is the position in listFiles order,
     * which is not sorted, and decodeFile yields null for a file it cannot decode. If the
     * directory is missing or the SDK is below 19, nothing is shown and the current adapter stays.
     */
    private void loadPreviews() {
        previewItems = new ArrayList<>();

        try {

            File[] images = new File(ScanConstants.imageDirectory).listFiles();

            if (images != null && Build.VERSION.SDK_INT >= 19) {
                for (int i = 0; i < images.length; i++) {
                    currentItem = new PreviewItem();
                    Bitmap bitmap = BitmapFactory.decodeFile(images[i].getPath());
                    currentItem.index = String.valueOf(i);
                    currentItem.bitmap = bitmap;
                    currentItem.path = images[i].getPath();
                    previewItems.add(currentItem);
                }
                showPreviewList(previewItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteImage(String path){
        try {

            File dir = new File(ScanConstants.imageDirectory);
            File[] images = dir.listFiles();

            for (File image : images) {
                // Matches on the full path string, which came from getPath on the same directory
                // listing in loadPreviews.
                if (image.getPath().equals(path)) {
                    image.delete();
                }
                loadPreviews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void saveAsPdf() {

        try {

            File[] images = new File(ScanConstants.imageDirectory).listFiles();
            // The toast branch is taken only when listFiles returns null; an empty directory still
            // reaches writePdf with no images.
            if (images != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Plain concatenation adds no separator: "docs/" with "scan1" gives
                    // "docs/scan1.pdf", so externalDirectory must end with one.
                    pdfPath = externalDirectory + selectedName + ".pdf";

                    pdfFile = new File(pdfPath);
                    pdfSaved = writePdf(images);
                }
            }
            else {
                Toast.makeText(getActivity(), R.string.no_images_to_save, Toast.LENGTH_SHORT).show();
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requires a prior showProgress. dismissAllowingStateLoss also works after the activity has
     * saved its state.
     */
    protected synchronized void dismissProgress() {
        progressDialog
                .dismissAllowingStateLoss();
    }

    protected synchronized void showProgress(String message) {
        if (progressDialog != null && progressDialog.isVisible()) {
            progressDialog.dismissAllowingStateLoss();
        }

        progressDialog = new ProgressDialogFragment(message);
        FragmentManager fm = getFragmentManager();
        progressDialog.show(fm, ProgressDialogFragment.class.toString());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof ScanActivityCallback)) {
            throw new ClassCastException("Activity must implement IScanner");
        }
        this.scanner = (ScanActivityCallback) activity;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.img_next) {

            showProgress(getResources().getString(R.string.loading));
            // The PDF is written off the UI thread, and the result is shown from runOnUiThread.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    saveAsPdf();

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (pdfSaved) Toast.makeText(getActivity(), R.string.pdf_saved,Toast.LENGTH_LONG).show();
                            dismissProgress();
                            if (pdfSaved) scanner.onScanCompleted();
                            // The activity finishes whether or not the PDF was saved.
                            getActivity().finish();
                        }
                    });
                }
            });

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.preview_layout, null);
        initViews();
        return rootView;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

            // position indexes previewItems directly, since the adapter was built over the same
            // list.
            confirmDelete(previewItems.get(position).path);

        return true;
    }
}
