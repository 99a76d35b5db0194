/*
 * Callback that reports progress as a single integer count so far.
 */
package pz.pelvitec.activities.callbacks;

public interface ProgressListener {

    public void onProgress(int soFar);

}
