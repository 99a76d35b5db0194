package app.utilities.UI;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import pz.autrado1.R;

public final class BlockingChoiceDialog
{
    /**
     * This flag is separate from the one in BlockingDialogs, so one dialog from each class can be
     * waiting at the same time.
     */
    private static boolean dialogOpen = false;

    public static ChoiceResult showChoiceDialogByResource(final Context context, int title, int list, int checked, int[] disabled)
    {
        // list is a string-array resource id. The thirdButton value of -1 means there is no
        // neutral button.
        return showChoiceDialog(context, title, context.getResources().getStringArray(list), checked, disabled, R.string.ok, R.string.cancel, -1);
    }

    /**
     * Show a view for displaying a list with a checkbox next to each item.
     *
     * @param context, parent context
     * @param title, the main heading
     * @param list, the array of items to display
     * @param checked, the index of the item that should be initially checked
     * @param disabled, array of indexes that represent items that should be disabled
     * @param okText, text for the Positive button
     * @param noText, text for the Negative button
     * @param thirdButton, text for the Neutral button
     *
     * @return a <ChoiceResult> with the clicked button and the text and index of the selected item
     */
    public static ChoiceResult showChoiceDialog(final Context context, int title, String[] list, int checked, int[] disabled, int okText, int noText, int thirdButton)
    {
        // A multi-choice list is kept to at most one checked row. It blocks like BlockingDialogs
        // and needs a thread with a Looper.
        if (BlockingChoiceDialog.dialogOpen)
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
        BlockingChoiceDialog.dialogOpen = true;


        // -1 means nothing is selected, and the result then has null text.
        final int[] index = {-1};
        boolean[] initialChecks = new boolean[list.length];

        // true if one of the available options is initially checked
        boolean hasDefault = false;
        // A checked value out of range, for example -1, preselects nothing.
        if(checked >= 0 && checked < list.length )
        {
            initialChecks[checked] = true;
            hasDefault = true;
            index[0] = checked;
        }

        // create the actual dialog
        final DialogResult[] result = new DialogResult[1];
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.PauseDialog);
        builder.setTitle(context.getString(title))
                .setCancelable(false)
                .setMultiChoiceItems(list, initialChecks, new DialogInterface.OnMultiChoiceClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // enable ok button
                        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.app_green));
                        // store selected index
                        index[0] = which;
                        ListView items = ((AlertDialog) dialog).getListView();
                        // uncheck old selection
                        for (int i = 0; i < items.getCount(); i++) {
                            items.setItemChecked(i, false);
                            initialChecks[i] = false;
                        }
                        // check if item at index specified by 'which' is disabled
                        boolean enableOK = false;
                        // enableOK ends up true when the tapped row is listed in disabled. That
                        // row still becomes index[0], but it stays unchecked and OK is greyed out
                        // and disabled.
                        for(int i = 0; i < disabled.length; i++) {
                            if (disabled[i] == which) {
                                enableOK = true;
                            }
                        }
                        if(!enableOK){
                            // item is not disabled so check it
                            items.setItemChecked(which, true);
                            initialChecks[which] = true;
                        }
                        else{
                            // item is disabled so disable ok button
                            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.gray));
                        }
                    }
                })
                .setPositiveButton(okText, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result[0] = DialogResult.Positive;
                        handler.sendMessage(handler.obtainMessage());
                    }
                })
                .setNegativeButton(noText, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        result[0] = DialogResult.Negative;
                        handler.sendMessage(handler.obtainMessage());
                    }
                });

        // -1 means no neutral button, and Other is then never returned.
        if (thirdButton != -1)
        {
            builder.setNeutralButton(thirdButton, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    result[0] = DialogResult.Other;
                    handler.sendMessage(handler.obtainMessage());
                }
            });
        }
        final AlertDialog dialog = builder.create();

        // This runs only when nothing is preselected. OK starts disabled and grey, and the listed
        // rows are disabled by their child position in the list view.
        if(!hasDefault) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.gray));
                    if(disabled.length > 0) {
                        for (int i = 0; i < disabled.length; i++) {
                            View v = dialog.getListView().getChildAt(disabled[i]);
                            if (v != null) {
                                v.setEnabled(false);
                            }
                        }
                    }
                }
            });
        }

        dialog.show();
        // getButton returns the buttons only after show(). The show listener runs later from the
        // message queue, so its grey OK overrides the green set here.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.app_red));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.app_green));
        try
        {
            Looper.loop(); // ...and loop!
        }
        catch (RuntimeException e2)
        {
        }
        BlockingChoiceDialog.dialogOpen = false;
        // button is null if the wait ended without a press, and an index of -1 gives null text.
        return new ChoiceResult(result[0], index[0] == -1 ? null : list[index[0]], index[0]);
    }
}
