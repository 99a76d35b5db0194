package testsupport;

import android.os.Environment;

import org.apache.commons.io.FileUtils;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * External storage as on a phone: one root for the whole run (ApplicationConfiguration fixes its
 * paths when it loads, so they must stay valid from test to test), and getExternalStoragePublicDirectory
 * creates only the standard folders (Robolectric's creates any path it is given, so reading
 * "DCIM/records/<vin>/masterdata.json" would leave a folder of that name behind).
 */
@Implements(Environment.class)
public class ShadowDeviceStorage extends ShadowEnvironment {
    private static File root;

    public static synchronized File root() {
        if (root == null) {
            try {
                root = Files.createTempDirectory("mainpage-storage").toFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            final File created = root;
            Runtime.getRuntime().addShutdownHook(new Thread(() -> FileUtils.deleteQuietly(created)));
        }
        return root;
    }

    /** Empties the storage and mounts it. */
    public static void clear() throws IOException {
        FileUtils.cleanDirectory(root());
        setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Implementation
    protected static File getExternalStorageDirectory() {
        return root();
    }

    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        File folder = new File(root(), type);
        if (!type.contains("/")) {
            folder.mkdirs();
        }
        return folder;
    }
}
