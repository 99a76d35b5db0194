/*
 * Binds the damage-report screen to a ValueDamageViewModel. An expanded list shows its
 * visualAssessments through a bindingcollectionadapter2 adapter, two text fields stay in sync with
 * editorName and emailReceiver in both directions, and two buttons call addNewPhoto and
 * finalizeReport. The view model itself is registered at local field 3, so a whole-object change
 * from it sets bit 0x8 and causes every member to be re-read. Every observable change sets a bit
 * in dirtyFlags under the object's lock, and executeBindings later copies the marked values into
 * the views.
 */
package pz.pelvitec.databinding;

import android.view.View;

/**
 * Dirty bits, as set by the handlers and invalidateAll: 0x1 editorName, 0x2 visualAssessments
 * list, 0x4 emailReceiver, 0x8 view model set or changed, 0x10 full invalidation.
 */
public class ContentDamageRecordsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  public final app.utilities.UI.ExpandedListView visualAssessmentsList;
  private final android.widget.Button addNewPhotoButton;
  private final android.widget.EditText editorNameField;
  private final android.widget.EditText emailReceiverField;
  private final android.widget.Button finalizeReportButton;
  /**
   * Public like visualAssessmentsList, so code holding the binding can reach the scrolling root in
   * bindings[0].
   */
  public final android.support.v4.widget.NestedScrollView scrollView;
  // variables
  private pz.pelvitec.activities.report.ValueDamageViewModel valueDamageViewModel;
  // listeners
  private android.databinding.InverseBindingListener editorNameListener = new android.databinding.InverseBindingListener(){
      // Fires after each edit of editorNameField and copies the full text into editorName. It
      // drops the edit when no view model or no editorName observable exists, and a reported
      // change comes back through local field 0 as bit 0x1.
      @Override
      public void onChange() {
          // Inverse of valueDamageViewModel.editorName.get()
          java.lang.String editorNameFieldEditorNameGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(editorNameField);
          // valueDamageViewModel.editorName.set((java.lang.String) ((java.lang.Object) (android.databinding.adapters.TextViewBindingAdapter.getTextString(editorNameField))))
          pz.pelvitec.activities.report.ValueDamageViewModel valueDamageViewModel1 = valueDamageViewModel;
          boolean valueDamageViewModelEditorNameJavaLangObjectNull1 = (valueDamageViewModel1) != (null);
          if (valueDamageViewModelEditorNameJavaLangObjectNull1) {
            android.databinding.ObservableField<java.lang.String> valueDamageViewModelEditorName = valueDamageViewModel1.editorName;
            boolean valueDamageViewModelEditorNameJavaLangObjectNull2 = (valueDamageViewModelEditorName) != (null);
            if (valueDamageViewModelEditorNameJavaLangObjectNull2) {
            valueDamageViewModelEditorName.set(((java.lang.String) (editorNameFieldEditorNameGet)));
            }
          }
      }
    };
  private android.databinding.InverseBindingListener emailReceiverListener = new android.databinding.InverseBindingListener(){
      // Same pattern for emailReceiverField. The resulting change comes back through local field 2
      // as bit 0x4.
      @Override
      public void onChange() {
          // Inverse of valueDamageViewModel.emailReceiver.get()
          java.lang.String emailReceiverFieldEmailReceiverGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailReceiverField);
          // valueDamageViewModel.emailReceiver.set((java.lang.String) ((java.lang.Object) (android.databinding.adapters.TextViewBindingAdapter.getTextString(emailReceiverField))))
          pz.pelvitec.activities.report.ValueDamageViewModel valueDamageViewModel1 = valueDamageViewModel;
          boolean valueDamageViewModelEmailReceiverJavaLangObjectNull1 = (valueDamageViewModel1) != (null);
          if (valueDamageViewModelEmailReceiverJavaLangObjectNull1) {
            android.databinding.ObservableField<java.lang.String> valueDamageViewModelEmailReceiver = valueDamageViewModel1.emailReceiver;
            boolean valueDamageViewModelEmailReceiverJavaLangObjectNull2 = (valueDamageViewModelEmailReceiver) != (null);
            if (valueDamageViewModelEmailReceiverJavaLangObjectNull2) {
            valueDamageViewModelEmailReceiver.set(((java.lang.String) (emailReceiverFieldEmailReceiverGet)));
            }
          }
      }
    };
  // Dirty Flag
  private  long dirtyFlags = -1;

  public ContentDamageRecordsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // 4 is the number of local field ids, 0 to 3, routed in onFieldChange. 6 is the number of
    // bound views, bindings[0] to bindings[5].
    super(bindingComponent, root, 4);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.visualAssessmentsList = (app.utilities.UI.ExpandedListView) bindings[1];
    this.visualAssessmentsList.setTag(null);
    this.addNewPhotoButton = (android.widget.Button) bindings[2];
    this.addNewPhotoButton.setTag(null);
    this.editorNameField = (android.widget.EditText) bindings[3];
    this.editorNameField.setTag(null);
    this.emailReceiverField = (android.widget.EditText) bindings[4];
    this.emailReceiverField.setTag(null);
    this.finalizeReportButton = (android.widget.Button) bindings[5];
    this.finalizeReportButton.setTag(null);
    this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // listeners
    finalizeReportClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    addNewPhotoClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x10 is part of every mask executeBindings() tests.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only variable id 4 is accepted, and a value of another type throws ClassCastException.
      // Other ids return false and change nothing.
      if (4 == variableId) {
        setValueDamageViewModel((pz.pelvitec.activities.report.ValueDamageViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setValueDamageViewModel(pz.pelvitec.activities.report.ValueDamageViewModel ValueDamageViewModel) {
    // Registering at local field 3 moves the listener onto the new view model, so its later
    // whole-object changes reach onChangeValueDamageViewModel. Because 0x8 is in every value mask,
    // the next pass re-reads all three members.
    updateRegistration(3, ValueDamageViewModel);
    this.valueDamageViewModel = ValueDamageViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by the ids passed to updateRegistration. An unknown id returns false and schedules
    // nothing.
    switch (localFieldId) {
        case 0 :
            return onChangeEditorName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeVisualAssessments((android.databinding.ObservableList<pz.pelvitec.activities.report.VisualAssessmentViewModel>) object, fieldId);
        case 2 :
            return onChangeEmailReceiver((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeValueDamageViewModel((pz.pelvitec.activities.report.ValueDamageViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets a bit and returns true, which schedules a rebind, and any other id is
   * ignored. The three handlers below follow the same rule.
   */
  private boolean onChangeEditorName(android.databinding.ObservableField<java.lang.String> EditorName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Any change to the list arrives here. Bit 0x2 makes the next pass call setAdapter again with
   * the current list.
   */
  private boolean onChangeVisualAssessments(android.databinding.ObservableList<pz.pelvitec.activities.report.VisualAssessmentViewModel> VisualAssessments, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailReceiver(android.databinding.ObservableField<java.lang.String> EmailReceiver, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeValueDamageViewModel(pz.pelvitec.activities.report.ValueDamageViewModel ValueDamageViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Example: typing in editorNameField writes editorName, which sets 0x1. 0x1 & 0x1f is nonzero
   * and only the 0x19 read matches, so only setText on editorNameField runs.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change made during the pass is kept for the next
    // pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.databinding.ObservableField<java.lang.String> valueDamageViewModelEditorName = null;
    java.lang.String emailReceiverFieldEmailReceiverGet = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding valueDamageViewModelVisualAssessmentItemBinding = null;
    java.lang.String editorNameFieldEditorNameGet = null;
    android.databinding.ObservableList<pz.pelvitec.activities.report.VisualAssessmentViewModel> valueDamageViewModelVisualAssessments = null;
    android.databinding.ObservableField<java.lang.String> valueDamageViewModelEmailReceiver = null;
    pz.pelvitec.activities.report.ValueDamageViewModel valueDamageViewModel = this.valueDamageViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 = 0x10 | 0x8 | 0x1: the editor name changed, the view model changed, or everything
        // was invalidated.
        if (((dirtyFlags & 0x19L) != 0)) {

                if (valueDamageViewModel != null) {
                    // read valueDamageViewModel.editorName
                    valueDamageViewModelEditorName = valueDamageViewModel.editorName;
                }
                updateRegistration(0, valueDamageViewModelEditorName);


                if (valueDamageViewModelEditorName != null) {
                    // read valueDamageViewModel.editorName.get()
                    editorNameFieldEditorNameGet = valueDamageViewModelEditorName.get();
                }
        }
        if (((dirtyFlags & 0x1aL) != 0)) {

                // The list and its item binding are read from the same view model under one mask.
                // With no view model both stay null.
                if (valueDamageViewModel != null) {
                    // read valueDamageViewModel.visualAssessments
                    valueDamageViewModelVisualAssessments = valueDamageViewModel.visualAssessments;
                    // read valueDamageViewModel.visualAssessmentItemBinding
                    valueDamageViewModelVisualAssessmentItemBinding = valueDamageViewModel.visualAssessmentItemBinding;
                }
                // Only the list is registered. A new visualAssessmentItemBinding value on its own
                // reaches the view only through bit 0x8 or 0x10.
                updateRegistration(1, valueDamageViewModelVisualAssessments);



        }
        if (((dirtyFlags & 0x1cL) != 0)) {

                if (valueDamageViewModel != null) {
                    // read valueDamageViewModel.emailReceiver
                    valueDamageViewModelEmailReceiver = valueDamageViewModel.emailReceiver;
                }
                updateRegistration(2, valueDamageViewModelEmailReceiver);


                if (valueDamageViewModelEmailReceiver != null) {
                    // read valueDamageViewModel.emailReceiver.get()
                    emailReceiverFieldEmailReceiverGet = valueDamageViewModelEmailReceiver.get();
                }
        }
    }
    // Passes null for the item type count, adapter, item ids and enabled hooks, and 0 for the
    // drop-down layout.
    if ((dirtyFlags & 0x1aL) != 0) {

        me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.visualAssessmentsList, valueDamageViewModelVisualAssessmentItemBinding, (java.lang.Integer)null, valueDamageViewModelVisualAssessments, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter)null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled)null);
    }
    // Click handlers and text watchers are attached only on full invalidation. The watchers read
    // the valueDamageViewModel field when they fire, so they need no view model when attached.
    if ((dirtyFlags & 0x10L) != 0) {

        this.addNewPhotoButton.setOnClickListener(addNewPhotoClickListener);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editorNameField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editorNameListener);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailReceiverField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailReceiverListener);
        this.finalizeReportButton.setOnClickListener(finalizeReportClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.editorNameField, editorNameFieldEditorNameGet);
    }
    // 0x1c = 0x10 | 0x8 | 0x4, the email receiver's equivalent of the 0x19 mask.
    if ((dirtyFlags & 0x1cL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.emailReceiverField, emailReceiverFieldEmailReceiverGet);
    }
  }
  // click callbacks: 1 adds a new photo, 2 finalizes the report
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // valueDamageViewModel
    pz.pelvitec.activities.report.ValueDamageViewModel valueDamageViewModel = this.valueDamageViewModel;
    // valueDamageViewModel != null
    boolean valueDamageViewModelJavaLangObjectNull = false;

    // Both cases do nothing when no view model is set, and an unknown sourceId is ignored.
    switch (sourceId) {
        case 1: {
            valueDamageViewModelJavaLangObjectNull = (valueDamageViewModel) != (null);
            if (valueDamageViewModelJavaLangObjectNull) {

                valueDamageViewModel.addNewPhoto();
            }
            break;
        }
        case 2: {
            valueDamageViewModelJavaLangObjectNull = (valueDamageViewModel) != (null);
            if (valueDamageViewModelJavaLangObjectNull) {

                valueDamageViewModel.finalizeReport();
            }
            break;
        }
    }
  }
  // Listeners
  private final android.view.View.OnClickListener finalizeReportClickListener;
  private final android.view.View.OnClickListener addNewPhotoClickListener;
  /**
   * Accepts only a root whose tag equals the layout marker string. Any other tag, null included,
   * throws RuntimeException.
   */
  public static ContentDamageRecordsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/content_damage_records_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ContentDamageRecordsBinding(bindingComponent, view);
  }
}
