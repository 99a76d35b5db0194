/*
 * OverlayProcessor's start(), stop() and create() call these notifications.
 */
package pz.pelvitec.activities.opencamera.overlay;

public interface ProcessingListener {
    void onStart();

    void onStop();
}
