package pz.autrado1.start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import pz.pelvitec.activities.splash.SplashScreen;
import testsupport.ShadowDeviceStorage;
import testsupport.AppServerRule;
import testsupport.S3ProxyRule;
import theta.ThetaCameraServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): brings up the stand-ins (app server, S3 through s3proxy, Theta
 * camera) on loopback and points the app's settings at them, launches the manifest's launcher
 * activity in Robolectric, lets the splash delay pass so that the main page opens, prints the
 * texts the screen shows and writes a screenshot to target/start/main-page.png.
 * It is run on its own in a JVM of its own (mvn test-compile exec:exec@start, see pom.xml), asserts
 * nothing and is not a test; Robolectric's runner only provides the Android host.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = ShadowDeviceStorage.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO);

        AppServerRule appServer = AppServerRule.start();
        S3ProxyRule s3 = S3ProxyRule.start();
        ThetaCameraServer theta = ThetaCameraServer.start(0, true);
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString("ThetaIpAddress", "127.0.0.1:" + theta.getPort()).commit();
        try {
            System.out.println("Stand-ins: app server " + appServer + ", S3 " + s3 + ", Theta " + theta);

            Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            Activity splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
            print("Splash screen", splash.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

            Intent next = shadowOf(splash).getNextStartedActivity();
            Class<? extends Activity> mainClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            final ActivityController<? extends Activity> main = Robolectric.buildActivity(mainClass, next);
            // The main page may open a dialog that waits for the user in a nested message loop
            // (BlockingDialogs). The screen is shown by a task posted from another thread, which
            // that loop runs as well as the test's own idling; it ends the start.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    return;
                }
                mainHandler.post(() -> {
                    show(main.get());
                    System.out.println("Start done.");
                    System.out.flush();
                    // The program ends here, as when the user leaves it (a dialog may still wait).
                    Runtime.getRuntime().halt(0);
                });
            }).start();
            main.setup();
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
        } finally {
            theta.stop();
            s3.stop();
            appServer.stop();
        }
    }

    public static void main(String[] args) {
        JUnitCore.main(StartProgram.class.getName());
    }

    private static void show(Activity main) {
        print(main.getClass().getSimpleName(), main.getWindow().getDecorView());
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialogs.add(dialog);
                print("Dialog", dialog.getWindow().getDecorView());
            }
        }
        try {
            System.out.println("Screenshot: " + screenshot(main, dialogs).getAbsolutePath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(String title, View root) {
        System.out.println("=== " + title);
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static File screenshot(Activity activity, List<Dialog> dialogs) throws IOException {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0) {
            // Not laid out yet: the dialog opened while the page was still being created.
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        for (Dialog dialog : dialogs) {
            View dialogRoot = dialog.getWindow().getDecorView();
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        File folder = new File("target/start");
        folder.mkdirs();
        File png = new File(folder, "main-page.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
