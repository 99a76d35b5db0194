/*
 * Static helpers delete files and whole directory trees, and an instance method lists a folder as
 * FileEntry rows. Deletion goes from deletePath to deleteRecursively for folders, which empties a
 * folder depth first before removing it. listEntries filters files with a regular expression and
 * puts subfolders first in case-insensitive name order. Files follow them, newest first.
 */
package pz.pelvitec.activities.filemanager;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class FileUtils {

    //------------------------------------------------------------------------

    public static void deleteAll(ArrayList<String> paths) {
        // The per-path results are ignored, and a missing path is simply skipped by deletePath.
        for (String path : paths) {
            deletePath(path);
        }
    }

    //-------------------------------------------------------------------------

    public static boolean deleteRecursively(File file) {
        // Children are removed first because File.delete removes only empty folders; if any child
        // stays behind, the final delete of this folder fails.
        if (file.exists()) {
            File files[] = file.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteRecursively(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        // The result reflects only this top entry; for a path that does not exist it is false.
        return (file.delete());
    }

    //-------------------------------------------------------------------------

    public static boolean deletePath(String path) {
        File file = new File(path);
        // Returns false for a missing path; otherwise it returns the result of the file or tree
        // deletion.
        if (!file.exists()) {
            return false;
        } else if (file.isDirectory()) {
            return deleteRecursively(file);
        } else {
            return file.delete();
        }
    }

    //-------------------------------------------------------------------------

    ArrayList<FileEntry> listEntries(String dir, final String pattern) {
        // Folders pass the filter every time. Files pass when pattern is null or their whole path
        // matches it, since String.matches needs a full match: the regex .*\.jpg accepts /a/b.jpg.
        File[] directory = (new File(dir)).listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                if (file.isDirectory()) {
                    return true;
                } else {
                    return pattern == null || file.getPath().matches(pattern);
                }
            }
        });
        // Stays null when the folder cannot be listed, so callers then get null rather than an
        // empty list.
        ArrayList<FileEntry> entries = null;
        if (directory != null) {
            // First sorts everything by modification time, newest first; files keep this order,
            // while folders are sorted again by name below.
            Arrays.sort(directory, new Comparator() {
                public int compareByModified(File f1, File f2) {
                    long f1Modified = f1.lastModified();
                    long f2Modified = f2.lastModified();
                    return Long.compare(f2Modified, f1Modified);
                }
                @Override
                public int compare(Object o1, Object o2) {
                    return compareByModified((File)o1, (File)o2);
                }
            });
            entries = new ArrayList<FileEntry>();
            ArrayList<FileEntry> files = new ArrayList<FileEntry>();
            for (File file : directory) {
                if (file.isDirectory()) {
                    entries.add(new FileEntry(file.getName(), file.isDirectory(), file.length()));
                } else {
                    files.add(new FileEntry(file.getName(), file.isDirectory(), file.length()));
                }
            }
            // Folders come first in name order, followed by the files appended in the date order
            // from above.
            Collections.sort(entries, new NameComparator());
            entries.addAll(files);
        }
        return entries;
    }

    //-------------------------------------------------------------------------------------------

    private class NameComparator implements Comparator {

        /**
         * Lowercases with Locale.ENGLISH so the order does not depend on the device language;
         * "Beta" sorts after "alpha".
         */
        public int compareNames(FileEntry f1, FileEntry f2) {
            String f1Name = f1.name.toLowerCase(Locale.ENGLISH);
            String f2Name = f2.name.toLowerCase(Locale.ENGLISH);
            return f1Name.compareTo(f2Name);
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareNames((FileEntry) o1, (FileEntry) o2);
        }
    }
}
