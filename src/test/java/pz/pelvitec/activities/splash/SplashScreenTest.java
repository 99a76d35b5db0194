/*
 * Tests how the splash screen fetches a site's feature list from the stub app server run by
 * AppServerRule, then moves on. storePartner writes one partner with a given site id and makes it
 * current; the splash screen then uses that site id in its request. startSplashAndAwaitAnswer
 * waits until the splash screen logs under its tag. The tests then check the raw feature list
 * stored in "dealerData", the boolean feature settings in the default preferences, and the delayed
 * start of the main page.
 */
package pz.pelvitec.activities.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import pz.autrado1.R;
import pz.pelvitec.activities.mainpage.MainPageActivity;
import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.pelvitec.configuration.ImageEditingOption;
import pz.pelvitec.configuration.ServerConfig;
import testsupport.AppServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    /** Stores one partner with the given site id and makes it the current one, as the partner dialog does. */
    private static void storePartner(String siteId) {
        // A throwaway activity provides a context for ApplicationConfiguration, which stores the
        // partner list and the current partner.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ApplicationConfiguration configuration = new ApplicationConfiguration(activity);
        configuration.setPartnerInformation(Collections.singletonList(ServerConfig.create("Dealer", "IM123456789012", "SUB1", siteId,
                ImageEditingOption.NONE, false, true, true, true, true, true, true)));
        configuration.setCurrentPartnerByName("Dealer");
    }

    private static SplashScreen startSplashAndAwaitAnswer() {
        // The log is cleared first, so the wait below only ends on a log entry from this splash
        // run.
        ShadowLog.clear();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        AppServerRule.idleUntil(() -> !ShadowLog.getLogsForTag("SplashScreen").isEmpty());
        return splash;
    }

    @Test
    public void fetchesSiteFeaturesThenOpensMainPage() throws Exception {
        storePartner("SITE2");
        SplashScreen splash = startSplashAndAwaitAnswer();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(splash);
        String served = new String(Files.readAllBytes(new File("stubs/appserver/data/SITE2/features.json").toPath()), StandardCharsets.UTF_8);
        // The response body is stored as received, under "features_" plus the site id, so it must
        // equal the stub file byte for byte.
        assertEquals(served, splash.getSharedPreferences("dealerData", Context.MODE_PRIVATE).getString("features_SITE2", null));
        // Each read passes the opposite of the expected value as default, so the assert passes
        // only if a value was actually written.
        assertFalse(preferences.getBoolean(splash.getString(R.string.pref_key_video_queue), true));
        assertFalse(preferences.getBoolean(splash.getString(R.string.pref_key_sign_documents), true));
        assertTrue(preferences.getBoolean(splash.getString(R.string.pref_key_data_menu), false));
        // features the site does not name fall back to their defaults
        assertTrue(preferences.getBoolean(splash.getString(R.string.pref_key_state_report), false));

        // The main page is not started as soon as the answer arrives; it is started only after
        // 2000 ms of looper time.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverErrorBodiesLeaveTheFeatureFlagsAlone() {
        // NOSITE has no folder on the server ("invalid site-id"), SITE3 has no feature list ("Fatal error")
        for (String siteId : new String[]{"NOSITE", "SITE3"}) {
            storePartner(siteId);
            // The context is taken from a fresh activity, so its preferences are the same ones the
            // splash screen will use.
            Context context = Robolectric.buildActivity(Activity.class).get().getApplicationContext();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // The video-queue flag is preset to false, so an error body that changed the flags
            // would show up as a different value.
            preferences.edit().putBoolean(context.getString(R.string.pref_key_video_queue), false).commit();

            SplashScreen splash = startSplashAndAwaitAnswer();

            assertFalse(siteId, preferences.getBoolean(splash.getString(R.string.pref_key_video_queue), true));
            // Error bodies are not stored as a feature list for that site.
            assertFalse(siteId, splash.getSharedPreferences("dealerData", Context.MODE_PRIVATE).contains("features_" + siteId));
        }
    }
}
