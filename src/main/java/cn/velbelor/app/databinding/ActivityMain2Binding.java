/*
 * Binds the main screen's layout, whose root holds a fragment container and an included bottom bar
 * layout that has its own binding. The constructor builds that nested binding through sIncludes
 * and registers it. Invalidation, pending-binding checks, the lifecycle owner and rebinding are
 * each passed on to it, so the two stay in step. A change reported by the bar raises this
 * binding's dirty bit, and executeBindings then hands the work to the bar. The static inflate and
 * bind methods are the entry points, and bind rejects a root without this layout's tag.
 */
package cn.velbelor.app.databinding;

import android.view.View;

public class ActivityMain2Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares one include inside slot 0, the root: the bottom_bar layout, placed in slot 1 of
        // a three-slot array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"bottom_bar"},
            new int[] {1},
            new int[] {cn.velbelor.app.R.layout.bottom_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment container has an id but no bound expression; it takes slot 2.
        sViewsWithIds.put(cn.velbelor.app.R.id.fragment_content, 2);
    }

    @android.support.annotation.Nullable
    public final cn.velbelor.app.databinding.BottomBarBinding bar;

    public final android.widget.FrameLayout fragmentContent;

    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;


    /**
     * Bit 0x1 marks a change in the bar and bit 0x2 a full rebind; -1L sets every bit until
     * invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    public ActivityMain2Binding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 passed up reserves one local observed field, id 0, which setContainedBinding fills
        // with the bar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bar = (cn.velbelor.app.databinding.BottomBarBinding) bindings[1];
        // Registers the bar so its changes come back through onFieldChange with local field id 0.
        setContainedBinding(this.bar);
        this.fragmentContent = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating here also invalidates the bar, so a full rebind reaches both layouts.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending work for this binding too.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the bar binding.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bar; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((cn.velbelor.app.databinding.BottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(cn.velbelor.app.databinding.BottomBarBinding Bar, int fieldId) {
        // Only field id 0 from the bar raises bit 0x1 and returns true; other field ids return
        // false and leave the flags as they are.
        switch (fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared but not read; the only work is handing the bar to
        // executeBindingsOn.
        executeBindingsOn(bar);
    }
    @android.support.annotation.NonNull
    public static ActivityMain2Binding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMain2Binding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMain2Binding)android.databinding.DataBindingUtil.inflate(inflater, cn.velbelor.app.R.layout.activity_main2, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMain2Binding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMain2Binding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velbelor.app.R.layout.activity_main2, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMain2Binding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMain2Binding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_main2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMain2Binding(bindingComponent, view);
    }
}
