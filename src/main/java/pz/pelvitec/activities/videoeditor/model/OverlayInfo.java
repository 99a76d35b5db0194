/*
 * Describes one overlay item: an id, a name, a base x and y position, four string arrays named for
 * x, y, alpha and scale, an image id and a duration. There are no setters, so after construction
 * only code in the same package can change the fields. The getters return the stored arrays
 * themselves, so a caller that edits one changes this object as well.
 */
package pz.pelvitec.activities.videoeditor.model;

public class OverlayInfo {

    int id;
    String name;
    int x;
    int y;
    String[] xKeys;
    String[] yKeys;
    String[] alphaKeys;
    String[] scaleKeys;
    int overlayImageId;
    int durationMs;

    public OverlayInfo() {
    }

    /**
     * The arrays are stored by reference, and the image id is printed to standard error.
     */
    public OverlayInfo(int id, String name, int x, int y, String[] xKeys, String[] yKeys, String[] alphaKeys, String[] scaleKeys, int overlayImageId, int durationMs) {
        this.id = id;
        this.name = name;
        this.x = x;
        this.y = y;
        this.xKeys = xKeys;
        this.yKeys = yKeys;
        this.alphaKeys = alphaKeys;
        this.scaleKeys = scaleKeys;
        System.err.println("overlayImageId " + overlayImageId);
        this.overlayImageId = overlayImageId;
        this.durationMs = durationMs;
    }


    public String getName() {
        return name;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String[] getXKeys() {
        return xKeys;
    }

    public String[] getYKeys() {
        return yKeys;
    }

    public String[] getAlphaKeys() {
        return alphaKeys;
    }

    public String[] getScaleKeys() {
        return scaleKeys;
    }

    public int getOverlayImageId() {
        return overlayImageId;
    }

    public int getDurationMs() {
        return durationMs;
    }


}
