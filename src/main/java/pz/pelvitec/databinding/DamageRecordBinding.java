/*
 * Wraps a screen whose root coordinator layout holds a toolbar and one included content layout,
 * and hands all binding work to that included binding. invalidateAll() and hasPendingBindings()
 * both reach down into the include. executeBindings() only clears its own bits before running the
 * include. The include is observed as local field 0, so its changes set bit 0x1 and request
 * another pass.
 */
package pz.pelvitec.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import pz.autrado1.R;

public class DamageRecordBinding extends ViewDataBinding {

    /**
     * The include sits inside view 0 and fills slot 1 with content_damage_records, while the
     * toolbar is found by id into slot 2.
     */
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"content_damage_records"}, new int[]{1}, new int[]{R.layout.content_damage_records});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    /**
     * Starts at -1 so every bit is set until invalidateAll() runs in the constructor. Bit 0x1 marks a change
     * reported by the included content, and 0x2 marks a full rebind.
     */
    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public final ContentDamageRecordsBinding contentDamageRecords;

    public DamageRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the included binding, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.contentDamageRecords = (ContentDamageRecordsBinding) bindings[1];
        // Registers the include as a child, so that its rebind requests go through this binding.
        setContainedBinding(this.contentDamageRecords);
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int fieldId, Object data) {
        // Returns true for any id and stores nothing.
        return true;
    }

    public static DamageRecordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_valuation_damage_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DamageRecordBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The include is reset too, so one call rebinds the whole screen.
        contentDamageRecords.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when this binding's own bits are
        // 0.
        if (contentDamageRecords.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int bindingArrayLocalFieldId, Object obj, int fieldId) {
        switch (bindingArrayLocalFieldId) {
            case 0:
                return onContentDamageRecordsChanged((ContentDamageRecordsBinding) obj, fieldId);
        }
        return false;
    }

    private boolean onContentDamageRecordsChanged(ContentDamageRecordsBinding ContentDamageRecords, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (property id 0) marks this binding dirty; other ids
            // return false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // only the included content layout has bindings to run
        executeBindingsOn(this.contentDamageRecords);
    }
}
