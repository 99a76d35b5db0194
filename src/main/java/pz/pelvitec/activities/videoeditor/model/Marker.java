/*
 * A mutable holder for a labelled span: an integer start and end plus a text label that defaults
 * to empty.
 */
package pz.pelvitec.activities.videoeditor.model;

public class Marker {

    /**
     * Both values default to 0, and nothing keeps the end after the start.
     */
    int startMs,endMs;
    String label="";

    public Marker() {
    }

    public Marker(int startMs, int endMs, String label) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.label = label;
    }

    public int getEndMs() {
        return endMs;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStartMs(int startMs) {
        this.startMs = startMs;
    }

    public String getLabel() {
        return label;
    }

    public void setEndMs(int endMs) {
        this.endMs = endMs;
    }
}
