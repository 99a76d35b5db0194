package testsupport;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import app.utilities.UI.BlockingDialogs;
import app.utilities.UI.DialogResult;

/**
 * BlockingDialogs waits in a nested Looper.loop() that ends by an exception; under Robolectric's
 * paused main looper such an exception marks the looper as crashed and the test thread hangs. This
 * shadow answers each blocking dialog with the button the test queued (the user's press) and
 * records its title.
 */
@Implements(BlockingDialogs.class)
public class ShadowBlockingDialogs {
    private static final Deque<DialogResult> answers = new ArrayDeque<>();
    public static final List<String> titles = new ArrayList<>();

    public static void reset() {
        answers.clear();
        titles.clear();
    }

    /** Queues the button the user presses in the next blocking dialog. */
    public static void press(DialogResult button) {
        answers.add(button);
    }

    private static DialogResult next(String title) {
        titles.add(title);
        if (answers.isEmpty()) {
            throw new AssertionError("unexpected blocking dialog: " + title);
        }
        return answers.poll();
    }

    @Implementation
    protected static DialogResult showDialogForResult(Context context, Drawable image, String title, String text, String okText, String noText, String thirdButton) {
        return next(title);
    }

    @Implementation
    protected static void showMessageDialog(Context context, Drawable image, String title, String text, String okText) {
        titles.add(title);
    }

    @Implementation
    protected static boolean showConfirmDialog(Context context, Drawable image, String title, String text, String okText, String noText) {
        return next(title) == DialogResult.Positive;
    }
}
