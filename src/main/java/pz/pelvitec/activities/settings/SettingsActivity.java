package pz.pelvitec.activities.settings;

import android.os.Bundle;
import android.support.v4.app.m;
import android.support.v7.app.AppCompatActivity;

import pz.autrado1.R;

public class SettingsActivity extends AppCompatActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreferencesFragment mPrefsFragment = new AppPreferencesFragment();
        m transaction = getSupportFragmentManager().a();
        // Put our preferences fragment into the settings container
        transaction.a(R.id.activity_settings, mPrefsFragment);
        // Commit the transaction
        transaction.c();

        setContentView(R.layout.activity_settings);
    }
}
