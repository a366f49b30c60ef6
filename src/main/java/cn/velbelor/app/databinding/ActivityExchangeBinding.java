/*
 * Binds the exchange screen's layout, a code entry field and a submit view under an included black
 * top bar, and routes submit clicks to an ExchangeCtrl. Setting the controller stores it and sets
 * a dirty bit. executeBindings takes and clears the bits under the lock. When the controller or
 * full-rebind bit is set, it installs a reused listener on submit, or clears it if the controller
 * is null. The top bar is a child binding that shares invalidation, lifecycle owner and rebinding
 * with this one.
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

public class ActivityExchangeBinding extends ViewDataBinding {

    private static  final ViewDataBinding.IncludedLayouts sIncludes;
    private static  final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the tagged submit view, 2 is the include, and 3 to 9 are
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {2},
            new int[] {R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.relayout, 4);
        sViewsWithIds.put(R.id.et_conversion_code, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.instructions, 9);
    }
    // views
    @NonNull
    public final android.widget.EditText etConversionCode;
    @NonNull
    public final android.widget.ImageView image;
    @Nullable
    public final cn.velbelor.app.databinding.TopBarBlackBinding include;
    @NonNull
    public final android.widget.TextView instructions;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.ImageView line;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout relayout;
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private cn.velbelor.app.activity.ViewCtrl.ExchangeCtrl mCtrl;
    // listeners
    private OnClickListenerImpl mCtrlExchangeAndroidViewViewOnClickListener;

    public ActivityExchangeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the one observed-field slot, held by the include and reported as localFieldId
        // 0.
        super(bindingComponent, root, 1);
        // The array follows the slot plan of the static tables; the size 10 must match
        // IncludedLayouts above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etConversionCode = (android.widget.EditText) bindings[5];
        this.image = (android.widget.ImageView) bindings[3];
        this.include = (cn.velbelor.app.databinding.TopBarBlackBinding) bindings[2];
        setContainedBinding(this.include);
        this.instructions = (android.widget.TextView) bindings[9];
        this.layout = (android.widget.LinearLayout) bindings[7];
        this.line = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relayout = (android.widget.RelativeLayout) bindings[4];
        this.submit = (android.widget.TextView) bindings[1];
        // submit is not in the id table, so it is reached through its lookup tag, which is cleared
        // once the field holds it.
        this.submit.setTag(null);
        this.view = (android.view.View) bindings[6];
        setRootTag(root);
        // Marks all flags dirty so the first pass sets submit's listener state even with no
        // controller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside the 0x6 mask, so the next pass
                // re-evaluates the listener.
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
        // Work pending in the top bar counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCtrl((cn.velbelor.app.activity.ViewCtrl.ExchangeCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null controller is allowed, and the next pass then removes submit's click handler.
     */
    public void setCtrl(@Nullable cn.velbelor.app.activity.ViewCtrl.ExchangeCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // ORs in 0x2, so a pending include bit is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id that setVariable accepts, then asks for a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public cn.velbelor.app.activity.ViewCtrl.ExchangeCtrl getCtrl() {
        return mCtrl;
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
            // Field id 0 sets the include bit 0x1. Because 0x1 & 0x6 is 0, an include-only change
            // leaves submit's listener untouched.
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
        // Snapshot and clear under the lock, so a setter called mid-pass sets new bits for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ctrl
        cn.velbelor.app.activity.ViewCtrl.ExchangeCtrl ctrl = mCtrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;
        // ctrl.exchange(view)
        OnClickListenerImpl ctrlExchangeAndroidViewViewOnClickListener = null;

        // After setCtrl the bits are 0x2, and 0x2 & 0x6 is 0x2, so the listener is rebuilt. With
        // only 0x1 set the result is 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            ctrlJavaLangObjectNull = (ctrl) != (null);
            if (ctrlJavaLangObjectNull) {
                // Created once and reused; later passes only swap the controller inside it.
                if (mCtrlExchangeAndroidViewViewOnClickListener == null) {
                    mCtrlExchangeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                ctrlExchangeAndroidViewViewOnClickListener = mCtrlExchangeAndroidViewViewOnClickListener.setValue( ctrl );
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null controller the local is still null here, which removes submit's click
            // handler.
            this.submit.setOnClickListener(ctrlExchangeAndroidViewViewOnClickListener);
        }
        // The top bar's pending bindings run after this binding's own.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityExchangeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_exchange, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_exchange, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_exchange passes. Any other tag, or none, throws
        // RuntimeException.
        if (!"layout/activity_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.velbelor.app.activity.ViewCtrl.ExchangeCtrl value;
        /**
         * Returns null for a null controller, so the result can go straight to setOnClickListener
         * to clear the handler.
         */
        public OnClickListenerImpl setValue(cn.velbelor.app.activity.ViewCtrl.ExchangeCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exchange(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): ctrl
        flag 2 (0x4L): null
    flag mapping end*/
}
