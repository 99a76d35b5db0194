package pz.utilities.keys;

/**
 * Names preference keys after the method that asked for them: the accessor that calls getKey()
 * is skipped, and the name of the method that called that accessor is returned, e.g.
 * "getThetaGamma" for ApplicationConfiguration.getThetaGamma -> PreferenceHelper.getFloat.
 * The frames are searched by class name, so extra frames of the VM at the top of the stack do
 * not matter.
 */
public class KeyProvider {

    public static String getKey() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        int index = 0;
        // Find this method's own frame.
        while (index < stack.length
                && !(stack[index].getClassName().equals(KeyProvider.class.getName())
                && stack[index].getMethodName().equals("getKey"))) {
            index++;
        }
        // The next frames belong to the accessor that asked for the key.
        index++;
        String accessorClass = stack[index].getClassName();
        while (index < stack.length && stack[index].getClassName().equals(accessorClass)) {
            index++;
        }
        return stack[index].getMethodName();
    }
}
