/*
 * Binds home_f_layout, mapping the coordinator root, app bar, list, loading text and top image
 * into fields, and turns a click on top into a call to the controller's scrollToTop. One click
 * callback is built in the constructor and attached to top only on a full rebind. The click path
 * reads mViewCtrl at click time, so replacing the controller needs no re-attach. setViewCtrl still
 * raises its own dirty bit and requests a rebind, but executeBindings acts only on the full-rebind
 * bit.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.home.NewHomeFCtrl;

/**
 * Binding for home_f_layout with the variable viewCtrl (id 4): top calls viewCtrl.scrollToTop.
 */
public class HomeFLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are the views with ids and slot 0 is the root; slot 1, the top image, has
        // no entry here.
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.life_rec, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    public final TextView loading;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final ImageView top;
    @Nullable
    private NewHomeFCtrl mViewCtrl;
    @Nullable
    private final View.OnClickListener mCallback1;
    // 0x1 viewCtrl, 0x2 全部
    private long mDirtyFlags = -1L;

    public HomeFLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed slots; nothing in the layout is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.lifeRec = (RecyclerView) bindings[3];
        this.loading = (TextView) bindings[4];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top = (ImageView) bindings[1];
        // The top image's marker tag is cleared too, since it is a bound view.
        this.top.setTag(null);
        setRootTag(root);
        // Source id 1 marks this callback, which forwards clicks to _internalCallbackOnClick; it
        // is built before invalidateAll so the first bind has a listener to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and the only one executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the lock so a concurrent rebind cannot be half seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 == variableId) {
            setViewCtrl((NewHomeFCtrl) variable);
            return true;
        }
        // Other ids return false, so the caller knows the variable is not handled here.
        return false;
    }

    public void setViewCtrl(@Nullable NewHomeFCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Records bit 0x1 and requests a rebind; since executeBindings checks only 0x2, that
            // pass just clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 4, the viewCtrl variable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public NewHomeFCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags together, so a change made during binding schedules its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener; because the callback looks up viewCtrl on each
        // click, a new controller takes effect without reattaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.top.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field once so the null check and the call use the same controller; with no
        // controller the click does nothing.
        NewHomeFCtrl viewCtrl = mViewCtrl;
        if (viewCtrl != null) {
            viewCtrl.scrollToTop(callbackArg_0);
        }
    }

    @NonNull
    public static HomeFLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's marker tag.
        if (!"layout/home_f_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFLayoutBinding(bindingComponent, view);
    }
}
