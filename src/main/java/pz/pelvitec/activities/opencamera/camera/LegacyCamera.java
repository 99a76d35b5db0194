/*
 * Answers the same camera queries through the older android.hardware.Camera API, which addresses
 * cameras directly by index; a failed info lookup is logged and reported as not front facing.
 */
package pz.pelvitec.activities.opencamera.camera;

import android.hardware.Camera;

public class LegacyCamera extends CameraBase {
    @Override
    public int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    @Override
    public boolean isFrontFacing(int index) {
        boolean isFront = false;
        try {
            Camera.CameraInfo i = new Camera.CameraInfo();
            Camera.getCameraInfo(index, i);
            isFront = i.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return isFront;
    }
}
