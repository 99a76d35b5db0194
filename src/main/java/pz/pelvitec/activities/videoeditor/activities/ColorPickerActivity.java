/*
 * Displays only the content_font_style layout, with no listeners attached and no intent data read.
 */
package pz.pelvitec.activities.videoeditor.activities;

import android.app.Activity;
import android.os.Bundle;

import pz.autrado1.R;

public class ColorPickerActivity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.content_font_style);
    }
}
