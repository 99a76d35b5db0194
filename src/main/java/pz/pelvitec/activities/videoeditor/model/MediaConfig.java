/*
 * Mutable settings for one media source: integer start and end times, a source path, start and end
 * volumes, and an enabled flag that defaults to true. The volumes are kept as strings that default
 * to "50", so any numeric use needs parsing first. Nothing checks that the end time follows the
 * start time, or that the path is set.
 */
package pz.pelvitec.activities.videoeditor.model;

public class MediaConfig {

    int startTime, endTime;
    String sourcePath;
    String startVolume = "50";
    String endVolume = "50";
    boolean enabled = true;

    public MediaConfig() {
    }

    /**
     * The parameter order puts endTime last, after enabled, which differs from the field order, so
     * two int arguments are easy to swap.
     */
    public MediaConfig(int startTime, String sourcePath, String startVolume, String endVolume, boolean enabled, int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.sourcePath = sourcePath;
        this.startVolume = startVolume;
        this.endVolume = endVolume;
        this.enabled = enabled;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setStartVolume(String startVolume) {
        this.startVolume = startVolume;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setEndVolume(String endVolume) {
        this.endVolume = endVolume;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getStartVolume() {
        return startVolume;
    }

    public String getEndVolume() {
        return endVolume;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
