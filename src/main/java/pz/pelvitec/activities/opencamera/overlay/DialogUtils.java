/*
 * Shows an alert and blocks the calling thread by running a nested Looper.loop() until a button is
 * pressed. A click stores the answer and posts a message whose handler throws, which ends the
 * loop; the exception is caught and the stored answer is returned. showAlert shows only the OK
 * button, so its answer is always true and is discarded.
 */
package pz.pelvitec.activities.opencamera.overlay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import pz.autrado1.R;

public final class DialogUtils {
    public static void showAlert(Context context, String title, String message) {
        showBlockingDialog(context, title, message, false);
    }

    private static boolean showBlockingDialog(Context context, String title, String message, boolean confirmationDialog) {
        // hack to allow dialog modal execution
        @SuppressLint("HandlerLeak")
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                throw new RuntimeException();
            }
        };
        // A one-element array lets the click listeners write the result, since anonymous classes
        // can only capture effectively final locals.
        final boolean[] answer = new boolean[1];

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ok button
                answer[0] = true;
                handler.sendMessage(handler.obtainMessage());
            }
        });
        if (confirmationDialog) {
            builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // cancel button
                    answer[0] = false;
                    handler.sendMessage(handler.obtainMessage());
                }
            });
        }

        builder.show();

        // blocking call - wait until button is pressed
        try {
            Looper.loop();
        } catch (RuntimeException e2) {
            // just catch the expected exception
        }

        return answer[0];
    }
}
