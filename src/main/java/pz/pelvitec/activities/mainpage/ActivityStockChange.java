/*
 * Inflates the content_stock_ingress layout as this screen's content and adds no behaviour beyond
 * that.
 */
package pz.pelvitec.activities.mainpage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import pz.autrado1.R;

public class ActivityStockChange extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_stock_ingress);

    }
}
