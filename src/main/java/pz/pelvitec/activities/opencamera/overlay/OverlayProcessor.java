/*
 * Steps through sorted PNG overlay templates for a multi-shot capture, passes each overlay to a
 * BitmapCallback and names the file each capture goes to. create() validates the templates and
 * sets the starting index. For each capture the caller reads getCurrentFilePath() and
 * getComment(), writes the image, then calls advance(). The index field selects the file number,
 * overlay and comment angle. In the MIRRORED_180 modes advance() also flips the previous capture
 * into the opposite slot and copies its EXIF data.
 */
package pz.pelvitec.activities.opencamera.overlay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import pz.pelvitec.configuration.PanoramaMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class OverlayProcessor implements OverlayController {
    private static final String TAG = OverlayProcessor.class.getName();
    private BitmapCallback bitmapCallback;
    private ProcessingListener listener;
    /**
     * This is -1 until the first advance(), except in SEQUENTIAL_OPEN_ENDED where it starts at 0;
     * the mirrored modes can also jump it forward.
     */
    private int index;
    /**
     * loadOverlay() recycles this bitmap before decoding the next one, so a receiver must stop
     * using a bitmap once advance() runs again.
     */
    private Bitmap overlayBitmap;
    private PanoramaMode mode;
    private String overlayName;
    private String baseDirectory;
    private String targetDirectory;
    private String filePattern;
    private boolean mirrored;
    /**
     * The number of templates drives the angle table, the mirror slot arithmetic and isFinished().
     */
    private String[] templateFiles;
    /**
     * It is set once in create(), so every comment from one processor carries the same timestamp.
     */
    private String timestamp;

    private Bitmap loadOverlay(int overlayIndex) {
        Log.d(TAG, "loading overlay with index: " + overlayIndex);
        if (this.overlayBitmap != null) {
            this.overlayBitmap.recycle();
            this.overlayBitmap = null;
        }
        // overlayIndex must lie within templateFiles; decodeFile returns null for an undecodable
        // file, and advance() passes that null on unchanged.
        return
                BitmapFactory.decodeFile(this.templateFiles[overlayIndex]);
    }

    private Bitmap mirror(Bitmap input) {
        Log.d(TAG, "mirror bitmap");
        Matrix matrix = new Matrix();
        // A scale of -1 on x flips the image left to right.
        matrix.preScale(-1.0F, 1.0F);
        return Bitmap.createBitmap(input, 0, 0, input.getWidth(), input.getHeight(), matrix, true);
    }

    @SuppressWarnings("SameParameterValue")
    private String buildComment(String input, int overlayIndex) {
        int angle = -1;
        int[] project10Angles = new int[]{330, 270, 210, 180, 150, 90, 30, 0};

        if (this.templateFiles.length == 12) {
            // Twelve templates are 30 degrees apart, counting down from 330: index 0 gives 330,
            // index 3 gives 240 and index 11 gives 0. Eight templates use the table, so index 2
            // gives 210; any other count leaves -1.
            angle = 330 - overlayIndex * 30;
        } else if (this.templateFiles.length == 8 && overlayIndex >= 0 && overlayIndex < 8) {
            angle = project10Angles[overlayIndex];
        }

        String result;
        // The result is never null, so copyExif can call replace on it.
        if (input == null) {
            result = "";
        } else {
            // sequential is always -1
            boolean isForceIllegalAngle = mode == PanoramaMode.SEQUENTIAL_OPEN_ENDED || mode == PanoramaMode.SEQUENTIAL_OPEN_ENDED_WITH_EXPOSURE_REFERENCE;

            result = input.replace("%SIL_ANGLE%", (isForceIllegalAngle
                    ? Integer.toString(-1)
                    : Integer.toString(angle)));
            // change timestamp
            result = result.replace("%YYYYMMDDHHMMSS%", this.timestamp);

            if (mirrored) {
                // This tests the index field rather than the overlayIndex argument, giving 1 only
                // while index is 0; when mirrored is false the placeholder stays in the text.
                boolean isMirrored = index == 0;
                if (isMirrored) {
                    result = result.replace("%IMAGE_EDITING%", "1");
                } else {
                    result = result.replace("%IMAGE_EDITING%", "0");
                }
            }
            Log.d(TAG, "image-idx: " + overlayIndex + ", angle: " + angle + ", comment: " + result);
        }

        return result;
    }

    /**
     * Throws IllegalArgumentException when baseDirectory does not exist, or when a non-sequential
     * mode finds other than 12, 8 or 4 PNG files. During construction it calls both the callback
     * and listener.onStop(), so both must be non-null.
     */
    @SuppressWarnings("WeakerAccess")
    public static OverlayProcessor create(PanoramaMode mode, String baseDirectory, String targetDirectory, String filePattern, String overlayName, boolean mirrored, BitmapCallback bitmapCallback, ProcessingListener listener) {
        OverlayProcessor result = new OverlayProcessor();

        result.mode = mode;
        result.baseDirectory = baseDirectory;
        result.targetDirectory = targetDirectory;
        result.filePattern = filePattern;
        result.overlayName = overlayName;
        result.bitmapCallback = bitmapCallback;
        result.listener = listener;
        result.mirrored = mirrored;

        // Only SEQUENTIAL_OPEN_ENDED can capture file 1 straight away; the other modes wait at -1
        // until the first advance().
        if (mode == PanoramaMode.SEQUENTIAL_OPEN_ENDED) {
            result.index = 0;
        } else {
            result.index = -1;
        }
        // load the template images from the base directory
        File baseDir = new File(baseDirectory);
        if (baseDir.exists()) {
            result.baseDirectory = baseDir.getAbsolutePath();

            // scan for PNG-files
            File[] templateImages = baseDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return filename.toLowerCase().endsWith(".png");
                }
            });
            // Files sort by path string, so 01.png comes before 02.png, but 10.png sorts before
            // 2.png.
            Arrays.sort(templateImages);

            int count = templateImages.length;
            // The sequential modes accept any count, but loadOverlay(0) below still expects at
            // least one template.
            boolean maySkipNumberCheck = mode == PanoramaMode.SEQUENTIAL_OPEN_ENDED || mode == PanoramaMode.SEQUENTIAL_OPEN_ENDED_WITH_EXPOSURE_REFERENCE;
            if (!maySkipNumberCheck && count != 12 && count != 8 && count != 4) {
                throw new IllegalArgumentException("Expected to find 12,8 or 4 PNG-template-images templates in path: " + baseDirectory + ", but found " + count + " instead!");
            } else {
                result.templateFiles = new String[templateImages.length];

                for (int i = 0; i < count; ++i) {
                    result.templateFiles[i] = templateImages[i].getPath();
                }

                // Overlay 0 is shown now only in SEQUENTIAL_OPEN_ENDED, whose index is already 0;
                // the other modes send null, and their first advance() decodes overlay 0 again and
                // recycles this copy.
                result.overlayBitmap = result.loadOverlay(0);
                if (result.mode == PanoramaMode.SEQUENTIAL_OPEN_ENDED) {
                    bitmapCallback.onBitmapReady(result.overlayBitmap);
                } else {
                    bitmapCallback.onBitmapReady(null);
                }

                listener.onStop();

                final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                result.timestamp = dateFormat.format(new Date());
            }
        } else {
            throw new IllegalArgumentException("Failed to find overlay base directory: " + baseDirectory);
        }

        return result;
    }

    /**
     * Encodes the image as JPEG at quality 90 in memory, then replaces the file. Any IOException,
     * including a failed createNewFile, is only printed, so advance() goes on even when the mirror
     * file is missing.
     */
    @SuppressWarnings("WeakerAccess")
    private static void saveBitmap(Bitmap input, String targetPath) {
        Log.d(TAG, "saving bitmap: " + targetPath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        input.compress(Bitmap.CompressFormat.JPEG, 90, baos);

        File targetFile = new File(targetPath);

        try {
            // A mirror file left from an earlier capture (a retake) is replaced. An IOException is
            // only logged.
            targetFile.delete();
            boolean mirrorFileCreated = targetFile.createNewFile();
            if (mirrorFileCreated) {
                FileOutputStream fos = new FileOutputStream(targetFile);
                try {
                    fos.write(baos.toByteArray());
                } finally {
                    fos.close();
                }
            } else {
                throw new IOException("Failed to created mirror file!");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each listed tag the original has onto the mirrored file and fills %CAM_NAME% from the
     * copied Model tag, leaving the placeholder when there is none. It then stores the comment as
     * UserComment and rewrites the file's metadata. An IOException is printed and skipped.
     */
    @SuppressWarnings("WeakerAccess")
    private static void copyExif(String originalImage, String mirroredImage, String comment) {
        String[] attributes = new String[]{
                "FNumber",
                "DateTime",
                "ExposureTime",
                "Flash",
                "Make",
                "Model",
                "FocalLength",
                "GPSAltitude",
                "GPSAltitudeRef",
                "GPSDateStamp",
                "GPSLatitude",
                "GPSLatitudeRef",
                "GPSLongitude",
                "GPSLongitudeRef",
                "GPSProcessingMethod",
                "GPSTimeStamp",
                "ImageLength",
                "ImageWidth",
                "ISOSpeedRatings",
                "Make",
                "Model",
                "Orientation",
                "WhiteBalance",
        };

        try {
            ExifInterface originalExif = new ExifInterface(originalImage);
            ExifInterface mirroredExif = new ExifInterface(mirroredImage);

            for (String attribute : attributes) {
                String value = originalExif.getAttribute(attribute);
                if (value != null) {
                    mirroredExif.setAttribute(attribute, value);
                }
            }

            // NOTE: model has already been copied by the previous loop which would
            // overwrite it with any other former model name
            String model = mirroredExif.getAttribute("Model");
            if (model != null) {
                comment = comment.replace("%CAM_NAME%", model);
            }

            mirroredExif.setAttribute("UserComment", comment);

            mirroredExif.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * start() and stop() only notify the listener and leave index alone, so isUnstarted() stays
     * true until advance() runs.
     */
    @Override
    public void start() {
        this.listener.onStart();
    }

    @Override
    public void stop() {
        this.listener.onStop();
    }

    @Override
    public boolean isUnstarted() {
        return this.index == -1;
    }

    @Override
    public PanoramaMode getMode() {
        return this.mode;
    }

    @Override
    public String getOverlayName() {
        return this.overlayName;
    }

    @Override
    public String getBaseDirectory() {
        return this.baseDirectory;
    }

    @Override
    public String getTargetDirectory() {
        return this.targetDirectory;
    }

    @Override
    public String getFilePattern() {
        return this.filePattern;
    }

    @Override
    public boolean isMirrored() {
        return this.mirrored;
    }

    /**
     * Returns the path to the next file to create.
     *
     * @return The future file path.
     */
    @Override
    public String getCurrentFilePath() {
        // filePattern takes one integer, the 1-based file number: with IMG_%02d.jpg, index 0 gives
        // IMG_01.jpg and the unstarted index -1 gives IMG_00.jpg.
        String targetFileName = String.format(this.filePattern, this.index + 1);
        File targetFile = new File(this.targetDirectory, targetFileName);

        return targetFile.toString();
    }

    /**
     * Returns whether the file of the current capture index exists.
     *
     * @return <code>true</code> if the file exists, <code>false</code> otherwise.
     */
    @Override
    public boolean hasCurrentFile() {
        File targetFile = new File(this.getCurrentFilePath());
        return targetFile.exists();
    }

    /**
     * Pushes the counter to the next file and activates the matching overlay.
     */
    @Override
    public void advance() {
        if (!this.isFinished()) {
            int overlayIndex;

            ++this.index;
            Log.d(TAG, "advance to next bitmap: " + this.index);

            overlayIndex = this.index;

            // for mirrored photo-spheres, check if current image is mirrored version of previous image
            boolean isMirroredImage =
                    (this.mode == PanoramaMode.MIRRORED_180_WITH_EXPOSURE_REFERENCE || this.mode == PanoramaMode.MIRRORED_180_WITH_EXPOSURE_REFERENCE_BUT_KEEP_MIRRORED_IMAGES)
                            && index > 0;
            // With 8 templates, the advances to 1, 2 and 3 mirror files 1, 2 and 3 into files 7, 6
            // and 5. The advance to 4 jumps index to 7, so the next capture is file 8. With 12
            // templates, files 1 to 5 go to files 11 to 7 and the jump lands on index 11.
            if (isMirroredImage) {
                // check if it is the first mirror image
                if (index == this.templateFiles.length / 2) {
                    Log.d(TAG, "Image " + index + " will not be mirrored!");

                    // back to the very last image
                    overlayIndex = this.templateFiles.length - 1;
                    // The jump skips the slots that mirrors fill, so the last template is captured
                    // directly.
                    index = overlayIndex;
                    Log.d(TAG, "going back to very last image: " + index);
                } else {
                    // mirror the previous image into its opposite slot
                    boolean isFinished = this.isFinished();

                    // The final advance, for example index 7 to 8 with 8 templates, reaches this
                    // branch and mirrors nothing.
                    if (!isFinished) {
                        // Files are numbered index + 1, so the previous capture's number equals
                        // the new index; that file must already be written when advance() is
                        // called.
                        String originalImageName = String.format(this.filePattern, this.index);
                        File originalImageFile = new File(this.targetDirectory, originalImageName);
                        String originalImagePath = originalImageFile.toString();
                        Log.d(TAG, "Last image " + originalImagePath + " is mirrored!");
                        Bitmap mirroredImage = mirror(BitmapFactory.decodeFile(originalImagePath));

                        // With 8 templates, file 2 maps to file 6, and that file's comment uses
                        // overlay index 5.
                        int mirroredImageIndex = this.templateFiles.length - this.index;

                        String mirroredImageName = String.format(this.filePattern, mirroredImageIndex);

                        // Only this mode marks mirrors for deleteMirrorFiles(), and the replace
                        // matches only a lowercase .jpg; the KEEP variant saves mirrors under the
                        // plain name.
                        if (this.mode == PanoramaMode.MIRRORED_180_WITH_EXPOSURE_REFERENCE) {
                            // add suffix for later deletion
                            mirroredImageName = mirroredImageName.replace(".jpg", "_MIRROR_TO_BE_DELETED.jpg");
                        }

                        File mirroredImageFile = new File(this.targetDirectory, mirroredImageName);
                        String mirroredImagePath = mirroredImageFile.toString();
                        saveBitmap(mirroredImage, mirroredImagePath);
                        copyExif(originalImagePath, mirroredImagePath, buildComment(this.overlayName, mirroredImageIndex - 1));
                    }
                }
            }

            // load new overlay
            boolean isImageIndexAfterLastOverlay = overlayIndex >= this.templateFiles.length;

            boolean isFinished = this.isFinished();
            // In the sequential modes the overlay is cleared once index passes the templates: with
            // 3 templates, index 3 and later captures get no overlay.
            if (isFinished || isImageIndexAfterLastOverlay) {
                this.bitmapCallback.onBitmapReady(null);
            } else {
                Log.d(TAG, "activating overlay with index " + overlayIndex + " for image: " + this.index);

                this.overlayBitmap = this.loadOverlay(overlayIndex);
                this.bitmapCallback.onBitmapReady(this.overlayBitmap);
            }
        }
    }

    /**
     * Returns whether the cycle of overlays is finished.
     *
     * @return <code>true</code> if the cycle is finished, <code>false</code> otherwise.
     */
    @Override
    public boolean isFinished() {
        // The sequential modes never finish; the others finish when index reaches the template
        // count, for example 8 with 8 templates.
        boolean notInfinite = this.mode != PanoramaMode.SEQUENTIAL_OPEN_ENDED && this.mode != PanoramaMode.SEQUENTIAL_OPEN_ENDED_WITH_EXPOSURE_REFERENCE;
        return notInfinite && this.index >= this.templateFiles.length;
    }

    /**
     * Returns the EXIF comment that is supposed to be written to the next image.
     *
     * @return The EXIF comment.
     */
    @Override
    public String getComment() {
        // The overlay index is the current index, so the comment matches the file from
        // getCurrentFilePath().
        return OverlayProcessor.this.buildComment(this.overlayName, this.index);
    }

    @Override
    public void deleteMirrorFiles() {
        // Only this mode writes marked mirrors; the suffix test ignores case and the result of
        // each delete is ignored.
        if (mode == PanoramaMode.MIRRORED_180_WITH_EXPOSURE_REFERENCE) {
            File basePath = new File(this.targetDirectory);
            File[] mirrorFiles = basePath.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return filename.toUpperCase().endsWith("_MIRROR_TO_BE_DELETED.JPG");
                }
            });

            for (File mirrorFile : mirrorFiles) {
                mirrorFile.delete();
            }
        }
    }

    @Override
    public int getIndex() {
        return this.index;
    }
}
