/*
 * Checks two behaviours of the preference screen through its real list rows and dialogs: the gamma
 * value is stored and clamped, and a password unlocks the locked settings. open builds
 * SettingsActivity and returns its AppPreferencesFragment; clickRow taps a row found by its key,
 * so each dialog opens as it would for a user. The unlock test swaps in ShadowBlockingDialogs to
 * script the answer given in the wrong-password dialog and to record its title.
 */
package pz.pelvitec.activities.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Locale;

import app.utilities.UI.DialogResult;
import pz.autrado1.R;
import testsupport.ShadowBlockingDialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The main looper is idled so the fragment transaction has run before the fragment is looked
     * up by its container id.
     */
    private static AppPreferencesFragment open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (AppPreferencesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_settings);
    }

    /** Clicks the row of the preference with the given key string id, as the user taps it. */
    private static void clickRow(AppPreferencesFragment fragment, int keyId) {
        // The preference adapter maps a key to its row position. The list is scrolled there first
        // because findViewHolderForAdapterPosition returns null for rows that are not laid out.
        RecyclerView list = fragment.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter())
                .getPreferenceAdapterPosition(fragment.getString(keyId));
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void typeThetaGamma(AppPreferencesFragment fragment, String value) {
        clickRow(fragment, R.string.pref_key_theta_gamma);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editedThetaGammaIsStoredUnderItsMethodNameAndShownInTheSummary() {
        AppPreferencesFragment fragment = open();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(fragment.getContext());
        Preference gamma = fragment.findPreference(fragment.getString(R.string.pref_key_theta_gamma));

        typeThetaGamma(fragment, "2.5");
        // KeyProvider names the key after ApplicationConfiguration.setThetaGamma, less its prefix
        assertEquals(2.5f, preferences.getFloat("ThetaGamma", -1f), 0f);
        // The summary uses three decimals in the default locale, e.g. 2.5 becomes "Gamma: 2.500"
        // in an English locale.
        assertEquals("Gamma: " + String.format(Locale.getDefault(), "%.3f", 2.5f), gamma.getSummary().toString());

        // values above 10 are clamped
        typeThetaGamma(fragment, "12");
        // Entering 12 stores 10, and the summary shows 10 formatted the same way.
        assertEquals(10f, preferences.getFloat("ThetaGamma", -1f), 0f);
        assertEquals("Gamma: " + String.format(Locale.getDefault(), "%.3f", 10f), gamma.getSummary().toString());
    }

    private static MaterialDialog typePassword(String password) {
        // The latest dialog must be the password prompt, checked by its title, before the password
        // is typed and confirmed.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(dialog.getContext().getString(R.string.title_password_required), dialog.getTitleView().getText().toString());
        dialog.getInputEditText().setText(password);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        return dialog;
    }

    @Test
    @Config(shadows = ShadowBlockingDialogs.class)
    public void unlockPasswordAsksAgainWhenWrongAndUnlocksWithTheRightOne() {
        AppPreferencesFragment fragment = open();
        Preference clientId = fragment.findPreference(fragment.getString(R.string.pref_key_client_id_input));
        Preference unlock = fragment.findPreference(fragment.getString(R.string.pref_key_unlock_feature_set));
        assertFalse(clientId.isEnabled());

        clickRow(fragment, R.string.pref_key_unlock_feature_set);
        // the user answers "enter password again" in the wrong-password dialog
        ShadowBlockingDialogs.reset();
        ShadowBlockingDialogs.press(DialogResult.Positive);
        MaterialDialog first = typePassword("1234");
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one blocking dialog was shown, with the wrong-password caption, and the
        // client-id setting stays disabled.
        assertEquals(Collections.singletonList(fragment.getString(R.string.alert_caption_wrong_password)), ShadowBlockingDialogs.titles);
        assertFalse(clientId.isEnabled());
        Dialog again = ShadowDialog.getLatestDialog();
        // Choosing to try again opens a new password prompt rather than reusing the first one.
        assertTrue(again != first && again.isShowing());

        typePassword("0816");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clientId.isEnabled());
        assertTrue(fragment.findPreference(fragment.getString(R.string.pref_key_enable_upload)).isEnabled());
        // After the right password the locked settings are enabled, and the unlock row is hidden.
        assertFalse(unlock.isVisible());
    }
}
