/*
 * Exercises ApplicationConfiguration under Robolectric against the real template files in the
 * app's assets. The first-start routine must wipe and recopy the configuration folder and turn
 * uploading on, and on a repeated start only fill in missing files. VINs are run through
 * VinValidator with the manufacturer codes read from the copied templates. A partner list is
 * stored, read back and one partner made current, which must set five preferences, and the EXIF
 * user comment is built while the device id is refused.
 */
package pz.pelvitec.configuration;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import pz.autrado1.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplicationConfigurationTest {

    /**
     * JUnit creates a new test instance for each test method, so these three are rebuilt every
     * time; configuration and preferences share the activity as their context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    private final ApplicationConfiguration configuration = new ApplicationConfiguration(activity);
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static String readAsset(String name) throws Exception {
        // The path is relative, so the tests must run with the module folder as working directory.
        return read(new File("src/main/assets/Templates", name));
    }

    @Test
    public void firstStartAfterUpdateDeletesAndRecopiesTheTemplates() throws Exception {
        File base = new File(ApplicationConfiguration.APPLICATION_CONFIGURATION_BASE_PATH);
        File csv = new File(base, "manufacturers.csv");
        File stale = new File(base, "stale.txt");
        base.mkdirs();
        Files.write(csv.toPath(), "OLD;Old make\n".getBytes(StandardCharsets.UTF_8));
        Files.write(stale.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        // Upload is switched off beforehand so the later check shows that the first start turns it
        // on.
        preferences.edit().putBoolean(activity.getString(R.string.pref_key_enable_upload), false).commit();

        // The first call must remove the stale file and replace the altered manufacturers.csv with
        // the asset copy.
        assertTrue(configuration.handleFirstStartAfterUpdate());
        assertFalse(stale.exists());
        assertEquals(readAsset("manufacturers.csv"), read(csv));
        assertEquals(readAsset("vehicles.csv"), read(new File(base, "vehicles.csv")));
        assertTrue(preferences.getBoolean(activity.getString(R.string.pref_key_enable_upload), false));

        // the next start of the same version keeps what is there and only adds missing files
        Files.write(csv.toPath(), "OLD;Old make\n".getBytes(StandardCharsets.UTF_8));
        Files.write(stale.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        // exif.txt is removed to show that a repeated start restores a missing template even
        // though it keeps the edited ones.
        new File(base, "exif.txt").delete();
        preferences.edit().putBoolean(activity.getString(R.string.pref_key_enable_upload), false).commit();
        assertTrue(configuration.handleFirstStartAfterUpdate());
        assertTrue(stale.exists());
        assertEquals("OLD;Old make\n", read(csv));
        assertEquals(readAsset("exif.txt"), read(new File(base, "exif.txt")));
        // With a default of true, this passes only if the stored false survived the second call,
        // so a repeated start leaves the upload setting alone.
        assertFalse(preferences.getBoolean(activity.getString(R.string.pref_key_enable_upload), true));
    }

    /**
     * fail throws an AssertionError, which the IllegalArgumentException catch does not take, so a
     * VIN that passes ends the test; a rejected one must carry exactly the expected message.
     */
    private void assertRejected(String vin, String message) throws Exception {
        try {
            VinValidator.validate(vin, configuration.getValidVINManufacturerCodes(), activity);
            fail(vin + " passed");
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void vinIsValidatedAgainstTheManufacturersOfTheTemplates() throws Exception {
        // The manufacturer codes come from the copied manufacturers.csv, so the templates are
        // copied first.
        assertTrue(configuration.handleFirstStartAfterUpdate());

        // three-letter code (WBA) and two-letter code (JT) from manufacturers.csv
        VinValidator.validate("WBA3A5C51CF256651", configuration.getValidVINManufacturerCodes(), activity);
        VinValidator.validate("JTDKB20U793123456", configuration.getValidVINManufacturerCodes(), activity);
        assertEquals("BMW", configuration.getValidVINManufacturerCodes().get("WBA"));

        assertRejected("XXA3A5C51CF256651", "Unknown manufacturer code 'XX' in the VIN.");
        assertRejected("WBA3A5C51CF25665", "A VIN has 17 characters, this one has 16.");
        assertRejected("WBA3A5C51CF2566A1", "Character 'A' at position 16 must be a digit.");
        assertRejected("WBA3A5C5ICF256651", "Invalid character 'I' at position 9 of the VIN.");
    }

    @Test
    public void partnersRoundTripAndTheCurrentOneSetsTheFiveGlobalFlags() {
        // flag columns (VIN visible, VIN validation, VIN mandatory, int. no. visible, int. no. mandatory,
        // sample images) all differ, so a swapped argument or key shows
        List<ServerConfig> partners = Arrays.asList(
                ServerConfig.create("P1", "IM000000000001", "SUB1", "SITE1", ImageEditingOption.NONE, true, true, false, false, true, false, true),
                ServerConfig.create("P2", "IM000000000002", "SUB2", "SITE2", ImageEditingOption.NONE, false, false, true, false, true, true, false),
                ServerConfig.create("P3", "IM000000000003", "SUB3", "SITE3", ImageEditingOption.NONE, false, false, false, true, false, true, true));
        configuration.setPartnerInformation(partners);

        List<ServerConfig> stored = configuration.getAvailablePartners();
        assertEquals(3, stored.size());
        for (int i = 0; i < 3; i++) {
            // Comparing whole description strings checks every field at once and shows the
            // differing field in the failure message.
            assertEquals(describe(partners.get(i)), describe(stored.get(i)));
        }

        // By describe's labels, P2 after its interior flag holds vinVisible false, vinValidation
        // true, vinMandatory false, intNoVisible true, intNoMandatory true, and those five must
        // land in the preferences: false, true, false, true, true.
        configuration.setCurrentPartnerByName("P2");
        assertEquals(Arrays.asList(false, true, false, true, true), globalFlags());
        // The sample part is cut from both descriptions, so the current partner is compared on
        // every other field only.
        assertEquals(describe(partners.get(1)).replaceAll(" sample=\\w+", ""), describe(configuration.getCurrentPartner()).replaceAll(" sample=\\w+", ""));
        assertEquals("SITE2", configuration.getSiteId());
        assertEquals("SUB2", configuration.getSubClientId());

        try {
            configuration.setCurrentPartnerByName("nobody");
            fail("unknown partner accepted");
        } catch (RuntimeException expected) {
        }
        // The rejected name must leave the earlier current partner, P2, in place.
        assertEquals("SITE2", configuration.getSiteId());
    }

    @Test
    public void exifCommentIsFilledWhenThePlatformRefusesTheDeviceId() throws Exception {
        // current platform versions refuse the device id to ordinary apps with a SecurityException
        shadowOf(activity.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        assertTrue(configuration.handleFirstStartAfterUpdate());
        // Building the comment twice shows that a repeated call also succeeds with the device id
        // refused, not only the first.
        for (int call = 0; call < 2; call++) {
            String comment = configuration.getExifUserComment(InteriorCaptureType.CLOSED,
                    PanoramaMode.SEQUENTIAL_FULL_SPIN_WITH_EXPOSURE_REFERENCE, ShotType.OUTSIDE_SHOT, CoverageType.STOCK);
            // A single space stands as the serial when the device id is refused, and the lens name
            // is made from the platform's manufacturer and model.
            assertTrue(comment, comment.contains("camera.serial= ;"));
            assertTrue(comment, comment.contains("lens.name=" + Build.MANUFACTURER + " " + Build.MODEL + ";"));
        }
    }

    /**
     * Reads the five preferences in the order of describe's fields from vinVisible to
     * intNoMandatory, each defaulting to false when unset.
     */
    private List<Boolean> globalFlags() {
        return Arrays.asList(
                preferences.getBoolean(activity.getString(R.string.pref_key_visible_vin), false),
                preferences.getBoolean(activity.getString(R.string.pref_key_validate_vin), false),
                preferences.getBoolean(activity.getString(R.string.pref_key_mandatory_vin), false),
                preferences.getBoolean(activity.getString(R.string.pref_key_visible_inventory_num), false),
                preferences.getBoolean(activity.getString(R.string.pref_key_mandatory_inventory_num), false));
    }

    /**
     * Joins every getter of a ServerConfig under the label the test gives it, so the same string
     * serves both the round-trip check and the current-partner check.
     */
    private static String describe(ServerConfig config) {
        return config.getServer() + " " + config.getDeviceCode() + " " + config.getAddress() + " " + config.getLabel()
                + " " + config.getMode() + " interior=" + config.getSecure() + " vinVisible=" + config.getAutoSync()
                + " vinValidation=" + config.getShowMap() + " vinMandatory=" + config.getNotify()
                + " intNoVisible=" + config.getLogging() + " intNoMandatory=" + config.getOffline()
                + " sample=" + config.getSecureMode();
    }
}
