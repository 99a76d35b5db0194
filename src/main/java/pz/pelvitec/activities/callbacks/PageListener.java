/*
 * Callback for page navigation: a page opened with its folder action, back, refresh, reset and
 * name selection.
 */
package pz.pelvitec.activities.callbacks;

import pz.pelvitec.activities.mainpage.FolderAction;

public interface PageListener {

    void onPageOpened(String page, FolderAction folderAction);
    void onBack();
    void onRefresh();
    void onReset();
    void onNameSelected(String name);

}
