/*
 * Binds one damage entry card to two models. A visual assessment model's observable fields fill
 * the photo, two spinners and three text inputs, and a value damage model receives the photo
 * replace and remove clicks. Setters and field-change callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings() later takes and clears those bits and updates only the views
 * whose masks match. Five inverse listeners write spinner and text edits back into the same
 * observable fields, so a user edit comes back as a field change and one more pass, and all
 * listeners are attached only on a full rebind (bit 0x100).
 */
package pz.pelvitec.databinding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;

import pz.pelvitec.activities.report.ValueDamageViewModel;
import pz.pelvitec.activities.report.VisualAssessmentViewModel;

public class AssessmentDamageItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings() locates all
     * eight views by their tags.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final CardView cardView;
    private final Spinner categorySpinner;
    private final EditText categoryNoteInput;
    private final EditText descriptionInput;
    private final ImageButton removePhotoButton;
    private final Spinner locationSpinner;
    private final EditText locationNoteInput;
    private ValueDamageViewModel valueDamageModel;
    /**
     * Bits 0x1 to 0x40 follow local field ids 0 to 6 (location note, thumbnail, category note,
     * location index, category index, value damage model, description). Bit 0x80 marks a newly set
     * visual assessment model and 0x100 a full rebind. The field starts at -1, with every bit set,
     * until the constructor's invalidateAll() replaces it.
     */
    private long dirtyFlags = -1;
    private VisualAssessmentViewModel visualAssessmentModel;
    private final ImageView photoView;

    private final android.view.View.OnClickListener removePhotoListener;
    private final android.view.View.OnClickListener replacePhotoListener;
    // two-way binding listeners that write view changes back into the assessment model
    private android.databinding.InverseBindingListener locationSpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the spinner at the moment of the event. If the model or its field is null, the
            // selection is dropped and nothing is written.
            int damageLocationSelectedIndex = locationSpinner.getSelectedItemPosition();
            VisualAssessmentViewModel visualAssessmentModel1 = visualAssessmentModel;
            if (visualAssessmentModel1 != null) {
                ObservableInt selectedIndex = visualAssessmentModel1.damageLocationSelectedIndex;
                if (selectedIndex != null) {
                    selectedIndex.set(damageLocationSelectedIndex);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener locationNoteWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The write into damageLocationNote comes back through local id 0 (bit 0x1), whose
            // rebind puts the same text into this input again.
            String damageLocationNote = android.databinding.adapters.TextViewBindingAdapter.getTextString(locationNoteInput);
            VisualAssessmentViewModel visualAssessmentModel1 = visualAssessmentModel;
            if (visualAssessmentModel1 != null) {
                android.databinding.ObservableField<String> locationNoteField = visualAssessmentModel1.damageLocationNote;
                if (locationNoteField != null) {
                    locationNoteField.set(damageLocationNote);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener categorySpinnerListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int damageCategorySelectedIndex = categorySpinner.getSelectedItemPosition();
            VisualAssessmentViewModel visualAssessmentModel1 = visualAssessmentModel;
            if (visualAssessmentModel1 != null) {
                // Setting the index reports through local id 4 (bit 0x10), and the rebind passes
                // the value just read to setSelectedItemPosition.
                ObservableInt selectedIndex = visualAssessmentModel1.damageCategorySelectedIndex;
                if (selectedIndex != null) {
                    selectedIndex.set(damageCategorySelectedIndex);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener categoryNoteWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String damageCategoryNote = android.databinding.adapters.TextViewBindingAdapter.getTextString(categoryNoteInput);
            VisualAssessmentViewModel visualAssessmentModel1 = visualAssessmentModel;
            if (visualAssessmentModel1 != null) {
                android.databinding.ObservableField<String> categoryNoteField = visualAssessmentModel1.damageCategoryNote;
                if (categoryNoteField != null) {
                    categoryNoteField.set(damageCategoryNote);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener descriptionWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // As with the other watchers, a null model or a null damageDescription field means the
            // typed text is not stored anywhere.
            String damageDescription = android.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            VisualAssessmentViewModel visualAssessmentModel1 = visualAssessmentModel;
            if (visualAssessmentModel1 != null) {
                android.databinding.ObservableField<String> descriptionField = visualAssessmentModel1.damageDescription;
                if (descriptionField != null) {
                    descriptionField.set(damageDescription);
                }
            }
        }
    };

    public AssessmentDamageItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven observed local fields with ids 0 to 6. These must match the cases in onFieldChange(int,
        // Object, int).
        super(bindingComponent, root, 7);
        // Slots hold the card at 0, photo 1, location spinner 2, location note 3, category spinner
        // 4, category note 5, description 6 and remove button 7. Each view's tag is cleared once
        // the view has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.photoView = (ImageView) bindings[1];
        this.photoView.setTag(null);
        this.locationSpinner = (Spinner) bindings[2];
        this.locationSpinner.setTag(null);
        this.locationNoteInput = (EditText) bindings[3];
        this.locationNoteInput.setTag(null);
        this.categorySpinner = (Spinner) bindings[4];
        this.categorySpinner.setTag(null);
        this.categoryNoteInput = (EditText) bindings[5];
        this.categoryNoteInput.setTag(null);
        this.descriptionInput = (EditText) bindings[6];
        this.descriptionInput.setTag(null);
        this.removePhotoButton = (ImageButton) bindings[7];
        this.removePhotoButton.setTag(null);
        // Stores this binding on the root view so that the view leads back to it.
        setRootTag(root);
        // listeners
        removePhotoListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        replacePhotoListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; without it no field would be read and no listener attached.
        invalidateAll();
    }

    /**
     * Id 2 sets the value damage model and id 1 the visual assessment model. Any other id returns
     * false and stores nothing. Data of the wrong type for a known id fails in the cast with
     * ClassCastException.
     */
    public boolean setVariable(int fieldId, Object data) {
        boolean variableSet = true;
        if (2 == fieldId) {
            setValueDamageModel(((ValueDamageViewModel) data));
        } else if (1 == fieldId) {
            setVisualAssessmentModel(((VisualAssessmentViewModel) data));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setValueDamageModel(ValueDamageViewModel valueDamageModel) {
        // Id 5 is the id that onFieldChange routes to onValueDamageModelChanged.
        updateRegistration(5, valueDamageModel);
        this.valueDamageModel = valueDamageModel;
        // Bit 0x20 lies outside mask 0x1DF, so swapping this model rereads no view. For example,
        // 0x20 & 0x1DF is 0, and the new reference is only used by the click callbacks.
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Observers of this binding hear property id 2, the same id setVariable uses for this
        // model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * This model is not registered as a whole. Bit 0x80 makes executeBindings() re-read and re-register all six
     * of its fields.
     */
    public void setVisualAssessmentModel(VisualAssessmentViewModel visualAssessmentModel) {
        this.visualAssessmentModel = visualAssessmentModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings(), so a full rebind re-reads every field and
            // attaches the listeners.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings() use, so a bit set on another
        // thread is seen here.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int bindingArrayLocalFieldId, Object obj, int fieldId) {
        // Each local id maps to one dirty bit, 1 << id; for example, id 6 gives 0x40. Returning
        // false means the change is ignored and no rebind is requested.
        switch (bindingArrayLocalFieldId) {
            case 0:
                return onDamageLocationNoteChanged((android.databinding.ObservableField<String>) obj, fieldId);
            case 1:
                return onThumbnailChanged((android.databinding.ObservableField<Bitmap>) obj, fieldId);
            case 2:
                return onDamageCategoryNoteChanged((android.databinding.ObservableField<String>) obj, fieldId);
            case 3:
                return onDamageLocationIndexChanged((ObservableInt) obj, fieldId);
            case 4:
                return onDamageCategoryIndexChanged((ObservableInt) obj, fieldId);
            case 5:
                return onValueDamageModelChanged((ValueDamageViewModel) obj, fieldId);
            case 6:
                return onDamageDescriptionChanged((android.databinding.ObservableField<String>) obj, fieldId);
        }
        return false;
    }

    private boolean onDamageLocationNoteChanged(android.databinding.ObservableField<String> DamageLocationNote, int fieldId) {
        // Only property id 0, the whole-value change that set() reports, marks the field dirty;
        // any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onThumbnailChanged(android.databinding.ObservableField<Bitmap> Thumbnail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDamageCategoryNoteChanged(android.databinding.ObservableField<String> DamageCategoryNote, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDamageLocationIndexChanged(ObservableInt DamageLocationIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDamageCategoryIndexChanged(ObservableInt DamageCategoryIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onValueDamageModelChanged(ValueDamageViewModel ValueDamageModel, int fieldId) {
        // Change reports from the value damage model with a property id other than 0 are ignored
        // and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDamageDescriptionChanged(android.databinding.ObservableField<String> DamageDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                boolean viewModelNotNull = false;
                ValueDamageViewModel ViewModel = valueDamageModel;
                VisualAssessmentViewModel VisualAssessmentModel = visualAssessmentModel;
                viewModelNotNull = ViewModel != null;
                if (viewModelNotNull) {
                    ViewModel.replacePhoto(VisualAssessmentModel);
                }
                break;
            }
            // Same pattern as the replace branch, but for the remove button; with no value damage
            // model set, the click does nothing.
            case 2: {
                boolean viewModelNotNull = false;
                ValueDamageViewModel ViewModel = valueDamageModel;
                VisualAssessmentViewModel VisualAssessmentModel = visualAssessmentModel;
                viewModelNotNull = ViewModel != null;
                if (viewModelNotNull) {
                    ViewModel.removePhotoAssessment(VisualAssessmentModel);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during this pass sets new
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The defaults of null and 0 are what the views receive when the model or one of its
        // fields is null. This clears the texts and moves both spinners to position 0.
        String locationNote = null;
        ValueDamageViewModel valueDamageModel = this.valueDamageModel;
        String categoryNote = null;
        VisualAssessmentViewModel visualAssessmentModel = this.visualAssessmentModel;
        int locationIndex = 0;
        android.databinding.ObservableField<Bitmap> thumbnailField = null;
        int categoryIndex = 0;
        String description = null;
        Bitmap thumbnail = null;
        android.databinding.ObservableField<String> locationNoteField = null;
        android.databinding.ObservableField<String> categoryNoteField = null;
        ObservableInt locationIndexField = null;
        ObservableInt categoryIndexField = null;
        android.databinding.ObservableField<String> descriptionField = null;
        // 0x1DF is every bit except 0x20, so a pass with only 0x20 set skips the whole block.
        if ((dirtyFlags & 0x1DFL) != 0) {
            // Mask 0x181 joins the field's own bit 0x1 with 0x80 (new model) and 0x100 (full
            // rebind). Each mask below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                if (visualAssessmentModel != null) {
                    locationNoteField = visualAssessmentModel.damageLocationNote;
                }

                // Registering under id 0 replaces any earlier observable there, and a null field
                // drops the old registration, so a replaced model stops reporting.
                updateRegistration(0, locationNoteField);

                if (locationNoteField != null) {
                    locationNote = locationNoteField.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (visualAssessmentModel != null) {
                    thumbnailField = visualAssessmentModel.thumbnail;
                }

                updateRegistration(1, thumbnailField);

                if (thumbnailField != null) {
                    thumbnail = thumbnailField.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (visualAssessmentModel != null) {
                    categoryNoteField = visualAssessmentModel.damageCategoryNote;
                }

                updateRegistration(2, categoryNoteField);

                if (categoryNoteField != null) {
                    categoryNote = categoryNoteField.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (visualAssessmentModel != null) {
                    locationIndexField = visualAssessmentModel.damageLocationSelectedIndex;
                }

                updateRegistration(3, locationIndexField);

                if (locationIndexField != null) {
                    locationIndex = locationIndexField.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (visualAssessmentModel != null) {
                    categoryIndexField = visualAssessmentModel.damageCategorySelectedIndex;
                }

                updateRegistration(4, categoryIndexField);

                if (categoryIndexField != null) {
                    categoryIndex = categoryIndexField.get();
                }
            }
            if ((dirtyFlags & 0x1C0L) != 0) {
                if (visualAssessmentModel != null) {
                    descriptionField = visualAssessmentModel.damageDescription;
                }

                // The description uses id 6 because id 5 is held by the value damage model
                // registration.
                updateRegistration(6, descriptionField);

                if (descriptionField != null) {
                    description = descriptionField.get();
                }
            }
        }
        // Runs even when the thumbnail is null, so bindImage also receives the empty case.
        if ((dirtyFlags & 0x182L) != 0) {
            VisualAssessmentViewModel.bindImage(this.photoView, thumbnail);
        }
        // the 0x100 flag is only set for a full rebind, when listeners are attached once
        if ((dirtyFlags & 0x100L) != 0) {
            this.photoView.setOnClickListener(this.replacePhotoListener);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.locationSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, locationSpinnerListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.locationNoteInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, locationNoteWatcher);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.categorySpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected) null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, this.categorySpinnerListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryNoteInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, categoryNoteWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, descriptionWatcher);
            this.removePhotoButton.setOnClickListener(this.removePhotoListener);
        }
        // The adapter leaves the spinner alone when it already shows this position, which stops
        // the two-way round trip from repeating.
        if ((dirtyFlags & 0x188L) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.locationSpinner, locationIndex);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The adapter's setText skips text equal to what the input already shows, so the echo
            // of a user edit does not reset the cursor or loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationNoteInput, locationNote);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.categorySpinner, categoryIndex);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNoteInput, categoryNote);
        }
        if ((dirtyFlags & 0x1C0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, description);
        }
    }

    public static AssessmentDamageItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. Any other tag, including none, throws with
        // that tag in the message.
        if (!"layout/assessment_damage_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssessmentDamageItemBinding(bindingComponent, view);
    }
}
