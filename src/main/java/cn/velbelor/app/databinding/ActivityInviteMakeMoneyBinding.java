/*
 * Binds the invite-to-earn screen's layout, which holds two ViewPagers, two share buttons and an
 * included black top bar with its own binding. No variables are declared, so the only state
 * tracked is mDirtyFlags and the nested titleBar binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to titleBar, so the top bar is
 * refreshed together with this screen.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityInviteMakeMoneyBinding extends android.databinding.ViewDataBinding  {

    /**
     * Records that the root, slot 0, includes the top_bar_black layout, whose binding goes into
     * slot 1.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 2 to 7. Slot 0 is the root and slot 1 is the included bar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.Button shareBillBtn;
    @NonNull
    public final android.widget.Button shareLinkBtn;
    @Nullable
    public final TopBarBlackBinding titleBar;
    @NonNull
    public final android.support.v4.view.ViewPager vp;
    @NonNull
    public final android.support.v4.view.ViewPager vps;
    // runtime fields
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {cn.velbelor.app.R.layout.top_bar_black});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.velbelor.app.R.id.layout1, 2);
        sViewsWithIds.put(cn.velbelor.app.R.id.vp, 3);
        sViewsWithIds.put(cn.velbelor.app.R.id.vps, 4);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout2, 5);
        sViewsWithIds.put(cn.velbelor.app.R.id.share_link_btn, 6);
        sViewsWithIds.put(cn.velbelor.app.R.id.share_bill_btn, 7);
    }

    /**
     * The 8-slot array covers the root, the included bar and the six views found by id.
     */
    public ActivityInviteMakeMoneyBinding(@NonNull DataBindingComponent componentBin$$, @NonNull View root$$) {
        this(componentBin$$, root$$, mapBindings(componentBin$$, root$$, 8, sIncludes, sViewsWithIds));
    }

    private ActivityInviteMakeMoneyBinding(@NonNull DataBindingComponent componentBin$$, @NonNull View root$$, @NonNull Object[] bindings$$) {
        // The 1 reserves observed slot 0, which onFieldChange treats as the titleBar binding.
        super(componentBin$$, root$$, 1);
        this.layout = (android.widget.RelativeLayout) bindings$$[0];
        this.layout.setTag(null);
        this.layout1 = (android.widget.LinearLayout) bindings$$[2];
        this.layout2 = (android.widget.LinearLayout) bindings$$[5];
        this.shareBillBtn = (android.widget.Button) bindings$$[7];
        this.shareLinkBtn = (android.widget.Button) bindings$$[6];
        // The included layout's binding object comes out of mapBindings, not a view, so it is read
        // as TopBarBlackBinding.
        this.titleBar = (TopBarBlackBinding) bindings$$[1];
        // Registers titleBar as a child binding, so work on this binding can reach the nested one.
        setContainedBinding(this.titleBar);
        this.vp = (android.support.v4.view.ViewPager) bindings$$[3];
        this.vps = (android.support.v4.view.ViewPager) bindings$$[4];
        setRootTag(root$$);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set here; no view in this layout reads a value, so the bit
                // just marks that a pass is due.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested bar too, so one call refreshes the whole screen.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts, even when this binding's flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Declares no variables. Every id is reported as accepted and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included bar observes with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TopBarBlackBinding TitleBar, int fieldId) {
        // Field id 0 means a change to the whole nested binding. It sets bit 0x1; other field ids
        // are ignored and return false.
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared but not otherwise used, because nothing in this layout reads a
            // value.
            mDirtyFlags = 0;
        }
        // Runs the included bar's pending bindings as part of this pass, so the nested views are
        // up to date when the parent is.
        executeBindingsOn(titleBar);
    }
    @NonNull
    public static ActivityInviteMakeMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater$$, @Nullable android.view.ViewGroup root$$, boolean attachToRoot$$) {
        return inflate(inflater$$, root$$, attachToRoot$$, 
                    android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteMakeMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater$$, @Nullable android.view.ViewGroup root$$, boolean attachToRoot$$, @Nullable android.databinding.DataBindingComponent component$$) {
        return android.databinding.DataBindingUtil.<ActivityInviteMakeMoneyBinding>inflate(inflater$$, cn.velbelor.app.R.layout.activity_invite_make_money, root$$, attachToRoot$$, component$$);
    }
    @NonNull
    public static ActivityInviteMakeMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater$$) {
        return inflate(inflater$$, 
                    android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteMakeMoneyBinding inflate(@NonNull android.view.LayoutInflater inflater$$, @Nullable android.databinding.DataBindingComponent component$$) {
        // Inflates detached, with no parent, and then applies the same tag check as bind.
        return bind(inflater$$.inflate(cn.velbelor.app.R.layout.activity_invite_make_money, null, false), component$$);
    }
    @NonNull
    public static ActivityInviteMakeMoneyBinding bind(@NonNull android.view.View view$$) {
        return bind(view$$, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteMakeMoneyBinding bind(@NonNull android.view.View view$$, @Nullable android.databinding.DataBindingComponent component$$) {
        // Any view not carrying this layout's root tag is rejected with a RuntimeException before
        // a binding is built.
        if (!"layout/activity_invite_make_money_0".equals(view$$.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view$$.getTag());
        }
        return new ActivityInviteMakeMoneyBinding(component$$, view$$);
    }

}
