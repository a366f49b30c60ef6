/*
 * Connects the activity_super_search layout to a SuperSearchCtrl. The back image and the search
 * text get click listeners that call ctrl.back and ctrl.toSearch. The edit field, hot-word area
 * and result container are exposed as fields for the controller to use directly. setCtrl sets bit
 * 0x1 and invalidateAll sets 0x2, and executeBindings rebuilds the two listeners when either bit
 * is set. With no observables, onFieldChange always refuses, so only a controller change or a full
 * invalidation starts a pass.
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
import cn.velbelor.app.activity.ViewCtrl.SuperSearchCtrl;

public class ActivitySuperSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 to 6 follow the root at 0 and the tagged back and search views at 1 and 2.
        sViewsWithIds.put(R.id.edt, 3);
        sViewsWithIds.put(R.id.hot_layout, 4);
        sViewsWithIds.put(R.id.hot_flow, 5);
        sViewsWithIds.put(R.id.result_content, 6);
    }

    private long mDirtyFlags = -1L;
    @Nullable
    private SuperSearchCtrl mCtrl;
    private OnClickListenerImpl mCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlToSearchAndroidViewViewOnClickListener;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView search;
    @NonNull
    public final android.widget.EditText edt;
    @NonNull
    public final android.widget.LinearLayout hotLayout;
    @NonNull
    public final cn.velbelor.app.widgets.flowtaglayout.TagFlowLayout hotFlow;
    @NonNull
    public final android.widget.FrameLayout resultContent;

    public ActivitySuperSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots are reserved, because nothing in this layout is tracked for
        // changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.back = (android.widget.ImageView) bindings[1];
        // back and search have their binding tags cleared once they have been found.
        this.back.setTag(null);
        this.search = (android.widget.TextView) bindings[2];
        this.search.setTag(null);
        this.edt = (android.widget.EditText) bindings[3];
        this.hotLayout = (android.widget.LinearLayout) bindings[4];
        this.hotFlow = (cn.velbelor.app.widgets.flowtaglayout.TagFlowLayout) bindings[5];
        this.resultContent = (android.widget.FrameLayout) bindings[6];
        setRootTag(root);
        // Bit 0x2 means a full refresh, and the first pass then wires both listeners.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 2 is the ctrl variable id here; any other id returns false.
        if (2 == variableId) {
            setCtrl((SuperSearchCtrl) variable);
            return true;
        }
        return false;
    }

    public void setCtrl(@Nullable SuperSearchCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask, so the next pass rewires both listeners to the new
            // controller.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public SuperSearchCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this binding never claims a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a setCtrl that happens during the pass from
            // being lost, because it sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        SuperSearchCtrl ctrl = mCtrl;
        OnClickListenerImpl ctrlBack = null;
        OnClickListenerImpl1 ctrlToSearch = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null ctrl both locals stay null, so the setOnClickListener calls below remove
            // the listeners.
            if (ctrl != null) {
                // read ctrl::back, ctrl::toSearch
                ctrlBack = (mCtrlBackAndroidViewViewOnClickListener == null ? (mCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlBackAndroidViewViewOnClickListener).setValue(ctrl);
                // Like the back listener, this object is created once per binding and afterwards
                // only has its controller replaced. setValue returns the object itself, or null
                // when ctrl is null.
                ctrlToSearch = (mCtrlToSearchAndroidViewViewOnClickListener == null ? (mCtrlToSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlToSearchAndroidViewViewOnClickListener).setValue(ctrl);
            }
            // These calls are made on every run of this branch, so a cleared controller also
            // clears the listener.
            this.back.setOnClickListener(ctrlBack);
            this.search.setOnClickListener(ctrlToSearch);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the controller whose back method is called when the back image is clicked;
         * setValue replaces it on each pass.
         */
        private SuperSearchCtrl value;
        public OnClickListenerImpl setValue(SuperSearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * Follows the same pattern, forwarding clicks on the search text to toSearch.
         */
        private SuperSearchCtrl value;
        public OnClickListenerImpl1 setValue(SuperSearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSearch(arg0);
        }
    }

    @NonNull
    public static ActivitySuperSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivitySuperSearchBinding>inflate(inflater, R.layout.activity_super_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuperSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag. Any other view throws, and the message includes the
        // tag that view has.
        if (!"layout/activity_super_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuperSearchBinding(bindingComponent, view);
    }
}
