/*
 * Keeps the pixel bytes behind RenderScript allocations in one static map keyed by the id that put
 * hands out, so the data does not belong to any one RenderScript instance. Creating from a bitmap
 * converts ARGB ints to RGBA bytes, Data2D stores a copy of the caller's array, the reads copy
 * stored bytes out, CopyToBitmap converts them back and ObjDestroy drops the entry. bytes and
 * setBytes reach the same arrays through an allocation's mID field.
 */
package testsupport;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowRenderScript;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Host for RenderScript allocations (listed in robolectric.properties): each allocation keeps its
 * pixels as RGBA bytes (4 per pixel, the layout of a U8_4 allocation made from an ARGB_8888
 * bitmap), so data copied in can be read back and copied to a bitmap. Use with
 * ShadowScriptIntrinsicBlur for the blur.
 */
@Implements(value = RenderScript.class, isInAndroidSdk = false)
public class ShadowRenderScriptData extends ShadowRenderScript {
    /**
     * Only ever incremented, so an id is not handed out twice in one JVM.
     */
    private static long nextId = 100;
    private static final Map<Long, byte[]> data = new HashMap<>();

    /** The RGBA bytes of an allocation (null before anything was written to it). */
    public static synchronized byte[] bytes(Allocation allocation) {
        return data.get((Long) ReflectionHelpers.getField(allocation, "mID"));
    }

    public static synchronized void setBytes(Allocation allocation, byte[] pixels) {
        // Stores the array itself, so later changes to it show in the allocation.
        data.put((Long) ReflectionHelpers.getField(allocation, "mID"), pixels);
    }

    private static byte[] pixels(Bitmap bmp) {
        int n = bmp.getWidth() * bmp.getHeight();
        int[] argb = new int[n];
        bmp.getPixels(argb, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        byte[] rgba = new byte[n * 4];
        for (int i = 0; i < n; i++) {
            // The cast keeps the low byte of each shift; for example, ARGB 0x80FF4020 becomes
            // bytes FF, 40, 20, 80 (R, G, B, A).
            rgba[i * 4] = (byte) (argb[i] >> 16);
            rgba[i * 4 + 1] = (byte) (argb[i] >> 8);
            rgba[i * 4 + 2] = (byte) argb[i];
            rgba[i * 4 + 3] = (byte) (argb[i] >>> 24);
        }
        return rgba;
    }

    /**
     * A null array reserves an id without an entry, so bytes() gives null until data is written.
     */
    private static synchronized long put(byte[] pixels) {
        long id = nextId++;
        if (pixels != null) {
            data.put(id, pixels);
        }
        return id;
    }

    private static synchronized void read(long id, Object d, int sizeBytes) {
        byte[] src = data.get(id);
        if (src != null) {
            // Copies at most the shorter length, leaving any extra destination bytes as they were;
            // nothing is copied when no data was written.
            System.arraycopy(src, 0, d, 0, Math.min(src.length, sizeBytes));
        }
    }

    @Implementation
    protected long rsnAllocationCreateTyped(long con, long type, int mip, int usage, long pointer) {
        return put(null);
    }

    @Implementation
    protected long rsnAllocationCreateFromBitmap(long con, long type, int mip, Bitmap bmp, int usage) {
        return put(pixels(bmp));
    }

    @Implementation
    protected long rsnAllocationCreateBitmapBackedAllocation(long con, long type, int mip, Bitmap bmp, int usage) {
        return put(pixels(bmp));
    }

    @Implementation
    protected void rsnAllocationRead(long con, long id, Object d, int dt, int mSize, boolean usePadding) {
        // The destination must be a byte[]; its own length caps the copy.
        read(id, d, ((byte[]) d).length);
    }

    @Implementation
    protected void rsnAllocationRead2D(long con, long id, int xoff, int yoff, int mip, int face, int w, int h, Object d, int sizeBytes, int dt, int mSize, boolean usePadding) {
        read(id, d, sizeBytes);
    }

    @Implementation
    protected void rsnAllocationData2D(long con, long id, int xoff, int yoff, int mip, int face, int w, int h, Object d, int sizeBytes, int dt, int mSize, boolean usePadding) {
        synchronized (ShadowRenderScriptData.class) {
            // Offsets and size are not used: the whole stored array is replaced by a copy, so the
            // caller's array can change afterwards.
            data.put(id, ((byte[]) d).clone());
        }
    }

    @Implementation
    protected void rsnAllocationCopyToBitmap(long con, long id, Bitmap bmp) {
        byte[] src;
        synchronized (ShadowRenderScriptData.class) {
            src = data.get(id);
        }
        // With no data written, the bitmap keeps its pixels.
        if (src == null) {
            return;
        }
        int n = bmp.getWidth() * bmp.getHeight();
        int[] argb = new int[n];
        for (int i = 0; i < n; i++) {
            // Masking with 0xff stops sign extension: byte 0x80 is -128 and would otherwise set
            // all the high bits.
            argb[i] = ((src[i * 4 + 3] & 0xff) << 24) | ((src[i * 4] & 0xff) << 16)
                    | ((src[i * 4 + 1] & 0xff) << 8) | (src[i * 4 + 2] & 0xff);
        }
        bmp.setPixels(argb, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
    }

    @Implementation
    protected void rsnObjDestroy(long con, long id) {
        synchronized (ShadowRenderScriptData.class) {
            data.remove(id);
        }
    }
}
