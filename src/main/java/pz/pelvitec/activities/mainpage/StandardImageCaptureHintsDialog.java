/*
 * Edits the per-site hints for standard image capture, using the same ten-row layout as
 * ImageCaptureHintsDialog. Row 1 is hidden and always saved as an empty string, so only rows 2 to
 * 10 hold real hints. The dialog shows itself from the constructor; OK saves the rows through
 * configuration.setStandardImageCaptureHints and shows the parent dialog again, for example the
 * exterior chooser that opened it.
 */
package pz.pelvitec.activities.mainpage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import pz.autrado1.R;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class StandardImageCaptureHintsDialog {
    Context context;
    ApplicationConfiguration configuration;
    AlertDialog parentDialog;
    /**
     * Creating the object opens the dialog right away.
     */
    public StandardImageCaptureHintsDialog(Context context, ApplicationConfiguration configuration, AlertDialog dialog)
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
        // The first hint row is not used here, so it is hidden
        final LinearLayout linearLayout = (LinearLayout)dialogview.findViewById(R.id.hint_container_number_1);
        linearLayout.setVisibility(View.GONE);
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

        // Standard hints are stored separately from the ones ImageCaptureHintsDialog edits, though
        // both are keyed by the same site id.
        String[] hints =  configuration.getStandardImageCaptureHints(configuration.getSiteId());
        // A non-empty array is read at indexes 1 to 9, so it needs ten entries; index 0 is ignored
        // and row n shows hints[n-1].
        if(hints != null && hints.length > 0){
            // since first hint is empty
            Log.i("","openDialog: "+hints.length);
            hintInput1.setText(""+"");
            hintInput2.setText(""+hints[1]);
            hintInput3.setText(""+hints[2]);
            hintInput4.setText(""+hints[3]);
            hintInput5.setText(""+hints[4]);
            hintInput6.setText(""+hints[5]);
            hintInput7.setText(""+hints[6]);
            hintInput8.setText(""+hints[7]);
            hintInput9.setText(""+hints[8]);
            hintInput10.setText(""+hints[9]);

        }else{
            // Without saved hints only rows 2 to 5 get the four view defaults; rows 6 to 10 keep
            // the layout's text.
            hintInput2.setText(context.getString(R.string.front_view));
            hintInput3.setText(context.getString(R.string.side_view));
            hintInput4.setText(context.getString(R.string.back_side_view));
            hintInput5.setText(context.getString(R.string.back_view));
        }

        dialog.setCancelable(false);

        dialog.setView(dialogview);

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.button_ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is fixed to "", so the array stays ten long and index i still matches
                // hint row i+1, which the loader above relies on.
                String[] hints = {"",hintInput2.getText().toString(),hintInput3.getText().toString(),hintInput4.getText().toString()
                        ,hintInput5.getText().toString(),hintInput6.getText().toString(),hintInput7.getText().toString(),hintInput8.getText().toString()
                        ,hintInput9.getText().toString(),hintInput10.getText().toString()};
                Log.i("","onClick: "+hints[1]);
                configuration.setStandardImageCaptureHints(hints, configuration.getSiteId());
                dialog.dismiss();
                // The parent is shown again only on OK; Cancel closes without saving or showing
                // it.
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
