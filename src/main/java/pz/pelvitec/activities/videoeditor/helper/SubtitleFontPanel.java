/*
 * Drives the subtitle styling controls on an Activity's layout for one video. It loads that
 * video's TextOverlay through editor.getText and applies its text, size, color and typeface to two
 * subtitle views, one for images and one for videos. Touch listeners open dialogs or swap panels.
 * Each confirmed change updates both views, writes the new value into the shared model and saves
 * the whole model with editor.saveText(videoId, ...). fontSize is shared between the seek bar and
 * confirmFontSize. fontGrid, fontItems and previewText are set by createFontPicker and read by
 * onItemClick and highlightFont.
 */
package pz.pelvitec.activities.videoeditor.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;
import com.yahoo.mobile.client.android.util.rangeseekbar.RangeSeekBar;

import java.util.ArrayList;

import android.support.v7.app.AlertDialog;
import pz.autrado1.R;
import pz.pelvitec.activities.videoeditor.adapter.ClipListAdapter;
import pz.pelvitec.activities.videoeditor.model.ClipEntry;
import pz.pelvitec.activities.videoeditor.model.TextOverlay;

/**
 * Also serves as the item click listener for each font grid that createFontPicker builds.
 */
public class SubtitleFontPanel implements GridView.OnItemClickListener {

    int videoId;
    VideoDatabaseHelper editor;
    EditText subtitleEdit;
    TextView imageSubtitleView;
    TextView videoSubtitleView;
    TextView videoHintView;
    TextView imageHintView;
    TextView cancelButton;
    GridView fontGrid;
    TextView previewText;
    /**
     * Working text size: the seek bar changes it live, and it is written to the model only by
     * confirmFontSize.
     */
    int fontSize = 16;
    /**
     * One entry per font in the current picker, in grid order, so a grid position indexes straight
     * into it.
     */
    ArrayList<ClipEntry> fontItems = new ArrayList<ClipEntry>();
    LinearLayout fontStyleLayout;
    TextView pickColorButton;
    TextView pickFontButton;
    LinearLayout menuBar;
    TextView fontSizeButton, editTextButton;
    RangeSeekBar<Integer> sizeSeekBar;
    Context context;
    /**
     * Set to true by showMenuBar and false by hideMenuBar; returned as is by isMenuShown.
     */
    boolean menuHidden = false;


    /**
     * Shared by every handler; each change edits this object and saves the whole object again.
     */
    TextOverlay subtitleModel;
    LinearLayout fontOptionsLayout;
    LinearLayout fontSizeContainer;
    TextView setFontSizeButton;

    /**
     * context must be an Activity whose layout holds every view looked up here, since each lookup
     * casts to Activity and the listeners set later call methods on these views.
     */
    public SubtitleFontPanel(Context context, final int videoId,
                             VideoDatabaseHelper editor) {

        sizeSeekBar = new RangeSeekBar<Integer>((Activity) context);

        subtitleEdit = (EditText) ((Activity) context)
                .findViewById(R.id.text_subtitle);
        imageSubtitleView = (TextView) ((Activity) context)
                .findViewById(R.id.sub_title_image);
        videoSubtitleView = (TextView) ((Activity) context)
                .findViewById(R.id.sub_title_video);
        imageHintView = (TextView) ((Activity) context)
                .findViewById(R.id.hint_for_image);
        videoHintView = (TextView) ((Activity) context)
                .findViewById(R.id.hint_for_video);

        cancelButton = (TextView) ((Activity) context)
                .findViewById(R.id.btn_cancel);
        fontSizeButton = (TextView) ((Activity) context)
                .findViewById(R.id.font_size);
        fontStyleLayout = (LinearLayout) ((Activity) context)
                .findViewById(R.id.font_style);
        pickColorButton = (TextView) ((Activity) context)
                .findViewById(R.id.pick_color);
        pickFontButton = (TextView) ((Activity) context)
                .findViewById(R.id.pick_font);
        menuBar = (LinearLayout) ((Activity) context)
                .findViewById(R.id.menu_bar);

        editTextButton = (TextView) ((Activity) context)
                .findViewById(R.id.btn_text_edit);
        fontOptionsLayout = (LinearLayout) ((Activity) context)
                .findViewById(R.id.font_options);
        fontSizeContainer = (LinearLayout) ((Activity) context)
                .findViewById(R.id.font_size_container);
        setFontSizeButton = (TextView) ((Activity) context)
                .findViewById(R.id.set_font_size);


        // context must be stored before setupSizeSeekBar, because that method reads the field
        // rather than the parameter.
        this.context = context;
        this.videoId = videoId;
        this.editor = editor;

        // get model object
        subtitleModel = editor.getText(videoId);

        // An empty string means no size has been stored yet.
        String value = subtitleModel.getFontSize();

        // The bar spans 8 to 72 and starts at 8, while fontSize starts at 16, so with no stored size
        // confirming before moving the bar saves "16".
        setupSizeSeekBar(8, 72);
        if (!value.equals("")) {
            // A stored "24.5" becomes 24 here; a non-numeric value throws NumberFormatException.
            fontSize = (int) Float.parseFloat(value);
            sizeSeekBar.setSelectedMaxValue(fontSize);
        }
        // Applies the stored text, size, color and font to both views before any listener can
        // change them.
        loadSubtitleStyle();
        bindTouchListeners();
    }

    public void bindTouchListeners() {
        // Each listener returns false, so the event is not consumed and the view's own touch
        // handling still runs.
        cancelButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showMenuBar();
                return false;
            }
        });

        pickColorButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pickColor();
                return false;
            }
        });

        fontSizeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showFontSizeControls();
                return false;
            }
        });

        editTextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The subtitle text is kept in the model's fontName property; it fills the edit
                // dialog.
                String message = subtitleModel.getFontName();
                showSubtitleDialog(message);

                return false;
            }
        });

        setFontSizeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                confirmFontSize();

                return false;
            }
        });

        pickFontButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each press builds a fresh picker, replacing fontGrid, fontItems and previewText.
                View view = createFontPicker();
                showViewDialog(view);
                return false;
            }
        });

    }

    /**
     * position is an index among the rows currently attached to the grid, not an adapter position;
     * the matching row turns green and every other attached row turns white.
     */
    public void highlightFont(int position) {
        int n = fontGrid.getChildCount();
        for (int i = 0; i < n; i++) {
            View row = fontGrid.getChildAt(i);
            TextView gView = (TextView) row.findViewById(R.id.font_grid);

            if (position == i) {
                gView.setTextColor(context.getResources().getColor(
                        R.color.green));
            } else {
                gView.setTextColor(context.getResources().getColor(
                        R.color.white));
            }
        }
    }

    /**
     * Finds the bar in the layout, limits it to min..max and puts the selected maximum at min. The
     * listener reads only the maximum value: it resizes both subtitle views and sets fontSize, but
     * saves nothing.
     */
    public void setupSizeSeekBar(int min, int max) {

        sizeSeekBar = (RangeSeekBar<Integer>) ((Activity) context)
                .findViewById(R.id.text_size_seekbar);
        sizeSeekBar.setRangeValues(min, max);
        sizeSeekBar.setSelectedMaxValue(min);
        sizeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {

            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar,
                                                    Integer minValue, Integer maxValue) {
                videoSubtitleView.setTextSize(maxValue);
                imageSubtitleView.setTextSize(maxValue);
                fontSize = maxValue;
            }

        });
    }

    /**
     * Both buttons have empty handlers, so they only close the dialog, and setCancelable(false)
     * means a button press is the only way to close it.
     */
    public void showViewDialog(View view) {
        AlertDialog dialog = new AlertDialog.Builder((Activity) context,
                R.style.PauseDialog).create();

        dialog.setButton(AlertDialog.BUTTON_POSITIVE, ((Activity) context)
                .getString(R.string.button_ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, ((Activity) context)
                .getString(R.string.button_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        dialog.setCancelable(false);
        dialog.setView(view);
        dialog.show();
    }

    public void showSubtitleDialog(String v) {
        final AlertDialog dialog = new AlertDialog.Builder(
                (Activity) context, R.style.PauseDialog).create();

        final View view = ((Activity) context).getLayoutInflater().inflate(
                R.layout.content_addd_subtitle,null);
        final EditText input = (EditText) view.findViewById(R.id.text_subtitle);

        // The input is multi-line: it shows 4 lines and grows to at most 5, with text starting at
        // the top left.
        input.setSingleLine(false);
        input.setLines(4);
        input.setMaxLines(5);
        input.setGravity(Gravity.LEFT | Gravity.TOP);
        input.setHorizontalScrollBarEnabled(false);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (input.getText().equals(""))
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(
                            false);
            }
        }, 100);

        input.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // OK puts the typed text on both subtitle views and saves it in the model's fontName slot.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, ((Activity) context)
                .getString(R.string.button_ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String m = input.getEditableText().toString();


                imageSubtitleView.setText(m);
                videoSubtitleView.setText(m);

                // replacing text data in storage
                subtitleModel.setFontName(m);
                System.err.println("_videoId " + videoId);
                editor.saveText(videoId, subtitleModel);

                // Clearing the text also switches back to the menu bar.
                if (m.equals("")) {
                    showMenuBar();
                }

            }
        });

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, ((Activity) context)
                .getString(R.string.button_cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                showMenuBar();
            }
        });

        dialog.setCancelable(false);
        dialog.setView(view);
        dialog.show();

        // The current text is filled in after the dialog is shown.
        input.setText(v);
    }

    /**
     * The fontSize parameter shadows the field, so only the two hint views are resized and the
     * field keeps its value.
     */
    public void setHintText(String text, final int fontSize) {
        imageHintView.setText(text);
        videoHintView.setText(text);

        imageHintView.setTextSize(fontSize);
        videoHintView.setTextSize(fontSize);

    }

    /**
     * Stores the working size as a whole-number string, for example 32 becomes "32", then switches
     * back from the size controls to the font options.
     */
    public void confirmFontSize() {

        // save to model
        subtitleModel.setFontSize(String.valueOf(fontSize));
        editor.saveText(videoId, subtitleModel);

        fontOptionsLayout.setVisibility(View.VISIBLE);
        fontSizeContainer.setVisibility(View.GONE);

    }

    // uses the stored size, or the given one when none is stored
    public void applyFontSize(int defaultSize) {
        // With a stored "18" both views get 18; with "" they get defaultSize, for example 20.
        if (!subtitleModel.getFontSize().equals("")) {
            videoSubtitleView.setTextSize(Float.parseFloat(subtitleModel.getFontSize()));
            imageSubtitleView.setTextSize(Float.parseFloat(subtitleModel.getFontSize()));
        } else {
            videoSubtitleView.setTextSize(defaultSize);
            imageSubtitleView.setTextSize(defaultSize);
        }
    }

    /**
     * The reverse of confirmFontSize's panel switch; nothing is saved here.
     */
    public void showFontSizeControls() {
        // change options
        fontOptionsLayout.setVisibility(View.GONE);
        fontSizeContainer.setVisibility(View.VISIBLE);
    }



    /**
     * Shows the menu bar in place of the font style panel and sets menuHidden to true.
     */
    public void showMenuBar() {
        menuHidden = true;
        fontStyleLayout.setVisibility(View.GONE);
        menuBar.setVisibility(View.VISIBLE);
    }

    public void hideMenuBar() {
        menuHidden = false;
        fontStyleLayout.setVisibility(View.VISIBLE);
        menuBar.setVisibility(View.GONE);
    }

    /**
     * True after showMenuBar, false after hideMenuBar or when neither has been called.
     */
    public boolean isMenuShown() {
        return menuHidden;
    }

    public void pickColor() {

        com.flask.colorpicker.builder.ColorPickerDialogBuilder builder = com.flask.colorpicker.builder.ColorPickerDialogBuilder
                .with((Activity) context);
        builder = builder.setTitle("Choose color");
        builder = builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        builder = builder.density(12);

        builder.setOnColorSelectedListener(new com.flask.colorpicker.OnColorSelectedListener() {

            @Override
            public void onColorSelected(int selectedColor) {

            }
        }).setPositiveButton("ok", new com.flask.colorpicker.builder.ColorPickerClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int color,
                                Integer[] selectedColor) {
                // color is a packed ARGB int; it is applied to both subtitle views on OK only,
                // because the live-selection listener is empty.
                videoSubtitleView.setTextColor(color);
                imageSubtitleView.setTextColor(color);

                // Stored as a decimal string, so opaque red 0xFFFF0000 is saved as "-65536";
                // loadSubtitleStyle reads it back with Integer.parseInt.
                subtitleModel.setFontPath(String.valueOf(color));
                editor.saveText(videoId, subtitleModel);

            }
        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).build().show();
    }

    /**
     * Each property stored as "" is skipped, so the view keeps its layout value. The exception is
     * the font, which falls back to fonts/Verdana.ttf.
     */
    public void loadSubtitleStyle() {
        String text = subtitleModel.getFontName();
        String color = subtitleModel.getFontPath();
        String font = subtitleModel.getText();
        String size = subtitleModel.getFontSize();

        imageSubtitleView.setText(text);
        videoSubtitleView.setText(text);

        if (!size.equals("")) {
            videoSubtitleView.setTextSize(Float.parseFloat(size));
            imageSubtitleView.setTextSize(Float.parseFloat(size));
        }
        if (!color.equals("")) {
            imageSubtitleView.setTextColor(Integer.parseInt(color));
            videoSubtitleView.setTextColor(Integer.parseInt(color));
        }

        // The font path is relative to the app's assets, in the same "fonts/<name>" form that
        // createFontPicker stores in extraInfo.
        if (!font.equals("")) {
            imageSubtitleView.setTypeface(Typeface.createFromAsset(
                    ((Activity) context).getAssets(), font));
            videoSubtitleView.setTypeface(Typeface.createFromAsset(
                    ((Activity) context).getAssets(), font));
        } else {
            imageSubtitleView.setTypeface(Typeface.createFromAsset(
                    ((Activity) context).getAssets(), "fonts/Verdana.ttf"));
            videoSubtitleView.setTypeface(Typeface.createFromAsset(
                    ((Activity) context).getAssets(), "fonts/Verdana.ttf"));
        }

    }

    public void showImageHint() {
        imageHintView.setVisibility(View.VISIBLE);
        videoHintView.setVisibility(View.GONE);
    }

    public void showVideoHint() {
        imageHintView.setVisibility(View.GONE);
        videoHintView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new font picker view and rebuilds fontItems from the pref_fonts array in the same
     * order. It reassigns fontGrid and previewText, so onItemClick and highlightFont act on the
     * most recently built picker.
     */
    public View createFontPicker() {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View layout = inflater.inflate(R.layout.activity_font_picker, null);

        previewText = (TextView) layout.findViewById(R.id.subtitle_text);
        previewText.setText(videoSubtitleView.getText());
        fontGrid = (GridView) layout.findViewById(R.id.font_grid_view);

        // Each name in this array must exist under assets/fonts, or Typeface.createFromAsset fails
        // while the grid is being built.
        String[] list = ((Activity) context).getResources().getStringArray(
                R.array.pref_fonts);

        fontItems = new ArrayList<ClipEntry>();

        for (int i = 0; i < list.length; i++) {
            ClipEntry entry = new ClipEntry();
            entry.typeface = Typeface.createFromAsset(
                    ((Activity) context).getAssets(), "fonts/" + list[i]);
            entry.extraInfo = "fonts/" + list[i];
            entry.layoutRes = R.layout.font_grids;
            fontItems.add(entry);
        }

        ClipListAdapter adapter = new ClipListAdapter((Activity) context,
                fontItems);

        fontGrid.setAdapter(adapter);
        fontGrid.setOnItemClickListener(this);

        return layout;
    }

    /**
     * Applies the chosen typeface to both subtitle views and to the preview, and saves the font
     * path at once, so the picker's buttons have nothing left to do.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            final int position, long id) {

        videoSubtitleView.setTypeface(fontItems.get(position).typeface);
        imageSubtitleView.setTypeface(fontItems.get(position).typeface);

        Handler handler = new Handler();
        // After 50 ms the adapter position is turned into a child index; for example, a click on
        // item 7 while item 4 is the first one visible highlights child 3.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                int firstVisibleItem = fontGrid.getFirstVisiblePosition();
                highlightFont(position - firstVisibleItem);
            }

        }, 50);

        // The font path is kept in the model's text property, where loadSubtitleStyle reads it
        // back.
        subtitleModel.setText(fontItems.get(position).extraInfo);
        previewText.setTypeface(fontItems.get(position).typeface);
        editor.saveText(videoId, subtitleModel);

    }

}
