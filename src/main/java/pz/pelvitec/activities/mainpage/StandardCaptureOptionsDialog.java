/*
 * Asks how a standard exterior capture should run and passes the answer to the hosting activity
 * through ChoiceListener.onItemChosen. The answer is a vehicle label (closed or convertible) plus
 * two flags: whether to import from the gallery and whether to use the stock camera app. Resource
 * flags decide whether the vehicle choice and the stock app box are visible, and what the stock
 * app box starts as. Closed and convertible form one single-choice pair, and so do gallery import
 * and stock app, but that second pair may also be left with neither checked.
 */
package pz.pelvitec.activities.mainpage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import pz.autrado1.R;
import pz.pelvitec.activities.callbacks.ChoiceListener;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class StandardCaptureOptionsDialog {
    Context context;
    ApplicationConfiguration configuration;
    ChoiceListener listener;

    public StandardCaptureOptionsDialog(Context context,ApplicationConfiguration configuration)
    {
        this.context = context;
        this.configuration = configuration;
        // The context must implement ChoiceListener, or construction fails with
        // ClassCastException.
        listener = (ChoiceListener)this.context;
    }

    public void showDialog()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.PauseDialog);
        final AlertDialog dialog = builder.create();
        final View dialogview = ((Activity) context).getLayoutInflater().inflate(R.layout.activity_standard_capture_options, null);

        final CheckBox checkboxclosed = (CheckBox)dialogview.findViewById(R.id.closed_vehicle);
        final CheckBox checkboxopen = (CheckBox)dialogview.findViewById(R.id.convertible);
        final CheckBox checkboximportimages = (CheckBox)dialogview.findViewById(R.id.import_from_gallery);
        final CheckBox checkboxUserStockApp = (CheckBox)dialogview.findViewById(R.id.user_stock_app);
        LinearLayout carVarientContainer = (LinearLayout)dialogview.findViewById(R.id.container_car_verient);
        // When the vehicle choice is hidden, the OK handler reports the closed label without
        // checking any box.
        final boolean hideCarVariant = ((Activity) context).getResources().getBoolean(R.bool.default_hide_car_verient_for_standard_capture);
        if(hideCarVariant)
            carVarientContainer.setVisibility(View.GONE);

        boolean useStockApp = ((Activity)context).getResources().getBoolean(R.bool.default_feature_stock_app_exterior_capture_standard);
        if(!useStockApp)
            checkboxUserStockApp.setVisibility(View.GONE);
        // The initial check is set before any listener is attached, so it does not clear the
        // import box.
        if(useStockApp){
            boolean checkCheckBox = ((Activity)context).getResources().getBoolean(R.bool.default_check_stock_app);
            checkboxUserStockApp.setChecked(checkCheckBox);
        }



        dialog.setCancelable(false);
        dialog.setView(dialogview);
        // Checking one vehicle type clears the other; OK turns gray and disabled when both are
        // off, and green and enabled when either is on.
        checkboxclosed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked)
                {
                    checkboxopen.setChecked(false);
                }
                if(!checkboxclosed.isChecked() && !checkboxopen.isChecked()){
                    dialog.getButton(-1).setTextColor(context.getResources().getColor(R.color.gray));
                    dialog.getButton(-1).setEnabled(false);
                }
                else{
                    dialog.getButton(-1).setEnabled(true);
                    dialog.getButton(-1).setTextColor(context.getResources().getColor(R.color.app_green));
                }
            }
        });

        checkboxopen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked)
                {
                    checkboxclosed.setChecked(false);
                }
                if(!checkboxopen.isChecked() && !checkboxclosed.isChecked()){
                    dialog.getButton(-1).setEnabled(false);
                    dialog.getButton(-1).setTextColor(context.getResources().getColor(R.color.gray));
                }else{
                    dialog.getButton(-1).setEnabled(true);
                    dialog.getButton(-1).setTextColor(context.getResources().getColor(R.color.app_green));
                }

            }
        });

        // Gallery import and the stock app cannot both be on, but unchecking one never checks the
        // other, so both may be off.
        checkboximportimages.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked)
                {
                    checkboxUserStockApp.setChecked(false);
                }
            }
        });

        checkboxUserStockApp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked)
                {
                    checkboximportimages.setChecked(false);
                }
            }
        });

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.button_ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With the vehicle choice hidden, the closed check box text is used as the label,
                // even though that box cannot be seen.
                if(hideCarVariant)
                {
                            listener.onItemChosen(checkboxclosed.getText().toString(), checkboximportimages.isChecked(),checkboxUserStockApp.isChecked());
                }else{
                    // OK starts enabled, so it can be pressed with neither vehicle box checked; in
                    // that case no callback fires and the dialog still closes.
                    if (checkboxclosed.isChecked()) {
                        listener.onItemChosen(checkboxclosed.getText().toString(), checkboximportimages.isChecked(),checkboxUserStockApp.isChecked());
                    } else if (checkboxopen.isChecked()) {
                        listener.onItemChosen(checkboxopen.getText().toString(), checkboximportimages.isChecked() , checkboxUserStockApp.isChecked());
                    }
                }
            }
        });

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.app_red));
        // Unlike the exterior chooser, OK is not disabled after show(), so it stays usable until a
        // vehicle box is unchecked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.app_green));
    }
}
