/*
 * Small file utilities: one creates a directory tree, and the others check, name or delete files
 * given as paths relative to the external storage root.
 */
package pz.pelvitec.activities.uploader.utilities;

import android.os.Environment;

import java.io.File;

public class FileHelper {
	
	/**
	 * Returns true when something already exists at the path, even a plain file, or when mkdirs
	 * created the missing directories; returns false only when creation failed.
	 */
	public boolean ensureDirectory(String path) {
		
		Boolean ensured = false;
		File folder = new File(path);
		
		// create directory if not exists
		if (!folder.exists() && !folder.isDirectory()) {
			if (folder.mkdirs())
				ensured = true;
			else
				ensured = false;
		} else {
			ensured = true;
		}
		
		return ensured;
	}

    /**
     * True only when the file exists under the public external storage root and its length equals
     * size exactly, so a 2048-byte file matches only 2048.
     */
    public boolean isFileOfSize(String filePath, long size) {    	
    	File file = new File(Environment.getExternalStoragePublicDirectory("") + "/" + filePath);
    	if (file.exists() && file.length() == size)
    		return true;
    	else
    		return false;
    }

    public String resolveFileName(String filePath) {
    	
    	File file = new File(Environment.getExternalStoragePublicDirectory("") + "/" + filePath);

        String fileName;

        File absFile = new File(Environment.getExternalStoragePublicDirectory("") + "/" + filePath) ;
        // With a dot anywhere in the absolute path, the result is the parent folder path after its
        // last backslash; with no backslash, lastIndexOf gives -1 and the whole parent path is
        // returned.
        if (absFile.getAbsolutePath().lastIndexOf('.') > 0) {
            String str = file.getParent();
            fileName = str.substring(str.lastIndexOf("\\") + 1,  str.length());
        } else {
            fileName = Environment.getExternalStoragePublicDirectory("") + "/" + filePath;
        }
        return fileName;
    }

    public void deleteFile(String filePath) {
    	
    	// This resolves against getExternalStorageDirectory rather than the public directory, and
    	// it reports the outcome only on standard output.
    	String outputFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + filePath;
    	File f = new File(outputFile);
     	if (f.delete()) {
     		System.out.println("Deleted Successfully"); 
     	} else {
      	    System.out.println("Deleted unSuccessfully");
     	}

    }
}
