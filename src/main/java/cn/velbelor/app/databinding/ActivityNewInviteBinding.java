/*
 * Connects the new-invite screen layout to a NewInviteCtrl controller. The constructor finds every
 * view once by index and keeps the included step-item layout's binding as a child. Each rebind
 * turns the controller into click listeners on four views. setViewCtrl, invalidateAll and changes
 * in the child binding set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits and clears them under the same lock, and rebuilds the listeners only when the
 * controller bit or the full-invalidate bit is set. The child binding gets the same controller,
 * lifecycle owner and invalidation, and its pending work also counts as pending here.
 */
package cn.velbelor.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;

public class ActivityNewInviteBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // The mapped array has 19 slots; the view in slot 5 holds one included layout, and that
    // layout's binding is stored in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(5, 
      new String[] {"invite_steps_item"},
      new int[] {6},
      new int[] {R.layout.invite_steps_item});
  }
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to array slots so that views with only an id are still found by mapBindings;
    // for example R.id.go ends up in bindings[16].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rll, 7);
    sViewsWithIds.put(R.id.rl1, 8);
    sViewsWithIds.put(R.id.iv, 9);
    sViewsWithIds.put(R.id.scrollTextView, 10);
    sViewsWithIds.put(R.id.rules_rl, 11);
    sViewsWithIds.put(R.id.ly1, 12);
    sViewsWithIds.put(R.id.invited_tv, 13);
    sViewsWithIds.put(R.id.coming_soon_tv, 14);
    sViewsWithIds.put(R.id.withdrawable_tv, 15);
    sViewsWithIds.put(R.id.go, 16);
    sViewsWithIds.put(R.id.rlll, 17);
    sViewsWithIds.put(R.id.life_rec, 18);
  }
  // views
  @NonNull
  public final android.widget.TextView comingSoonTv;
  @NonNull
  public final android.widget.ImageView go;
  @NonNull
  public final android.widget.TextView invitedTv;
  @Nullable
  public final cn.velbelor.app.databinding.InviteStepsItemBinding item;
  @NonNull
  public final android.widget.ImageView iv;
  @NonNull
  public final android.support.v7.widget.RecyclerView lifeRec;
  @NonNull
  public final android.widget.LinearLayout ly1;
  @NonNull
  private final android.widget.RelativeLayout mboundView2;
  @NonNull
  private final android.widget.RelativeLayout mboundView3;
  @NonNull
  private final android.widget.RelativeLayout mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  /**
   * Null is allowed; after the next bind the clickable views then carry no listener.
   */
  @Nullable
  private cn.velbelor.app.activity.ViewCtrl.NewInviteCtrl mViewCtrl;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.RelativeLayout rl1;
  @NonNull
  public final android.widget.RelativeLayout rll;
  @NonNull
  public final android.widget.RelativeLayout rlll;
  @NonNull
  public final android.widget.ImageView rulesIv;
  @NonNull
  public final android.widget.RelativeLayout rulesRl;
  @NonNull
  public final cn.velbelor.app.widgets.ScrollTextView scrollTextView;
  @NonNull
  public final android.widget.TextView withdrawableTv;
  // listeners
  private cn.velbelor.app.databinding.ActivityNewInviteBinding.OnClickListenerImpl mViewCtrlToMoneyAccountAndroidViewViewOnClickListener;
  private cn.velbelor.app.databinding.ActivityNewInviteBinding.OnClickListenerImpl1 mViewCtrlToPopAndroidViewViewOnClickListener;
  private cn.velbelor.app.databinding.ActivityNewInviteBinding.OnClickListenerImpl2 mViewCtrlToRulestAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityNewInviteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of observed local fields; local field 0 is the included binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1);
    // One pass over the view tree fills all 19 slots, using the layout's binding tags, the id
    // table and the include table.
    final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
    this.comingSoonTv = (android.widget.TextView) bindings[14];
    this.go = (android.widget.ImageView) bindings[16];
    this.invitedTv = (android.widget.TextView) bindings[13];
    this.item = (cn.velbelor.app.databinding.InviteStepsItemBinding) bindings[6];
    // Registers the child binding, so its field changes arrive in onFieldChange as local field 0.
    setContainedBinding(this.item);
    this.iv = (android.widget.ImageView) bindings[9];
    this.lifeRec = (android.support.v7.widget.RecyclerView) bindings[18];
    this.ly1 = (android.widget.LinearLayout) bindings[12];
    // Each view with a binding has its tag set to null once mapBindings has located it.
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
    this.refreshLayout.setTag(null);
    this.rl1 = (android.widget.RelativeLayout) bindings[8];
    this.rll = (android.widget.RelativeLayout) bindings[7];
    this.rlll = (android.widget.RelativeLayout) bindings[17];
    this.rulesIv = (android.widget.ImageView) bindings[1];
    this.rulesIv.setTag(null);
    this.rulesRl = (android.widget.RelativeLayout) bindings[11];
    this.scrollTextView = (cn.velbelor.app.widgets.ScrollTextView) bindings[10];
    this.withdrawableTv = (android.widget.TextView) bindings[15];
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first full bind; no view is changed until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces the bits instead of adding to them, so earlier bits are
        // dropped; 0x4 alone still passes the 0x6 test in executeBindings.
        mDirtyFlags = 0x4L;
    }
    // The child binding keeps its own flags, so it must be invalidated separately.
    item.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including 0x1, which comes from a change in the child
        // binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (item.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the controller. Any other id returns false and changes nothing, and a value
    // of the wrong type fails the cast.
    if (4 == variableId) {
      setViewCtrl((cn.velbelor.app.activity.ViewCtrl.NewInviteCtrl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewCtrl(@Nullable cn.velbelor.app.activity.ViewCtrl.NewInviteCtrl ViewCtrl) {
    this.mViewCtrl = ViewCtrl;
    synchronized(this) {
      // The OR keeps the other pending bits; for example, with 0x1 already set, the flags become
      // 0x3.
      mDirtyFlags |= 0x2L;
    }
    // Reports variable 4 as changed to this binding's observers before the rebind is scheduled.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Nullable
  public cn.velbelor.app.activity.ViewCtrl.NewInviteCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on, so the child binding's observations follow this screen's
    // lifecycle.
    this.item.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((cn.velbelor.app.databinding.InviteStepsItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(cn.velbelor.app.databinding.InviteStepsItemBinding Item, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the child as changed (0x1) and returns true; any other field id
      // returns false.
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
    // The snapshot is taken and cleared under the same lock the setters use, so a change made
    // during the bind sets new bits and is handled by the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.velbelor.app.activity.ViewCtrl.NewInviteCtrl viewCtrl = mViewCtrl;
    android.view.View.OnClickListener viewCtrlToMoneyAccountAndroidViewViewOnClickListener = null;
    cn.velbelor.app.databinding.ActivityNewInviteBinding.OnClickListenerImpl2 viewCtrlToRulestAndroidViewViewOnClickListener = null;
    cn.velbelor.app.databinding.ActivityNewInviteBinding.OnClickListenerImpl1 viewCtrlToPopAndroidViewViewOnClickListener = null;

    // Bits 0x2 and 0x4 both need new listeners; a pass with only 0x1 skips this. For example,
    // right after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the listeners are built.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null controller all three locals stay null, and the views below then have their
        // click listeners removed.
        if (viewCtrl != null) {
            // read viewCtrl::toMoneyAccount
            viewCtrlToMoneyAccountAndroidViewViewOnClickListener = (((mViewCtrlToMoneyAccountAndroidViewViewOnClickListener == null) ? (mViewCtrlToMoneyAccountAndroidViewViewOnClickListener = new cn.velbelor.app.databinding.ActivityNewInviteBinding.OnClickListenerImpl()) : mViewCtrlToMoneyAccountAndroidViewViewOnClickListener).setValue(viewCtrl));
            // read viewCtrl::toRulest
            viewCtrlToRulestAndroidViewViewOnClickListener = (((mViewCtrlToRulestAndroidViewViewOnClickListener == null) ? (mViewCtrlToRulestAndroidViewViewOnClickListener = new cn.velbelor.app.databinding.ActivityNewInviteBinding.OnClickListenerImpl2()) : mViewCtrlToRulestAndroidViewViewOnClickListener).setValue(viewCtrl));
            // read viewCtrl::toPop
            viewCtrlToPopAndroidViewViewOnClickListener = (((mViewCtrlToPopAndroidViewViewOnClickListener == null) ? (mViewCtrlToPopAndroidViewViewOnClickListener = new cn.velbelor.app.databinding.ActivityNewInviteBinding.OnClickListenerImpl1()) : mViewCtrlToPopAndroidViewViewOnClickListener).setValue(viewCtrl));
        }
    }
    // The same test again, so the views are only touched when their listeners may have changed.
    if ((dirtyFlags & 0x6L) != 0) {

        // The child binding receives the same controller, which may be null.
        this.item.setViewCtrl(viewCtrl);
        // These two containers share the same toPop listener.
        this.mboundView2.setOnClickListener(viewCtrlToPopAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(viewCtrlToPopAndroidViewViewOnClickListener);
        this.mboundView4.setOnClickListener(viewCtrlToMoneyAccountAndroidViewViewOnClickListener);
        this.rulesIv.setOnClickListener(viewCtrlToRulestAndroidViewViewOnClickListener);
    }
    // Runs the child binding's own pending work on every pass, whichever bits were set here.
    executeBindingsOn(item);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The controller that clicks are forwarded to; it is replaced on each rebind.
     */
    private cn.velbelor.app.activity.ViewCtrl.NewInviteCtrl value;
    public OnClickListenerImpl setValue(cn.velbelor.app.activity.ViewCtrl.NewInviteCtrl value) {
      this.value = value;
      // Returning null for a null controller lets the caller assign the result straight to a view.
      // The listener is then removed instead of installing one whose onClick would dereference
      // null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      value.toMoneyAccount(view); 
    }
}
/**
 * Same pattern as OnClickListenerImpl, but it forwards clicks to toPop.
 */
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private cn.velbelor.app.activity.ViewCtrl.NewInviteCtrl value;
    public OnClickListenerImpl1 setValue(cn.velbelor.app.activity.ViewCtrl.NewInviteCtrl value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      value.toPop(view); 
    }
}
/**
 * Same pattern again, but it forwards clicks to toRulest.
 */
public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private cn.velbelor.app.activity.ViewCtrl.NewInviteCtrl value;
    public OnClickListenerImpl2 setValue(cn.velbelor.app.activity.ViewCtrl.NewInviteCtrl value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      value.toRulest(view); 
    }
}
  @NonNull
  public static ActivityNewInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNewInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout, attaches it to the parent when asked, and returns this
    // binding type.
    return android.databinding.DataBindingUtil.<ActivityNewInviteBinding>inflate(inflater, cn.velbelor.app.R.layout.activity_new_invite, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityNewInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNewInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and then goes through bind, so the root-tag check applies.
    return bind(inflater.inflate(cn.velbelor.app.R.layout.activity_new_invite, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityNewInviteBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNewInviteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. A view with another tag or no tag fails equals and
    // throws before any field is mapped.
    if (!"layout/activity_new_invite_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityNewInviteBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): viewCtrl
      flag 2 (0x4L): null
    flag mapping end*/
}
