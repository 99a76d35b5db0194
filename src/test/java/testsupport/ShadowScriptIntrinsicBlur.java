package testsupport;

import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicBlur;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host for ScriptIntrinsicBlur (listed in robolectric.properties) on the pixels kept by
 * ShadowRenderScriptData: a box blur of the set radius (horizontal, then vertical pass) per RGBA
 * channel.
 */
@Implements(ScriptIntrinsicBlur.class)
public class ShadowScriptIntrinsicBlur {
    private Allocation input;
    private float radius = 5;

    @Implementation
    protected void setInput(Allocation in) {
        input = in;
    }

    @Implementation
    protected void setRadius(float r) {
        radius = r;
    }

    @Implementation
    protected void forEach(Allocation out) {
        int w = input.getType().getX();
        int h = input.getType().getY();
        int r = Math.max(1, Math.round(radius));
        byte[] src = ShadowRenderScriptData.bytes(input);
        byte[] pass = blur(src, w, h, r, 1, w);
        ShadowRenderScriptData.setBytes(out, blur(pass, h, w, r, w, 1));
    }

    /** Box blur along lines of `len` pixels (`step` apart), `count` lines (`lineStep` apart). */
    private static byte[] blur(byte[] s, int len, int count, int r, int step, int lineStep) {
        byte[] d = new byte[s.length];
        for (int line = 0; line < count; line++) {
            for (int c = 0; c < 4; c++) {
                for (int i = 0; i < len; i++) {
                    int sum = 0;
                    int n = 0;
                    for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                        sum += s[(line * lineStep + k * step) * 4 + c] & 0xff;
                        n++;
                    }
                    d[(line * lineStep + i * step) * 4 + c] = (byte) (sum / n);
                }
            }
        }
        return d;
    }
}
