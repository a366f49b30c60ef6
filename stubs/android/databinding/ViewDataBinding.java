// Stand-in for the data binding runtime (com.android.databinding:library, not served): base class of
// the generated bindings. Maps tagged views / ids / included layouts to slots, watches Observables and
// re-runs executeBindings on the main thread when something changed.
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

    // 根 View -> 绑定（setRootTag 登记，mapBindings 据此跳过别的绑定的根）
    private static final Map<View, ViewDataBinding> sRoots = new WeakHashMap<>();

    private final View mRoot;
    private final FieldListener[] mListeners;
    private ViewDataBinding mContainingBinding;
    private final List<ViewDataBinding> mContained = new ArrayList<>();
    private boolean mPendingRebind;
    private boolean mExecuting;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Runs the bindings at once even when the root is not attached to a window; the data
            // binding library instead waits for the view to attach before executing.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mListeners = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /**
     * Ignores the owner, unlike the data binding library, which keeps it so that LiveData used in
     * the layout is observed and rebinds follow its lifecycle.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /**
     * Records the binding in the static weak map instead of tagging the view itself as the library
     * does; getBinding reads the same map.
     */
    protected void setRootTag(View view) {
        synchronized (sRoots) {
            sRoots.put(view, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        synchronized (sRoots) {
            return sRoots.get(view);
        }
    }

    /** Schedules one executeBindings on the main thread; an included binding asks its parent. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts through a Handler on the main looper; the library uses a Choreographer frame
        // callback on newer platforms and also drops the request while a set lifecycle owner is
        // not started.
        new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }

    /** Runs the pending bindings now (the posted rebind ends up here). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // No rebind callbacks run here before or after executeBindings, whereas the library lets
        // OnRebindCallbacks cancel or observe each pass.
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /** Watches an Observable for local field slot localFieldId; replaces what the slot watched. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener old = mListeners[localFieldId];
        if (old != null && old.target == observable) {
            return false;
        }
        if (old != null) {
            old.target.removeOnPropertyChangedCallback(old);
            mListeners[localFieldId] = null;
        }
        if (observable == null) {
            return old != null;
        }
        // The observable holds this callback strongly, whereas the library registers a weak
        // listener so that an observable outliving the binding does not keep it alive.
        FieldListener listener = new FieldListener(localFieldId, observable);
        mListeners[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    /**
     * An included binding: its rebinds go through this binding, and its property changes reach
     * onFieldChange. Included bindings take the last local field slots, in the order they are added.
     */
    protected void setContainedBinding(final ViewDataBinding child) {
        if (child == null) {
            return;
        }
        child.mContainingBinding = this;
        mContained.add(child);
        child.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int fieldId) {
                int slot = mListeners.length - mContained.size() + mContained.indexOf(child);
                if (slot >= 0 && onFieldChange(slot, child, fieldId)) {
                    requestRebind();
                }
            }
        });
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    /** Fills the slots: root "layout/x_0" -> 0, "binding_n" -> n, listed ids, included layouts. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return; // 已是别的绑定的根
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            slot = parseInt(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = parseInt(tag, "binding_".length());
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            String childTag = child.getTag() instanceof String ? (String) child.getTag() : null;
            if (childTag != null && childTag.startsWith("layout") && childTag.endsWith("_0")
                    && childTag.indexOf('/') > 0) {
                // 另一布局的根：include 进来的就绑定它，否则只按 id 记下，不往里走（它的 binding_n 不属于这里）
                if (!bindInclude(component, child, childTag, bindings, includes, slot)
                        && viewsWithIds != null && child.getId() != View.NO_ID) {
                    int idSlot = viewsWithIds.get(child.getId(), -1);
                    if (idSlot >= 0 && idSlot < bindings.length && bindings[idSlot] == null) {
                        bindings[idSlot] = child;
                    }
                }
                continue;
            }
            mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    // 先按父槽位的 include 表找，找不到再在所有槽位里按布局名找
    private static boolean bindInclude(DataBindingComponent component, View child, String tag, Object[] bindings,
                                       IncludedLayouts includes, int parentSlot) {
        if (includes == null) {
            return false;
        }
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        int[] found = parentSlot >= 0 ? includes.find(parentSlot, name, bindings) : null;
        for (int s = 0; found == null && s < includes.layouts.length; s++) {
            found = includes.find(s, name, bindings);
        }
        if (found == null) {
            return false;
        }
        bindings[found[0]] = DataBindingUtil.bind(component, child, found[1]);
        return true;
    }

    private static int parseInt(String s, int start) {
        int value = 0;
        if (start <= 0 || start >= s.length()) {
            return -1;
        }
        for (int i = start; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** Per parent slot: which layouts are included there, and the slot / layout id of each. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        // {slot, layoutId} of the first still empty include of that layout under parent slot, or null
        int[] find(int parentSlot, String name, Object[] bindings) {
            if (parentSlot >= layouts.length || layouts[parentSlot] == null) {
                return null;
            }
            for (int k = 0; k < layouts[parentSlot].length; k++) {
                int slot = indexes[parentSlot][k];
                if (name.equals(layouts[parentSlot][k]) && slot < bindings.length && bindings[slot] == null) {
                    return new int[]{slot, layoutIds[parentSlot][k]};
                }
            }
            return null;
        }
    }

    // 某个槽位对 Observable 的监听
    private class FieldListener extends Observable.OnPropertyChangedCallback {
        final int localFieldId;
        final Observable target;

        FieldListener(int localFieldId, Observable target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            if (onFieldChange(localFieldId, sender, fieldId)) {
                requestRebind();
            }
        }
    }
}
