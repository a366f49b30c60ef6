/*
 * Binds the earnings screen's layout, a tab row and a view pager under an included black top bar,
 * to typed fields with no bound variables. The constructor maps the view tree once, registers the
 * top bar as a child binding and marks it dirty. executeBindings only clears this binding's flags
 * and forwards the pass to the top bar. Lifecycle owner, invalidation and pending-work checks are
 * all passed on to the include.
 */
package cn.velbelor.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;

public class ActivityEarningsBinding extends ViewDataBinding {

    private static  final ViewDataBinding.IncludedLayouts sIncludes;
    private static  final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included top_bar_black, and 2 to 5 are looked up by
        // id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.tablayout, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }
    // views
    @Nullable
    public final cn.velbelor.app.databinding.TopBarBlackBinding include;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    @NonNull
    public final cn.velbelor.app.widgets.NoScrollViewPager vp;

    public ActivityEarningsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves the observed-field slot the include takes, reported as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Returns the six views in slot order; each cast below depends on the layout holding that
        // view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.include = (cn.velbelor.app.databinding.TopBarBlackBinding) bindings[1];
        // Makes the top bar a child, so its changes come back through onFieldChange.
        setContainedBinding(this.include);
        this.line1 = (android.view.View) bindings[2];
        this.line2 = (android.view.View) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tablayout = (android.support.design.widget.TabLayout) bindings[3];
        this.vp = (cn.velbelor.app.widgets.NoScrollViewPager) bindings[5];
        setRootTag(root);
        // Schedules a first pass even though this binding has no variables, so the top bar still
        // gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit in the flag mapping. Any nonzero value makes
                // hasPendingBindings report work until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, even when this binding's own flags
        // are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((cn.velbelor.app.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(cn.velbelor.app.databinding.TopBarBlackBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the include as a whole changed: it sets bit 0x1 and returns true.
            // Any other field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets a change that arrives mid-pass set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work on this screen is the top bar's.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEarningsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_earnings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_earnings, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEarningsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEarningsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_earnings is accepted. Any other view, including an
        // untagged one, throws RuntimeException.
        if (!"layout/activity_earnings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEarningsBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
