/*
 * Binds the home_head_two layout to typed view fields and keeps an optional NewHomeFragmentCtrl
 * reference. A caller gets an instance from an inflate overload or from bind, which checks the
 * root view's tag and then runs the constructor. The constructor looks up every view that has an
 * id through the static id-to-slot table and casts each slot into its field. One dirty-flag word
 * drives the rebind cycle, always read or written under the instance lock: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it. Setting the
 * controller only stores it.
 */
package cn.velbelor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HomeHeadTwoBinding extends android.databinding.ViewDataBinding  {

    /**
     * This layout includes no other binding layouts, so null is what mapBindings receives for the
     * include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
     * the root LinearLayout, so the values run from 1 to 51 and the array is sized 52. Adding a
     * view takes three matching steps: a new entry here, a larger size in the constructor, and a
     * field read from the new slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // refresh_ly_two2 and back_img3 take slots 1 and 2, while refresh_ly_two, back_img and
        // back_img2 take 48 to 50 further down. Slots follow the order of this table, not the
        // names, so the constructor must read exactly the number given here.
        sViewsWithIds.put(cn.velbelor.app.R.id.refresh_ly_two2, 1);
        sViewsWithIds.put(cn.velbelor.app.R.id.back_img3, 2);
        sViewsWithIds.put(cn.velbelor.app.R.id.two_layout, 3);
        sViewsWithIds.put(cn.velbelor.app.R.id.img, 4);
        sViewsWithIds.put(cn.velbelor.app.R.id.timer, 5);
        sViewsWithIds.put(cn.velbelor.app.R.id.timer_time, 6);
        sViewsWithIds.put(cn.velbelor.app.R.id.timer_time2, 7);
        sViewsWithIds.put(cn.velbelor.app.R.id.time1, 8);
        sViewsWithIds.put(cn.velbelor.app.R.id.time2, 9);
        sViewsWithIds.put(cn.velbelor.app.R.id.time3, 10);
        sViewsWithIds.put(cn.velbelor.app.R.id.time4, 11);
        sViewsWithIds.put(cn.velbelor.app.R.id.time5, 12);
        sViewsWithIds.put(cn.velbelor.app.R.id.time6, 13);
        sViewsWithIds.put(cn.velbelor.app.R.id.time7, 14);
        sViewsWithIds.put(cn.velbelor.app.R.id.time8, 15);
        sViewsWithIds.put(cn.velbelor.app.R.id.re_layout1, 16);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout1, 17);
        sViewsWithIds.put(cn.velbelor.app.R.id.money, 18);
        sViewsWithIds.put(cn.velbelor.app.R.id.money_text, 19);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout2, 20);
        sViewsWithIds.put(cn.velbelor.app.R.id.text, 21);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout3, 22);
        sViewsWithIds.put(cn.velbelor.app.R.id.btn, 23);
        sViewsWithIds.put(cn.velbelor.app.R.id.re_layout2, 24);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout2_1, 25);
        sViewsWithIds.put(cn.velbelor.app.R.id.money2, 26);
        sViewsWithIds.put(cn.velbelor.app.R.id.money_text2, 27);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout2_2, 28);
        sViewsWithIds.put(cn.velbelor.app.R.id.text2, 29);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout2_3, 30);
        sViewsWithIds.put(cn.velbelor.app.R.id.btn2, 31);
        sViewsWithIds.put(cn.velbelor.app.R.id.re_layout3, 32);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout3_1, 33);
        sViewsWithIds.put(cn.velbelor.app.R.id.money3, 34);
        sViewsWithIds.put(cn.velbelor.app.R.id.money_text3, 35);
        // head_gridview takes the last slot, 51. That is why the array size passed in the
        // constructor is one higher, at 52.
        sViewsWithIds.put(cn.velbelor.app.R.id.layout3_2, 36);
        sViewsWithIds.put(cn.velbelor.app.R.id.text3, 37);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout3_3, 38);
        sViewsWithIds.put(cn.velbelor.app.R.id.btn3, 39);
        sViewsWithIds.put(cn.velbelor.app.R.id.re_layout4, 40);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout4_1, 41);
        sViewsWithIds.put(cn.velbelor.app.R.id.money4, 42);
        sViewsWithIds.put(cn.velbelor.app.R.id.money_text4, 43);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout4_2, 44);
        sViewsWithIds.put(cn.velbelor.app.R.id.text4, 45);
        sViewsWithIds.put(cn.velbelor.app.R.id.layout4_3, 46);
        sViewsWithIds.put(cn.velbelor.app.R.id.btn4, 47);
        sViewsWithIds.put(cn.velbelor.app.R.id.refresh_ly_two, 48);
        sViewsWithIds.put(cn.velbelor.app.R.id.back_img, 49);
        sViewsWithIds.put(cn.velbelor.app.R.id.back_img2, 50);
        sViewsWithIds.put(cn.velbelor.app.R.id.head_gridview, 51);
    }
    // views
    @NonNull
    public final android.widget.ImageView backImg;
    @NonNull
    public final android.widget.ImageView backImg2;
    @NonNull
    public final android.widget.ImageView backImg3;
    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.widget.TextView btn2;
    @NonNull
    public final android.widget.TextView btn3;
    @NonNull
    public final android.widget.TextView btn4;
    /**
     * Typed as the HorizontalGridView class from the com.github.gzuliyujiang.hgv library. The cast
     * in the constructor fails if the layout declares a different view class for head_gridview.
     */
    @NonNull
    public final com.github.gzuliyujiang.hgv.HorizontalGridView headGridview;
    @NonNull
    public final android.widget.ImageView img;
    /**
     * The root view, read from slot 0, which has no entry in the id table. The constructor clears
     * its plain tag.
     */
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.RelativeLayout layout1;
    @NonNull
    public final android.widget.RelativeLayout layout2;
    @NonNull
    public final android.widget.RelativeLayout layout21;
    @NonNull
    public final android.widget.RelativeLayout layout22;
    @NonNull
    public final android.widget.RelativeLayout layout23;
    @NonNull
    public final android.widget.RelativeLayout layout3;
    @NonNull
    public final android.widget.RelativeLayout layout31;
    @NonNull
    public final android.widget.RelativeLayout layout32;
    @NonNull
    public final android.widget.RelativeLayout layout33;
    @NonNull
    public final android.widget.RelativeLayout layout41;
    @NonNull
    public final android.widget.RelativeLayout layout42;
    @NonNull
    public final android.widget.RelativeLayout layout43;
    @NonNull
    public final android.widget.TextView money;
    @NonNull
    public final android.widget.TextView money2;
    @NonNull
    public final android.widget.TextView money3;
    @NonNull
    public final android.widget.TextView money4;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView moneyText2;
    @NonNull
    public final android.widget.TextView moneyText3;
    @NonNull
    public final android.widget.TextView moneyText4;
    @NonNull
    public final android.widget.RelativeLayout reLayout1;
    @NonNull
    public final android.widget.RelativeLayout reLayout2;
    @NonNull
    public final android.widget.RelativeLayout reLayout3;
    @NonNull
    public final android.widget.RelativeLayout reLayout4;
    @NonNull
    public final android.widget.RelativeLayout refreshLyTwo;
    @NonNull
    public final android.widget.RelativeLayout refreshLyTwo2;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text4;
    @NonNull
    public final android.widget.TextView time1;
    @NonNull
    public final android.widget.TextView time2;
    @NonNull
    public final android.widget.TextView time3;
    @NonNull
    public final android.widget.TextView time4;
    @NonNull
    public final android.widget.TextView time5;
    @NonNull
    public final android.widget.TextView time6;
    @NonNull
    public final android.widget.TextView time7;
    @NonNull
    public final android.widget.TextView time8;
    @NonNull
    public final android.widget.LinearLayout timer;
    @NonNull
    public final android.widget.TextView timerTime;
    @NonNull
    public final android.widget.TextView timerTime2;
    @NonNull
    public final android.widget.LinearLayout twoLayout;
    // variables
    @Nullable
    private cn.velbelor.app.home.NewHomeFragmentCtrl mViewCtrl;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves all views once, at construction. The 0 passed to super means there are no
     * observable fields to track, which is why onFieldChange has nothing to handle. Each field
     * cast assumes the view class declared in the layout; a mismatch throws ClassCastException
     * here rather than later.
     */
    public HomeHeadTwoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.back_img maps to 49, so bindings[49] becomes backImg. R.id.timer maps to
        // 5, so bindings[5] becomes the LinearLayout timer.
        final Object[] bindings = mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds);
        this.backImg = (android.widget.ImageView) bindings[49];
        this.backImg2 = (android.widget.ImageView) bindings[50];
        this.backImg3 = (android.widget.ImageView) bindings[2];
        this.btn = (android.widget.TextView) bindings[23];
        this.btn2 = (android.widget.TextView) bindings[31];
        this.btn3 = (android.widget.TextView) bindings[39];
        this.btn4 = (android.widget.TextView) bindings[47];
        this.headGridview = (com.github.gzuliyujiang.hgv.HorizontalGridView) bindings[51];
        this.img = (android.widget.ImageView) bindings[4];
        this.layout = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag held the "layout/home_head_two_0" marker that bind checked. Once
        // that check has passed, the tag is cleared.
        this.layout.setTag(null);
        this.layout1 = (android.widget.RelativeLayout) bindings[17];
        this.layout2 = (android.widget.RelativeLayout) bindings[20];
        this.layout21 = (android.widget.RelativeLayout) bindings[25];
        this.layout22 = (android.widget.RelativeLayout) bindings[28];
        this.layout23 = (android.widget.RelativeLayout) bindings[30];
        this.layout3 = (android.widget.RelativeLayout) bindings[22];
        this.layout31 = (android.widget.RelativeLayout) bindings[33];
        this.layout32 = (android.widget.RelativeLayout) bindings[36];
        this.layout33 = (android.widget.RelativeLayout) bindings[38];
        this.layout41 = (android.widget.RelativeLayout) bindings[41];
        this.layout42 = (android.widget.RelativeLayout) bindings[44];
        this.layout43 = (android.widget.RelativeLayout) bindings[46];
        this.money = (android.widget.TextView) bindings[18];
        this.money2 = (android.widget.TextView) bindings[26];
        this.money3 = (android.widget.TextView) bindings[34];
        this.money4 = (android.widget.TextView) bindings[42];
        this.moneyText = (android.widget.TextView) bindings[19];
        this.moneyText2 = (android.widget.TextView) bindings[27];
        this.moneyText3 = (android.widget.TextView) bindings[35];
        this.moneyText4 = (android.widget.TextView) bindings[43];
        this.reLayout1 = (android.widget.RelativeLayout) bindings[16];
        this.reLayout2 = (android.widget.RelativeLayout) bindings[24];
        this.reLayout3 = (android.widget.RelativeLayout) bindings[32];
        this.reLayout4 = (android.widget.RelativeLayout) bindings[40];
        this.refreshLyTwo = (android.widget.RelativeLayout) bindings[48];
        this.refreshLyTwo2 = (android.widget.RelativeLayout) bindings[1];
        this.text = (android.widget.TextView) bindings[21];
        this.text2 = (android.widget.TextView) bindings[29];
        this.text3 = (android.widget.TextView) bindings[37];
        this.text4 = (android.widget.TextView) bindings[45];
        this.time1 = (android.widget.TextView) bindings[8];
        this.time2 = (android.widget.TextView) bindings[9];
        this.time3 = (android.widget.TextView) bindings[10];
        this.time4 = (android.widget.TextView) bindings[11];
        this.time5 = (android.widget.TextView) bindings[12];
        this.time6 = (android.widget.TextView) bindings[13];
        this.time7 = (android.widget.TextView) bindings[14];
        this.time8 = (android.widget.TextView) bindings[15];
        this.timer = (android.widget.LinearLayout) bindings[5];
        this.timerTime = (android.widget.TextView) bindings[6];
        this.timerTime2 = (android.widget.TextView) bindings[7];
        this.twoLayout = (android.widget.LinearLayout) bindings[3];
        // setRootTag links this binding to the root view. invalidateAll comes last so the first
        // rebind is requested only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flag word with 0x2 instead of OR-ing bits into it. The write is locked so it
     * cannot interleave with executeBindings clearing the word. requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction onward, because the word starts with all bits set and
     * invalidateAll leaves 0x2. It turns false only after executeBindings resets the word to 0.
     * Reading under the lock makes a value written on another thread visible here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted: it is passed to setViewCtrl and the method returns true. Any
     * other id leaves the binding unchanged and returns false. A non-null value of another type
     * throws ClassCastException at the cast, while null passes and clears the controller.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the viewCtrl variable
        if (4 == variableId) {
            setViewCtrl((cn.velbelor.app.home.NewHomeFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference and nothing else. No dirty bit is set and no rebind is requested, so
     * hasPendingBindings does not change when a controller is set.
     */
    public void setViewCtrl(@Nullable cn.velbelor.app.home.NewHomeFragmentCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
    }
    @Nullable
    public cn.velbelor.app.home.NewHomeFragmentCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * The constructor registered no observable fields, so the empty switch matches no id and every
     * change report is answered with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and resets the flag word inside a single lock. A concurrent invalidateAll therefore
     * lands either before the reset or after it, where it counts for the next pass. The reset is
     * what makes hasPendingBindings report false after a rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Fills in the default binding component from DataBindingUtil. With attachToRoot false, root
     * only supplies layout parameters and the new view is not added to it.
     */
    @NonNull
    public static HomeHeadTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates home_head_two and builds the binding registered for that layout;
     * the result is cast to this class.
     */
    @NonNull
    public static HomeHeadTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeHeadTwoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.velbelor.app.R.layout.home_head_two, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as below, using the default binding component.
     */
    @NonNull
    public static HomeHeadTwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the root tag is
     * checked before the constructor runs.
     */
    @NonNull
    public static HomeHeadTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velbelor.app.R.layout.home_head_two, null, false), bindingComponent);
    }
    @NonNull
    public static HomeHeadTwoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals "layout/home_head_two_0" exactly. A null tag also fails
     * the equals and yields the exception, with "null" in the message. For example, the root of
     * home_layout_two fails here because its tag names that other layout.
     */
    @NonNull
    public static HomeHeadTwoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_head_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeHeadTwoBinding(bindingComponent, view);
    }


}
