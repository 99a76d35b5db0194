package app.utilities;

/**
 * Common result callback interface
 *
 */
public interface ResultCallback
{
    /**
     * This has a single method, so an anonymous class or lambda can implement it.
     */
    public void onResult(int result, String string);
}
