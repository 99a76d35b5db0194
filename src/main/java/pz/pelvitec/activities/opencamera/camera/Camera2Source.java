/*
 * Answers camera queries through the camera2 CameraManager, which each method fetches from the
 * Context on every call, so no camera handle is kept. An index is a position in the camera id
 * list, and that list is read afresh on each call. On a CameraAccessException a method logs it and
 * returns its default: 0, not front facing, or false.
 */
package pz.pelvitec.activities.opencamera.camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2Source extends CameraBase {
    private final Context context;

    public Camera2Source(Context context) {
        this.context = context;
    }

    /**
     * Checks whether the device's hardware level satisfies the requested level.
     * A LEGACY device only satisfies the LEGACY level itself.
     */
    private boolean isHardwareLevelAtLeast(CameraCharacteristics characteristics, int level) {
        // The level constants do not rise with capability: LEGACY is 2, LIMITED is 0 and FULL is
        // 1, so a plain comparison would rank LEGACY above FULL. A FULL device asked for LIMITED
        // gives 0 <= 1, which is true.
        int deviceLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (deviceLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            return level == deviceLevel;
        }
        return level <= deviceLevel;
    }

    @Override
    public int getCameraCount() {
        CameraManager manager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);

        String[] idList = null;
        int result = 0;

        try {
            // An AssertionError from the id query is caught as well, and the count then stays 0.
            idList = manager.getCameraIdList();
            result = idList.length;
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (AssertionError e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public boolean isFrontFacing(int index) {
        CameraManager manager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);

        boolean isFront = false;

        try {
            String[] idList = manager.getCameraIdList();
            // index must lie inside the id list, because only CameraAccessException is caught
            // here.
            CameraCharacteristics charac = manager.getCameraCharacteristics(idList[index]);
            isFront = charac.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        return isFront;
    }

    public boolean isLegacyHardware(int index) {
        CameraManager manager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);

        boolean result = false;
        try {
            String[] idList = manager.getCameraIdList();
            CameraCharacteristics charac = manager.getCameraCharacteristics(idList[index]);

            // This is true for a LIMITED or higher camera, and false for a LEGACY camera or when
            // the query fails.
            result = this.isHardwareLevelAtLeast(charac, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        } catch (CameraAccessException | NumberFormatException e) {
            e.printStackTrace();
        }

        return result;
    }
}
