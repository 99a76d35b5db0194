/*
 * Shows two floor-plan thumbnails for the vehicle whose VIN comes from the configuration and lets
 * the user tick which of them to use. onCreate loads a VehicleRecord and pre-ticks each box whose
 * stored selection is non-empty. It then wires listeners that write a ticked thumbnail's file
 * name, or an empty string when unticked, into that record, and finally calls setThumbs to resolve
 * the file names and images. The save button only closes the screen.
 */
package pz.pelvitec.activities.report;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.net.URL;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import app.utilities.VehicleRecord;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class ActivityFloorPlans extends AppCompatActivity {
    ImageView thumb1;
    ImageView thumb2;

    CheckBox thumb1Check;
    CheckBox thumb2Check;

    LinearLayout thumb1Container;
    LinearLayout thumb2Container;

    /**
     * File names taken from the thumbnail URLs in setThumbs. They stay null when a URL cannot be
     * built, and the check listeners store whatever value they hold at tick time.
     */
    String thumb1Name=null;
    String thumb2Name=null;


    ApplicationConfiguration _configurations;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_assing_floor_plans);

        _configurations=new ApplicationConfiguration(this);

        thumb1=(ImageView) findViewById(R.id.thumb1);
        thumb2=(ImageView) findViewById(R.id.thumb2);

        thumb1Check=(CheckBox) findViewById(R.id.thumb1Check);
        thumb2Check=(CheckBox) findViewById(R.id.thumb2Check);

        thumb1Container=(LinearLayout) findViewById(R.id.thumb1_container);
        thumb2Container=(LinearLayout) findViewById(R.id.thumb2_container);

        // One record instance is shared by both listeners and setThumbs, so it is declared final
        // for capture by the anonymous classes.
        final VehicleRecord vehicleRecord=new VehicleRecord(_configurations.getVIN(),"masterdata");

        // An empty stored selection means the thumbnail is not in use. The boxes are ticked before
        // their listeners are attached, so restoring this state writes nothing back to the record.
        if(!vehicleRecord.getUseThumb1().equals("")){
            thumb1Check.setChecked(true);
        }

        if(!vehicleRecord.getUseThumb2().equals("")){
            thumb2Check.setChecked(true);
        }

        FloatingActionButton btn_save_floor_plans=(FloatingActionButton) findViewById(R.id.btn_save_floor_plans);
        btn_save_floor_plans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        thumb1Check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ticking stores the file name resolved by setThumbs; unticking stores an empty
                // string, the same 'not in use' value that the pre-tick checks above read.
                if(b==true)
                    vehicleRecord.setUseThumb1(thumb1Name);
                else
                    vehicleRecord.setUseThumb1("");
                vehicleRecord.discard();
            }
        });

        thumb2Check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b==true)
                    vehicleRecord.setUseThumb2(thumb2Name);
                else
                    vehicleRecord.setUseThumb2("");
                vehicleRecord.discard();
            }
        });

        //Set thumbnail images
        setThumbs(vehicleRecord);
    }

    /**
     * Works on the record the checkbox listeners hold, so a selection cleared here is not written
     * back by a later tick.
     */
    public void setThumbs(VehicleRecord vehicleRecord){

        // Only the last path segment of each URL is kept, so a path ending in /plans/a.png gives
        // a.png. That name is then looked up in the local floor-plans folder for this VIN.
        URL thumb1URL= IOUtilities.toUrl(vehicleRecord.getThumb1());
        URL thumb2URL= IOUtilities.toUrl(vehicleRecord.getThumb2());

        if(thumb1URL!=null)
            thumb1Name= org.apache.commons.io.FilenameUtils.getName(thumb1URL.getPath());
        if(thumb2URL!=null)
            thumb2Name= org.apache.commons.io.FilenameUtils.getName(thumb2URL.getPath());

        String dir=_configurations.getPathToFloorPlansFolder(_configurations.getVIN());

        // A name that is still null becomes the text "null" in this path.
        File thumb1File=new File(dir + "/" + thumb1Name);
        File thumb2File=new File(dir + "/" + thumb2Name);

        if(thumb1File.exists())
            thumb1.setImageURI(Uri.parse(thumb1File.getAbsolutePath()));
        else {
            // A missing file shows the placeholder, hides the checkbox so it cannot be ticked, and
            // clears any stored selection for that thumbnail.
            thumb1.setImageResource(R.mipmap.no_floorplan);
            thumb1Check.setVisibility(View.GONE);
            vehicleRecord.setUseThumb1("");
        }
        if(thumb2File.exists())
            thumb2.setImageURI(Uri.parse(thumb2File.getAbsolutePath()));
        else {
            thumb2.setImageResource(R.mipmap.no_floorplan);
            thumb2Check.setVisibility(View.GONE);
            vehicleRecord.setUseThumb2("");
        }
        // discard is called once, after both selections have been updated.
        vehicleRecord.discard();
    }
}
