/*
 * Receives a task's outcome: a raw result list, or the exception that ended the task.
 */
package pz.pelvitec.activities.uploader.transfer;

import java.util.List;

public interface ResultCallback {
    void onSuccess(List list);

    void onError(Exception error);
}
