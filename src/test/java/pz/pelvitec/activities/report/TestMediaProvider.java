/*
 * Stands in for the image MediaStore so that camera capture works in tests. insert hands out
 * content URIs with increasing ids; openFile and query both map such a URI to
 * DCIM/Camera/IMG_<id>.jpg, so a photo written through the URI can then be read back as a file
 * path. takePhoto plays the camera app and writes a JPEG through the resolver into that file.
 * register() has to run before the code under test inserts images.
 */
package pz.pelvitec.activities.report;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device's MediaStore for images (test-only): insert gives content://media/.../images/media/N
 * backed by DCIM/Camera/IMG_N.jpg, query answers its DATA column, openFile lets the camera write it.
 */
public class TestMediaProvider extends ContentProvider {

    /**
     * The next id to hand out, counted per provider instance and starting at 1.
     */
    private long _next = 1;

    public static void register() {
        // Registers the provider under the MediaStore authority, so resolver calls for media URIs
        // reach this class.
        Robolectric.setupContentProvider(TestMediaProvider.class, MediaStore.AUTHORITY);
    }

    private static File fileOf(Uri uri) {
        // The id is the URI's last segment. For .../images/media/3 the file is
        // DCIM/Camera/IMG_3.jpg.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/IMG_" + ContentUris.parseId(uri) + ".jpg");
    }

    /** The camera app: takes the pending ACTION_IMAGE_CAPTURE, writes a landscape frame to its EXTRA_OUTPUT and returns RESULT_OK. */
    public static void takePhoto(Activity activity) throws IOException {
        // Consumes the pending started-for-result intent and fails unless it is an image capture
        // request.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        // Writing through the resolver reaches openFile, which creates the Camera folder and the
        // file for the output URI.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            // A 640x480 grey frame, compressed as a JPEG at quality 90.
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands RESULT_OK with an empty data intent back to the activity, which then knows the
        // image through its EXTRA_OUTPUT URI.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The values are ignored. Each insert appends the next id to the given URI: 1, then 2, and
        // so on.
        return ContentUris.withAppendedId(uri, _next++);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The projection, selection and order are ignored: every query returns one row with only
        // the DATA column holding the file path.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        cursor.addRow(new Object[]{fileOf(uri).getAbsolutePath()});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        // Creates DCIM/Camera if it is missing, so the first photo can be written.
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Reports that no rows were deleted; files on storage are left in place.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports that no rows were updated.
        return 0;
    }
}
