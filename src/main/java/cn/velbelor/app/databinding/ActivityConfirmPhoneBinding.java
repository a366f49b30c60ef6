/*
 * Binds the activity_confirm_phone layout. The static factories inflate a view or wrap an existing
 * one, and the constructor maps the view tree into fields. executeBindings connects the recharge
 * image's click to the ConfirmPhoneCtrl given through setViewCtrl. A dirty-flag word records what
 * changed: bit 1 for the included top bar, bit 2 for the controller and bit 4 for a full
 * invalidation. executeBindings reads and clears that word in one synchronized step. The included
 * TopBarBlackBinding is carried along on every invalidation, lifecycle change, pending check and
 * binding pass.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.ConfirmPhoneCtrl;

public class ActivityConfirmPhoneBinding extends ViewDataBinding {
    /**
     * Describes the single included top_bar_black layout, placed at binding slot 2 under the root
     * at slot 0. It is filled in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 3 to 10, so mapBindings can place views that have ids
     * but no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final View line;
    @NonNull
    public final ImageView line2;
    /**
     * Controller whose toRecharge handles clicks on rechargeView; when it is null, the next
     * binding pass leaves the image with no click listener.
     */
    @Nullable
    private ConfirmPhoneCtrl mViewCtrl;
    /**
     * Created the first time it is needed and reused on later passes; only the controller it
     * points at changes.
     */
    private ActivityConfirmPhoneBinding.OnClickListenerImpl mRechargeClickListener;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView rechargeView;
    @NonNull
    public final TextView money;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    /**
     * Bit 1 means the include changed, bit 2 means a controller was set and bit 4 means a full
     * invalidation; it is read and written only under this object's lock.
     */
    private long mDirtyFlags;

    @NonNull
    public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityConfirmPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_confirm_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_confirm_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConfirmPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's root tag is accepted; any other tag, null
        // included, throws instead of mapping a mismatched tree.
        if (!"layout/activity_confirm_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityConfirmPhoneBinding(bindingComponent, view);
        }
    }

    public ActivityConfirmPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; local field 0 is the included top bar,
        // routed through onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills an 11-slot array: slot 0 is the root, slot 1 the tagged recharge image, slot 2 the
        // included bar, and slots 3 to 10 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.include = (TopBarBlackBinding)bindings[2];
        this.setContainedBinding(this.include);
        this.layout1 = (RelativeLayout)bindings[4];
        this.layout2 = (LinearLayout)bindings[8];
        this.line = (View)bindings[7];
        this.line2 = (ImageView)bindings[6];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.rechargeView = (ImageView)bindings[1];
        this.rechargeView.setTag((Object)null);
        this.money = (TextView)bindings[9];
        this.phoneEt = (EditText)bindings[5];
        this.text = (TextView)bindings[3];
        this.text1 = (TextView)bindings[10];
        this.setRootTag(root);
        // Overwrites the -1 set above with 4, so the first executeBindings passes the 4 & 6 test
        // and installs the click listener.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so bits 1 and 2 set earlier are dropped; bit 4 alone
            // already passes the mask of 6 in executeBindings.
            this.mDirtyFlags = 4L;
        }

        // The included bar is invalidated too, so its views rebind together with this layout.
        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included bar counts as pending here, even when this binding's own
        // flags are 0.
        if (this.include.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id that setViewCtrl passes to
        // notifyPropertyChanged; any other id returns false to show it was ignored.
        if (4 == variableId) {
            this.setViewCtrl((ConfirmPhoneCtrl)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewCtrl(@Nullable ConfirmPhoneCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Sets bit 2 so the next executeBindings rebuilds the click listener; the view itself
            // is not touched until that pass.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ConfirmPhoneCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeInclude((TopBarBlackBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(TopBarBlackBinding include, int fieldId) {
        // Only field id 0 from the included bar sets bit 1; any other id returns false and marks
        // nothing dirty.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 1 lies outside the mask of 6, so an include change alone leaves the click
                // listener alone. With flags 1, 1 & 6 = 0, and only the bar's own bindings run
                // again.
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change made while binding sets
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ConfirmPhoneCtrl viewCtrl = this.mViewCtrl;
        ActivityConfirmPhoneBinding.OnClickListenerImpl viewCtrlToRechargeCgjAppActivityViewCtrlConfirmPhoneCtrlView = null;
        // The mask of 6 covers bit 2 (new controller) and bit 4 (full invalidation). With flags 4
        // and a controller present, 4 & 6 = 4, so the shared listener is pointed at the current
        // controller.
        if ((dirtyFlags & 6L) != 0L && viewCtrl != null) {
            if (this.mRechargeClickListener == null) {
                this.mRechargeClickListener = new ActivityConfirmPhoneBinding.OnClickListenerImpl();
            }

            viewCtrlToRechargeCgjAppActivityViewCtrlConfirmPhoneCtrlView = this.mRechargeClickListener.setValue(viewCtrl);
        }

        // This runs even when viewCtrl is null; the listener is then still null, so any listener
        // left from an earlier controller is removed.
        if ((dirtyFlags & 6L) != 0L) {
            this.rechargeView.setOnClickListener(viewCtrlToRechargeCgjAppActivityViewCtrlConfirmPhoneCtrlView);
        }

        // The included bar's bindings run on every pass, after this layout's own.
        executeBindingsOn(this.include);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{2}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.phone_et, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.layout2, 8);
        sViewsWithIds.put(R.id.money, 9);
        sViewsWithIds.put(R.id.text1, 10);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ConfirmPhoneCtrl value;

        public OnClickListenerImpl() {
        }

        /**
         * Returns null for a null controller so the caller installs no listener; otherwise it
         * returns this same instance.
         */
        public ActivityConfirmPhoneBinding.OnClickListenerImpl setValue(ConfirmPhoneCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.toRecharge(view);
        }
    }
}
