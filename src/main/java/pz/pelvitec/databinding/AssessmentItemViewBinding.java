/*
 * Binds one assessment card to two models: text fields, spinners, a thumbnail image and a remove
 * button are kept in step with a visual-assessment model, while photo clicks go to a value-report
 * model. Changes are tracked in one bit set, dirtyFlags, which setters and observable callbacks
 * mark and executeBindings consumes under a lock. Data flows both ways: observed model fields push
 * values into the views, and inverse listeners copy user edits and spinner choices back into those
 * same fields. That write-back raises a field change, which marks a bit and leads to another
 * rebind.
 */
package pz.pelvitec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;

import pz.pelvitec.activities.report.ValueReportViewModel;
import pz.pelvitec.activities.report.VisualAssessmentViewModel;

/**
 * Holds the seven observable slots (ids 0 to 6) tracked by the base class, plus both click
 * dispatch and the inverse listeners. Every view is final and resolved once in the constructor.
 */
public class AssessmentItemViewBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Null because every bound view is found by its binding tag rather than by a separate id
     * table.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final CardView cardView;
    private final ImageButton removePhotoButton;

    /**
     * Wraps this binding with source id 1, so an image click reaches _internalCallbackOnClick as
     * case 1.
     */
    private final android.view.View.OnClickListener replacePhotoListener;
    /**
     * Wraps this binding with source id 2, routed to case 2 of _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener removePhotoListener;
    /**
     * Read only at click time, never in executeBindings, which is why its dirty bit 0x20 appears
     * in none of the rebind masks.
     */
    private ValueReportViewModel valueReportViewModel;
    /**
     * Source of every displayed value and target of every inverse listener; may be null, in which
     * case views get null or 0 defaults.
     */
    private VisualAssessmentViewModel visualAssessmentViewModel;
    /**
     * Bit map of pending work: 0x1 location note, 0x2 thumbnail, 0x4 category note, 0x8 location
     * index, 0x10 category index, 0x20 value report model, 0x40 description, 0x80 visual
     * assessment model replaced, 0x100 full rebind. It starts as all ones, but invalidateAll in
     * the constructor overwrites it with 0x100.
     */
    private long dirtyFlags = -1;

    public AssessmentItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the count of observable slots, matching localFieldId cases 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7);

        // Looks up 8 tagged views under root; the array index matches the cast order below, so the
        // layout's tagging must stay in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        // Clearing each binding tag leaves the view's tag free for other uses once it has been
        // mapped.
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.damageLocationSpinner = (Spinner) bindings[2];
        this.damageLocationSpinner.setTag(null);
        this.damageLocationNoteEdit = (EditText) bindings[3];
        this.damageLocationNoteEdit.setTag(null);
        this.damageCategorySpinner = (Spinner) bindings[4];
        this.damageCategorySpinner.setTag(null);
        this.damageCategoryNoteEdit = (EditText) bindings[5];
        this.damageCategoryNoteEdit.setTag(null);
        this.damageDescriptionEdit = (EditText) bindings[6];
        this.damageDescriptionEdit.setTag(null);
        this.removePhotoButton = (ImageButton) bindings[7];
        this.removePhotoButton.setTag(null);
        // The root's tag is what links the root view back to this binding.
        setRootTag(root);
        // listeners
        this.replacePhotoListener = new OnClickListener(this, 1);
        this.removePhotoListener = new OnClickListener(this, 2);
        // Sets only the full-rebind bit 0x100, so the first executeBindings attaches listeners and
        // reads every model field. The anonymous listener fields were created by their
        // initializers before this body ran, but they read the view fields only when fired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: 0x100 already matches every mask in executeBindings, so other
        // bits add nothing.
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x20, which no rebind step reads, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setValueReportViewModel((ValueReportViewModel) variable);
        } else if (1 == variableId) {
            setVisualAssessmentViewModel((VisualAssessmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model in slot 5 so its own property changes reach
     * onChangeValueReportViewModel, then marks 0x20 and schedules a rebind.
     */
    public void setValueReportViewModel(ValueReportViewModel ValueReportViewModel) {
        updateRegistration(5, ValueReportViewModel);
        this.valueReportViewModel = ValueReportViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 2 changed, using the same id that
        // setVariable maps.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Unlike the other setter, this one registers no observer on the model object itself; its
     * inner observable fields are registered one by one in executeBindings. Bit 0x80 is part of
     * every field mask, so swapping the model re-reads all six fields.
     */
    public void setVisualAssessmentViewModel(VisualAssessmentViewModel VisualAssessmentViewModel) {
        this.visualAssessmentViewModel = VisualAssessmentViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable in the given slot changes. Each slot
     * maps to one handler and one dirty bit; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVisualAssessmentViewModelDamageLocationNote((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVisualAssessmentViewModelThumbnail((ObservableField<Bitmap>) object, fieldId);
            case 2:
                return onChangeVisualAssessmentViewModelDamageCategoryNote((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVisualAssessmentViewModelDamageLocationSelectedIndex((ObservableInt) object, fieldId);
            case 4:
                return onChangeVisualAssessmentViewModelDamageCategorySelectedIndex((ObservableInt) object, fieldId);
            case 5:
                return onChangeValueReportViewModel((ValueReportViewModel) object, fieldId);
            case 6:
                return onChangeVisualAssessmentViewModelDamageDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object change that ObservableField and ObservableInt report from
     * set(); other ids are ignored, so nothing gets rebound for them.
     */
    private boolean onChangeVisualAssessmentViewModelDamageLocationNote(ObservableField<String> VisualAssessmentViewModelDamageLocationNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2, so the next pass re-reads the bitmap and calls bindImage again.
     */
    private boolean onChangeVisualAssessmentViewModelThumbnail(ObservableField<Bitmap> VisualAssessmentViewModelThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4, which refreshes only the category note text.
     */
    private boolean onChangeVisualAssessmentViewModelDamageCategoryNote(ObservableField<String> VisualAssessmentViewModelDamageCategoryNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8, which moves only the location spinner.
     */
    private boolean onChangeVisualAssessmentViewModelDamageLocationSelectedIndex(ObservableInt VisualAssessmentViewModelDamageLocationSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10, which moves only the category spinner.
     */
    private boolean onChangeVisualAssessmentViewModelDamageCategorySelectedIndex(ObservableInt VisualAssessmentViewModelDamageCategorySelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x20, but no rebind mask includes that bit, so the value report model is simply read
     * again at the next click.
     */
    private boolean onChangeValueReportViewModel(ValueReportViewModel ValueReportViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x40, which refreshes only the description text.
     */
    private boolean onChangeVisualAssessmentViewModelDamageDescription(ObservableField<String> VisualAssessmentViewModelDamageDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the base class's schedule and pushes model values into views for each set bit. Each
     * field is guarded by a mask of its own bit plus 0x80 (model replaced) and 0x100 (full
     * rebind). For example, typing in the location note sets 0x1, and 0x1 & 0x181 is nonzero, so
     * only that note is re-read and rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and then zeroing under the lock means a change that arrives mid-pass
        // sets fresh bits and leads to another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> visualAssessmentViewModelDamageLocationNote = null;
        String visualAssessmentViewModelDamageLocationNoteGet = null;
        int visualAssessmentViewModelDamageLocationSelectedIndexGet = 0;
        ObservableField<String> visualAssessmentViewModelDamageCategoryNote = null;
        ObservableField<Bitmap> visualAssessmentViewModelThumbnail = null;
        String visualAssessmentViewModelDamageCategoryNoteGet = null;
        ObservableInt visualAssessmentViewModelDamageLocationSelectedIndex = null;
        android.graphics.Bitmap visualAssessmentViewModelThumbnailGet = null;
        int visualAssessmentViewModelDamageCategorySelectedIndexGet = 0;
        ObservableInt visualAssessmentViewModelDamageCategorySelectedIndex = null;
        ValueReportViewModel valueReportViewModel = this.valueReportViewModel;
        ObservableField<String> visualAssessmentViewModelDamageDescription = null;
        VisualAssessmentViewModel visualAssessmentViewModel = this.visualAssessmentViewModel;
        String visualAssessmentViewModelDamageDescriptionGet = null;

        // 0x1DF covers every field bit plus 0x80 and 0x100 but leaves out 0x20, so a change that
        // only touches the value report model skips every read.
        if ((dirtyFlags & 0x1DFL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                // With no model the observable stays null, and the view below receives null text.
                if (visualAssessmentViewModel != null) {
                    // read visualAssessmentViewModel.damageLocationNote
                    visualAssessmentViewModelDamageLocationNote = visualAssessmentViewModel.damageLocationNote;
                }
                // Moves slot 0 to the current observable; passing null drops any earlier
                // registration, so an old model's field stops triggering rebinds.
                updateRegistration(0, visualAssessmentViewModelDamageLocationNote);

                if (visualAssessmentViewModelDamageLocationNote != null) {
                    // read visualAssessmentViewModel.damageLocationNote.get()
                    visualAssessmentViewModelDamageLocationNoteGet = visualAssessmentViewModelDamageLocationNote.get();
                }
            }
            // Same read-and-register pattern for the thumbnail in slot 1.
            if ((dirtyFlags & 0x182L) != 0) {

                if (visualAssessmentViewModel != null) {
                    // read visualAssessmentViewModel.thumbnail
                    visualAssessmentViewModelThumbnail = visualAssessmentViewModel.thumbnail;
                }
                // Registering here means a later thumbnail set() goes through slot 1 to bit 0x2.
                updateRegistration(1, visualAssessmentViewModelThumbnail);

                if (visualAssessmentViewModelThumbnail != null) {
                    // read visualAssessmentViewModel.thumbnail.get()
                    visualAssessmentViewModelThumbnailGet = visualAssessmentViewModelThumbnail.get();
                }
            }
            // Category note text, slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                if (visualAssessmentViewModel != null) {
                    // read visualAssessmentViewModel.damageCategoryNote
                    visualAssessmentViewModelDamageCategoryNote = visualAssessmentViewModel.damageCategoryNote;
                }
                updateRegistration(2, visualAssessmentViewModelDamageCategoryNote);

                if (visualAssessmentViewModelDamageCategoryNote != null) {
                    // read visualAssessmentViewModel.damageCategoryNote.get()
                    visualAssessmentViewModelDamageCategoryNoteGet = visualAssessmentViewModelDamageCategoryNote.get();
                }
            }
            // Location spinner index, slot 3; the index defaults to 0 when the model or field is
            // null.
            if ((dirtyFlags & 0x188L) != 0) {

                if (visualAssessmentViewModel != null) {
                    // read visualAssessmentViewModel.damageLocationSelectedIndex
                    visualAssessmentViewModelDamageLocationSelectedIndex = visualAssessmentViewModel.damageLocationSelectedIndex;
                }
                updateRegistration(3, visualAssessmentViewModelDamageLocationSelectedIndex);

                if (visualAssessmentViewModelDamageLocationSelectedIndex != null) {
                    // read visualAssessmentViewModel.damageLocationSelectedIndex.get()
                    visualAssessmentViewModelDamageLocationSelectedIndexGet = visualAssessmentViewModelDamageLocationSelectedIndex.get();
                }
            }
            // Category spinner index, slot 4, with the same 0 default.
            if ((dirtyFlags & 0x190L) != 0) {

                if (visualAssessmentViewModel != null) {
                    // read visualAssessmentViewModel.damageCategorySelectedIndex
                    visualAssessmentViewModelDamageCategorySelectedIndex = visualAssessmentViewModel.damageCategorySelectedIndex;
                }
                updateRegistration(4, visualAssessmentViewModelDamageCategorySelectedIndex);

                if (visualAssessmentViewModelDamageCategorySelectedIndex != null) {
                    // read visualAssessmentViewModel.damageCategorySelectedIndex.get()
                    visualAssessmentViewModelDamageCategorySelectedIndexGet = visualAssessmentViewModelDamageCategorySelectedIndex.get();
                }
            }
            // Description text, slot 6; 0x1C0 is 0x100, 0x80 and its own bit 0x40.
            if ((dirtyFlags & 0x1C0L) != 0) {

                if (visualAssessmentViewModel != null) {
                    // read visualAssessmentViewModel.damageDescription
                    visualAssessmentViewModelDamageDescription = visualAssessmentViewModel.damageDescription;
                }
                updateRegistration(6, visualAssessmentViewModelDamageDescription);

                if (visualAssessmentViewModelDamageDescription != null) {
                    // read visualAssessmentViewModel.damageDescription.get()
                    visualAssessmentViewModelDamageDescriptionGet = visualAssessmentViewModelDamageDescription.get();
                }
            }
        }
        // The image is rebound under the same mask as the thumbnail read, so the value passed is
        // always the one just read, or null.
        if ((dirtyFlags & 0x182L) != 0) {

            pz.pelvitec.activities.report.VisualAssessmentViewModel.bindImage(this.imageView, visualAssessmentViewModelThumbnailGet);
        }
        // Listeners are attached only on a full rebind, since they never depend on model values.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imageView.setOnClickListener(this.replacePhotoListener);
            // Only the "changed" hook of the spinner is set; when the user picks an item, the
            // inverse listener copies the position into the model.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.damageLocationSpinner, (AdapterViewBindingAdapter.OnItemSelected) null, (AdapterViewBindingAdapter.OnNothingSelected) null, damageLocationSpinnerListener);
            TextViewBindingAdapter.setTextWatcher(this.damageLocationNoteEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, damageLocationNoteListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.damageCategorySpinner, (AdapterViewBindingAdapter.OnItemSelected) null, (AdapterViewBindingAdapter.OnNothingSelected) null, damageCategorySpinnerListener);
            TextViewBindingAdapter.setTextWatcher(this.damageCategoryNoteEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, damageCategoryNoteListener);
            TextViewBindingAdapter.setTextWatcher(this.damageDescriptionEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, damageDescriptionListener);
            this.removePhotoButton.setOnClickListener(this.removePhotoListener);
        }
        // Each view update uses the same mask as its field read above, so it never receives a
        // stale default.
        if ((dirtyFlags & 0x188L) != 0) {

            // A model index of 5, for example, selects item 5 in the spinner.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.damageLocationSpinner, visualAssessmentViewModelDamageLocationSelectedIndexGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.damageLocationNoteEdit, visualAssessmentViewModelDamageLocationNoteGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            AdapterViewBindingAdapter.setSelectedItemPosition(this.damageCategorySpinner, visualAssessmentViewModelDamageCategorySelectedIndexGet);
        }
        // Category note text, under the same mask as its read.
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.damageCategoryNoteEdit, visualAssessmentViewModelDamageCategoryNoteGet);

        }
        // Description text, under the same mask as its read.
        if ((dirtyFlags & 0x1C0L) != 0) {

            TextViewBindingAdapter.setText(this.damageDescriptionEdit, visualAssessmentViewModelDamageDescriptionGet);
        }
    }

    /**
     * Receives clicks from both wrapped listeners; sourceId names the view. Both models are read
     * at click time, so the handler follows whatever the setters last stored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // visualAssessmentViewModel
        VisualAssessmentViewModel visualAssessmentViewModel = this.visualAssessmentViewModel;
        // valueReportViewModel
        ValueReportViewModel valueReportViewModel = this.valueReportViewModel;
        // valueReportViewModel != null
        boolean valueReportViewModelJavaLangObjectNull = false;


        switch (sourceId) {
            // Image click: asks the value report model to replace the photo of this item's visual
            // assessment model, which may be null.
            case 1: {
                // valueReportViewModel != null
                valueReportViewModelJavaLangObjectNull = (valueReportViewModel) != (null);
                // Without a value report model the click is silently ignored.
                if (valueReportViewModelJavaLangObjectNull) {

                    valueReportViewModel.replacePhoto(visualAssessmentViewModel);
                }
                break;
            }
            // Remove-button click: hands the same visual assessment model to
            // removePhotoAssessment.
            case 2: {
                // valueReportViewModel != null
                valueReportViewModelJavaLangObjectNull = (valueReportViewModel) != (null);
                if (valueReportViewModelJavaLangObjectNull) {

                    valueReportViewModel.removePhotoAssessment(visualAssessmentViewModel);
                }
                break;
            }
        }
    }
    /**
     * Fires when the location spinner selection changes. It writes the new position into the model
     * only when both the model and its index field exist; that set() then comes back through slot
     * 3 as bit 0x8.
     */
    private InverseBindingListener damageLocationSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of visualAssessmentViewModel.damageLocationSelectedIndex.get()
            int visualAssessmentViewModelDamageLocationSelectedIndex = damageLocationSpinner.getSelectedItemPosition();
            // visualAssessmentViewModel
            VisualAssessmentViewModel visualAssessmentViewModel = AssessmentItemViewBinding.this.visualAssessmentViewModel;
            // visualAssessmentViewModel != null
            boolean visualAssessmentViewModelJavaLangObjectNull = false;
            // visualAssessmentViewModel.damageLocationSelectedIndex != null
            boolean visualAssessmentViewModelDamageLocationSelectedIndexJavaLangObjectNull = false;

            // visualAssessmentViewModel != null
            visualAssessmentViewModelJavaLangObjectNull = (visualAssessmentViewModel) != (null);
            // Null model or null field means the user's choice stays in the view only.
            if (visualAssessmentViewModelJavaLangObjectNull) {

                // visualAssessmentViewModel.damageLocationSelectedIndex != null

                visualAssessmentViewModelDamageLocationSelectedIndexJavaLangObjectNull = (visualAssessmentViewModel.damageLocationSelectedIndex) != (null);
                if (visualAssessmentViewModelDamageLocationSelectedIndexJavaLangObjectNull) {
                    visualAssessmentViewModel.damageLocationSelectedIndex.set(visualAssessmentViewModelDamageLocationSelectedIndex);
                }
            }
        }
    };
    /**
     * Fires on text edits of the location note; it copies the current text into damageLocationNote
     * under the same two null checks.
     */
    private InverseBindingListener damageLocationNoteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of visualAssessmentViewModel.damageLocationNote.get()
            String visualAssessmentViewModelDamageLocationNote = TextViewBindingAdapter.getTextString(damageLocationNoteEdit);
            // visualAssessmentViewModel
            VisualAssessmentViewModel visualAssessmentViewModel = AssessmentItemViewBinding.this.visualAssessmentViewModel;
            // visualAssessmentViewModel.damageLocationNote != null
            boolean visualAssessmentViewModelDamageLocationNoteJavaLangObjectNull = false;
            // visualAssessmentViewModel != null
            boolean visualAssessmentViewModelJavaLangObjectNull = false;

            visualAssessmentViewModelJavaLangObjectNull = (visualAssessmentViewModel) != (null);
            if (visualAssessmentViewModelJavaLangObjectNull) {

                visualAssessmentViewModelDamageLocationNoteJavaLangObjectNull = (visualAssessmentViewModel.damageLocationNote) != (null);
                if (visualAssessmentViewModelDamageLocationNoteJavaLangObjectNull) {

                    // This set() goes back through slot 0 as bit 0x1, so the edit text gets
                    // rebound with the value it already shows.
                    visualAssessmentViewModel.damageLocationNote.set(visualAssessmentViewModelDamageLocationNote);
                }
            }
        }
    };
    /**
     * Copies the category spinner position into damageCategorySelectedIndex, which comes back
     * through slot 4 as bit 0x10.
     */
    private InverseBindingListener damageCategorySpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of visualAssessmentViewModel.damageCategorySelectedIndex.get()
            int visualAssessmentViewModelDamageCategorySelectedIndex = damageCategorySpinner.getSelectedItemPosition();
            // visualAssessmentViewModel.damageCategorySelectedIndex != null
            boolean visualAssessmentViewModelDamageCategorySelectedIndexJavaLangObjectNull = false;
            // visualAssessmentViewModel
            VisualAssessmentViewModel visualAssessmentViewModel = AssessmentItemViewBinding.this.visualAssessmentViewModel;
            // visualAssessmentViewModel != null
            boolean visualAssessmentViewModelJavaLangObjectNull = false;

            visualAssessmentViewModelJavaLangObjectNull = (visualAssessmentViewModel) != (null);
            if (visualAssessmentViewModelJavaLangObjectNull) {

                visualAssessmentViewModelDamageCategorySelectedIndexJavaLangObjectNull = (visualAssessmentViewModel.damageCategorySelectedIndex) != (null);
                if (visualAssessmentViewModelDamageCategorySelectedIndexJavaLangObjectNull) {

                    visualAssessmentViewModel.damageCategorySelectedIndex.set(visualAssessmentViewModelDamageCategorySelectedIndex);
                }
            }
        }
    };
    /**
     * Copies the category note text into damageCategoryNote; slot 2, bit 0x4.
     */
    private InverseBindingListener damageCategoryNoteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of visualAssessmentViewModel.damageCategoryNote.get()
            String visualAssessmentViewModelDamageCategoryNote = TextViewBindingAdapter.getTextString(damageCategoryNoteEdit);
            // visualAssessmentViewModel != null
            boolean visualAssessmentViewModelJavaLangObjectNull = false;
            // visualAssessmentViewModel
            VisualAssessmentViewModel visualAssessmentViewModel = AssessmentItemViewBinding.this.visualAssessmentViewModel;
            // visualAssessmentViewModel.damageCategoryNote != null
            boolean visualAssessmentViewModelDamageCategoryNoteJavaLangObjectNull = false;

            visualAssessmentViewModelJavaLangObjectNull = (visualAssessmentViewModel) != (null);
            if (visualAssessmentViewModelJavaLangObjectNull) {

                visualAssessmentViewModelDamageCategoryNoteJavaLangObjectNull = (visualAssessmentViewModel.damageCategoryNote) != (null);
                if (visualAssessmentViewModelDamageCategoryNoteJavaLangObjectNull) {

                    visualAssessmentViewModel.damageCategoryNote.set(visualAssessmentViewModelDamageCategoryNote);
                }
            }
        }
    };
    /**
     * Copies the description text into damageDescription; slot 6, bit 0x40.
     */
    private InverseBindingListener damageDescriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of visualAssessmentViewModel.damageDescription.get()
            String visualAssessmentViewModelDamageDescription = TextViewBindingAdapter.getTextString(damageDescriptionEdit);
            // visualAssessmentViewModel != null
            boolean visualAssessmentViewModelJavaLangObjectNull = false;
            // visualAssessmentViewModel.damageDescription != null
            boolean visualAssessmentViewModelDamageDescriptionJavaLangObjectNull = false;
            // visualAssessmentViewModel
            VisualAssessmentViewModel visualAssessmentViewModel = AssessmentItemViewBinding.this.visualAssessmentViewModel;

            visualAssessmentViewModelJavaLangObjectNull = (visualAssessmentViewModel) != (null);
            if (visualAssessmentViewModelJavaLangObjectNull) {

                visualAssessmentViewModelDamageDescriptionJavaLangObjectNull = (visualAssessmentViewModel.damageDescription) != (null);
                if (visualAssessmentViewModelDamageDescriptionJavaLangObjectNull) {

                    visualAssessmentViewModel.damageDescription.set(visualAssessmentViewModelDamageDescription);
                }
            }
        }
    };
    /**
     * Mapped from binding index 1; its click listener is attached on a full rebind, and bindImage
     * writes its picture.
     */
    private final ImageView imageView;
    // views
    private final Spinner damageLocationSpinner;
    private final EditText damageLocationNoteEdit;
    private final Spinner damageCategorySpinner;
    private final EditText damageCategoryNoteEdit;
    private final EditText damageDescriptionEdit;

    /**
     * Refuses any view whose tag is not the expected layout tag, so a binding is never built over
     * the wrong view tree.
     */
    public static AssessmentItemViewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Tag mismatch, including a missing (null) tag, throws rather than returning null.
        if (!"layout/assessment_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssessmentItemViewBinding(bindingComponent, view);
    }
}
