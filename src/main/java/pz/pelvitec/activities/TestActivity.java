/*
 * Shows a vehicle report built from the JSON string in the intent extra "data" and exports it to
 * PDF when the convert button is pressed. onCreate sets up the WebView before reading the extra,
 * because loadReport writes into that WebView. The report's header and body HTML are wrapped in a
 * page that links three asset stylesheets.
 */
package pz.pelvitec.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import org.json.JSONException;
import org.json.JSONObject;

import pz.autrado1.R;
import pz.pelvitec.activities.report2.VehicleReport;

public class TestActivity extends AppCompatActivity implements View.OnClickListener {

    private WebView webView;
    private Button convertButton;
    private VehicleReport report;
    private StringBuilder html;

    /**
     * A wide viewport with an initial scale of 1 percent lets the WebView shrink the page to fit,
     * and built-in zoom lets the user enlarge it again.
     */
    private void initViews(){
        webView = (WebView) findViewById(R.id.arEditText2);
        webView.getSettings().setUseWideViewPort(true);
        webView.setInitialScale(1);
        webView.getSettings().setBuiltInZoomControls(true);
        convertButton = (Button) findViewById(R.id.convert);
        convertButton.setOnClickListener(this);
    }

    private void loadReport(final VehicleReport report){

        html = new StringBuilder();
        html.append(  "<HTML>" +
                "<HEAD>" +
                "<link href=\"file:///android_asset/css/content.css\" type=\"text/css\" rel=\"stylesheet\"/>" +
                "<link href=\"file:///android_asset/css/header.css\" type=\"text/css\" rel=\"stylesheet\"/>" +
                "<link href=\"file:///android_asset/css/normalize.css\" rel=\"stylesheet\" type=\"text/css\"/>" +
                "</HEAD>" +
                "<body>"
        );


        html.append(report.buildHeader()+report.buildHtml() +"</body></HTML>");
        webView.loadDataWithBaseURL("", html.toString(), "text/html", "utf-8", null);

        webView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int width=webView.getWidth();
                int height = webView.getHeight();
                System.out.println("Height: "+height +" Width: "+width);
            }
        });
    }


    private void loadIntentData(){
        try {
            System.out.println(getIntent().getStringExtra("data"));
            // This parse acts only as a check: malformed JSON skips building the report, and
            // report stays null. VehicleReport parses the same string again.
            JSONObject data = new JSONObject(getIntent().getStringExtra("data"));
            report = new VehicleReport(TestActivity.this,getIntent().getStringExtra("data"));
            loadReport(report);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.convert){
            try {
                // optString returns an empty string when inventory_id is missing, and that value
                // names both the output folder and the PDF file.
                report.printToPdf(webView, new JSONObject(getIntent().getStringExtra("data")).optString("inventory_id"));
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        initViews();
        loadIntentData();

    }
}
