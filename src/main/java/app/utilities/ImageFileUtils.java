/*
 * Helpers for numbered image frame files and their comment strings. File names are matched by
 * splitting on a three-digit frame token, and the last frame can be renamed to "000" with its
 * comment rewritten. Comments are parsed as "key=value" pairs separated by ";". A JSON array can
 * be sorted by the string value of one key.
 */
package app.utilities;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageFileUtils {



    public static String logTag = "FileValidationAndUpdation";

    // Renames the last frame to "000" and rewrites its comment so the silhouette angle becomes 360.
    public static File resolveImageFile(File oldFile, String newContent, int imageCount) {
        File newFile = oldFile;
        File directory = new File(oldFile.getParent());
        String oldName = oldFile.getName();

        File[] files = directory.listFiles();
        String oldFileName = "";
        String newFileName = "";
        // More than eight images means the last frame is "012", otherwise "008".
        if (imageCount > 8) {
            // split drops trailing empty strings, so the token must be followed by more text.
            // "img_012.jpg" gives two parts, but "img_012" gives one and is left alone. replace
            // swaps every occurrence of the token.
            if (oldName.split("012").length > 1) {
                oldFileName = oldName;
                newFileName = oldName.replace("012", "000");
                File oldFileObj = new File(directory, oldFileName);
                File newFileObj = new File(directory, newFileName);
                renameIfExists(oldFileObj, newFileObj);
                // renameIfExists does not report failure. Existence of the target decides whether
                // the comment is rewritten and the new file returned; otherwise the original file
                // comes back unchanged.
                if (newFileObj.exists()) {
                    newContent = newContent.replace("silhouette.angle=0", "silhouette.angle=360");
                    newFile = newFileObj;
                    IOUtilities.writeUserComment(newFileObj, newContent);
                }

            }

        } else {
            if (oldName.split("008").length > 1) {
                oldFileName = oldName;
                newFileName = oldName.replace("008", "000");
                File oldFileObj = new File(directory, oldFileName);
                File newFileObj = new File(directory, newFileName);
                renameIfExists(oldFileObj, newFileObj);
                if (newFileObj.exists()) {
                    newContent = newContent.replace("silhouette.angle=0", "silhouette.angle=360");
                    newFile = newFileObj;
                    IOUtilities.writeUserComment(newFileObj, newContent);
                }

            }

        }
        return newFile;
    }

    /**
     * Sorts the objects by the string value of key and returns a new array. Entries that are not
     * JSON objects are dropped after printing the error.
     */
    public static JSONArray sortByKey(JSONArray jsonArr, final String key) {
        List<JSONObject> jsonValues = new ArrayList<JSONObject>();

        for (int i = 0; i < jsonArr.length(); i++) {
            try {
                jsonValues.add(jsonArr.getJSONObject(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Comparison is by string, so "10" sorts before "9". A missing key counts as "" through
        // optString and sorts first.
        Collections.sort(jsonValues, new Comparator<Object>() {
            public int compare(Object object1, Object object2) {
                String firstJsonObjValue = ((JSONObject) object1).optString(key),
                        secondJsonObjValue = ((JSONObject) object2).optString(key);
                try {
                    firstJsonObjValue = ((JSONObject) object1).getString(key);
                    secondJsonObjValue = ((JSONObject) object2).getString(key);
                } catch (JSONException e) {
                }
                return firstJsonObjValue.compareTo(secondJsonObjValue);
            }
        });
        return new JSONArray(jsonValues);
    }

    public static void renameIfExists(File oldFileObj, File newFileObj) {
        // The boolean from renameTo is ignored, so callers must check the target themselves.
        if (oldFileObj.exists()) {
            oldFileObj.renameTo(newFileObj);
        }
    }

    /**
     * Replaces every occurrence of toBeReplaced before writing the comment, and the caller's
     * string is not changed.
     */
    public static void rewriteFile(String newContent, File newFileObj, String toBeReplaced, String replaceWith) {
        newContent = newContent.replace(toBeReplaced, replaceWith);
        IOUtilities.writeUserComment(newFileObj, newContent);
    }

    public static boolean matchesPattern(File file, int imageCount) {
        boolean flag = false;
        String oldName = file.getName();
        String[] match = {"005", "006", "007"};
        String[] matchGalaxy = {"007", "008", "009", "010", "011"};

        // Uses the same split rule as resolveImageFile. Frames 007 to 011 match for more than
        // eight images, and 005 to 007 otherwise.
        if (imageCount > 8) {
            for (int j = 0; j < matchGalaxy.length; j++) {
                if (oldName.split(matchGalaxy[j]).length > 1) {
                    flag = true;
                    break;
                }

            }

        } else {
            for (int i = 0; i < match.length; i++) {
                if (oldName.split(match[i]).length > 1) {
                    flag = true;
                    break;
                }

            }

        }
        return flag;
    }

    public static boolean isEquirectangularInterior(String newContent) {
        boolean flag = false;
        String[] comments = newContent.split(";");
        for (int i = 0; i < comments.length; i++) {
            String[] keyValue = comments[i].split("=");
            // The key is compared with its leading space, because splitting "a=b; image.type=x" on
            // ";" keeps the space. An entry at the very start without the space is not found. The
            // first image.type entry decides the result.
            if (keyValue[0].equals(" image.type")) {
                Log.i(logTag, "validateFirstClosedImage: " + keyValue[0] + ":" + keyValue[1]);
                if (keyValue[1].equals("equirectangular_interior")) {
                    flag = true;
                }
                break;
            }

        }
        return flag;
    }

    public static boolean hasSpinHint(String newContent, File newFileObj) {
        boolean flag = false;
        // All whitespace is removed first, so here keys match without a leading space and values
        // cannot carry stray spaces.
        String[] comments = newContent.replaceAll("\\s+", "").split(";");

        for (int i = 0; i < comments.length; i++) {
            String[] keyValue = comments[i].split("=");
            // The loop continues past a usage.hint with another value and stops only on halfspin
            // or fakespin.
            if (keyValue[0].equals("usage.hint")) {
                if (keyValue[1].equals("halfspin")
                        || keyValue[1].equals("fakespin")) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }


    public static boolean isClosedImageWithPattern(String oldName, String newContent) {
        boolean closedImage = false;
        String[] comments = newContent.split(";");
        for (int i = 0; i < comments.length; i++) {
            String[] keyValue = comments[i].split("=");
            if (keyValue[0].equals(" image.type")) {
                Log.i(logTag, "validateFirstClosedImage: " + keyValue[0] + ":" + keyValue[1]);
                if (keyValue[1].equals("closed")) {
                    closedImage = true;
                }

                break;
            }

        }
        boolean flag = false;
        // True only when the comment's type is exactly "closed" and the name contains "001"
        // followed by more text.
        if (oldName.split("001").length > 1 && closedImage) {
            flag = true;
        }
        return flag;
    }

    public static String getImageType(String fileComment) {
        String type = "";
        String[] comments = fileComment.split(";");
        for (int i = 0; i < comments.length; i++) {
            String[] keyValue = comments[i].split("=");
            if (keyValue[0].equals(" image.type")) {
                // Returns the raw value after "=" without trimming. The result is "" when no "
                // image.type" entry exists.
                type = keyValue[1];
                break;
            }
        }
        return type;
    }

}
