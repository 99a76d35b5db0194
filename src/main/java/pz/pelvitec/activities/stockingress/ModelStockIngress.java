/*
 * Holds one stock-ingress inspection record as observable fields bound to the UI. It keeps the
 * record as JSON in a folder that also holds its assessment photos, and on request turns it into a
 * PDF. create or createFromJsonFile must run first, because they set the transient owner and paths
 * that every other method uses. UI handlers then change fields. addNewPhoto or replacePhoto starts
 * the camera with a pending URI, which finishPhotoAcquisition consumes after the camera returns.
 * Every change to the photos ends in saveToJsonFile. finalizeReport validates, saves and then
 * calls generatePDF, which reads the saved JSON back from disk, prints it and finishes the owning
 * activity.
 */
package pz.pelvitec.activities.stockingress;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.tapadoo.alerter.Alerter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONException;
import org.json.JSONObject;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import app.utilities.StringUtils;
import pz.utilities.image.BitmapUtils;
import pz.pelvitec.activities.report2.PdfReportBuilder;
import pz.pelvitec.activities.opencamera.OpenCameraMainActivity;
import pz.pelvitec.activities.report.ObservableBooleanJsonAdapter;
import pz.pelvitec.activities.report.ObservableIntJsonAdapter;
import pz.pelvitec.activities.report.ObservableStringJsonAdapter;
import pz.pelvitec.activities.report.ObservableVisualAssessmentListJsonAdapter;
import pz.pelvitec.activities.report.VisualAssessmentViewModel;
import pz.pelvitec.configuration.ApplicationConfiguration;

/**
 * Moshi skips fields marked transient, so only the other public fields end up in the JSON file;
 * the transient ones exist only while the screen is open.
 */
public class ModelStockIngress  extends BaseObservable {
    private static final String TAG = ModelStockIngress.class.getName();
    private transient File _jsonFile;
    private transient Activity _owner;
    /**
     * Parent directory of the JSON file; photo and thumbnail files are created, renamed and
     * deleted relative to it.
     */
    private transient File _temporaryStoragePath;
    private transient File _finalStorageBasePath;
    /**
     * Content URI string from insertCapturedImageUri. It is set before each camera launch, read by
     * finishPhotoAcquisition and also becomes the uid of the matching assessment.
     */
    private transient String _pendingPhotoUid;
    /**
     * Passed with the camera intent so the result delivered to the owning activity can be told
     * apart from its other requests.
     */
    public static final int CameraCaptureRequestCode = 1000;

    private transient  String version = "1.0";
    private transient  String language = Locale.getDefault().toString();
    public ObservableField<String> vin = new ObservableField<>();
    public ObservableField<String> process = new ObservableField<>();
    public ObservableField<String> userID = new ObservableField<>();
    public ObservableField<String> client_id = new ObservableField<>();
    public ObservableField<String> site_id = new ObservableField<>();
    public ObservableField<String> subclient_id = new ObservableField<>();
    public ObservableField<String> inventory_id = new ObservableField<>();
    public ObservableField<String> color_interior = new ObservableField<>();
    public ObservableField<String> comment_delivery = new ObservableField<>();
    public ObservableField<String> interior_upholstery = new ObservableField<>();
    public transient ObservableField<String> vinInput = new ObservableField<>();
    /**
     * Plain booleans, unlike the condition flags below, so each is written to and restored from
     * the JSON.
     */
    public boolean vin_check;
    public boolean make_check;
    public boolean model_check;
    public boolean colour_check;
    public boolean fuel_check;
    public boolean gearbox_check;
    public boolean interior_check;
    public boolean radio_check;
    public boolean radio_func_check;
    public boolean navigation_check;
    public boolean servicebook_check;
    public boolean servicebook_stamped_check;
    public boolean comment_delivery_check;
    public boolean portfolio;
    public ObservableField<String> signature_image = new ObservableField<>();
    /**
     * Indexes into makeList and modelList; finalizeReport copies the chosen entries into make and
     * model.
     */
    public transient ObservableInt selectedMake = new ObservableInt();
    public transient ObservableInt selectedModel = new ObservableInt();
    public transient ObservableField<String> makeModel = new ObservableField<>();
    public transient ObservableField<String> vehicleColorEngine = new ObservableField<>();
    public transient ObservableField<String> other = new ObservableField<>();
    public String userName = "";
    public transient ObservableField<String> manufacture = new ObservableField<>();
    public transient ObservableField<String> oldStatus = new ObservableField<>();
    public ObservableField<String> make = new ObservableField<>();
    public ObservableField<String> model = new ObservableField<>();
    public ObservableField<String> color = new ObservableField<>();
    public transient ObservableInt colorId = new ObservableInt();
    public ObservableField<String> fuel = new ObservableField<>();
    public ObservableField<String> gearbox = new ObservableField<>();
    public ObservableField<String> location_id = new ObservableField<>();
    public ObservableField<String> storage_media_check = new ObservableField<>();
    public ObservableField<String> antenna_check = new ObservableField<>();
    public transient ObservableInt selected_location = new ObservableInt();
    public transient String hiddenText = "";
    public transient String userHintStockIngress = "";
    public ObservableField<String> comment = new ObservableField<>();
    public ObservableField<String> condition = new ObservableField<>();
    public ObservableField<String> condition_id = new ObservableField<>();
    public ObservableField<String> location_name = new ObservableField<>();
    public ObservableField<String> currentType = new ObservableField<>();
    public ObservableField<String> futureType = new ObservableField<>();
    public ObservableField<String> color_detailed = new ObservableField<>();
    public ObservableField<String> color_metallic = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> breakdown_accessory_check = new ObservableField<>();
    // Binds each assessment item (variable 1) and this model (variable 2) to the item layout
    public final transient ItemBinding<VisualAssessmentViewModel> visualAssessmentItemBinding =
            ItemBinding.<VisualAssessmentViewModel>of(1, R.layout.assessment_stock_item_view).bindExtra(2, this);

    public final ObservableList<VisualAssessmentViewModel> visualAssessments = new ObservableArrayList<>();
    /**
     * Condition checkboxes; these are transient, so only their joined form in condition and
     * condition_id survives a save.
     */
    public transient boolean demand_in_transit;
    public transient boolean parts_missing;
    public transient boolean no_complaint;
    public transient boolean vin_does_not_match;
    public transient boolean color_does_not_match;
    public transient boolean others;
    /**
     * Spinner sources filled from outside this class; onMakeSelection replaces modelList whenever
     * the make changes.
     */
    public transient String[] makeList;
    public transient String[] modelList;
    public transient String[] locationList;
    /**
     * Holds one id fewer than the location spinner has entries, because the spinner's first entry
     * is a placeholder; see onLocationSelection.
     */
    public transient String[] locationIdsList;


    /**
     * Builds an empty record tied to the given owner and file, and writes it at once so the JSON
     * file exists before any photo is added.
     */
    public static ModelStockIngress create(Activity owner, File jsonFile, File finalStorageBasePath) {
        ModelStockIngress ret = new ModelStockIngress();

        ret._owner = owner;
        ret._jsonFile = jsonFile;
        ret._temporaryStoragePath = new File(new File(jsonFile.getAbsolutePath()).getParent());
        ret._finalStorageBasePath = finalStorageBasePath;
        ret.saveToJsonFile();
        return ret;
    }

    /**
     * Reads the whole file and decodes it with the same adapter set that saveToJsonFile uses. The
     * assessment-list adapter receives the file's directory. On an IO or JSON data error it shows
     * the message and falls back to create, which overwrites the file with an empty record.
     */
    public static ModelStockIngress createFromJsonFile(Activity owner, File jsonFile, File finalStorageBasePath) {
        StringBuilder fileContentBuilder = new StringBuilder();
        ModelStockIngress ret;
        try {

            BufferedReader reader = new BufferedReader(new FileReader(jsonFile));
            String line;

            while((line = reader.readLine())!= null) {
                // Line breaks are kept so the decoded text matches the file content line for line.
                fileContentBuilder.append(line).append('\n');
            }
            reader.close();
            ret = new Moshi.Builder()
                    .add(new ObservableBooleanJsonAdapter())
                    .add(new ObservableIntJsonAdapter())
                    .add(new ObservableStringJsonAdapter())
                    .add(new ObservableVisualAssessmentListJsonAdapter(new File(new File(jsonFile.getAbsolutePath()).getParent()).getAbsolutePath()))
                    .build()
                    .adapter(ModelStockIngress.class)
                    .fromJson(fileContentBuilder.toString());

            // Moshi does not restore transient fields, so the owner and paths must be set here
            // before any other method runs.
            ret._owner = owner;
            ret._jsonFile = jsonFile;
            ret._temporaryStoragePath = new File(new File(jsonFile.getAbsolutePath()).getParent());
            ret._finalStorageBasePath = finalStorageBasePath;
        }
        catch ( IOException | JsonDataException e) {
            Alerter.create(owner)
                    .setTitle("Restoring data from JSON failed")
                    .setText(e.getMessage())
                    .show();
            ret = ModelStockIngress.create(owner, jsonFile, finalStorageBasePath);
        }
        return ret;
    }

    /**
     * Reads <folder>/<folderName>.json, so it expects the JSON file to be named after its folder.
     * After a five-second delay on a Handler bound to the calling thread's looper, it builds HTML
     * from the record, loads it into the dialog's WebView and prints it once loading completes.
     */
    private void generatePDF(final File folder, final ProgressDialog progressDialog) {
        Log.i(TAG, "generatePDF: "+folder);
        final String jsonString = readFromFile(folder.getAbsolutePath()+"/"+folder.getName()+".json");
        System.out.println("JSON STRING: "+jsonString);
        Dialog dialog = new Dialog(_owner);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        Button convert = (Button) dialog.findViewById(R.id.convert);
        final WebView webView = (WebView) dialog.findViewById(R.id.webView_dialog);
        final PdfReportBuilder pdfBuilder = new PdfReportBuilder(_owner, jsonString);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = null;
                // If the JSON cannot be parsed, the error is only printed and the HTML is still
                // built below.
                try {
                    jsonObject = new JSONObject(jsonString);
                    File file = new File(Environment.getExternalStorageDirectory() + "/Templates/CustomizedPDF/" + jsonObject.getString("subclient_id")+"/");
                    System.out.println("CUSTOMIZE: " + file.getAbsolutePath());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                StringBuilder builder = new StringBuilder();
                    File stockPDfLoc = new File(Environment.getExternalStorageDirectory() + "/Templates/PDFTemplates/"+"StockIngress");
                    System.out.println("PATH FILE: " + stockPDfLoc.getAbsolutePath());

                    if (stockPDfLoc.exists()) {
                        builder.append("<HTML><HEAD>" +"<link href=\"file://" + stockPDfLoc.getAbsolutePath() + "/bootstrap.css\" type=\"text/css\" rel=\"stylesheet\"/>"
                        +"<link href=\"file://" + stockPDfLoc.getAbsolutePath() + "/stockIngressPdfStyle.css\" type=\"text/css\" rel=\"stylesheet\"/>" + "</HEAD><body>");
                    } else {
                        Toast.makeText(_owner, "css file folder empty", Toast.LENGTH_SHORT).show();
                    }

                // The closing tags are appended whether or not the head was written above.
                builder.append(pdfBuilder.buildHtml(folder) + "</body></HTML>");
                webView.loadDataWithBaseURL("", builder.toString(), "text/html", "utf-8", null);
                Log.i(TAG, "run: " + builder.toString());
                // The report is named pdf_<folder>.pdf; any earlier file at that path is deleted
                // before printing starts.
                File pdfFile = new File(folder.getAbsolutePath(), "pdf_" + folder.getName() + ".pdf");
                boolean pdfDelete = false;
                if (pdfFile.exists()) {
                    pdfDelete = pdfFile.delete();
                    Log.i(TAG, "pdfFile: " + pdfDelete);
                }
                // Printing waits for onPageFinished so the WebView holds the rendered HTML.
                // Dismissing the progress dialog and finishing the owner make this the last step
                // of the screen.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        pdfBuilder.printPdf(webView, folder.getName());
                        System.out.println("HTML: " + builder.toString());
                        progressDialog.dismiss();
                        _owner.finish();
                    }
                });
            }
        }, 5000);
    }

    /**
     * Clears the static camera flag on OpenCameraMainActivity and asks the system camera app,
     * through EXTRA_OUTPUT, to write the image to the given URI.
     */
    private void launchDefaultCameraApplication(String dataUri) {

        OpenCameraMainActivity.isCameraActive = false;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(dataUri));
        _owner.startActivityForResult(intent, CameraCaptureRequestCode);
    }

    /**
     * Joins all lines without separators and returns an empty string if the file is missing or
     * unreadable, logging the error. Dropping the breaks does not change JSON written by Moshi,
     * which escapes newlines inside strings.
     */
    private String readFromFile(String pathname) {

        String ret = "";

        Log.i(TAG, "readFromFile: "+pathname);
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(pathname);

            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ( (receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }

                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return ret;
    }

    /**
     * Gets a fresh image URI and launches the camera. No assessment has this uid yet, so
     * finishPhotoAcquisition will append a new assessment.
     */
    public void addNewPhoto() {
        Log.d(TAG, "startPhotoAcquisition: User wants to add new photo!");
        _pendingPhotoUid = ApplicationConfiguration.OpenCameraCapture.insertCapturedImageUri(_owner);
        launchDefaultCameraApplication(_pendingPhotoUid);
    }

    /**
     * Each set condition flag contributes its fixed id and the entry at the same index of
     * R.array.condition. For example, demand_in_transit plus parts_missing gives condition_id
     * "1,4" and condition "<entry 1>,<entry 4>". With no flag set, both fields keep their earlier
     * values.
     */
    public void finalizeReport() {

        List<String> conId =new ArrayList<String>();
        List<String> conName =new ArrayList<String>();
        if (no_complaint) {
            conId.add("0");
            conName.add(getTranslationKeyForResource(R.array.condition, 0));
        }
        if (demand_in_transit) {
            conId.add("1");
            conName.add(getTranslationKeyForResource(R.array.condition, 1));
        }

        if (vin_does_not_match) {
            conId.add("2");
            conName.add(getTranslationKeyForResource(R.array.condition, 2));
        }

        if (color_does_not_match) {
            conId.add("3");
            conName.add(getTranslationKeyForResource(R.array.condition, 3));
        }

        if (parts_missing){
            conId.add("4");
            conName.add(getTranslationKeyForResource(R.array.condition, 4));
        }
        if (others) {
            conId.add("5");
            conName.add(getTranslationKeyForResource(R.array.condition, 5));
        }

        if (conId.size() > 0) { condition_id.set(TextUtils.join(",", conId));}
        if (conName.size() > 0) { condition.set(TextUtils.join(",", conName));}
        // Make and model come from the spinner lists only when makeModel is empty and the index is
        // inside the list; otherwise the previous make and model are kept.
        if (makeModel.get().equals("") && selectedMake.get() < makeList.length) {
            make.set(makeList[selectedMake.get()]);
        }

        // The date is stamped on every attempt, even one that then fails validation.
        date.set(IOUtilities.getCurrentDate());
        if (makeModel.get().equals("") && selectedModel.get() < modelList.length) {
            model.set(modelList[selectedModel.get()]);
        }
        // Any problem blocks both saving and PDF creation; the alert shows one problem per line
        // for five seconds.
        String[] problems = getInputValidationErrors();
        if (problems.length > 0) {
            Alerter.create(_owner)
                    .setTitle(R.string.alert_title_please_check_input)
                    .setText(_owner.getString(R.string.alert_message_check_input, TextUtils.join("\n", problems)))
                    .setIcon(R.drawable.ic_error_red_dp24)
                    .setDuration(5000L)
                    .show();
        }
        else {

            // This save must come before generatePDF, which builds the report from the file on
            // disk rather than from this object.
            saveToJsonFile();


            final ProgressDialog progressDialog = new ProgressDialog(_owner);
            progressDialog.setTitle(
                    _owner.getResources().getString(R.string.please_wait));
            progressDialog.setMessage(
                    _owner.getResources().getString(R.string.creating_pdf_text));
            // generatePDF dismisses this dialog once printing starts, so showing it right after
            // scheduling covers the whole delay.
            generatePDF(new File(_jsonFile.getParent()), progressDialog);
            progressDialog.show();
        }

    }


    /**
     * Must follow addNewPhoto or replacePhoto, which set the pending URI. It queries MediaStore
     * for the captured file's path and looks up the assessment whose uid equals the URI.
     * replacePhoto sets that uid beforehand, so a replaced photo finds its model and a new photo
     * finds none. A portrait image is deleted and the user is offered a retry; a landscape image
     * is filed, scaled, thumbnailed and saved.
     */
    public void finishPhotoAcquisition() {

        Log.d(TAG, "finishPhotoAcquisition: Photo acquisition has been completed!");

        if ( _pendingPhotoUid == null )
            throw new RuntimeException("Pending UID can *NOT* be null! Did you call startPhotoAcquisition (...)");

        String[] projection          = {MediaStore.Images.Media.DATA};
        Cursor cursor = _owner.managedQuery(
                Uri.parse(_pendingPhotoUid),
                projection,
                null,
                null,
                null);

        // Throws IllegalArgumentException if the provider does not return the DATA column.
        int    column_index_data     = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        cursor.moveToFirst();

        File temporaryImage = new File(cursor.getString(column_index_data));

        VisualAssessmentViewModel existingVisualAssessmentViewModel = null;

        for (VisualAssessmentViewModel vam : visualAssessments) {
            if ( vam.uid.equals(_pendingPhotoUid) ) {
                existingVisualAssessmentViewModel = vam;
                break;
            }
        }

        if ( BitmapUtils.isRotated90Or270(temporaryImage) ) {
            Log.d(TAG, "finishPhotoAcquisition: Wrong image orientation, deleting image and ask user to retry!");
            temporaryImage.delete();

            // The anonymous callback below can only capture an effectively final local.
            final VisualAssessmentViewModel existing = existingVisualAssessmentViewModel;

            new MaterialDialog.Builder(_owner)
                    .title(R.string.wrong_image_orientation_title)
                    .cancelable(false)
                    .content(R.string.please_acquire_image_again_in_landscape_mode_or_cancel)
                    .icon(_owner.getDrawable(R.drawable.ic_error_red_dp24))
                    .positiveText(R.string.button_yes)
                    .negativeText(R.string.button_no_cancel)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Retrying starts over with a fresh URI, through the same path that
                            // produced the first attempt.
                            if ( existing == null ) {
                                addNewPhoto();
                            }
                            else {
                                replacePhoto(existing);
                            }
                        }
                    })
                    .show();
        }
        else {

            VisualAssessmentViewModel nextModel = existingVisualAssessmentViewModel;

            // A new photo is appended to the bound list; a replaced photo first loses its old
            // full-size and thumbnail files.
            if (nextModel == null) {
                nextModel = new VisualAssessmentViewModel();
                nextModel.uid = _pendingPhotoUid;
                visualAssessments.add(nextModel);
            } else {
                // remove the previous image files of the replaced assessment
                new File(_temporaryStoragePath, nextModel.fullResolutionImageFileName).delete();
                new File(_temporaryStoragePath, nextModel.thumbnailImageFullPath).delete();
            }

            // File names use the inventory id, or the VIN when the inventory id is empty, plus the
            // last URI segment. For example, URI ".../media/42" with VIN "WVW123" and empty
            // inventory id gives ASSESSMENT_WVW123_42.jpg and THUMBNAIL_ASSESSMENT_WVW123_42.jpg.
            String uid = StringUtils.substringAfterLast(_pendingPhotoUid, "/");
            String id_mark;
          if(inventory_id.get().equals("")){
              id_mark = vin.get();
          }else {
              id_mark = inventory_id.get();
          }
            nextModel.fullResolutionImageFileName = String.format(Locale.getDefault(), "ASSESSMENT_%s_%s.jpg", id_mark, uid);
            File thumbnailFile = new File(_temporaryStoragePath, String.format(Locale.getDefault(), "THUMBNAIL_ASSESSMENT_%s_%s.jpg", id_mark, uid));
            // Despite its name, this field holds only a file name; every use resolves it against
            // _temporaryStoragePath.
            nextModel.thumbnailImageFullPath = String.format(Locale.getDefault(), "THUMBNAIL_ASSESSMENT_%s_%s.jpg", id_mark, uid);

            // The captured file is moved into the record's folder under its new name.
            File nextFile = new File(_temporaryStoragePath, nextModel.fullResolutionImageFileName);
            temporaryImage.renameTo(nextFile);

            // The full-size file is overwritten with a bitmap decoded with 1600 and 1200 as target
            // bounds, saved as JPEG at quality 90.
            Bitmap scaledPhotoBitmap = BitmapUtils.decodeScaled(nextFile, 1600, 1200, true);

            BitmapUtils.saveJpegWithExif(scaledPhotoBitmap, nextFile, 90, null);

            int thumbnailSize = (int)_owner.getResources().getDimension(R.dimen.assessment_thumbnail_size);
            // The thumbnail is decoded from the already rewritten file, using a square size taken
            // from a dimension resource.
            Bitmap thumbnailBitmap = BitmapUtils.decodeScaled(nextFile, thumbnailSize, thumbnailSize, true);

            nextModel.thumbnail.set(thumbnailBitmap);

            BitmapUtils.saveJpegWithExif(thumbnailBitmap, thumbnailFile, 90, null);

            // Saved last, so the JSON only references image files that have already been written.
            saveToJsonFile();
        }
    }


    /**
     * Builds a list of messages for missing input. The location counts as missing while its name
     * equals the placeholder text. Each assessment with category or location index 0 adds a
     * message numbered from 1; for example, a second assessment without a location yields the
     * location message with 2.
     */
    public String[] getInputValidationErrors() {
        List<String> problems = new ArrayList<>();
        if(location_name.get().equals(_owner.getString(R.string.please_choose_something))){

            problems.add( _owner.getString(R.string.location_required));

        }
        for ( int i = 0; i < visualAssessments.size(); ++i ) {

            VisualAssessmentViewModel nextModel = visualAssessments.get(i);

            if ( nextModel.damageCategorySelectedIndex.get() == 0 ) {
                problems.add( _owner.getString(R.string.message_assessment_missing_defect_category, i+1));
            }

            if ( nextModel.damageLocationSelectedIndex.get() == 0 ) {
                problems.add( _owner.getString(R.string.message_assessment_missing_defect_location, i+1));
            }
        }

        return problems.toArray(new String[problems.size()]);
    }


    /**
     * A non-negative index returns that entry of a string-array resource; a negative index treats
     * the id as a single string resource. An index past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getTranslationKeyForResource(int resource, int index) {

        Resources resources = _owner.getResources();
        return index >= 0 ? resources.getStringArray(resource)[index] : resources.getString(resource);

    }

    /**
     * Stores the checked button's visible label, so the saved value is the text in the current
     * language, not an id.
     */
    public void onAntennaButtonClicked(RadioGroup group, int checkedId) {
        RadioButton rb = (RadioButton) group.findViewById(checkedId);
        Log.i(TAG, "onRadioButtonClicked: "+rb.getText().toString());
            antenna_check.set(rb.getText().toString());
    }
    /**
     * Same scheme as the antenna group: the label of the checked button goes into
     * storage_media_check.
     */
    public void onStorageButtonClicked(RadioGroup group, int checkedId) {
        RadioButton rb = (RadioButton) group.findViewById(checkedId);
        Log.i(TAG, "onRadioButtonClicked: "+rb.getText().toString());
        storage_media_check.set(rb.getText().toString());
    }

    /**
     * Same scheme: the label of the checked button goes into breakdown_accessory_check.
     */
    public void onBreakdownAccessoryClicked(RadioGroup group, int checkedId) {
        RadioButton rb = (RadioButton) group.findViewById(checkedId);
        Log.i(TAG, "onBreakdownAccessoryClicked: "+rb.getText().toString());
        breakdown_accessory_check.set(rb.getText().toString());
    }

    /**
     * Acts only when a box becomes checked. Checking the box whose label matches no_complaint
     * clears every other condition flag, and checking any other box clears no_complaint.
     * notifyChange is needed because the flags are plain fields, so bound checkboxes only refresh
     * on a full change notice.
     */
    public void onConditionSelect(CompoundButton button, boolean b) {
        Log.d(TAG, "onConditionSelect: "+button.getText().toString());
        if (button.isChecked()){
            if (button.getText().toString().equals(_owner.getString(R.string.no_complaint))){
                demand_in_transit = false;
                vin_does_not_match = false;
                color_does_not_match = false;
                parts_missing = false;
                others = false;
            }
            else
                no_complaint = false;

            notifyChange();

        }
    }

    /**
     * Reloads the model list for the chosen make's text and notifies every binding so the model
     * spinner gets the new array.
     */
    public void onMakeSelection(AdapterView<?> parent, View view, int i, long l) {

        String make =  parent.getSelectedItem().toString();
        Log.i(TAG,  "onMakeSelection: "+make+ " " +i+" " +l);
        List<String> models = IOUtilities.getModelList(make, _owner);
        Log.i(TAG,  "onMakeSelection: "+models.size()+ " ");
        modelList = models.toArray(new String[0]);
        notifyChange();
    }

    /**
     * Spinner position 0 is the placeholder, so positions map one lower into locationIdsList;
     * position 3 gives locationIdsList[2], and position 0 falls back to entry 0.
     */
    public void onLocationSelection(AdapterView<?> parent, View view, int i, long l) {
        location_name.set(parent.getSelectedItem().toString());
        if (i> 0){
            location_id.set(locationIdsList[i-1]);
        }else
            location_id.set(locationIdsList[i]);

        Log.i(TAG, "onMakeSelection: "+location_name.get()+" "+location_id.get()+"  "+i+" "+l);

    }

    /**
     * userName is a plain String, so this update triggers no binding notice.
     */
    public void onUserNameTextChange(Editable editable)
    {
        userName = editable.toString();
    }

    /**
     * After the user confirms, deletes both image files, removes the assessment from the bound
     * list and saves; cancelling leaves everything unchanged.
     */
    public void removePhotoAssessment(final VisualAssessmentViewModel assessment) {
        new MaterialDialog.Builder(_owner)
                .title(R.string.delete_assessment_dialog_title)
                .cancelable(false)
                .content(R.string.do_you_really_want_to_delete_assessment)
                .icon(_owner.getDrawable(R.drawable.ic_error_red_dp24))
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        new File(_temporaryStoragePath, assessment.fullResolutionImageFileName).delete();
                        new File(_temporaryStoragePath, assessment.thumbnailImageFullPath).delete();
                        visualAssessments.remove(assessment);
                        saveToJsonFile();
                    }
                })
                .show();
    }

    /**
     * Overwrites the model's uid with the new URI before launching the camera;
     * finishPhotoAcquisition relies on that to find this model and delete its old files.
     */
    public void replacePhoto(VisualAssessmentViewModel model) {

        Log.d(TAG, "startPhotoAcquisition: User wants to modify an existing photo!");
        _pendingPhotoUid = ApplicationConfiguration.OpenCameraCapture.insertCapturedImageUri(_owner);
        model.uid = _pendingPhotoUid;
        launchDefaultCameraApplication(_pendingPhotoUid);
    }


    /**
     * First copies each assessment's selected indexes into text through the resource arrays, so
     * the JSON stores readable names next to the indexes. It then serializes with the same
     * adapters createFromJsonFile uses and overwrites the file. IO errors are only printed, so
     * callers cannot tell whether the save succeeded.
     */
    public void saveToJsonFile() {

        try {
            Log.d(TAG, "saveToJsonFile: Saving to file: "+ _jsonFile);

            for (VisualAssessmentViewModel localModel : visualAssessments) {
                localModel.damageLocation = getTranslationKeyForResource(R.array.damage_location, localModel.damageLocationSelectedIndex.get());
                localModel.damageCategory = getTranslationKeyForResource(R.array.damage_category, localModel.damageCategorySelectedIndex.get());
            }


            String json = new Moshi.Builder()
                    .add(new ObservableBooleanJsonAdapter())
                    .add(new ObservableIntJsonAdapter())
                    .add(new ObservableStringJsonAdapter())
                    .add(new ObservableVisualAssessmentListJsonAdapter(new File(new File(_jsonFile.getAbsolutePath()).getParent()).getAbsolutePath()))
                    .build()
                    .adapter(ModelStockIngress.class)
                    .toJson(this);
            FileWriter writer = new FileWriter(_jsonFile.getAbsoluteFile(), false);
            writer.append(json);
            writer.flush();
            writer.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }





}
