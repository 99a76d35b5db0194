package com.scanlibrary;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Silences the lint check on the message constructor. The message is also kept in the fragment
 * arguments, so the fragment manager can recreate the dialog with it after a rotation.
 */
@SuppressLint("ValidFragment")
public class ProgressDialogFragment extends DialogFragment {
    public String message;

    public ProgressDialogFragment() {
        super();
    }

    public ProgressDialogFragment(String message) {
        super();
        this.message = message;
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        setArguments(arguments);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        message = getArguments().getString("message");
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
