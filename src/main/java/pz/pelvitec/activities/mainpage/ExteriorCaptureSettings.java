/*
 * Shows a settings dialog on top of another dialog for two stored values: whether mirror images
 * are saved and uploaded, and the hint text overlaid on them. Both are read from and written to
 * preferences through ApplicationConfiguration. Either button of this dialog shows the parent
 * dialog again and sets the parent's positive button to the enabled value passed in. The context
 * must be an Activity, because the layout inflater and a string are taken from it by cast.
 */
package pz.pelvitec.activities.mainpage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import pz.autrado1.R;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class ExteriorCaptureSettings {
    Context context;
    ApplicationConfiguration configuration;

    public ExteriorCaptureSettings(Context context,ApplicationConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    /**
     * Only OK writes the edited values; Cancel leaves the preferences as they were, apart from the
     * defaults written on first use.
     */
    public void showSettingsDialog(final AlertDialog parentDialog,  final boolean enabled){

        final AlertDialog alertDialogBuilder;


        alertDialogBuilder = new AlertDialog.Builder(context, R.style.PauseDialog).create();

        View exterior_180_dialog = ((Activity) context).getLayoutInflater().inflate(R.layout.activity_exterior_180_settings_dialogue,null);
        final CheckBox save_and_upload_mirror_images    = (CheckBox)exterior_180_dialog.findViewById(R.id.save_and_upload_mirror_images);
        final EditText hint_overlayed_at_mirrored_images    = (EditText)exterior_180_dialog.findViewById(R.id.hint_overlayed_at_mirrored_images);

        String hint = configuration.getSharePreference(R.string.preff_hint_overlay_images);
        // A stored hint is preloaded; the first-use branch below may overwrite it with the default
        // text.
        if(hint!=null){hint_overlayed_at_mirrored_images.setText(hint);}

        boolean enable_exterior_180_settings = configuration.getSharePreferenceBoolean(R.string.pref_enable_exterior_180_settings);
        System.err.println("enable_exterior_180_settings "+enable_exterior_180_settings);
        // on first use, store the default values
        if(!enable_exterior_180_settings){
            // The flag is set at once and the defaults are written before the user answers, so
            // cancelling on first use still keeps them; later opens take the checkbox state from
            // the stored value.
            configuration.setSharePreferenceBoolean(R.string.pref_enable_exterior_180_settings, true);

            save_and_upload_mirror_images.setChecked(true);
            configuration.setSharePreferenceBoolean(R.string.pref_default_save_and_upload_image_value, true);


            String mirrored_due_to_limited_space = ((Activity) context).getString(R.string.default_text_image_mirrored_due_to_limited_space);
            hint_overlayed_at_mirrored_images.setText(mirrored_due_to_limited_space);
            configuration.setSharePreference(R.string.preff_hint_overlay_images,mirrored_due_to_limited_space);

        }else{
            save_and_upload_mirror_images.setChecked(configuration.getSharePreferenceBoolean(R.string.pref_default_save_and_upload_image_value));

        }

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(exterior_180_dialog);
        alertDialogBuilder.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.button_ok), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int id) {

                System.err.println("save_and_upload_mirror_images "+save_and_upload_mirror_images.isChecked());
                configuration.setSharePreferenceBoolean(R.string.pref_default_save_and_upload_image_value, save_and_upload_mirror_images.isChecked());
                configuration.setSharePreference(R.string.preff_hint_overlay_images,  hint_overlayed_at_mirrored_images.getText().toString() );

                dialog.dismiss();
                parentDialog.show();

                Button mBuy = parentDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                // Called after show, since an AlertDialog's buttons are only available once it has
                // been shown.
                mBuy.setEnabled(enabled);
            }
        });

        alertDialogBuilder.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int id) {

                dialog.dismiss();
                parentDialog.show();

                Button mBuy = parentDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                mBuy.setEnabled(enabled);
            }
        });

        alertDialogBuilder.show();
        // The buttons are coloured only after show, because before that getButton has no button to
        // return.
        Button cancel = alertDialogBuilder.getButton(DialogInterface.BUTTON_NEGATIVE);
        cancel.setTextColor(context.getResources().getColor(R.color.app_red));

        Button mSave = alertDialogBuilder.getButton(DialogInterface.BUTTON_POSITIVE);
        mSave.setTextColor(context.getResources().getColor(R.color.app_green));
    }
}
