/*
 * Connects activity_team_order to its root, the top_bar_black include, a tab layout, a view pager
 * and a second linear layout. All of these are exposed as fields, and none has binding
 * expressions. This binding's own pass only clears its single dirty bit and then runs the
 * include's pass. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * include.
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

import cn.velbelor.app.R;

public class ActivityTeamOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits on the root (index 0), and its binding fills index 1 of the five-entry
        // bindings array.
        sIncludes.setIncludes(0, new String[] {"top_bar_black"}, new int[] {1},
                new int[] {R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.vp, 3);
        sViewsWithIds.put(R.id.layout2, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final cn.velbelor.app.databinding.TopBarBlackBinding include;
    @NonNull
    public final android.support.design.widget.TabLayout tablayout;
    @NonNull
    public final android.support.v4.view.ViewPager vp;
    @NonNull
    public final android.widget.LinearLayout layout2;

    public ActivityTeamOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, although onFieldChange handles none.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.include = (cn.velbelor.app.databinding.TopBarBlackBinding) bindings[1];
        // Registers the include as a child, so its work is tied to this binding.
        setContainedBinding(this.include);
        this.tablayout = (android.support.design.widget.TabLayout) bindings[2];
        this.vp = (android.support.v4.view.ViewPager) bindings[3];
        this.layout2 = (android.widget.LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit; the include is invalidated separately below.
            mDirtyFlags = 0x1L;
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
        // Pending work in the include also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables to
        // set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so its observers share this lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityTeamOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityTeamOrderBinding>inflate(inflater, R.layout.activity_team_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; otherwise the exception reports the tag
        // it found.
        if (!"layout/activity_team_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeamOrderBinding(bindingComponent, view);
    }
}
