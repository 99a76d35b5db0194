/*
 * Holds one preview row: the decoded bitmap, the zero-based position as text, and the file path.
 */
package com.scanlibrary;

import android.graphics.Bitmap;

public class PreviewItem {
    Bitmap bitmap;
    String index;
    String path;
}
