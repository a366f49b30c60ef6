/*
 * Connects the new-sign screen layout to a NewSignCtrl controller. The constructor maps the
 * layout's views into fields once and keeps the included top-bar layout's binding as a child. Each
 * rebind turns the controller into click listeners on two views. The setters and invalidateAll set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the
 * lock and rewires the listeners only when the controller bit or the full-invalidate bit is set.
 * The child binding never receives the controller; it shares only invalidation, the lifecycle
 * owner and execution.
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

public class ActivityNewSignBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // There are 19 slots. The root in slot 0 directly includes the top-bar layout, whose binding
    // is stored in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
      new String[] {"top_bar_red"},
      new int[] {3},
      new int[] {R.layout.top_bar_red});
  }
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Id-to-slot table for views found by id alone; for example R.id.submit lands in bindings[14].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.layout1, 6);
    sViewsWithIds.put(R.id.img, 7);
    sViewsWithIds.put(R.id.text1, 8);
    sViewsWithIds.put(R.id.gold_num, 9);
    sViewsWithIds.put(R.id.sign_layout1, 10);
    sViewsWithIds.put(R.id.gold_text, 11);
    sViewsWithIds.put(R.id.gold_text1, 12);
    sViewsWithIds.put(R.id.reccycleView, 13);
    sViewsWithIds.put(R.id.submit, 14);
    sViewsWithIds.put(R.id.re_layout1, 15);
    sViewsWithIds.put(R.id.layout, 16);
    sViewsWithIds.put(R.id.line, 17);
    sViewsWithIds.put(R.id.task_rec, 18);
  }
  // views
  @NonNull
  public final android.widget.TextView goldNum;
  @NonNull
  public final android.widget.TextView goldText;
  @NonNull
  public final android.widget.TextView goldText1;
  @NonNull
  public final android.widget.ImageView img;
  @Nullable
  public final cn.velbelor.app.databinding.TopBarRedBinding include;
  @NonNull
  public final android.widget.LinearLayout layout;
  @NonNull
  public final android.widget.LinearLayout layout1;
  @NonNull
  public final android.widget.ImageView line;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  /**
   * Null is allowed; after the next bind both clickable views then carry no listener.
   */
  @Nullable
  private cn.velbelor.app.activity.ViewCtrl.NewSignCtrl mViewCtrl;
  @NonNull
  public final android.widget.RelativeLayout reLayout1;
  @NonNull
  public final android.support.v7.widget.RecyclerView reccycleView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.LinearLayout signLayout1;
  @NonNull
  public final android.widget.TextView submit;
  @NonNull
  public final android.support.v7.widget.RecyclerView taskRec;
  @NonNull
  public final android.widget.TextView text1;
  @NonNull
  public final android.support.v7.widget.Toolbar toolBar;
  // listeners
  private cn.velbelor.app.databinding.ActivityNewSignBinding.OnClickListenerImpl mViewCtrlToRedPacketAndroidViewViewOnClickListener;
  private cn.velbelor.app.databinding.ActivityNewSignBinding.OnClickListenerImpl1 mViewCtrlToRulesAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityNewSignBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One observed local field: the included top bar, with local id 0.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
    this.goldNum = (android.widget.TextView) bindings[9];
    this.goldText = (android.widget.TextView) bindings[11];
    this.goldText1 = (android.widget.TextView) bindings[12];
    this.img = (android.widget.ImageView) bindings[7];
    this.include = (cn.velbelor.app.databinding.TopBarRedBinding) bindings[3];
    // Registers the top bar as a child, so its changes arrive in onFieldChange.
    setContainedBinding(this.include);
    this.layout = (android.widget.LinearLayout) bindings[16];
    this.layout1 = (android.widget.LinearLayout) bindings[6];
    this.line = (android.widget.ImageView) bindings[17];
    // Here the root is slot 0, while refreshLayout is an inner view found by id in slot 5.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tags that mapBindings used to locate the bound views are cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.reLayout1 = (android.widget.RelativeLayout) bindings[15];
    this.reccycleView = (android.support.v7.widget.RecyclerView) bindings[13];
    this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
    this.signLayout1 = (android.widget.LinearLayout) bindings[10];
    this.submit = (android.widget.TextView) bindings[14];
    this.taskRec = (android.support.v7.widget.RecyclerView) bindings[18];
    this.text1 = (android.widget.TextView) bindings[8];
    this.toolBar = (android.support.v7.widget.Toolbar) bindings[4];
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Requests the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which drops any earlier bits; 0x4 still passes the 0x6 test.
        mDirtyFlags = 0x4L;
    }
    // The top bar binding keeps its own flags and is invalidated on its own.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is waiting, including 0x1 from the top bar.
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
    // Only id 4 is accepted. Other ids return false, and a value of the wrong type fails the cast.
    if (4 == variableId) {
      setViewCtrl((cn.velbelor.app.activity.ViewCtrl.NewSignCtrl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewCtrl(@Nullable cn.velbelor.app.activity.ViewCtrl.NewSignCtrl ViewCtrl) {
    this.mViewCtrl = ViewCtrl;
    synchronized(this) {
      // The OR keeps earlier bits; for example, with 0x4 already pending, the flags become 0x6.
      mDirtyFlags |= 0x2L;
    }
    // Reports variable 4 as changed to this binding's observers before the rebind is requested.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Nullable
  public cn.velbelor.app.activity.ViewCtrl.NewSignCtrl getViewCtrl() {
    return mViewCtrl;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the top bar's observations on the same lifecycle as this screen.
    this.include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the top bar, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((cn.velbelor.app.databinding.TopBarRedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(cn.velbelor.app.databinding.TopBarRedBinding Include, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets 0x1 and returns true; other field ids trigger nothing.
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
    // Reading and clearing under the setters' lock means a change made during the bind sets new
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.velbelor.app.activity.ViewCtrl.NewSignCtrl viewCtrl = mViewCtrl;
    android.view.View.OnClickListener viewCtrlToRedPacketAndroidViewViewOnClickListener = null;
    cn.velbelor.app.databinding.ActivityNewSignBinding.OnClickListenerImpl1 viewCtrlToRulesAndroidViewViewOnClickListener = null;

    // For example, after setViewCtrl the flags are 0x2, and 0x2 & 0x6 = 0x2, so both listeners are
    // rebuilt; a top-bar change alone (0x1) skips this.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null controller both locals stay null, and the views below have their listeners
        // removed.
        if (viewCtrl != null) {
            // read viewCtrl::toRedPacket
            viewCtrlToRedPacketAndroidViewViewOnClickListener = (((mViewCtrlToRedPacketAndroidViewViewOnClickListener == null) ? (mViewCtrlToRedPacketAndroidViewViewOnClickListener = new cn.velbelor.app.databinding.ActivityNewSignBinding.OnClickListenerImpl()) : mViewCtrlToRedPacketAndroidViewViewOnClickListener).setValue(viewCtrl));
            // read viewCtrl::toRules
            viewCtrlToRulesAndroidViewViewOnClickListener = (((mViewCtrlToRulesAndroidViewViewOnClickListener == null) ? (mViewCtrlToRulesAndroidViewViewOnClickListener = new cn.velbelor.app.databinding.ActivityNewSignBinding.OnClickListenerImpl1()) : mViewCtrlToRulesAndroidViewViewOnClickListener).setValue(viewCtrl));
        }
    }
    // The test is repeated so that views are touched only when their listeners may have changed.
    if ((dirtyFlags & 0x6L) != 0) {

        // Passing null here removes any listener set by an earlier bind.
        this.mboundView1.setOnClickListener(viewCtrlToRedPacketAndroidViewViewOnClickListener);
        this.mboundView2.setOnClickListener(viewCtrlToRulesAndroidViewViewOnClickListener);
    }
    // Runs the top bar's own pending work on every pass.
    executeBindingsOn(include);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The controller that clicks go to; it is replaced on each rebind.
     */
    private cn.velbelor.app.activity.ViewCtrl.NewSignCtrl value;
    public OnClickListenerImpl setValue(cn.velbelor.app.activity.ViewCtrl.NewSignCtrl value) {
      this.value = value;
      // A null controller yields null, so the caller removes the listener instead of attaching one
      // whose onClick would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      value.toRedPacket(view); 
    }
}
/**
 * Same pattern as OnClickListenerImpl, but it forwards clicks to toRules.
 */
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private cn.velbelor.app.activity.ViewCtrl.NewSignCtrl value;
    public OnClickListenerImpl1 setValue(cn.velbelor.app.activity.ViewCtrl.NewSignCtrl value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      value.toRules(view); 
    }
}
  @NonNull
  public static ActivityNewSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNewSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout, optionally attaches it to the parent, and returns this
    // binding type.
    return android.databinding.DataBindingUtil.<ActivityNewSignBinding>inflate(inflater, cn.velbelor.app.R.layout.activity_new_sign, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityNewSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNewSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and then goes through bind, so the root-tag check still applies.
    return bind(inflater.inflate(cn.velbelor.app.R.layout.activity_new_sign, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityNewSignBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNewSignBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A root with another tag, or with no tag, fails equals and throws before construction.
    if (!"layout/activity_new_sign_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityNewSignBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewCtrl
      flag 2 (0x4L): null
    flag mapping end*/
}
