/*
 * Callback for imports that reports each imported file with its capture type, plus finish and
 * cancel.
 */
package pz.pelvitec.activities.callbacks;

import java.io.File;

import pz.pelvitec.configuration.InteriorCaptureType;

public interface ImportListener {

    void onFileImported(File file, InteriorCaptureType pictureType);

    void onFinish();

    void onCancel();

}
