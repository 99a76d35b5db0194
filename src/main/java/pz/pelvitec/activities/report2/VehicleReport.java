/*
 * Turns a vehicle inspection JSON string into HTML report sections and prints a WebView to a PDF
 * file. The constructor parses the JSON once. buildHeader and buildHtml read keys from it,
 * HTML-escape free text through text(), and turn each *SelectedIndex integer into an entry of a
 * string-array resource. They keep every section in a field that they also return. Section fields,
 * notes and bold persist across calls, so a second build overwrites or appends to earlier output.
 * printToPdf writes under DCIM/reports/<inventoryId>, the folder buildHtml also uses for damage
 * photos.
 */
package pz.pelvitec.activities.report2;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import pz.autrado1.R;
import pz.pelvitec.activities.report2.pdf.PdfPrinter;

public class VehicleReport{

    /**
     * Report sections, each a raw HTML string. buildHtml returns additionalData, description,
     * damages and footer joined in that order, while buildHeader returns the header separately.
     */
    public String additionalData;
    public String description;
    String damages, footer;

    /**
     * Output accumulator of formatDescription. Only the constructor sets it to empty, so every
     * call appends to the text left by earlier calls.
     */
    String notes;
    private Context context;
  private String header;
    /**
     * True while a <b> opened by formatDescription is still waiting for its closing tag. The state
     * carries over into the next call.
     */
    boolean bold;
    /**
     * Stays null when the constructor string is not valid JSON.
     */
    JSONObject data;

    /**
     * Current month and year, formatted once at construction with the default locale. The shown
     * code only prints it.
     */
    String month;

    /**
     * header, additionalData, description, damages, footer and notes start empty and bold starts false, so the first
     * formatDescription call begins outside bold.
     */
    public VehicleReport(Context context, String data){
        this.header = "";
        this.additionalData = "";
        this.description = "";
        this.damages = "";
        this.footer ="";
        this.notes = "";
        this.bold = false;
        JSONObject jsonObj = null;
        try {
            // A parse failure is only logged, and data is left null.
            jsonObj = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.context = context;
        this.data = jsonObj;

        Date now = new Date();
        // The pattern "MMM, yyyy" gives an abbreviated month name, a comma and the four-digit
        // year.
        month = new SimpleDateFormat("MMM, yyyy").format(now.getTime());
        System.out.println("MONTH: " + this.month);
        try {
            System.out.println("LANGUAGE:" + jsonObj.getString("language"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty notes give an empty string, so the footer paragraph stays blank with no label.
     * Otherwise the result is the localized label, one space and the notes, for example the label
     * followed by " Scratch".
     */
    private String prefixNotesLabel(final String notes) {
        return notes.equals("")
                ? ""
                : this.context.getString(R.string.editorNotes) + " " + notes;
    }

    /**
     * Reads a required key and HTML-escapes it, so characters such as < or & in user input stay
     * text rather than markup. A missing key throws JSONException, which stops the calling build
     * method at that point.
     */
    private String text(final String key) throws JSONException {
        return TextUtils.htmlEncode(data.getString(key));
    }

    /**
     * Only an empty string is replaced: "" becomes "-", while "ABC" is returned unchanged.
     */
    private String orDash(final String candidate) {
        return candidate.equals("") || candidate.isEmpty() || candidate == null ? "-" : candidate;
    }

    /**
     * Builds and stores the header table. On a missing key the exception is only logged, and
     * header keeps its previous value, which is empty on the first call.
     */
    public String buildHeader(){
        // Stays empty unless the client logo file exists, in which case the header also shows that
        // logo next to the fixed asset logo.
        String headImg= "";
        try {
            System.out.println("Path: " +data.getString("subclient_id"));

            // The logo path uses subclient_id twice: for id 7 it is <external
            // storage>/Templates/CustomizedPDF/7/logo_7.jpg. A missing subclient_id throws before
            // header is assigned.
            File file = new File(Environment.getExternalStorageDirectory() +"/Templates/CustomizedPDF/"+ data.getString("subclient_id")+"/logo_"+data.getString("subclient_id")+".jpg");
            if(file.exists())
                headImg = "<td><img src=\"file://"+TextUtils.htmlEncode(file.getAbsolutePath())+"\" class = \"header_image\"  /></td>";

            System.out.println("Path: "  +file.getAbsolutePath());
            // vehicleTypeSelectedIndex picks an entry of the vehicleType array. An index outside
            // the array throws ArrayIndexOutOfBoundsException, which this catch does not handle.
            // When present, the client logo cell sits before the fixed asset logo.
            this.header = "<table class=\"header\">" +
                    "<tbody><tr><td class=\"heading\"><h1><span class=\"state_report\">"+this.context.getString(R.string.State_report)+"</span></h1>" +
                    "<p class=\"subhead\"><span class=\"make\">" +
                    text("manufacturer") +
                    " " +
                    text("model") +
                    "</span> " +
                    "<span class=\"model\"> " +
                    "</span><br /><p class=\"info\">" +
                    this.context.getResources().getStringArray(R.array.vehicleType)[ data.getInt("vehicleTypeSelectedIndex")] +
                    "</p><p class=\"info\"><span class=\"mileage\" >" +
                    this.context.getString(R.string.mileageTitle) +
                    ": <span>" +
                    text("mileage") +
                    "</span></span>" +
                    "<span"+
                            ">"+
                    " - "+ this.context.getString(R.string.registrationDate)+":"+
                            "</span>"+
                            "<span class=\"mileage\""+
                            ">"+
                            " <span>" +
                    text("localizedRegistrationDate") +
                    "</span></span>" +
                    "<br /></p></td>"+headImg+"<td><img src=\"file:///android_asset/css/logo.png\" class = \"header_image\" align=\"right\" " +
                    "/></td>"+
                    "</tr>" +
                    "<tr><td colspan=\"4\"><hr style=\"color:#000080\" /></td></tr>" +
                    "</tbody></table>";

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("", "setHeader: "+this.header);
        return this.header;
    }

    // Turns "**" into bold toggles, a single "*" into a list item and "\\" into a line break.
    public String formatDescription(String text){

        System.out.println("STRING: " + text);
        Pattern pattern = Pattern.compile("(?=())");
        Matcher matcher = pattern.matcher("aaaaaa");
        List<Integer> indexes = new ArrayList<Integer>();
        while(matcher.find()){
            indexes.add(matcher.start());
        }
        System.out.println(indexes);
        // Each character is handled once, looking one position ahead or back. With bold starting
        // false, "a**b**" gives "a<b>b</b>" and "***" toggles bold twice. Two backslashes give one
        // <br>, a lone backslash is dropped, and three backslashes give two <br>.
        for(int i = 0; i < text.length(); i++){
            if(String.valueOf(text.charAt(i)).equals("*")){
                if((i+1) < text.length() && String.valueOf(text.charAt(i+1)).equals("*")){
                    if(!bold){
                        notes += "<b>";
                        bold = true;
                    }else{
                        notes += "</b>";
                        bold = false;
                    }
                }else{

                    // The second star of a pair lands here and is skipped because the previous
                    // character is a star. A lone star opens a list item.
                    if(i > 0 && String.valueOf(text.charAt(i-1)).equals("*")){
                    }else{
                        notes += "<li>";
                    }

                }
            }else{
                if(String.valueOf(text.charAt(i)).equals("\\")){
                    if((i+1) < text.length() && String.valueOf(text.charAt(i+1)).equals("\\")){
                        // Only the first backslash of a pair emits <br>. The second sees no
                        // backslash after it and adds nothing.
                        notes += "<br>";
                    }
                }else{
                    // Every other character is escaped on its own and appended.
                    notes += TextUtils.htmlEncode(String.valueOf(text.charAt(i)));
                }
            }
        }
        System.out.println("UPDATE DATA: " + notes);
        // Returns all of notes, including text appended by earlier calls, not only this call's
        // output.
        return notes;
    }

    public void printToPdf(final WebView webView, String inventoryId){

        try {
            String jobName = this.context.getString(R.string.app_name) + " Document";
            // Page setup for the export: ISO A4, 600 by 600 dpi and no margins.
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf",600,600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();

            PrintDocumentAdapter printDocumentAdapter;
            // Output folder DCIM/reports/<inventoryId> on external storage. mkdirs creates missing
            // parents, and its result is not checked, so an existing folder is simply reused.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/reports/" + inventoryId);
            file.mkdirs();
            PdfPrinter pdfPrinter = new PdfPrinter(attributes);

            // From Lollipop on, the adapter receives the job name. Older versions use the overload
            // without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                printDocumentAdapter = webView.createPrintDocumentAdapter(jobName);
            }

            else {
                printDocumentAdapter = webView.createPrintDocumentAdapter();
            }
            // The file name is pdf_ plus the id, so inventoryId "42" yields
            // DCIM/reports/42/pdf_42.pdf. The cache directory path is passed as the last argument.
            pdfPrinter.print(printDocumentAdapter,
                    file,
                    "pdf_" + inventoryId+".pdf",
                    this.context.getCacheDir().getPath()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing key or non-numeric index stops the build at that point, and the exception is only
     * logged. Parts not yet assigned keep their earlier values. These start as empty strings.
     */
    public String buildHtml() {

        try {
            String uti = "";
            // Matching is exact: "NO" and "YES" map to the localized No and Yes strings. Anything
            // else, such as "no" or "UNKNOWN", maps to the N_A string.
            uti = data.getString("unmountedTyresAvailable");

            if (uti.equals("NO"))
                uti = this.context.getString(R.string.No);
            else if (uti.equals("YES"))
                uti = this.context.getString(R.string.Yes);
            else
                uti = this.context.getString(R.string.N_A);


            // Builds the additional-data and mounted-tyre tables. Each *SelectedIndex key picks
            // the entry at that position in the matching string array, so the stored index must
            // stay within that array. The string ends inside an open row after the
            // unmounted-tyres-available cell, and the branch below decides how the row and table
            // close.
            this.additionalData =
                    "<table class=\"insta-app-data content\">" +
                            "<thead>" +
                            "<tr>" +
                            "<th colspan=\"3\"><h2 style=\" margin-top:15px;\">" +
                            this.context.getString(R.string.Additonal_data) +
                            "</h2></th>" +
                            "</tr>" +
                            "</thead>" +
                            "<tbody>" +
                            "<tr>" +
                            "<td colspan=\"2\"><div><div>" +
                            this.context.getString(R.string.overallStateTitle) +
                            "</div><div>" +
                            this.context.getResources().getStringArray(R.array.overallState)[ data.getInt("overallStateSelectedIndex")] +
                            "</div></div></td>" +
                            "<!--<td><br /></td>-->" +
                            "<td><div><div>" + this.context.getString(R.string.registration_date) +
                            "</div><div>" +
                            text("localizedRegistrationDate") +
                            "</div></div></td>" +
                            "</tr>" +
                            "<tr>" +
                            "<td colspan=\"2\"><div><div>" + this.context.getString(R.string.mileageTitle) +
                            "</div><div>" +
                            text("mileage") +
                            "</div></div></td>" +
                            "<td><div><div>" + this.context.getString(R.string.vin) +
                            "</div><div>" +
                            text("vin") +
                            "</div></div></td>" +
                            "</tr>" +
                            "<tr>" +
                            "<td colspan=\"2\"><div><div>" + this.context.getString(R.string.no_pre_owners) +
                            "</div><div>" + this.context.getResources().getStringArray(R.array.numberOfPreviousOwners)[data.getInt("numberOfPreviousOwnersSelectedIndex")] +
                            "</div></div></td>" +
                            "<td><div><div>" + this.context.getString(R.string.previousUsageTitle) +
                            "</div><div>" + this.context.getResources().getStringArray(R.array.previousUsage) [data.getInt("previousUsageSelectedIndex")] +
                            "</div></div></td>" +
                            "</tr>" +
                            "<tr>" +
                            "<td colspan=\"2\"><div><div>" + this.context.getString(R.string.localizedNextGeneralInspectionDateTitle) +
                            "</div><div>" + text("localizedNextGeneralInspectionDate") + "</div></div></td>" +
                            "<td><div><div>" + this.context.getString(R.string.country_version) +
                            "</div><div>" + this.context.getResources().getStringArray(R.array.countryVersion)[data.getInt("countryVersionSelectedIndex")] + "</div></div></td>" +
                            "</tr>" +
                            "<tr>" +
                            "<td colspan=\"2\"><div><div>" + this.context.getString(R.string.isSmokersCarTitle) +
                            "</div><div>" + this.context.getResources().getStringArray(R.array.isSmokersCar)[data.getInt("smokersCarSelectedIndex")] + "</div></div></td>" +
                            "<td><div><div>" + this.context.getString(R.string.isAccidentCarTitle) +
                            "</div><div>" + this.context.getResources().getStringArray(R.array.isAccidentCar)[data.getInt("accidentCarSelectedIndex")] + "</div></div></td>" +
                            "</tr>" +
                            "<tr>" +
                            "<td colspan=\"2\"><div><div>" + this.context.getString(R.string.driveReadyTitle) + "</div>" +
                            "<div>" + this.context.getResources().getStringArray(R.array.driveReady)[data.getInt("driveReadySelectedIndex")] + "</div></div></td>" +
                            "<td><div><div>" + this.context.getString(R.string.emissionStickerTitle) + "</div>" +
                            "<div>" + this.context.getResources().getStringArray(R.array.emissionSticker)[data.getInt("emissionStickerSelectedIndex")] + "</div></div></td>" +
                            "</tr>" +
                            "<tr>" +
                            "<td colspan=\"2\"><div><div>" + this.context.getString(R.string.localizedManufacturerWarrantyDateTitle) + "</div>" +
                            "<div>" + orDash(text("localizedManufacturerWarrantyDate")) + "</div></div></td>" +
                            "<td><div><div>" + this.context.getString(R.string.localizedFollowOnWarrantyDateTitle) + "</div>" +
                            "<div>" + orDash(text("localizedFollowOnWarrantyDate")) + "</div></div></td>" +
                            "</tr>" +
                            "<tr>" +
                            "<td colspan=\"2\"><div><div>" + this.context.getString(R.string.serviceEvidenceAvailableTitle) + "</div>" +
                            "<div>" + this.context.getResources().getStringArray(R.array.serviceEvidenceAvailable)[data.getInt("serviceEvidenceAvailableSelectedIndex")] + "</div></div></td>" +
                            "<td><div><div>" + this.context.getString(R.string.fullServiceHistoryAvailableTitle) + "</div>" +
                            "<div>" + this.context.getResources().getStringArray(R.array.fullServiceHistoryAvailable) [data.getInt("fullServiceHistoryAvailableSelectedIndex")] + "</div></div></td>" +
                            "</tr>" +
                            "<tr>" +
                            "<td colspan=\"2\"><div><div>" + this.context.getString(R.string.lastServiceAtMileageTitle) + "</div>" +
                            "<div>" + text("lastServiceAtMileage") + "</div></div></td>" +
                            "<td><div><div>" + this.context.getString(R.string.nextServiceAtMileageTitle) + "</div>" +
                            "<div>" + text("nextServiceAtMileage") + "</div></div></td>" +
                            "</tr>" +
                            "<tr>" +
                            "<td colspan=\"2\"><div><div>" + this.context.getString(R.string.trailerHitchTitle) + "</div>" +
                            "<div>" + this.context.getResources().getStringArray(R.array.trailerHitch)[data.getInt("trailerHitchSelectedIndex")] + "</div></div></td>" +
                            "<td><div><div>" + this.context.getString(R.string.generalInspectionAtSaleTitle) + "</div><div>" + this.context.getResources().getStringArray(R.array.generalInspectionAtSale)[data.getInt("generalInspectionAtSaleSelectedIndex")] + "</div></div></td>" +
                            "</tr>" +
                            "</tbody>" +
                            "</table>" +
                            "<table class=\"insta-app-data content\">" +
                            "<thead>" +
                            "<tr>" +
                            "<th colspan=\"3\"><h2 style=\"margin-top:15px;\">" + this.context.getString(R.string.Tyres) + "</h2></th>" +
                            "</tr>" +
                            "</thead>" +
                            "<tbody>" +
                            "<tr>" +
                            "<td><div><div>" + this.context.getString(R.string.mountedTyresTypeTile) + "</div>" +
                            "<div>" + this.context.getResources().getStringArray(R.array.mountedTyresType)[data.getInt("mountedTyresTypeSelectedIndex")] + "</div></div></td>" +
                            "<td><div><div>" + this.context.getString(R.string.mountedTyreSizeFA) +
                            "</div><div>" + text("mountedTyresSize_FA") + "</div></div></td>" +
                            "<td><div><div  style=\"margin-right:200px\">" + this.context.getString(R.string.mountedTyreSizeRA) +
                            "</div><div>" + text("mountedTyresSize_RA") + "</div></div></td>" +
                            "</tr>" +
                            "<tr>" +
                            "<td><div><div>" + this.context.getString(R.string.mountedTyresBrandTitle) +
                            "</div><div>" + text("mountedTyresBrand") + "</div></div></td>" +
                            "<td><div><div>" + this.context.getString(R.string.mountedWheelsMaterialTitle) +
                            "</div><div>" + this.context.getResources().getStringArray(R.array.mountedWheelsMaterial)[data.getInt("mountedWheelsMaterialSelectedIndex")] + "</div></div></td>" +
                            "<td><div><div style=\"margin-right:200px\">" + this.context.getString(R.string.mountedTyresDOTTitle) +
                            "</div><div>" + orDash(text("mountedTyresDOT")) + "</div></div></td>" +
                            "</tr>" +
                            "<tr>" +
                            "<td><div><div>" + this.context.getString(R.string.mountedTyresFrontRightTreadDepthInMillimetersTitle) +
                            "</div><div>" + text("mountedTyresFrontRightTreadDepthInMillimeters") + " mm</div></div></td>" +
                            "<td colspan=\"2\"><div><div>" + this.context.getString(R.string.mountedTyresFrontLeftTreadDepthInMillimetersTitle) +
                            "</div><div>" + text("mountedTyresFrontLeftTreadDepthInMillimeters") + " mm</div></div></td>" +
                            "</tr>" +
                            "<tr>" +
                            "<td><div><div>" + this.context.getString(R.string.mountedTyresRearRightTreadDepthInMillimetersTitle) +
                            "</div><div>" + text("mountedTyresRearRightTreadDepthInMillimeters") + " mm</div></div></td>" +
                            "<td colspan=\"2\"><div><div>" + this.context.getString(R.string.mountedTyresRearLeftTreadDepthInMillimetersTitle) +
                            "</div><div>" + text("mountedTyresRearLeftTreadDepthInMillimeters") + " mm</div></div></td>" +
                            "</tr>" +
                            "<tr>" +
                            "<td><div><div>" + this.context.getString(R.string.unmountedTyresAvailable) + "</div><div>" + uti + "</div></div></td>" ;

            final String unmountedTyresSectionFinal;

            // This section is built before availability is checked, so its keys are read even when
            // the answer is NO. A missing one throws, leaving additionalData holding the partial
            // tables while description, damages and footer keep their earlier values.
            final String unmountedTyresSection = "<td colspan=\"2\"><div><div>&nbsp;</div><div>&nbsp;</div></div></td>" +
                    "</tr>" +
                    "<tr>" +
                    "<td><div><div>" + this.context.getString(R.string.unmountedTyresTypeTitle) + "</div>" +
                    "<div>" + this.context.getResources().getStringArray(R.array.unmountedTyresType)[data.getInt("unmountedTyresTypeSelectedIndex")] + "</div></div></td>" +
                    "<td><div><div>" + this.context.getString(R.string.UnmountedTyreSizeFA) +
                    "</div><div>" + text("unmountedTyresSize_FA") + "</div></div></td>" +
                    "<td><div><div  style=\"margin-right:200px\">" + this.context.getString(R.string.UnmountedTyreSizeRA) +
                    "</div><div>" + text("unmountedTyresSize_RA") + "</div></div></td>" +
                    "</td>" +
                    "</tr>" +
                    "<tr>" +
                    "<td><div><div>" + this.context.getString(R.string.unmountedTyresBrandTitle) +
                    "</div><div>" + text("unmountedTyresBrand") + "</div></div></td>" +
                    "<td><div><div>" + this.context.getString(R.string.unmountedWheelsMaterialTitle) +
                    "</div><div>" + this.context.getResources().getStringArray(R.array.unmountedWheelsMaterial)[data.getInt("unmountedWheelsMaterialSelectedIndex")] + "</div></div></td>" +
                    "<td><div><div  style=\"margin-right:200px\">" + this.context.getString(R.string.dot) +
                    "</div><div>" + orDash(text("unmountedTyresDOT")) + "</div></div><br /></td>" +
                    "</tr>" +
                    "<tr>" +
                    "<td><div><div>" + this.context.getString(R.string.unmountedTyresFrontRightTreadDepthInMillimetersTitle) +
                    "</div><div>" + text("unmountedTyresFrontRightTreadDepthInMillimeters") + "mm</div></div></td>" +
                    "<td colspan=\"2\"><div><div>" + this.context.getString(R.string.unmountedTyresFrontLeftTreadDepthInMillimetersTitle) +
                    "</div><div>" + text("unmountedTyresFrontLeftTreadDepthInMillimeters") + " mm</div></div></td>" +
                    "</tr>" +
                    "<tr>" +
                    "<td><div><div>" + this.context.getString(R.string.unmountedTyresRearRightTreadDepthInMillimetersTitle) +
                    "</div><div>" + text("unmountedTyresRearRightTreadDepthInMillimeters")  + " mm</div></div></td>" +
                    "<td colspan=\"2\"><div><div>" + this.context.getString(R.string.unmountedTyresRearLeftTreadDepthInMillimetersTitle)  +
                    "</div><div>" + text("unmountedTyresRearLeftTreadDepthInMillimeters") + " mm</div></div></td>" +
                    "</tr>" +
                    "</tbody>" +
                    "</table>"
            ;


            // Compares the raw value again, so only exactly "NO" drops the section. "YES" and any
            // other value, including ones shown as N_A, append it. The NO branch closes the open
            // table instead.
            if (!data.getString("unmountedTyresAvailable").equals("NO")) {
                unmountedTyresSectionFinal = unmountedTyresSection;

                this.additionalData += unmountedTyresSectionFinal;
            } else {
                this.additionalData +=  "</tbody>" +
                        "</table>" +
                        "<br>";
            }

            // An empty description keeps the field's earlier value, which is empty on a first
            // build. Non-empty text goes through formatDescription, whose result also contains
            // notes from earlier calls.
            if(!data.getString("description").equals("") && data.getString("description") != null){
                this.description =
                        "<table class=\"insta-app-data content\">" +
                                "<thead>" +
                                "<tr>" +
                                "<th colspan=\"1\"><h2 style=\" margin-top:15px; margin-Bottom:20px; \">" +
                                this.context.getString(R.string.Describtion) +
                                "</h2></th>" +
                                "</tr>" +
                                "</thead>" +
                                "<tbody>" +
                                "<tr>" +
                                "</tr>" +
                                "<tr>" +
                                "</tr>" +
                                "<tr>" +
                                "<td style=\"padding-left:20px; padding-right:20px; padding-top:20px;\" ><p style=\"margin-top:20px; margin-left:20px; margin-right:20px; text-align:justify;\">" +
                                formatDescription(data.getString("description")) +
                                "<br></br></p></td>" +
                                "</tr>" +
                                "</tbody>" +
                                "</table>";
            }


            // A missing visualAssessments array throws, and an empty one keeps damages at its
            // earlier value. The section starts on a new printed page through page-break-before.
            if(data.getJSONArray("visualAssessments").length() > 0)
            {
                this.damages =
                        "<p style=\"page-break-before:always\" class=\"new-page\"></p>" +

                        "<table class=\"damages content\">" +
                        "<thead>" +
                        "<tr>" +
                        "<th colspan=\"2\"><h2 style=\" margin-top:15px;\">" +
                        this.context.getString(R.string.Minor_damages) +
                        "</h2></th>" +
                        "</tr>" +
                        "</thead>" +
                        "<tbody>" +
                        "<tr>" +
                        "</tr>";

                System.out.println("LENGTH:>>> " + data.getJSONArray("visualAssessments").length());
                // Photos are laid out two per row: i runs from 1 to length and uses item i-1. Odd
                // i opens a row with the first cell, and even i adds the second cell and closes
                // the row. With three items, items 0 and 1 share a row and item 2 starts a second
                // row with one cell.
                for (int i = 1; i < data.getJSONArray("visualAssessments").length()+1; i++) {
                    if(i%2 == 0) {
                        // Image paths point to the folder printToPdf writes to on external
                        // storage. File names are escaped, while category and location labels
                        // come from index lookups.
                        this.damages +=
                                "<td> <div style=\"width:100%\" class=\"col-sm-6\">" +
                                        " <img src=\"file://" + TextUtils.htmlEncode(Environment.getExternalStorageDirectory().getAbsolutePath()) + "/DCIM/reports/" +
                                        text("inventory_id") + "/" +
                                        TextUtils.htmlEncode(data.getJSONArray("visualAssessments").getJSONObject(i - 1).getString("fullResolutionImageFile")) + "\" />" +
                                        " <span>" + this.context.getResources().getStringArray(R.array.damage_category)[data.getJSONArray("visualAssessments").getJSONObject(i - 1).getInt("damageCategorySelectedIndex")] + " - " +
                                        this.context.getResources().getStringArray(R.array.damage_location)[data.getJSONArray("visualAssessments").getJSONObject(i - 1).getInt("damageLocationSelectedIndex")] + "</span></div></td></tr>";
                    }
                    else{
                        this.damages +=
                                "<tr><td> <div style=\"width:100%\" class=\"col-sm-6\">" +
                                        " <img src=\"file://" + TextUtils.htmlEncode(Environment.getExternalStorageDirectory().getAbsolutePath()) + "/DCIM/reports/" +
                                        text("inventory_id") + "/" +
                                        TextUtils.htmlEncode(data.getJSONArray("visualAssessments").getJSONObject(i - 1).getString("fullResolutionImageFile")) + "\" />" +
                                        " <span>" + this.context.getResources().getStringArray(R.array.damage_category)[data.getJSONArray("visualAssessments").getJSONObject(i - 1).getInt("damageCategorySelectedIndex")] + " - " +
                                        this.context.getResources().getStringArray(R.array.damage_location)[data.getJSONArray("visualAssessments").getJSONObject(i - 1).getInt("damageLocationSelectedIndex")] + "</span></div></td>";
                    }
                }
                System.out.println("PAGE 4 HTML: " + this.damages);
            }
            // Closes the tbody and table, then adds the editor name and the labelled notes, both
            // escaped through text(). Both keys must exist.
            this.footer = "</tbody>" +
                    "</table>" +
                    "<p>" + this.context.getString(R.string.editorName) + " " + text("editorName") + "</p><p>" + prefixNotesLabel(text("editorNotes"))+ "</p>";

            // For log output only; it reads the same keys without escaping.
            System.out.println("Check: " +
                            "<p>" + this.context.getString(R.string.editorName) + " " + data.getString("editorName") + "</p><p>" + prefixNotesLabel(data.getString("editorNotes"))+ "</p>"
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The header is not part of this result, so callers prepend the output of buildHeader.
        return this.additionalData + this.description + this.damages + this.footer;
    }
}
