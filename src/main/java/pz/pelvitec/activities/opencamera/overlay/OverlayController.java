/*
 * Contract for stepping through a capture sequence: start or stop it, advance its index, query the
 * current target file and comment, and remove mirror files.
 */
package pz.pelvitec.activities.opencamera.overlay;

import pz.pelvitec.configuration.PanoramaMode;

public interface OverlayController {
    void start();

    void stop();

    boolean isUnstarted();

    PanoramaMode getMode();

    String getOverlayName();

    String getBaseDirectory();

    String getTargetDirectory();

    String getFilePattern();

    boolean isMirrored();

    String getCurrentFilePath();

    boolean hasCurrentFile();

    void advance();

    boolean isFinished();

    String getComment();

    void deleteMirrorFiles();

    int getIndex();
}
