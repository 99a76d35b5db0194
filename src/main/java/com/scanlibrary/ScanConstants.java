package com.scanlibrary;

import android.os.Environment;

/**
 * Keys and values shared by the scanner screens.
 */
public class ScanConstants {
    public static final int OPEN_CAMERA = 4;
    public static final int OPEN_MEDIA = 5;
    public static final String OPEN_INTENT_PREFERENCE = "selectContent";
    public static final String SCANNED_RESULT = "scannedResult";
    /**
     * Folder of the page images of the document being scanned.
     */
    public static String imageDirectory = Environment.getExternalStorageDirectory().getPath() + "/scanSample";
}
