/*
 * Static helpers for an Android app that read and write files in assets and external storage,
 * rewrite metadata while copying collections, extract zip archives, and build choice lists from a
 * vehicle CSV and the calendar. Many helpers swallow failures and return defaults such as "",
 * false, -1, empty lists or null, while the copy, unzip and delete helpers throw IOException. The
 * image, video and audio checks use URLConnection.guessContentTypeFromName, so those types are
 * judged by file name alone. copyDirectory drives copyDirectoryContents, which recurses back into
 * copyDirectory for subfolders and calls copyFile for each file before patching JSON text and JPEG
 * EXIF comments. collectFiles appends into the shared static collectedPaths, so a caller such as
 * getFolderListWithCount must reset it before each scan.
 */
package app.utilities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;

import com.opencsv.CSVReader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pz.pelvitec.configuration.ImageEditingOption;
import pz.pelvitec.configuration.ServerConfig;

import pz.autrado1.R;

/**
 * Provides helper methods for files and IO operations.
 */
public class IOUtilities {

    /**
     * Tag used for the Log.i calls made while reading the vehicle CSV.
     */
    private static String logTag = "IOUtilities";
    /**
     * Stores paths of collected files.
     */
    public static JSONArray collectedPaths = new JSONArray();

    /**
     * Converts density-independent pixels to pixels.
     */
    public static float dpToPx(float dp, Context context){
        // Scales by densityDpi over DENSITY_DEFAULT (160); on a 480 dpi screen the factor is 3, so
        // 16 dp becomes 48 px.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Retrieves an integer constant from a class by its field name.
     * Returns -1 if the constant is not found.
     */
    public static int getIntConstant(String fieldName, Class<?> cls) {
        int result = -1;
        try {
            // getDeclaredField sees only fields declared on cls itself, not inherited ones.
            Field f = cls.getDeclaredField(fieldName);
            // For a static field the object passed to getInt is ignored, so this reads static int
            // constants; a missing field, a non-int type or an access failure lands in the catch
            // and -1 is returned.
            result = f.getInt(f);
        } catch (Exception e) {
            // Ignore exceptions and return default value
        }
        return result;
    }

    /**
     * Generates a timestamp string formatted as "yyyy-MM-dd_HH-mm-ss".
     */
    public static String getTimestamp() {
        @SuppressLint("SimpleDateFormat") String format = "yyyy-MM-dd_HH-mm-ss";
        // Formats in the default time zone and locale; the result has no colons or spaces.
        DateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(new Date());
    }

    /**
     * Returns the asset's bytes decoded with the platform default charset, or an empty string if
     * the asset cannot be opened or read.
     */
    public static String readAssetText(AssetManager assetManager, String fileName) {
        String text = "";
        try {
            InputStream is = assetManager.open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer);
        } catch (IOException ignored) {

        }
        return text;
    }

    /**
     * Returns "" when the EXIF data cannot be read; when the file opens but has no user comment
     * tag, getAttribute yields null and that null is returned.
     */
    public static String readUserComment(File jpegFile) {
        String comment = "";
        try {
            ExifInterface exifInterface = new ExifInterface(jpegFile.getAbsolutePath());
            comment = exifInterface.getAttribute(ExifInterface.TAG_USER_COMMENT);
        } catch (Exception e) {
        }
        return comment;
    }

    /**
     * Takes seconds, converts them to milliseconds, then splits the value into whole minutes and
     * the remaining seconds; 125 gives "02:05 " with a trailing space, and minutes are not folded
     * into hours, so 3725 gives "62:05 ".
     */
    public static String formatDuration(Long duration) {
        duration *= 1000;
        String hms = String.format("%02d:%02d ", TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
        return hms;
    }

    /**
     * Generates a list of years starting from the current year downward for a specified count.
     */
    public static List<String> getYearList(int count, Activity ctx) {
        // For count 3 the result is the placeholder string, the current year and the two years
        // before it; a count of 1 or less still yields the placeholder plus the current year.
        Calendar calendar = Calendar.getInstance();
        List<String> listYears = new ArrayList<>();
        // Add a default "Please choose" option at the start
        listYears.add(ctx.getResources().getString(R.string.please_choose_something));

        listYears.add(String.valueOf(calendar.get(Calendar.YEAR)));

        // Add previous years
        for (int i = 0; i < count - 1; i++) {
            // Each step moves the same Calendar back one year before reading it, so the entries
            // descend by one.
            calendar.add(Calendar.YEAR, -1);
            listYears.add(String.valueOf(calendar.get(Calendar.YEAR)));
        }
        return listYears;
    }

    /**
     * Reads Templates/vehicles.csv from public external storage, where the first CSV field of each
     * row holds make and model separated by ';', and returns the placeholder followed by the
     * makes. A make is added only when it differs from the previous row's make, so only
     * consecutive repeats collapse: rows Audi, Audi, BMW, Audi give Audi, BMW, Audi. If the file
     * cannot be opened, the FileReader throws before the placeholder is added and the list comes
     * back empty.
     */
    public static List getMakeList(Activity ctx) {
        List listMake = new ArrayList<>();
        String last_make = "";
        try {
            String filename = getExternalPath("Templates/", "vehicles.csv");
            CSVReader csvReader = new CSVReader(new FileReader(filename));
            String[] nextLine;
            listMake.add(ctx.getResources().getString(R.string.please_choose_something));
            while ((nextLine = csvReader.readNext()) != null) {
                // Splitting the first field on ';' puts the make at index 0; getModelList reads
                // the model from index 1.
                String[] mymake = nextLine[0].split(";");
                if (!mymake[0].equals(last_make)) {
                    Log.i(logTag, "get_make_list_from_csv: " + nextLine[0]);
                    listMake.add(mymake[0]);
                }
                last_make = mymake[0];
            }
            csvReader.close();
        } catch (IOException e) {
        }
        return listMake;
    }

    /**
     * Scans the same vehicles.csv and returns the placeholder followed by the model of every row
     * whose make equals sel_item exactly (case-sensitive), in file order with repeats kept. As in
     * getMakeList, a file that cannot be opened gives an empty list.
     */
    public static List getModelList(String sel_item, Activity ctx) {
        List listModel = new ArrayList<>();
        try {
            String filename = getExternalPath("Templates/", "vehicles.csv");
            CSVReader csvReader = new CSVReader(new FileReader(filename));
            String[] nextLine;
            listModel.add(ctx.getResources().getString(R.string.please_choose_something));
            while ((nextLine = csvReader.readNext()) != null) {
                String[] model = nextLine[0].split(";");
                if (model[0].equals(sel_item))
                    listModel.add(model[1]);
            }
            csvReader.close();
        } catch (IOException e) {
        }
        return listModel;
    }

    /**
     * Loads metadata JSON file attributes into a JSONObject. Handles missing or errors gracefully.
     */
    public static JSONObject loadMetadataJson(File collectionFolder, String collectionName) {
        // Reads collectionFolder/collectionName.json and returns an object with every listed key
        // filled. Keys at indexes 6, 21 and 22 (AddToSamples, series, standard_images) default to
        // boolean false, and all others default to "".
        JSONObject json = new JSONObject();
        String[] keys = new String[]{
                "vin",
                "client_id",
                "subclient_id",
                "inventory_id",
                "site_id",
                "job_id",
                "AddToSamples",
                "Make",
                "Model",
                "ModelYear",
                "Colour",
                "EquipmentLine",
                "ColourCode",
                "OtherNote",
                "engine",
                "kw",
                "userID",
                "userFirstName",
                "userLastName",
                "userMail",
                "type",
                "series",
                "standard_images",
                "360_image"
        };
        try {
            FileInputStream jsonInputStream;
            jsonInputStream = new FileInputStream(collectionFolder.getAbsolutePath() + "/" + collectionName + ".json");
            try {
                FileChannel fileChannel = jsonInputStream.getChannel();
                // Maps the whole file read-only and decodes it with the platform default charset
                // before parsing.
                MappedByteBuffer mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size());
                String jsonStr = Charset.defaultCharset().decode(mappedByteBuffer).toString();
                JSONObject temp_json = new JSONObject(jsonStr);
                for (int i = 0; i < keys.length; i++) {
                    try {
                        // Present keys are copied through getString; a missing key makes it throw
                        // JSONException, and only that key falls back to its default.
                        json.put(keys[i], temp_json.getString(keys[i]));
                    } catch (JSONException e) {
                        if (i == 6 || i == 21 || i == 22) {
                            json.put(keys[i], false);
                        } else {
                            json.put(keys[i], "");
                        }
                    }
                }
            } catch (Exception e) {
                // A failure in mapping, decoding or parsing replaces every key with its default,
                // overwriting any values already copied.
                for (int i = 0; i < keys.length; i++) {
                    try {
                        if (i == 6 || i == 21 || i == 22) {
                            json.put(keys[i], false);
                        } else {
                            json.put(keys[i], "");
                        }
                    } catch (JSONException e2) {
                    }
                }
            } finally {
                jsonInputStream.close();
            }
        } catch (Exception e) {
            // Reached when the file cannot be opened or closing it fails; every key again gets its
            // default, so the caller still receives all listed keys.
            for (int i = 0; i < keys.length; i++) {
                try {
                    if (i == 6 || i == 21 || i == 22) {
                        json.put(keys[i], false);
                    } else {
                        json.put(keys[i], "");
                    }
                } catch (JSONException e2) {
                }
            }

        }
        return json;
    }

    /**
     * Copies an asset directory to a destination directory.
     */
    public static void copyAssetDir(AssetManager assetManager, String fromAssetPath, String toPath) throws IOException {
        // Creates toPath/fromAssetPath, including parents, before copying its entries.
        File outfiles = new File(toPath + "/" + fromAssetPath);
        if (!outfiles.exists() || !outfiles.isDirectory())
            outfiles.mkdirs();

        // AssetManager.list gives the names directly under fromAssetPath; an empty result leaves
        // only the created directory.
        String[] files = assetManager.list(fromAssetPath);
        for (String file : files) {
            InputStream in = null;
            try {
                try {
                    in = assetManager.open(fromAssetPath + "/" + file);
                    // Existing destination files are kept because overwrite is false.
                    saveStream(fromAssetPath, file, in, toPath, false);
                } catch (Exception e) {
                    // Opening a directory entry as a stream fails, so any exception here is
                    // treated as a subfolder and the copy recurses into it with the same
                    // destination root.
                    copyAssetDir(assetManager, fromAssetPath + "/" + file, toPath);
                }
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        }

    }

    /**
     * Copies only files whose name marks them as image or video, or whose extension is exactly
     * "json"; any other file returns without copying and without error. The destination must not
     * exist beforehand, and both channels are closed even when the transfer fails.
     */
    public static void copyFile(File sourceFile, File destinationFile) throws IOException {
        if (isImage(sourceFile.getAbsolutePath()) || isVideo(sourceFile.getAbsolutePath()) ||
                org.apache.commons.io.FilenameUtils.getExtension(sourceFile.getAbsolutePath()).equals("json")) {
            if (destinationFile.exists()) {
                throw new IOException("destinationFile already exists");
            }

            if (!destinationFile.createNewFile()) {
                throw new IOException("Could not create destinationFile");
            }

            FileChannel source = null;
            FileChannel destination = null;

            try {
                source = new FileInputStream(sourceFile).getChannel();
                destination = new FileOutputStream(destinationFile).getChannel();
                // Passes the full source size to transferTo in one call.
                source.transferTo(0, source.size(), destination);
            } finally {
                if (source != null) {
                    source.close();
                }
                if (destination != null) {
                    destination.close();
                }
            }
        }
    }

    /**
     * Does nothing unless external storage is in the MEDIA_MOUNTED state.
     */
    public static void createThumbnailIfMounted(File src, File dstDir, String dstFile, int scaleWidth, int scaleHeight) {
        if ((isExternalStorageMounted()))
            createThumbnail(src, dstDir, dstFile, scaleWidth, scaleHeight);
    }

    /**
     * Checks that the source is an existing directory and that the destination does not exist,
     * creates the destination, then copies the contents. Subfolders are copied through this method
     * again, so every nested destination folder must also be absent. originalVin, deviceVin and
     * serverConfig are passed through to rewrite copied JSON and JPEG metadata.
     */
    public static void copyDirectory(File sourceDirectory, File destinationDirectory, String originalVin,
                                     String deviceVin, ServerConfig serverConfig) throws IOException {
        if (!sourceDirectory.exists()) {
            throw new IllegalArgumentException("sourceDirectory does not exist");
        }
        if (sourceDirectory.isFile()) {
            throw new IllegalArgumentException("sourceDirectory is not a directory");
        }

        if (destinationDirectory.isFile()) {
            throw new IllegalArgumentException("destinationDirectory is not a directory");
        }

        if (destinationDirectory.exists()) {
            throw new IOException("destinationDirectory already exists");
        }

        if (!destinationDirectory.mkdirs()) {
            throw new IOException("Could not create destinationDirectory");
        }
        copyDirectoryContents(sourceDirectory, destinationDirectory, originalVin, deviceVin, serverConfig);
    }

    /**
     * Extracts every entry of the zip file into outputDir, recreating folders and restoring entry
     * modification times. When callback is non-null it is called once per entry, before that entry
     * is written, with the running sum of compressed sizes as a percentage of the zip file's
     * length. For example, a 1000-byte archive whose first entry compresses to 250 bytes reports
     * 25 together with that entry's name.
     */
    public static void unzip(File path, File outputDir, ResultCallback callback) throws IOException {
        long totalLength = path.length();
        long totalBytesRead = 0;
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(path)));
        try {
            String outputDirPath = outputDir.getCanonicalPath();
            // The trailing separator on the prefix keeps a sibling such as "/data/out2" from
            // passing as inside "/data/out".
            String outputDirPrefix = outputDirPath.endsWith(File.separator) ? outputDirPath : outputDirPath + File.separator;
            ZipEntry zipentry;
            byte[] buffer = new byte[1024];
            while ((zipentry = zipInputStream.getNextEntry()) != null) {
                if (callback != null) {
                    totalBytesRead += zipentry.getCompressedSize();
                    String filename = zipentry.getName();
                    callback.onResult((int) (100 * totalBytesRead / totalLength), filename);
                }
                //create dir if required while unzipping
                File file = new File(outputDir, zipentry.getName());
                String canonicalFilePath = file.getCanonicalPath();
                // Canonical paths resolve "..", so an entry like "../x" resolves outside outputDir
                // and stops extraction with an IOException.
                if (!canonicalFilePath.equals(outputDirPath) && !canonicalFilePath.startsWith(outputDirPrefix))
                    throw new IOException("Zip entry is outside of the target directory: " + zipentry.getName());
                // A directory entry creates itself, while a file entry creates its parent, which
                // covers archives that list a file before its folder.
                File dir = zipentry.isDirectory() ? file : file.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs()) throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                if (zipentry.isDirectory()) continue;
                FileOutputStream fout = new FileOutputStream(file);
                try {
                    int count;
                    // read on the ZipInputStream returns -1 at the end of the current entry, not
                    // at the end of the archive.
                    while ((count = zipInputStream.read(buffer)) != -1) {
                        fout.write(buffer, 0, count);
                    }
                } finally {
                    fout.close();
                }

                // Entries with no recorded time give -1 and keep the time they were extracted.
                long time = zipentry.getTime();
                if (time > 0)
                    file.setLastModified(time);
            }
        } finally {
            zipInputStream.close();
        }
    }

    /**
     * Writes the stream to toPath/fromAssetPath/file through an 8 KB buffer; the input stream is
     * left open for the caller to close.
     */
    private static void saveStream(String fromAssetPath, String file, InputStream in, String toPath, boolean overwrite) throws IOException {
        OutputStream out;
        int buffsize = 1024 * 8;
        byte[] buff = new byte[buffsize];
        File outfile = new File(toPath + "/" + fromAssetPath + "/" + file);
        // With overwrite false, an existing file is left untouched and the stream is not read.
        if (outfile.exists() && !overwrite) return;

        out = new FileOutputStream(outfile.getAbsolutePath());
        BufferedOutputStream bout = new BufferedOutputStream(out, buff.length);
        int read;
        while ((read = in.read(buff, 0, buff.length)) != -1) {
            bout.write(buff, 0, read);
        }
        bout.flush();
        bout.close();
        out.close();
    }

    /**
     * Moves inputPath/inputFile into outputPath under the same name by copying the bytes and then
     * deleting the source, creating outputPath first if needed. Failures are logged and swallowed;
     * the delete comes after the copy, so a failed copy leaves the original in place.
     */
    public static void moveFile(String inputPath, String inputFile, String outputPath) {
        InputStream in = null;
        OutputStream out = null;

        try {

            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            in = new FileInputStream(inputPath + "/" + inputFile);
            out = new FileOutputStream(outputPath + "/" + inputFile);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            // write the output file
            out.flush();
            out.close();

            // delete the original file
            new File(inputPath + "/" + inputFile).delete();
        } catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }

    /**
     * Overwrites filePath with the serialized JSON; failures are silently ignored.
     */
    public static void writeJsonFile(JSONObject jsonObject, String filePath) {
        try (FileWriter file = new FileWriter(filePath)) {
            // The pattern matches one literal backslash, so every backslash in the serialized text
            // is removed before writing.
            file.write(jsonObject.toString().replaceAll("\\\\", ""));
        } catch (Exception ignored) {
        }
    }

    public static boolean fileExists(String path) {
        if (path == null)
            return false;
        return new File(path).exists();
    }

    /**
     * Case-insensitive substring test that builds no lowercased copies. An empty needle matches,
     * and a needle longer than the haystack makes the loop start below zero, which returns false.
     */
    public static boolean containsIgnoreCase(String haystack, String needle) {
        final int length = needle.length();
        if (length == 0) {
            return true; // An empty string is always a substring
        }
        final char firstLo = Character.toLowerCase(needle.charAt(0));
        final char firstUp = Character.toUpperCase(needle.charAt(0));

        // Tries start positions from the last possible one back to 0; for "Hello" and "LL" it
        // tries i=3 ("lo", no match), then i=2 ("ll", match).
        for (int i = haystack.length() - length; i >= 0; i--) {
            // Quick check before calling the more expensive regionMatches() method:
            final char ch = haystack.charAt(i);
            // Skips any position whose first character cannot match in either case before making
            // the full comparison.
            if (ch != firstLo && ch != firstUp)
                continue;

            if (haystack.regionMatches(true, i, needle, 0, length))
                return true;
        }

        return false;
    }

    /**
     * Returns "" when the key is missing, getString fails, or json is null.
     */
    public static String getStringOrEmpty(JSONObject json, String key) {
        String value = "";
        try {
            value = json.getString(key);
        } catch (Exception ignore) {
        }

        return value;
    }

    /**
     * Lists child folders and counts the total number of files of a specific type within each folder.
     */
    public static List getFolderListWithCount(String folderName, String folderPath, String fileCategory) {
        // Scans each direct subfolder of the public external folder folderName and collects files
        // of fileCategory under the subfolder plus folderPath. Returns the names of the subfolders
        // with at least one match, followed by a final element holding the total count as text.
        // For example, A with 3 images, B with none and C with 2 give [A, C, "5"]; if nothing is
        // found the list is just ["0"].
        int fileCount = 0;
        List<String> listFolders = new ArrayList<>();
        File externalPublicDirectory = Environment.getExternalStoragePublicDirectory(folderName);
        if (externalPublicDirectory != null) {
            File[] files = externalPublicDirectory.listFiles();
            if (files != null) {
                for (File fpath : files) {
                    if (fpath.isDirectory()) {
                        JSONArray paths = new JSONArray();
                        // collectFiles only appends to the shared collectedPaths, so the array is
                        // reset for each subfolder to count that subfolder alone; afterwards it
                        // holds the last scanned subfolder's paths.
                        collectedPaths = new JSONArray();
                        // folderPath is appended directly to the folder's path, so it needs a
                        // leading separator to name a subfolder, and "" scans the subfolder
                        // itself.
                        collectFiles(new File(fpath.getAbsolutePath() + folderPath), fileCategory);
                        if (collectedPaths.length() > 0) {
                            fileCount += collectedPaths.length();
                            listFolders.add(fpath.getName());
                        }
                    }
                }
            }
        }
        listFolders.add(String.valueOf(fileCount));
        return listFolders;
    }

    /**
     * Creates dir if needed, decodes mFile, then uses ThumbnailUtils to scale and center-crop it
     * to scaleWidth by scaleHeight. It writes the result as JPEG at quality 80 to
     * dir/destinationFile, replacing any existing file. The source's EXIF user comment is read
     * first and written into the thumbnail afterwards, because the compressed bitmap carries no
     * EXIF of its own. Errors are printed, not thrown.
     */
    public static void createThumbnail(File mFile, File dir, String destinationFile, int scaleWidth, int scaleHeight) {
        dir.mkdirs();
        String comment = IOUtilities.readUserComment(mFile);
        Bitmap dstThumb = BitmapFactory.decodeFile(mFile.getAbsolutePath());
        Bitmap thumbImage = ThumbnailUtils.extractThumbnail(dstThumb, scaleWidth, scaleHeight);
        File destination = new File(dir, destinationFile);
        if (destination.exists()) destination.delete();
        try {
            FileOutputStream out = new FileOutputStream(destination);
            thumbImage.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
            IOUtilities.writeUserComment(destination, comment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each child of sourceDirectory; an empty or unlistable folder copies nothing.
     * Subfolders go back through copyDirectory, and files go through copyFile; after that, copied
     * .json files get their VIN text replaced and copied .jpg files get their EXIF user comment
     * rewritten.
     */
    private static void copyDirectoryContents(File sourceDirectory, File destinationDirectory, String originVin,
                                              String VIN, ServerConfig serverConfig) throws IOException {
        File[] listFiles = sourceDirectory.listFiles();
        if (listFiles == null || listFiles.length == 0) {
            return;
        }
        for (File child : listFiles) {
            if (child.isDirectory()) {
                copyDirectory(child, new File(destinationDirectory, child.getName()), originVin,
                        VIN, serverConfig);
            } else {
                String file = child.getName();
                // The extension is uppercased, so "a.jpg" and "a.JPG" both match the checks below,
                // while "a.jpeg" matches neither.
                String ext = "." + org.apache.commons.io.FilenameUtils.getExtension(file).toUpperCase();
                File copyFile = new File(destinationDirectory, file);
                // The rewrites below act on the copy, leaving the source file unchanged.
                copyFile(child, copyFile);

                if (ext.equals(".JSON")) {
                    InputStream fin = new FileInputStream(copyFile);
                    InputStreamReader isr = new InputStreamReader(fin);
                    BufferedReader bufferedReader = new BufferedReader(isr);
                    StringBuilder sb = new StringBuilder();
                    String line;
                    // Lines are joined without their line breaks, so the rewritten JSON is saved
                    // as a single line.
                    while ((line = bufferedReader.readLine()) != null) {
                        sb.append(line);
                    }
                    fin.close();
                    String inputStr = sb.toString();
                    // replaceAll treats originVin as a regular expression and VIN as a replacement
                    // string, so every match of originVin in the text becomes VIN.
                    String newStr = inputStr.replaceAll(originVin, VIN);
                    FileOutputStream fOut = new FileOutputStream(copyFile);
                    OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
                    myOutWriter.write(newStr);
                    myOutWriter.close();
                }

                if (ext.equals(".JPG")) {
                    ExifInterface exif1 = new ExifInterface(copyFile.toString());
                    String origin_comment = exif1.getAttribute(ExifInterface.TAG_USER_COMMENT);
                    if (origin_comment != null) {
                        // The series value is replaced with VIN unless the comment contains an
                        // empty "record.series=;" entry.
                        if (!origin_comment.contains("record.series=;"))
                            origin_comment = origin_comment.replaceAll("(.+series=)[^_]*(.+)", "$1" + VIN + "$2");
                        // Each pattern replaces the value after its key, up to the next ';', with
                        // a new value. Because the leading group is greedy, only the last
                        // occurrence changes, and at least one character must come before the key
                        // and after the value; "a;vin=OLD;b" becomes "a;vin=NEW;b". partner.id
                        // takes the device code, partner.subid takes the address, and
                        // image.editing becomes "1" only in ENABLE_IMAGE_EDITING_FOR_ALL_IMAGES
                        // mode, otherwise "0".
                        String new_comment = origin_comment.replaceAll("(.+vin=)[^;]*(.+)", "$1" + VIN + "$2")
                                .replaceAll("(.+partner\\.id=)[^;]*(.+)", "$1" + serverConfig.getDeviceCode() + "$2")
                                .replaceAll("(.+partner\\.subid=)[^;]*(.+)", "$1" + serverConfig.getAddress() + "$2")
                                .replaceAll("(.+image\\.editing=)[^;]*(.+)", "$1" + (serverConfig.getMode() == ImageEditingOption.ENABLE_IMAGE_EDITING_FOR_ALL_IMAGES ? "1" : "0") + "$2")
                                ;
                        exif1.setAttribute(ExifInterface.TAG_USER_COMMENT, new_comment);
                        exif1.saveAttributes();
                    }
                }
            }
        }
    }

    /**
     * Sets the EXIF user comment and saves it into the file in place; failures are only printed to
     * standard error.
     */
    public static void writeUserComment(File jpegFile, String userComment) {
        try {
            ExifInterface exifInterface = new ExifInterface(jpegFile.getAbsolutePath());
            exifInterface.setAttribute(ExifInterface.TAG_USER_COMMENT, userComment);
            exifInterface.saveAttributes();
        } catch (Exception e) {
            System.err.println("exception " + e.getMessage());
        }
    }

    /**
     * Deletes a file or a whole tree, returning quietly for a null or missing path. Children are
     * removed first because a directory can be deleted only when empty, and an IOException is
     * thrown if an entry still exists after deletion.
     */
    public static void deleteRecursively(String path) throws IOException {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file_element : files) {
                    deleteRecursively(file_element.getAbsolutePath());
                }
            }
        }
        if (file.exists()) {
            file.delete();
            if (file.exists())
                throw new IOException("Failed to remove file-file_element: " + file.getAbsolutePath());
        }
    }

    /**
     * Replaces the file's contents with content in the default charset; failures are ignored.
     */
    public static void writeStringToFile(String content, String filePath) {
        try (FileWriter file = new FileWriter(filePath)) {
            file.write(content);
        } catch (Exception ignored) {
        }
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean hasJpgFiles(File folder) {
        // Matches names ending in .jpg in any letter case; a folder that cannot be listed gives
        // false.
        File[] listFiles = folder.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.toUpperCase().endsWith(".JPG");
            }
        });
        return listFiles != null && listFiles.length > 0;
    }

    /**
     * Returns the width of the device screen in pixels
     *
     * @return screen width in pixels
     */
    public static int getScreenWidth() {
        // Reads the system Resources, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Scans given path to list image files sorted by name
     * @param path Path to scan for image files.
     * @return List of image file paths
     */
    public static List<String> listImageFiles(String path) {
        // Checks direct children only; subfolders are skipped rather than entered, and a missing
        // or unreadable path gives an empty list.
        File directory = new File(path);
        File[] files = directory.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator() {
                public int compare(Object arg0, Object arg1) {
                    File file1 = (File) arg0;
                    File file2 = (File) arg1;
                    String s1 = file1.getName();
                    String s2 = file2.getName();
                    // Plain String.compareTo makes the order case-sensitive and character by
                    // character: "B.jpg" comes before "a.jpg", and "img10" comes before "img9".
                    int result = s1.compareTo(s2);
                    return result;
                }

            });
        }

        List<String> images = new ArrayList<String>();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory())
                    continue;
                if (IOUtilities.isImage(files[i].getAbsolutePath()))
                    images.add(files[i].getAbsolutePath());
            }
        }
        return images;
    }

    /**
     * Lists all media files (images and videos) in the specified directory.
     */
    public static JSONArray listMediaFiles(File path) {
        // Non-recursive and kept in listFiles order; directories and files whose name maps to
        // neither an image nor a video type are skipped.
        JSONArray images = new JSONArray();
        File[] files = path.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory() || (!isVideo(files[i].getAbsolutePath()) && !isImage(files[i].getAbsolutePath())))
                    continue;
                images.put(files[i].getAbsolutePath());
            }
        }
        return images;
    }

    /**
     * Recursively collects file paths based on the specified type, populating collectedPaths.
     */
    public static void collectFiles(File path, String type) {
        JSONArray images = new JSONArray();
        // Walks the tree depth-first and appends absolute paths to the static collectedPaths
        // without clearing it, so results build up across calls. The type "images_videos",
        // "images", "videos" or "json" chooses the filter; any other type still walks the tree but
        // collects nothing.
        File[] files = path.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    collectFiles(files[i], type);
                    continue;
                }
                if (type.equals("images_videos")) {
                    if (isVideo(files[i].getAbsolutePath()) || isImage(files[i].getAbsolutePath())) {
                        collectedPaths.put(files[i].getAbsolutePath());
                    }
                } else if (type.equals("images")) {
                    if (isImage(files[i].getAbsolutePath())) {
                        collectedPaths.put(files[i].getAbsolutePath());
                    }
                } else if (type.equals("videos")) {
                    if (isVideo(files[i].getAbsolutePath())) {
                        collectedPaths.put(files[i].getAbsolutePath());
                    }
                } else if (type.equals("json")) {
                    // isJson tests the name's suffix in any case instead of guessing a content
                    // type.
                    if (isJson(files[i].getAbsolutePath())) {
                        collectedPaths.put(files[i].getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Return existence of a file in external storage
     *
     * @param sub_folder : sub folder name
     * @param filename   : filename for test
     * @return : true if file exists in external storage else false
     */
    public static boolean publicFileExists(String sub_folder, String filename) {
        // Resolves filename under the public folder named sub_folder; only existence is checked,
        // so a directory with that name also counts.
        File SDCardRoot = Environment.getExternalStoragePublicDirectory(sub_folder);
        String filePath = SDCardRoot.getAbsolutePath() + "/" + filename;
        File file_check = new File(filePath);
        return file_check.exists();
    }

    /**
     * Returns false when the key is missing, the value cannot be read as a boolean, or json is
     * null.
     */
    public static boolean getBooleanOrFalse(JSONObject json, String key) {
        boolean value = false;
        try {
            value = json.getBoolean(key);
        } catch (Exception ignore) {
        }

        return value;
    }

    public static String getCurrentDate() {
        Date c = Calendar.getInstance().getTime();
        // Formats the current date in the default time zone as a two-digit day and month and a
        // four-digit year, separated by dots.
        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("dd.MM.yyyy");

        return df.format(c);
    }

    public static String getExternalPath(String sub_path, String filename) {
        // Builds the absolute path of filename under the public folder sub_path without checking
        // that it exists; getMakeList and getModelList pass "Templates/" here.
        File SDCardRoot = Environment.getExternalStoragePublicDirectory(sub_path);
        String filePath = SDCardRoot.getAbsolutePath() + "/" + filename;
        return new File(filePath).getAbsolutePath();
    }

    public static boolean makeDirectory(String path) {
        // mkdir creates one level only, so it returns false when the parent is missing or the
        // folder already exists.
        return new File(path).mkdir();
    }

    public static boolean isVideo(String path) {
        // Guesses a MIME type from the file name and tests its prefix; names with no known mapping
        // count as not video.
        return URLConnection.guessContentTypeFromName(path) != null && URLConnection.guessContentTypeFromName(path).startsWith("video");
    }

    public static boolean isAudio(String path) {
        return URLConnection.guessContentTypeFromName(path) != null && URLConnection.guessContentTypeFromName(path).startsWith("audio");
    }

    public static boolean isImage(String path) {
        return URLConnection.guessContentTypeFromName(path) != null && URLConnection.guessContentTypeFromName(path).startsWith("image");
    }

    public static boolean isJson(String path) {
        File myfile = new File(path);
        return myfile.getName().toLowerCase().endsWith(".json");
    }

    /**
     * Any string other than exactly "false" counts as true, so "False" and "" both return true.
     */
    public static boolean toBoolean(String str) {
        return !str.equals("false");
    }

    public static URL toUrl(String url)  {
        try {
            // On a malformed url, prints the stack trace and returns null.
            return new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }

}
