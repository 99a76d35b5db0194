package app.utilities.UI;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import pz.autrado1.R;

/**
 *
 * Class to provide blocking confirmation dialog windows using the Material Dialogs library.
 * Blocking waits for the user to respond rather than having a callback.
 */
public final class BlockingDialogs
{
    /**
     * Set while a blocking dialog waits. A second call made during the wait throws instead of
     * nesting another loop.
     */
    private static boolean dialogOpen = false;


    /**
     * Show a dialog with an image
     *
     * @param context parent context
     * @param image   image icon to display
     * @param title   - title of the dialog
     * @param text    - body text of the dialog
     * @param okText  - text of the positive button
     * @param noText  - text of the negative button
     * @param thirdButton - text of the neutral button
     * @return DialogResult enum value which will be Positive, Negative or Other
     */
    public static DialogResult showDialogForResult(final Context context, final Drawable image, final String title, final String text, final String okText, final String noText, final String thirdButton)
    {
        // Call this on a thread with a Looper, normally the UI thread. The Handler binds to that
        // looper, and the wait below runs it.
        if (BlockingDialogs.dialogOpen)
        {
            throw new RuntimeException();
        }
        // throwing here ends the nested Looper.loop() below
        final Handler handler = new Handler()
        {
            @Override
            public void handleMessage(Message mesg)
            {
                // The message is sent only after a click callback has stored the result, so the
                // result is set before the wait ends.
                throw new RuntimeException();
            }
        };

        // This is set only after the check above passes, and cleared once the wait ends.
        BlockingDialogs.dialogOpen = true;
        // A one-element array lets the anonymous callbacks write back to an effectively final
        // local. It stays null if the wait ends without a button press.
        final DialogResult[] result = new DialogResult[1];

        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(text)
                .positiveText(okText)
                .negativeText(noText)
                .neutralText(thirdButton)
                .icon(image)
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which)
                    {
                        result[0] = DialogResult.Positive;
                        handler.sendMessage(handler.obtainMessage());
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which)
                    {
                        result[0] = DialogResult.Negative;
                        handler.sendMessage(handler.obtainMessage());
                    }
                })
                .onNeutral(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which)
                    {
                        result[0] = DialogResult.Other;
                        handler.sendMessage(handler.obtainMessage());
                    }
                })
                .show();

        // These colors are applied to the built dialog's buttons, overriding the theme: red for
        // negative and green for positive.
        dialog.getActionButton(DialogAction.NEGATIVE).setTextColor(context.getResources().getColor(R.color.app_red));
        dialog.getActionButton(DialogAction.POSITIVE).setTextColor(context.getResources().getColor(R.color.app_green));

        try
        {
            // This runs the calling thread's message queue here, so the UI stays live while the
            // method waits. Any RuntimeException from work run in this loop, not only the
            // handler's, ends the wait.
            Looper.loop(); // ...and loop!
        }
        catch (RuntimeException e2)
        {
        }
        // The flag is cleared after the loop has ended by exception, so the next dialog can open.
        BlockingDialogs.dialogOpen = false;
        return result[0];
    }

    /**
     * Show a dialog with an image with only 1 positive button
     *
     * @param context parent context
     * @param image   image icon to display
     * @param title   - title of the dialog
     * @param text    - body text of the dialog
     * @param okText  - text of the positive button
     */
    public static void showMessageDialog(final Context context, final Drawable image, final String title, final String text, final String okText)
    {
        // This uses the same blocking scheme with one button. It returns nothing and only waits
        // for the press.
        if (BlockingDialogs.dialogOpen)
        {
            throw new RuntimeException();
        }
        // throwing here ends the nested Looper.loop() below
        final Handler handler = new Handler()
        {
            @Override
            public void handleMessage(Message mesg)
            {
                throw new RuntimeException();
            }
        };
        BlockingDialogs.dialogOpen = true;

        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(text)
                .positiveText(okText)
                .cancelable(false)
                .icon(image)
                .onPositive(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which)
                    {
                        handler.sendMessage(handler.obtainMessage());
                    }
                })
                .show();

        dialog.getActionButton(DialogAction.POSITIVE).setTextColor(context.getResources().getColor(R.color.app_green));

        try
        {
            Looper.loop(); // ...and loop!
        }
        catch (RuntimeException e2)
        {
        }
        BlockingDialogs.dialogOpen = false;
    }

    /**
     * Show a confirmation dialog with an image
     *
     * @param context parent context
     * @param image   image icon to display
     * @param title   - title of the dialog
     * @param text    - body text of the dialog
     * @param okText  - text of the positive button
     * @param noText  - text of the negative button
     * @return true if the Positive button was pressed, false for the negative button
     */
    public static boolean showConfirmDialog(final Context context, final Drawable image, final String title, final String text, final String okText, final String noText)
    {
        if (BlockingDialogs.dialogOpen)
        {
            throw new RuntimeException();
        }
        // throwing here ends the nested Looper.loop() below
        final Handler handler = new Handler()
        {
            @Override
            public void handleMessage(Message mesg)
            {
                throw new RuntimeException();
            }
        };

        BlockingDialogs.dialogOpen = true;
        // This starts false, so a wait that ends without a press reports the same as the negative
        // button.
        final boolean[] confirm = new boolean[1];

        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(title)
                .content(text)
                .positiveText(okText)
                .negativeText(noText)
                .icon(image)
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which)
                    {
                        confirm[0] = true;
                        handler.sendMessage(handler.obtainMessage());
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which)
                    {
                        confirm[0] = false;
                        handler.sendMessage(handler.obtainMessage());
                    }
                })
                .show();

        dialog.getActionButton(DialogAction.NEGATIVE).setTextColor(context.getResources().getColor(R.color.app_red));
        dialog.getActionButton(DialogAction.POSITIVE).setTextColor(context.getResources().getColor(R.color.app_green));

        try
        {
            Looper.loop(); // ...and loop!
        }
        catch (RuntimeException e2)
        {
        }
        BlockingDialogs.dialogOpen = false;
        return confirm[0];
    }

}
