/*
 * Binds the limited-time screen's layout and exposes its title and back images and its two
 * RecyclerViews for other code to fill. It holds a LimitedTimeCtrl, but no view reads it, so
 * executeBindings only clears the dirty flags. No observable fields are registered, and setting
 * the controller neither marks the binding dirty nor requests a rebind.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.velbelor.app.activity.ViewCtrl.LimitedTimeCtrl;

public class ActivityLimitedTimeActivityBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null, as the layout includes no other bound layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * All four views below the root are found by id, in slots 1 to 4; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvLimited;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTime;
    // variables
    @Nullable
    private LimitedTimeCtrl mCtrl;
    // runtime fields
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.velbelor.app.R.id.iv_title, 1);
        sViewsWithIds.put(cn.velbelor.app.R.id.iv_back, 2);
        sViewsWithIds.put(cn.velbelor.app.R.id.rv_time, 3);
        sViewsWithIds.put(cn.velbelor.app.R.id.rv_limited, 4);
    }

    /**
     * mapBindings fills a 5-slot array, the root plus the four views with ids.
     */
    public ActivityLimitedTimeActivityBinding(@NonNull DataBindingComponent componentBin$$, @NonNull View root$$) {
        this(componentBin$$, root$$, mapBindings(componentBin$$, root$$, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLimitedTimeActivityBinding(@NonNull DataBindingComponent componentBin$$, @NonNull View root$$, @NonNull Object[] bindings$$) {
        // Zero observed-field slots, so onFieldChange is never given a slot to handle.
        super(componentBin$$, root$$, 0);
        this.ivBack = (android.widget.ImageView) bindings$$[2];
        this.ivTitle = (android.widget.ImageView) bindings$$[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings$$[0];
        // Only the root is tagged for binding, and its tag is cleared after capture.
        this.mboundView0.setTag(null);
        this.rvLimited = (android.support.v7.widget.RecyclerView) bindings$$[4];
        this.rvTime = (android.support.v7.widget.RecyclerView) bindings$$[3];
        setRootTag(root$$);
        // Marks a pass as due even though the pass updates no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only makes hasPendingBindings report true until executeBindings runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only id accepted here; any other returns false.
        if (2 == variableId) {
            setCtrl((LimitedTimeCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable LimitedTimeCtrl Ctrl) {
        // Stores the controller only. No flag is set and no rebind is asked for, since no view
        // depends on it.
        this.mCtrl = Ctrl;
    }
    @Nullable
    public LimitedTimeCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityLimitedTimeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater$$, @Nullable android.view.ViewGroup root$$, boolean attachToRoot$$) {
        return inflate(inflater$$, root$$, attachToRoot$$, 
                    android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLimitedTimeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater$$, @Nullable android.view.ViewGroup root$$, boolean attachToRoot$$, @Nullable android.databinding.DataBindingComponent component$$) {
        return android.databinding.DataBindingUtil.<ActivityLimitedTimeActivityBinding>inflate(inflater$$, cn.velbelor.app.R.layout.activity_limited_time_activity, root$$, attachToRoot$$, component$$);
    }
    @NonNull
    public static ActivityLimitedTimeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater$$) {
        return inflate(inflater$$, 
                    android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLimitedTimeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater$$, @Nullable android.databinding.DataBindingComponent component$$) {
        // Inflates detached, with no parent, then applies bind's tag check.
        return bind(inflater$$.inflate(cn.velbelor.app.R.layout.activity_limited_time_activity, null, false), component$$);
    }
    @NonNull
    public static ActivityLimitedTimeActivityBinding bind(@NonNull android.view.View view$$) {
        return bind(view$$, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLimitedTimeActivityBinding bind(@NonNull android.view.View view$$, @Nullable android.databinding.DataBindingComponent component$$) {
        // The root must carry this layout's root tag, or a RuntimeException is thrown before any
        // view is cast.
        if (!"layout/activity_limited_time_activity_0".equals(view$$.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view$$.getTag());
        }
        return new ActivityLimitedTimeActivityBinding(component$$, view$$);
    }

}
