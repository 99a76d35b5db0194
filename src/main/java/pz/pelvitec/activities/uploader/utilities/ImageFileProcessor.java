/*
 * Walks the file or directory given at construction and rewrites qualifying images in place. Each
 * file's EXIF user comment is read. Images that pass isImage and hasSpinHint either get a text
 * overlay from a preference string, saved back as JPEG with the comment restored, or, when the
 * overlay preference is off, have their comment rewritten and are then deleted or passed to
 * resolveImageFile. All work runs in the constructor, and failures are printed rather than thrown.
 */
package pz.pelvitec.activities.uploader.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.util.Size;

import java.io.File;
import java.io.IOException;

import app.utilities.ImageFileUtils;
import app.utilities.IOUtilities;
import pz.utilities.image.BitmapUtils;
import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.autrado1.R;

public class ImageFileProcessor {

    ApplicationConfiguration configuration;
    private String path;
    /**
     * Holds the entry count of the most recently entered subdirectory and is passed to
     * matchesPattern and resolveImageFile. It stays at that value after the walk leaves the
     * subdirectory, and it is 0 until a subdirectory is entered.
     */
    int fileCount = 0;
    Context context;

    public ImageFileProcessor(Context context, String vlc, ApplicationConfiguration configuration) {

        this.configuration = configuration;
        this.path=vlc;
        this.context=context;

        try {
            // The whole walk runs here; any exception is printed and construction still completes.
            this.processPath(vlc);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private String getExifAttribute(String key, ExifInterface exif) {
        return exif.getAttribute(key);
    }

    private void processDirectory(File dir) throws IOException {
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; ++i) {
            if (files[i].isDirectory()) {
                // Set before recursing, so files inside that subdirectory see its entry count, for
                // example 12 for a folder with 12 entries.
                this.fileCount = files[i].listFiles().length;
                this.processDirectory(files[i]);
            } else {
                this.processFile(files[i]);
            }
        }

    }

    private void processPath(String path) throws IOException {

        File file = new File(path);
        if (file.isDirectory()) {
            this.processDirectory(file);
        } else {
            this.processFile(file);
        }

    }

    private void processFile(File file) throws IOException {
        String userComment;
        // Created inside the try below, so an unreadable file is printed and the rest of the walk
        // continues.
        try {
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        userComment = getExifAttribute(ExifInterface.TAG_USER_COMMENT, exif);

        boolean shouldAddOverlayOnImages=configuration.getSharePreferenceBoolean(R.string.pref_default_save_and_upload_image_value);
            if (IOUtilities.isImage(file.getAbsolutePath()) && ImageFileUtils.hasSpinHint(userComment,file)) {
                if(shouldAddOverlayOnImages){
                    if (ImageFileUtils.matchesPattern(file, fileCount)) {
                        Bitmap bitmap = BitmapUtils.decodeFile(file.getAbsolutePath());
                        Size size = BitmapUtils.getImageSize(file);
                        Bitmap bitmap2 = BitmapUtils.createTextBitmap(configuration.getSharePreference(R.string.preff_hint_overlay_images), size.getWidth(),context);
                        // Draws the text 15 pixels left of the image edge and 10 pixels above the
                        // bottom; for a 1000-high image and 60-high text, y is 930.
                        bitmap2 = BitmapUtils.overlay(bitmap, bitmap2, -15, size.getHeight() - bitmap2.getHeight() - 10);
                        BitmapUtils.saveJpeg(bitmap2, file.getAbsolutePath());
                        IOUtilities.writeUserComment(file, userComment);
                }

                 }else{
                    ImageFileUtils.rewriteFile(userComment,file, "usage.hint=fakespin", "usage.hint=halfspin");
                    if (ImageFileUtils.matchesPattern(file, fileCount)) {
                        file.delete();
                    }
                    else{
                        ImageFileUtils.resolveImageFile(file,userComment,fileCount);
                    }
                }

            }

        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }


}
