/*
 * Robolectric tests of the document scanner, run with native graphics so that bitmaps are really
 * encoded. The first follows one page end to end. ViScannerActivity's intent starts ScanActivity,
 * which asks the camera for a picture. The test then writes a JPEG where the camera intent points,
 * returns the result, presses next, and waits for a one-page PDF in the record's documents folder.
 * Finally it hands ScanActivity's result back to the viewer. The second test checks that a
 * progress dialog shown by the preview fragment appears again, with its message, after the
 * activity is recreated.
 */
package com.scanlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.lowagie.text.pdf.PdfReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;

import pz.pelvitec.activities.scanner.ViScannerActivity;
import pz.pelvitec.configuration.ApplicationConfiguration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void scannedPageBecomesPdf() throws Exception {
        // the main page's document list opens the scanner for one document of the record
        String documents = ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH + "/WVWZZZ1JZXW000005/documents/";
        // The documents folder is created first because it is passed as externalDirectory, where
        // the PDF is later expected.
        new File(documents).mkdirs();
        Intent open = new Intent(app, ViScannerActivity.class);
        open.putExtra("selectedName", "service_book");
        open.putExtra("TYPE", "document");
        open.putExtra("documentName", "Service book");
        open.putExtra("externalDirectory", documents);
        // setup drives the activity through create, start and resume, so it has already started
        // ScanActivity for a result.
        Activity viewer = Robolectric.buildActivity(ViScannerActivity.class, open).setup().get();

        // it goes straight to the camera through ScanActivity
        ShadowActivity.IntentForResult toScan = shadowOf(viewer).getNextStartedActivityForResult();
        // Robolectric records started activities without running them, so the recorded intent is
        // used to build ScanActivity by hand.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, toScan.intent).setup().get();
        ShadowActivity.IntentForResult toCamera = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, toCamera.intent.getAction());

        // the camera app writes the page where it was asked to
        Bitmap page = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        // Writes the page to the URI that ScanActivity put in EXTRA_OUTPUT, as a camera app would.
        OutputStream out = app.getContentResolver().openOutputStream((Uri) toCamera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        page.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        shadowOf(scan).receiveResult(toCamera.intent, Activity.RESULT_OK, new Intent());
        // Idling the main looper lets work posted while handling the result run before the image
        // folder is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, new File(ScanConstants.imageDirectory).list().length);

        scan.findViewById(R.id.img_next).performClick();
        // Polls until ScanActivity finishes, idling the main looper between sleeps: at most 100
        // rounds of 50 ms, about 5 seconds.
        for (int i = 0; i < 100 && !scan.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The PDF is named after the selectedName extra plus ".pdf".
        File pdf = new File(documents, "service_book.pdf");
        assertTrue(pdf.exists());
        assertEquals(1, new PdfReader(pdf.getPath()).getNumberOfPages());

        // the page comes back to the scanner screen
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // ScanActivity's result intent is handed to the viewer as if it had returned, which must
        // make the scanned image view visible.
        shadowOf(viewer).receiveResult(toScan.intent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        assertEquals(View.VISIBLE, viewer.findViewById(pz.autrado1.R.id.scannedImage).getVisibility());
    }

    @Test
    public void loadingDialogComesBackAfterARotation() {
        String documents = ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH + "/WVWZZZ1JZXW000006/documents/";
        new File(documents).mkdirs();
        Intent open = new Intent(app, ScanActivity.class).putExtra("selectedName", "service_book").putExtra("externalDirectory", documents);
        ActivityController<ScanActivity> scan = Robolectric.buildActivity(ScanActivity.class, open).setup();
        // Calling onImageSaved directly with null arguments puts the preview fragment in
        // R.id.content without a camera round trip.
        scan.get().onImageSaved(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        ScanPreviewFragment preview = (ScanPreviewFragment) scan.get().getFragmentManager().findFragmentById(R.id.content);
        preview.showProgress("Saving the PDF");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity as a rotation does; the dialog checked
        // afterwards is the latest one shown, so it must come from the new instance with the same
        // message.
        scan.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Saving the PDF", shadowOf(dialog).getMessage().toString());
    }
}
