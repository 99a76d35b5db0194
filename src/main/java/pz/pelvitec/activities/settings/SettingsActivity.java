/*
 * Hosts AppPreferencesFragment in the settings layout's container.
 */
package pz.pelvitec.activities.settings;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import pz.autrado1.R;

public class SettingsActivity extends AppCompatActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreferencesFragment mPrefsFragment = new AppPreferencesFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Put our preferences fragment into the settings container
        transaction.replace(R.id.activity_settings, mPrefsFragment);
        // Commit the transaction
        transaction.commit();

        // Commit is asynchronous, so the replace runs only after this layout, which must contain
        // the activity_settings container, is set.
        setContentView(R.layout.activity_settings);
    }
}
