/*
 * Shows a progress dialog built from a custom layout, with its own title, message, progress bar
 * and a "current/max" counter. The constructor looks up each view once. Callers should call
 * setMaxProgress before updateProgress, because the counter text uses the stored maximum, which is
 * 0 until it is set. The cancel button only dismisses the dialog.
 */
package app.utilities;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import pz.autrado1.R;

public class ProgressReportDialog extends Dialog implements android.view.View.OnClickListener
{
    TextView progressReport = null;
    TextView titleView = null;
    TextView messageView = null;
    View contentView = null;
    ProgressBar progressBar;
    Button cancelButton;
    Context context;
    int maxProgress;

    public ProgressReportDialog(Context context)
    {
        super(context, R.style.PauseDialog);
        this.context = context;

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);  // Disable the dialog's own title bar
        // Has to come after requestWindowFeature, since window features cannot be requested once
        // content is set; the findViewById calls below rely on this layout.
        this.setContentView(R.layout.view_custom_progress_dialog);
        progressReport = (TextView)this.findViewById(R.id.dialogProgressReport);
        titleView = (TextView)this.findViewById(R.id.setProgresstitle);
        messageView = (TextView)this.findViewById(R.id.setProgressMessage);
        cancelButton = (Button)findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);
        progressBar = (ProgressBar)findViewById(R.id.dialogProgressBar);
    }

    /**
     * Update the progress bar.
     */
    public void updateProgress(int val)
    {
        progressBar.setProgress(val);
        // For val 3 and a maximum of 10 the text reads "3/10"; the bar clamps to its maximum but
        // the text does not.
        progressReport.setText(val + "/" + maxProgress);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setMaxProgress(int maxProgress)
    {
        progressBar.setMax(maxProgress);
        // Kept here because updateProgress builds the counter text from it.
        this.maxProgress = maxProgress;
    }

    @Override
    public void onClick(View v) {
        this.dismiss();
    }

    @Override
    public void setTitle(int stringResource)
    {
        // super keeps the window title in step even though the title bar is hidden; the visible
        // title is titleView.
        super.setTitle(stringResource);
        titleView.setText(context.getResources().getString(stringResource));
    }

    @Override
    public void setTitle(CharSequence text)
    {
        super.setTitle(text);
        titleView.setText(text);
    }
}
