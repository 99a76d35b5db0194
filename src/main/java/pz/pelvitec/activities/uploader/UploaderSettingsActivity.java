/*
 * Shows and edits upload settings: three folder paths, five bucket names, and an access key and
 * secret key. The fields are filled from record 1 of UploadDatabase when the activity starts. Any
 * of the nine buttons saves every field at once through updateCredential.
 */
package pz.pelvitec.activities.uploader;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import pz.autrado1.R;
import pz.pelvitec.activities.uploader.storage.Credentials;
import pz.pelvitec.activities.uploader.storage.UploadDatabase;

public class UploaderSettingsActivity extends Activity {

    private static final String TAG = UploaderActivity.class.getName();

    private UploadDatabase settingsStore;
    private EditText reportsPath,recordsPath, stockPath;
    private EditText uploadBucket, contentBucket, contentDealerBucket, reportBucket, stockBucket;
    private EditText accessKey, secretKey;

    /**
     * Reads all ten text fields on every call, so each button saves the whole form, not only the
     * field beside it.
     */
    public void saveSettings(){

        System.err.println("_etStock.getText ().toString () " + stockPath.getText ().toString ());
        // The Credentials arguments are positional: id 0, then records path, reports path, stock
        // path, access key, secret key, dealer content bucket, content bucket, upload bucket,
        // report bucket and stock bucket. Swapping two of them stores a value under the wrong
        // setting.
        Credentials credentialParams = new Credentials(0,recordsPath.getText ().toString (),reportsPath.getText ().toString (),stockPath.getText ().toString (),accessKey.getText ().toString(),secretKey.getText ().toString (),contentDealerBucket.getText().toString (),
                contentBucket.getText().toString (),uploadBucket.getText().toString (),reportBucket.getText().toString (),stockBucket.getText().toString ());

        settingsStore.updateCredential(credentialParams);

    }

    public void applyStatusBarColor() {
        Window window = this.getWindow();
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.upload_settings_page);

        ((Button) findViewById(R.id.reports_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveSettings();
            }
        });
        ((Button) findViewById(R.id.records_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveSettings();
            }
        });
        ((Button) findViewById(R.id.stock_btn)).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   saveSettings();
               }
           });

        ((Button)findViewById (R.id.upload_b_btn)).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                saveSettings();
            }
        });

        ((Button)findViewById (R.id.content_btn)).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                saveSettings();
            }
        });
        ((Button)findViewById (R.id.report_b_update)).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                saveSettings();
            }
        });
        ((Button)findViewById (R.id.stock_b_update)).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                saveSettings();
            }
        });

        ((Button)findViewById (R.id.accesskey_btn)).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                saveSettings();
            }
        });
        ((Button)findViewById (R.id.secretkey_btn)).setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                saveSettings();
            }
        });

        settingsStore = new UploadDatabase(this);

        // Loads the record with id 1, and its getters fill the form below.
        Credentials credentialParams  = settingsStore.getCredential(1);

        reportsPath = (EditText) findViewById (R.id.reports);
        recordsPath = (EditText) findViewById (R.id.records);
        stockPath = (EditText) findViewById (R.id.stock_path);

        uploadBucket = (EditText) findViewById (R.id.upload_bucket);
        contentBucket = (EditText) findViewById (R.id.content_bucket);
        contentDealerBucket = (EditText) findViewById (R.id.content_dealer_bucket);
        reportBucket = (EditText) findViewById (R.id.report_bucket);
        stockBucket = (EditText) findViewById (R.id.stock_bucket);

        accessKey = (EditText) findViewById (R.id.accesskey);
        secretKey = (EditText) findViewById (R.id.secretkey);

        // Each getter fills the field of the same meaning. For example, getDealerContentBucket
        // fills contentDealerBucket, which saveSettings reads back in the dealer-bucket argument
        // position.
        reportsPath.setText (credentialParams.getReportPath ());
        recordsPath.setText (credentialParams.getRecordPath ());
        stockPath.setText (credentialParams.getStockPath ());
        uploadBucket.setText(credentialParams.getUploadBucket ());
        contentBucket.setText(credentialParams.getContentBucket ());
        contentDealerBucket.setText(credentialParams.getDealerContentBucket ());

        accessKey.setText (credentialParams.getAccessKey ());
        secretKey.setText (credentialParams.getSecretKey ());
        reportBucket.setText (credentialParams.getReportBucket ());
        stockBucket.setText (credentialParams.getStockBucket ());


        applyStatusBarColor();
    }

}
