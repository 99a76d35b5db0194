/*
 * Makes overlaid copies of images under a record folder and leaves the source images as they are.
 * The constructor walks the given file or directory and skips any path containing thumbs. The EXIF
 * user comment picks the target: closed images with a pattern get two copies, watermark 1 in an
 * overlay folder and watermark 2 in closed_overlay; other images that are not equirectangular
 * interiors and have a known type get one copy in a type_overlay folder. addOverlay draws a PNG
 * template, chosen by watermark number and subclient id, over the image and writes a JPEG that
 * carries the same user comment.
 */
package pz.pelvitec.activities.uploader.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Log;
import android.util.Size;

import java.io.File;

import app.utilities.ImageFileUtils;
import app.utilities.IOUtilities;
import app.utilities.VehicleRecord;
import pz.utilities.image.BitmapUtils;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class OverlayImageProcessor {
    private String TAG = "AddOverlayImageBeforeUpload";
    ApplicationConfiguration configuration;
    /**
     * Name of the file or folder passed to the constructor; it is used as the record name for
     * every target folder and for the VehicleRecord lookup, even for files found deeper in the
     * tree.
     */
    private String fileName;
    private String filePath;
    int fileCount = 0;
    Context context;

    public OverlayImageProcessor(Context context, File file, ApplicationConfiguration configuration) {
        this.configuration = configuration;
        this.filePath = file.getAbsolutePath();
        this.context=context;
        this.fileName = file.getName();
        try {
            this.processPath(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private String getExifAttribute(String key, ExifInterface exif) {
        return exif.getAttribute(key);
    }

    private void processDirectory(File dir) {
        File[] files = dir.listFiles();

            for(int i = 0; i < files.length; ++i) {
                if (files[i].isDirectory()) {
                    this.fileCount = files[i].listFiles().length;
                    this.processDirectory(files[i]);
                } else {
                    this.processFile(files[i]);
                }
            }

    }

    private void processPath(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            this.processDirectory(file);
        } else {
            this.processFile(file);
        }

    }

    private void processFile(File file) {


        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            String userComment = getExifAttribute(ExifInterface.TAG_USER_COMMENT, exif);

            if (IOUtilities.isImage(file.getAbsolutePath())) {
                // A path containing thumbs anywhere except at its very end splits into two or more
                // parts, so images in such paths are skipped.
                if (file.getAbsolutePath().split("thumbs").length < 2) {
                    File dir;
                    if (ImageFileUtils.isClosedImageWithPattern(file.getAbsolutePath(), userComment)) {
                        dir = new File(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH + "/" + fileName + "/"  + "overlay");
                        // mkdir creates only the last path level and its result is ignored, so the
                        // record folder must already exist.
                        dir.mkdir();
                        this.addOverlay(file, userComment, dir.getAbsolutePath() + "/" + file.getName(),"1");
                        dir=new File(configuration.getVinSubFolder(fileName, "closed_overlay" ));
                        dir.mkdir();
                        this.addOverlay(file,userComment,dir.getAbsolutePath()+"/"+file.getName(),"2");
                    }


                      else if(!ImageFileUtils.isEquirectangularInterior(userComment)){
                        String imageType=ImageFileUtils.getImageType(userComment);
                      // An empty type gives no target folder, so the image is skipped.
                      if(!imageType.equals("")){
                          dir=new File(configuration.getVinSubFolder(fileName, imageType+"_overlay" ));
                          dir.mkdir();
                          this.addOverlay(file,userComment,dir.getAbsolutePath()+"/"+file.getName(),"2");
                      }
                        }

                }
            }
        } catch (Exception e) {
            Log.e(TAG, "processFile failed: " + file.getAbsolutePath(), e);
        }

    }

    public void addOverlay(File file,String userComment,String path,String watermark_no){//This function is used to add overlay on image and saves in a new path.
        Bitmap bitmap;
        Bitmap overlayBitmap;
        // The template name is overlay, then the watermark number, an underscore and the subclient
        // id, for example overlay2_7.png. If that file is absent, no copy is written.
        File yourOverlayFileOuterPath = Environment.getExternalStoragePublicDirectory("/Templates/overlays/" + "overlay"+watermark_no+"_"+new VehicleRecord(fileName, "masterdata").getSubclientId() +".png");
        Log.i(TAG, "addOverlay: "+yourOverlayFileOuterPath.getAbsolutePath());
        if (yourOverlayFileOuterPath.exists()){
            Log.i(TAG, "Path Exist: "+yourOverlayFileOuterPath.getAbsolutePath());
            bitmap = BitmapUtils.decodeFile(file.getAbsolutePath());
            Size size = BitmapUtils.getImageSize(file);
            overlayBitmap =BitmapUtils.decodeFile(yourOverlayFileOuterPath.getAbsolutePath());
            BitmapUtils.getBitmapSize(overlayBitmap);
            Bitmap scaledBitmap;
            // Scaled only when widths differ, so a template of matching width but different height
            // is drawn unscaled at the top-left corner.
            if(size.getWidth()!=overlayBitmap.getWidth()){
                scaledBitmap=BitmapUtils.scale(overlayBitmap,size.getWidth(),size.getHeight());
            }
            else scaledBitmap=overlayBitmap;
            scaledBitmap = BitmapUtils.overlay(bitmap,scaledBitmap,0,0);
            BitmapUtils.saveJpeg(scaledBitmap,path);
            IOUtilities.writeUserComment(new File(path), userComment);
        }
    }

}
