/*
 * Robolectric tests of the compiled resources. One inflates the splash layout and compares its
 * first text with the app name. The other checks that looking up resource ids by name in
 * ResourceIds classes yields the same ids as the generated R fields.
 */
package app.pelvitec;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.utilities.IOUtilities;
import pz.autrado1.R;

/** The build chain: aapt's resource table loads in Robolectric, and R agrees with ResourceIds. */
@RunWith(RobolectricTestRunner.class)
public class ResourceChainTest {

    @Test
    public void layoutInflatesWithItsStrings() {
        Context context = RuntimeEnvironment.getApplication();
        ViewGroup splash = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_splash, null);
        // Assumes the title is the first child of the splash root.
        TextView title = (TextView) splash.getChildAt(0);
        assertEquals(context.getString(R.string.app_name), title.getText().toString());
    }

    @Test
    public void reflectedNamesResolveToTheCompiledResources() {
        Context context = RuntimeEnvironment.getApplication();
        // The name-based lookup must return exactly the id of the generated R field, or the
        // comparison below fails.
        int key = IOUtilities.getIntConstant("pref_key_video_queue", ResourceIds.StringIds.class);
        assertEquals(R.string.pref_key_video_queue, key);
        // The string stored under this key is its own name.
        assertEquals("pref_key_video_queue", context.getString(key));
        // Drawables and view ids are looked up through their own ResourceIds nested classes.
        assertEquals(R.drawable.black, IOUtilities.getIntConstant("black", ResourceIds.Drawable2.class));
        assertEquals(R.id.iv_theta_mid_image3, IOUtilities.getIntConstant("iv_theta_mid_image3", ResourceIds.Id.class));
    }
}
