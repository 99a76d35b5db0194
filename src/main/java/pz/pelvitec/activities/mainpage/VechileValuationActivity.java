/*
 * Shows one fixed web page in a WebView under a toolbar whose home arrow goes back. onCreate sets
 * the layout first and then the toolbar and the WebView, because both are looked up in that
 * layout.
 */
package pz.pelvitec.activities.mainpage;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;

import pz.autrado1.R;

public class VechileValuationActivity extends AppCompatActivity {
    Toolbar toolbar;
    WebView webView;

    private void setupWebView() {
        webView = (WebView)findViewById(R.id.webView_vechile_valuation);
        // JavaScript and DOM storage are switched on because WebView leaves both off by default;
        // pages that rely on either would not work without them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl("https://demo.valuation.example/");
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(getApplicationContext().getResources().getDrawable(R.drawable.abc_ic_ab_back_material));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vechile_valuation);
        setupToolbar();
        setupWebView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_rotate, menu);
        // Reuses the rotate menu with both rotate items hidden, so only the home arrow acts.
        menu.findItem(R.id.rotate_left).setVisible(false);
        menu.findItem(R.id.rotate_right).setVisible(false);


        return super.onCreateOptionsMenu(menu);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home arrow behaves like the system Back button.
            case android.R.id.home:
                onBackPressed();
                break;

        }
        return false;
    }
}
