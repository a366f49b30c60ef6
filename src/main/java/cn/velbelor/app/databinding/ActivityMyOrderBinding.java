/*
 * Binds the my-order screen's layout. It inflates the layout or checks a given root, maps its 33
 * binding slots into typed view fields, and wraps the included top bar as a child binding. Slot 0
 * is the root RelativeLayout, slot 1 is the top bar, and slots 2 to 32 are the views with ids
 * listed in sViewsWithIds. No layout variable or expression of its own is bound here. The
 * dirty-flag cycle therefore only forwards to the top bar: invalidateAll or onChangeInclude set
 * bits, requestRebind schedules the pass, and executeBindings clears the bits.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;

public class ActivityMyOrderBinding extends ViewDataBinding {
    
    /**
     * Describes the includes for all 33 binding slots; only the root at slot 0 holds one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Registers one include under the root at slot 0, named top_bar_black, placed in slot 1
        // and inflated from R.layout.top_bar_black; slot 1 must match the index that the
        // constructor casts to TopBarBlackBinding.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_black"},
            new int[] {1},
            new int[] {R.layout.top_bar_black});
        // Maps each view id to the slot its view lands in. Slots 2 to 32 are assigned here and
        // must agree with the indexes read back in the constructor; for example, R.id.tablayout
        // goes to 29, which is cast to TabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tab_layout1, 3);
        sViewsWithIds.put(R.id.tab_img1, 4);
        sViewsWithIds.put(R.id.tab_text1, 5);
        sViewsWithIds.put(R.id.tab_line1, 6);
        sViewsWithIds.put(R.id.img_line1, 7);
        sViewsWithIds.put(R.id.tab_layout2, 8);
        sViewsWithIds.put(R.id.tab_img2, 9);
        sViewsWithIds.put(R.id.tab_text2, 10);
        sViewsWithIds.put(R.id.tab_line2, 11);
        sViewsWithIds.put(R.id.img_line2, 12);
        sViewsWithIds.put(R.id.tab_layout3, 13);
        sViewsWithIds.put(R.id.tab_img3, 14);
        sViewsWithIds.put(R.id.tab_text3, 15);
        sViewsWithIds.put(R.id.tab_line3, 16);
        sViewsWithIds.put(R.id.img_line3, 17);
        sViewsWithIds.put(R.id.tab_layout4, 18);
        sViewsWithIds.put(R.id.tab_img4, 19);
        sViewsWithIds.put(R.id.tab_text4, 20);
        sViewsWithIds.put(R.id.tab_line4, 21);
        sViewsWithIds.put(R.id.img_line4, 22);
        sViewsWithIds.put(R.id.tab_layout5, 23);
        sViewsWithIds.put(R.id.tab_img5, 24);
        sViewsWithIds.put(R.id.tab_text5, 25);
        sViewsWithIds.put(R.id.tab_line5, 26);
        sViewsWithIds.put(R.id.img_line5, 27);
        sViewsWithIds.put(R.id.layout_tab, 28);
        sViewsWithIds.put(R.id.tablayout, 29);
        sViewsWithIds.put(R.id.line2, 30);
        sViewsWithIds.put(R.id.layout2, 31);
        sViewsWithIds.put(R.id.fragment_content, 32);
    }
    @NonNull
    public final android.widget.FrameLayout fragmentContent;
    @NonNull
    public final android.widget.ImageView imgLine1;
    @NonNull
    public final android.widget.ImageView imgLine2;
    @NonNull
    public final android.widget.ImageView imgLine3;
    @NonNull
    public final android.widget.ImageView imgLine4;
    @NonNull
    public final android.widget.ImageView imgLine5;
    /**
     * Child binding for the top bar. invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all call into it, so it must be assigned before invalidateAll first runs in
     * the constructor.
     */
    @Nullable
    public final cn.velbelor.app.databinding.TopBarBlackBinding include;
    @NonNull
    public final android.widget.RelativeLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layoutTab;
    @NonNull
    public final android.view.View line2;
    /**
     * Root of the layout at slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView tabImg1;
    @NonNull
    public final android.widget.ImageView tabImg2;
    @NonNull
    public final android.widget.ImageView tabImg3;
    @NonNull
    public final android.widget.ImageView tabImg4;
    @NonNull
    public final android.widget.ImageView tabImg5;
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
    @NonNull
    public final android.widget.LinearLayout tabLayout5;
    @NonNull
    public final android.view.View tabLine1;
    @NonNull
    public final android.view.View tabLine2;
    @NonNull
    public final android.view.View tabLine3;
    @NonNull
    public final android.view.View tabLine4;
    @NonNull
    public final android.view.View tabLine5;
    @NonNull
    public final android.widget.TextView tabText1;
    @NonNull
    public final android.widget.TextView tabText2;
    @NonNull
    public final android.widget.TextView tabText3;
    @NonNull
    public final android.widget.TextView tabText4;
    @NonNull
    public final android.widget.TextView tabText5;
    @NonNull
    public final TabLayout tablayout;

    public ActivityMyOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local observer slot; its id 0 is the only case onFieldChange handles.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 33 entries indexed by the slot numbers set up in
        // sIncludes and sViewsWithIds; every field below is a cast of one entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.fragmentContent = (android.widget.FrameLayout) bindings[32];
        this.imgLine1 = (android.widget.ImageView) bindings[7];
        this.imgLine2 = (android.widget.ImageView) bindings[12];
        this.imgLine3 = (android.widget.ImageView) bindings[17];
        this.imgLine4 = (android.widget.ImageView) bindings[22];
        this.imgLine5 = (android.widget.ImageView) bindings[27];
        this.include = (cn.velbelor.app.databinding.TopBarBlackBinding) bindings[1];
        // Marks the top bar as contained in this binding, so a rebind it requests is handled
        // through this binding's executeBindings.
        setContainedBinding(this.include);
        this.layout2 = (android.widget.RelativeLayout) bindings[31];
        this.layoutTab = (android.widget.LinearLayout) bindings[28];
        this.line2 = (android.view.View) bindings[30];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping; because bind checks for that tag, a second
        // bind on the same root view throws.
        this.mboundView0.setTag(null);
        this.tabImg1 = (android.widget.ImageView) bindings[4];
        this.tabImg2 = (android.widget.ImageView) bindings[9];
        this.tabImg3 = (android.widget.ImageView) bindings[14];
        this.tabImg4 = (android.widget.ImageView) bindings[19];
        this.tabImg5 = (android.widget.ImageView) bindings[24];
        this.tabLayout = (android.widget.LinearLayout) bindings[2];
        this.tabLayout1 = (android.widget.LinearLayout) bindings[3];
        this.tabLayout2 = (android.widget.LinearLayout) bindings[8];
        this.tabLayout3 = (android.widget.LinearLayout) bindings[13];
        this.tabLayout4 = (android.widget.LinearLayout) bindings[18];
        this.tabLayout5 = (android.widget.LinearLayout) bindings[23];
        this.tabLine1 = (android.view.View) bindings[6];
        this.tabLine2 = (android.view.View) bindings[11];
        this.tabLine3 = (android.view.View) bindings[16];
        this.tabLine4 = (android.view.View) bindings[21];
        this.tabLine5 = (android.view.View) bindings[26];
        this.tabText1 = (android.widget.TextView) bindings[5];
        this.tabText2 = (android.widget.TextView) bindings[10];
        this.tabText3 = (android.widget.TextView) bindings[15];
        this.tabText4 = (android.widget.TextView) bindings[20];
        this.tabText5 = (android.widget.TextView) bindings[25];
        this.tablayout = (TabLayout) bindings[29];
        // Attaches this binding to the root view so it can later be looked up from the view.
        setRootTag(root);
        // Starts with the full-refresh flag set, so the first pass also binds the top bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: the single bit 0x2 marks a full refresh and replaces the
        // all-ones starting value and any pending 0x1.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the top bar too, so both are rebound in the same next pass.
        include.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers take. Any set bit counts as pending,
        // and so does pending work in the top bar.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the top bar observes with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the top bar slot reserved in the constructor; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((cn.velbelor.app.databinding.TopBarBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 and returns true when the top bar reports an all-properties change, which makes the
     * base class schedule a rebind. Any other field id marks nothing and returns false.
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
        // Takes and clears the flags in one locked step, so a change made while the pass runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here has an expression of its own, so the pass only runs the top bar's pending
        // bindings.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_my_order and returns its binding, which this
        // cast expects to be this class.
        return (ActivityMyOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the detached root directly.
        return bind(inflater.inflate(R.layout.activity_my_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly layout/activity_my_order_0 throws RuntimeException
        // naming the tag found. This includes a null tag, for which equals gives false, and a root
        // already bound, since the constructor cleared its tag.
        if (!"layout/activity_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
