/*
 * A single callback for reporting trim progress; it carries no progress value.
 */
package pz.pelvitec.activities.videotrimmer.listener;

public interface VideoListener {

    void onTrimProgress();
}
