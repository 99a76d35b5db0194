/*
 * Decodes image files into bitmaps, transforms them and saves them back as JPEG with selected EXIF
 * metadata. The helpers keep no state beyond a log tag and a fixed tag list. A scaled decode first
 * reads only the bounds, then picks a power-of-two sub-sample, decodes, applies the EXIF rotation
 * and finally scales to the exact target. Saving writes the JPEG first and then reopens the
 * finished file to set EXIF tags, so tags taken earlier by readExifTags survive a re-encode.
 */
package pz.utilities.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.util.Log;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Bitmap helpers for the capture, import and upload code: decode (scaled, rotated by the EXIF
 * orientation), crop, scale, overlay, JPEG save with quality and EXIF tags.
 * IO errors are logged and give null, 0 or false.
 */
public class BitmapUtils {
    private static final String TAG = "BitmapUtils";

    /**
     * The EXIF tags that readExifTags copies and saveJpegWithExif writes back.
     */
    private static final String[] EXIF_TAGS = {
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_DATETIME_DIGITIZED,
            ExifInterface.TAG_DATETIME_ORIGINAL,
            ExifInterface.TAG_EXPOSURE_TIME,
            ExifInterface.TAG_F_NUMBER,
            ExifInterface.TAG_FLASH,
            ExifInterface.TAG_FOCAL_LENGTH,
            ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP,
            ExifInterface.TAG_IMAGE_DESCRIPTION,
            ExifInterface.TAG_ISO_SPEED_RATINGS,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL,
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.TAG_SOFTWARE,
            ExifInterface.TAG_USER_COMMENT,
            ExifInterface.TAG_WHITE_BALANCE};

    /**
     * Reads only the header, so no pixel memory is allocated; for a file BitmapFactory cannot
     * decode, both sides come back non-positive.
     */
    public static Size getImageSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new Size(options.outWidth, options.outHeight);
    }

    public static Size getBitmapSize(Bitmap bitmap) {
        return new Size(bitmap.getWidth(), bitmap.getHeight());
    }

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Largest power of two that keeps the decoded image at least width x height.
     */
    private static int sampleSize(Size imageSize, int width, int height) {
        // Both sides must still be at least the target after halving. Example: 4000x3000 to
        // 1000x750 goes 1, 2, then 4 (1000x750 still fits), and stops before 8. A target larger
        // than the image keeps 1.
        int sampleSize = 1;
        while (imageSize.getWidth() / (sampleSize * 2) >= width
                && imageSize.getHeight() / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Decodes the image with the smallest sub-sampling that still covers size, then scales it to
     * exactly size.
     */
    public static Bitmap decodeScaledToSize(String path, Size size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Uses the stored, unrotated bounds and applies no EXIF rotation; the final scale forces
        // the exact size even when its aspect ratio differs from the image's.
        options.inSampleSize = sampleSize(getImageSize(new File(path)), size.getWidth(), size.getHeight());
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // The sub-sampled bitmap is only ever at least size, so this step only shrinks it or
        // leaves it as it is.
        return scale(bitmap, size.getWidth(), size.getHeight());
    }

    /**
     * Decodes the image scaled to fit into maxWidth x maxHeight (aspect ratio kept), turned
     * upright by its EXIF orientation when rotate is true.
     */
    public static Bitmap decodeScaled(File file, int maxWidth, int maxHeight, boolean rotate) {
        // Rotation is read before sizing because the fit has to be computed on the upright bounds.
        int rotation = rotate ? getExifRotation(file) : 0;
        Size imageSize = getImageSize(file);
        // The bounds are those of the upright image.
        if (rotation == 90 || rotation == 270) {
            imageSize = new Size(imageSize.getHeight(), imageSize.getWidth());
        }
        // Catches undecodable files and keeps the divisions below away from zero.
        if (imageSize.getWidth() <= 0 || imageSize.getHeight() <= 0) {
            return null;
        }
        // The smaller ratio wins so that both sides fit. Example: upright 3000x4000 into 1080x1080
        // gives min(0.36, 0.27) = 0.27, so 810x1080.
        float factor = Math.min((float) maxWidth / imageSize.getWidth(), (float) maxHeight / imageSize.getHeight());
        // Clamped to one pixel so very thin images still give a valid size for createScaledBitmap.
        int width = Math.max(1, Math.round(imageSize.getWidth() * factor));
        int height = Math.max(1, Math.round(imageSize.getHeight() * factor));

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Swapping both the image and the target sides gives the same power of two as the stored
        // orientation would. Example: 3000x4000 to 810x1080 gives 2, since 750 < 810 stops the
        // next step; the decode is then 2000x1500.
        options.inSampleSize = sampleSize(imageSize, width, height);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        // Rotate before scaling, because width and height are upright sizes; in the example
        // 2000x1500 becomes 1500x2000, then 810x1080.
        bitmap = rotate(bitmap, rotation);
        return scale(bitmap, width, height);
    }

    /**
     * Decodes at full resolution with no sub-sampling, so large photos cost their full pixel
     * memory.
     */
    public static Bitmap decodeFileAndRotate(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        return rotate(bitmap, getExifRotation(file));
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A 90 or 270 degree rotation swaps width and height; the result is a new bitmap and the
        // input is left as it is.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        // Returns the same instance when nothing changes, so callers cannot count on getting a
        // distinct bitmap.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Scales the bitmap to cover width x height and cuts off what is left over on both sides.
     */
    public static Bitmap centerCrop(Bitmap bitmap, int width, int height) {
        // Example: 400x300 to 100x100 gives factor max(0.25, 0.333), scaled to 133x100, then
        // cropped from x = 16, y = 0.
        float factor = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // Math.max stops rounding from leaving a side one pixel short, which would push the crop
        // outside the scaled bitmap.
        int scaledWidth = Math.max(width, Math.round(bitmap.getWidth() * factor));
        int scaledHeight = Math.max(height, Math.round(bitmap.getHeight() * factor));
        Bitmap scaled = scale(bitmap, scaledWidth, scaledHeight);
        return Bitmap.createBitmap(scaled, (scaledWidth - width) / 2, (scaledHeight - height) / 2, width, height);
    }

    /**
     * Draws overlay onto a copy of bitmap with its top-left corner at (left, top).
     */
    public static Bitmap overlay(Bitmap bitmap, Bitmap overlay, int left, int top) {
        // Canvas needs a mutable bitmap, so it draws into an ARGB_8888 copy.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // Parts of the overlay that fall outside the copy are clipped.
        canvas.drawBitmap(overlay, left, top, null);
        return result;
    }

    /**
     * A transparent bitmap of the given width with the text right-aligned in white on a dark
     * shadow; its height is a 25th of the width.
     */
    public static Bitmap createTextBitmap(String text, int width, Context context) {
        // Example: width 1000 gives a 40 px strip, 30 px text and a baseline at y = 32.
        int height = Math.max(1, width / 25);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(height * 0.75f);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        // Right alignment with x = width makes the text end at the right edge; a baseline at 0.8
        // of the height leaves room below for descenders.
        canvas.drawText(text == null ? "" : text, width, height * 0.8f, paint);
        return bitmap;
    }

    public static int getExifRotation(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            // Only the three pure rotations map to degrees; flipped, transposed, unknown or
            // missing orientations all give 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            Log.e(TAG, "getExifRotation: " + e.getMessage());
            return 0;
        }
    }

    public static boolean isRotated90Or270(File file) {
        int rotation = getExifRotation(file);
        return rotation == 90 || rotation == 270;
    }

    /**
     * True for an upright landscape image whose sides are 4:3.
     */
    public static boolean isFourByThree(File file) {
        Size size = getImageSize(file);
        int width = size.getWidth();
        int height = size.getHeight();
        if (isRotated90Or270(file)) {
            width = size.getHeight();
            height = size.getWidth();
        }
        // Example: 4000x3000 gives 12000 == 12000, true; the same image tagged as rotated 90
        // becomes 3000x4000, false. width > 0 rejects 0x0, where both products would be 0.
        return width > 0 && width * 3 == height * 4;
    }

    public static Map<String, String> readExifTags(File file) {
        // Tags the file lacks are left out, and on a read error the map stays empty rather than
        // null.
        Map<String, String> tags = new HashMap<String, String>();
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            for (String tag : EXIF_TAGS) {
                String value = exif.getAttribute(tag);
                if (value != null) {
                    tags.put(tag, value);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "readExifTags: " + e.getMessage());
        }
        return tags;
    }

    public static void saveJpeg(Bitmap bitmap, String path) {
        // Quality 100 means the least compression.
        saveJpegWithQuality(bitmap, path, 100);
    }

    public static void saveJpegWithQuality(Bitmap bitmap, String path, int quality) {
        try {
            OutputStream out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            Log.e(TAG, "saveJpegWithQuality: " + e.getMessage());
        }
    }

    /**
     * Saves the bitmap as JPEG and then writes the given EXIF tags (if any) into the file.
     */
    public static void saveJpegWithExif(Bitmap bitmap, File file, int quality, Map<String, String> tags) {
        saveJpegWithQuality(bitmap, file.getAbsolutePath(), quality);
        // An empty, non-null map still opens the file and rewrites it through saveAttributes.
        if (tags == null) {
            return;
        }
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            for (Map.Entry<String, String> tag : tags.entrySet()) {
                // Values are written back as the raw strings that ExifInterface.getAttribute
                // returned in readExifTags.
                exif.setAttribute(tag.getKey(), tag.getValue());
            }
            // Rewrites the file that was just saved, so this must come after the JPEG write above.
            exif.saveAttributes();
        } catch (IOException e) {
            Log.e(TAG, "saveJpegWithExif: " + e.getMessage());
        }
    }
}
