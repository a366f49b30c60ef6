/*
 * Binds the account_item_rec layout to typed view fields. mapBindings fills a slot array: the root
 * goes in slot 0 and the six id-mapped views in slots 1 to 6. The constructor copies each slot
 * into its field. The binding declares no variables and observes nothing, so a rebind only clears
 * the dirty flag. The static inflate and bind helpers all end in the constructor, which bind
 * reaches only after checking the view's layout tag.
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

public class AccountItemRecBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included here, so there is nothing to pass to mapBindings for includes.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.rec_img, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.line2, 6);
    }

    @NonNull
    public final TextView btn;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final View line2;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView recImg;
    @NonNull
    public final TextView status;
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll narrows it to the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public AccountItemRecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count, the root plus the six mapped ids. Adding a view id means raising
        // this count and extending sViewsWithIds together.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[5];
        this.layout1 = (RelativeLayout) bindings[1];
        this.line2 = (View) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root, the same tag that bind checked before calling
        // this constructor.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.recImg = (ImageView) bindings[2];
        this.status = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit is used, because there are no variables or observed fields to
            // track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change made during
        // the pass sets a flag again. With no variables, nothing else is applied.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every field id reports no change.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and ignores the value, since nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @NonNull
    public static AccountItemRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountItemRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AccountItemRecBinding>inflate(inflater, R.layout.account_item_rec, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccountItemRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountItemRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag is checked on
        // this path too.
        return bind(inflater.inflate(R.layout.account_item_rec, null, false), bindingComponent);
    }

    @NonNull
    public static AccountItemRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountItemRecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's marker tag. A view inflated from any other layout, or
        // with no tag, throws a RuntimeException that includes the tag it found.
        if (!"layout/account_item_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountItemRecBinding(bindingComponent, view);
    }

}
