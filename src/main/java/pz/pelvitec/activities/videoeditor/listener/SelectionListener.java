/*
 * Callback for a clip chosen by file name and position, and for a changed clip.
 */
package pz.pelvitec.activities.videoeditor.listener;

public interface SelectionListener {

    void onClipSelected(String fileName, int position);

    void onClipChanged(String fileName);
}
