package pz.pelvitec.activities.opencamera.camera;

/**
 * Common view of the device cameras, whichever camera API reports them.
 */
public abstract class CameraBase {
    public abstract int getCameraCount();

    public abstract boolean isFrontFacing(int index);
}
