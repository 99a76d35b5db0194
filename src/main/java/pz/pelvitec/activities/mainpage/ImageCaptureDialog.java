package pz.pelvitec.activities.mainpage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.io.File;

import pz.autrado1.R;
import pz.pelvitec.activities.callbacks.ImportListener;
import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.pelvitec.configuration.InteriorCaptureType;

/**
 * Lets the user choose how single photos are taken: capture with the hint overlays, import from
 * the gallery, or the device's own camera app. Constructing it shows the dialog at once. The
 * context must be an ImportListener, which carries out the choice. The settings icon opens the
 * hints of the overlay capture.
 */
public class ImageCaptureDialog {
    Context context;
    ApplicationConfiguration configuration;
    ImportListener listener;

    public ImageCaptureDialog(Context context, ApplicationConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
        this.listener = (ImportListener) context;
        showDialog();
    }

    private void showDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.PauseDialog).create();
        final View dialogView = ((Activity) context).getLayoutInflater().inflate(R.layout.content_image_capture_dialog, null);
        final CheckBox imageCaptureBox = (CheckBox) dialogView.findViewById(R.id.imageCapture);
        final CheckBox galleryBox = (CheckBox) dialogView.findViewById(R.id.gallery);
        final CheckBox stockAppBox = (CheckBox) dialogView.findViewById(R.id.use_stock_app);
        final CheckBox[] boxes = {imageCaptureBox, galleryBox, stockAppBox};

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.button_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (imageCaptureBox.isChecked())
                    listener.onCancel();
                else if (galleryBox.isChecked())
                    listener.onFinish();
                else if (stockAppBox.isChecked())
                    listener.onFileImported(new File(configuration.getCurrentStoragePath("manual")), InteriorCaptureType.MANUAL);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        });
        // The options are mutually exclusive. OK is enabled and green only while one is checked.
        CompoundButton.OnCheckedChangeListener exclusive = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    for (CheckBox box : boxes)
                        if (box != buttonView) box.setChecked(false);
                boolean anyChecked = imageCaptureBox.isChecked() || galleryBox.isChecked() || stockAppBox.isChecked();
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(anyChecked);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().
                        getColor(anyChecked ? R.color.app_green : R.color.gray));
            }
        };
        for (CheckBox box : boxes)
            box.setOnCheckedChangeListener(exclusive);

        ImageView hintsButton = (ImageView) dialogView.findViewById(R.id.btn_image_capture_setting);
        hintsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog is closed and handed to the hints dialog, which reopens it.
                dialog.dismiss();
                new ImageCaptureHintsDialog(context, configuration, dialog);
            }
        });

        dialog.setTitle(R.string.caption_please_make_a_selection);
        dialog.setCancelable(false);
        dialog.setView(dialogView);
        dialog.show();
        // Buttons exist only after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.app_red));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.gray));
    }
}
