/*
 * Lets the user choose a gamma with a seek bar. When the drag ends, it runs a RenderScript gamma
 * filter from the editor's original bitmap into its edited bitmap. The preview switch flips the
 * editor between the two bitmaps, and the apply and cancel buttons hand the result back to the
 * editor. The editor's bitmaps must already exist when the seek bar is released, or the getters
 * throw.
 */
package pz.pelvitec.activities.viewer.images;

import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.util.Locale;

import pz.autrado1.R;
import app.pelvitec.GammaFilter;

/**
 * Gamma panel for an ImageEditor. The object from getActivity() is cast to ImageEditor, so the host must
 * implement it.
 */
public class EditImageGammaFragment extends Fragment {
    private static final String logTag = EditImageGammaFragment.class.getName();

    private ImageEditor editor;

    /**
     * A fresh RenderScript context is created on each call and destroyed at the end. The filter
     * always reads the untouched original and writes into the edited bitmap, so repeated drags
     * replace the result instead of stacking gamma on gamma.
     */
    private void applyGamma(float gamma) {
        RenderScript rs = RenderScript.create(getActivity());

        Allocation inAllocation = Allocation.createFromBitmap(rs, editor.getOriginalBitmap());
        Allocation outAllocation = Allocation.createTyped(rs, inAllocation.getType());

        GammaFilter gammaFilter = new GammaFilter(rs);
        gammaFilter.setGamma(gamma);
        gammaFilter.apply(inAllocation, outAllocation);
        outAllocation.copyTo(editor.getEditedBitmap());

        outAllocation.destroy();
        inAllocation.destroy();
        rs.destroy();
    }

    /***
     * Maps the seek bar position linearly onto a gamma between 1.0 and 1.6.
     */
    private static float computeGamma(int progress, int max) {
        // The float cast avoids integer division; with max 100 and progress 50 the result is 1.0 +
        // 0.6 * 0.5 = 1.3.
        return 1.0f + 0.6f * ((float) progress / max);
    }

    @Override
    public View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) {
        editor = (ImageEditor) getActivity();

        View view = i.inflate(R.layout.edit_image_gamma, c, false);
        final Switch previewSwitch = (Switch) view.findViewById(R.id.switch_toggle_preview);
        previewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the switch's new checked state.
                if (b) {
                    Log.d(logTag, "Showing preview!");
                    editor.setPreview(true);
                } else {
                    Log.d(logTag, "Show original image!");
                    editor.setPreview(false);
                }
            }
        });
        SeekBar gammaSeekBar = (SeekBar) view.findViewById(R.id.seekbar_gamma);
        gammaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // no reaction until user is done
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // nothing to do
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The filter runs only once, when the finger lifts, not on every progress step,
                // since each run sets up and tears down a RenderScript context.
                final float g = computeGamma(seekBar.getProgress(), seekBar.getMax());
                applyGamma(g);
                // If the switch is already on, setChecked(true) would not change its state and so
                // would not fire the listener, so the new bitmap is pushed to the preview
                // directly.
                if (previewSwitch.isChecked()) {
                    editor.setPreview(true); // toggle preview to show updated version
                } else {
                    previewSwitch.setChecked(true); // will trigger preview
                }
                ((TextView) view.findViewById(R.id.label_current_gamma)).setText(String.format(Locale.getDefault(), "%.2f", g));
            }
        });

        Button btn = (Button) view.findViewById(R.id.btn_apply);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.applyEdit();
            }
        });

        Button btn2 = (Button) view.findViewById(R.id.btn_cancel);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.cancelEdit();
            }
        });

        // Shows the starting gamma before any drag, to two decimals in the default locale, for
        // example 1.00 at progress 0.
        float g = computeGamma(gammaSeekBar.getProgress(), gammaSeekBar.getMax());
        ((TextView) view.findViewById(R.id.label_current_gamma)).setText(String.format(Locale.getDefault(), "%.2f", g));

        return view;
    }
}
