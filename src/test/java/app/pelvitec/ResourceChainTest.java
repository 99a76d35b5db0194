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

import pz.autrado1.R;

/** The build chain: aapt's resource table loads in Robolectric, and R agrees with ResourceIds. */
@RunWith(RobolectricTestRunner.class)
public class ResourceChainTest {

    @Test
    public void layoutInflatesWithItsStrings() {
        Context context = RuntimeEnvironment.getApplication();
        ViewGroup splash = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_splash, null);
        TextView title = (TextView) splash.getChildAt(0);
        assertEquals(context.getString(R.string.app_name), title.getText().toString());
    }

    @Test
    public void reflectedNamesResolveToTheCompiledResources() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int key = ResourceIds.StringIds.class.getDeclaredField("pref_key_video_queue").getInt(null);
        assertEquals(R.string.pref_key_video_queue, key);
        assertEquals("pref_key_video_queue", context.getString(key));
        int black = ResourceIds.Drawable2.class.getDeclaredField("black").getInt(null);
        assertEquals(R.drawable.black, black);
    }
}
