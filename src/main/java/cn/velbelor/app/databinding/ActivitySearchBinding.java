/*
 * Binds the activity_search layout to a SearchCtrl controller. The constructor pulls views out of
 * the inflated tree with mapBindings, and the static inflate and bind factories check the root tag
 * before building it. setCtrl and changes to the controller's observable isGone field only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits
 * under the lock. It points three cached click listeners at the controller's empty, toSearch and
 * delete methods, and it shows or hides the delete icon from isGone. Every state change must mark
 * mDirtyFlags before requesting a rebind, or the next pass skips that work.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import cn.velbelor.app.activity.ViewCtrl.SearchCtrl;
import cn.velbelor.app.widgets.flowtaglayout.TagFlowLayout;

public class ActivitySearchBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views reached only by id (slots 4–34).
        // Slots 0–3 are the root and the views that carry binding expressions, which are found
        // through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.tablayout, 6);
        sViewsWithIds.put(R.id.tab_layout1, 7);
        sViewsWithIds.put(R.id.tab1, 8);
        sViewsWithIds.put(R.id.lin1, 9);
        sViewsWithIds.put(R.id.tab_layout2, 10);
        sViewsWithIds.put(R.id.tab2, 11);
        sViewsWithIds.put(R.id.lin2, 12);
        sViewsWithIds.put(R.id.tab_layout3, 13);
        sViewsWithIds.put(R.id.tab3, 14);
        sViewsWithIds.put(R.id.lin3, 15);
        sViewsWithIds.put(R.id.tab_layout4, 16);
        sViewsWithIds.put(R.id.tab4, 17);
        sViewsWithIds.put(R.id.lin4, 18);
        sViewsWithIds.put(R.id.relayout, 19);
        sViewsWithIds.put(R.id.back, 20);
        sViewsWithIds.put(R.id.layout_edt, 21);
        sViewsWithIds.put(R.id.edt, 22);
        sViewsWithIds.put(R.id.search_rec, 23);
        sViewsWithIds.put(R.id.line1, 24);
        sViewsWithIds.put(R.id.key_layout1, 25);
        sViewsWithIds.put(R.id.key, 26);
        sViewsWithIds.put(R.id.key1, 27);
        sViewsWithIds.put(R.id.key_layout2, 28);
        sViewsWithIds.put(R.id.key2, 29);
        sViewsWithIds.put(R.id.key3, 30);
        sViewsWithIds.put(R.id.id_flowlayout2, 31);
        sViewsWithIds.put(R.id.layout2, 32);
        sViewsWithIds.put(R.id.text, 33);
        sViewsWithIds.put(R.id.id_flowlayout, 34);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView cancle;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final EditText edt;
    @NonNull
    public final TagFlowLayout idFlowlayout;
    @NonNull
    public final TagFlowLayout idFlowlayout2;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView key;
    @NonNull
    public final TextView key1;
    @NonNull
    public final TextView key2;
    @NonNull
    public final TextView key3;
    @NonNull
    public final LinearLayout keyLayout1;
    @NonNull
    public final LinearLayout keyLayout2;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final LinearLayout layoutEdt;
    @NonNull
    public final View lin1;
    @NonNull
    public final View lin2;
    @NonNull
    public final View lin3;
    @NonNull
    public final View lin4;
    @NonNull
    public final View line1;
    // variables
    @Nullable
    private SearchCtrl mCtrl;
    /**
     * Bit 0x1 means ctrl.isGone changed, 0x2 means the controller was replaced, and 0x4 means a
     * full refresh. The -1L start value is replaced by invalidateAll in the constructor. Bits 0x8
     * and 0x10 only ever appear in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Listener instances are cached here and reused across passes, so a rebind repoints them at
     * the current controller instead of allocating new ones.
     */
    private OnClickListenerImpl mCtrlEmptyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlToSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlDeleteAndroidViewViewOnClickListener;
    @NonNull
    public final RelativeLayout relayout;
    @NonNull
    public final RecyclerView searchRec;
    @NonNull
    public final TextView tab1;
    @NonNull
    public final TextView tab2;
    @NonNull
    public final TextView tab3;
    @NonNull
    public final TextView tab4;
    @NonNull
    public final LinearLayout tabLayout1;
    @NonNull
    public final LinearLayout tabLayout2;
    @NonNull
    public final LinearLayout tabLayout3;
    @NonNull
    public final LinearLayout tabLayout4;
    @NonNull
    public final LinearLayout tablayout;
    @NonNull
    public final TextView text;
    @NonNull
    public final ImageView text1;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable registrations this binding keeps; it matches the
        // single slot 0 used for ctrl.isGone in executeBindings.
        super(bindingComponent, root, 1);
        // 35 is the total slot count, slots 0–3 from tags plus slots 4–34 from sViewsWithIds, so
        // each constructor index below must stay under 35.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[20];
        this.cancle = (TextView) bindings[2];
        // Only the tagged views (slots 0–3) have their binding tag cleared, which frees their view
        // tag once they have been found.
        this.cancle.setTag(null);
        this.delete = (ImageView) bindings[1];
        this.delete.setTag(null);
        this.edt = (EditText) bindings[22];
        this.idFlowlayout = (TagFlowLayout) bindings[34];
        this.idFlowlayout2 = (TagFlowLayout) bindings[31];
        this.img = (ImageView) bindings[5];
        this.key = (TextView) bindings[26];
        this.key1 = (TextView) bindings[27];
        this.key2 = (TextView) bindings[29];
        this.key3 = (TextView) bindings[30];
        this.keyLayout1 = (LinearLayout) bindings[25];
        this.keyLayout2 = (LinearLayout) bindings[28];
        this.layout1 = (RelativeLayout) bindings[4];
        this.layout2 = (RelativeLayout) bindings[32];
        this.layoutEdt = (LinearLayout) bindings[21];
        this.lin1 = (View) bindings[9];
        this.lin2 = (View) bindings[12];
        this.lin3 = (View) bindings[15];
        this.lin4 = (View) bindings[18];
        this.line1 = (View) bindings[24];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relayout = (RelativeLayout) bindings[19];
        this.searchRec = (RecyclerView) bindings[23];
        this.tab1 = (TextView) bindings[8];
        this.tab2 = (TextView) bindings[11];
        this.tab3 = (TextView) bindings[14];
        this.tab4 = (TextView) bindings[17];
        this.tabLayout1 = (LinearLayout) bindings[7];
        this.tabLayout2 = (LinearLayout) bindings[10];
        this.tabLayout3 = (LinearLayout) bindings[13];
        this.tabLayout4 = (LinearLayout) bindings[16];
        this.tablayout = (LinearLayout) bindings[6];
        this.text = (TextView) bindings[33];
        this.text1 = (ImageView) bindings[3];
        this.text1.setTag(null);
        // Stores this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass attaches listeners and sets the delete
        // icon's visibility even before any controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x4 already passes both the 0x6 and
                // 0x7 checks in executeBindings and so covers every other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 (the controller) is accepted; any other id leaves state untouched and
        // returns false.
        if (2 == variableId) {
            setCtrl((SearchCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCtrl(@Nullable SearchCtrl Ctrl) {
        // A null controller is allowed. On the next pass all three click listeners become null,
        // and the delete icon becomes GONE because safeUnbox(null) is false.
        this.mCtrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's property 2 before the rebind is scheduled, so
        // listeners on the binding see the new controller at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public SearchCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered with updateRegistration(0, ctrl.isGone); no
        // other slot exists, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlIsGone((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlIsGone(ObservableField<Boolean> CtrlIsGone, int fieldId) {
        // ObservableField.set reports field id 0. Returning true tells the base class to schedule
        // a rebind, and bit 0x1 makes that pass refresh visibility but not the listeners.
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
        synchronized(this) {
            // Copies the bits and clears them in one locked step, so a setCtrl that arrives during
            // the pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ctrlIsGoneViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<Boolean> ctrlIsGone = null;
        OnClickListenerImpl1 ctrlToSearchAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ctrlDeleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl ctrlEmptyAndroidViewViewOnClickListener = null;
        // Reads mCtrl once so the listeners and the visibility both come from the same controller
        // even if setCtrl runs meanwhile.
        cn.velbelor.app.activity.ViewCtrl.SearchCtrl ctrl = mCtrl;
        java.lang.Boolean ctrlIsGoneGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The listeners depend only on the controller, so they are redone only for bit 0x2 or
            // 0x4. A change that sets only 0x1 (isGone) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {
                // With a non-null controller, each cached listener is created on first use and
                // then repointed by setValue. With a null controller all three locals stay null.
                if (ctrl != null) {
                    // read ctrl::empty
                    ctrlEmptyAndroidViewViewOnClickListener = (((mCtrlEmptyAndroidViewViewOnClickListener == null) ? (mCtrlEmptyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlEmptyAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::toSearch
                    ctrlToSearchAndroidViewViewOnClickListener = (((mCtrlToSearchAndroidViewViewOnClickListener == null) ? (mCtrlToSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlToSearchAndroidViewViewOnClickListener).setValue(ctrl));
                    // read ctrl::delete
                    ctrlDeleteAndroidViewViewOnClickListener = (((mCtrlDeleteAndroidViewViewOnClickListener == null) ? (mCtrlDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlDeleteAndroidViewViewOnClickListener).setValue(ctrl));
                }
            }

                if (ctrl != null) {
                    // read CtrlIsGone
                    ctrlIsGone = ctrl.isGone;
                }
                // Moves the observation to the current controller's isGone field. With null, it
                // drops the old registration so a replaced controller's field no longer triggers
                // rebinds.
                updateRegistration(0, ctrlIsGone);


                if (ctrlIsGone != null) {
                    // read CtrlIsGone.get()
                    ctrlIsGoneGet = ctrlIsGone.get();
                }


                // read safeUnbox(CtrlIsGone.get())
                if ((dirtyFlags & 0x7L) != 0) {
                    // A null field or a null value unboxes to false. So true gives View.VISIBLE
                    // for the delete icon, and false or null gives View.GONE. The 0x10 and 0x8
                    // bits only record the branch in the local copy.
                    if (safeUnbox(ctrlIsGoneGet)) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read safeUnbox(CtrlIsGone.get()) ? View.VISIBLE : View.GONE
                ctrlIsGoneViewVISIBLEViewGONE = safeUnbox(ctrlIsGoneGet) ? View.VISIBLE : View.GONE;
        }
        // When the controller is null, these calls pass null and clear the click handling left
        // over from a previous controller.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cancle.setOnClickListener(ctrlToSearchAndroidViewViewOnClickListener);
            this.delete.setOnClickListener(ctrlDeleteAndroidViewViewOnClickListener);
            this.text1.setOnClickListener(ctrlEmptyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is set for any of bits 0x1–0x4, so a change to isGone alone still updates
            // the icon.
            this.delete.setVisibility(ctrlIsGoneViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SearchCtrl value;
        /**
         * Returns null for a null controller so the caller hands setOnClickListener null instead
         * of a listener with nothing to call. executeBindings calls it only with a non-null
         * controller.
         */
        public OnClickListenerImpl setValue(SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this instance reaches a view only after setValue was
            // given a non-null controller.
            this.value.empty(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SearchCtrl value;
        /**
         * Same pattern, but forwards clicks on cancle to the controller's toSearch.
         */
        public OnClickListenerImpl1 setValue(SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSearch(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SearchCtrl value;
        /**
         * Same pattern, but forwards clicks on delete to the controller's delete.
         */
        public OnClickListenerImpl2 setValue(SearchCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0); 
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_search, optionally attaching it to root, and returns
        // the binding for its root.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root-tag check still applies.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_search layout tag. Any other tag, including null,
        // throws a RuntimeException rather than binding views at the wrong slots.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Ctrl.isGone
        flag 1 (0x2L): Ctrl
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(Ctrl.isGone.get()) is false
        flag 4 (0x10L): safeUnbox(Ctrl.isGone.get()) is true
    flag mapping end*/
}
