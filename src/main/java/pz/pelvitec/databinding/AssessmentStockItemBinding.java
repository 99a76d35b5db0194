/*
 * Keeps one assessment card layout in sync with a VisualAssessmentViewModel and a
 * ModelStockIngress. A change in an observable field of the view model sets a bit in dirtyFlags
 * through onFieldChange, and a later executeBindings pass copies each marked value into the image,
 * one of the two spinners or one of the three text fields. Edits made in those views flow back
 * through the InverseBindingListener fields, which write the new value into the matching
 * observable. Clicks on the image and the button pass through generated OnClickListener callbacks
 * to _internalCallbackOnClick, which calls ModelStockIngress with this card's view model. After
 * construction, every setter, change handler, invalidateAll, hasPendingBindings and
 * executeBindings touches dirtyFlags only while holding the object's lock.
 */
package pz.pelvitec.databinding;

import android.view.View;

/**
 * Binds one assessment card. VisualAssessmentViewModel supplies the field values and
 * ModelStockIngress handles the click actions. Dirty bits: 0x1 location note, 0x2 thumbnail,
 * 0x4 category note, 0x8 location index, 0x10 category index, 0x20 value view model, 0x40
 * description, 0x80 visual view model, 0x100 full invalidation.
 */
public class AssessmentStockItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  /**
   * Both are null because the layout has no included layouts and no views found by id alone, so
   * mapBindings fills all eight slots from the layout's binding positions.
   */
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  private final android.support.v7.widget.CardView cardView;
  /**
   * These views come from fixed slots in the constructor, bindings[1] through bindings[7], and
   * cardView in bindings[0] is the root.
   */
  private final android.widget.ImageView imageView;
  private final android.widget.Spinner damageLocationSpinner;
  private final android.widget.EditText damageLocationNoteField;
  private final android.widget.Spinner damageCategorySpinner;
  private final android.widget.EditText damageCategoryNoteField;
  private final android.widget.EditText damageDescriptionField;
  private final android.widget.ImageButton addPhotoButton;
  // variables
  private pz.pelvitec.activities.stockingress.ModelStockIngress valueDamageViewModel;
  /**
   * Both variables are null until set. executeBindings and the click callback copy them into
   * locals and treat null as absent.
   */
  private pz.pelvitec.activities.report.VisualAssessmentViewModel visualAssessmentViewModel;
  // listeners
  private android.databinding.InverseBindingListener damageLocationSpinnerListener = new android.databinding.InverseBindingListener(){
      // Fires when the spinner's selection changes, because executeBindings registers this
      // listener through setOnItemSelectedListener. It copies the position into
      // damageLocationSelectedIndex.
      @Override
      public void onChange() {
          // Inverse of visualAssessmentViewModel.damageLocationSelectedIndex.get()
          int damageLocationSpinnerdamageLocationSelectedIndexGet = damageLocationSpinner.getSelectedItemPosition();
          // visualAssessmentViewModel.damageLocationSelectedIndex.set(selected position)
          pz.pelvitec.activities.report.VisualAssessmentViewModel visualAssessmentViewModel1 = visualAssessmentViewModel;
          // Both null checks matter: the view model may be unset, or its
          // damageLocationSelectedIndex member may be null. In either case the user's selection is
          // dropped, and nothing keeps it.
          boolean visualAssessmentViewModelDamageLocationSelectedIndexJavaLangObjectNull1 = (visualAssessmentViewModel1) != (null);
          if (visualAssessmentViewModelDamageLocationSelectedIndexJavaLangObjectNull1) {
            android.databinding.ObservableInt visualAssessmentViewModelDamageLocationSelectedIndex = visualAssessmentViewModel1.damageLocationSelectedIndex;
            boolean visualAssessmentViewModelDamageLocationSelectedIndexJavaLangObjectNull2 = (visualAssessmentViewModelDamageLocationSelectedIndex) != (null);
            if (visualAssessmentViewModelDamageLocationSelectedIndexJavaLangObjectNull2) {
            // A change reported by this observable comes back through local field 3 and sets bit
            // 0x8, so the next pass writes the index back to the spinner.
            visualAssessmentViewModelDamageLocationSelectedIndex.set(damageLocationSpinnerdamageLocationSelectedIndexGet);
            }
          }
      }
    };
  /**
   * Serves as the after-text-changed hook of damageLocationNoteField. Each edit copies the whole
   * text, not a diff, into damageLocationNote.
   */
  private android.databinding.InverseBindingListener damageLocationNoteListener = new android.databinding.InverseBindingListener(){
      @Override
      public void onChange() {
          // Inverse of visualAssessmentViewModel.damageLocationNote.get()
          java.lang.String damageLocationNoteFieldDamageLocationNoteGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(damageLocationNoteField);
          // visualAssessmentViewModel.damageLocationNote.set((java.lang.String) ((java.lang.Object) (android.databinding.adapters.TextViewBindingAdapter.getTextString(damageLocationNoteField))))
          pz.pelvitec.activities.report.VisualAssessmentViewModel visualAssessmentViewModel1 = visualAssessmentViewModel;
          // The edit is discarded if no view model or no damageLocationNote observable is bound.
          boolean visualAssessmentViewModelDamageLocationNoteJavaLangObjectNull1 = (visualAssessmentViewModel1) != (null);
          if (visualAssessmentViewModelDamageLocationNoteJavaLangObjectNull1) {
            android.databinding.ObservableField<java.lang.String> visualAssessmentViewModelDamageLocationNote = visualAssessmentViewModel1.damageLocationNote;
            boolean visualAssessmentViewModelDamageLocationNoteJavaLangObjectNull2 = (visualAssessmentViewModelDamageLocationNote) != (null);
            if (visualAssessmentViewModelDamageLocationNoteJavaLangObjectNull2) {
            // The observable reports back through local field 0 and sets bit 0x1, which is the
            // same bit a change from the model side would set.
            visualAssessmentViewModelDamageLocationNote.set(((java.lang.String) (damageLocationNoteFieldDamageLocationNoteGet)));
            }
          }
      }
    };
  /**
   * Mirrors the location spinner listener for damageCategorySelectedIndex. A change it causes
   * returns through local field 4 as bit 0x10.
   */
  private android.databinding.InverseBindingListener damageCategorySpinnerListener = new android.databinding.InverseBindingListener(){
      @Override
      public void onChange() {
          // Inverse of visualAssessmentViewModel.damageCategorySelectedIndex.get()
          int damageCategorySpinnerdamageCategorySelectedIndexGet = damageCategorySpinner.getSelectedItemPosition();
          // visualAssessmentViewModel.damageCategorySelectedIndex.set(selected position)
          pz.pelvitec.activities.report.VisualAssessmentViewModel visualAssessmentViewModel1 = visualAssessmentViewModel;
          boolean visualAssessmentViewModelDamageCategorySelectedIndexJavaLangObjectNull1 = (visualAssessmentViewModel1) != (null);
          if (visualAssessmentViewModelDamageCategorySelectedIndexJavaLangObjectNull1) {
            android.databinding.ObservableInt visualAssessmentViewModelDamageCategorySelectedIndex = visualAssessmentViewModel1.damageCategorySelectedIndex;
            boolean visualAssessmentViewModelDamageCategorySelectedIndexJavaLangObjectNull2 = (visualAssessmentViewModelDamageCategorySelectedIndex) != (null);
            if (visualAssessmentViewModelDamageCategorySelectedIndexJavaLangObjectNull2) {
            visualAssessmentViewModelDamageCategorySelectedIndex.set(damageCategorySpinnerdamageCategorySelectedIndexGet);
            }
          }
      }
    };
  /**
   * Copies each edit of damageCategoryNoteField into damageCategoryNote. The resulting change
   * returns through local field 2 as bit 0x4.
   */
  private android.databinding.InverseBindingListener damageCategoryNoteListener = new android.databinding.InverseBindingListener(){
      @Override
      public void onChange() {
          // Inverse of visualAssessmentViewModel.damageCategoryNote.get()
          java.lang.String damageCategoryNoteFieldDamageCategoryNoteGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(damageCategoryNoteField);
          // visualAssessmentViewModel.damageCategoryNote.set((java.lang.String) ((java.lang.Object) (android.databinding.adapters.TextViewBindingAdapter.getTextString(damageCategoryNoteField))))
          pz.pelvitec.activities.report.VisualAssessmentViewModel visualAssessmentViewModel1 = visualAssessmentViewModel;
          boolean visualAssessmentViewModelDamageCategoryNoteJavaLangObjectNull1 = (visualAssessmentViewModel1) != (null);
          if (visualAssessmentViewModelDamageCategoryNoteJavaLangObjectNull1) {
            android.databinding.ObservableField<java.lang.String> visualAssessmentViewModelDamageCategoryNote = visualAssessmentViewModel1.damageCategoryNote;
            boolean visualAssessmentViewModelDamageCategoryNoteJavaLangObjectNull2 = (visualAssessmentViewModelDamageCategoryNote) != (null);
            if (visualAssessmentViewModelDamageCategoryNoteJavaLangObjectNull2) {
            visualAssessmentViewModelDamageCategoryNote.set(((java.lang.String) (damageCategoryNoteFieldDamageCategoryNoteGet)));
            }
          }
      }
    };
  /**
   * Copies each edit of damageDescriptionField into damageDescription. The resulting change
   * returns through local field 6 as bit 0x40, which only the 0x1c0 branch tests.
   */
  private android.databinding.InverseBindingListener damageDescriptionListener = new android.databinding.InverseBindingListener(){
      @Override
      public void onChange() {
          // Inverse of visualAssessmentViewModel.damageDescription.get()
          java.lang.String damageDescriptionFieldDamageDescriptionGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(damageDescriptionField);
          // visualAssessmentViewModel.damageDescription.set((java.lang.String) ((java.lang.Object) (android.databinding.adapters.TextViewBindingAdapter.getTextString(damageDescriptionField))))
          pz.pelvitec.activities.report.VisualAssessmentViewModel visualAssessmentViewModel1 = visualAssessmentViewModel;
          boolean visualAssessmentViewModelDamageDescriptionJavaLangObjectNull1 = (visualAssessmentViewModel1) != (null);
          if (visualAssessmentViewModelDamageDescriptionJavaLangObjectNull1) {
            android.databinding.ObservableField<java.lang.String> visualAssessmentViewModelDamageDescription = visualAssessmentViewModel1.damageDescription;
            boolean visualAssessmentViewModelDamageDescriptionJavaLangObjectNull2 = (visualAssessmentViewModelDamageDescription) != (null);
            if (visualAssessmentViewModelDamageDescriptionJavaLangObjectNull2) {
            visualAssessmentViewModelDamageDescription.set(((java.lang.String) (damageDescriptionFieldDamageDescriptionGet)));
            }
          }
      }
    };
  // Dirty Flag
  private  long dirtyFlags = -1;

  /**
   * 7 is the number of local field ids, 0 to 6, routed in onFieldChange. 8 is the number of
   * bound views, bindings[0] through bindings[7].
   */
  public AssessmentStockItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 7);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    // The indices and casts must match the layout's binding order. A mismatch fails here with
    // ClassCastException rather than later.
    this.cardView = (android.support.v7.widget.CardView) bindings[0];
    // setTag(null) clears the binding tag that mapBindings used to locate the view.
    this.cardView.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[1];
    this.imageView.setTag(null);
    this.damageLocationSpinner = (android.widget.Spinner) bindings[2];
    this.damageLocationSpinner.setTag(null);
    this.damageLocationNoteField = (android.widget.EditText) bindings[3];
    this.damageLocationNoteField.setTag(null);
    this.damageCategorySpinner = (android.widget.Spinner) bindings[4];
    this.damageCategorySpinner.setTag(null);
    this.damageCategoryNoteField = (android.widget.EditText) bindings[5];
    this.damageCategoryNoteField.setTag(null);
    this.damageDescriptionField = (android.widget.EditText) bindings[6];
    this.damageDescriptionField.setTag(null);
    this.addPhotoButton = (android.widget.ImageButton) bindings[7];
    this.addPhotoButton.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // listeners
    this.removePhotoClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    this.replacePhotoClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    // Leaves only 0x100 set, so the first pass of executeBindings() reads every observable and attaches every
    // listener.
    invalidateAll();
  }

  /**
   * Public way to force a full redraw. The constructor also calls it.
   */
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x100 is part of every mask executeBindings() tests, so pending bits are
        // covered anyway. The initial -1 lasts only until this runs.
        dirtyFlags = 0x100L;
    }
    // requestRebind schedules executeBindings instead of running it, so several invalidations
    // before the next frame are handled in one pass.
    requestRebind();
  }

  /**
   * True while any bit is set, including 0x20, which executeBindings() never acts on.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Variable id 2 is the ModelStockIngress and 1 the VisualAssessmentViewModel. A value of
   * another type throws ClassCastException. Unknown ids return false and change nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (2 == variableId) {
        setValueDamageViewModel((pz.pelvitec.activities.stockingress.ModelStockIngress) variable);
      }
      else if (1 == variableId) {
        setVisualAssessmentViewModel((pz.pelvitec.activities.report.VisualAssessmentViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * updateRegistration at local field 5 moves the change listener from any earlier
   * ModelStockIngress to this one. Passing null only removes it.
   */
  public void setValueDamageViewModel(pz.pelvitec.activities.stockingress.ModelStockIngress ValueDamageViewModel) {
    // Local field id 5 is the id onFieldChange routes to onChangeValueDamageViewModel.
    updateRegistration(5, ValueDamageViewModel);
    this.valueDamageViewModel = ValueDamageViewModel;
    synchronized(this) {
      // No mask tested in executeBindings() contains 0x20, so a new value view model redraws nothing. It is read
      // only when a click arrives.
      dirtyFlags |= 0x20L;
    }
    // Tells observers of this binding that variable 2 changed, which is the same id setVariable
    // routes here.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setVisualAssessmentViewModel(pz.pelvitec.activities.report.VisualAssessmentViewModel VisualAssessmentViewModel) {
    // This view model gets no local field id of its own. Its observable members get ids 0 to 4 and
    // 6 in executeBindings(), and bit 0x80 makes executeBindings() re-read all of them.
    this.visualAssessmentViewModel = VisualAssessmentViewModel;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(1);
    // 0x80 is in every value mask, so the scheduled pass re-reads and re-registers all six
    // observables. With a null view model each registration is cleared, and the views get null
    // text, a null bitmap and spinner position 0.
    super.requestRebind();
  }
  /**
   * Sends a change from a registered observable to its handler by the local field id used in
   * updateRegistration. Each cast holds only while that id keeps the type registered for it, and
   * an unknown id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeDamageLocationNote((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeThumbnail((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        case 2 :
            return onChangeDamageCategoryNote((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeDamageLocationSelectedIndex((android.databinding.ObservableInt) object, fieldId);
        case 4 :
            return onChangeDamageCategorySelectedIndex((android.databinding.ObservableInt) object, fieldId);
        case 5 :
            return onChangeValueDamageViewModel((pz.pelvitec.activities.stockingress.ModelStockIngress) object, fieldId);
        case 6 :
            return onChangeDamageDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below follows the same rule. Only fieldId 0, a whole-object change, sets its bit
   * and returns true, which lets the base class schedule a rebind. Any other property id returns
   * false and leaves dirtyFlags alone.
   */
  private boolean onChangeDamageLocationNote(android.databinding.ObservableField<java.lang.String> DamageLocationNote, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 is tested only by the 0x182 branch, so a new bitmap rebinds the image and nothing
   * else.
   */
  private boolean onChangeThumbnail(android.databinding.ObservableField<android.graphics.Bitmap> Thumbnail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDamageCategoryNote(android.databinding.ObservableField<java.lang.String> DamageCategoryNote, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 reaches only the 0x188 branch, so it moves the location spinner without rewriting any
   * text field.
   */
  private boolean onChangeDamageLocationSelectedIndex(android.databinding.ObservableInt DamageLocationSelectedIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDamageCategorySelectedIndex(android.databinding.ObservableInt DamageCategorySelectedIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Returns true even though bit 0x20 drives no view update, so a rebind pass is still scheduled.
   */
  private boolean onChangeValueDamageViewModel(pz.pelvitec.activities.stockingress.ModelStockIngress ValueDamageViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 matches only the 0x1c0 branch and rewrites just the description field.
   */
  private boolean onChangeDamageDescription(android.databinding.ObservableField<java.lang.String> DamageDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs in two phases. First, every observable whose mask matches is read and re-registered. Then
   * the views are written, and each write is guarded by the same mask its value was read under, so
   * no view receives a value this pass did not read.
   */
  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change that arrives during the pass sets bits
    // for a following pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String damageLocationNoteFieldDamageLocationNoteGet = null;
    android.databinding.ObservableField<java.lang.String> visualAssessmentViewModelDamageLocationNote = null;
    java.lang.String damageCategoryNoteFieldDamageCategoryNoteGet = null;
    android.graphics.Bitmap visualAssessmentViewModelThumbnailGet = null;
    int damageCategorySpinnerdamageCategorySelectedIndexGet = 0;
    int damageLocationSpinnerdamageLocationSelectedIndexGet = 0;
    android.databinding.ObservableInt visualAssessmentViewModelDamageCategorySelectedIndex = null;
    android.databinding.ObservableInt visualAssessmentViewModelDamageLocationSelectedIndex = null;
    android.databinding.ObservableField<java.lang.String> visualAssessmentViewModelDamageCategoryNote = null;
    android.databinding.ObservableField<android.graphics.Bitmap> visualAssessmentViewModelThumbnail = null;
    android.databinding.ObservableField<java.lang.String> visualAssessmentViewModelDamageDescription = null;
    java.lang.String damageDescriptionFieldDamageDescriptionGet = null;
    // Reading the variables once into locals keeps the whole pass on one view model even if a
    // setter runs at the same time.
    pz.pelvitec.activities.stockingress.ModelStockIngress valueDamageViewModel = this.valueDamageViewModel;
    pz.pelvitec.activities.report.VisualAssessmentViewModel visualAssessmentViewModel = this.visualAssessmentViewModel;

    // 0x1df is every bit except 0x20. Example: a thumbnail change alone leaves 0x2, 0x2 & 0x1df is
    // nonzero, and only the 0x182 inner mask matches, so only the thumbnail is read and only
    // bindImage runs.
    if ((dirtyFlags & 0x1dfL) != 0) {


        // 0x181 = 0x100 | 0x80 | 0x1, so the location note is re-read on its own change, on a new
        // visual view model or on full invalidation. Every inner mask has this three-part form.
        if (((dirtyFlags & 0x181L) != 0)) {

                if (visualAssessmentViewModel != null) {
                    // read visualAssessmentViewModel.damageLocationNote
                    visualAssessmentViewModelDamageLocationNote = visualAssessmentViewModel.damageLocationNote;
                }
                // updateRegistration also runs with null, which removes the listener held at id 0
                // for an earlier view model's field.
                updateRegistration(0, visualAssessmentViewModelDamageLocationNote);


                // With no observable the local stays null, and the setText call below then clears
                // the field.
                if (visualAssessmentViewModelDamageLocationNote != null) {
                    // read visualAssessmentViewModel.damageLocationNote.get()
                    damageLocationNoteFieldDamageLocationNoteGet = visualAssessmentViewModelDamageLocationNote.get();
                }
        }
        if (((dirtyFlags & 0x182L) != 0)) {

                if (visualAssessmentViewModel != null) {
                    // read visualAssessmentViewModel.thumbnail
                    visualAssessmentViewModelThumbnail = visualAssessmentViewModel.thumbnail;
                }
                updateRegistration(1, visualAssessmentViewModelThumbnail);


                if (visualAssessmentViewModelThumbnail != null) {
                    // read visualAssessmentViewModel.thumbnail.get()
                    visualAssessmentViewModelThumbnailGet = visualAssessmentViewModelThumbnail.get();
                }
        }
        if (((dirtyFlags & 0x184L) != 0)) {

                if (visualAssessmentViewModel != null) {
                    // read visualAssessmentViewModel.damageCategoryNote
                    visualAssessmentViewModelDamageCategoryNote = visualAssessmentViewModel.damageCategoryNote;
                }
                updateRegistration(2, visualAssessmentViewModelDamageCategoryNote);


                if (visualAssessmentViewModelDamageCategoryNote != null) {
                    // read visualAssessmentViewModel.damageCategoryNote.get()
                    damageCategoryNoteFieldDamageCategoryNoteGet = visualAssessmentViewModelDamageCategoryNote.get();
                }
        }
        if (((dirtyFlags & 0x188L) != 0)) {

                if (visualAssessmentViewModel != null) {
                    // read visualAssessmentViewModel.damageLocationSelectedIndex
                    visualAssessmentViewModelDamageLocationSelectedIndex = visualAssessmentViewModel.damageLocationSelectedIndex;
                }
                updateRegistration(3, visualAssessmentViewModelDamageLocationSelectedIndex);


                // With no observable the index stays 0, so the spinner is moved to its first item.
                if (visualAssessmentViewModelDamageLocationSelectedIndex != null) {
                    // read visualAssessmentViewModel.damageLocationSelectedIndex.get()
                    damageLocationSpinnerdamageLocationSelectedIndexGet = visualAssessmentViewModelDamageLocationSelectedIndex.get();
                }
        }
        if (((dirtyFlags & 0x190L) != 0)) {

                if (visualAssessmentViewModel != null) {
                    // read visualAssessmentViewModel.damageCategorySelectedIndex
                    visualAssessmentViewModelDamageCategorySelectedIndex = visualAssessmentViewModel.damageCategorySelectedIndex;
                }
                updateRegistration(4, visualAssessmentViewModelDamageCategorySelectedIndex);


                if (visualAssessmentViewModelDamageCategorySelectedIndex != null) {
                    // read visualAssessmentViewModel.damageCategorySelectedIndex.get()
                    damageCategorySpinnerdamageCategorySelectedIndexGet = visualAssessmentViewModelDamageCategorySelectedIndex.get();
                }
        }
        if (((dirtyFlags & 0x1c0L) != 0)) {

                if (visualAssessmentViewModel != null) {
                    // read visualAssessmentViewModel.damageDescription
                    visualAssessmentViewModelDamageDescription = visualAssessmentViewModel.damageDescription;
                }
                updateRegistration(6, visualAssessmentViewModelDamageDescription);


                if (visualAssessmentViewModelDamageDescription != null) {
                    // read visualAssessmentViewModel.damageDescription.get()
                    damageDescriptionFieldDamageDescriptionGet = visualAssessmentViewModelDamageDescription.get();
                }
        }
    }
    // bindImage is a static method on VisualAssessmentViewModel. It receives null whenever no
    // thumbnail observable or value exists.
    if ((dirtyFlags & 0x182L) != 0) {

        pz.pelvitec.activities.report.VisualAssessmentViewModel.bindImage(this.imageView, visualAssessmentViewModelThumbnailGet);
    }
    // Listeners are attached only on full invalidation. They need no view model at attach time,
    // because the inverse listeners read the visualAssessmentViewModel field when they fire.
    if ((dirtyFlags & 0x100L) != 0) {

        // A click on the image goes to callback 1, which calls replacePhoto.
        this.imageView.setOnClickListener(replacePhotoClickListener);
        android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.damageLocationSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, damageLocationSpinnerListener);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.damageLocationNoteField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, damageLocationNoteListener);
        android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.damageCategorySpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, damageCategorySpinnerListener);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.damageCategoryNoteField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, damageCategoryNoteListener);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.damageDescriptionField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, damageDescriptionListener);
        // addPhotoButton is given removePhotoClickListener, callback id 2, so its click calls
        // removePhotoAssessment.
        this.addPhotoButton.setOnClickListener(removePhotoClickListener);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        // Follows the listener setup in the same pass, so on the first pass the listeners are
        // already attached when the values are pushed.
        android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.damageLocationSpinner, damageLocationSpinnerdamageLocationSelectedIndexGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.damageLocationNoteField, damageLocationNoteFieldDamageLocationNoteGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.damageCategorySpinner, damageCategorySpinnerdamageCategorySelectedIndexGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.damageCategoryNoteField, damageCategoryNoteFieldDamageCategoryNoteGet);
    }
    // 0x1c0 = 0x100 | 0x80 | 0x40: a description change, a new visual view model or full
    // invalidation.
    if ((dirtyFlags & 0x1c0L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.damageDescriptionField, damageDescriptionFieldDamageDescriptionGet);
    }
  }
  // click callbacks: 1 replaces the photo, 2 removes the assessment
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // valueDamageViewModel
    pz.pelvitec.activities.stockingress.ModelStockIngress valueDamageViewModel = this.valueDamageViewModel;
    // visualAssessmentViewModel
    pz.pelvitec.activities.report.VisualAssessmentViewModel visualAssessmentViewModel = this.visualAssessmentViewModel;
    // valueDamageViewModel != null
    boolean valueDamageViewModelJavaLangObjectNull = false;

    // Both cases do nothing when no ModelStockIngress is set. The card's view model is passed as
    // it is and may be null, and an unknown sourceId is ignored.
    switch (sourceId) {
        case 1: {
            valueDamageViewModelJavaLangObjectNull = (valueDamageViewModel) != (null);
            if (valueDamageViewModelJavaLangObjectNull) {

                valueDamageViewModel.replacePhoto(visualAssessmentViewModel);
            }
            break;
        }
        case 2: {
            valueDamageViewModelJavaLangObjectNull = (valueDamageViewModel) != (null);
            if (valueDamageViewModelJavaLangObjectNull) {

                valueDamageViewModel.removePhotoAssessment(visualAssessmentViewModel);
            }
            break;
        }
    }
  }
  // Listeners
  private final android.view.View.OnClickListener removePhotoClickListener;
  /**
   * Both listeners are final and assigned in the constructor before invalidateAll, so they exist
   * before the first pass attaches them.
   */
  private final android.view.View.OnClickListener replacePhotoClickListener;
  /**
   * Accepts only a root whose tag equals the layout marker string. Any other tag, null included,
   * throws RuntimeException before a binding is built.
   */
  public static AssessmentStockItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/assessment_stock_item_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AssessmentStockItemBinding(bindingComponent, view);
  }
}
