/*
 * One timeline entry for PlaybackController: an index reported to SeekListener, a start and length
 * forming the half-open range [start, start+length), a clip id that is loaded as a data source
 * path, and a layer. The index has no setter, so only the constructor sets it.
 */
package pz.pelvitec.activities.videoeditor.model;

public class Segment {

    private int index = 0;
    private int start = 0;
    private int length = 0;
    /**
     * Defaults to an empty string rather than null.
     */
    private String clipId = "";
    private int layer;

    public Segment() {
    }

    public Segment(int index, int start, int length, String clipId, int layer) {
        this.index = index;
        this.start = start;
        this.length = length;
        this.clipId = clipId;
        this.layer = layer;
    }

    public int getIndex() {
        return index;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setClipId(String clipId) {
        this.clipId = clipId;
    }

    public int getStart() {
        return start;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public String getClipId() {
        return clipId;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    public int getLayer() {
        return layer;
    }
}
