/*
 * Connects one inflated layout to a MineFragmentCtrl. The constructor pulls 52 views out of the
 * layout into fields. executeBindings then copies the controller's name, login flag and
 * withdrawable1 text onto views and wires thirteen click listeners that forward to controller
 * methods. State is shared through mDirtyFlags, a bit set guarded by synchronized(this): setCtrl,
 * invalidateAll and the three observable-field callbacks set bits, and executeBindings takes and
 * clears them in one step before refreshing only the view groups whose bits were set. Instances
 * come from the static inflate and bind factories, and no listener is attached until setCtrl (or
 * setVariable with id 2) supplies a controller.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.MineFragmentCtrl;
import cn.velbelor.app.widgets.ScrollTextView;

public class MineNewFragmentBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 21 to 51 are filled by id, while
     * slots 0 to 20 hold the views the constructor clears tags on, which are the ones carrying
     * listeners, text or visibility bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbering starts at 21 because slots 0 to 20 are already taken; adding a view here needs
        // a free slot below the array size of 52 passed to mapBindings.
        sViewsWithIds.put(R.id.toolBar, 21);
        sViewsWithIds.put(R.id.mine_top, 22);
        sViewsWithIds.put(R.id.mine_name, 23);
        sViewsWithIds.put(R.id.mine_invite, 24);
        sViewsWithIds.put(R.id.layout1, 25);
        sViewsWithIds.put(R.id.money_package, 26);
        sViewsWithIds.put(R.id.line1, 27);
        sViewsWithIds.put(R.id.ll, 28);
        sViewsWithIds.put(R.id.withdrawable1, 29);
        sViewsWithIds.put(R.id.withdrawable2, 30);
        sViewsWithIds.put(R.id.withdrawable3, 31);
        sViewsWithIds.put(R.id.sanjiao, 32);
        sViewsWithIds.put(R.id.tvWithdraw, 33);
        sViewsWithIds.put(R.id.layout1ss, 34);
        sViewsWithIds.put(R.id.iv1, 35);
        sViewsWithIds.put(R.id.iv_right, 36);
        sViewsWithIds.put(R.id.iv11, 37);
        sViewsWithIds.put(R.id.red_num_iv, 38);
        sViewsWithIds.put(R.id.right_iv, 39);
        sViewsWithIds.put(R.id.iv2, 40);
        sViewsWithIds.put(R.id.iv_history, 41);
        sViewsWithIds.put(R.id.iv3, 42);
        sViewsWithIds.put(R.id.iv4, 43);
        sViewsWithIds.put(R.id.iv5, 44);
        sViewsWithIds.put(R.id.iv9, 45);
        sViewsWithIds.put(R.id.feed_text, 46);
        sViewsWithIds.put(R.id.mine_notification, 47);
        sViewsWithIds.put(R.id.iv10, 48);
        sViewsWithIds.put(R.id.iv6, 49);
        sViewsWithIds.put(R.id.version_status, 50);
        sViewsWithIds.put(R.id.imagRight, 51);
    }
    // views
    @NonNull
    public final TextView feedText;
    @NonNull
    public final ImageView imagRight;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final RelativeLayout inviteLy;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv10;
    @NonNull
    public final ImageView iv11;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView iv5;
    @NonNull
    public final ImageView iv6;
    @NonNull
    public final ImageView iv9;
    @NonNull
    public final ImageView ivHistory;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout1ss;
    @NonNull
    public final View line1;
    @NonNull
    public final LinearLayout ll;
    /**
     * Views without a public field are private and reachable only inside this binding; the number
     * in each name is the view's slot in the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final RelativeLayout mboundView15;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final RelativeLayout mboundView18;
    @NonNull
    private final RelativeLayout mboundView19;
    @NonNull
    private final RelativeLayout mboundView20;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final ImageView mboundView9;
    @NonNull
    public final ScrollTextView mine;
    @NonNull
    public final RelativeLayout mineInvite;
    @NonNull
    public final ImageView mineLogin;
    @NonNull
    public final TextView mineName;
    @NonNull
    public final TextView mineNotification;
    @NonNull
    public final RelativeLayout mineTop;
    @NonNull
    public final TextView moneyPackage;
    @NonNull
    public final TextView redNumIv;
    @NonNull
    public final RelativeLayout redPackLy;
    @NonNull
    public final ImageView rightIv;
    @NonNull
    public final LinearLayout sanjiao;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final TextView versionStatus;
    @NonNull
    public final TextView withdrawable1;
    @NonNull
    public final TextView withdrawable2;
    @NonNull
    public final TextView withdrawable3;
    /**
     * Each listener field is created on first use in executeBindings and then kept, so a later
     * controller swap reuses the same object and only changes the controller it forwards to.
     */
    private OnClickListenerImpl mCtrlToTeamAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCtrlToHistoryAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCtrlToSettingAndroidViewViewOnClickListener;
    /**
     * Written only by setCtrl; executeBindings copies it into a local once, so a single pass uses
     * one controller throughout even if setCtrl runs meanwhile.
     */
    @Nullable
    private MineFragmentCtrl mCtrl;
    private OnClickListenerImpl3 mCtrlToHongbaoAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCtrlToMyIncomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCtrlToInviteAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCtrlToSubsidyAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mCtrlToWithdrawAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mCtrlToAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mCtrlToTeamOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mCtrlToMyOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mCtrlToWebAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mCtrlToFeedBackAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 name changed, 0x2 isLogin changed, 0x4 withdrawable1 changed, 0x8 controller
     * replaced, 0x10 full refresh. The constructor's invalidateAll replaces the initial -1 with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public MineNewFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable fields this binding can watch, matching local field
        // ids 0, 1 and 2 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns 52 slots, placing tagged views by their tag index
        // and id-only views by the slot from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds);
        this.feedText = (TextView) bindings[46];
        this.imagRight = (ImageView) bindings[51];
        this.imageView4 = (ImageView) bindings[2];
        // Clearing the tag removes the marker mapBindings used to locate this view, leaving the
        // view's tag unset.
        this.imageView4.setTag(null);
        this.inviteLy = (RelativeLayout) bindings[12];
        this.inviteLy.setTag(null);
        this.iv1 = (ImageView) bindings[35];
        this.iv10 = (ImageView) bindings[48];
        this.iv11 = (ImageView) bindings[37];
        this.iv2 = (ImageView) bindings[40];
        this.iv3 = (ImageView) bindings[42];
        this.iv4 = (ImageView) bindings[43];
        this.iv5 = (ImageView) bindings[44];
        this.iv6 = (ImageView) bindings[49];
        this.iv9 = (ImageView) bindings[45];
        this.ivHistory = (ImageView) bindings[41];
        this.ivRight = (ImageView) bindings[36];
        this.layout1 = (LinearLayout) bindings[25];
        this.layout1ss = (LinearLayout) bindings[34];
        this.line1 = (View) bindings[27];
        this.ll = (LinearLayout) bindings[28];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mine = (ScrollTextView) bindings[5];
        this.mine.setTag(null);
        this.mineInvite = (RelativeLayout) bindings[24];
        this.mineLogin = (ImageView) bindings[1];
        this.mineLogin.setTag(null);
        this.mineName = (TextView) bindings[23];
        this.mineNotification = (TextView) bindings[47];
        this.mineTop = (RelativeLayout) bindings[22];
        this.moneyPackage = (TextView) bindings[26];
        this.redNumIv = (TextView) bindings[38];
        this.redPackLy = (RelativeLayout) bindings[11];
        this.redPackLy.setTag(null);
        this.rightIv = (ImageView) bindings[39];
        this.sanjiao = (LinearLayout) bindings[32];
        this.toolBar = (Toolbar) bindings[21];
        this.tvWithdraw = (TextView) bindings[33];
        this.versionStatus = (TextView) bindings[50];
        this.withdrawable1 = (TextView) bindings[29];
        this.withdrawable2 = (TextView) bindings[30];
        this.withdrawable3 = (TextView) bindings[31];
        // Stores this binding on the root view so DataBindingUtil can look it up again from that
        // view.
        setRootTag(root);
        // Forces a first full pass so the views show the null-controller defaults (logged-out
        // visibility, no listeners) until a controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone falls inside every group mask in executeBindings
            // (0x18, 0x19, 0x1a, 0x1c), so all views are refreshed and no other bit is needed.
            mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including a lone 0x8 from setCtrl, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same property id setCtrl passes to notifyPropertyChanged. A value of another
        // type fails at the cast with ClassCastException; any other id returns false without
        // changing the binding.
        if (2 == variableId) {
            setCtrl((MineFragmentCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then removes every click listener, stops watching the old
     * controller's fields, shows the logged-out visibility and sets both bound texts to null.
     */
    public void setCtrl(@Nullable MineFragmentCtrl Ctrl) {
        this.mCtrl = Ctrl;
        synchronized(this) {
            // 0x8 lies in every group mask, so a new controller refreshes listeners, both texts
            // and all login-dependent visibility in the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own properties that ctrl changed; this is separate
        // from the view refresh requested on the next line.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public MineFragmentCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 for name, 1
        // for isLogin, 2 for withdrawable1. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCtrlName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCtrlIsLogin((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeCtrlWithdrawable1((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtrlName(ObservableField<String> CtrlName, int fieldId) {
        // ObservableField reports a set() with field id 0, so only that case marks name dirty;
        // returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlIsLogin(ObservableField<Boolean> CtrlIsLogin, int fieldId) {
        // Example: ctrl.isLogin.set(true) arrives with fieldId 0 and sets 0x2. In the next pass,
        // 0x2 masked with 0x18, 0x19 and 0x1c is zero, so listeners and both texts are skipped;
        // 0x2 & 0x1a is nonzero, so only visibilities are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtrlWithdrawable1(ObservableField<String> CtrlWithdrawable1, int fieldId) {
        // Bit 0x4 falls only inside mask 0x1c, so a withdrawable1 change updates the text of
        // mboundView3 and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing mDirtyFlags under the lock means a change that lands during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ctrlWithdrawable1Get = null;
        ObservableField<String> ctrlName = null;
        Boolean ctrlIsLoginGet = null;
        boolean ctrlIsLoginGetBoolean = false;
        String ctrlNameGet = null;
        // Every derived local starts at null, false or 0, so when ctrl is null the later reads
        // leave them that way.
        MineFragmentCtrl ctrl = mCtrl;
        int loggedInVisibility = 0;
        ObservableField<String> ctrlWithdrawable1 = null;
        OnClickListenerImpl mCtrlToTeamAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 mCtrlToHistoryAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 mCtrlToSettingAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 mCtrlToHongbaoAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl4 mCtrlToMyIncomeAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl5 mCtrlToInviteAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl6 mCtrlToSubsidyAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl7 mCtrlToWithdrawAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl8 mCtrlToAgreementAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl9 mCtrlToTeamOrderAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl10 mCtrlToMyOrderAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl11 mCtrlToWebAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl12 mCtrlToFeedBackAndroidViewViewOnClickListenerValue = null;
        int mboundView9Visibility = 0;
        int mineLoginVisibility = 0;
        ObservableField<Boolean> ctrlIsLogin = null;

        // 0x1f covers all five input bits; the group tests below each check the subset they depend
        // on.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Listeners depend only on which controller is bound, so pure field changes (0x1, 0x2,
            // 0x4) skip this block.
            if ((dirtyFlags & 0x18L) != 0) {
                    // With no controller every listener local stays null, which removes the click
                    // listeners in the block that applies them. Otherwise each expression creates
                    // its listener on first need and rebinds it to ctrl; setValue returns the
                    // listener itself because ctrl is non-null here.
                    if (ctrl != null) {
                        // read Ctrl::ToTeam
                        mCtrlToTeamAndroidViewViewOnClickListenerValue = (((mCtrlToTeamAndroidViewViewOnClickListener == null) ? (mCtrlToTeamAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCtrlToTeamAndroidViewViewOnClickListener).setValue(ctrl));
                        // read Ctrl::ToHistory
                        mCtrlToHistoryAndroidViewViewOnClickListenerValue = (((mCtrlToHistoryAndroidViewViewOnClickListener == null) ? (mCtrlToHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCtrlToHistoryAndroidViewViewOnClickListener).setValue(ctrl));
                        // read Ctrl::ToSetting
                        mCtrlToSettingAndroidViewViewOnClickListenerValue = (((mCtrlToSettingAndroidViewViewOnClickListener == null) ? (mCtrlToSettingAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCtrlToSettingAndroidViewViewOnClickListener).setValue(ctrl));
                        // read Ctrl::ToHongbao
                        mCtrlToHongbaoAndroidViewViewOnClickListenerValue = (((mCtrlToHongbaoAndroidViewViewOnClickListener == null) ? (mCtrlToHongbaoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCtrlToHongbaoAndroidViewViewOnClickListener).setValue(ctrl));
                        // read Ctrl::ToMyIncome
                        mCtrlToMyIncomeAndroidViewViewOnClickListenerValue = (((mCtrlToMyIncomeAndroidViewViewOnClickListener == null) ? (mCtrlToMyIncomeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCtrlToMyIncomeAndroidViewViewOnClickListener).setValue(ctrl));
                        // read Ctrl::ToInvite
                        mCtrlToInviteAndroidViewViewOnClickListenerValue = (((mCtrlToInviteAndroidViewViewOnClickListener == null) ? (mCtrlToInviteAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mCtrlToInviteAndroidViewViewOnClickListener).setValue(ctrl));
                        // read Ctrl::ToSubsidy
                        mCtrlToSubsidyAndroidViewViewOnClickListenerValue = (((mCtrlToSubsidyAndroidViewViewOnClickListener == null) ? (mCtrlToSubsidyAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mCtrlToSubsidyAndroidViewViewOnClickListener).setValue(ctrl));
                        // read Ctrl::toWithdraw
                        mCtrlToWithdrawAndroidViewViewOnClickListenerValue = (((mCtrlToWithdrawAndroidViewViewOnClickListener == null) ? (mCtrlToWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mCtrlToWithdrawAndroidViewViewOnClickListener).setValue(ctrl));
                        // read Ctrl::toAgreement
                        mCtrlToAgreementAndroidViewViewOnClickListenerValue = (((mCtrlToAgreementAndroidViewViewOnClickListener == null) ? (mCtrlToAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mCtrlToAgreementAndroidViewViewOnClickListener).setValue(ctrl));
                        // read Ctrl::toTeamOrder
                        mCtrlToTeamOrderAndroidViewViewOnClickListenerValue = (((mCtrlToTeamOrderAndroidViewViewOnClickListener == null) ? (mCtrlToTeamOrderAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mCtrlToTeamOrderAndroidViewViewOnClickListener).setValue(ctrl));
                        // read Ctrl::toMyOrder
                        mCtrlToMyOrderAndroidViewViewOnClickListenerValue = (((mCtrlToMyOrderAndroidViewViewOnClickListener == null) ? (mCtrlToMyOrderAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mCtrlToMyOrderAndroidViewViewOnClickListener).setValue(ctrl));
                        // read Ctrl::toWeb
                        mCtrlToWebAndroidViewViewOnClickListenerValue = (((mCtrlToWebAndroidViewViewOnClickListener == null) ? (mCtrlToWebAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mCtrlToWebAndroidViewViewOnClickListener).setValue(ctrl));
                        // read Ctrl::toFeedBack
                        mCtrlToFeedBackAndroidViewViewOnClickListenerValue = (((mCtrlToFeedBackAndroidViewViewOnClickListener == null) ? (mCtrlToFeedBackAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mCtrlToFeedBackAndroidViewViewOnClickListener).setValue(ctrl));
                    }
            }
        }
        // 0x19 means name changed, controller swapped or full refresh.
        if ((dirtyFlags & 0x19L) != 0) {
                if (ctrl != null) {
                    // read ctrl.name
                    ctrlName = ctrl.name;
                }
            // Moves watch slot 0 to the current name field. The previous field's callback is
            // dropped, and a null field just unregisters, so changes on a replaced controller's
            // field no longer reach this binding.
            updateRegistration(0, ctrlName);


                // A controller whose name field is null leaves the text null rather than failing.
                if (ctrlName != null) {
                    // read ctrl.name.get()
                    ctrlNameGet = ctrlName.get();
                }
        }
        // 0x1a means isLogin changed, controller swapped or full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {
            
                if (ctrl != null) {
                    // read ctrl.isLogin
                    ctrlIsLogin = ctrl.isLogin;
                }
            // Same as slot 0 but for isLogin: the watch moves to the current field or is dropped
            // when it is null.
            updateRegistration(1, ctrlIsLogin);


                if (ctrlIsLogin != null) {
                    // read ctrl.isLogin.get()
                    ctrlIsLoginGet = ctrlIsLogin.get();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(ctrl.isLogin.get())
                ctrlIsLoginGetBoolean = ViewDataBinding.safeUnbox(ctrlIsLoginGet);
            // safeUnbox turns a null Boolean into false, so a missing controller, field or value
            // all count as logged out. The bits set here go into the local copy of dirtyFlags, not
            // into mDirtyFlags.
            if((dirtyFlags & 0x1aL) != 0) {
                if(ctrlIsLoginGetBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read ctrl.isLogin.get() ? 8 : 0
                mineLoginVisibility = ((ctrlIsLoginGetBoolean) ? (8) : (0));
                // read ctrl.isLogin.get() ? 0 : 4
                mboundView9Visibility = ((ctrlIsLoginGetBoolean) ? (0) : (4));
                // read ctrl.isLogin.get() ? 0 : 8
                loggedInVisibility = ((ctrlIsLoginGetBoolean) ? (0) : (8));
        }
        // 0x1c means withdrawable1 changed, controller swapped or full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {
            
                if (ctrl != null) {
                    // read ctrl.withdrawable1
                    ctrlWithdrawable1 = ctrl.withdrawable1;
                }
            // Watch slot 2 follows withdrawable1 in the same way as slots 0 and 1.
            updateRegistration(2, ctrlWithdrawable1);


                if (ctrlWithdrawable1 != null) {
                    // read ctrl.withdrawable1.get()
                    ctrlWithdrawable1Get = ctrlWithdrawable1.get();
                }
        }
        // Uses the same mask as the block that builds the listeners, so views always receive the
        // listeners computed in this pass; with no controller each receives null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.inviteLy.setOnClickListener(mCtrlToInviteAndroidViewViewOnClickListenerValue);
            this.mboundView10.setOnClickListener(mCtrlToMyOrderAndroidViewViewOnClickListenerValue);
            this.mboundView13.setOnClickListener(mCtrlToHistoryAndroidViewViewOnClickListenerValue);
            this.mboundView14.setOnClickListener(mCtrlToTeamAndroidViewViewOnClickListenerValue);
            this.mboundView15.setOnClickListener(mCtrlToTeamOrderAndroidViewViewOnClickListenerValue);
            // The toWeb listener instance is set on both mboundView16 and mboundView18, so the
            // controller receives the clicked view as its argument to tell them apart.
            this.mboundView16.setOnClickListener(mCtrlToWebAndroidViewViewOnClickListenerValue);
            this.mboundView17.setOnClickListener(mCtrlToFeedBackAndroidViewViewOnClickListenerValue);
            this.mboundView18.setOnClickListener(mCtrlToWebAndroidViewViewOnClickListenerValue);
            this.mboundView19.setOnClickListener(mCtrlToSettingAndroidViewViewOnClickListenerValue);
            this.mboundView20.setOnClickListener(mCtrlToAgreementAndroidViewViewOnClickListenerValue);
            this.mboundView6.setOnClickListener(mCtrlToSubsidyAndroidViewViewOnClickListenerValue);
            this.mboundView7.setOnClickListener(mCtrlToMyIncomeAndroidViewViewOnClickListenerValue);
            this.mboundView8.setOnClickListener(mCtrlToWithdrawAndroidViewViewOnClickListenerValue);
            this.redPackLy.setOnClickListener(mCtrlToHongbaoAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Values are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. Logged in: mineLogin
            // GONE, mboundView9 VISIBLE, and imageView4, mboundView3, mboundView4 and mine
            // VISIBLE. Logged out: mineLogin VISIBLE, mboundView9 INVISIBLE so it keeps its space,
            // and those four GONE.
            this.imageView4.setVisibility(loggedInVisibility);
            this.mboundView3.setVisibility(loggedInVisibility);
            this.mboundView4.setVisibility(loggedInVisibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
            this.mine.setVisibility(loggedInVisibility);
            this.mineLogin.setVisibility(mineLoginVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView3 shows withdrawable1 and mboundView4 shows name; both also follow the
            // login visibility above, so their text is still set while they are GONE.
            TextViewBindingAdapter.setText(this.mboundView3, ctrlWithdrawable1Get);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, ctrlNameGet);
        }
    }

    /**
     * Delegates with the default component; DataBindingUtil.inflate inflates
     * R.layout.mine_new_fragment into root when attachToRoot is true and returns the matching
     * binding.
     */
    @NonNull
    public static MineNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class from the layout id.
        return (MineNewFragmentBinding)DataBindingUtil.<MineNewFragmentBinding>inflate(inflater, R.layout.mine_new_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the result; layout parameters that
     * would come from a parent are not applied.
     */
    @NonNull
    public static MineNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_new_fragment, null, false), bindingComponent);
    }
    /**
     * Uses the default component; see the two-argument bind for the tag check.
     */
    @NonNull
    public static MineNewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineNewFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, including one with no tag,
        // fails with a RuntimeException whose message shows the tag found.
        if (!"layout/mine_new_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineNewFragmentBinding(bindingComponent, view);
    }

    // Listener stubs: each forwards the click to one MineFragmentCtrl method
    public static class OnClickListenerImpl12 implements View.OnClickListener {
        private MineFragmentCtrl value;
        /**
         * Stores the controller and returns this, or null when given null, so the result can be
         * used directly as either a listener or no listener.
         */
        public OnClickListenerImpl12 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is whatever the last setValue stored; the binding only attaches this listener
            // after a setValue with a non-null controller. Set on mboundView17.
            this.value.toFeedBack(arg0);
        }
    }
    /**
     * Forwards clicks to toWeb; the single instance serves both mboundView16 and mboundView18.
     */
    public static class OnClickListenerImpl11 implements View.OnClickListener {
        private MineFragmentCtrl value;
        public OnClickListenerImpl11 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toWeb(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView10 to toMyOrder, keeping the same setValue contract as the
     * others.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {
        private MineFragmentCtrl value;
        public OnClickListenerImpl10 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toMyOrder(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView15 to toTeamOrder.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private MineFragmentCtrl value;
        public OnClickListenerImpl9 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toTeamOrder(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView20 to toAgreement.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private MineFragmentCtrl value;
        public OnClickListenerImpl8 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toAgreement(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView8 to toWithdraw.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private MineFragmentCtrl value;
        public OnClickListenerImpl7 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toWithdraw(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView6 to toSubsidy.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private MineFragmentCtrl value;
        public OnClickListenerImpl6 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toSubsidy(arg0);
        }
    }
    /**
     * Forwards clicks on inviteLy to toInvite.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private MineFragmentCtrl value;
        public OnClickListenerImpl5 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toInvite(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView7 to toMyIncome.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private MineFragmentCtrl value;
        public OnClickListenerImpl4 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toMyIncome(arg0);
        }
    }
    /**
     * Forwards clicks on redPackLy to toHongbao.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MineFragmentCtrl value;
        public OnClickListenerImpl3 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toHongbao(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView19 to toSetting.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MineFragmentCtrl value;
        public OnClickListenerImpl2 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toSetting(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView13 to toHistory.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MineFragmentCtrl value;
        public OnClickListenerImpl1 setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toHistory(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView14 to toTeam; like every listener here it calls value without a
     * null check, relying on setValue having returned it only for a non-null controller.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MineFragmentCtrl value;
        public OnClickListenerImpl setValue(MineFragmentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toTeam(arg0);
        }
    }
}
