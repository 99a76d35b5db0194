package pz.pelvitec.activities.videoeditor.helper;

/**
 * Booleans are stored as INTEGER columns: 1 for true, 0 for false.
 */
public class FlagConverter {

    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }

    public static boolean toBoolean(int value) {
        return value != 0;
    }
}
