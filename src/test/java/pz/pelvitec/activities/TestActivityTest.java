package pz.pelvitec.activities;

import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;

import pz.autrado1.R;
import pz.pelvitec.activities.report.ReportTesting;
import pz.pelvitec.activities.report.ShadowPrintingWebView;
import pz.pelvitec.activities.report.ShadowPublicDirectory;
import pz.pelvitec.activities.report.ValuationReportActivity;
import pz.pelvitec.configuration.ApplicationConfiguration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The vehicle report preview: HTML built from a saved valuation report's JSON, then its PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPublicDirectory.class, ShadowPrintingWebView.class})
public class TestActivityTest {

    @Test
    public void vehicleReportHtmlAndPdfFromReportJson() throws Exception {
        ReportTesting.mountStorage();
        // The report JSON as the valuation screen saves it.
        ActivityController<ValuationReportActivity> valuation = Robolectric.buildActivity(ValuationReportActivity.class,
                ReportTesting.valuationIntent("WVW123", "4711")).setup();
        valuation.pause().stop().destroy();
        String json = FileUtils.readFileToString(new File(ApplicationConfiguration.ValuationReportPaths.pendingReportsPath,
                "4711/report_WVW123.json"), StandardCharsets.UTF_8);

        TestActivity activity = Robolectric.buildActivity(TestActivity.class,
                new Intent().putExtra("data", json)).setup().get();
        WebView webView = activity.findViewById(R.id.arEditText2);
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("WVW123"));
        assertTrue(html, html.contains(activity.getString(R.string.vin)));

        activity.findViewById(R.id.convert).performClick();
        ReportTesting.idle();
        File pdf = new File(Environment.getExternalStorageDirectory(), "DCIM/reports/4711/pdf_4711.pdf");
        String text = new PdfTextExtractor(new PdfReader(pdf.getAbsolutePath())).getTextFromPage(1);
        assertTrue(text, text.contains("WVW123"));
    }
}
