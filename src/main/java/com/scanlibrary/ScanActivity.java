/*
 * Collects one page image per launch for the document named by the extras externalDirectory and
 * selectedName, then shows ScanPreviewFragment. onCreate empties the page folder when the document
 * differs from the one last opened in this process, then starts the picker. onActivityResult
 * stores the picked image in pageFile and calls onImageSaved, which remembers its Uri and swaps in
 * the preview. onScanCompleted, called back by the fragment, copies that last page into the cache
 * and sets it as the activity result.
 */
package com.scanlibrary;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes one page from the camera or the gallery into ScanConstants.imageDirectory and shows the
 * pages of the document in ScanPreviewFragment, which writes the PDF.
 */
public class ScanActivity extends Activity implements ScanActivityCallback {
    private static final String TAG = "ScanActivity";
    private static final int PICK_PAGE_REQUEST_CODE = 1;
    private static final String AUTHORITY = "pz.autrado1.provider";

    /**
     * The PDF the pages in imageDirectory belong to. Pages of another document are removed.
     */
    private static String pagesDocument;

    private String selectedName;
    private String externalDirectory;
    /**
     * This is the target of the current page: the camera writes into it directly, and a gallery
     * image is copied into it.
     */
    private File pageFile;
    /**
     * This holds the Uri of the last stored page; onScanCompleted does nothing until it is set.
     */
    private Uri scannedUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_layout);

        Intent intent = getIntent();
        selectedName = intent.getStringExtra("selectedName");
        externalDirectory = intent.getStringExtra("externalDirectory");

        File directory = new File(ScanConstants.imageDirectory);
        directory.mkdirs();
        String document = externalDirectory + selectedName;
        // Because pagesDocument is static, it outlives this activity instance. Reopening the same
        // document therefore adds a page to the folder, while a different document first empties
        // the folder.
        if (!document.equals(pagesDocument)) {
            File[] oldPages = directory.listFiles();
            if (oldPages != null) {
                for (File page : oldPages) {
                    page.delete();
                }
            }
            pagesDocument = document;
        }

        // Only a first creation opens the picker; without this check, a recreated instance would
        // launch it a second time.
        if (savedInstanceState == null) {
            pickPage(intent.getIntExtra(ScanConstants.OPEN_INTENT_PREFERENCE, 0));
        }
    }

    /**
     * Opens the camera (OPEN_CAMERA), the gallery (OPEN_MEDIA) or a chooser of both.
     */
    private void pickPage(int option) {
        onScanStarted();
        // The millisecond time keeps page names distinct, so later pages do not overwrite earlier
        // ones.
        pageFile = new File(ScanConstants.imageDirectory, "page_" + System.currentTimeMillis() + ".jpg");

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // getUriForFile throws IllegalArgumentException unless AUTHORITY names a FileProvider
        // whose paths cover imageDirectory. The write grant lets the camera app write through that
        // Uri.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, AUTHORITY, pageFile));
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        Intent mediaIntent = new Intent(Intent.ACTION_GET_CONTENT);
        mediaIntent.setType("image/*");

        Intent pickIntent;
        if (option == ScanConstants.OPEN_CAMERA) {
            pickIntent = cameraIntent;
        } else if (option == ScanConstants.OPEN_MEDIA) {
            pickIntent = mediaIntent;
        } else {
            // Any other option, including the default 0 when the extra is missing, offers the
            // gallery with the camera added as an extra choice.
            pickIntent = Intent.createChooser(mediaIntent, null);
            pickIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        }
        startActivityForResult(pickIntent, PICK_PAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PAGE_REQUEST_CODE) {
            return;
        }
        // A cancelled or failed pick closes the screen without a result.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        try {
            Uri picked = data != null ? data.getData() : null;
            // No Uri in the result means the camera path, where the image was already written to
            // pageFile through EXTRA_OUTPUT. So only a gallery pick needs copying.
            if (picked != null) {
                // a page from the gallery is copied next to the other pages
                onImageSelected(picked, pageFile.getPath());
                try (InputStream in = getContentResolver().openInputStream(picked);
                     OutputStream out = new FileOutputStream(pageFile)) {
                    IOUtils.copy(in, out);
                }
            }
            onImageSaved(FileProvider.getUriForFile(this, AUTHORITY, pageFile), pageFile);
        } catch (IOException e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onScanStarted() {
        Log.d(TAG, "scan started: " + selectedName);
    }

    /**
     * Called by ScanPreviewFragment once the PDF is written: hands the last page back as
     * scannedResult. The page is copied, because the receiver deletes the Uri it gets.
     */
    @Override
    public void onScanCompleted() {
        if (scannedUri == null) {
            return;
        }
        try {
            // The fixed name in the cache dir means each completion overwrites the previous
            // result, while the page itself stays in the folder.
            File result = new File(getCacheDir(), "scannedResult.jpg");
            try (InputStream in = getContentResolver().openInputStream(scannedUri);
                 OutputStream out = new FileOutputStream(result)) {
                IOUtils.copy(in, out);
            }

            Intent data = new Intent();
            data.putExtra(ScanConstants.SCANNED_RESULT, FileProvider.getUriForFile(this, AUTHORITY, result));
            setResult(RESULT_OK, data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A page is stored: show the pages of the document.
     */
    @Override
    public void onImageSaved(Uri uri, File path) {
        scannedUri = uri;

        Bundle arguments = new Bundle();
        arguments.putString("selectedName", selectedName);
        arguments.putString("externalDirectory", externalDirectory);
        Fragment fragment = new ScanPreviewFragment();
        fragment.setArguments(arguments);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment);
        // commitAllowingStateLoss does not throw when the activity's state has already been saved,
        // which can be the case when this runs from onActivityResult.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onImageSelected(Uri uri, String path) {
        Log.d(TAG, "page selected: " + uri + " -> " + path);
    }
}
