/*
 * Gives typed access to the 28 identified views of the activity_searh_list21 layout, plus its
 * root. Entry works as in ActivitySearhList1Binding: inflate or bind checks the root tag, then the
 * constructor has mapBindings fill a 29-slot array and copies each slot into a final field with
 * the matching cast. Four tab groups each expose a container, a text view and a line view. No
 * variables are bound, so the single dirty flag only tracks whether a rebind pass is still
 * pending.
 */
package cn.velbelor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.velbelor.app.R;

public class ActivitySearhList21Binding extends ViewDataBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Maps view ids to slots 1 to 28; each tab_layoutN group takes three slots in a row, container
     * then tab then lin, as with tab_layout2, tab2 and lin2 at 10, 11 and 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.left_tv, 2);
        sViewsWithIds.put(R.id.edt, 3);
        sViewsWithIds.put(R.id.delete_iv, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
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
        // The id tablayout at slot 19 is different from tab_layout at slot 6; their fields differ
        // only in letter case, tablayout and tabLayout.
        sViewsWithIds.put(R.id.tablayout, 19);
        sViewsWithIds.put(R.id.text1, 20);
        sViewsWithIds.put(R.id.layout2, 21);
        sViewsWithIds.put(R.id.text2, 22);
        sViewsWithIds.put(R.id.img2, 23);
        sViewsWithIds.put(R.id.text3, 24);
        sViewsWithIds.put(R.id.layout4, 25);
        sViewsWithIds.put(R.id.text4, 26);
        sViewsWithIds.put(R.id.img4, 27);
        sViewsWithIds.put(R.id.fragment_content, 28);
    }
    // views
    @NonNull
    public final android.widget.ImageView deleteIv;
    @NonNull
    public final android.widget.EditText edt;
    @NonNull
    public final android.widget.FrameLayout fragmentContent;
    @NonNull
    public final android.widget.ImageView img2;
    @NonNull
    public final android.widget.ImageView img4;
    @NonNull
    public final android.widget.RelativeLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layout4;
    @NonNull
    public final android.widget.ImageView leftTv;
    @NonNull
    public final View lin1;
    @NonNull
    public final View lin2;
    @NonNull
    public final View lin3;
    @NonNull
    public final View lin4;
    /**
     * Root view at slot 0; it is private, and callers reach it through getRoot.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView search;
    @NonNull
    public final android.widget.TextView tab1;
    @NonNull
    public final android.widget.TextView tab2;
    @NonNull
    public final android.widget.TextView tab3;
    @NonNull
    public final android.widget.TextView tab4;
    /**
     * Slot 6, id tab_layout; do not confuse it with tablayout at slot 19.
     */
    @NonNull
    public final android.widget.LinearLayout tabLayout;
    @NonNull
    public final android.widget.LinearLayout tabLayout1;
    @NonNull
    public final android.widget.LinearLayout tabLayout2;
    @NonNull
    public final android.widget.LinearLayout tabLayout3;
    @NonNull
    public final android.widget.LinearLayout tabLayout4;
    /**
     * Unlike the field of the same name in ActivitySearhList1Binding, which is a TabLayout, this
     * view is cast to LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout tablayout;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text4;

    public ActivitySearhList21Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 29 is the highest slot plus one: fragment_content maps to 28, the last slot,
        // and a new id would need both a higher count and a new slot here.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.deleteIv = (android.widget.ImageView) bindings[4];
        this.edt = (android.widget.EditText) bindings[3];
        this.fragmentContent = (android.widget.FrameLayout) bindings[28];
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // during construction; for example, slot 23 (img2) must be an ImageView.
        this.img2 = (android.widget.ImageView) bindings[23];
        this.img4 = (android.widget.ImageView) bindings[27];
        this.layout1 = (android.widget.RelativeLayout) bindings[1];
        this.layout2 = (android.widget.LinearLayout) bindings[21];
        this.layout4 = (android.widget.LinearLayout) bindings[25];
        this.leftTv = (android.widget.ImageView) bindings[2];
        this.lin1 = (View) bindings[9];
        this.lin2 = (View) bindings[12];
        this.lin3 = (View) bindings[15];
        this.lin4 = (View) bindings[18];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, once the root has been mapped.
        this.mboundView0.setTag(null);
        this.search = (android.widget.TextView) bindings[5];
        this.tab1 = (android.widget.TextView) bindings[8];
        this.tab2 = (android.widget.TextView) bindings[11];
        this.tab3 = (android.widget.TextView) bindings[14];
        this.tab4 = (android.widget.TextView) bindings[17];
        this.tabLayout = (android.widget.LinearLayout) bindings[6];
        this.tabLayout1 = (android.widget.LinearLayout) bindings[7];
        this.tabLayout2 = (android.widget.LinearLayout) bindings[10];
        this.tabLayout3 = (android.widget.LinearLayout) bindings[13];
        this.tabLayout4 = (android.widget.LinearLayout) bindings[16];
        this.tablayout = (android.widget.LinearLayout) bindings[19];
        this.text1 = (android.widget.TextView) bindings[20];
        this.text2 = (android.widget.TextView) bindings[22];
        this.text3 = (android.widget.TextView) bindings[24];
        this.text4 = (android.widget.TextView) bindings[26];
        // Stores this binding on the root so DataBindingUtil.getBinding can later return it from
        // the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning everything is invalid, since no variable has its
                // own bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change asks for a rebind.
        return false;
    }

    /**
     * Accepts any variable id, stores nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to update.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so an invalidateAll that runs during this pass sets the flag
            // again and leads to another pass.
            mDirtyFlags = 0;
        }
        // Nothing to execute.
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Overloads without a component argument pass DataBindingUtil.getDefaultComponent.
     */
    @NonNull
    public static ActivitySearhList21Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_searh_list21 into root, attaching it only when
     * attachToRoot is true, and returns this binding.
     */
    @NonNull
    public static ActivitySearhList21Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearhList21Binding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_searh_list21, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearhList21Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check
     * still applies.
     */
    @NonNull
    public static ActivitySearhList21Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_searh_list21, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearhList21Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view whose tag is not this layout's marker is refused with a RuntimeException before any
     * cast. Examples are the root of activity_searh_list1, whose tag differs, or a root already
     * bound here, whose tag the constructor set to null.
     */
    @NonNull
    public static ActivitySearhList21Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_searh_list21_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearhList21Binding(bindingComponent, view);
    }
}
