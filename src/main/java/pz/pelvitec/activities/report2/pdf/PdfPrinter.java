/*
 * Runs a print adapter's lifecycle in order: onStart, onLayout with the fixed attributes, then
 * onWrite of all pages once layout finishes. Pages go into a temporary file in the cache folder
 * that bears the final file name. A finished write moves it into the target folder, replacing any
 * file already there. A failed or cancelled write deletes the temporary file. Each outcome,
 * including a failed layout or a file that cannot be opened, ends with onFinish.
 */
package pz.pelvitec.activities.report2.pdf;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Drives a PrintDocumentAdapter without the print dialog: it lays the document out with the given
 * attributes and writes all pages into a file. The pages are first written to a file in the cache
 * folder, which is moved to its place once the adapter reports the write as finished.
 */
public class PdfPrinter {
    private static final String TAG = PdfPrinter.class.getSimpleName();

    private final PrintAttributes printAttributes;

    public PdfPrinter(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    public void print(final PrintDocumentAdapter printAdapter, final File path, final String fileName, final String cacheDirPath) {
        printAdapter.onStart();
        // Null old attributes make this a first layout; the trailing null passes no extras.
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final File tempFile = new File(cacheDirPath, fileName);
                final ParcelFileDescriptor descriptor = getOutputFile(tempFile);
                // If the temporary file cannot be opened, the adapter is finished without writing.
                if (descriptor == null) {
                    printAdapter.onFinish();
                    return;
                }
                // The CancellationSignal is never cancelled here, so only the adapter itself can
                // cancel.
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        // The descriptor is closed before the rename so the file is complete when
                        // it is moved.
                        close(descriptor);
                        path.mkdirs();
                        File outputFile = new File(path, fileName);
                        // The old output is deleted first so the rename does not meet an existing
                        // file. If the rename still fails, the temporary file stays in the cache
                        // folder and the failure is only logged.
                        outputFile.delete();
                        if (!tempFile.renameTo(outputFile)) {
                            Log.e(TAG, "print: Could not move " + tempFile + " to " + outputFile);
                        }
                        printAdapter.onFinish();
                    }

                    @Override
                    public void onWriteFailed(CharSequence error) {
                        Log.e(TAG, "print: Writing failed: " + error);
                        close(descriptor);
                        tempFile.delete();
                        printAdapter.onFinish();
                    }

                    @Override
                    public void onWriteCancelled() {
                        close(descriptor);
                        tempFile.delete();
                        printAdapter.onFinish();
                    }
                });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                Log.e(TAG, "print: Layout failed: " + error);
                printAdapter.onFinish();
            }
        }, null);
    }

    private ParcelFileDescriptor getOutputFile(File file) {
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
            // MODE_TRUNCATE empties any file left from an earlier print of the same name. An
            // IOException gives null, which the layout callback treats as a failed open.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
        } catch (IOException e) {
            Log.e(TAG, "getOutputFile: " + e.getMessage());
            return null;
        }
    }

    private void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
