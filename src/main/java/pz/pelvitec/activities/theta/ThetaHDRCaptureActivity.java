/*
 * Drives a networked 360 camera through JSON command posts to take one HDR still, stores the JPEG
 * under an output directory and pattern taken from the launching intent, then color-corrects and
 * sharpens it with RenderScript and writes an EXIF user comment. The button handler
 * onAcquireHDRImage starts a CaptureTask, which runs captureSet against the camera (or
 * captureSingle with a simulator image file) on a background thread and hands a null-or-error
 * string to showResult, which refreshes the previews. The background work and the UI share the
 * volatile canceled flag, the progress dialog, currentBitmap and hasImages. onCreate must set the
 * configuration, RenderScript context, button and output paths before any capture runs. In
 * multi-capture mode up to five slots named HDR, HDR2 … HDR5 are filled in order.
 */
package pz.pelvitec.activities.theta;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tapadoo.alerter.Alerter;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import app.utilities.ProgressReportDialog;
import app.utilities.UI.BlockingDialogs;
import pz.utilities.player360.MD360PlayerActivity;
import app.pelvitec.ColorCorrectionScript;
import app.pelvitec.ResourceIds;
import app.pelvitec.SharpenScript;
import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.pelvitec.configuration.CoverageType;
import pz.pelvitec.configuration.InteriorCaptureType;
import pz.pelvitec.configuration.PanoramaMode;
import pz.pelvitec.configuration.ShotType;

public class ThetaHDRCaptureActivity extends AppCompatActivity implements View.OnLongClickListener {

    /**
     * Supplies the camera address, connection timeouts, contrast, desaturation, gamma and
     * sharpness values, and the EXIF user comment template used by both capture paths.
     */
    private ApplicationConfiguration configuration;

    /**
     * Holds the most recent sampled preview, written by decodeSampled and decodeFile;
     * refreshImages reads it straight after decoding to fill each view.
     */
    private Bitmap currentBitmap;

    /**
     * Both come from the launching intent in onCreate; outputFilename is a format pattern that
     * receives a slot name such as HDR2, and outputDirectory is where every capture, deletion and
     * preview lookup happens.
     */
    private String outputDirectory;
    private String outputFilename;
    /**
     * True when saved JPEGs are thought to exist; onAcquireHDRImage asks before overwriting only
     * in single-capture mode when this is set.
     */
    private boolean hasImages;
    /**
     * Created once in onCreate and shared by sharpen and colorCorrect for all allocations and
     * scripts.
     */
    private RenderScript renderScript;
    private ImageView midOnlyImage;
    private ImageView midImage;
    private ImageView midImage2;
    private ImageView midImage3;
    private ImageView midImage4;
    private ImageView midImage5;
    private LinearLayout multiCaptureLayout;
    /**
     * Written on the UI thread (onPreExecute clears it, the dialog's dismiss listener raises it)
     * and polled by the background capture between steps, so it is volatile to make each write
     * visible across threads.
     */
    private volatile boolean canceled = false;
    private CaptureTask captureTask = null;
    /**
     * No method in this class assigns it, so both setOptions paths send 0.0.
     */
    private float exposureCompensation = 0.0F;
    private ProgressReportDialog progressDialog;
    FloatingActionButton fab;
    /**
     * Read from preferences in onCreate; switches naming between the single HDR slot and the
     * five-slot sequence and chooses which preview layout is shown.
     */
    boolean multiCapture = false;

    /**
     * Joins all lines of the UTF-8 stream without separators and closes the reader; enough for
     * single JSON documents, where line breaks carry no meaning.
     */
    private String readStream(java.io.InputStream in) throws java.io.IOException {
        String line;
        String result = "";
        BufferedReader reader = new BufferedReader(new java.io.InputStreamReader(in, "UTF-8"));
        StringBuilder builder = new StringBuilder();

        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        reader.close();
        result = builder.toString();

        return result;
    }

    /**
     * Builds an HttpURLConnection to the camera path with JSON headers; only the method "POST"
     * switches it to POST with output enabled, any other value leaves the default GET. A malformed
     * URL or I/O failure is logged and returns null.
     */
    private java.net.HttpURLConnection openConnection2(String method, String uri) {
        java.net.HttpURLConnection httpConnection = null;
        try {
            java.net.URL cameraURL = new java.net.URL(toCameraUrl(uri));
            httpConnection = (java.net.HttpURLConnection) cameraURL.openConnection();
            httpConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            httpConnection.setRequestProperty("Accept", "application/json");

            httpConnection.setDoInput(true);

            if (method.equals("POST")) {
                httpConnection.setRequestMethod(method);
                httpConnection.setDoOutput(true);
            }

        } catch (java.net.MalformedURLException e) {
            e.printStackTrace();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return httpConnection;
    }

    /**
     * Unsharp masking: a blurred copy of the source is computed, then SharpenScript combines
     * blurred and original into a new allocation that is copied into modifiedBitmap, so passing
     * the same bitmap as source and destination works because the source is captured into its own
     * allocation first.
     */
    private void sharpen(Bitmap originalBitmap, Bitmap modifiedBitmap, int factor) {// 0<=factor<=100
        if (originalBitmap == null) {
            throw new IllegalArgumentException("originalBitmap must not be null!");
        }

        if (modifiedBitmap == null) {
            throw new IllegalArgumentException("destinationBitmap must not be null!");
        }

        // A factor of 0 skips all work and leaves modifiedBitmap untouched.
        if (factor != 0) {
            Allocation originalBitmapAllocation = Allocation.createFromBitmap(renderScript, originalBitmap);
            Allocation inputBlurredBitmapAllocation = Allocation.createTyped(renderScript, originalBitmapAllocation
                    .getType());

            // Blur
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            blurScript.setInput(originalBitmapAllocation);
            // A fixed blur radius of 5 pixels defines the detail scale the sharpening enhances.
            blurScript.setRadius(5f);
            blurScript.forEach(inputBlurredBitmapAllocation);

            // Sharpen
            SharpenScript sharpenScript = new SharpenScript(renderScript);
            sharpenScript.setBlurred(inputBlurredBitmapAllocation);
            sharpenScript.setOriginal(originalBitmapAllocation);
            // The factor is clamped to 0..100 and divided by 20, so the script strength ranges
            // 0..5; for example a sharpness setting of 50 gives 2.5 and 140 is clamped to 100,
            // giving 5.
            sharpenScript.setFactor(((float) Math.min(100, Math.max(0, factor))) / 20);

            // Make it happen.
            Allocation sharpenedBitmapAllocation = Allocation.createTyped(renderScript, originalBitmapAllocation
                    .getType());
            sharpenScript.sharpenInto(sharpenedBitmapAllocation);
            // The allocations are destroyed after the copy because the bitmap now holds the result
            // and RenderScript memory is not reclaimed with the Java objects.
            sharpenedBitmapAllocation.copyTo(modifiedBitmap);

            sharpenedBitmapAllocation.destroy();
            inputBlurredBitmapAllocation.destroy();
            originalBitmapAllocation.destroy();
        }
    }

    /**
     * Runs ColorCorrectionScript from a source allocation into a same-typed destination and copies
     * the result into modifiedBitmap; the bitmaps must have matching dimensions and configuration
     * because the destination allocation reuses the source type.
     */
    private void colorCorrect(Bitmap originalBitmap, Bitmap modifiedBitmap, int contrast, int saturation, float gamma) {
        if (originalBitmap == null) {
            throw new IllegalArgumentException("originalBitmap must not be null!");
        }

        if (modifiedBitmap == null) {
            throw new IllegalArgumentException("modifiedBitmap must not be null!");
        }

        Allocation originalBitmapAllocation = Allocation.createFromBitmap(renderScript, originalBitmap);
        Allocation modifiedBitmapAllocation = Allocation.createTyped(renderScript, originalBitmapAllocation.getType());

        // Make it happen.
        ColorCorrectionScript colorCorrectionScript = new ColorCorrectionScript(renderScript);
        // Inputs are clamped before reaching the script: contrast and saturation to 0..100, gamma
        // to 0..10, so a gamma setting of 12.5 is applied as 10 and a negative contrast as 0.
        colorCorrectionScript.setContrast(Math.min(100, Math.max(0, contrast)));
        colorCorrectionScript.setSaturation(Math.min(100, Math.max(0, saturation)));
        colorCorrectionScript.setGamma(Math.min(10, Math.max(0, gamma)));
        colorCorrectionScript.apply(originalBitmapAllocation, modifiedBitmapAllocation);
        modifiedBitmapAllocation.copyTo(modifiedBitmap);

        modifiedBitmapAllocation.destroy();
        originalBitmapAllocation.destroy();
    }

    /**
     * Decodes a preview into currentBitmap and drops the previous one without recycling it, since
     * a view may still be showing it.
     */
    private void decodeSampled(byte[] data) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 divides width and height by four, so a 4000 by 2000 image decodes to
        // a 1000 by 500 preview with one sixteenth of the pixels.
        options.inSampleSize = 4;
        options.inPurgeable = true;
        options.inScaled = true;
        if (currentBitmap != null) {
            currentBitmap = null;
        }
        currentBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);

    }

    /**
     * Returns true only when the file did not exist and its bytes were written and closed; an
     * existing file is left as it is and the result is false, as is any exception.
     */
    private boolean writeFile(String file, byte[] data) {
        boolean result = false;
        try {

            File newFile = new File(file);
            // createNewFile returns false when the file already exists, which is why
            // onAcquireHDRImage deletes old JPEGs before a single-mode capture.
            if (newFile.createNewFile()) {
                FileOutputStream output = new FileOutputStream(newFile);
                try {
                    output.write(data);
                    output.flush();
                } finally {
                    output.close();
                }
                result = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Posts the JSON body to the given URL with the shared client and returns the whole response
     * body whatever the HTTP status; callers treat a null return, produced by any exception, as a
     * lost connection.
     */
    private byte[] postCommand(String command, JSONObject aJSONObject, DefaultHttpClient client) {
        // 格納用バイト配列
        byte[] data = null;
        try {
            Thread.sleep(10);
            StringEntity se = new StringEntity(aJSONObject.toString());

            HttpPost httppost = new HttpPost(command);
            // The Host header carries the configured camera address, the same value toCameraUrl
            // puts in the URL.
            httppost.setHeader("Host", configuration.getThetaIpAddress());
            httppost.setHeader("Content-Type", "application/json;charset=utf-8");
            httppost.setHeader("Accept", "application/json");
            httppost.setEntity(se);

            HttpResponse response = client.execute(httppost);

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Reads the response in 16 KiB chunks into a growing buffer, which also handles the
            // full-size image returned by camera.getImage.
            byte[] temp = new byte[16 * 1024];
            InputStream stream = response.getEntity().getContent();
            int readBytes = 0;
            while ((readBytes = stream.read(temp, 0, temp.length)) != -1) {
                bytes.write(temp, 0, readBytes);
            }
            bytes.flush();
            stream.close();
            data = bytes.toByteArray();

        } catch (Exception e) {
            Log.e("ThetaHDRCaptureActivity", ">>> " + e.toString());
        }

        return data;

    }

    /**
     * Runs one camera capture end to end and returns null on success, otherwise a message or raw
     * camera response describing the failure. Steps: probe the session, set HDR options, read
     * options back, take the picture, poll its status, download, save, then post-process. The
     * finally block asks the camera to delete its copy and shuts down the HTTP client on every
     * exit, including the early returns.
     */
    private String captureSet() {
        String fileUrl = "";
        String error = null;
        boolean notConnectedTheta = false;
        boolean isThetaS = true;
        String sessionID = "";

        // The slot name is chosen before any network work, so in multi-capture mode it is the
        // first free slot at the moment the capture starts.
        String newName = nextAvailableName();

        DefaultHttpClient client = new DefaultHttpClient();
        HttpParams httpParameters = client.getParams();
        // The probe uses a 3000 ms connect timeout so an absent camera fails fast; the read
        // timeout already uses the configured value.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
        HttpConnectionParams.setSoTimeout(httpParameters, configuration.getThetaConnectionTimeOutInMs());
        client.setParams(httpParameters);

        try {

            if (canceled) {
                return getString(R.string.capturing_error_canceled);
            }

            // Check is it a ThetaS ?
            Log.d("ThetaHDRCaptureActivity", "Trying to detect ThetaS / ThetaV by probing session-id...");
            JSONObject startSession = new JSONObject();
            startSession.put("name", "camera.startSession");
            JSONObject startSessionParams = new JSONObject();
            startSessionParams.put("timeout", configuration.getThetaConnectionTimeOutInMs());
            startSession.put("parameters", startSessionParams);

            // Starting a session tells the camera types apart: a response with results.sessionId
            // marks the session-based camera, a response that parses without it marks the
            // sessionless one, and no response at all means no connection.
            byte[] bytes = postCommand(toCameraUrl("/osc/commands/execute"), startSession, client);

            if (bytes != null) {
                JSONObject json;
                JSONObject json2;
                try {
                    json = new JSONObject(new String(bytes));
                    json2 = json.getJSONObject("results");
                    sessionID = json2.getString("sessionId");

                    Log.d("ThetaHDRCaptureActivity", "Assuming ThetaS (session id=" + sessionID + ")");
                    isThetaS = true;
                    notConnectedTheta = false;

                } catch (JSONException e) {
                    Log.d("ThetaHDRCaptureActivity", "Assuming ThetaV (no session-id!)");
                    sessionID = "";
                    isThetaS = false;
                    notConnectedTheta = false;

                }

            } else {
                // notConnectedTheta is set before returning so that the finally block skips the
                // delete command, since the camera could not be reached.
                sessionID = "";
                isThetaS = true;
                notConnectedTheta = true;
                return getString(R.string.capturing_error_no_connection);
            }

            // After the probe both timeouts switch to the configured value for the slower commands
            // that follow, such as the capture and download.
            httpParameters = client.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, configuration
                    .getThetaConnectionTimeOutInMs());
            HttpConnectionParams.setSoTimeout(httpParameters, configuration.getThetaConnectionTimeOutInMs());
            client.setParams(httpParameters);

            // ********** FOR THETA S AND V **********//
            hasImages = false;

            // The sessionless camera gets captureMode through postCommand. The HDR options then go
            // through sendSetOptions on a separate HttpURLConnection, and an error it returns ends
            // the capture.
            if (!isThetaS) {
                // set the capture mode here, the HDR options go through a separate connection
                JSONObject cameraSetOptionsParams = new JSONObject();
                JSONObject cameraSetOptions = new JSONObject();
                cameraSetOptions.put("captureMode", "image");
                cameraSetOptionsParams.put("options", cameraSetOptions);

                JSONObject setOptions = new JSONObject();
                setOptions.put("name", "camera.setOptions");
                setOptions.put("parameters", cameraSetOptionsParams);

                bytes = postCommand(toCameraUrl("/osc/commands/execute"), setOptions, client);

                Log.d("ThetaHDRCaptureActivity", "camera.setOptions => "
                        + (bytes != null ? new String(bytes) : null));
                String setOptionsError = sendSetOptions();
                if (setOptionsError != null) {
                    return setOptionsError;
                }
            } else {

                // The session-based camera receives capture mode and HDR options in one setOptions
                // call bound to the session id; its response is only logged, not checked.
                Log.d("ThetaHDRCaptureActivity", "Setup camera parameters...");

                // apply HDR setting to camera
                JSONObject options = new JSONObject();
                options.put("captureMode", "image");
                options.put("exposureCompensation", exposureCompensation);
                options.put("_filter", "hdr");
                options.put("_shutterVolume", 100);

                JSONObject parameters = new JSONObject();
                parameters.put("options", options);
                parameters.put("sessionId", sessionID);

                JSONObject setOptions = new JSONObject();
                setOptions.put("name", "camera.setOptions");
                setOptions.put("parameters", parameters);

                bytes = postCommand(toCameraUrl("/osc/commands/execute"), setOptions, client);

                Log.d("ThetaHDRCaptureActivity", "camera.setOptions => "
                        + (bytes != null ? new String(bytes) : null));
            }

            // Get WB state
            JSONArray optionNames = new JSONArray();

            optionNames.put("iso");
            optionNames.put("exposureProgram");
            optionNames.put("exposureCompensation");
            optionNames.put("_filter");

            optionNames.put("fileFormat");
            optionNames.put("_shutterVolume");

            optionNames.put("whiteBalance");

            JSONObject getOptionsParams = new JSONObject();
            getOptionsParams.put("optionNames", optionNames);
            // Only the session-based camera accepts a sessionId parameter, so it is added
            // conditionally here and for takePicture, getImage and delete.
            if (isThetaS) {
                getOptionsParams.put("sessionId", sessionID);
            }

            JSONObject getOptions = new JSONObject();
            getOptions.put("name", "camera.getOptions");
            getOptions.put("parameters", getOptionsParams);

            bytes = postCommand(toCameraUrl("/osc/commands/execute"), getOptions, client);
            Log.d("ThetaHDRCaptureActivity", "camera.getOptions => "
                    + (bytes != null ? new String(bytes) : null));

            if (canceled) {
                return getString(R.string.capturing_error_canceled);
            }

            if (bytes == null) {
                // We are in error... don't have enough information
                return getString(R.string.capturing_error_no_connection);
            }

            JSONObject getOptionsResult = new JSONObject(new String(bytes));
            // An error state returns the camera's raw JSON as the message shown to the user, which
            // ends the capture before any picture is taken.
            if (getOptionsResult.has("state")
                    && getOptionsResult.getString("state").compareTo("error") == 0) {
                return new String(bytes);
            }

            // Take picture
            JSONObject takePicture = new JSONObject();
            takePicture.put("name", "camera.takePicture");
            JSONObject optionsPictures = new JSONObject();
            if (isThetaS) {
                optionsPictures.put("sessionId", sessionID);
            }
            takePicture.put("parameters", optionsPictures);

            bytes = postCommand(toCameraUrl("/osc/commands/execute"), takePicture, client);
            if (bytes == null) {
                return getString(R.string.capturing_error_no_connection);

            } else {
                Log.d("ThetaHDRCaptureActivity", "camera.takePicture => " + new String(bytes));
            }

            if (canceled) {
                return getString(R.string.capturing_error_canceled);
            }

            JSONObject takePictureResult = new JSONObject(new String(bytes));
            // takePicture returns a command id that the status endpoint is polled with; a response
            // lacking id throws JSONException and ends the method through the catch block.
            String id = takePictureResult.getString("id");

            // startTime marks the start of polling; the elapsed time drives the progress steps and
            // the logged saving duration.
            long startTime = System.currentTimeMillis();

            // Wait until state is done

            boolean done = false;
            // Polls the status endpoint until state is done, sleeping 250 ms between polls that
            // are still in progress; the loop has no time limit and ends early only on cancel or a
            // JSON error.
            do {
                JSONObject commandStatus = new JSONObject();
                commandStatus.put("id", id);
                commandStatus.put("parameters", new JSONObject());
                bytes = postCommand(toCameraUrl("/osc/commands/status"), commandStatus, client);
                if (bytes != null) {
                    Log.d("ThetaHDRCaptureActivity", "status => " + new String(bytes));
                } else {
                    if (canceled) {
                        return getString(R.string.capturing_error_canceled);
                    }
                    // In a do-while, continue jumps to the condition; done is still false, so a
                    // failed poll is retried at once without the 250 ms pause.
                    continue;
                }

                if (canceled) {
                    return getString(R.string.capturing_error_canceled);
                }

                long elapsed = System.currentTimeMillis() - startTime;

                // The progress windows advance the dialog by elapsed time, not by camera state:
                // 6–12 s shows step 1, 12–18 s step 2, 18–22 s step 3; a poll at exactly 12000 ms
                // matches neither range, and every poll inside a window posts the update again.
                if (elapsed > 6000 && elapsed < 12000) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.updateProgress(1);
                            progressDialog.setMessage(getString(R.string.theta_acquisition_progress_2));
                        }
                    });
                }

                if (elapsed > 12000 && elapsed < 18000) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.updateProgress(2);
                            progressDialog.setMessage(getString(R.string.theta_acquisition_progress_3));
                        }
                    });
                }

                if (elapsed > 18000 && elapsed < 22000) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.updateProgress(3);
                            progressDialog.setMessage(getString(R.string.theta_acquisition_progress_4));
                        }
                    });
                }

                JSONObject jObject = new JSONObject(new String(bytes));
                // A status response without a state key throws JSONException, which ends the
                // capture with that exception text.
                done = jObject.getString("state").equals("done");

                if (!done) {
                    Log.d("ThetaHDRCaptureActivity", new String(bytes));
                    Thread.sleep(250);
                } else {
                    // Get file URI
                    if (!isThetaS) {
                        // The sessionless camera reports the image as results.fileUrl, a URL
                        // fetched directly; the session-based one reports results.fileUri, which
                        // must be requested with camera.getImage.
                        fileUrl = jObject.getJSONObject("results").getString("fileUrl");
                    } else {
                        fileUrl = jObject.getJSONObject("results").getString("fileUri");
                    }
                }

            } while (!done);

            if (canceled) {
                return getString(R.string.capturing_error_canceled);
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.updateProgress(4);
                    progressDialog.setMessage(getString(R.string.theta_acquisition_progress_5));
                }
            });

            // Get file
            if (!isThetaS) {
                // downloadBytes returns null on failure, which the check below turns into the
                // no-connection message just like a failed getImage post.
                bytes = downloadBytes(fileUrl);
            } else {
                JSONObject getFile = new JSONObject();
                getFile.put("name", "camera.getImage");
                JSONObject fileParams = new JSONObject();
                if (isThetaS) {
                    fileParams.put("sessionId", sessionID);
                }
                fileParams.put("fileUri", fileUrl);

                // full size please
                fileParams.put("_type", "full");
                getFile.put("parameters", fileParams);

                bytes = postCommand(toCameraUrl("/osc/commands/execute"), getFile, client);
            }

            if (bytes == null) {
                return getString(R.string.capturing_error_no_connection);

            }
            if (canceled) {
                return getString(R.string.capturing_error_canceled);
            }
            // Decodes a preview from the downloaded bytes before saving; this runs on the
            // background thread.
            decodeSampled(bytes);

            // For example, an outputFilename pattern of "%s.jpg" and slot HDR2 give HDR2.jpg
            // inside outputDirectory.
            String outputFile = FilenameUtils.concat(outputDirectory, String.format(outputFilename, newName));
            // The result is ignored; if a file with this name already exists it is not replaced,
            // and the decode below reads whatever file is there.
            writeFile(outputFile, bytes);

            Log.d("ThetaHDRCaptureActivity",
                    String.format("SAVING TOOK: %d secs.", Math.round((System.currentTimeMillis()
                            - startTime) / 1000.0f)));

            // RENDERSCRIPT COLOR CORRECTION and SHARPENING
            startTime = System.currentTimeMillis();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.updateProgress(5);
                    progressDialog.setMessage(getString(R.string.theta_final_step));
                }
            });

            // The full-resolution image is decoded from disk rather than from the sampled preview
            // so the correction runs at full size.
            Bitmap originalBitmap = BitmapFactory.decodeFile(FilenameUtils.concat(outputDirectory, String.format(outputFilename, newName)));
            if (originalBitmap == null) {
                // If the saved bytes are not a decodable image (for example an error JSON returned
                // in place of the image) the file is removed and the body is returned as the error
                // text.
                new File(outputFile).delete();
                return new String(bytes);
            }

            // The destination bitmap matches the source's size and config, which colorCorrect
            // requires because it reuses the source allocation type.
            Bitmap modifiedBitmap = Bitmap.createBitmap(originalBitmap.getWidth(),
                    originalBitmap.getHeight(), originalBitmap.getConfig());

            colorCorrect(originalBitmap, modifiedBitmap, configuration.getThetaContrast(), configuration
                    .getThetaDesaturation(), configuration.getThetaGamma());
            // Sharpening runs in place on the corrected bitmap, so the order is color correction
            // first, then sharpening.
            sharpen(modifiedBitmap, modifiedBitmap, configuration.getThetaSharpness());

            outputFile = FilenameUtils.concat(outputDirectory, String.format(outputFilename, newName));
            try {
                // FileOutputStream truncates the saved original, so the processed JPEG at quality
                // 90 replaces it under the same name.
                FileOutputStream out = new FileOutputStream(outputFile);
                modifiedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
                String userComment = configuration.getExifUserComment(InteriorCaptureType.EQUIRECTANGULAR_INTERIOR,
                        PanoramaMode.SEQUENTIAL_OPEN_ENDED, ShotType.OTHER, CoverageType.STOCK);
                // camera name falls back to THETAS when the model cannot be read
                String model = "THETAS";
                try {
                    ExifInterface exifInterface = new ExifInterface(outputFile);
                    // getAttribute returns null when the model tag is absent, making trim throw;
                    // the catch then keeps the fallback name.
                    model = exifInterface.getAttribute(ExifInterface.TAG_MODEL).trim();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block writes the user comment even when reading the model
                    // failed, substituting the model or fallback for %CAM_NAME% in the configured
                    // template.
                    ExifInterface exifInterface = new ExifInterface(outputFile);

                    exifInterface.setAttribute(ExifInterface.TAG_USER_COMMENT, userComment.replace("%CAM_NAME%", model));
                    exifInterface.saveAttributes();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d("ThetaHDRCaptureActivity", String.format("RENDERSCRIPT OPTIMIZATION TOOK: %d secs.", Math
                    .round((System.currentTimeMillis() - startTime) / 1000.0f)));

            // Post-processing and EXIF failures are only logged, so success is reported once the
            // file has been saved.
            return null;

        } catch (JSONException e) {
            e.printStackTrace();
            error = e.toString();
        } catch (InterruptedException e) {
            e.printStackTrace();
            error = e.toString();
        } finally {

            // Runs on every exit once the camera answered the probe: the session-based camera
            // deletes the single fileUri (empty if the capture never reached it), while the
            // sessionless camera is asked to delete all files.
            if (!notConnectedTheta) {

                Log.d("ThetaHDRCaptureActivity", "Deleting all images from device.");
                try {
                    JSONObject deletePicture = new JSONObject();
                    deletePicture.put("name", "camera.delete");
                    JSONObject optionsPictures = new JSONObject();
                    if (isThetaS) {
                        optionsPictures.put("sessionId", sessionID);
                        optionsPictures.put("fileUri", fileUrl);
                    } else {
                        JSONArray fileUrls = new JSONArray();
                        fileUrls.put("all");
                        optionsPictures.put("fileUrls", fileUrls);
                    }

                    deletePicture.put("parameters", optionsPictures);

                    byte[] deleteResponse = postCommand(toCameraUrl("/osc/commands/execute"), deletePicture, client);
                    Log.d("ThetaHDRCaptureActivity", "camera.delete: "
                            + (deleteResponse != null ? new String(deleteResponse) : null));

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            // Shutting down the connection manager releases the client's connections after the
            // delete command, on success and failure alike.
            client.getConnectionManager().shutdown();
        }

        // Reached only after a JSON or interrupt exception, carrying its text; every other path
        // returns inside the try block.
        return error;
    }

    /**
     * Simulator capture. It copies an image file into the next output name and applies the same
     * processing as captureSet. It returns null on success.
     */
    private String captureSingle(String filepath) {
        String error = null;
        hasImages = false;

        if (canceled) {
            return getString(R.string.capturing_error_canceled);
        }

        String newName = nextAvailableName();
        try {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.setMessage(getString(R.string.theta_acquisition_progress_1));
                }
            });

            // The buffer is sized from the simulator image path, which is the same path
            // onAcquireHDRImage passes as filepath.
            final byte[] data = new byte[(int) new File(ApplicationConfiguration.ThetaSimulator.simulatorImagePath)
                    .length()];
            BufferedInputStream stream = new BufferedInputStream(new FileInputStream(filepath));
            stream.read(data, 0, data.length);
            stream.close();

            if (canceled) {
                return getString(R.string.capturing_error_canceled);
            }

            // Here the preview decode is posted to the UI thread, while the file processing
            // continues on the background thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    decodeSampled(data);

                    progressDialog.setMessage(getString(R.string.theta_final_step));

                }
            });

            String outputFile = FilenameUtils.concat(outputDirectory, String.format(outputFilename, newName));
            writeFile(outputFile, data);

            // RENDERSCRIPT optimization
            Bitmap originalBitmap = BitmapFactory.decodeFile(FilenameUtils.concat(outputDirectory, String.format(outputFilename, newName)));

            // If the copied file cannot be decoded, originalBitmap is null and the resulting
            // exception is caught below and returned as the error text.
            Bitmap modifiedBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(),
                    originalBitmap.getConfig());

            colorCorrect(originalBitmap, modifiedBitmap, configuration.getThetaContrast(), configuration
                    .getThetaDesaturation(), configuration.getThetaGamma());
            sharpen(modifiedBitmap, modifiedBitmap, configuration.getThetaSharpness());


            outputFile = FilenameUtils.concat(outputDirectory, String.format(outputFilename, newName));

            try {
                FileOutputStream out = new FileOutputStream(outputFile);
                modifiedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();

                String userComment = configuration.getExifUserComment(InteriorCaptureType.EQUIRECTANGULAR_INTERIOR,
                        PanoramaMode.SEQUENTIAL_OPEN_ENDED, ShotType.OTHER, CoverageType.STOCK);
                // camera name falls back to THETAS when the model cannot be read
                String model = "THETAS";
                try {
                    ExifInterface exifInterface = new ExifInterface(outputFile);
                    model = exifInterface.getAttribute(ExifInterface.TAG_MODEL).trim();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ExifInterface exifInterface = new ExifInterface(outputFile);

                    exifInterface.setAttribute(ExifInterface.TAG_USER_COMMENT, userComment.replace("%CAM_NAME%", model));
                    exifInterface.saveAttributes();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Set only after the whole simulator pipeline ran; an EXIF or compression failure
            // above is logged and still counts as success.
            hasImages = true;

        } catch (Exception e1) {
            e1.printStackTrace();
            error = e1.toString();
        }
        return error;
    }

    /**
     * Decodes a saved file with the same quarter sampling as decodeSampled, stores it in
     * currentBitmap and returns it; a missing or unreadable file yields null.
     */
    private Bitmap decodeFile(String filename) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        options.inPurgeable = true;
        options.inScaled = true;
        currentBitmap = BitmapFactory.decodeFile(filename, options);

        return currentBitmap;
    }

    private String sendSetOptions() {
        String res = null;
        java.io.InputStream in = null;
        java.net.HttpURLConnection httpConnection = null;
        JSONObject postCommand = null;
        // open connection
        httpConnection = openConnection2("POST", "/osc/commands/execute");
        postCommand = new JSONObject();
        try {
            postCommand.put("name", "camera.setOptions");

            JSONObject param = new JSONObject();
            JSONObject options = new JSONObject();
            options.put("exposureCompensation", exposureCompensation);
            options.put("_filter", "hdr");
            options.put("_shutterVolume", 100);
            param.put("options", options);
            postCommand.put("parameters", param);
            java.io.OutputStream postStream = httpConnection.getOutputStream();
            postStream.write(postCommand.toString().getBytes());

            // send HTTP POST
            httpConnection.connect();
            postStream.flush();
            postStream.close();
            in = httpConnection.getInputStream();
            String resp = readStream(in);

            JSONObject jsonResult = new JSONObject(resp);
            String result = jsonResult.getString("state");

            if (result.equals("error")) {
                JSONObject error = jsonResult.getJSONObject("error");
                String message = error.getString("message");
                res = message;
            }
        } catch (IOException e) {
            e.printStackTrace();
            res = e.toString();
            // the camera reports its error message in the error stream
            java.io.InputStream errorStream = httpConnection.getErrorStream();
            if (errorStream != null) {
                try {
                    String errorResp = readStream(errorStream);
                    res = new JSONObject(errorResp).getJSONObject("error").getString("message");
                } catch (IOException e1) {
                    e1.printStackTrace();
                } catch (JSONException e1) {
                    e1.printStackTrace();
                } finally {
                    try {
                        errorStream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            res = e.toString();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return res;
    }

    /**
     * path must start with "/". The camera is reached at the Theta address setting, on the
     * default HTTP port unless the setting names one.
     */
    private String toCameraUrl(String path) {
        return "http://" + configuration.getThetaIpAddress() + path;
    }

    /**
     * Reloads previews from disk: in multi-capture mode all five slots HDR through HDR5 are
     * decoded into their views, otherwise only HDR goes into the single view, and the layout not
     * in use is hidden.
     */
    public void refreshImages() {
        String[] nameSuffixes = new String[]{"", "2", "3", "4", "5"};

        if (multiCapture) {
            midOnlyImage.setVisibility(View.GONE);
            // Called for its side effect: it re-enables or disables the capture button depending
            // on whether a free slot remains after deletions or captures.
            nextAvailableName();
            for (int i = 0; i < nameSuffixes.length; i++) {

                currentBitmap = decodeFile(resolvePath("HDR" + nameSuffixes[i]));
                // The view id is looked up by name, "iv_theta_mid_image" plus the suffix, through
                // ResourceIds.Id, so each suffix must have a matching view in the layout.
                ImageView viewById = (ImageView) findViewById(IOUtilities.getIntConstant("iv_theta_mid_image" + nameSuffixes[i], ResourceIds.Id.class));
                viewById.setImageBitmap(currentBitmap);
            }

        } else {

            multiCaptureLayout.setVisibility(View.GONE);
            currentBitmap = decodeFile(resolvePath("HDR"));
            midOnlyImage.setImageBitmap(currentBitmap);
        }

    }

    /**
     * Runs the capture off the UI thread; its parameters are slot-free path strings and its result
     * is the null-or-error string from the capture methods.
     */
    private class CaptureTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {

            return runCapture((String[]) params);

        }

        /**
         * One path selects the simulator copy of that file; an empty array (as passed when the
         * simulator is off) selects the networked capture.
         */
        protected String runCapture(String... filepaths) {
            String result = "";

            if (filepaths.length == 1) {
                String filepath = filepaths[0];
                result = captureSingle(filepath);

            } else {
                result = captureSet();
            }

            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            showResult((String) result);
        }

        /**
         * Re-enables the button and dismisses the progress dialog, which also runs its dismiss
         * listener and raises canceled. A null result marks success and refreshes previews; any
         * other result, including cancelation, shows the Wi-Fi connection prompt.
         */
        protected void showResult(String result) {
            findViewById(R.id.fab).setEnabled(true);
            captureTask = null;
            progressDialog.dismiss();
            if (result == null) {
                hasImages = true;
                refreshImages();


            } else {
                boolean alerted = BlockingDialogs.showConfirmDialog(
                        ThetaHDRCaptureActivity.this,
                        getDrawable(R.drawable.ic_warning_yellow_24dp),
                        getString(R.string.alert_caption_theta_is_not_connected),
                        getString(R.string.alert_message_instruction_on_theta_wifi_connection),
                        getString(R.string.button_navigate_to_wifi_settings),
                        getString(R.string.button_cancel));
                if (alerted) {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    // A true result from the dialog is taken as confirmation and opens the system
                    // Wi-Fi settings with the simulator's second request code.
                    startActivityForResult(intent, ApplicationConfiguration.ThetaSimulator.secondRequestCode);
                }
            }

        }

        @Override
        protected void onPreExecute() {
            canceled = false;
            final FloatingActionButton fabButton = (FloatingActionButton) findViewById(R.id.fab);
            progressDialog = new ProgressReportDialog(ThetaHDRCaptureActivity.this);
            progressDialog.setMaxProgress(5);
            progressDialog.updateProgress(0);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Also fires when showResult dismisses the dialog after a normal finish.
                    // canceled is raised so that a running capture sees it at its next check, and
                    // onPreExecute clears it for the next capture.
                    canceled = true;
                    fabButton.setImageResource(R.drawable.ic_camera_shoot);

                    progressDialog.dismiss();

                    finishActivity(-1);
                }
            });

            progressDialog.show();
            fabButton.setEnabled(false);
        }
    }

    /**
     * In multi-capture mode returns the first of HDR, HDR2 … HDR5 whose file is missing and
     * enables the button only if one was found; for example with HDR and HDR2 present it returns
     * HDR3. With all five present, or in single mode, it returns HDR.
     */
    public String nextAvailableName() {
        String[] namePrefixes = new String[]{"", "2", "3", "4", "5"};
        String result = "HDR";
        boolean enabled = false;

        if (multiCapture) {

            for (int i = 0; i < namePrefixes.length; i++) {
                String name = "HDR" + namePrefixes[i];
                File newFile = new File(outputDirectory, String.format(outputFilename, name));
                if (!newFile.exists()) {
                    enabled = true;
                    result = name;
                    break;
                }
            }
            // A copy of the flag is made for the Runnable, which may only capture effectively
            // final locals, and the button change is posted to the UI thread because this can run
            // from the background capture.
            boolean finalEnabled = enabled;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fab.setEnabled(finalEnabled);
                }
            });
        }

        return result;
    }

    /**
     * Turns a slot name such as HDR2, usually a view tag, into the absolute path of its file under
     * outputDirectory.
     */
    public String resolvePath(String prefix) {
        String filename = String.format(outputFilename, prefix);
        File newFile = new File(outputDirectory, filename);
        return newFile.getAbsolutePath();
    }

    /**
     * In single-capture mode with existing images it asks before overwriting, then deletes every
     * file in outputDirectory whose lower-cased name ends in "jpg", since writeFile will not
     * replace an existing file. It then starts a new CaptureTask with either the simulator path or
     * no paths.
     */
    public void onAcquireHDRImage(View view) {
        if (hasImages && !multiCapture) {
            boolean doOverwrite = BlockingDialogs.showConfirmDialog(
                    this,
                    getDrawable(R.drawable.ic_warning_yellow_24dp),
                    getString(R.string.alert_caption_overwrite_images),
                    getString(R.string.alert_message_overwrite_images),
                    getString(R.string.button_ok),
                    getString(R.string.button_cancel));
            if (!doOverwrite) {
                return;
            }
            if (!multiCapture) {
                // listFiles returns null if the directory cannot be listed, in which case the loop
                // below throws before the capture starts.
                File[] fileList = new File(outputDirectory).listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {

                        return filename.toLowerCase().endsWith("jpg");
                    }
                });
                for (File item : fileList) {
                    item.delete();
                }
                hasImages = false;
            }
        }

        try {

            this.captureTask = new CaptureTask();

            if (ApplicationConfiguration.ThetaSimulator.simulatorEnabled) {
                captureTask.execute(new String[]{ApplicationConfiguration.ThetaSimulator.simulatorImagePath});
            } else {
                captureTask.execute(new String[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Alerter.create(this)
                    .setTitle("EXCEPTION !!!")
                    .setText(e.getMessage())
                    .show();

        }

    }

    /**
     * Order matters: configuration and RenderScript must exist before captures, the button must be
     * assigned before nextAvailableName touches it, and the output extras must be read before any
     * path is resolved.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configuration = new ApplicationConfiguration(this);
        setContentView(R.layout.activity_theta_hdr_capture);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        renderScript = RenderScript.create(this);
        // The preference falls back to the default_enable_5_360_images resource when unset.
        multiCapture = configuration.getSharePreferenceBoolean(R.string.pref_key_allow_multi_capture, getResources().getBoolean(R.bool.default_enable_5_360_images));

        midOnlyImage = (ImageView) findViewById(R.id.iv_theta_mid_only_image);
        multiCaptureLayout = (LinearLayout) findViewById(R.id.multi_capture_360);


        fab = (FloatingActionButton) findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAcquireHDRImage(view);
            }
        });

        midImage = (ImageView) findViewById(R.id.iv_theta_mid_image);
        midImage2 = (ImageView) findViewById(R.id.iv_theta_mid_image2);
        midImage3 = (ImageView) findViewById(R.id.iv_theta_mid_image3);
        midImage4 = (ImageView) findViewById(R.id.iv_theta_mid_image4);
        midImage5 = (ImageView) findViewById(R.id.iv_theta_mid_image5);


        midImage.setOnLongClickListener(this);
        midImage2.setOnLongClickListener(this);
        midImage3.setOnLongClickListener(this);
        midImage4.setOnLongClickListener(this);
        midImage5.setOnLongClickListener(this);

        midOnlyImage.setOnLongClickListener(this);

        // These extras are required; without them resolvePath and nextAvailableName work with null
        // directory and pattern.
        outputDirectory = getIntent().getStringExtra("PRESET_OUTPUT_DIRECTORY");
        outputFilename = getIntent().getStringExtra("PRESET_OUTPUT_FILENAME");

        Log.i("ThetaHDRCaptureActivity", "onCreate: " + nextAvailableName());
        File newFile = new File(outputDirectory);
        if (newFile.exists()) {
            // Existing images are detected by any file ending in "jpg" in the directory, not only
            // the slot files.
            hasImages = newFile.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return filename.toLowerCase().endsWith("jpg");
                }
            }).length > 0;

            refreshImages();

        } else {
            // A directory that cannot be created only triggers an alert; the activity stays open
            // with hasImages false.
            boolean isCreated = newFile.mkdirs();
            if (!isCreated) {
                Alerter.create(this)
                        .setTitle(getString(R.string.alert_caption_error_create_directory))
                        .setText(getString(R.string.alert_message_error_create_directory))
                        .setIcon(R.drawable.ic_error_red_dp24)
                        .show();

            }

            hasImages = false;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // The view's tag holds the slot name, such as HDR3, so the long-pressed preview maps to
        // its file.
        String path = this.resolvePath(view.getTag().toString());

        File file = new File(path);
        if (file.exists()) {

            boolean shouldRemove = BlockingDialogs.showConfirmDialog(
                    this,
                    getDrawable(R.drawable.ic_warning_yellow_24dp),
                    getString(R.string.alert),
                    getString(R.string.title_do_you_want_to_delete),
                    getString(R.string.button_yes),
                    getString(R.string.button_no_cancel));

            if (shouldRemove) {
                file.delete();
                refreshImages();

            }
        }

        // Returning true consumes the long press even when the file is absent or the user
        // declines.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The screen is kept on only while the activity is in the foreground, so captures are not
        // interrupted by screen timeout.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Opens the slot file named by the view's tag in the 360 viewer, doing nothing if the file is
     * absent.
     */
    public void onViewImageFullScreen(View view) {
        Log.i("ThetaHDRCaptureActivity", "onViewImageFullScreen: " + view.getTag());
        String path = this.resolvePath(view.getTag().toString());
        File file = new File(path);
        if(file.exists()) {
            MD360PlayerActivity.showImage(this, Uri.fromFile(file));
        }
    }

    /**
     * Fetches the URL with a plain GET and returns the whole body, or null after an I/O failure,
     * which the caller reports as no connection.
     */
    byte[] downloadBytes(String aUri) {
        byte[] result = null;
        try {
            URL aURL = new URL(aUri);
            DataInputStream dataStream = new java.io.DataInputStream(aURL.openStream());
            try {
                byte[] bytes = IOUtils.toByteArray(dataStream);

                result = bytes;
            } finally {
                dataStream.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

}
