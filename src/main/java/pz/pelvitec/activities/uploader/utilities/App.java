/*
 * Stores the running Application instance in a static field when the process creates it in
 * onCreate.
 */
package pz.pelvitec.activities.uploader.utilities;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        App.context = this;
    }
}
