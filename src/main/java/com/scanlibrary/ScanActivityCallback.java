/*
 * Contract for the host activity; ScanPreviewFragment requires it at attach and calls
 * onScanCompleted once a PDF is saved.
 */
package com.scanlibrary;

import android.net.Uri;

import java.io.File;

public interface ScanActivityCallback {

    public void onScanStarted();

    public void onScanCompleted();

    public void onImageSaved(Uri uri, File path);

    public void onImageSelected(Uri uri, String path);

}
