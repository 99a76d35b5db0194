/*
 * A named track that can be switched on or off, with an id and two string arrays for clip paths
 * and clip titles. Nothing keeps the two arrays the same length or in the same order. The setters
 * and getters store and hand back the arrays themselves, so edits made through either side change
 * the track.
 */
package pz.pelvitec.activities.videoeditor.model;

public class Track {

    int id;
    String name;
    boolean enabled = true;
    String[] clipPaths;
    String[] clipTitles;

    public Track() {
    }

    public Track(int id, String name, boolean enabled, String[] clipPaths, String[] clipTitles) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.clipPaths = clipPaths;
        this.clipTitles = clipTitles;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setClipPaths(String[] clipPaths) {
        this.clipPaths = clipPaths;
    }

    public String getName() {
        return name;
    }

    public void setClipTitles(String[] clipTitles) {
        this.clipTitles = clipTitles;
    }

    public String[] getClipPaths() {
        return clipPaths;
    }

    public String[] getClipTitles() {
        return clipTitles;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
