/*
 * Keeps the HTML of the last loadDataWithBaseURL call and prints it as a PDF that holds only that
 * page's text. The text is stripped from the HTML when the adapter is created, so later loads do
 * not change an adapter that already exists. onLayout finishes immediately, and onWrite writes a
 * single paragraph to the destination and reports every page as written.
 */
package pz.pelvitec.activities.report;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;

/**
 * Robolectric's WebView renders nothing and has no print adapter. This shadow (listed in
 * robolectric.properties) gives WebView.createPrintDocumentAdapter an adapter that writes the
 * loaded page's text as a PDF, and lets every page load finish (WebViewClient.onPageFinished), as
 * a device does.
 */
@Implements(WebView.class)
public class ShadowPrintingWebView extends ShadowWebView {

    /**
     * Starts empty, so an adapter created before any load prints an empty page text.
     */
    private String _html = "";

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // Only loads made through loadDataWithBaseURL are recorded; the page-load callbacks run
        // before the data reaches the base shadow.
        performSuccessfulPageLoadClientCallbacks();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        _html = data;
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        // Removes style blocks, including multi-line ones thanks to (?s) and the lazy match, turns
        // each tag into a space and collapses whitespace. For example, <p>A</p><p>B</p> becomes A
        // B.
        final String text = _html.replaceAll("(?s)<style.*?</style>", " ").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        return new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                                 LayoutResultCallback callback, Bundle extras) {
                // Reports layout finished with changed set to true and no page count.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                                WriteResultCallback callback) {
                // The requested page ranges are not used: the whole text is written as one
                // paragraph, and ALL_PAGES is reported.
                try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                    Document document = new Document();
                    PdfWriter.getInstance(document, out);
                    document.open();
                    document.add(new Paragraph(text));
                    document.close();
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (Exception e) {
                    // Any failure while writing is reported to the print framework through its
                    // message instead of being thrown.
                    callback.onWriteFailed(e.getMessage());
                }
            }
        };
    }
}
