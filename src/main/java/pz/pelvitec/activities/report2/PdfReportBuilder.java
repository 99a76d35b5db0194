/*
 * Turns one stock ingress record, given as JSON text, into an HTML fragment and prints a WebView's
 * content into a PDF in the record's report folder. The constructor parses the record once into
 * data, and buildHtml reads it through text, check, label and row. buildHtml returns the fragment:
 * a heading, two tables, an optional damage table, the user line and an optional signature image.
 * printPdf prints whatever the WebView currently shows, so the caller must load that fragment into
 * the WebView first. printPdf finds the folder from the stock path of credential 1 and hands the
 * WebView's print adapter to PdfPrinter.
 */
package pz.pelvitec.activities.report2;

import android.app.Activity;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.text.TextUtils;
import android.webkit.WebView;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pz.autrado1.R;
import pz.pelvitec.activities.report2.pdf.PdfPrinter;
import pz.pelvitec.activities.stockingress.checklist.ChecklistKeys;
import pz.pelvitec.activities.uploader.storage.UploadDatabase;

/**
 * Builds the stock ingress report HTML from one stock ingress JSON object, whose keys are those of
 * ChecklistKeys, and prints the rendered page into pdf_<name>.pdf in the report folder.
 */
public class PdfReportBuilder {

    /**
     * Used for its string resources in the report and for the database and cache folder in
     * printPdf.
     */
    private Activity activity;
    /**
     * Never null after construction; holds the parsed record that every builder method reads.
     */
    private JSONObject data;
    /**
     * Supplies the JSON key names, so the report and the checklist that writes the record agree on
     * the keys.
     */
    private ChecklistKeys keys = new ChecklistKeys();

    /**
     * A parse failure is only logged and leaves an empty object, so every value reads as empty.
     */
    public PdfReportBuilder(Activity activity, String json) {
        this.activity = activity;
        try {
            this.data = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            this.data = new JSONObject();
        }
    }

    /**
     * Values are HTML-escaped, and a missing key gives an empty string.
     */
    private String text(String key) {
        return TextUtils.htmlEncode(data.optString(key, ""));
    }

    /**
     * Check boxes are stored as JSON booleans and shown as yes or no.
     */
    private String check(String key) {
        // A missing or non-boolean value reads as false and so shows as No.
        return data.optBoolean(key, false) ? activity.getString(R.string.Yes) : activity.getString(R.string.No);
    }

    /**
     * "color_detailed" gives "Color detailed".
     */
    private String label(String key) {
        // The key must not be empty, or substring throws. Only the first character is capitalized,
        // so "vin" gives "Vin".
        String result = key.replace("_", " ");
        return result.substring(0, 1).toUpperCase() + result.substring(1);
    }

    /**
     * The label is escaped here, but value goes in as given, so callers pass the already escaped
     * text() output or check()'s Yes/No resource string.
     */
    private String row(String key, String value) {
        return "<tr><td class=\"label\">" + TextUtils.htmlEncode(label(key)) + "</td><td class=\"value\">" + value + "</td></tr>";
    }

    /**
     * Images are referenced by file URL from the report folder. Damage photos are shown with their
     * category and location keys.
     */
    public String buildHtml(File folder) {
        StringBuilder html = new StringBuilder();

        html.append("<div class=\"container\">");
        // The heading is the record's process value, or the stock_ingress string when that key is
        // absent.
        html.append("<h1>").append(TextUtils.htmlEncode(data.optString(keys.process, activity.getString(R.string.stock_ingress)))).append("</h1>");
        html.append("<p>").append(text(keys.date)).append("</p>");

        // Descriptive fields, each shown as escaped text, with an empty cell when the key is
        // missing.
        html.append("<table class=\"table table-bordered\"><tbody>");
        html.append(row(keys.vin, text(keys.vin)));
        html.append(row(keys.inventoryId, text(keys.inventoryId)));
        html.append(row(keys.make, text(keys.make)));
        html.append(row(keys.model, text(keys.model)));
        html.append(row(keys.color, text(keys.color)));
        html.append(row(keys.colorDetailed, text(keys.colorDetailed)));
        html.append(row(keys.colorMetallic, text(keys.colorMetallic)));
        html.append(row(keys.colorInterior, text(keys.colorInterior)));
        html.append(row(keys.interiorUpholstery, text(keys.interiorUpholstery)));
        html.append(row(keys.fuel, text(keys.fuel)));
        html.append(row(keys.gearbox, text(keys.gearbox)));
        html.append(row(keys.currentType, text(keys.currentType)));
        html.append(row(keys.futureType, text(keys.futureType)));
        html.append(row(keys.locationName, text(keys.locationName)));
        html.append(row(keys.locationId, text(keys.locationId)));
        html.append(row(keys.clientId, text(keys.clientId)));
        html.append(row(keys.siteId, text(keys.siteId)));
        html.append(row(keys.subclientId, text(keys.subclientId)));
        html.append(row(keys.commentDelivery, text(keys.commentDelivery)));
        html.append("</tbody></table>");

        // The first fourteen rows are booleans shown as Yes/No; the rows from antennaCheck onwards
        // are shown as their stored text.
        html.append("<table class=\"table table-bordered\"><tbody>");
        html.append(row(keys.vinCheck, check(keys.vinCheck)));
        html.append(row(keys.makeCheck, check(keys.makeCheck)));
        html.append(row(keys.modelCheck, check(keys.modelCheck)));
        html.append(row(keys.colourCheck, check(keys.colourCheck)));
        html.append(row(keys.fuelCheck, check(keys.fuelCheck)));
        html.append(row(keys.gearboxCheck, check(keys.gearboxCheck)));
        html.append(row(keys.interiorCheck, check(keys.interiorCheck)));
        html.append(row(keys.radioCheck, check(keys.radioCheck)));
        html.append(row(keys.radioFuncCheck, check(keys.radioFuncCheck)));
        html.append(row(keys.navigationCheck, check(keys.navigationCheck)));
        html.append(row(keys.servicebookCheck, check(keys.servicebookCheck)));
        html.append(row(keys.servicebookStampedCheck, check(keys.servicebookStampedCheck)));
        html.append(row(keys.commentDeliveryCheck, check(keys.commentDeliveryCheck)));
        html.append(row(keys.portfolio, check(keys.portfolio)));
        html.append(row(keys.antennaCheck, text(keys.antennaCheck)));
        html.append(row(keys.storageMediaCheck, text(keys.storageMediaCheck)));
        html.append(row(keys.breakdownAccessoryCheck, text(keys.breakdownAccessoryCheck)));
        html.append(row(keys.conditionId, text(keys.conditionId)));
        html.append(row(keys.condition, text(keys.condition)));
        html.append(row(keys.comment, text(keys.comment)));
        html.append("</tbody></table>");

        // optJSONArray gives null when the key is absent or not an array, and then the whole
        // damage section, heading included, is left out.
        JSONArray assessments = data.optJSONArray(keys.visualAssessments);
        if (assessments != null && assessments.length() > 0) {
            html.append("<h2>").append(TextUtils.htmlEncode(activity.getString(R.string.Minor_damages))).append("</h2>");
            html.append("<table class=\"table\"><tbody>");
            for (int i = 0; i < assessments.length(); i++) {
                JSONObject assessment = assessments.optJSONObject(i);
                // Elements that are not objects are skipped rather than ending the loop.
                if (assessment == null) {
                    continue;
                }
                File image = new File(folder, assessment.optString("fullResolutionImageFile", ""));
                html.append("<tr><td><img class=\"damage_image\" src=\"file://").append(TextUtils.htmlEncode(image.getAbsolutePath())).append("\" /></td>");
                // Category and location use ChecklistKeys names while the description uses a
                // literal key; each part is escaped, so "Dent" and "Door" give "Dent - Door" above
                // the description.
                html.append("<td>").append(TextUtils.htmlEncode(assessment.optString(keys.damageCategory, ""))).append(" - ")
                        .append(TextUtils.htmlEncode(assessment.optString(keys.damageLocation, ""))).append("<br>")
                        .append(TextUtils.htmlEncode(assessment.optString("damageDescription", ""))).append("</td></tr>");
            }
            html.append("</tbody></table>");
        }

        html.append("<p>").append(TextUtils.htmlEncode(label(keys.userName))).append(": ").append(text(keys.userName)).append("</p>");
        // The signature image is added only when the record names one.
        if (!data.optString(keys.signatureImage, "").equals("")) {
            File signature = new File(folder, data.optString(keys.signatureImage));
            html.append("<img class=\"signature\" src=\"file://").append(TextUtils.htmlEncode(signature.getAbsolutePath())).append("\" />");
        }
        html.append("</div>");
        return html.toString();
    }

    /**
     * The report folder is <stock path>/<name> on external storage, the folder the stock ingress
     * activity keeps the report in. The PDF is A4 at 600 dpi with no margins.
     */
    public void printPdf(WebView webView, String name) {
        try {
            // Credential 1 supplies the stock path, the root under external storage for every
            // report folder.
            String root = new UploadDatabase(activity).getCredential(1).getStockPath();
            // With root "stock" and name "car1", the folder is <external storage>/stock/car1.
            File folder = Environment.getExternalStoragePublicDirectory(root + "/" + name);
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();
            // The job name is the app name followed by " Document".
            PrintDocumentAdapter printDocumentAdapter = webView.createPrintDocumentAdapter(activity.getString(R.string.app_name) + " Document");
            // With name "car1" the PDF becomes pdf_car1.pdf; the cache folder holds it until
            // writing finishes. Writing ends in PdfPrinter's callbacks, so the file may not exist
            // yet when this method returns.
            new PdfPrinter(attributes).print(printDocumentAdapter, folder, "pdf_" + name + ".pdf", activity.getCacheDir().getPath());
        } catch (Exception e) {
            // Any failure, such as a database or print error, is only logged, and no PDF is made.
            e.printStackTrace();
        }
    }
}
