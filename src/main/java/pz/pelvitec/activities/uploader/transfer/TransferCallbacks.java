/*
 * Declares the listener that S3Uploader notifies about completion, progress, errors and
 * cancellation.
 */
package pz.pelvitec.activities.uploader.transfer;

public interface TransferCallbacks {
    interface Listener {
        void onComplete();
        void onProgress(int percent);
        void onError(String msg);
        void onCancel();
    }

}
