/*
 * Runs the app's camera screen, driven by the PRESET_* extras of the starting intent. onCreate
 * reads the extras, builds an OverlayController when both a template folder and a sequence mode
 * are given, and picks the camera. onResume checks permissions and then openCamera applies the
 * presets. Each shutter press either takes a photo (savePhoto) or starts and stops a clip
 * (startRecording/stopRecording). Every saved shot goes through nextShot, which advances
 * shotCount, the hint and the controller. The screen returns RESULT_OK when the sequence finishes,
 * or after a single clip when there is no controller.
 */
package pz.pelvitec.activities.opencamera;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.ExifInterface;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import pz.autrado1.R;
import pz.pelvitec.activities.opencamera.camera.CameraBase;
import pz.pelvitec.activities.opencamera.camera.LegacyCamera;
import pz.pelvitec.activities.opencamera.overlay.BitmapCallback;
import pz.pelvitec.activities.opencamera.overlay.DialogUtils;
import pz.pelvitec.activities.opencamera.overlay.OverlayController;
import pz.pelvitec.activities.opencamera.overlay.OverlayProcessor;
import pz.pelvitec.activities.opencamera.overlay.ProcessingListener;
import pz.pelvitec.configuration.PanoramaMode;

/**
 * The app's capture screen. Photos (or video clips) are written as the starting intent's PRESET_*
 * extras ask: into PRESET_OUTPUT_DIRECTORY, named by PRESET_OUTPUT_FILENAME with the shot number.
 * With an overlay template folder and a sequence mode, an OverlayController steps through the
 * templates, names each file and gives its EXIF user comment; the templates are shown over the
 * preview as a guide. A fixed sequence ends the screen when its last shot is taken.
 */
public class OpenCameraMainActivity extends AppCompatActivity implements SurfaceHolder.Callback,
        BitmapCallback {
    private static final String TAG = "OpenCameraMainActivity";
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * True while this screen holds the camera. Callers that start the system camera clear it.
     */
    public static boolean isCameraActive = false;

    /**
     * Runs the delayed shot on the main thread after startDelayMs.
     */
    private final Handler handler = new Handler();
    private Camera camera;
    /**
     * -1 means no camera of the wanted facing was found; Camera.open() then opens the default
     * camera.
     */
    private int cameraId = -1;
    private SurfaceHolder surfaceHolder;
    private ImageView overlayView;
    private TextView hintView;
    private Button shutterButton;
    private MediaRecorder recorder;
    private OverlayController controller;

    private String outputDirectory;
    private String outputFilename;
    private boolean videoMode;
    private boolean frontCamera;
    private int jpegQuality;
    /**
     * 0 keeps the photo's height; a positive value rescales every photo to that height.
     */
    private int fixedY;
    private long startDelayMs;
    private String exifComment;
    private String[] hints;
    private int[] durations;
    private int videoBitrate;
    /**
     * Number of shots saved so far. It is the index into hints and durations, and the number in
     * file names is shotCount + 1.
     */
    private int shotCount = 0;
    /**
     * True from a shutter press until the photo is saved or recording has started or failed, so a
     * second tap does nothing in between.
     */
    private boolean busy = false;
    private boolean recording = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (getIntent().getBooleanExtra("PRESET_FULLSCREEN_MODE", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_open_camera);

        outputDirectory = getIntent().getStringExtra("PRESET_OUTPUT_DIRECTORY");
        outputFilename = getIntent().getStringExtra("PRESET_OUTPUT_FILENAME");
        videoMode = "video".equals(getIntent().getStringExtra("PRESET_STARTUP_MODE"));
        frontCamera = "front".equals(getIntent().getStringExtra("PRESET_STARTUP_CAMERA"));
        jpegQuality = getIntent().getIntExtra("PRESET_IMAGE_JPG_SAVE_QUALITY", 90);
        fixedY = getIntent().getIntExtra("PRESET_IMAGE_FIXED_Y", 0);
        // The int extra widens to milliseconds for postDelayed; missing means no delay.
        startDelayMs = getIntent().getIntExtra("PRESET_START_ACQUISITION_DELAY_MS", 0);
        exifComment = getIntent().getStringExtra("EXIF_USER_COMMENT");
        hints = getIntent().getStringArrayExtra("OVERLAY_HINT");
        durations = getIntent().getIntArrayExtra("VIDEOS_DURATION");
        String bitrate = getIntent().getStringExtra("PRESET_VIDEO_BITRATE");
        // A missing bitrate gives 0, which keeps the default rate; a string that is not a number
        // throws NumberFormatException here.
        videoBitrate = bitrate != null ? Integer.parseInt(bitrate) : 0;
        Log.d(TAG, "capture " + getIntent().getStringExtra("VIDEO_TYPE") + " into " + outputDirectory + "/" + outputFilename);

        overlayView = (ImageView) findViewById(R.id.iv_open_camera_overlay);
        hintView = (TextView) findViewById(R.id.tv_open_camera_hint);
        shutterButton = (Button) findViewById(R.id.btn_open_camera_shutter);
        shutterButton.setText(videoMode ? R.string.open_camera_record : R.string.open_camera_shoot);
        shutterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShutter();
            }
        });
        SurfaceView preview = (SurfaceView) findViewById(R.id.sv_open_camera_preview);
        surfaceHolder = preview.getHolder();
        surfaceHolder.addCallback(this);

        SeekBar exposureBar = (SeekBar) findViewById(R.id.sb_open_camera_exposure);
        exposureBar.setVisibility(getIntent().getBooleanExtra("PRESET_ALLOW_MANUAL_EXPOSURE_CORRECTION", false) ? View.VISIBLE : View.GONE);
        exposureBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (camera != null && fromUser) {
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setExposureCompensation(parameters.getMinExposureCompensation() + progress);
                    camera.setParameters(parameters);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Creates the whole folder path before any file is written into it.
        new File(outputDirectory).mkdirs();

        String overlayPath = getIntent().getStringExtra("PRESET_IMAGE_SEQUENCE_OVERLAY_PATH");
        String mode = getIntent().getStringExtra("PRESET_IMAGE_SEQUENCE_MODE");
        // An overlay sequence needs both extras; with either missing, files are named from
        // outputFilename with the shot number.
        if (overlayPath != null && mode != null) {
            try {
                controller = OverlayProcessor.create(PanoramaMode.valueOf(mode), overlayPath, outputDirectory,
                        outputFilename, exifComment,
                        getIntent().getBooleanExtra("PRESET_SET_IMAGE_EDITING_EXIF_FLAG_FOR_FIRST_IMAGE", false),
                        this, new ProcessingListener() {
                            @Override
                            public void onStart() {
                                // no shot while the sequence is being processed
                                shutterButton.setEnabled(false);
                            }

                            @Override
                            public void onStop() {
                                shutterButton.setEnabled(true);
                            }
                        });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                DialogUtils.showAlert(this, getString(R.string.caption_error), e.getMessage());
                finish();
                return;
            }
        }
        // Shows the first hint before any shot is taken.
        updateHint();

        // the camera matching PRESET_STARTUP_CAMERA
        CameraBase cameras = new LegacyCamera();
        // Takes the first camera whose facing matches PRESET_STARTUP_CAMERA.
        for (int i = 0; i < cameras.getCameraCount(); i++) {
            if (cameras.isFrontFacing(i) == frontCamera) {
                cameraId = i;
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Video also needs the microphone.
        String[] permissions = videoMode
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}
                : new String[]{Manifest.permission.CAMERA};
        for (String permission : permissions) {
            // If any permission is missing, all of them are requested together; opening resumes in
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
                return;
            }
        }
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The recorder uses the camera, so recording stops before the camera is released.
        if (recording) {
            stopRecording();
        }
        if (camera != null) {
            camera.stopPreview();
            // Frees the camera so other apps, and the next onResume, can open it.
            camera.release();
            camera = null;
        }
        isCameraActive = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denial closes the screen. An empty result list, as from an interrupted request,
        // passes this loop and opens the camera.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                finish();
                return;
            }
        }
        openCamera();
    }

    private void openCamera() {
        // Both onResume and the permission result call this, so a second call keeps the open
        // camera.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open throws a RuntimeException when the camera is in use or unavailable; that
            // case is handled by the null check below.
            camera = cameraId >= 0 ? Camera.open(cameraId) : Camera.open();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (camera == null) {
            DialogUtils.showAlert(this, getString(R.string.caption_error), getString(R.string.open_camera_not_available));
            finish();
            return;
        }
        isCameraActive = true;
        applyPresets();
        // If the surface is not ready yet, surfaceCreated starts the preview later.
        if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            startPreview();
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolution, ISO, white balance, flash, photo mode, focus, zoom, exposure and JPEG quality
     * from the extras, where the camera supports them.
     */
    private void applyPresets() {
        // All settings go into one Parameters object and are applied together by the single
        // setParameters call.
        Camera.Parameters parameters = camera.getParameters();
        String resolution = getIntent().getStringExtra("PRESET_CAMERA_RESOLUTION");
        if (resolution != null && parameters.getSupportedPictureSizes() != null) {
            for (Camera.Size size : parameters.getSupportedPictureSizes()) {
                // The extra must use the form "widthxheight", e.g. "1920x1080", and match a
                // supported size exactly.
                if (resolution.equals(size.width + "x" + size.height)) {
                    parameters.setPictureSize(size.width, size.height);
                }
            }
        }
        String iso = getIntent().getStringExtra("PRESET_ISO_LEVEL");
        // "iso-values" is a driver-specific key; when the camera does not report it, ISO is left
        // unchanged.
        String isoValues = parameters.get("iso-values");
        if (iso != null && isoValues != null && isoValues.contains(iso)) {
            parameters.set("iso", iso);
        }
        String whiteBalance = getIntent().getStringExtra("PRESET_WHITE_BALANCE");
        if (isSupported(parameters.getSupportedWhiteBalance(), whiteBalance)) {
            parameters.setWhiteBalance(whiteBalance);
        }
        String flash = getIntent().getStringExtra("PRESET_CAMERA_FLASH");
        if (isSupported(parameters.getSupportedFlashModes(), flash)) {
            parameters.setFlashMode(flash);
        }
        String photoMode = getIntent().getStringExtra("PRESET_PHOTO_MODE");
        if (isSupported(parameters.getSupportedSceneModes(), photoMode)) {
            parameters.setSceneMode(photoMode);
        }
        String focusMode = getIntent().getStringExtra("FOCUS_MODE");
        if (focusMode != null) {
            // Turns extra names into camera names, e.g. "focus_mode_continuous_picture" becomes
            // "continuous-picture".
            focusMode = focusMode.replace("focus_mode_", "").replace('_', '-');
            if (isSupported(parameters.getSupportedFocusModes(), focusMode)) {
                parameters.setFocusMode(focusMode);
            }
        }
        int zoomFactor = getIntent().getIntExtra("PRESET_ZOOM_FACTOR", 1);
        if (parameters.isZoomSupported() && parameters.getZoomRatios() != null) {
            List<Integer> ratios = parameters.getZoomRatios();
            for (int i = 0; i < ratios.size(); i++) {
                // Keeps the last index whose ratio (in hundredths) is at most the factor. For
                // example, factor 2 with ratios {100, 150, 200, 250} picks index 2.
                if (ratios.get(i) <= zoomFactor * 100) {
                    parameters.setZoom(i);
                }
            }
        }
        int exposure = getIntent().getIntExtra("PRESET_EXPOSURE_COMPENSATION", 0);
        // Clamped to the camera's range. For example, 20 with a range of -12..12 gives 12.
        parameters.setExposureCompensation(Math.max(parameters.getMinExposureCompensation(),
                Math.min(parameters.getMaxExposureCompensation(), exposure)));
        parameters.setJpegQuality(jpegQuality);
        camera.setParameters(parameters);

        SeekBar exposureBar = (SeekBar) findViewById(R.id.sb_open_camera_exposure);
        // The bar runs from 0 to max - min, and progress p means min + p. With -12..12 the bar has
        // 24 steps and p = 12 is 0.
        exposureBar.setMax(parameters.getMaxExposureCompensation() - parameters.getMinExposureCompensation());
        exposureBar.setProgress(parameters.getExposureCompensation() - parameters.getMinExposureCompensation());
    }

    private static boolean isSupported(List<String> supported, String value) {
        return value != null && supported != null && supported.contains(value);
    }

    private void onShutter() {
        if (camera == null) {
            return;
        }
        // While recording, the shutter button stops the clip.
        if (recording) {
            stopRecording();
            return;
        }
        if (busy) {
            return;
        }
        busy = true;
        // Shoots after PRESET_START_ACQUISITION_DELAY_MS.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The camera can be released by onPause during the delay; busy is then cleared so
                // a later tap works.
                if (camera == null) {
                    busy = false;
                } else if (videoMode) {
                    startRecording();
                } else {
                    // takePicture stops the preview; savePhoto restarts it.
                    camera.takePicture(null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera camera) {
                            savePhoto(data);
                        }
                    });
                }
            }
        }, startDelayMs);
    }

    /**
     * The file of the current shot: from the sequence, or the file name pattern with the shot
     * number.
     */
    private String currentFilePath() {
        if (controller != null) {
            return controller.getCurrentFilePath();
        }
        // The pattern gets the 1-based shot number; for example, "img_%d.jpg" gives "img_1.jpg"
        // for the first shot.
        return new File(outputDirectory, String.format(outputFilename, shotCount + 1)).getPath();
    }

    private void savePhoto(byte[] data) {
        Bitmap photo = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Keeps the aspect ratio with integer math; for example, 4000x3000 with fixedY 1500
        // becomes 2000x1500.
        if (fixedY > 0 && photo.getHeight() != fixedY) {
            photo = Bitmap.createScaledBitmap(photo, photo.getWidth() * fixedY / photo.getHeight(), fixedY, true);
        }
        String path = currentFilePath();
        String comment = controller != null ? controller.getComment() : exifComment;
        boolean saved = false;
        try {
            FileOutputStream out = new FileOutputStream(path);
            photo.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out);
            out.flush();
            out.close();

            // EXIF is added only after the JPEG is closed, because ExifInterface rewrites the
            // finished file.
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_MAKE, Build.MANUFACTURER);
            exif.setAttribute(ExifInterface.TAG_MODEL, Build.MODEL);
            if (comment != null) {
                // %CAM_NAME% in the comment becomes the device model.
                exif.setAttribute(ExifInterface.TAG_USER_COMMENT, comment.replace("%CAM_NAME%", Build.MODEL));
            }
            exif.saveAttributes();
            saved = true;
        } catch (IOException e) {
            e.printStackTrace();
            DialogUtils.showAlert(this, getString(R.string.caption_error), e.getMessage());
        }
        photo.recycle();
        Log.d(TAG, "saved " + path);

        if (camera != null) {
            camera.startPreview();
        }
        busy = false;
        // A failed save does not advance, so the next shot reuses the same file and hint.
        if (saved) {
            nextShot();
        }
    }

    private void startRecording() {
        String path = currentFilePath();
        try {
            // MediaRecorder can use the camera only after it is unlocked; releaseRecorder locks it
            // again.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // With no matching camera (-1), the profile of camera 0 is used.
            int profileCamera = Math.max(cameraId, 0);
            if (CamcorderProfile.hasProfile(profileCamera, CamcorderProfile.QUALITY_HIGH)) {
                CamcorderProfile profile = CamcorderProfile.get(profileCamera, CamcorderProfile.QUALITY_HIGH);
                // A positive PRESET_VIDEO_BITRATE overrides the profile's rate.
                if (videoBitrate > 0) {
                    profile.videoBitRate = videoBitrate;
                }
                recorder.setProfile(profile);
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                if (videoBitrate > 0) {
                    recorder.setVideoEncodingBitRate(videoBitrate);
                }
            }
            recorder.setOutputFile(path);
            if (durations != null && shotCount < durations.length) {
                // the clip stops by itself after its duration in seconds
                recorder.setMaxDuration(durations[shotCount] * 1000);
                recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                    @Override
                    public void onInfo(MediaRecorder mr, int what, int extra) {
                        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                            stopRecording();
                        }
                    }
                });
            }
            // Recording uses the preview surface, so the preview stays visible.
            recorder.setPreviewDisplay(surfaceHolder.getSurface());
            recorder.prepare();
            recorder.start();
            recording = true;
            shutterButton.setText(R.string.open_camera_stop);
            Log.d(TAG, "recording " + path);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseRecorder();
            DialogUtils.showAlert(this, getString(R.string.caption_error), String.valueOf(e.getMessage()));
        }
        // Cleared on success and on failure, so the shutter works again either way.
        busy = false;
    }

    private void stopRecording() {
        try {
            // stop throws a RuntimeException when no usable data was recorded, for example when it
            // is called right after start.
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
            releaseRecorder();
            // shotCount has not advanced yet, so this deletes the unusable clip of the current
            // shot.
            new File(currentFilePath()).delete();
            recording = false;
            shutterButton.setText(R.string.open_camera_record);
            // From onPause the blocking alert would hold the camera past a resume.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                DialogUtils.showAlert(this, getString(R.string.caption_error), String.valueOf(e.getMessage()));
            }
            return;
        }
        releaseRecorder();
        recording = false;
        shutterButton.setText(R.string.open_camera_record);
        // Without a controller there is exactly one clip.
        if (controller == null) {
            // one clip under a fixed name
            setResult(RESULT_OK);
            finish();
            return;
        }
        nextShot();
        // With lengths given, the capture ends after the last clip that has a length.
        if (durations != null && shotCount >= durations.length) {
            finishCapture();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            // Gives the camera back to this app after MediaRecorder used it.
            camera.lock();
        }
    }

    /**
     * Moves on after every saved photo or clip. With a controller it advances to the next
     * template, and ends the screen when the controller reports it is finished.
     */
    private void nextShot() {
        shotCount++;
        if (controller != null) {
            controller.start();
            controller.advance();
            controller.stop();
            if (controller.isFinished()) {
                finishCapture();
                return;
            }
        }
        updateHint();
    }

    private void finishCapture() {
        // Reached only with a controller, because both callers check for one first.
        controller.deleteMirrorFiles();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * One hint per shot, in the order of the shots (an exposure reference shot comes first).
     */
    private void updateHint() {
        // Past the end of hints, or with no hints at all, the hint text is cleared.
        boolean hasHint = hints != null && shotCount < hints.length;
        hintView.setText(hasHint ? hints[shotCount] : "");
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The controller was given this activity as its BitmapCallback; each template image it
        // delivers is shown over the preview.
        overlayView.setImageBitmap(bitmap);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Covers a camera opened before its surface existed.
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera stays open; only the preview stops until the surface returns.
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
