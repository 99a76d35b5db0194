/*
 * Computes which upload keys in one list have no match in another.
 */
package pz.pelvitec.activities.uploader.utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pz.pelvitec.activities.uploader.storage.UploadKey;

public class ListDiff {

    /**
     * @return the difference between listL and listR comparing key and file size of each UploadKey.
     */
    public static List<UploadKey> subtractLists(List<UploadKey> listL, List<UploadKey> listR) {

        List<UploadKey> resultList = new ArrayList<>();
        boolean finding;

        for (int i = 0; i < listL.size(); i++) {
            finding = false;
            for (int j = 0; j < listR.size(); j++) {
                // Each left entry is compared with every right entry and kept only when none has
                // an equal key (null-safe) and the same file size; the order and duplicates of the
                // left list are preserved.
                if (Objects.equals(listL.get(i).getKey(), listR.get(j).getKey()) && listL.get(i).getFileSize() == listR.get(j).getFileSize()) {
                    finding = true;
                }
            }
            if (!finding) {
                resultList.add(listL.get(i));
            }
        }

        return resultList;

    }
}
