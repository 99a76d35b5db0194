/*
 * Shows one String in a single TextView: setText or setVariable with id 3 stores the value and
 * sets bit 0x1, and the next executeBindings pass copies it into the view.
 */
package pz.pelvitec.databinding;

import android.view.View;

/**
 * Dirty bits: 0x1 text set, 0x2 full invalidation. There are no observable fields, so the local
 * field count is 0 and onFieldChange always returns false.
 */
public class DataBoundTextItemBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.TextView textView;
  // variables
  private java.lang.String text;
  // Dirty Flag
  private  long dirtyFlags = -1;

  public DataBoundTextItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // 0 local fields and 1 bound view, bindings[0], which is the TextView itself.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.textView = (android.widget.TextView) bindings[0];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces the initial -1. Since 0x2 is inside the only mask tested, any
        // pending 0x1 is covered anyway.
        dirtyFlags = 0x2L;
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
      // Id 3 is the only variable accepted, and a non-String value throws ClassCastException.
      if (3 == variableId) {
        setText((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setText(java.lang.String Text) {
    this.text = Text;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String text = this.text;
    // 0x3 covers a new text (0x1) or full invalidation (0x2). A null text is passed to setText as
    // it is.
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
    }
  }
  /**
   * Accepts only a root whose tag equals the layout marker string, and otherwise throws
   * RuntimeException.
   */
  public static DataBoundTextItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/data_bound_text_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DataBoundTextItemBinding(bindingComponent, view);
  }
}
