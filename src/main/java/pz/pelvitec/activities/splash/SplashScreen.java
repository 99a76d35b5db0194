package pz.pelvitec.activities.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import pz.autrado1.R;
import pz.pelvitec.activities.mainpage.MainPageActivity;
import pz.pelvitec.activities.mainpage.HttpRequester;
import pz.pelvitec.activities.mainpage.RequestCallback;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class SplashScreen extends AppCompatActivity implements RequestCallback{

    private final int splashDelayMillis  = 2000; //two second delay for showing the splash screen
    private String logTag = "SplashScreen";
    ApplicationConfiguration configuration;


    @Override
    public void onError (int status, String requestContent){}


    public void requestFeatures (String siteId) {
        new HttpRequester(this, 3, String.format(getString(R.string.feature_link), siteId));
    }


    @Override
    public void onResponse (int status, String requestContent){
        Log.i(logTag, "onTaskCompleted: " + requestContent);
        // Only apply the feature set when the server reported no error
        if (!requestContent.contains("Fatal error") && !requestContent.contains("invalid site-id")) {
            configuration.updateFeaturesEnabled(requestContent);
            configuration.updateVideoDataMenuButtonEnabledValues();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash); //Layout of the splash screen
        configuration= new ApplicationConfiguration(this);
        if(!configuration.getSiteId().equals(""))requestFeatures(configuration.getSiteId());

        new Handler().postDelayed(new Runnable() { //This handler will show the splashscreen for the specified time
            @Override
            public void run() {
                Intent mainIntent = new Intent(SplashScreen.this,MainPageActivity.class);
                //Open the main page of the application
                SplashScreen.this.startActivity(mainIntent);
                SplashScreen.this.finish(); //After this delay we are finishing this activity and this will not be shown for the users further
            }
        }, splashDelayMillis);
    }
}
