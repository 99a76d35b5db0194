/*
 * Lets the user browse folders as a grid or a list of rows, pick entries, and then delete them,
 * unpack a VIN-prefixed zip back into the records and reports folders, or import JPG/MP4 files
 * into a folder named by the launching intent. Intent extras chosen in onCreate set the mode. An
 * import destination turns on import mode, "MUSIC_AUDIO" makes a tap on an audio file return its
 * path as the result, and "VIDEOS_IMAGES" changes the listing filter and the import task.
 * listDirectory is the central step: it rebuilds the item views, the breadcrumbs, currentPath and
 * sometimes rootPath, and navigation, deletion, crumb taps and failed imports all end by calling
 * it. The selection is held as inflated views in selectedViews, so each re-listing has to carry it
 * over by file name.
 */
package pz.pelvitec.activities.filemanager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup.LayoutParams;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ayvazj.breadcrumblayout.BreadcrumbLayout;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import app.utilities.UI.BlockingDialogs;
import app.utilities.UI.DialogResult;
import pz.pelvitec.activities.opencamera.overlay.FolderCleaner;
import pz.pelvitec.activities.viewer.FullScreenVideoViewer;
import pz.pelvitec.activities.viewer.images.FullScreenImageViewer;
import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.pelvitec.configuration.VinValidator;

public class FileManagerActivity extends AppCompatActivity
{
    private static final String LOG_TAG = FileManagerActivity.class.getName();
    private ApplicationConfiguration appConfig;
    private BreadcrumbLayout breadcrumbs;
    /**
     * Starting root of the breadcrumb trail; listDirectory replaces it with any listed folder that
     * does not lie under it, and onBackPressed treats it as the top level.
     */
    private String rootPath = ApplicationConfiguration.DCIM_PATH + "/";
    /**
     * Ends with "/" after every successful listing, because paths are built by plain concatenation
     * as currentPath + name.
     */
    private String currentPath = rootPath;
    public ArrayList<FileEntry> files = new ArrayList<FileEntry>();
    /**
     * Thumbnail jobs started for the current listing; cancelPendingTasks stops them before the
     * views they fill are discarded.
     */
    public ArrayList<ThumbnailTask> thumbnailTasks = new ArrayList<ThumbnailTask>();
    /**
     * Holds inflated views, not names, so each entry is only valid until the next listing replaces
     * the views.
     */
    private ArrayList<View> selectedViews = new ArrayList<View>();
    private FileUtils fileScanner = new FileUtils();
    /**
     * True only while the exit alert is on screen; a second back press at the root during that
     * time finishes the activity.
     */
    private boolean exitPending = false;
    private LayoutStyle viewMode = LayoutStyle.HORIZONTAL;
    /**
     * Incremented before each thumbnail task is started and never reset, so each task receives a
     * larger number than the last.
     */
    private int thumbnailCounter = 0;
    /**
     * When true, taps on files and folders toggle selection instead of opening or entering them.
     */
    private boolean selectionMode = false;
    private TextView restoreButton = null;
    private TextView deleteButton = null;
    private TextView importButton = null;
    private MenuItem showActionsItem = null;
    private boolean importMode;
    private boolean musicAudioMode = false;
    private boolean videosImagesMode = false;

    /**
     * jpg and mp4 go to the built-in viewers with the absolute path as an extra; any other file is
     * offered to the system with an ACTION_VIEW intent whose type comes from getMimeType. When no
     * app can handle that intent, startActivity throws, and onItemClicked catches that and shows
     * an error dialog.
     */
    private void openFile(File file)
    {
        // Lower-casing lets a name such as "IMG.JPG" match the "jpg" case.
        final String extension = org.apache.commons.io.FilenameUtils.getExtension(file.getAbsolutePath()).toLowerCase();

        if (extension.equals("jpg"))
        {
            Intent viewIntent = new Intent(this, FullScreenImageViewer.class);
            viewIntent.putExtra("VIEWER_FILE_FULL_PATH", file.getAbsolutePath());
            FileManagerActivity.this.startActivity(viewIntent);
        } else if (extension.equals("mp4"))
        {
            Intent viewIntent = new Intent(this, FullScreenVideoViewer.class);
            viewIntent.putExtra("VIEWER_FILE_FULL_PATH", file.getAbsolutePath());
            FileManagerActivity.this.startActivity(viewIntent);
        } else
        {
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), getMimeType(file.getName()));
            // NO_HISTORY keeps the external viewer off the back stack once the user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filemanager_main);

        appConfig = new ApplicationConfiguration(this);

        // Captured so the anonymous listeners below can call back into this activity.
        final FileManagerActivity activity = this;
        restoreButton = (TextView) findViewById(R.id.ac_restore_zip);
        deleteButton = (TextView) findViewById(R.id.ac_delete);
        importButton = (TextView) findViewById(R.id.ac_import_selected_files);

        // All three actions stay disabled until changeSelectState or isRestorableZip enables them
        // for a selection.
        setButtonEnabled(restoreButton, false);
        setButtonEnabled(deleteButton, false);
        setButtonEnabled(importButton, false);

        restoreButton.setOnClickListener(
                new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (v.isEnabled())
                        {
                            activity.restoreZipFile();
                        }
                    }
                }
        );

        deleteButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (v.isEnabled())
                {
                    activity.deleteSelected();
                }
            }
        });

        importButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (v.isEnabled())
                {
                    activity.importSelectedFiles();
                }
            }
        });

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorAccent)));
        getSupportActionBar().setTitle(R.string.title_filemanager);

        breadcrumbs = (BreadcrumbLayout) findViewById(R.id.breadcrumbs);
        // Selecting or reselecting a crumb navigates to the folder it stands for; unselecting only
        // logs.
        breadcrumbs.setOnBreadcrumbSelectedListener(new BreadcrumbLayout.OnBreadcrumbSelectedListener()
        {
            @Override
            public void onBreadcrumbSelected(BreadcrumbLayout.Breadcrumb item)
            {
                navigateToCrumb(item.getPosition());
            }

            @Override
            public void onBreadcrumbUnselected(BreadcrumbLayout.Breadcrumb item)
            {
                Log.d(LOG_TAG, "onBreadcrumbUnselected: " + item.getText());
            }

            @Override
            public void onBreadcrumbReselected(BreadcrumbLayout.Breadcrumb item)
            {
                navigateToCrumb(item.getPosition());
            }
        });

        // Import mode depends only on whether the destination folder extra is present; the folder
        // to open first comes from EXTRA_TEXT.
        importMode = getIntent().getStringExtra("IMPORT_DCIM_DESTINATION_FOLDER") != null;
        String startPath = getIntent().getStringExtra(Intent.EXTRA_TEXT);

        // Import mode offers only the import action, and the normal browser offers only delete and
        // restore.
        if (importMode)
        {
            Log.d(LOG_TAG, "onCreate: User wants to import images from: " + startPath);
            deleteButton.setVisibility(View.GONE);
            restoreButton.setVisibility(View.GONE);
        } else
        {
            importButton.setVisibility(View.GONE);
        }

        // Read as a single string; only the exact value "MUSIC_AUDIO" switches audio pick mode on.
        String mimeType = getIntent().getStringExtra(Intent.EXTRA_MIME_TYPES);

        if (mimeType != null && mimeType.equals("MUSIC_AUDIO"))
        {
            musicAudioMode = true;
        }

        String importCommand = getIntent().getStringExtra("EXTRA_IMPORT_TYPES");

        if (importCommand != null && importCommand.equals("VIDEOS_IMAGES"))
        {
            videosImagesMode = true;
        }

        // Picks the first folder that exists: the requested start path, then the default records
        // folder, then the DCIM root. The start path is listed twice with a 100 ms pause on the
        // calling thread between the two calls.
        if (IOUtilities.fileExists(startPath))
        {
            listDirectory(startPath);
            try
            {
                Thread.sleep(100);
            } catch (InterruptedException e)
            {
                e.printStackTrace();
            }
            listDirectory(startPath);
        } else if (IOUtilities.fileExists(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH))
        {
            listDirectory(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH);
        } else
        {
            listDirectory(rootPath);
        }
    }

    /**
     * Restore is offered only for a single selected item inside a folder whose path ends in
     * records_uploaded/ or reports_uploaded/ (any case), whose name ends in .ZIP and whose first
     * 17 characters pass VinValidator. For example, a 17-character VIN followed by "_X.zip" passes
     * when that VIN is valid. The length check guarantees the 17-character substring taken here
     * and later in restoreZipFile.
     */
    private boolean isRestorableZip(View selectedEntry)
    {
        if (selectedViews.size() > 1)
        {
            return false;
        }

        final boolean isInUploadedZipFolder = currentPath.toLowerCase().endsWith("records_uploaded/"); // record or report!
        final boolean isInUploadedReportFolder = currentPath.toLowerCase().endsWith("reports_uploaded/");

        if (!(isInUploadedZipFolder || isInUploadedReportFolder))
        {
            return false;
        }

        final String fileName = ((TextView) selectedEntry.findViewById(R.id.element_name)).getText().toString().toUpperCase();
        if (!fileName.endsWith(".ZIP"))
        {
            return false;
        }

        boolean isVin17Start = fileName.length() > 17
                && VinValidator.isValid(fileName.substring(0, 17));

        if (!isVin17Start)
        {
            return false;
        }

        return true;
    }

    /**
     * Crumb 0 stands for rootPath, and crumbs 1..crumbId are joined onto it to rebuild the target
     * path. For example, with root "/DCIM/" and crumbs DCIM, A, B, C, selecting crumb 1 gives
     * "/DCIM/A". Tapping the last crumb, or the only one, does nothing.
     */
    private void navigateToCrumb(int crumbId)
    {
        if (breadcrumbs.getCrumbCount() == 1 || crumbId == breadcrumbs.getCrumbCount() - 1)
        {
            return; // there is only one element, not a path! Or same element clicked!
        }

        breadcrumbs.removeCrumbs(crumbId + 1, breadcrumbs.getCrumbCount() - 1);
        String newCurrentPath = rootPath;

        for (int i = 1; i <= crumbId; i++)
        {
            newCurrentPath = org.apache.commons.io.FilenameUtils.concat(newCurrentPath, breadcrumbs.getCrumbAt(i).getText().toString());
        }

        // listDirectory recreates the whole crumb trail from the new path, so the crumbs removed
        // above are not needed for correctness.
        listDirectory(newCurrentPath);
    }

    /**
     * Cancels every thumbnail task started for the previous listing and empties the list, so icons
     * of discarded views stop loading.
     */
    private void cancelPendingTasks()
    {
        for (ThumbnailTask task : thumbnailTasks)
        {
            task.cancel(true);
        }

        thumbnailTasks.clear();
    }

    /**
     * Shows a three-second alert and keeps exitPending true while it is visible, which gives the
     * double-back-to-exit behaviour at the root folder.
     */
    private void showExitAlert()
    {
        com.tapadoo.alerter.Alerter.create(this)
                .setTitle(R.string.alert_exit_to_main_menu)
                .setText(getString(R.string.alert_message_please_press_back_again_to_leave_to_main_menu))
                .setIcon(R.drawable.ic_info_accent_24dp)
                .showIcon(true)
                .setDuration(3000L)
                .setOnShowListener(new com.tapadoo.alerter.OnShowAlertListener()
                {
                    @Override
                    public void onShow()
                    {
                        exitPending = true;
                    }
                })
                .setOnHideListener(new com.tapadoo.alerter.OnHideAlertListener()
        {
            @Override
            public void onHide()
            {
                exitPending = false;
            }
        }).show();
    }

    /**
     * Converts density-independent pixels to pixels and truncates the result, e.g. 5 dp at a
     * density of 2.0 gives 10 px.
     */
    public int dpToPx(int dp)
    {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    /**
     * CLASSIC inflates a tile whose sub-layout width is forced to elementSize; HORIZONTAL inflates
     * a full-width row that also shows the size label. Folders open on tap, files go to
     * onItemClicked, and both pass long presses to onItemLongClick.
     */
    public View createItemView(FileEntry entry, int elementSize)
    {
        TextView nameField;
        TextView sizeField = null;
        View listItem = null;
        if (viewMode == LayoutStyle.CLASSIC)
        {
            listItem = getLayoutInflater().inflate(R.layout.file_element, null);
        } else if (viewMode == LayoutStyle.HORIZONTAL)
        {
            listItem = getLayoutInflater().inflate(R.layout.horizontal_element, null);
            sizeField = (TextView) listItem.findViewById(R.id.element_size);
        }

        if (viewMode == LayoutStyle.CLASSIC)
        {
            View containerSubLayout = listItem.findViewById(R.id.sub_lay);
            containerSubLayout.setLayoutParams(new LayoutParams(elementSize, LayoutParams.WRAP_CONTENT));
        }

        nameField = (TextView) listItem.findViewById(R.id.element_name);

        // and icon
        loadFileIcon(entry, (ImageView) listItem.findViewById(R.id.image), listItem);
        nameField.setText(entry.name);

        if (sizeField != null)
        {
            sizeField.setText(entry.sizeLabel);
        }

        final FileManagerActivity activity = this;

        if (entry.directory)
        {
            listItem.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    activity.changeDirectory(v);
                }
            });
        } else
        {
            listItem.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    activity.onItemClicked(v);
                }
            });
        }

        // Returning false leaves the long press unconsumed, so Android also delivers a normal
        // click when the finger lifts. Because onItemLongClick has just switched selection mode
        // on, that click toggles the pressed item into the selection.
        listItem.setOnLongClickListener(new OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                activity.onItemLongClick(v);
                return false;
            }
        });

        return listItem;
    }

    /**
     * Folders get a folder icon. An APK shows its own launcher icon when its archive can be
     * parsed. Images and videos get a placeholder that a background ThumbnailTask replaces, and
     * every other type gets the generic icon.
     */
    public ImageView loadFileIcon(FileEntry entry, ImageView iconImageView, View view)
    {
        if (entry.directory)
        {
            iconImageView.setImageResource(R.drawable.ic_folder_accent_24dp);
        } else
        {
            // Built from currentPath as it stands when the view is created.
            final String fullPath = currentPath + entry.name;

            if (entry.name.endsWith(".apk"))
            {
                PackageInfo packageInfo = getPackageManager().getPackageArchiveInfo(fullPath, PackageManager.GET_ACTIVITIES);

                if (packageInfo != null)
                {
                    final ApplicationInfo appInfo = packageInfo.applicationInfo;
                    // The source paths are set to the archive so loadIcon can read the icon from
                    // the APK file itself.
                    appInfo.sourceDir = fullPath;
                    appInfo.publicSourceDir = fullPath;
                    iconImageView.setImageDrawable(appInfo.loadIcon(getPackageManager()));
                    return iconImageView;
                }
            }

            // getMimeType returns "" rather than null, so the contains checks below need no null
            // check.
            final String mimeType = getMimeType(entry.name);

            if (mimeType.contains("audio"))
            {
                iconImageView.setImageResource(R.drawable.ic_generic_file_accent_24dp);
            } else if (mimeType.contains("image") || mimeType.contains("video"))
            {
                // The third argument tells the task whether to make a video frame thumbnail; it is
                // "video" for video MIME types and "" otherwise.
                ThumbnailTask ttask = new ThumbnailTask(new ImageViewHolder(this, iconImageView), fullPath, mimeType.contains("video") ? "video" : "");
                thumbnailTasks.add(ttask);
                ttask.execute(++thumbnailCounter);

                iconImageView.setImageResource(R.drawable.ic_image_file_accent_24dp);

            } else if (mimeType.contains("text"))
            {
                iconImageView.setImageResource(R.drawable.ic_generic_file_accent_24dp);
            } else
            {
                iconImageView.setImageResource(R.drawable.ic_generic_file_accent_24dp);
            }
        }

        return iconImageView;
    }

    /**
     * Makes every selected view transparent again, then empties the selection and disables the
     * action buttons.
     */
    public void clearSelection()
    {
        for (View view : selectedViews)
        {
            view.setBackgroundColor(Color.argb(0, 255, 0xff, 0xff));
        }

        resetSelectionButtons();
    }

    /**
     * Called by the import tasks after an import error was shown. The activity stays open: the
     * selection is cleared and the folder is listed again.
     */
    public void onImportFailed()
    {
        clearSelection();
        listDirectory(currentPath);
    }

    /**
     * Calls Display.getSize through reflection and, if that fails with any exception, falls back
     * to the older getWidth and getHeight.
     */
    public void getDisplaySize(Display display, Point outSize)
    {
        try
        {
            Method method = Display.class.getMethod("getSize", Class.forName("android.graphics.Point"));
            method.invoke(display, outSize);
        } catch (Exception e)
        {
            outSize.x = display.getWidth();
            outSize.y = display.getHeight();
        }
    }

    /**
     * Grey text marks a disabled action and white text an enabled one; the enabled flag is what
     * the click listeners check.
     */
    public void setButtonEnabled(TextView button, boolean enabled)
    {
        if (!enabled)
        {
            button.setTextColor(Color.argb(0xff, 160, 160, 160));
        } else
        {
            button.setTextColor(Color.argb(0xff, 0xff, 0xff, 0xff));
        }

        button.setEnabled(enabled);
    }

    /**
     * Returns false and shows an error, leaving currentPath and the views untouched, if the folder
     * is missing or FileUtils cannot list it. On success it replaces files, rebuilds every item
     * view, keeps the selection when the same folder is listed again, and updates currentPath,
     * rootPath and the breadcrumbs.
     */
    public boolean listDirectory(String path)
    {
        final File dir = new File(path);
        if (!dir.exists())
        {
            showErrorDialog(getString(R.string.error_message_folder_does_not_exists, path));
            return false;
        }

        // Import mode limits the listing to names ending in .jpg; otherwise the pattern matches
        // every name.
        String extension = importMode ? "^.+\\.jpg$" : ".*";

        if (videosImagesMode)
        {
            extension = "^.+\\.jpg$||" + ".+\\.mp4$";
        }

        final ArrayList<FileEntry> entries = fileScanner.listEntries(path, extension);
        if (entries == null)
        {
            showErrorDialog(getString(R.string.error_message_folder_access_not_granted, path));
            return false;
        }

        // remember the selected names so the selection survives a re-listing of the same folder
        ArrayList<String> selectedItems = new ArrayList<String>();
        // File normalises a trailing slash, so "/DCIM/A" and "/DCIM/A/" compare equal and a
        // re-listing of the current folder keeps its selection.
        if (new File(path).equals(new File(currentPath)))
        {
            for (View view : selectedViews)
            {
                selectedItems.add(((TextView) view.findViewById(R.id.element_name)).getText().toString());
            }
        }
        // Names are saved first because this call empties selectedViews.
        resetSelectionButtons();

        // Stopped before createItemView starts new thumbnail tasks for the fresh views.
        cancelPendingTasks();

        files = entries;

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        getDisplaySize(display, size);
        int elementSize = size.x;

        // In CLASSIC mode the screen width is split into tiles of at least 135 px, and the
        // leftover width is shared out evenly. For example, 720 px gives 5 per row, a remainder of
        // 45, and 135 + 9 = 144 px per tile; 1080 px gives 8 tiles of 135 px. Rows use the full
        // width in HORIZONTAL mode.
        int elementsPerRow = 1;
        if (viewMode == LayoutStyle.CLASSIC)
        {
            elementsPerRow = elementSize / 135;
            elementSize = elementSize % 135;
            elementSize = elementSize / elementsPerRow;
            elementSize += 135;
        }

        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        mainLayout.removeAllViews();

        // The outer loop builds one row per pass, and the inner loop fills it and advances
        // viewCount, so a partly filled last row still ends the loop. In row mode, a grey 1 dp
        // line with 5 dp margins goes before every row except the first.
        for (int viewCount = 0, lineCount = 0; viewCount < files.size(); lineCount++)
        {
            if (viewMode != LayoutStyle.CLASSIC)
            {
                if (lineCount > 0)
                {
                    final View line = new View(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            dpToPx(1));
                    params.setMargins(0, dpToPx(5), 0, dpToPx(5)); //substitute parameters for left, top, right, bottom
                    line.setLayoutParams(params);
                    line.setBackgroundColor(Color.parseColor("#ffaaaaaa"));
                    mainLayout.addView(line);
                }
            }

            LinearLayout columnLayout = new LinearLayout(this);
            LayoutParams llp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            columnLayout.setLayoutParams(llp);
            columnLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int currentColumn = 0; currentColumn < elementsPerRow && viewCount < files.size(); currentColumn++, viewCount++)
            {
                FileEntry entry = files.get(viewCount);

                View listItem = createItemView(entry, elementSize);

                // changeSelectState adds the new view to selectedViews and highlights it again.
                // Removing the name means each saved name reselects at most one view.
                if (selectedItems.contains(entry.name))
                {
                    changeSelectState(listItem);
                    selectedItems.remove(entry.name);
                }

                columnLayout.addView(listItem);
            }
            mainLayout.addView(columnLayout);
        }

        currentPath = path;
        if (!currentPath.endsWith("/"))
        {
            currentPath += "/";
        }

        // A folder outside the current root becomes the new root with one crumb. For example,
        // listing "/sd/Records" while the root is "/DCIM/" makes the root "/sd/Records/" with the
        // crumb "Records".
        boolean currentDirLowerFollowInRoot = !currentPath.startsWith(rootPath);

        if (currentDirLowerFollowInRoot)
        {
            rootPath = currentPath;
            breadcrumbs.removeAllCrumbs();
            String caption = new File(rootPath).getName();
            breadcrumbs.addCrumb(breadcrumbs.newCrumb().setText(caption));
        } else
        {
            // Crumbs are rebuilt from rootPath and the folders below it, so they always match the
            // path and listing the same folder again does not stack duplicates.
            breadcrumbs.removeAllCrumbs();
            breadcrumbs.addCrumb(breadcrumbs.newCrumb().setText(new File(rootPath).getName()));
            // For example, with root "/DCIM/" and currentPath "/DCIM/A/B/", the remainder "A/B/"
            // adds the crumbs A and B after DCIM.
            for (String segment : currentPath.substring(rootPath.length()).split("/"))
            {
                if (!segment.isEmpty())
                {
                    breadcrumbs.addCrumb(breadcrumbs.newCrumb().setText(segment));
                }
            }
        }

        return true;
    }

    /**
     * Only empties the list and disables the buttons; view backgrounds are reset by
     * clearSelection.
     */
    public void resetSelectionButtons()
    {
        selectedViews.clear();

        setButtonEnabled(deleteButton, false);
        setButtonEnabled(restoreButton, false);
        setButtonEnabled(importButton, false);
    }

    /**
     * Modal error dialog that can only be closed with its OK button.
     */
    public void showErrorDialog(String text)
    {
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .title(R.string.caption_error)
                .cancelable(false)
                .content(text)
                .icon(getDrawable(R.drawable.ic_error_red_dp24))
                .positiveText(R.string.button_ok)
                .show();
    }

    /**
     * Uses the text after the last dot, lower-cased, as the extension. For example, "Clip.MP4"
     * gives "mp4" and "video/mp4". A name without a dot is looked up whole, and an unknown
     * extension yields "".
     */
    public String getMimeType(String url)
    {
        String type = null;
        String extension = url.toLowerCase(Locale.ENGLISH);
        extension = extension.substring(extension.lastIndexOf(".") + 1);

        MimeTypeMap mime = MimeTypeMap.getSingleton();
        type = mime.getMimeTypeFromExtension(extension);

        if (type == null)
        {
            type = "";
        }

        return type;
    }

    /**
     * The first 17 characters of the selected zip name are the VIN, which the restore button's
     * enabling rule guarantees exist. A zip from records_uploaded/ is unpacked into the records
     * base folder under the VIN, and the first zip in the uploaded reports folder starting with
     * the same VIN goes to the reports base folder. From reports_uploaded/ the roles are swapped.
     * On success the activity returns RESULT_OK with VIN_TO_RENAME and closes.
     */
    public void restoreZipFile()
    {
        if (selectedViews.size() < 1)
        {
            return;
        }

        View selectedEntry = selectedViews.get(0);
        String fileName = ((TextView) selectedEntry.findViewById(R.id.element_name)).getText().toString();
        File zipFile = new File(currentPath + fileName);

        final String vinToRename = zipFile.getName().substring(0, 17);

        // Parallel lists: the zip at index i is unpacked into the folder at index i.
        List<File> sourceFilesToUnzip = new ArrayList<>();
        List<File> destinationFolders = new ArrayList<>();

        Log.d(LOG_TAG, "User wants to restore: " + zipFile.getAbsolutePath());
        sourceFilesToUnzip.add(zipFile);


        final boolean isInUploadedZipFolder = currentPath.toLowerCase().endsWith("records_uploaded/");

        File reportZipOrRecordZipFolder;

        if (isInUploadedZipFolder)
        {
            reportZipOrRecordZipFolder = new File(ApplicationConfiguration.FileManagerPaths.uploadedReportsPath);
            destinationFolders.add(new File(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH, vinToRename));
        } else
        {
            reportZipOrRecordZipFolder = new File(ApplicationConfiguration.FileManagerPaths.uploadedRecordsPath);
            destinationFolders.add(new File(ApplicationConfiguration.DEFAULT_REPORTS_BASE_PATH, vinToRename));
        }

        // Case-insensitive VIN prefix match; listFiles gives no order, so with several matches the
        // one used is whichever comes first.
        File[] reportOrRecordZipFilesWithSameVin = reportZipOrRecordZipFolder
                .listFiles(new FilenameFilter()
                {
                    @Override
                    public boolean accept(File dir, String name)
                    {
                        return name.toLowerCase().startsWith(vinToRename.toLowerCase());
                    }
                });

        if (reportOrRecordZipFilesWithSameVin != null && reportOrRecordZipFilesWithSameVin.length > 0)
        {
            Log.d(LOG_TAG, "Also found a corresponding zip-file to restore: " + reportOrRecordZipFilesWithSameVin[0].getAbsolutePath());
            sourceFilesToUnzip.add(reportOrRecordZipFilesWithSameVin[0]);
            final File destinationFolder =
                    isInUploadedZipFolder ?
                            new File(ApplicationConfiguration.DEFAULT_REPORTS_BASE_PATH, vinToRename) :
                            new File(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH, vinToRename);
            destinationFolders.add(destinationFolder);
        }

        try
        {
            for (int currentZipIndex = 0; currentZipIndex < sourceFilesToUnzip.size(); currentZipIndex++)
            {
                File zipFileToUnzip = sourceFilesToUnzip.get(currentZipIndex);
                File targetFolder = destinationFolders.get(currentZipIndex);

                // An existing target folder aborts with an error shown in the dialog below. A zip
                // already unpacked earlier in this loop stays unpacked.
                if (targetFolder.exists())
                {
                    throw new IOException(getString(R.string.error_destination_vin_folder_already_exists, targetFolder.getAbsolutePath()));
                }

                IOUtilities.unzip(zipFileToUnzip, targetFolder, null);
            }

            final Intent returnIntent = new Intent();
            returnIntent.putExtra("VIN_TO_RENAME", vinToRename);
            setResult(RESULT_OK, returnIntent);
            Log.d(LOG_TAG, "restoreZipFileClicked: Successfully unzipped " + sourceFilesToUnzip.size() + " files!");
            finish();

        } catch (IOException e)
        {
            BlockingDialogs.showMessageDialog(this,
                    getDrawable(R.drawable.ic_error_red_dp24),
                    getString(R.string.error_restoring_vin_from_zip_title),
                    e.getMessage(),
                    getString(R.string.button_ok));
            e.printStackTrace();
        }
    }

    /**
     * In selection mode a folder tap toggles its selection. Otherwise the folder name is appended
     * to currentPath, and the old value is restored if listDirectory fails.
     */
    public void changeDirectory(View view)
    {
        if (selectionMode)
        {
            changeSelectState(view);
            return;
        }

        String oldPath = currentPath;
        currentPath += ((TextView) view.findViewById(R.id.element_name)).getText().toString() + "/";
        boolean succeeded = listDirectory(currentPath);
        if (!succeeded)
        {
            currentPath = oldPath;
        }
    }

    /**
     * Toggles membership and the orange highlight. Delete and import stay enabled while at least
     * one item is selected, and restore only while exactly one restorable zip is selected.
     */
    public void changeSelectState(View view)
    {
        if (selectedViews.contains(view))
        {
            selectedViews.remove(view);
            view.setBackgroundColor(Color.argb(0, 0xff, 0xff, 0xff));
            setButtonEnabled(deleteButton, selectedViews.size() > 0);
            setButtonEnabled(importButton, selectedViews.size() > 0);
        } else
        {
            selectedViews.add(view);
            view.setBackgroundColor(Color.argb(0xff, 0xff, 0xba, 0));
            setButtonEnabled(deleteButton, true);
            setButtonEnabled(importButton, true);
        }

        if (selectedViews.size() == 1 && isRestorableZip(selectedViews.get(0)))
        {
            setButtonEnabled(restoreButton, true);
        } else
        {
            setButtonEnabled(restoreButton, false);
        }
    }

    /**
     * Builds the paths before showing the dialog. A single item is confirmed by name and removed
     * with deletePath, and several items are confirmed by count and removed with deleteAll. OK
     * then clears the selection and lists the folder again, and Cancel changes nothing.
     */
    public void deleteSelected()
    {
        if (selectedViews.size() == 1)
        {
            final String path = currentPath + ((TextView) selectedViews.get(0).findViewById(R.id.element_name)).getText().toString();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_delete);
            builder.setMessage(getString(R.string.message_are_you_sure_you_want_to_delete, ((TextView) selectedViews.get(0).findViewById(R.id.element_name)).getText().toString()));
            final FileManagerActivity act = this;
            builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    FileUtils.deletePath(path);
                    act.resetSelectionButtons();
                    listDirectory(currentPath);
                }
            });
            builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                }
            });
            builder.show();
        } else
        {
            final ArrayList<String> paths = new ArrayList<String>();
            for (View selectedView : selectedViews)
            {
                paths.add(currentPath + ((TextView) selectedView.findViewById(R.id.element_name)).getText().toString());
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_delete);
            builder.setMessage(getString(R.string.message_are_you_sure_you_want_to_delete_this_number_of_items, Integer.toString(paths.size())));
            final FileManagerActivity act = this;
            builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    FileUtils.deleteAll(paths);
                    act.resetSelectionButtons();
                    listDirectory(currentPath);
                }
            });
            builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                }
            });
            builder.show();
        }
    }

    /**
     * If the destination already holds .jpg files (any case), a blocking dialog asks the user what
     * to do. Other cancels the import. Negative records the remove-existing preference and empties
     * the folder first. Any other result adds to the existing files.
     */
    public void importSelectedFiles()
    {
        File importDestination = new File(getIntent().getStringExtra("IMPORT_DCIM_DESTINATION_FOLDER"));

        final File[] existingJpgFiles = importDestination.listFiles(new FilenameFilter()
        {
            @Override
            public boolean accept(File dir, String name)
            {
                return name.toUpperCase().endsWith(".JPG");
            }
        });
        final boolean vinFolderAlreadyHasJpgFiles = existingJpgFiles != null && existingJpgFiles.length > 0;

        if (vinFolderAlreadyHasJpgFiles)
        {
            Log.d(LOG_TAG, "importSelectedFilesClicked: folder with JPGs already exists! Asking user what to do...");

            DialogResult result = BlockingDialogs.showDialogForResult(this,
                    getDrawable(R.drawable.ic_warning_yellow_24dp),
                    getString(R.string.folder_exists),
                    getString(R.string.folder_already_exists_please_choose_action),
                    getString(R.string.add_to_existing_data),
                    getString(R.string.remove_existing_data),
                    getString(R.string.cancel));

            if (result == DialogResult.Other) // cancel
            {
                Log.d(LOG_TAG, "importSelectedFilesClicked: User cancels import of selected files!");
                return;
            } else if (result == DialogResult.Negative)
            {
                Log.d(LOG_TAG, "importSelectedFilesClicked: User wants to remove existing data!");
                appConfig.setSharePreferenceBoolean(R.string.pref_remove_existing_files, true);

                System.err.println("importDestination " + importDestination);
                FolderCleaner.clean(importDestination);
            }
        }

        // Creates the destination when it does not exist yet, e.g. on a first import.
        importDestination.mkdirs();

        final ArrayList<String> sourceFilesToImport = new ArrayList<String>();
        for (View selectedView : selectedViews)
        {
            String currentFileToImport = currentPath + ((TextView) selectedView.findViewById(R.id.element_name)).getText().toString();
            sourceFilesToImport.add(currentFileToImport);
        }

        String destinationVin = getIntent().getStringExtra("IMPORT_DCIM_TO_VIN");
        String exifString = getIntent().getStringExtra("IMPORT_DCIM_EXIF_STRING");

        // Videos-and-images mode uses ImportTask, which takes the crop-images preference;
        // otherwise ExifImportTask is used. Both receive the same source list, destination, VIN
        // and EXIF string.
        if (videosImagesMode) {

            boolean isCropMode = appConfig.getSharePreferenceBoolean(R.string.pref_is_crop_images);
            ImportTask task = new ImportTask(this, isCropMode);
            task.execute(sourceFilesToImport, importDestination, destinationVin, exifString);

        } else {

            ExifImportTask task = new ExifImportTask(this);
            task.execute(sourceFilesToImport, importDestination, destinationVin, exifString);
        }
    }

    /**
     * Back leaves selection mode first and gives the scroll view its full height back. At the root
     * it needs two presses within the alert's three seconds. Elsewhere it moves up one folder.
     */
    @Override
    public void onBackPressed()
    {
        if (selectionMode)
        {
            selectionMode = false;
            findViewById(R.id.button_line).setVisibility(View.INVISIBLE);
            showActionsItem.setIcon(R.drawable.list);
            clearSelection();
            findViewById(R.id.scrollview).setLayoutParams(new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
            return;
        }

        if (currentPath.equals(rootPath))
        {
            if (exitPending)
            {
                finish();
            } else
            {
                showExitAlert();
            }
        } else
        {
            // Drops the last path component. For example, "/DCIM/A/B/" splits into "", "DCIM",
            // "A", "B" (split discards trailing empty strings) and becomes "/DCIM/A/".
            String[] components = currentPath.split("/");
            currentPath = "";
            for (int i = 0; i < components.length - 1; i++)
            {
                currentPath += components[i] + "/";
            }

            breadcrumbs.removeCrumbAt(breadcrumbs.getCrumbCount() - 1);

            listDirectory(currentPath);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.filemanager_main_menu, menu);

        // Import mode hides the three folder shortcuts.
        if (importMode)
        {
            menu.findItem(R.id.go_to_records).setVisible(false);
            menu.findItem(R.id.go_to_records_uploaded).setVisible(false);
            menu.findItem(R.id.got_to_instaacademy).setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Kept so onBackPressed can reset this item's icon when it leaves selection mode.
        showActionsItem = menu.findItem(R.id.show_actions);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.go_to_records_uploaded:
                listDirectory(ApplicationConfiguration.UploaderPaths.recordsUploadedPath);
                break;

            case R.id.go_to_records:
                listDirectory(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH);
                break;

            case R.id.got_to_instaacademy:
                listDirectory(ApplicationConfiguration.EXTERNAL_STORAGE_PATH + "/Academy/");
                break;
            // The first press enters selection mode and gives the scroll view a 0.91 weight so the
            // action button line fits below it; the second press leaves through onBackPressed.
            case R.id.show_actions:
            if (!selectionMode)
            {
                item.setIcon(R.drawable.list_activated);
                findViewById(R.id.button_line).setVisibility(View.VISIBLE);
                selectionMode = true;
                findViewById(R.id.scrollview).setLayoutParams(new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        0, 0.91f));

            } else
            {
                onBackPressed();
            }

            break;
            // Any other item id lists the current root folder.
            default:
                listDirectory(rootPath);
                break;
        }
        return true;
    }

    public void onItemClicked(View view)
    {
        // In audio pick mode a tap on an audio file returns its MIME type and absolute path as the
        // result and closes the activity; a tap on any other file does nothing. This check comes
        // before selection mode.
        if (musicAudioMode)
        {
            String fileName = ((TextView) view.findViewById(R.id.element_name)).getText().toString();
            File file = new File(currentPath + fileName);
            String fileType = getMimeType(file.getName());

            System.out.println("fileType " + fileType + " = " + file.getAbsolutePath() );

            if (IOUtilities.isAudio(file.getAbsolutePath()))
            {
                final Intent returnIntent = new Intent();
                returnIntent.putExtra("file_type", fileType);
                returnIntent.putExtra("file_path", file.getAbsoluteFile().toString());
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        }
        else if (selectionMode)
        {
            changeSelectState(view);
            return;
        } else
        {
            String fileName = ((TextView) view.findViewById(R.id.element_name)).getText().toString();
            File file = new File(currentPath + fileName);

            // jpg and mp4 open in the built-in full screen viewers
            try
            {
                openFile(file);
            } catch (Exception e)
            {
                String fileType = getMimeType(file.getName());
                System.out.println("error_message_no_application_to_open_file_type ");
                showErrorDialog(getString(R.string.error_message_no_application_to_open_file_type, file.getName(), fileType, e.getMessage()));
            }
        }
    }

    /**
     * Turns on selection mode and shows the action buttons without selecting anything itself; the
     * click that follows the unconsumed long press does the selecting. In import mode, folders are
     * ignored so that only files can be imported.
     */
    public void onItemLongClick(View view)
    {
        String fileName = ((TextView) view.findViewById(R.id.element_name)).getText().toString();
        File selectedFile = new File(currentPath + fileName);

        if (importMode && selectedFile.isDirectory())
        {
            Log.d(LOG_TAG, "onItemLongClick: Ignoring long-click on directory during DCIM import!");
            return;
        }

        findViewById(R.id.button_line).setVisibility(View.VISIBLE);
        if (!selectionMode)
        {
            selectionMode = true;
            findViewById(R.id.scrollview).setLayoutParams(new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    0, 0.91f));
        }
    }

}
