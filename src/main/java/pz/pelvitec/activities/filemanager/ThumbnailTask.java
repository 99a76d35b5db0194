/*
 * Loads a small thumbnail for one file off the UI thread and shows it in a holder's ImageView.
 * doInBackground calls createThumbnail, which takes a frame from ThumbnailUtils for videos or
 * decodes an image with a power-of-two sample size. onPostExecute then passes the bitmap to
 * showThumbnail, which sets it on the view and rotates the view by the file's EXIF rotation.
 */
package pz.pelvitec.activities.filemanager;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;

import pz.utilities.image.BitmapUtils;

class ThumbnailTask extends AsyncTask {

    private static final String logTag = FileManagerActivity.class.getName();

    /**
     * Read back in showThumbnail, which skips the update when the holder has been collected or has
     * no view.
     */
    private final WeakReference<ImageViewHolder> holderRef;

    private final ImageViewHolder holder;
    private final String path;
    /**
     * Only the exact value "video" selects the video path; any other value decodes the file as an
     * image.
     */
    private final String mediaType;

    //-------------------------------------------------------------------------------------------------------

    public ThumbnailTask(ImageViewHolder holder, String path, String mediaType) {
        this.holderRef = new WeakReference<ImageViewHolder>(holder);
        this.path = path;
        this.mediaType = mediaType;
        this.holder = holder;
    }

    //-------------------------------------------------------------------------------------------------------

    private int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Doubles while both halved sides still exceed the request. For 4000x3000 with 64
        // requested, 1500/16 = 93 goes on to 32, where 1500/32 = 46 stops, giving a 125x93 decode.
        // Sources no larger than the request keep 1.
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    //-------------------------------------------------------------------------------------------------------

    private Bitmap decodeThumbnail(String srcPath, int requestedSize) {
        Log.d(logTag, "createThumbnailFromFile: Decoding thumbnail from:" + srcPath);
        Bitmap thumb = null;
        File file = new File(srcPath);
        if (!file.exists()) {
            Log.d(logTag, "createThumbnailFromFile: File not found: " + srcPath);
        }
        try {
            // The first pass reads only the bounds, so a second stream is opened for the real
            // decode. A missing or unreadable file throws, the catch logs it and null is returned.
            BitmapFactory.Options opts1 = new BitmapFactory.Options();
            opts1.inJustDecodeBounds = true;
            FileInputStream ins1 = new FileInputStream(file);
            BitmapFactory.decodeStream(ins1, null, opts1);
            ins1.close();
            int sampleSize = calculateSampleSize(opts1, requestedSize, requestedSize);
            BitmapFactory.Options opts2 = new BitmapFactory.Options();
            opts2.inSampleSize = sampleSize;
            FileInputStream ins2 = new FileInputStream(file);
            thumb = BitmapFactory.decodeStream(ins2, null, opts2);
            ins2.close();
        } catch (Exception e) {
            Log.d(logTag, "createThumbnailFromFile: Failed to decode thumbnail '" + srcPath + "': " + e.getMessage());
            e.printStackTrace();
        }
        return thumb;
    }

    //-------------------------------------------------------------------------------------------------------

    @SuppressLint("NewApi")
    protected Bitmap createThumbnail(Integer... params) {
        Bitmap bitmap = null;
        // The video branch asks for MINI_KIND from ThumbnailUtils, which can return null when no
        // frame is available.
        if (mediaType.equals("video")) {
            if (Build.VERSION.SDK_INT > 7) {
                bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
            } else {
                bitmap = MediaStore.Video.Thumbnails.getThumbnail(holder.activity.getContentResolver(), holder.imageView.getId(), MediaStore.Video.Thumbnails.MICRO_KIND, null);
            }
        } else {
            // 64 is the requested edge in pixels; calculateSampleSize keeps both decoded sides
            // above it for larger sources.
            bitmap = decodeThumbnail(path, 64);
        }
        return bitmap;
    }

    //-------------------------------------------------------------------------------------------------------

    protected void showThumbnail(Bitmap bitmap) {
        // Runs on the UI thread; a null bitmap is only logged and leaves the view as it was.
        if (bitmap == null) {
            Log.d(logTag, "onPostExecute: Failed to load thumbnail...");
        }
        else {
            ImageViewHolder holder = holderRef.get();
            if (holder != null && holder.imageView != null) {
                File imageFile = new File(path);
                // Rotates the view, not the bitmap, by the angle BitmapUtils.getExifRotation reads
                // from the file.
                int rotation = BitmapUtils.getExifRotation(imageFile);
                holder.imageView.setRotation(rotation);
                holder.imageView.setImageBitmap(bitmap);
            }
        }
    }

    //-------------------------------------------------------------------------------------------------------

    @SuppressLint("NewApi")
    @Override
    protected Object doInBackground(Object[] params) {
        // AsyncTask passes an Object[], and Arrays.copyOf builds an Integer[] from it, throwing
        // ArrayStoreException for any non-Integer element.
        return createThumbnail(java.util.Arrays.copyOf(params, params.length, Integer[].class));
    }

    //-------------------------------------------------------------------------------------------------------

    @Override
    protected void onPostExecute(Object result){
        // The result is the Bitmap from createThumbnail, or null.
        showThumbnail((Bitmap)result);
    }

    //-------------------------------------------------------------------------------------------------------

}
