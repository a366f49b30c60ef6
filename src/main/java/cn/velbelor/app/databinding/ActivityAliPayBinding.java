/*
 * Binds the views of the activity_ali_pay layout to fields and keeps six click handlers and the
 * visibility of three delete icons in step with an AliPayCtrl. Changes come in through setCtrl or
 * through the ctrl's three ObservableField<Boolean> values isGone1 to isGone3. Each change sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and reapplies only the view properties whose bits are set. The included top bar
 * has its own binding, and this binding forwards invalidation, pending checks, the lifecycle owner
 * and execution to it.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.AliPayCtrl;
import cn.velbelor.app.widgets.TimeButton1;

/**
 * Instances come from the static inflate and bind methods, which check the root view's tag before
 * constructing, or from a caller holding a DataBindingComponent and a matching root.
 */
public class ActivityAliPayBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 26 view slots in all; slot 0, the root, includes top_bar_black, whose
        // binding lands in slot 7 of the bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0,
                new String[]{"top_bar_black"},
                new int[]{7},
                new int[]{R.layout.top_bar_black});
        // Maps layout ids to their slot in the bindings array for slots 8 through 25; slots 0 to 6
        // are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 8);
        sViewsWithIds.put(R.id.layout4, 9);
        sViewsWithIds.put(R.id.text2, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.layout3, 13);
        sViewsWithIds.put(R.id.text1, 14);
        sViewsWithIds.put(R.id.account, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.layout5, 17);
        sViewsWithIds.put(R.id.text3, 18);
        sViewsWithIds.put(R.id.phone, 19);
        sViewsWithIds.put(R.id.line3, 20);
        sViewsWithIds.put(R.id.layout6, 21);
        sViewsWithIds.put(R.id.text6, 22);
        sViewsWithIds.put(R.id.code, 23);
        sViewsWithIds.put(R.id.text4, 24);
        sViewsWithIds.put(R.id.text5, 25);
    }

    @NonNull
    public final EditText account;
    @NonNull
    public final Button btn;
    @NonNull
    public final EditText code;
    @NonNull
    public final ImageView delete1;
    @NonNull
    public final ImageView delete2;
    @NonNull
    public final ImageView delete3;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RelativeLayout layout4;
    @NonNull
    public final RelativeLayout layout5;
    @NonNull
    public final RelativeLayout layout6;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TimeButton1 timeButton;
    /**
     * These listener objects are created lazily in executeBindings and then reused on every later
     * pass, with only their held AliPayCtrl swapped through setValue.
     */
    private OnClickListenerImpl mCtrlDelete2AndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlDelete3AndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCtrlAliPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlConversationAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCtrlDelete1AndroidViewViewOnClickListener;
    /**
     * When mCtrl is null, executeBindings hands null listeners to all six clickable views and
     * treats every isGone value as false.
     */
    @Nullable
    private AliPayCtrl mCtrl;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The bit meanings are listed in the flag mapping block near the end of the class; the
     * constructor's invalidateAll overwrites this starting value.
     */
    private long mDirtyFlags = -1L;

    public ActivityAliPayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots used with updateRegistration and onFieldChange:
        // 0 to 2 for isGone1 to isGone3, and 3 for the included binding.
        super(bindingComponent, root, 4);
        // mapBindings walks the inflated tree and fills a 26-entry array, using sIncludes and
        // sViewsWithIds to place each view or nested binding in its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.account = (EditText) bindings[15];
        this.btn = (Button) bindings[6];
        this.btn.setTag(null);
        this.code = (EditText) bindings[23];
        this.delete1 = (ImageView) bindings[2];
        this.delete1.setTag(null);
        this.delete2 = (ImageView) bindings[1];
        this.delete2.setTag(null);
        this.delete3 = (ImageView) bindings[3];
        this.delete3.setTag(null);
        this.include = (TopBarBlackBinding) bindings[7];
        // Registering the include lets its changes reach onFieldChange as local field 3, which
        // sets bit 0x8.
        setContainedBinding(this.include);
        this.layout1 = (RelativeLayout) bindings[8];
        this.layout3 = (RelativeLayout) bindings[13];
        this.layout4 = (RelativeLayout) bindings[9];
        this.layout5 = (RelativeLayout) bindings[17];
        this.layout6 = (RelativeLayout) bindings[21];
        this.line1 = (View) bindings[12];
        this.line2 = (View) bindings[16];
        this.line3 = (View) bindings[20];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (EditText) bindings[11];
        this.phone = (EditText) bindings[19];
        this.text = (TextView) bindings[5];
        this.text.setTag(null);
        this.text1 = (TextView) bindings[14];
        this.text2 = (TextView) bindings[10];
        this.text3 = (TextView) bindings[18];
        this.text4 = (TextView) bindings[24];
        this.text5 = (TextView) bindings[25];
        this.text6 = (TextView) bindings[22];
        this.timeButton = (TimeButton1) bindings[4];
        this.timeButton.setTag(null);
        // Stores this binding on the root so the library can look it up from the view.
        setRootTag(root);
        // Forces a first full pass so the listeners and visibilities are applied even before any
        // ctrl is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of every mask tested in executeBindings (0x37, 0x30, 0x31, 0x32,
            // 0x34). For example, 0x20 & 0x31 = 0x20, which is non-zero, so every block reruns.
            mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work counts both this binding's bits and any work still queued in the
            // included binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 2, which lets the caller tell that this layout has
        // no such variable.
        boolean variableSet = true;
        // 2: id of the "ctrl" variable
        if (2 == variableId) {
            setCtrl((AliPayCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCtrl(@Nullable AliPayCtrl Ctrl) {
        // The field is written before the flag is raised, so the pass that reads mCtrl sees the
        // new value. Bit 0x10 falls in masks 0x30, 0x31, 0x32 and 0x34, so setting a ctrl rewires
        // all listeners and re-reads all three isGone fields.
        this.mCtrl = Ctrl;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 2 is the same variable id checked in setVariable, so observers of this binding learn
        // that ctrl changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AliPayCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so both bindings follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or given to the include; any other
        // slot is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCtrlIsGone1((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeCtrlIsGone2((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeCtrlIsGone3((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeInclude((TopBarBlackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCtrlIsGone1(android.databinding.ObservableField<Boolean> CtrlIsGone1, int fieldId) {
        // Only fieldId 0 marks the whole field as changed and returns true; any other property id
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCtrlIsGone2(android.databinding.ObservableField<Boolean> CtrlIsGone2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCtrlIsGone3(android.databinding.ObservableField<Boolean> CtrlIsGone3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(TopBarBlackBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that lands during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean CtrlIsGone1Get = false;
        int CtrlIsGone1ViewVISIBLEViewGONE = 0;
        int ctrlIsGone2ViewVISIBLEViewGONE = 0;
        int CtrlIsGone3ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> CtrlIsGone1 = null;
        AliPayCtrl Ctrl = mCtrl;
        android.databinding.ObservableField<java.lang.Boolean> CtrlIsGone3 = null;
        android.databinding.ObservableField<java.lang.Boolean> ctrlIsGone2 = null;
        java.lang.Boolean CtrlIsGone3Get = false;
        OnClickListenerImpl CtrlDelete2AndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 CtrlGetCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 CtrlDelete3AndroidViewViewOnClickListener = null;
        java.lang.Boolean ctrlIsGone2Get = false;
        OnClickListenerImpl3 CtrlAliPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 CtrlConversationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 CtrlDelete1AndroidViewViewOnClickListener = null;

        // Bits 0x37 cover every input, but the listeners are built only when the ctrl bit or the
        // full-invalidation bit is set and a ctrl exists. When the ctrl is null, the six locals
        // stay null and the views' click handlers are cleared.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x30L) != 0 && Ctrl != null) {
                // read Ctrl::delete2(android.view.View)
                if (mCtrlDelete2AndroidViewViewOnClickListener == null) {
                    // Each listener is created once, and setValue then points it at the current
                    // Ctrl, returning the same object while Ctrl is non-null.
                    mCtrlDelete2AndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                CtrlDelete2AndroidViewViewOnClickListener = mCtrlDelete2AndroidViewViewOnClickListener.setValue(Ctrl);
                // read Ctrl::getCode(android.view.View)
                if (mCtrlGetCodeAndroidViewViewOnClickListener == null) {
                    mCtrlGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                CtrlGetCodeAndroidViewViewOnClickListener = mCtrlGetCodeAndroidViewViewOnClickListener.setValue(Ctrl);
                // read Ctrl::delete3(android.view.View)
                if (mCtrlDelete3AndroidViewViewOnClickListener == null) {
                    mCtrlDelete3AndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                CtrlDelete3AndroidViewViewOnClickListener = mCtrlDelete3AndroidViewViewOnClickListener.setValue(Ctrl);
                // read Ctrl::aliPay(android.view.View)
                if (mCtrlAliPayAndroidViewViewOnClickListener == null) {
                    mCtrlAliPayAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                CtrlAliPayAndroidViewViewOnClickListener = mCtrlAliPayAndroidViewViewOnClickListener.setValue(Ctrl);
                // read Ctrl::conversation(android.view.View)
                if (mCtrlConversationAndroidViewViewOnClickListener == null) {
                    mCtrlConversationAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                CtrlConversationAndroidViewViewOnClickListener = mCtrlConversationAndroidViewViewOnClickListener.setValue(Ctrl);
                // read Ctrl::delete1(android.view.View)
                if (mCtrlDelete1AndroidViewViewOnClickListener == null) {
                    mCtrlDelete1AndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                CtrlDelete1AndroidViewViewOnClickListener = mCtrlDelete1AndroidViewViewOnClickListener.setValue(Ctrl);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {


            if (Ctrl != null) {
                // read Ctrl.isGone1
                CtrlIsGone1 = Ctrl.isGone1;
            }
            // Moves observable slot 0 onto the ctrl's current isGone1, so the binding tracks a
            // field that was replaced or that came with a new ctrl. Passing null stops watching
            // the old one.
            updateRegistration(0, CtrlIsGone1);


            if (CtrlIsGone1 != null) {
                // read Ctrl.isGone1.get()
                CtrlIsGone1Get = CtrlIsGone1.get();
            }

            // safeUnbox turns a null Boolean into false, so a missing ctrl, field or value hides
            // delete1 (GONE), and only true shows it (VISIBLE).
            boolean isGone1Get = ViewDataBinding.safeUnbox(CtrlIsGone1Get);
            if ((dirtyFlags & 0x31L) != 0) {
                if (isGone1Get) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read safeUnbox(Ctrl.isGone1.get()) ? View.VISIBLE : View.GONE
            CtrlIsGone1ViewVISIBLEViewGONE = (isGone1Get) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {


            if (Ctrl != null) {
                // read Ctrl.isGone2
                ctrlIsGone2 = Ctrl.isGone2;
            }
            // Slot 1 watches isGone2 the same way slot 0 watches isGone1.
            updateRegistration(1, ctrlIsGone2);


            if (ctrlIsGone2 != null) {
                // read Ctrl.isGone2.get()
                ctrlIsGone2Get = ctrlIsGone2.get();
            }

            boolean isGone2Get = false;
            // With a null ctrl, ctrlIsGone2Get keeps its initial false, so delete2 becomes GONE.
            isGone2Get = ViewDataBinding.safeUnbox(ctrlIsGone2Get);
            if ((dirtyFlags & 0x32L) != 0) {
                if (isGone2Get) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read safeUnbox(Ctrl.isGone2.get()) ? View.VISIBLE : View.GONE
            ctrlIsGone2ViewVISIBLEViewGONE = (isGone2Get) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {


            if (Ctrl != null) {
                // read Ctrl.isGone3
                CtrlIsGone3 = Ctrl.isGone3;
            }
            // Slot 2 watches isGone3, and a change to it reaches onChangeCtrlIsGone3 and sets bit
            // 0x4.
            updateRegistration(2, CtrlIsGone3);


            if (CtrlIsGone3 != null) {
                // read Ctrl.isGone3.get()
                CtrlIsGone3Get = CtrlIsGone3.get();
            }

            // The mapping is the same as for the other two icons: true gives VISIBLE, and false or
            // null gives GONE.
            boolean isGone3Get = ViewDataBinding.safeUnbox(CtrlIsGone3Get);
            if ((dirtyFlags & 0x34L) != 0) {
                if (isGone3Get) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read safeUnbox(Ctrl.isGone3.get()) ? View.VISIBLE : View.GONE
            CtrlIsGone3ViewVISIBLEViewGONE = (isGone3Get) ? (View.VISIBLE) : (View.GONE);
        }
        // A change to only an observable field skips this block. For example, dirty bits 0x1 give
        // 0x1 & 0x30 = 0, so listeners stay as they are, while 0x1 & 0x31 is non-zero and only
        // delete1's visibility is reapplied.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btn.setOnClickListener(CtrlAliPayAndroidViewViewOnClickListener);
            this.delete1.setOnClickListener(CtrlDelete1AndroidViewViewOnClickListener);
            this.delete2.setOnClickListener(CtrlDelete2AndroidViewViewOnClickListener);
            this.delete3.setOnClickListener(CtrlDelete3AndroidViewViewOnClickListener);
            this.text.setOnClickListener(CtrlConversationAndroidViewViewOnClickListener);
            // timeButton gets the getCode handler and text gets the conversation handler, while
            // btn, set above, triggers aliPay.
            this.timeButton.setOnClickListener(CtrlGetCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // This uses the value computed in the 0x31 block above, which runs under the same
            // mask, so it is never a stale default.
            this.delete1.setVisibility(CtrlIsGone1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.delete2.setVisibility(ctrlIsGone2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.delete3.setVisibility(CtrlIsGone3ViewVISIBLEViewGONE);
        }
        // The included binding runs its own pending work at the end of every pass, whatever this
        // binding's bits were.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityAliPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; the four-argument overload does the real inflation
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAliPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAliPayBinding) DataBindingUtil.<ActivityAliPayBinding>inflate(inflater, R.layout.activity_ali_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAliPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAliPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies to this
        // path too.
        return bind(inflater.inflate(R.layout.activity_ali_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAliPayBinding bind(@NonNull View view) {
        // Delegates with the default component to the overload that checks the tag.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAliPayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's tag, including a null tag, ends in a
        // RuntimeException instead of a binding.
        if (!"layout/activity_ali_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAliPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ctrl.isGone1
        flag 1 (0x2L): ctrl.isGone2
        flag 2 (0x4L): ctrl.isGone3
        flag 3 (0x8L): include
        flag 4 (0x10L): ctrl
        flag 5 (0x20L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the ctrl that receives clicks. setValue returns null for a null ctrl, so a
         * listener with no target is never handed to a view.
         */
        private AliPayCtrl value;

        public OnClickListenerImpl setValue(AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // value is non-null here because executeBindings only attaches this listener after
            // setValue returned it for a non-null ctrl.
            value.delete2(view);
        }
    }

    /**
     * Routes clicks on timeButton to the ctrl's getCode, with the same null-returning setValue
     * rule.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private AliPayCtrl value;

        public OnClickListenerImpl1 setValue(AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.getCode(view);
        }
    }

    /**
     * Routes clicks on delete3 to the ctrl's delete3.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private AliPayCtrl value;

        public OnClickListenerImpl2 setValue(AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.delete3(view);
        }
    }

    /**
     * Routes clicks on btn to the ctrl's aliPay.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private AliPayCtrl value;

        public OnClickListenerImpl3 setValue(AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.aliPay(view);
        }
    }

    /**
     * Routes clicks on text to the ctrl's conversation.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private AliPayCtrl value;

        public OnClickListenerImpl4 setValue(AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.conversation(view);
        }
    }

    /**
     * Routes clicks on delete1 to the ctrl's delete1. Like the others, it is reused across passes
     * and only rebound through setValue.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private AliPayCtrl value;

        public OnClickListenerImpl5 setValue(AliPayCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.delete1(view);
        }
    }
}
