/*
 * Manages the app settings screen: it loads the preference layout, seeds four image-tuning fields
 * from ApplicationConfiguration and writes back clamped values. updateThetaSettings parses each
 * field, limits it to its range, shows it in the summary and stores it. It runs once at creation
 * and again on every shared-preference change while the fragment is resumed. The unlock entry
 * opens a password dialog that either enables a group of hidden options or offers a retry. The
 * license entry resets the stored agreement and shows a notice.
 */
package pz.pelvitec.activities.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.preference.EditTextPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.text.InputType;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Locale;

import pz.autrado1.R;
import app.utilities.UI.BlockingDialogs;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class AppPreferencesFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener{

    private static final String TAG = AppPreferencesFragment.class.getName();
    /**
     * Created in onCreatePreferences; every method that reads or writes settings needs it to be
     * set first.
     */
    private ApplicationConfiguration configuration;
    private EditTextPreference thetaContrastPreference;
    private EditTextPreference thetaDesaturationPreference;
    private EditTextPreference thetaGammaPreference;
    private EditTextPreference thetaSharpnessPreference;

    /**
     * Not cancelable, so the dialog closes only when input is submitted.
     */
    private void showPasswordDialog() {
        Log.d(TAG, "onOpenSettings: Asking user for password");
        new MaterialDialog.Builder(getContext())
                .title(R.string.title_password_required)
                .cancelable(false)
                .content(R.string.enter_enable_feature_password_info)
                .icon(getActivity().getDrawable(R.drawable.ic_password_input_red_24dp))
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .input(null, null, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, @NonNull CharSequence input) {
                        // The input is compared exactly to a fixed string, with no trimming or
                        // case folding.
                        if (input.toString().equals("0816")) {
                            enableUnlockedFeatures();
                        } else {
                            // The confirm dialog blocks until answered; a true result reopens this
                            // password dialog, so the user can retry any number of times.
                            if(BlockingDialogs.showConfirmDialog(
                                    getContext(),
                                    getActivity().getDrawable(R.drawable.ic_error_red_dp24),
                                    AppPreferencesFragment.this.getString(R.string.alert_caption_wrong_password),
                                    AppPreferencesFragment.this.getString(R.string.alert_message_wrong_password_retry),
                                    AppPreferencesFragment.this.getString(R.string.button_enter_password_again),
                                    AppPreferencesFragment.this.getString(R.string.button_cancel))) showPasswordDialog();
                        }
                    }
                }).show();
    }

    /**
     * Each of the four values is handled in its own try block, so a value that fails to parse is
     * skipped and leaves its summary and stored setting unchanged while the rest still update.
     */
    private void updateThetaSettings() {
        String contrast;
        String desaturation;
        String gamma;
        String sharpness;
        int contrastValue;
        int desaturationValue;
        float gammaValue;
        int sharpnessValue;


        try {
            contrast = thetaContrastPreference.getText();
            contrastValue = Integer.valueOf(contrast);
            // Clamps to 0..100: "150" becomes min(100,150) = 100, "-5" becomes max(0,-5) = 0.
            contrastValue = Math.min(100, contrastValue);
            contrastValue = Math.max(0, contrastValue);
            thetaContrastPreference.setSummary(String.valueOf(getString(R.string.pref_title_theta_contrast) + ": " + contrastValue));
            configuration.setThetaContrast(contrastValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            desaturation = thetaDesaturationPreference.getText();
            desaturationValue = Integer.valueOf(desaturation);
            desaturationValue = Math.max(0, Math.min(100, desaturationValue));
            thetaDesaturationPreference.setSummary(getString(R.string.pref_title_theta_desaturation) + ": " + desaturationValue);
            configuration.setThetaDesaturation(desaturationValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        try {
            gamma = thetaGammaPreference.getText();
            gammaValue = Float.valueOf(gamma);
            // Gamma is a float clamped to 0..10, so "12.5" becomes 10.0 and is shown with three
            // decimals, such as "10.000", using the device locale's decimal separator.
            gammaValue = Math.min(10.0f, gammaValue);
            gammaValue = Math.max(0, gammaValue);
            thetaGammaPreference.setSummary(getString(R.string.pref_title_theta_gamma) + ": " + String.format(Locale.getDefault(), "%.3f", gammaValue));
            configuration.setThetaGamma(gammaValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            sharpness = thetaSharpnessPreference.getText();
            sharpnessValue = Integer.valueOf(sharpness);
            sharpnessValue = Math.min(100, sharpnessValue);
            sharpnessValue = Math.max(0, sharpnessValue);
            thetaSharpnessPreference.setSummary(getString(R.string.pref_title_theta_sharpness) + ": " + sharpnessValue);
            configuration.setThetaSharpness(sharpnessValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * Hides the unlock entry and enables eight options; none of this is written to configuration,
     * so a newly built screen starts again from the XML defaults.
     */
    private void enableUnlockedFeatures() {

        findPreference(getString(R.string.pref_key_unlock_feature_set)).setVisible(false);
        findPreference(getString(R.string.pref_key_client_id_input)).setEnabled(true);
        findPreference(getString(R.string.pref_key_image_editing)).setEnabled(true);
        findPreference(getString(R.string.pref_key_enable_valuation_report)).setEnabled(true);
        findPreference(getString(R.string.pref_key_enable_interior_capture_360)).setEnabled(true);
        findPreference(getString(R.string.pref_key_enable_video)).setEnabled(true);
        findPreference(getString(R.string.pref_key_enable_exterior_capture)).setEnabled(true);
        findPreference(getString(R.string.pref_key_enable_single_capture)).setEnabled(true);
        findPreference(getString(R.string.pref_key_enable_upload)).setEnabled(true);
    }


    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        // The preference XML must be loaded before any findPreference call in this method.
        addPreferencesFromResource(R.xml.app_preferences);
        configuration = new ApplicationConfiguration(getActivity());
        thetaContrastPreference = (EditTextPreference) findPreference(getString(R.string.pref_key_theta_contrast));
        // Writes the stored value into the field so the text box matches configuration; the change
        // listener is not registered yet, so this causes no callback.
        thetaContrastPreference.setText(Integer.toString(configuration.getThetaContrast()));
        thetaDesaturationPreference = (EditTextPreference) findPreference(getString(R.string.pref_key_theta_desaturation));
        thetaDesaturationPreference.setText(Integer.toString(configuration.getThetaDesaturation()));
        thetaGammaPreference = (EditTextPreference) findPreference(getString(R.string.pref_key_theta_gamma));
        thetaGammaPreference.setText(Float.toString(configuration.getThetaGamma()));
        thetaSharpnessPreference = (EditTextPreference) findPreference(getString(R.string.pref_key_theta_sharpness));
        thetaSharpnessPreference.setText(Integer.toString(configuration.getThetaSharpness()));

        // Ask for the password before the feature set is unlocked
        findPreference(getString(R.string.pref_key_unlock_feature_set)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showPasswordDialog();
                return true;
            }
        });

        // Reset the license agreement and tell the user about it
        findPreference(getString(R.string.pref_key_license_agreement)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                configuration.resetLicenseAgreement();
                BlockingDialogs.showMessageDialog(
                        getContext(),
                        getContext().getDrawable(R.drawable.ic_info_accent_24dp),
                        AppPreferencesFragment.this.getString(R.string.title_license_agreement_reset),
                        AppPreferencesFragment.this.getString(R.string.message_license_agreement_reset),
                        AppPreferencesFragment.this.getString(R.string.button_ok));
                return true;
            }
        });

        // Must run after all four fields are looked up; it sets the initial summaries and stores
        // the clamped values back into configuration.
        updateThetaSettings();
    }


    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        super.onDisplayPreferenceDialog(preference);
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any key change, theta-related or not, re-parses and re-saves all four values.
        updateThetaSettings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listening is limited to the span between onResume and onPause, so edits are picked up
        // only while the screen is active.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }


 }
