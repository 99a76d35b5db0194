/*
 * Holds TYPE_KEY, a public static key string that is not final.
 */
package pz.pelvitec.activities.opencamera.overlay;

public final class Constants {
    @SuppressWarnings("WeakerAccess")
    public static String TYPE_KEY = "TYPE";
}
