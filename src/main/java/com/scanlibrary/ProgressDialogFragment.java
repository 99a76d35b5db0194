package com.scanlibrary;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Silences the lint check on this constructor. The message lives only in this field, not in
 * fragment arguments.
 */
@SuppressLint("ValidFragment")
public class ProgressDialogFragment extends DialogFragment {
    public String message;

    public ProgressDialogFragment(String message) {
        super();
        this.message = message;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        // The spinner cannot be cancelled by touch or back, only dismissed from code.
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // Swallow the back key so the dialog cannot be dismissed.
        progressDialog.setOnKeyListener(new Dialog.OnKeyListener() {

            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Back events, both down and up, are consumed. Other keys return false and go
                // through normal handling.
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK){
                    return true;
                }
                return false;
            }
        });
        return progressDialog;
    }
}
