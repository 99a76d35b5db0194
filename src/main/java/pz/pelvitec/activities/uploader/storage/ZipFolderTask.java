/*
 * Packs a folder tree into one zip file, reading sourcePath, targetPath and name from the given
 * JSON. run creates the target folder and opens the archive. addFolder then walks the tree depth
 * first, adding a directory entry before its contents. folderName only labels the log messages.
 * Any failure deletes the partly written archive.
 */
package pz.pelvitec.activities.uploader.storage;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips one folder into "<targetPath>/<name>.zip". Entries are named relative to the folder, so
 * unzipping the archive into a folder gives back the folder's contents. run() works on the
 * calling thread and returns when the archive is written.
 */
public class ZipFolderTask {

    private static final String TAG = ZipFolderTask.class.getName();

    private JSONObject zipob;

    private String folderName;

    public ZipFolderTask(JSONObject zipob, String folderName, Activity activity) {

        this.zipob = zipob;
        this.folderName = folderName;

    }

    public void run() {

        File zipFile = null;
        try {
            // getString throws JSONException when a key is missing; the catch below then logs it,
            // and no archive is created.
            File source = new File(zipob.getString("sourcePath"));
            File targetFolder = new File(zipob.getString("targetPath"));
            targetFolder.mkdirs();
            zipFile = new File(targetFolder, zipob.getString("name") + ".zip");

            Log.i(TAG, "zipping folder " + folderName + " to " + zipFile.getAbsolutePath());

            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile));
            try {
                addFolder(out, source, "");
            } finally {
                // Closing in finally writes the zip's central directory, and it also releases the
                // file when adding fails.
                out.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "zipping folder " + folderName + " failed: " + e.getMessage());
            if (zipFile != null) {
                // A partial archive is removed so no unreadable zip is left behind.
                zipFile.delete();
            }
        }

    }

    private void addFolder(ZipOutputStream out, File folder, String prefix) throws IOException {

        // listFiles gives null when the folder is missing or unreadable, and then nothing is
        // added. A missing source thus yields an empty archive rather than an error.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }

        byte[] buffer = new byte[8192];
        for (File file : files) {
            // The prefix holds the parent path, so photos/a.jpg inside the source becomes the
            // entry "photos/a.jpg".
            String entryName = prefix + file.getName();
            if (file.isDirectory()) {
                // Directories get their own entry ending in "/", so empty ones are kept in the
                // archive.
                out.putNextEntry(new ZipEntry(entryName + "/"));
                out.closeEntry();
                addFolder(out, file, entryName + "/");
            } else {
                out.putNextEntry(new ZipEntry(entryName));
                BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
                try {
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                } finally {
                    in.close();
                }
                out.closeEntry();
            }
        }

    }
}
