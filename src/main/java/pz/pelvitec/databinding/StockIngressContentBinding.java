/*
 * Keeps the stock ingress views and a ModelStockIngress in step in both directions. Model to view:
 * setModel, invalidateAll and onFieldChange set dirty bits under the instance lock and request a
 * rebind. executeBindings then takes and clears the bits and updates only the views whose mask
 * shares a bit. View to model: inverse listeners write box states, spinner positions and comment
 * text into the current model. Listener stubs forward selections, radio changes, user name edits
 * and both button clicks to the model's handlers.
 */
package pz.pelvitec.databinding;

import android.view.View;

import pz.autrado1.R;

/**
 * Binds content_stock_ingress to a ModelStockIngress (variable 2). The model is observed as a
 * whole (local field 0), because its handlers call notifyChange() after changing the plain
 * condition flags and the model list. Its observable fields are local fields 1 to 10. Dirty bits:
 * 0x1 model, 0x2 to 0x400 the observed fields in local field order, 0x800 full invalidation.
 */
public class StockIngressContentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  /**
   * There are no included layouts, so mapBindings has no nested bindings to create.
   */
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * These views are found by layout id rather than by binding tag. Each value is the view's slot
   * in the array mapBindings returns, so they land at 38 to 44, after the 38 tagged views. None of
   * them is touched by executeBindings.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.color_icon, 38);
    sViewsWithIds.put(R.id.hidden_text_container, 39);
    sViewsWithIds.put(R.id.hidden_text_label, 40);
    sViewsWithIds.put(R.id.hint_label, 41);
    sViewsWithIds.put(R.id.signature_canvas, 42);
    sViewsWithIds.put(R.id.clear_signature, 43);
    sViewsWithIds.put(R.id.save_signature, 44);
  }
  // views
  public final app.utilities.UI.LockableScrollView scrollView;
  private final android.widget.TextView vinLabel;
  private final android.widget.TextView makeModelLabel;
  private final android.widget.TextView vehicleColorEngineLabel;
  private final android.widget.TextView otherLabel;
  private final android.widget.TextView oldStatusLabel;
  private final android.widget.LinearLayout makeModelSelectionContainer;
  private final android.widget.Spinner makeSpinner;
  private final android.widget.Spinner modelSpinner;
  private final android.widget.Spinner locationSpinner;
  private final android.widget.CheckBox vinCheckBox;
  private final android.widget.CheckBox makeCheckBox;
  private final android.widget.CheckBox modelCheckBox;
  private final android.widget.CheckBox colourCheckBox;
  private final android.widget.CheckBox fuelCheckBox;
  private final android.widget.CheckBox gearboxCheckBox;
  private final android.widget.CheckBox interiorCheckBox;
  private final android.widget.CheckBox radioCheckBox;
  private final android.widget.CheckBox radioFuncCheckBox;
  private final android.widget.CheckBox navigationCheckBox;
  private final android.widget.CheckBox servicebookCheckBox;
  private final android.widget.CheckBox servicebookStampedCheckBox;
  private final android.widget.CheckBox commentDeliveryCheckBox;
  private final android.widget.CheckBox portfolioCheckBox;
  private final android.widget.CheckBox noComplaintCheckBox;
  private final android.widget.CheckBox demandInTransitCheckBox;
  private final android.widget.CheckBox vinDoesNotMatchCheckBox;
  private final android.widget.CheckBox colorDoesNotMatchCheckBox;
  private final android.widget.CheckBox partsMissingCheckBox;
  private final android.widget.CheckBox othersCheckBox;
  private final android.widget.RadioGroup antennaRadioGroup;
  private final android.widget.RadioGroup storageMediaRadioGroup;
  private final android.widget.RadioGroup breakdownKitRadioGroup;
  private final android.widget.EditText commentInput;
  private final android.widget.EditText userNameInput;
  public final app.utilities.UI.ExpandedListView visualAssessmentsList;
  private final android.widget.Button addNewPhotoButton;
  private final android.widget.Button finalizeReportButton;
  public final android.widget.ImageView colorIcon;
  public final android.widget.LinearLayout hiddenTextLayout;
  public final android.widget.TextView hiddenTextLabel;
  public final android.widget.TextView hintLabel;
  public final android.widget.LinearLayout signatureLayout;
  public final android.widget.Button clearSignatureButton;
  public final android.widget.Button saveSignatureButton;
  // variables
  private pz.pelvitec.activities.stockingress.ModelStockIngress model;
  // listeners
  private final android.view.View.OnClickListener addNewPhotoClickListener;
  private final android.view.View.OnClickListener finalizeReportClickListener;
  /**
   * Each stub is created on the first pass that has a non-null model and is reused afterwards.
   * Later passes only re-point it at the current model.
   */
  private OnMakeSelectionImpl onMakeSelectionListener;
  private OnLocationSelectionImpl onLocationSelectionListener;
  private OnConditionSelectImpl onConditionSelectListener;
  private OnAntennaButtonClickedImpl onAntennaButtonClickedListener;
  private OnStorageButtonClickedImpl onStorageButtonClickedListener;
  private OnBreakdownAccessoryClickedImpl onBreakdownAccessoryClickedListener;
  private OnUserNameTextChangeImpl onUserNameTextChangeListener;
  // Inverse Binding Event Handlers
  private android.databinding.InverseBindingListener vinCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.vin_check
      boolean checked = vinCheckBox.isChecked();
      // The model is read when the event arrives, not when the listener was made. These listeners
      // therefore follow setModel without being replaced, and a click with no model set is
      // dropped.
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.vin_check = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener makeCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.make_check
      boolean checked = makeCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.make_check = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener modelCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.model_check
      boolean checked = modelCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.model_check = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener colourCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.colour_check
      boolean checked = colourCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.colour_check = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener fuelCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.fuel_check
      boolean checked = fuelCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.fuel_check = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener gearboxCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.gearbox_check
      boolean checked = gearboxCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.gearbox_check = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener interiorCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.interior_check
      boolean checked = interiorCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.interior_check = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener radioCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.radio_check
      boolean checked = radioCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.radio_check = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener radioFuncCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.radio_func_check
      boolean checked = radioFuncCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.radio_func_check = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener navigationCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.navigation_check
      boolean checked = navigationCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.navigation_check = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener servicebookCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.servicebook_check
      boolean checked = servicebookCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.servicebook_check = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener servicebookStampedCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.servicebook_stamped_check
      boolean checked = servicebookStampedCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.servicebook_stamped_check = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener commentDeliveryCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.comment_delivery_check
      boolean checked = commentDeliveryCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.comment_delivery_check = checked;
      }
    }
  };
  /**
   * This box and the ones above it get only their inverse listener. The six boxes below also get
   * the shared condition handler in executeBindings.
   */
  private android.databinding.InverseBindingListener portfolioCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.portfolio
      boolean checked = portfolioCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.portfolio = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener noComplaintCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.no_complaint
      boolean checked = noComplaintCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.no_complaint = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener demandInTransitCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.demand_in_transit
      boolean checked = demandInTransitCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.demand_in_transit = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener vinDoesNotMatchCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.vin_does_not_match
      boolean checked = vinDoesNotMatchCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.vin_does_not_match = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener colorDoesNotMatchCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.color_does_not_match
      boolean checked = colorDoesNotMatchCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.color_does_not_match = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener partsMissingCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.parts_missing
      boolean checked = partsMissingCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.parts_missing = checked;
      }
    }
  };
  private android.databinding.InverseBindingListener othersCheckBoxAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.others
      boolean checked = othersCheckBox.isChecked();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        model.others = checked;
      }
    }
  };
  /**
   * Spinner listeners write the selected position into one of the model's ObservableInt fields.
   * set() fires a change, onFieldChange marks that field's bit (0x80 for the make), and the next
   * pass applies the same position back.
   */
  private android.databinding.InverseBindingListener makeSpinnerAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.selectedMake.get()
      int value = makeSpinner.getSelectedItemPosition();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        // If the model's selectedMake field is null, the position is dropped.
        android.databinding.ObservableInt field = model.selectedMake;
        if (field != null) {
          field.set(value);
        }
      }
    }
  };
  /**
   * This works like the make spinner but marks bit 0x100 through selectedModel.
   */
  private android.databinding.InverseBindingListener modelSpinnerAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.selectedModel.get()
      int value = modelSpinner.getSelectedItemPosition();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        android.databinding.ObservableInt field = model.selectedModel;
        if (field != null) {
          field.set(value);
        }
      }
    }
  };
  /**
   * This marks bit 0x200 through selected_location.
   */
  private android.databinding.InverseBindingListener locationSpinnerAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.selected_location.get()
      int value = locationSpinner.getSelectedItemPosition();
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        android.databinding.ObservableInt field = model.selected_location;
        if (field != null) {
          field.set(value);
        }
      }
    }
  };
  /**
   * getTextString turns the EditText content into a String. Storing it in model.comment fires a
   * change that sets bit 0x40, and the following pass hands the same text back to the field.
   */
  private android.databinding.InverseBindingListener commentInputAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.comment.get()
      java.lang.String value = android.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
      pz.pelvitec.activities.stockingress.ModelStockIngress model = StockIngressContentBinding.this.model;
      if (model != null) {
        android.databinding.ObservableField<java.lang.String> field = model.comment;
        if (field != null) {
          field.set(value);
        }
      }
    }
  };
  // Dirty Flag
  private long dirtyFlags = -1;

  public StockIngressContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // 11 is the number of observable slots, local field ids 0 to 10, that updateRegistration uses
    // in setModel and executeBindings.
    super(bindingComponent, root, 11);
    // There are 45 slots, one for each view assigned below, indices 0 to 44.
    final Object[] bindings = mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds);
    this.scrollView = (app.utilities.UI.LockableScrollView) bindings[0];
    // Clearing the tag that mapBindings used to locate the view leaves the view's tag free for
    // other use; each tagged view below gets the same treatment.
    this.scrollView.setTag(null);
    this.vinLabel = (android.widget.TextView) bindings[1];
    this.vinLabel.setTag(null);
    this.makeModelLabel = (android.widget.TextView) bindings[2];
    this.makeModelLabel.setTag(null);
    this.vehicleColorEngineLabel = (android.widget.TextView) bindings[3];
    this.vehicleColorEngineLabel.setTag(null);
    this.otherLabel = (android.widget.TextView) bindings[4];
    this.otherLabel.setTag(null);
    this.oldStatusLabel = (android.widget.TextView) bindings[5];
    this.oldStatusLabel.setTag(null);
    this.makeModelSelectionContainer = (android.widget.LinearLayout) bindings[6];
    this.makeModelSelectionContainer.setTag(null);
    this.makeSpinner = (android.widget.Spinner) bindings[7];
    this.makeSpinner.setTag(null);
    this.modelSpinner = (android.widget.Spinner) bindings[8];
    this.modelSpinner.setTag(null);
    this.locationSpinner = (android.widget.Spinner) bindings[9];
    this.locationSpinner.setTag(null);
    this.vinCheckBox = (android.widget.CheckBox) bindings[10];
    this.vinCheckBox.setTag(null);
    this.makeCheckBox = (android.widget.CheckBox) bindings[11];
    this.makeCheckBox.setTag(null);
    this.modelCheckBox = (android.widget.CheckBox) bindings[12];
    this.modelCheckBox.setTag(null);
    this.colourCheckBox = (android.widget.CheckBox) bindings[13];
    this.colourCheckBox.setTag(null);
    this.fuelCheckBox = (android.widget.CheckBox) bindings[14];
    this.fuelCheckBox.setTag(null);
    this.gearboxCheckBox = (android.widget.CheckBox) bindings[15];
    this.gearboxCheckBox.setTag(null);
    this.interiorCheckBox = (android.widget.CheckBox) bindings[16];
    this.interiorCheckBox.setTag(null);
    this.radioCheckBox = (android.widget.CheckBox) bindings[17];
    this.radioCheckBox.setTag(null);
    this.radioFuncCheckBox = (android.widget.CheckBox) bindings[18];
    this.radioFuncCheckBox.setTag(null);
    this.navigationCheckBox = (android.widget.CheckBox) bindings[19];
    this.navigationCheckBox.setTag(null);
    this.servicebookCheckBox = (android.widget.CheckBox) bindings[20];
    this.servicebookCheckBox.setTag(null);
    this.servicebookStampedCheckBox = (android.widget.CheckBox) bindings[21];
    this.servicebookStampedCheckBox.setTag(null);
    this.commentDeliveryCheckBox = (android.widget.CheckBox) bindings[22];
    this.commentDeliveryCheckBox.setTag(null);
    this.portfolioCheckBox = (android.widget.CheckBox) bindings[23];
    this.portfolioCheckBox.setTag(null);
    this.noComplaintCheckBox = (android.widget.CheckBox) bindings[24];
    this.noComplaintCheckBox.setTag(null);
    this.demandInTransitCheckBox = (android.widget.CheckBox) bindings[25];
    this.demandInTransitCheckBox.setTag(null);
    this.vinDoesNotMatchCheckBox = (android.widget.CheckBox) bindings[26];
    this.vinDoesNotMatchCheckBox.setTag(null);
    this.colorDoesNotMatchCheckBox = (android.widget.CheckBox) bindings[27];
    this.colorDoesNotMatchCheckBox.setTag(null);
    this.partsMissingCheckBox = (android.widget.CheckBox) bindings[28];
    this.partsMissingCheckBox.setTag(null);
    this.othersCheckBox = (android.widget.CheckBox) bindings[29];
    this.othersCheckBox.setTag(null);
    this.antennaRadioGroup = (android.widget.RadioGroup) bindings[30];
    this.antennaRadioGroup.setTag(null);
    this.storageMediaRadioGroup = (android.widget.RadioGroup) bindings[31];
    this.storageMediaRadioGroup.setTag(null);
    this.breakdownKitRadioGroup = (android.widget.RadioGroup) bindings[32];
    this.breakdownKitRadioGroup.setTag(null);
    this.commentInput = (android.widget.EditText) bindings[33];
    this.commentInput.setTag(null);
    this.userNameInput = (android.widget.EditText) bindings[34];
    this.userNameInput.setTag(null);
    this.visualAssessmentsList = (app.utilities.UI.ExpandedListView) bindings[35];
    this.visualAssessmentsList.setTag(null);
    this.addNewPhotoButton = (android.widget.Button) bindings[36];
    this.addNewPhotoButton.setTag(null);
    this.finalizeReportButton = (android.widget.Button) bindings[37];
    this.finalizeReportButton.setTag(null);
    // Views mapped by id carry no binding tag, so they are only assigned.
    this.colorIcon = (android.widget.ImageView) bindings[38];
    this.hiddenTextLayout = (android.widget.LinearLayout) bindings[39];
    this.hiddenTextLabel = (android.widget.TextView) bindings[40];
    this.hintLabel = (android.widget.TextView) bindings[41];
    this.signatureLayout = (android.widget.LinearLayout) bindings[42];
    this.clearSignatureButton = (android.widget.Button) bindings[43];
    this.saveSignatureButton = (android.widget.Button) bindings[44];
    // This ties the binding to the root view so it can be fetched again from that view.
    setRootTag(root);
    // listeners
    addNewPhotoClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    finalizeReportClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    // This schedules the first pass with only the full-invalidation bit, which every mask in
    // executeBindings includes. No model is set yet, so that pass clears the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so any pending bits are dropped. Nothing is lost,
      // because 0x800 alone reaches every block in executeBindings.
      dirtyFlags = 0x800L;
    }
    // requestRebind schedules executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true while any bit, including one set by a field change, still waits for
      // executeBindings.
      return dirtyFlags != 0;
    }
  }

  /**
   * Only variable id 2 is accepted, as a ModelStockIngress. Any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (2 == variableId) {
        // A wrong object type for id 2 fails here with a ClassCastException.
        setModel((pz.pelvitec.activities.stockingress.ModelStockIngress) variable);
      }
      else {
        // False tells the caller that this layout has no variable with that id.
        variableSet = false;
      }
    return variableSet;
  }

  public void setModel(pz.pelvitec.activities.stockingress.ModelStockIngress Model) {
    // This moves the whole-model listener from the previous model to this one. With null it is
    // only removed, so changes in a dropped model no longer mark this binding dirty.
    updateRegistration(0, Model);
    this.model = Model;
    synchronized(this) {
      // Bit 0x1 is in every mask except the last block's. A new model therefore refreshes all
      // views and re-points the listeners, while the comment watcher and button listeners stay as
      // they were.
      dirtyFlags |= 0x1L;
    }
    // This tells observers of the binding itself that variable 2 changed.
    notifyPropertyChanged(2);
    // This schedules the pass that applies bit 0x1.
    super.requestRebind();
  }

  public pz.pelvitec.activities.stockingress.ModelStockIngress getModel() {
    return model;
  }

  /**
   * Every field id of the model, and id 0 of each observed field, sets the bit of its local
   * field.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids outside the 11 registered slots are not handled here.
    if (localFieldId < 0 || localFieldId > 10) {
      return false;
    }
    // Example: the make spinner's ObservableInt, registered as local field 7, calls in with field
    // id 0 and sets 1L << 7 = 0x80, which executeBindings tests in mask 0x981. Any field id
    // reported by the model itself, local field 0, sets 0x1.
    if (localFieldId != 0 && fieldId != 0) {
      return false;
    }
    synchronized(this) {
      // OR keeps bits from earlier changes that no pass has applied yet.
      dirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // The bits are taken and cleared in one locked step. A change that arrives during this pass
    // sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The field is read once, so a setModel during the pass takes effect on the next one.
    pz.pelvitec.activities.stockingress.ModelStockIngress model = this.model;
    android.databinding.ObservableField<java.lang.String> modelVinInput = null;
    android.databinding.ObservableField<java.lang.String> modelMakeModel = null;
    android.databinding.ObservableField<java.lang.String> modelVehicleColorEngine = null;
    android.databinding.ObservableField<java.lang.String> modelOther = null;
    android.databinding.ObservableField<java.lang.String> modelOldStatus = null;
    android.databinding.ObservableField<java.lang.String> modelComment = null;
    android.databinding.ObservableInt modelSelectedMake = null;
    android.databinding.ObservableInt modelSelectedModel = null;
    android.databinding.ObservableInt modelSelectedLocation = null;
    android.databinding.ObservableList<pz.pelvitec.activities.report.VisualAssessmentViewModel> modelVisualAssessments = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<pz.pelvitec.activities.report.VisualAssessmentViewModel> modelVisualAssessmentItemBinding = null;
    java.lang.String[] modelMakeList = null;
    java.lang.String[] modelModelList = null;
    java.lang.String[] modelLocationList = null;
    java.lang.String modelUserName = null;
    boolean modelVinCheck = false;
    boolean modelMakeCheck = false;
    boolean modelModelCheck = false;
    boolean modelColourCheck = false;
    boolean modelFuelCheck = false;
    boolean modelGearboxCheck = false;
    boolean modelInteriorCheck = false;
    boolean modelRadioCheck = false;
    boolean modelRadioFuncCheck = false;
    boolean modelNavigationCheck = false;
    boolean modelServicebookCheck = false;
    boolean modelServicebookStampedCheck = false;
    boolean modelCommentDeliveryCheck = false;
    boolean modelPortfolio = false;
    boolean modelNoComplaint = false;
    boolean modelDemandInTransit = false;
    boolean modelVinDoesNotMatch = false;
    boolean modelColorDoesNotMatch = false;
    boolean modelPartsMissing = false;
    boolean modelOthers = false;
    // With no model every local stays null or false. Labels then get null text, boxes are
    // unchecked and the spinners receive null entries.
    if (model != null) {
      modelVinInput = model.vinInput;
      modelMakeModel = model.makeModel;
      modelVehicleColorEngine = model.vehicleColorEngine;
      modelOther = model.other;
      modelOldStatus = model.oldStatus;
      modelComment = model.comment;
      modelSelectedMake = model.selectedMake;
      modelSelectedModel = model.selectedModel;
      modelSelectedLocation = model.selected_location;
      modelVisualAssessments = model.visualAssessments;
      modelVisualAssessmentItemBinding = model.visualAssessmentItemBinding;
      modelMakeList = model.makeList;
      modelModelList = model.modelList;
      modelLocationList = model.locationList;
      modelUserName = model.userName;
      modelVinCheck = model.vin_check;
      modelMakeCheck = model.make_check;
      modelModelCheck = model.model_check;
      modelColourCheck = model.colour_check;
      modelFuelCheck = model.fuel_check;
      modelGearboxCheck = model.gearbox_check;
      modelInteriorCheck = model.interior_check;
      modelRadioCheck = model.radio_check;
      modelRadioFuncCheck = model.radio_func_check;
      modelNavigationCheck = model.navigation_check;
      modelServicebookCheck = model.servicebook_check;
      modelServicebookStampedCheck = model.servicebook_stamped_check;
      modelCommentDeliveryCheck = model.comment_delivery_check;
      modelPortfolio = model.portfolio;
      modelNoComplaint = model.no_complaint;
      modelDemandInTransit = model.demand_in_transit;
      modelVinDoesNotMatch = model.vin_does_not_match;
      modelColorDoesNotMatch = model.color_does_not_match;
      modelPartsMissing = model.parts_missing;
      modelOthers = model.others;
    }
    // Registrations run on every pass, whatever the bits, so the binding always listens to the
    // current model's field objects. A new model or a replaced field object moves the listener,
    // and null removes it.
    updateRegistration(1, modelVinInput);
    updateRegistration(2, modelMakeModel);
    updateRegistration(3, modelVehicleColorEngine);
    updateRegistration(4, modelOther);
    updateRegistration(5, modelOldStatus);
    updateRegistration(6, modelComment);
    updateRegistration(7, modelSelectedMake);
    updateRegistration(8, modelSelectedModel);
    updateRegistration(9, modelSelectedLocation);
    // The visual assessments list is the only collection observed, and its add and remove events
    // set bit 0x400.
    updateRegistration(10, modelVisualAssessments);
    // This is read on every pass because it also decides whether the pickers are visible. A null
    // field behaves like an empty string.
    java.lang.String makeModel = modelMakeModel != null ? modelMakeModel.get() : null;
    // The make and model pickers are shown only when the vehicle record has neither.
    boolean makeModelEmpty = makeModel == null || makeModel.equals("");
    // Mask 0x805 covers full invalidation, makeModel (0x4) and the model (0x1). A non-empty value
    // hides the pickers with GONE, so they take no space.
    if ((dirtyFlags & 0x805L) != 0) {
      this.makeModelSelectionContainer.setVisibility(makeModelEmpty ? View.VISIBLE : View.GONE);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.makeModelLabel, makeModel);
    }
    // Each of the next five masks is 0x800 | 0x1 | the field's own bit: 0x2 vinInput, 0x8
    // vehicleColorEngine, 0x10 other, 0x20 oldStatus and 0x40 comment.
    if ((dirtyFlags & 0x803L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.vinLabel, modelVinInput != null ? modelVinInput.get() : null);
    }
    if ((dirtyFlags & 0x809L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleColorEngineLabel, modelVehicleColorEngine != null ? modelVehicleColorEngine.get() : null);
    }
    if ((dirtyFlags & 0x811L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.otherLabel, modelOther != null ? modelOther.get() : null);
    }
    if ((dirtyFlags & 0x821L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.oldStatusLabel, modelOldStatus != null ? modelOldStatus.get() : null);
    }
    if ((dirtyFlags & 0x841L) != 0) {
      // The adapter's setText leaves the field alone when the text is unchanged, so the echo of
      // each edit does not disturb typing.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, modelComment != null ? modelComment.get() : null);
    }
    // Entries go in before the selections, so the selected positions exist.
    if ((dirtyFlags & 0x981L) != 0) {
      // Mask 0x981 covers full invalidation, the model, selectedMake (0x80) and selectedModel
      // (0x100). When either selection changes, all three lists are set again, the location list
      // included.
      android.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.makeSpinner, modelMakeList);
      android.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.modelSpinner, modelModelList);
      // The spinners get plain String arrays, so a replaced array shows only after one of this
      // block's bits is set.
      android.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.locationSpinner, modelLocationList);
      // A spinner without entries gets no selection, which would report a null item.
      if (modelMakeList != null && modelMakeList.length > 0) {
        // A null field falls back to position 0, the first entry.
        android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.makeSpinner, modelSelectedMake != null ? modelSelectedMake.get() : 0);
      }
      if (modelModelList != null && modelModelList.length > 0) {
        android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.modelSpinner, modelSelectedModel != null ? modelSelectedModel.get() : 0);
      }
    }
    // Mask 0xA01 covers full invalidation, the model and selected_location (0x200). This block
    // comes after the entries block, so on a full pass the location entries are in place first.
    if ((dirtyFlags & 0xA01L) != 0 && modelLocationList != null && modelLocationList.length > 0) {
      android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.locationSpinner, modelSelectedLocation != null ? modelSelectedLocation.get() : 0);
    }
    // Mask 0xC01 adds the list's bit 0x400. The item binding is a plain field, so a new one is
    // picked up only with the model bit.
    if ((dirtyFlags & 0xC01L) != 0) {
      // The null and 0 arguments pass no custom layout id, adapter, item ids or enabled check.
      me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.visualAssessmentsList, modelVisualAssessmentItemBinding, (java.lang.Integer)null, modelVisualAssessments, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter)null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled)null);
    }
    // These flags and userName are plain fields with no change events. They are refreshed only
    // with the model bit or a full invalidation.
    if ((dirtyFlags & 0x801L) != 0) {
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vinCheckBox, modelVinCheck);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.makeCheckBox, modelMakeCheck);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.modelCheckBox, modelModelCheck);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.colourCheckBox, modelColourCheck);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fuelCheckBox, modelFuelCheck);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.gearboxCheckBox, modelGearboxCheck);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.interiorCheckBox, modelInteriorCheck);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheckBox, modelRadioCheck);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFuncCheckBox, modelRadioFuncCheck);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.navigationCheckBox, modelNavigationCheck);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.servicebookCheckBox, modelServicebookCheck);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.servicebookStampedCheckBox, modelServicebookStampedCheck);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.commentDeliveryCheckBox, modelCommentDeliveryCheck);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.portfolioCheckBox, modelPortfolio);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noComplaintCheckBox, modelNoComplaint);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.demandInTransitCheckBox, modelDemandInTransit);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vinDoesNotMatchCheckBox, modelVinDoesNotMatch);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.colorDoesNotMatchCheckBox, modelColorDoesNotMatch);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.partsMissingCheckBox, modelPartsMissing);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.othersCheckBox, modelOthers);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameInput, modelUserName);
    }
    if ((dirtyFlags & 0x801L) != 0) {
      // listeners follow the model: a null model clears them
      OnMakeSelectionImpl makeSelection = null;
      OnLocationSelectionImpl locationSelection = null;
      OnConditionSelectImpl conditionSelect = null;
      OnAntennaButtonClickedImpl antennaClicked = null;
      OnStorageButtonClickedImpl storageClicked = null;
      OnBreakdownAccessoryClickedImpl breakdownClicked = null;
      OnUserNameTextChangeImpl userNameTextChange = null;
      if (model != null) {
        // setValue re-points the cached stub and returns it. With a non-null model that return is
        // never null.
        makeSelection = (onMakeSelectionListener == null) ? (onMakeSelectionListener = new OnMakeSelectionImpl()).setValue(model) : onMakeSelectionListener.setValue(model);
        locationSelection = (onLocationSelectionListener == null) ? (onLocationSelectionListener = new OnLocationSelectionImpl()).setValue(model) : onLocationSelectionListener.setValue(model);
        conditionSelect = (onConditionSelectListener == null) ? (onConditionSelectListener = new OnConditionSelectImpl()).setValue(model) : onConditionSelectListener.setValue(model);
        antennaClicked = (onAntennaButtonClickedListener == null) ? (onAntennaButtonClickedListener = new OnAntennaButtonClickedImpl()).setValue(model) : onAntennaButtonClickedListener.setValue(model);
        storageClicked = (onStorageButtonClickedListener == null) ? (onStorageButtonClickedListener = new OnStorageButtonClickedImpl()).setValue(model) : onStorageButtonClickedListener.setValue(model);
        breakdownClicked = (onBreakdownAccessoryClickedListener == null) ? (onBreakdownAccessoryClickedListener = new OnBreakdownAccessoryClickedImpl()).setValue(model) : onBreakdownAccessoryClickedListener.setValue(model);
        userNameTextChange = (onUserNameTextChangeListener == null) ? (onUserNameTextChangeListener = new OnUserNameTextChangeImpl()).setValue(model) : onUserNameTextChangeListener.setValue(model);
      }
      // The adapter calls the selection handler before the inverse listener. onMakeSelection
      // therefore runs while model.selectedMake still holds the previous position.
      android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.makeSpinner, makeSelection, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, makeSpinnerAttrChanged);
      // The model spinner has no handler, only the inverse listener that writes selectedModel.
      android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.modelSpinner, (android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, modelSpinnerAttrChanged);
      android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.locationSpinner, locationSelection, (android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, locationSpinnerAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.vinCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, vinCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.makeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, makeCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.modelCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, modelCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.colourCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, colourCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fuelCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, fuelCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.gearboxCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, gearboxCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.interiorCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, interiorCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioFuncCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioFuncCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.navigationCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, navigationCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.servicebookCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, servicebookCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.servicebookStampedCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, servicebookStampedCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.commentDeliveryCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, commentDeliveryCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.portfolioCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, portfolioCheckBoxAttrChanged);
      // One stub serves all six condition boxes, and the handler receives the CompoundButton that
      // tells them apart. It runs before the inverse listener, so its boolean argument is the new
      // state while the model's flag still holds the old one.
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.noComplaintCheckBox, conditionSelect, noComplaintCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.demandInTransitCheckBox, conditionSelect, demandInTransitCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.vinDoesNotMatchCheckBox, conditionSelect, vinDoesNotMatchCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.colorDoesNotMatchCheckBox, conditionSelect, colorDoesNotMatchCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.partsMissingCheckBox, conditionSelect, partsMissingCheckBoxAttrChanged);
      android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.othersCheckBox, conditionSelect, othersCheckBoxAttrChanged);
      // The radio groups pass no inverse listener. Their checked id reaches the model only through
      // these handlers, and no model value drives the groups back.
      android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.antennaRadioGroup, antennaClicked, (android.databinding.InverseBindingListener)null);
      android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.storageMediaRadioGroup, storageClicked, (android.databinding.InverseBindingListener)null);
      android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.breakdownKitRadioGroup, breakdownClicked, (android.databinding.InverseBindingListener)null);
      // The user name edit reports only through afterTextChanged; it has no inverse listener in
      // this binding.
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, userNameTextChange, (android.databinding.InverseBindingListener)null);
    }
    // This runs only on full invalidation, first from the constructor. These listeners belong to
    // the binding rather than the model and read the model when they fire, so a model change needs
    // no re-attachment.
    if ((dirtyFlags & 0x800L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentInputAttrChanged);
      this.addNewPhotoButton.setOnClickListener(this.addNewPhotoClickListener);
      this.finalizeReportButton.setOnClickListener(this.finalizeReportClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    pz.pelvitec.activities.stockingress.ModelStockIngress model = this.model;
    // A click with no model set does nothing, and an unknown source id falls through the switch.
    if (model == null) {
      return;
    }
    switch(sourceId) {
      // Id 1 comes from addNewPhotoButton and id 2 from finalizeReportButton, as wired in the
      // constructor.
      case 1: {
        model.addNewPhoto();
        break;
      }
      case 2: {
        model.finalizeReport();
        break;
      }
    }
  }

  // Listener Stub Implementations
  public static class OnMakeSelectionImpl implements android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected {
    private pz.pelvitec.activities.stockingress.ModelStockIngress value;
    /**
     * This returns null for a null model, so the caller installs no listener; otherwise it returns
     * itself to be set on the view. The other stubs below follow the same contract.
     */
    public OnMakeSelectionImpl setValue(pz.pelvitec.activities.stockingress.ModelStockIngress value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onItemSelected(android.widget.AdapterView<?> arg0, android.view.View arg1, int arg2, long arg3) {
      // value is not null here while the stub is attached, because a view only receives it after
      // setValue with a non-null model.
      this.value.onMakeSelection(arg0, arg1, arg2, arg3);
    }
  }
  public static class OnLocationSelectionImpl implements android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected {
    private pz.pelvitec.activities.stockingress.ModelStockIngress value;
    public OnLocationSelectionImpl setValue(pz.pelvitec.activities.stockingress.ModelStockIngress value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onItemSelected(android.widget.AdapterView<?> arg0, android.view.View arg1, int arg2, long arg3) {
      this.value.onLocationSelection(arg0, arg1, arg2, arg3);
    }
  }
  public static class OnConditionSelectImpl implements android.widget.CompoundButton.OnCheckedChangeListener {
    private pz.pelvitec.activities.stockingress.ModelStockIngress value;
    public OnConditionSelectImpl setValue(pz.pelvitec.activities.stockingress.ModelStockIngress value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
      // The six condition boxes share this stub, so arg0 is the box that changed.
      this.value.onConditionSelect(arg0, arg1);
    }
  }
  public static class OnAntennaButtonClickedImpl implements android.widget.RadioGroup.OnCheckedChangeListener {
    private pz.pelvitec.activities.stockingress.ModelStockIngress value;
    public OnAntennaButtonClickedImpl setValue(pz.pelvitec.activities.stockingress.ModelStockIngress value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
      // arg1 is the id of the newly checked radio button, or -1 when the group's selection is
      // cleared.
      this.value.onAntennaButtonClicked(arg0, arg1);
    }
  }
  public static class OnStorageButtonClickedImpl implements android.widget.RadioGroup.OnCheckedChangeListener {
    private pz.pelvitec.activities.stockingress.ModelStockIngress value;
    public OnStorageButtonClickedImpl setValue(pz.pelvitec.activities.stockingress.ModelStockIngress value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
      this.value.onStorageButtonClicked(arg0, arg1);
    }
  }
  public static class OnBreakdownAccessoryClickedImpl implements android.widget.RadioGroup.OnCheckedChangeListener {
    private pz.pelvitec.activities.stockingress.ModelStockIngress value;
    public OnBreakdownAccessoryClickedImpl setValue(pz.pelvitec.activities.stockingress.ModelStockIngress value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
      this.value.onBreakdownAccessoryClicked(arg0, arg1);
    }
  }
  public static class OnUserNameTextChangeImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    private pz.pelvitec.activities.stockingress.ModelStockIngress value;
    public OnUserNameTextChangeImpl setValue(pz.pelvitec.activities.stockingress.ModelStockIngress value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      // This is called after each edit with the field's whole Editable.
      this.value.onUserNameTextChange(arg0);
    }
  }

  public static StockIngressContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. Any other root fails at once instead of binding the
    // wrong views.
    if (!"layout/content_stock_ingress_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // The new binding maps the views and schedules its first full pass.
    return new StockIngressContentBinding(bindingComponent, view);
  }
}
