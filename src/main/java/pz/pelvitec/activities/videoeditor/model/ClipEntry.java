/*
 * A mutable record for one row in ClipListAdapter: media type, file path, layout resource, texts,
 * typeface and check-mark flag.
 */
package pz.pelvitec.activities.videoeditor.model;

import android.graphics.Typeface;

public class ClipEntry {


    /**
     * The adapter treats "audio" and "image" specially; this default counts as neither.
     */
    public String type = "video";
    public String filePath;
    public int layoutRes;
    public String durationText = "";
    public String title;
    public String description;
    public String label = "";
    public boolean selected = false;
    public Typeface typeface;
    public String extraInfo = "";
    public boolean visible = false;
}
