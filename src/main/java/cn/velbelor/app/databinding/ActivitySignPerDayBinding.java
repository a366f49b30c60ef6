/*
 * Binds the daily sign-in screen layout: it locates eleven views, the root included, and exposes
 * ten of them as fields for direct use. The layout has no variables or binding expressions, so
 * setVariable stores nothing, onFieldChange ignores every change, and executeBindings only clears
 * the single dirty bit. inflate and bind check the layout's root tag before running the
 * constructor, which maps the views once and schedules one empty binding pass.
 */
package cn.velbelor.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivitySignPerDayBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every named view is found by id: the ten ids map to slots 1 to 10, and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.velbelor.app.R.id.rules, 1);
        sViewsWithIds.put(cn.velbelor.app.R.id.moneyLayout, 2);
        sViewsWithIds.put(cn.velbelor.app.R.id.withdrawMoney, 3);
        sViewsWithIds.put(cn.velbelor.app.R.id.coinLayout, 4);
        sViewsWithIds.put(cn.velbelor.app.R.id.coin_num, 5);
        sViewsWithIds.put(cn.velbelor.app.R.id.withdraw, 6);
        sViewsWithIds.put(cn.velbelor.app.R.id.reccycleView, 7);
        sViewsWithIds.put(cn.velbelor.app.R.id.checkbox, 8);
        sViewsWithIds.put(cn.velbelor.app.R.id.signNote, 9);
        sViewsWithIds.put(cn.velbelor.app.R.id.taskRecycleView, 10);
    }

    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final RelativeLayout coinLayout;
    @NonNull
    public final TextView coinNum;
    @NonNull
    public final LinearLayout moneyLayout;
    @NonNull
    public final RecyclerView reccycleView;
    @NonNull
    public final TextView rules;
    @NonNull
    public final TextView signNote;
    @NonNull
    public final RecyclerView taskRecycleView;
    @NonNull
    public final ImageView withdraw;
    @NonNull
    public final TextView withdrawMoney;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only bit 0x1 is used. The value -1 sets all bits until the constructor's invalidateAll
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivitySignPerDayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 means no local fields are observed, so onFieldChange receives nothing to act on.
        super(bindingComponent, root, 0);
        // Fills an 11-slot array from the view tree using sViewsWithIds; sIncludes is null because
        // nothing is included.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[8];
        this.coinLayout = (RelativeLayout) bindings[4];
        this.coinNum = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the only tagged view; its tag is cleared once it is stored, and setRootTag
        // then links the root back to this binding.
        this.mboundView0.setTag(null);
        this.moneyLayout = (LinearLayout) bindings[2];
        this.reccycleView = (RecyclerView) bindings[7];
        this.rules = (TextView) bindings[1];
        this.signNote = (TextView) bindings[9];
        this.taskRecycleView = (RecyclerView) bindings[10];
        this.withdraw = (ImageView) bindings[6];
        this.withdrawMoney = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty bit under the lock; the snapshot is not read afterwards, because no
        // view has a bound value.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySignPerDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignPerDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySignPerDayBinding>inflate(inflater, cn.velbelor.app.R.layout.activity_sign_per_day, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignPerDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignPerDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the root through bind.
        return bind(inflater.inflate(cn.velbelor.app.R.layout.activity_sign_per_day, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySignPerDayBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignPerDayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries the tag layout/activity_sign_per_day_0; a view with
        // another tag or with no tag fails here.
        if (!"layout/activity_sign_per_day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignPerDayBinding(bindingComponent, view);
    }
}
