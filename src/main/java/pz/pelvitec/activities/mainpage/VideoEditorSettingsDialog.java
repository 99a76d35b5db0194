/*
 * Edits the video editor settings: the seconds each image is shown, cropping, zooming out, and a
 * hint for sample images. The values are stored as shared preferences through
 * ApplicationConfiguration. The first time it opens, it writes the defaults and sets a flag; later
 * openings read the stored values instead. On OK the current inputs are written back and the
 * parent dialog is shown again.
 */
package pz.pelvitec.activities.mainpage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import pz.autrado1.R;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class VideoEditorSettingsDialog {
    Context context;
    ApplicationConfiguration configuration;
    AlertDialog parentDialog;
    /**
     * These defaults apply only until the first run writes them; after that the fields hold the
     * values last loaded or saved.
     */
    String durationInSec = "5";
    boolean cropImages = true;
    boolean zoomOutImages = true;
    String hintText = "";

    public VideoEditorSettingsDialog(Context context, ApplicationConfiguration configuration, AlertDialog dialog)
    {
        this.context = context;
        this.configuration = configuration;
        parentDialog = dialog;
        showDialog();
    }

    private void showDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.PauseDialog);

        final AlertDialog dialog = builder.create();
        final View dialogview = ((Activity) context).getLayoutInflater().inflate(R.layout.content_video_editor_settings_dialog, null);
        final EditText durationInput  = (EditText)dialogview.findViewById(R.id.image_duration_in_sec);
        final CheckBox cropImagesBox = (CheckBox)dialogview.findViewById(R.id.crop_image);
        final CheckBox zoomOutImagesBox = (CheckBox)dialogview.findViewById(R.id.zoom_out_images);
        final EditText hintInput = (EditText)dialogview.findViewById(R.id.hint_if_add_sample);

        // The flag is set along with the four defaults, so every later opening takes the read
        // branch and finds all four keys already written.
        if(!configuration.getSharePreferenceBoolean(R.string.pref_is_video_setting_default_value_update)){
            durationInSec = "5";
            cropImages = true;
            zoomOutImages = true;
            hintText = "";
            configuration.setSharePreferenceBoolean(R.string.pref_is_video_setting_default_value_update,true);
            configuration.setSharePreference(R.string.pref_duration_of_images_in_sec,durationInSec);
            configuration.setSharePreferenceBoolean(R.string.pref_is_crop_images,cropImages);
            configuration.setSharePreferenceBoolean(R.string.pref_zoom_out_images,zoomOutImages);
            configuration.setSharePreference(R.string.pref_hint_if_sample_image,hintText);
        }else{
            durationInSec = configuration.getSharePreference(R.string.pref_duration_of_images_in_sec);
            cropImages = configuration.getSharePreferenceBoolean(R.string.pref_is_crop_images);
            zoomOutImages = configuration.getSharePreferenceBoolean(R.string.pref_zoom_out_images);
            hintText = configuration.getSharePreference(R.string.pref_hint_if_sample_image);

        }




        durationInput.setText(durationInSec);
        cropImagesBox.setChecked(cropImages);
        zoomOutImagesBox.setChecked(zoomOutImages);
        hintInput.setText(hintText);

        durationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing 75 parses to 75 and is replaced with 60; that setText runs this watcher
                // again with 60, which is in range, so the loop ends.
                try{
                    int val = Integer.parseInt(editable.toString());
                    if(val > 60){
                        durationInput.setText("60");
                    }
                    // A leading minus parses as negative, so "-5" is replaced with 0.
                    if(val < 0){
                        durationInput.setText("0");
                    }
                }catch (Exception e){

                }
            }
        });

        dialog.setCancelable(false);
        dialog.setView(dialogview);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.button_ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The duration is saved as text, not as a number.
                durationInSec = String.valueOf(durationInput.getText());
                cropImages = cropImagesBox.isChecked();
                zoomOutImages = zoomOutImagesBox.isChecked();
                hintText = String.valueOf(hintInput.getText());

                configuration.setSharePreference(R.string.pref_duration_of_images_in_sec,durationInSec);
                configuration.setSharePreferenceBoolean(R.string.pref_is_crop_images,cropImages);
                configuration.setSharePreferenceBoolean(R.string.pref_zoom_out_images,zoomOutImages);
                configuration.setSharePreference(R.string.pref_hint_if_sample_image,hintText);


                dialog.dismiss();
                // The parent is shown again only on OK; Cancel closes this dialog without writing
                // any preference.
                parentDialog.show();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.app_red));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.app_green));
    }
}
