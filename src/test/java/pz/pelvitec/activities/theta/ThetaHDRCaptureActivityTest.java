/*
 * Drives ThetaHDRCaptureActivity against a local HTTP camera server, on Robolectric with native
 * graphics. Each test points the "ThetaIpAddress" preference at that server's port, starts the
 * activity, clicks the shutter, and waits in capture until the shutter is enabled again. The first
 * test reaches the activity through the main page's 360° button and checks the full result: the
 * JPEG in the vehicle's record folder, its EXIF comment, the emptied camera and the viewer intent.
 * The other two tests start the activity directly with a preset output folder and file pattern.
 * One covers a camera without sessions; the other covers a server whose every reply is "{}".
 */
package pz.pelvitec.activities.theta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.utilities.UI.DialogResult;
import pz.autrado1.R;
import pz.pelvitec.activities.mainpage.MainPageActivity;
import pz.pelvitec.activities.mainpage.MainPageJobsTest;
import testsupport.ShadowBlockingDialogs;
import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.utilities.player360.MD360PlayerActivity;
import testsupport.ShadowDeviceStorage;
import theta.ThetaCameraServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowBlockingDialogs.class)
public class ThetaHDRCaptureActivityTest {
    /**
     * Robolectric's application, shared by the preference writes and by the activity intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The intent of MainPageActivity.onStartThetaCapture, with the Theta address setting pointed at the stand-in. */
    private ThetaHDRCaptureActivity start(int port, File target) {
        // commit() writes synchronously, so the activity sees the new address as soon as setup()
        // runs onCreate.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("ThetaIpAddress", "127.0.0.1:" + port).commit();
        Intent intent = new Intent(app, ThetaHDRCaptureActivity.class);
        // The trailing slash lets the activity append the file name directly; the tests later
        // expect "%s" to become "HDR", giving interiorHDR.jpg.
        intent.putExtra("PRESET_OUTPUT_DIRECTORY", target.getPath() + "/");
        intent.putExtra("PRESET_OUTPUT_FILENAME", "interior%s.jpg");
        // setup() takes the activity through create, start and resume, so the shutter button
        // exists before capture clicks it.
        return Robolectric.buildActivity(ThetaHDRCaptureActivity.class, intent).setup().get();
    }

    /** Clicks the shutter and lets the capture task run until the button is enabled again. */
    private static void capture(Activity activity) throws InterruptedException {
        // The click starts the capture; the shutter stays disabled while it runs, and the loop
        // below watches for that.
        activity.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Polls at most 600 times with 50 ms sleeps, about 30 s, idling the main looper so the
        // task's callbacks can post. A timeout does not fail here; the caller's assertions fail
        // instead.
        for (int i = 0; i < 600 && !activity.findViewById(R.id.fab).isEnabled(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    @Config(shadows = ShadowDeviceStorage.class)
    public void mainPageCaptureWritesTheMerged360ImageIntoTheVehicleRecord() throws Exception {
        // Reuses the main-page test's setUp and tearDown so a vehicle record with VIN 4711 exists;
        // tearDown runs in the finally block.
        MainPageJobsTest main = new MainPageJobsTest();
        main.setUp();
        // Port 0 lets the system choose a free port, read back with getPort. The value 512 matches
        // the asserted image width.
        ThetaCameraServer camera = ThetaCameraServer.start(0, true, 512);
        try {
            // Set before the main page starts, because this path builds the capture intent from
            // the page and not from the start helper.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("ThetaIpAddress", "127.0.0.1:" + camera.getPort()).commit();
            // The vehicle's record folder exists (it holds masterdata.json) when the 360° button is pressed.
            MainPageActivity page = MainPageJobsTest.startWithVehicle();
            page.findViewById(R.id.action_button_create_interior_capture_360).performClick();
            // The intent the 360° button fired is replayed into a fresh activity controller, so
            // the test runs the same extras the page would send.
            ThetaHDRCaptureActivity activity = Robolectric.buildActivity(ThetaHDRCaptureActivity.class,
                    shadowOf(page).getNextStartedActivity()).setup().get();
            capture(activity);

            // The records base path is supplied through ShadowDeviceStorage from this test's
            // @Config.
            File result = new File(new File(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH, "4711"), "interiorHDR.jpg");
            assertTrue(result.exists());
            Bitmap image = BitmapFactory.decodeFile(result.getPath());
            assertEquals(512, image.getWidth());
            assertEquals(256, image.getHeight());
            // processed from the merged exposures: the windows stay brighter than the floor
            assertTrue(Color.luminance(image.getPixel(16, 80)) > Color.luminance(image.getPixel(16, 230)) + 0.2f);
            String comment = new ExifInterface(result.getPath()).getAttribute(ExifInterface.TAG_USER_COMMENT);
            assertTrue(comment, comment.contains("vin=4711;") && comment.contains("image.type=equirectangular_interior;")
                    && comment.contains("camera.name=THETAS;"));
            // the picture was taken and deleted on the camera
            assertEquals(0, camera.getFileCount());

            // the tile opens the 360 viewer on the file
            activity.findViewById(R.id.iv_theta_mid_only_image).performClick();
            // Clicking the image tile must start MD360PlayerActivity with the saved file's Uri as
            // data.
            Intent viewer = shadowOf(activity).getNextStartedActivity();
            assertEquals(MD360PlayerActivity.class.getName(), viewer.getComponent().getClassName());
            assertEquals(Uri.fromFile(result), viewer.getData());
        } finally {
            camera.stop();
            main.tearDown();
        }
    }

    @Test
    public void sessionlessCameraIsReadThroughItsFileUrl() throws Exception {
        // THETA V: no session, the picture is fetched from its fileUrl and "all" is deleted
        ThetaCameraServer camera = ThetaCameraServer.start(0, false, 256);
        try {
            File target = new File(app.getExternalFilesDir(null), "DCIM/records/WVWZZZ1JZXW000006");
            // Here the camera is started with false, with no session, per the comment above. The
            // 256 width gives a 128-row result, again half the width.
            capture(start(camera.getPort(), target));

            Bitmap image = BitmapFactory.decodeFile(new File(target, "interiorHDR.jpg").getPath());
            assertEquals(256, image.getWidth());
            assertEquals(128, image.getHeight());
            assertEquals(0, camera.getFileCount());
        } finally {
            camera.stop();
        }
    }

    @Test
    public void malformedCameraReplyIsReportedAsError() throws Exception {
        // a camera that answers every command with an empty JSON object
        HttpServer camera = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single context on "/" catches every command path and answers 200 with a 2-byte body,
        // so no command gets the fields it expects.
        camera.createContext("/", exchange -> {
            byte[] reply = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            OutputStream out = exchange.getResponseBody();
            out.write(reply);
            out.close();
        });
        camera.start();
        try {
            File target = new File(app.getExternalFilesDir(null), "DCIM/records/WVWZZZ1JZXW000003");
            ThetaHDRCaptureActivity activity = start(camera.getAddress().getPort(), target);
            // Clears the dialog titles recorded so far; press(Negative) then sets the answer the
            // blocking dialog receives.
            ShadowBlockingDialogs.reset();
            ShadowBlockingDialogs.press(DialogResult.Negative);
            capture(activity);

            // Exactly one dialog may appear, the not-connected alert, and no image or viewer
            // activity may follow.
            assertEquals(Arrays.asList(app.getString(R.string.alert_caption_theta_is_not_connected)), ShadowBlockingDialogs.titles);
            assertFalse(new File(target, "interiorHDR.jpg").exists());
            assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        } finally {
            // Zero means stop without waiting for open exchanges.
            camera.stop(0);
        }
    }
}
