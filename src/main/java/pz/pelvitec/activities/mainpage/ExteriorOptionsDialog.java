/*
 * Shows a non-cancelable chooser for the exterior capture mode (360, 180 or standard) and sends
 * the chosen mode to the hosting activity as a localized string through MessageListener.onMessage.
 * The three check boxes act as one single-choice group, and the OK button stays disabled and gray
 * until one of them is checked. Two icon buttons close the chooser and open either
 * ExteriorCaptureSettings or StandardImageCaptureHintsDialog, passing this AlertDialog along; the
 * hints dialog shows it again on OK, with the check box states unchanged. The context must be an
 * Activity that also implements MessageListener, because both casts are unchecked.
 */
package pz.pelvitec.activities.mainpage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import pz.autrado1.R;
import pz.pelvitec.activities.callbacks.MessageListener;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class ExteriorOptionsDialog {
    ApplicationConfiguration configuration;
    Context context;
    /**
     * Created once per ExteriorOptionsDialog instance, so every opening of the settings icon
     * reuses the same settings object.
     */
    ExteriorCaptureSettings settings;
    MessageListener callback;

    public  ExteriorOptionsDialog(Context context,ApplicationConfiguration configuration)
    {
        this.context = context;
        this.configuration = configuration;
        // Throws ClassCastException at construction if the context does not implement
        // MessageListener.
        callback = (MessageListener)context;
        settings = new ExteriorCaptureSettings(context,configuration);
    }

    public void showOptionsDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.PauseDialog);
        final AlertDialog dialog = builder.create();
        final View dialogview = ((Activity) context).getLayoutInflater().inflate(R.layout.activity_exterior_options, null);
        // The 360 flag hides the 360 check box, but the 180 flag below hides only the 180 settings
        // icon, so the 180 check box stays selectable either way.
        boolean is360Allowed = ((Activity)context).getResources().getBoolean(R.bool.default_feature_exterior_capture_360);
        boolean is180Allowed = ((Activity)context).getResources().getBoolean(R.bool.default_feature_setting_exterior_capture_180);
        final CheckBox checkbox360 = (CheckBox) dialogview.findViewById(R.id.exterior_capture_360);
        if(!is360Allowed)
            checkbox360.setVisibility(View.GONE);
        final CheckBox checkbox180 = (CheckBox) dialogview.findViewById(R.id.exterior_capture_180);
        final CheckBox checkstandard = (CheckBox) dialogview.findViewById(R.id.exterior_capture_standard);
        ImageView imageView180settings = (ImageView) dialogview.findViewById(R.id.btn_exterior_180_settings);
        ImageView imageViewstandardsettings = (ImageView) dialogview.findViewById(R.id.btn_exterior_standard_settings);

        if(!is180Allowed)
            imageView180settings.setVisibility(View.GONE);

        imageView180settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The chooser is dismissed first; the boolean tells the settings dialog whether
                // any mode is already selected, for example true when only standard is checked.
                dialog.dismiss();
                if(checkbox360.isChecked() || checkbox180.isChecked() || checkstandard.isChecked()) {
                    settings.showSettingsDialog(dialog, true);
                }else{
                    settings.showSettingsDialog(dialog, false);
                }
            }
        });

        imageViewstandardsettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The constructor shows the hints dialog by itself, so the local reference is not
                // used again.
                StandardImageCaptureHintsDialog hintsDialog = new StandardImageCaptureHintsDialog(context, configuration, dialog);
            }
        });


        dialog.setCancelable(false);

        dialog.setView(dialogview);
        checkbox360.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // Unchecking a sibling fires that sibling's listener too: checking 180 while 360
                // is on clears 360, whose listener then sees 180 checked and leaves OK enabled.
                if(isChecked)
                {
                    checkbox180.setChecked(false);
                    checkstandard.setChecked(false);
                }

                // -1 is DialogInterface.BUTTON_POSITIVE; OK is enabled exactly while at least one
                // of the three boxes is checked.
                if(!checkbox360.isChecked() && !checkbox180.isChecked() && !checkstandard.isChecked()){
                    dialog.getButton(-1).setEnabled(false);
                    dialog.getButton(-1).setTextColor(context.getResources().getColor(R.color.gray));
                }else{
                    dialog.getButton(-1).setEnabled(true);
                    dialog.getButton(-1).setTextColor(context.getResources().getColor(R.color.app_green));
                }
            }
        });

        checkbox180.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked)
                {
                    checkbox360.setChecked(false);
                    checkstandard.setChecked(false);
                }
                if(!checkbox360.isChecked() && !checkbox180.isChecked() && !checkstandard.isChecked()){
                    dialog.getButton(-1).setEnabled(false);
                    dialog.getButton(-1).setTextColor(context.getResources().getColor(R.color.gray));
                }else{
                    dialog.getButton(-1).setEnabled(true);
                    dialog.getButton(-1).setTextColor(context.getResources().getColor(R.color.app_green));
                }
            }
        });

        checkstandard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if(isChecked)
                {
                    checkbox180.setChecked(false);
                    checkbox360.setChecked(false);
                }
                if(!checkbox360.isChecked() && !checkbox180.isChecked() && !checkstandard.isChecked()){
                    dialog.getButton(-1).setEnabled(false);
                    dialog.getButton(-1).setTextColor(context.getResources().getColor(R.color.gray));
                }else{
                    dialog.getButton(-1).setEnabled(true);
                    dialog.getButton(-1).setTextColor(context.getResources().getColor(R.color.app_green));
                }
            }
        });

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.button_ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK is enabled only while a box is checked, so reaching the final else means the
                // standard box is the checked one.
                if(checkbox360.isChecked())
                {
                    callback.onMessage(((Activity)context).getString(R.string.outside_view_360));
                }
                else if(checkbox180.isChecked())
                {

                    callback.onMessage(((Activity)context).getString(R.string.outside_view_180));

                }
                else
                {
                    callback.onMessage(((Activity)context).getString(R.string.exterior_capture_standard));

                }
            }
        });
        // AlertDialog buttons dismiss the dialog by default, so Cancel closes the chooser without
        // sending any message.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The buttons only exist once the dialog is shown, so the initial disabled state and the
        // colors are set after show().
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.app_red));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.gray));
    }
}
