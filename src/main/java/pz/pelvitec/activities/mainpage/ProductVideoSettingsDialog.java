/*
 * Edits the six product-video clips: their length in seconds and the hint text shown over each
 * clip. The constructor shows the dialog at once, filled from the stored lengths and from the
 * hints of the current site. OK reads all twelve fields, saves lengths and hints, and then shows
 * the parent dialog that handed itself in. Both buttons close this dialog.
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

/**
 * Edits the length in seconds and the overlay hint of the six product-video clips, the hints for
 * the current site. Constructing it shows the dialog at once. OK saves both and reopens the parent
 * dialog.
 */
public class ProductVideoSettingsDialog {
    Context context;
    ApplicationConfiguration configuration;
    /**
     * The dialog that opened this one; only OK shows it again.
     */
    AlertDialog parentDialog;

    public ProductVideoSettingsDialog(Context context, ApplicationConfiguration configuration, AlertDialog dialog)
    {
        this.context = context;
        this.configuration = configuration;
        parentDialog = dialog;
        showDialog();
    }

    private void showDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.PauseDialog).create();
        final View dialogview = ((Activity) context).getLayoutInflater().inflate(R.layout.content_product_video_settings_dialog, null);
        // Row i of durationInputs and row i of hintInputs are the same clip. The save loop relies
        // on the two arrays being the same length.
        final EditText[] durationInputs = {
                (EditText) dialogview.findViewById(R.id.length_video_template_1),
                (EditText) dialogview.findViewById(R.id.length_video_template_2),
                (EditText) dialogview.findViewById(R.id.length_video_template_3),
                (EditText) dialogview.findViewById(R.id.length_video_template_4),
                (EditText) dialogview.findViewById(R.id.length_video_template_5),
                (EditText) dialogview.findViewById(R.id.length_video_template_6)};
        final EditText[] hintInputs = {
                (EditText) dialogview.findViewById(R.id.text_hint_number_1),
                (EditText) dialogview.findViewById(R.id.text_hint_number_2),
                (EditText) dialogview.findViewById(R.id.text_hint_number_3),
                (EditText) dialogview.findViewById(R.id.text_hint_number_4),
                (EditText) dialogview.findViewById(R.id.text_hint_number_5),
                (EditText) dialogview.findViewById(R.id.text_hint_number_6)};

        // Stored arrays may be shorter than six, so the loop below fills only the fields that have
        // a stored value and leaves the rest empty.
        int[] durations = configuration.getProductVideosDuration();
        // Hints are stored per site id; lengths are not.
        String[] hints = configuration.getProductVideoHints(configuration.getSiteId());
        // With no stored hints the six default clip names are shown, as the capture uses them.
        if (hints == null)
            hints = new String[]{context.getString(R.string.exterior_videoclips),
                    context.getString(R.string.interior_driver_view_videoclips),
                    context.getString(R.string.backseat_videoclips),
                    context.getString(R.string.front_videoclips),
                    context.getString(R.string.engine_videoclips),
                    context.getString(R.string.trunk_videoclips)};
        for (int i = 0; i < durationInputs.length; i++) {
            // "" + int turns the number into text, e.g. 5 becomes "5".
            if (i < durations.length) durationInputs[i].setText("" + durations[i]);
            if (i < hints.length) hintInputs[i].setText(hints[i]);
        }

        dialog.setCancelable(false);
        dialog.setView(dialogview);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.button_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Read again at the moment OK is pressed, so the fallback below uses the values
                // stored now.
                int[] durations = configuration.getProductVideosDuration();
                int[] newDurations = new int[durationInputs.length];
                String[] newHints = new String[hintInputs.length];
                for (int i = 0; i < durationInputs.length; i++) {
                    // An empty or unreadable length keeps the stored one.
                    try {
                        newDurations[i] = Integer.parseInt(durationInputs[i].getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // Example: stored lengths {5, 8, 10} and "abc" in row 3 (i = 2) keeps 10.
                        // With only two stored lengths, that row falls back to 5.
                        newDurations[i] = i < durations.length ? durations[i] : 5;
                    }
                    // Hints are saved exactly as typed, empty text included. They are not trimmed.
                    newHints[i] = hintInputs[i].getText().toString();
                }
                configuration.setProductVideosDuration(newDurations);
                // Writes the hints for the current site only; the lengths are saved once for all
                // sites.
                configuration.setProductVideosHint(newHints, configuration.getSiteId());
                dialogInterface.dismiss();
                // Reopens the dialog that opened this one.
                parentDialog.show();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        });
        dialog.show();
        // Button colours can be set only after show(), once the buttons exist.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.app_red));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.app_green));
    }
}
