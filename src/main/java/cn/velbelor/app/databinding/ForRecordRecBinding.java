/*
 * Gives typed access to the views of the for_record_rec layout and keeps an optional
 * TypeAllModel1.DataBean.ListBean for the row. A view arrives through one of the inflate methods
 * or through bind, whose tag check must pass before the constructor casts the six mapped slots
 * into fields. Dirty state is a single long guarded by the instance lock; construction and
 * invalidateAll set it, executeBindings clears it, and hasPendingBindings reads it.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.viewModel.TypeAllModel1;

public class ForRecordRecBinding extends ViewDataBinding {
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Slots 1 to 5 belong to these ids; for example R.id.money maps to 5 and feeds the money field,
 * while slot 0 is the root.
 */
@Nullable
private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout2, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.money, 5);
    }

    // views
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView time;
    // variables
    @Nullable
    private TypeAllModel1.DataBean.ListBean mItem;
    /**
     * Starts at -1 with every bit set, so the binding counts as pending even before invalidateAll
     * replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ForRecordRecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five mapped children.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[3];
        this.icon = (ImageView) bindings[2];
        this.layout2 = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // With the plain tag removed, the root no longer carries the layout string that bind
        // checks.
        this.mboundView0.setTag(null);
        this.money = (TextView) bindings[5];
        this.time = (TextView) bindings[4];
        setRootTag(root);
        // Requests the first rebind pass for a freshly built row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is taken; any other id returns false, and an object that is not a
        // ListBean throws on the cast.
        if (3 == variableId) {
            setItem((TypeAllModel1.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Just keeps the reference, null allowed; no dirty flag is set here.
     */
    public void setItem(@Nullable TypeAllModel1.DataBean.ListBean Item) {
        this.mItem = Item;
    }

    @Nullable
    public TypeAllModel1.DataBean.ListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under one lock means a flag set by invalidateAll is never dropped
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ForRecordRecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForRecordRecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ForRecordRecBinding>inflate(inflater, R.layout.for_record_rec, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ForRecordRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForRecordRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then passed through bind, so it gets the same
        // tag check as a view built elsewhere.
        return bind(inflater.inflate(R.layout.for_record_rec, null, false), bindingComponent);
    }
    @NonNull
    public static ForRecordRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForRecordRecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag ends here in a RuntimeException that quotes the tag found.
        if (!"layout/for_record_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForRecordRecBinding(bindingComponent, view);
    }
}
