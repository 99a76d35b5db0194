/*
 * Lets the user edit up to ten per-site image capture hints and stores them through
 * ApplicationConfiguration under the current site id. The dialog is built and shown as soon as the
 * object is constructed. On OK all ten fields are saved and the parent dialog passed in is shown
 * again; Cancel only closes this dialog.
 */
package pz.pelvitec.activities.mainpage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import pz.autrado1.R;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class ImageCaptureHintsDialog {
    Context context;
    ApplicationConfiguration configuration;
    AlertDialog parentDialog;
    /**
     * No show method is public; creating the object is what opens the dialog.
     */
    public ImageCaptureHintsDialog(Context context, ApplicationConfiguration configuration, AlertDialog dialog)
    {
        this.context = context;
        this.configuration = configuration;
        parentDialog = dialog;
        showDialog();
    }

    private void showDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.PauseDialog);

        final AlertDialog dialog = builder.create();
        final View dialogview = ((Activity) context).getLayoutInflater().inflate(R.layout.content_image_detail_capture, null);
        final EditText hintInput1 = (EditText)dialogview.findViewById(R.id.text_hint_number_1);
        final EditText hintInput2 = (EditText)dialogview.findViewById(R.id.text_hint_number_2);
        final EditText hintInput3 = (EditText)dialogview.findViewById(R.id.text_hint_number_3);
        final EditText hintInput4 = (EditText)dialogview.findViewById(R.id.text_hint_number_4);
        final EditText hintInput5 = (EditText)dialogview.findViewById(R.id.text_hint_number_5);
        final EditText hintInput6 = (EditText)dialogview.findViewById(R.id.text_hint_number_6);

        final EditText hintInput7 = (EditText)dialogview.findViewById(R.id.text_hint_number_7);
        final EditText hintInput8 = (EditText)dialogview.findViewById(R.id.text_hint_number_8);
        final EditText hintInput9 = (EditText)dialogview.findViewById(R.id.text_hint_number_9);
        final EditText hintInput10 = (EditText)dialogview.findViewById(R.id.text_hint_number_10);

        // Hints are stored per site, so switching the site id in configuration loads a different
        // set.
        String[] hints =  configuration.getImageCaptureHints(configuration.getSiteId());
        // A non-empty array is read at indexes 0 to 5, so it needs at least six entries;
        // concatenating with "" turns a null entry into the text null.
        if(hints != null && hints.length > 0){
            hintInput1.setText(""+hints[0]);
            hintInput2.setText(""+hints[1]);
            hintInput3.setText(""+hints[2]);
            hintInput4.setText(""+hints[3]);
            hintInput5.setText(""+hints[4]);
            hintInput6.setText(""+hints[5]);

            // More than six entries means indexes 6 to 9 are read too, so such an array needs all
            // ten.
            if(hints.length > 6){
                hintInput7.setText(""+hints[6]);
                hintInput8.setText(""+hints[7]);
                hintInput9.setText(""+hints[8]);
                hintInput10.setText(""+hints[9]);
            }
        }else{
            // With no saved hints only the first six rows get defaults, and rows 7 to 10 keep
            // whatever text the layout gives them.
            hintInput1.setText(context.getString(R.string.interior_driver_view_imagecapture));
            hintInput2.setText(context.getString(R.string.dash_board_imagecapture));
            hintInput3.setText(context.getString(R.string.backseat_imagecapture));
            hintInput4.setText(context.getString(R.string.engine_imagecapture));
            hintInput5.setText(context.getString(R.string.trunk_imagecapture));
            hintInput6.setText(context.getString(R.string.from_now_on_special_features));
        }

        dialog.setCancelable(false);
        dialog.setView(dialogview);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.button_ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The saved array always has ten entries in row order, no matter how many were
                // loaded, so the next load takes the ten-entry branch.
                String[] hints = {hintInput1.getText().toString(),hintInput2.getText().toString(),hintInput3.getText().toString(),hintInput4.getText().toString()
                ,hintInput5.getText().toString(),hintInput6.getText().toString(),hintInput7.getText().toString(),hintInput8.getText().toString()
                        ,hintInput9.getText().toString(),hintInput10.getText().toString()};
                configuration.setImageCaptureHint(hints, configuration.getSiteId());
                dialog.dismiss();
                // The parent is shown again only on OK; Cancel closes without saving and without
                // showing parentDialog.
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
