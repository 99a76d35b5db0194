/*
 * Callbacks a trim operation reports through: start, the saved video's Uri, cancellation, or an
 * error message.
 */
package pz.pelvitec.activities.videotrimmer.listener;

import android.net.Uri;

public interface TrimEventListener {

    void onTrimStarted();

    void onVideoSaved(Uri uri);

    void onTrimCancelled();

    void onTrimError(String message);
}
