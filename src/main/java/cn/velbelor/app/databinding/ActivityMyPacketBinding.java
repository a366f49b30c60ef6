/*
 * Binds the my-packet screen's layout. The root LinearLayout is slot 0, the top bar include is
 * slot 1, and six views with ids fill slots 2 to 7, among them a SmartRefreshLayout, a
 * RecyclerView and a no-data panel. One variable is accepted, a MyPacketCtrl under id 4, but no
 * expression reads it, so executeBindings only forwards to the top bar. Invalidation, the
 * lifecycle owner and the pending check are all passed through to the include as well.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;

public class ActivityMyPacketBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Only the root holds an include: top_bar_black goes into slot 1 and is inflated from
        // R.layout.top_bar_black.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {R.layout.top_bar_black});
        // Slots 2 to 7 for the views with ids; the constructor reads them back at these indexes,
        // for example packet_rec at 3, which is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.packet_rec, 3);
        sViewsWithIds.put(R.id.no_data_layout, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.text11, 6);
        sViewsWithIds.put(R.id.text1, 7);
    }
    @NonNull
    public final android.widget.ImageView img;
    @Nullable
    public final cn.velbelor.app.databinding.TopBarBlackBinding include;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout noDataLayout;
    @NonNull
    public final RecyclerView packetRec;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text11;
    /**
     * Controller set through setVariable or setViewCtrl and returned by getViewCtrl; nothing else
     * here reads it.
     */
    @Nullable
    private cn.velbelor.app.activity.ViewCtrl.MyPacketCtrl mViewCtrl;

    public ActivityMyPacketBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, local field id 0, reserved for the top bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.img = (android.widget.ImageView) bindings[5];
        this.include = (cn.velbelor.app.databinding.TopBarBlackBinding) bindings[1];
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on this same view fails its tag check.
        this.mboundView0.setTag(null);
        this.noDataLayout = (android.widget.RelativeLayout) bindings[4];
        this.packetRec = (RecyclerView) bindings[3];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.text1 = (android.widget.TextView) bindings[7];
        this.text11 = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit in this binding's flag mapping; assigning it
                // replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 4; any other id reports false, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 4 is the id of the "viewCtrl" variable
        if (4 == variableId) {
            setViewCtrl((cn.velbelor.app.activity.ViewCtrl.MyPacketCtrl) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty flag and requests no rebind, since no view
     * expression here reads it.
     */
    public void setViewCtrl(@Nullable cn.velbelor.app.activity.ViewCtrl.MyPacketCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
    }
    @Nullable
    public cn.velbelor.app.activity.ViewCtrl.MyPacketCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the top bar slot; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((cn.velbelor.app.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 and returns true for an all-properties change so that a rebind follows; other field
     * ids are ignored.
     */
    private boolean onChangeInclude(cn.velbelor.app.databinding.TopBarBlackBinding Include, int fieldId) {
        // field id 0 means "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work left is the top bar's.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityMyPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyPacketBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_packet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_my_packet, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyPacketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without exactly the tag layout/activity_my_packet_0 throws RuntimeException,
        // including a null tag and a root already bound.
        if (!"layout/activity_my_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyPacketBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 2 (0x4L): null
    flag mapping end*/
}
