/*
 * Fetches state-report data for one inventory item and, when that fails, offers the user a choice
 * between entering data manually and retrying the fetch. The constructor casts the context to both
 * Activity and UpdateListener, so the caller must be an activity implementing that interface, and
 * it starts the request at once with a spinner shown. The remaining public methods are hooks for
 * code handling the response: dismissing the spinner, writing the damage record or state report
 * into configuration storage under the inventory id, opening the report through the listener,
 * reporting an error and tracking connectivity. internetConnected and the option dialog's views
 * are shared state, read by the error path, the connectivity updates and the dialog listeners.
 */
package pz.pelvitec.activities.report;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import pz.autrado1.R;
import pz.pelvitec.activities.callbacks.UpdateListener;
import pz.pelvitec.activities.mainpage.HttpRequester;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class CreateStateReport {
    String siteID, inventory_id;
    UpdateListener callback;
    Context _context;

    ProgressDialog progress;
    ApplicationConfiguration _configuration;

    CheckBox enterDataManually;
    CheckBox getDataFromDMS;
    TextView connectInternetFirst;
    AlertDialog dialogDataEnterOption;
    /**
     * Starts true, so an error reported before any connectivity update gets the message dialog
     * rather than going straight to the options.
     */
    boolean internetConnected=true;


    /**
     * Passed unchanged to HttpRequester on every fetch, including retries started from the option
     * dialog.
     */
    int _serviceCode;

    public  CreateStateReport(Context context, String loadID, String inventoryID, int serviceCode){
        inventory_id=inventoryID;
        siteID=loadID;
        _context=context;
        _serviceCode=serviceCode;
        callback=(UpdateListener)_context;
        _configuration=new ApplicationConfiguration((Activity)_context);

        fetchDataFromDMS(loadID,inventoryID);
    }

    public void dismissProgress(){
        progress.dismiss();
    }

    /**
     * Online, the message is shown first and the option dialog opens only if the user confirms;
     * the negative button just closes it. Offline, the message is skipped and the options open at
     * once.
     */
    public void errorHanlder(String msg){
        if(internetConnected) {
            AlertDialog.Builder da = new AlertDialog.Builder(((Activity) _context),R.style.PauseDialog);
            da.setMessage(msg);
            da.setCancelable(false);

            da.setPositiveButton(((Activity) _context).getResources().getString(R.string.positive_button_text), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    showEnterDataOption();
                }
            });
            da.setNegativeButton(((Activity) _context).getResources().getString(R.string.negative_button_text), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            da.show();
        }
        else{
            showEnterDataOption();
        }
    }

    public void fetchDataFromDMS(String loadID, String inventoryID){
        // Each call creates a new ProgressDialog and replaces the field, so dismissProgress closes
        // only the most recent one.
        progress=new ProgressDialog(_context);
        progress.setMessage("Please wait");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.show();

        // The request URL comes from a string resource formatted with the load id, a literal "&"
        // and the inventory id, in that order, so the resource's placeholders must match these
        // three arguments.
        new HttpRequester((Activity)_context,_serviceCode,
                String.format(((Activity)_context).getResources().getString(R.string.link_data_for_state_report),
                        loadID,"&", inventoryID));
    }

    public void openStateReport(){
        callback.onUpdate();
    }

    public  void writeDamageRecord(String aResult){
        _configuration.writeDamageRecord(inventory_id,aResult);
    }

    public void writeStateReport(String aResult){
        _configuration.writeStateReport(inventory_id,aResult);
    }

    public void setInternetState(boolean isConnected){
        // Offline: show the notice and disable OK unless manual entry is ticked, because the DMS
        // option needs the connection. The null checks cover calls made before showEnterDataOption
        // has built the dialog.
        if(isConnected==false){
            internetConnected=false;
            if(connectInternetFirst!=null && dialogDataEnterOption!=null ) {
                connectInternetFirst.setVisibility(View.VISIBLE);
                if(enterDataManually==null || enterDataManually.isChecked()==false)
                    dialogDataEnterOption.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
            }
        }
        else{
            if(connectInternetFirst!=null)
                connectInternetFirst.setVisibility(View.GONE);

            // Online: hide the notice and re-enable OK if either option is ticked; with neither
            // ticked, it stays disabled.
            internetConnected=true;
            if(getDataFromDMS!=null && enterDataManually!=null && dialogDataEnterOption!=null) {

                if ((getDataFromDMS.isChecked() || enterDataManually.isChecked()) && internetConnected)
                    dialogDataEnterOption.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
            }
        }
    }
    /**
     * Builds a fresh dialog on every call and replaces the shared view fields, so setInternetState
     * always updates the latest dialog.
     */
    public void showEnterDataOption(){

        dialogDataEnterOption=new AlertDialog.Builder(((Activity)_context),R.style.PauseDialog).create();
        LayoutInflater inflater = ((Activity)_context).getLayoutInflater();

        View view = inflater.inflate(R.layout.content_fetch_data_for_state_report, null);

        enterDataManually=(CheckBox)view.findViewById(R.id.enter_data_manually);
        getDataFromDMS=(CheckBox)view.findViewById(R.id.get_data_from_dms);
        connectInternetFirst=(TextView) view.findViewById(R.id.connect_to_internet_first);

        if(internetConnected==false)
            connectInternetFirst.setVisibility(View.VISIBLE);
        else
            connectInternetFirst.setVisibility(View.GONE);

        // The two boxes act as a radio pair: ticking one unticks the other, which also fires that
        // box's listener. OK is enabled when manual entry is ticked, or when DMS is ticked and the
        // device is online; for example, DMS ticked while offline leaves OK disabled.
        enterDataManually.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b==true)
                    getDataFromDMS.setChecked(false);

                if(enterDataManually.isChecked()==false && (getDataFromDMS.isChecked()==false || internetConnected==false))
                    dialogDataEnterOption.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                else
                    dialogDataEnterOption.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
            }
        });

        getDataFromDMS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(b==true)
                    enterDataManually.setChecked(false);

                if(enterDataManually.isChecked()==false && (getDataFromDMS.isChecked()==false||internetConnected==false))
                    dialogDataEnterOption.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                else
                    dialogDataEnterOption.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
            }
        });

        // Manual entry goes straight to the listener's onUpdate, as openStateReport does.
        // Otherwise the fetch is retried with the ids given at construction, which shows a new
        // spinner.
        dialogDataEnterOption.setButton(DialogInterface.BUTTON_POSITIVE,((Activity)_context).getString(R.string.button_ok),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if(enterDataManually.isChecked())
                    callback.onUpdate();
                else
                    fetchDataFromDMS(siteID,inventory_id);
            }
        });
        dialogDataEnterOption.setButton(DialogInterface.BUTTON_NEGATIVE,((Activity)_context).getString(R.string.button_cancel),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        dialogDataEnterOption.setCancelable(false);
        dialogDataEnterOption.setView(view);
        dialogDataEnterOption.show();

        // Done after show because getButton returns null until the dialog is created; OK starts
        // disabled since neither option is ticked yet.
        dialogDataEnterOption.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);

    }
}
