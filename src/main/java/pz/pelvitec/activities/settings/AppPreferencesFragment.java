package pz.pelvitec.activities.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.preference.EditTextPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.g;
import android.text.InputType;
import android.util.Log;

import com.afollestad.materialdialogs.f;

import java.util.Locale;

import pz.autrado1.R;
import app.utilities.UI.BlockingDialogs;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class AppPreferencesFragment extends g implements SharedPreferences.OnSharedPreferenceChangeListener{

    private static final String TAG = AppPreferencesFragment.class.getName();
    private ApplicationConfiguration configuration;
    private EditTextPreference thetaContrastPreference;
    private EditTextPreference thetaDesaturationPreference;
    private EditTextPreference thetaGammaPreference;
    private EditTextPreference thetaSharpnessPreference;

    private void showPasswordDialog() {
        Log.d(TAG, "onOpenSettings: Asking user for password");
        new f.a(j())
                .a(R.string.title_password_required)
                .b(false)
                .c(R.string.enter_enable_feature_password_info)
                .a(l().getDrawable(R.drawable.ic_password_input_red_24dp))
                .f(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .a(null, null, new f.d() {
                    @Override
                    public void a(@NonNull f dialog, @NonNull CharSequence input) {
                        if (input.toString().equals("0816")) {
                            enableUnlockedFeatures();
                        } else {
                            if(BlockingDialogs.showConfirmDialog(
                                    j(),
                                    l().getDrawable(R.drawable.ic_error_red_dp24),
                                    AppPreferencesFragment.this.a(R.string.alert_caption_wrong_password),
                                    AppPreferencesFragment.this.a(R.string.alert_message_wrong_password_retry),
                                    AppPreferencesFragment.this.a(R.string.button_enter_password_again),
                                    AppPreferencesFragment.this.a(R.string.button_cancel))) showPasswordDialog();
                        }
                    }
                }).c();
    }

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
            contrast = thetaContrastPreference.b();
            contrastValue = Integer.valueOf(contrast);
            contrastValue = Math.min(100, contrastValue);
            contrastValue = Math.max(0, contrastValue);
            thetaContrastPreference.c(String.valueOf(a(R.string.pref_title_theta_contrast) + ": " + contrastValue));
            configuration.setThetaContrast(contrastValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            desaturation = thetaDesaturationPreference.b();
            desaturationValue = Integer.valueOf(desaturation);
            desaturationValue = Math.max(0, Math.min(100, desaturationValue));
            thetaDesaturationPreference.c(a(R.string.pref_title_theta_desaturation) + ": " + desaturationValue);
            configuration.setThetaDesaturation(desaturationValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        try {
            gamma = thetaGammaPreference.b();
            gammaValue = Float.valueOf(gamma);
            gammaValue = Math.min(10.0f, gammaValue);
            gammaValue = Math.max(0, gammaValue);
            thetaGammaPreference.c(a(R.string.pref_title_theta_gamma) + ": " + String.format(Locale.getDefault(), "%.3f", gammaValue));
            configuration.setThetaGamma(gammaValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            sharpness = thetaSharpnessPreference.b();
            sharpnessValue = Integer.valueOf(sharpness);
            sharpnessValue = Math.min(100, sharpnessValue);
            sharpnessValue = Math.max(0, sharpnessValue);
            thetaSharpnessPreference.c(a(R.string.pref_title_theta_sharpness) + ": " + sharpnessValue);
            configuration.setThetaSharpness(sharpnessValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    private void enableUnlockedFeatures() {

        a(a(R.string.pref_key_unlock_feature_set)).b(false);
        a(a(R.string.pref_key_client_id_input)).a(true);
        a(a(R.string.pref_key_image_editing)).a(true);
        a(a(R.string.pref_key_enable_valuation_report)).a(true);
        a(a(R.string.pref_key_enable_interior_capture_360)).a(true);
        a(a(R.string.pref_key_enable_video)).a(true);
        a(a(R.string.pref_key_enable_exterior_capture)).a(true);
        a(a(R.string.pref_key_enable_single_capture)).a(true);
        a(a(R.string.pref_key_enable_upload)).a(true);
    }


    @Override
    public void a(Bundle bundle, String s) {
        e(R.xml.app_preferences);
        configuration = new ApplicationConfiguration(l());
        thetaContrastPreference = (EditTextPreference) a(a(R.string.pref_key_theta_contrast));
        thetaContrastPreference.a(Integer.toString(configuration.getThetaContrast()));
        thetaDesaturationPreference = (EditTextPreference) a(a(R.string.pref_key_theta_desaturation));
        thetaDesaturationPreference.a(Integer.toString(configuration.getThetaDesaturation()));
        thetaGammaPreference = (EditTextPreference) a(a(R.string.pref_key_theta_gamma));
        thetaGammaPreference.a(Float.toString(configuration.getThetaGamma()));
        thetaSharpnessPreference = (EditTextPreference) a(a(R.string.pref_key_theta_sharpness));
        thetaSharpnessPreference.a(Integer.toString(configuration.getThetaSharpness()));

        // Ask for the password before the feature set is unlocked
        a(a(R.string.pref_key_unlock_feature_set)).a(new Preference.c() {
            @Override
            public boolean a(Preference preference) {
                showPasswordDialog();
                return true;
            }
        });

        // Reset the license agreement and tell the user about it
        a(a(R.string.pref_key_license_agreement)).a(new Preference.c() {
            @Override
            public boolean a(Preference preference) {
                configuration.resetLicenseAgreement();
                BlockingDialogs.showMessageDialog(
                        j(),
                        j().getDrawable(R.drawable.ic_info_accent_24dp),
                        AppPreferencesFragment.this.a(R.string.title_license_agreement_reset),
                        AppPreferencesFragment.this.a(R.string.message_license_agreement_reset),
                        AppPreferencesFragment.this.a(R.string.button_ok));
                return true;
            }
        });

        updateThetaSettings();
    }


    @Override
    public void b(Preference preference) {
        super.b(preference);
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        updateThetaSettings();
    }

    @Override
    public void v() {
        super.v();
        a().I().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void w() {
        super.w();
        a().I().unregisterOnSharedPreferenceChangeListener(this);
    }


 }
