package testsupport;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import pz.autrado1.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app-server stand-in (stubs/appserver) on a free loopback port with its data folder
 * stubs/appserver/data and points the server-address setting at it.
 * Use as {@code @Rule public AppServerRule server = new AppServerRule();} (then {@link #url()}),
 * or call {@link #start()} / {@link #stop()} yourself inside a Robolectric test.
 */
public class AppServerRule extends ExternalResource {
    private static String baseUrl;

    /**
     * Starts the server and stores its address in pref_key_server_address. The returned handle's
     * toString() (and {@link #url()}) is that address, "http://127.0.0.1:PORT".
     */
    public static AppServerRule start() {
        try {
            File data = new File(System.getProperty("basedir", "."), "stubs/appserver/data");
            baseUrl = "http://127.0.0.1:" + AppServer.start(0, data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(RuntimeEnvironment.getApplication().getString(R.string.pref_key_server_address), baseUrl)
                .commit();
        return new AppServerRule();
    }

    public static void stop() {
        AppServer.stop();
    }

    /** The base URL of the running server. */
    public static String url() {
        return baseUrl;
    }

    /** Idles the main looper until the condition holds (e.g. an HttpRequester's answer arrived), at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public String toString() {
        return baseUrl;
    }

    @Override
    protected void before() {
        start();
    }

    @Override
    protected void after() {
        stop();
    }
}
