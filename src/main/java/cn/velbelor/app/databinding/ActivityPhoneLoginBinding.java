/*
 * Ties the phone-login layout to a PhoneLoginCtrl. The constructor pulls the inflated views into
 * fields through mapBindings and then calls invalidateAll, so the first binding pass runs even
 * before any ctrl is set. setCtrl, and any change to the ctrl's isEnable observable, set bits in
 * mDirtyFlags. executeBindings copies and clears those bits under a lock, then applies only the
 * affected bindings: click listeners when the ctrl changed, and timeButton's enabled state on any
 * change. Every inflate and bind factory ends in the constructor; bind checks the root tag first.
 * Five small listener classes hold the current ctrl and forward each click to one of its methods.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.PhoneLoginCtrl;
import cn.velbelor.app.widgets.TimeButton;

public class ActivityPhoneLoginBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array for views that have an id but no binding
   * expression (slots 6 to 14). Slots 0 to 5 hold views that carry binding expressions;
   * mapBindings finds those by their tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img2, 6);
    sViewsWithIds.put(R.id.img3, 7);
    sViewsWithIds.put(R.id.text, 8);
    sViewsWithIds.put(R.id.layout, 9);
    sViewsWithIds.put(R.id.phone_et, 10);
    sViewsWithIds.put(R.id.line, 11);
    sViewsWithIds.put(R.id.layout5, 12);
    sViewsWithIds.put(R.id.pwd_et, 13);
    sViewsWithIds.put(R.id.line1, 14);
  }

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  private final NestedScrollView rootScroll;

  @NonNull
  private final ImageView boundImage;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TimeButton timeButton;

  // variables
  @Nullable
  private PhoneLoginCtrl mCtrl;
  /**
   * These listeners are created lazily and kept across rebinds. Each pass only swaps the ctrl they
   * forward to, so a new ctrl does not allocate new listeners.
   */
  private OnClickListenerImpl mCtrlLoginAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mCtrlGetCodeAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mCtrlToPhoneAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mCtrlToAgreementAndroidViewViewOnClickListener;
  private OnClickListenerImpl4 mCtrlCancleAndroidViewViewOnClickListener;

  public ActivityPhoneLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of observable fields this binding can watch. Only slot 0 is used, for
    // ctrl.isEnable.
    super(bindingComponent, root, 1);
    // 15 is the total slot count, indexes 0 to 14, which covers the tagged slots 0 to 5 and the id
    // slots above.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.img2 = (ImageView) bindings[6];
    this.img3 = (ImageView) bindings[7];
    this.layout = (LinearLayout) bindings[9];
    this.layout1 = (LinearLayout) bindings[4];
    // Clears the tag that mapBindings used to find this view, so the tag does not stay on the live
    // view.
    this.layout1.setTag(null);
    this.layout5 = (LinearLayout) bindings[12];
    this.line = (View) bindings[11];
    this.line1 = (View) bindings[14];
    this.rootScroll = (NestedScrollView) bindings[0];
    this.rootScroll.setTag(null);
    this.boundImage = (ImageView) bindings[1];
    this.boundImage.setTag(null);
    this.phoneEt = (EditText) bindings[10];
    this.pwdEt = (EditText) bindings[13];
    this.text = (TextView) bindings[8];
    this.text2 = (TextView) bindings[5];
    this.text2.setTag(null);
    this.text7 = (TextView) bindings[3];
    this.text7.setTag(null);
    this.timeButton = (TimeButton) bindings[2];
    this.timeButton.setTag(null);
    // Associates this binding with the root view so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 2 (0x4). Traced through executeBindings with no ctrl set yet: the 0x7
        // test passes, isEnable reads as null, and safeUnbox gives false, so timeButton is
        // disabled. The 0x6 test passes too, and all five listeners are set to null.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed. This includes bits set after executeBindings
        // took its copy.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2: variable id of "ctrl"
    if (2 == variableId) {
      setCtrl((PhoneLoginCtrl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCtrl(@Nullable PhoneLoginCtrl Ctrl) {
    this.mCtrl = Ctrl;
    synchronized(this) {
      // Flag 1 (0x2) makes the next pass re-read isEnable from the new ctrl and rebuild the
      // listeners. notifyPropertyChanged then tells observers of this binding, and requestRebind
      // schedules the pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Nullable
  public PhoneLoginCtrl getCtrl() {
    return mCtrl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the slot that executeBindings registers for ctrl.isEnable. Unknown slots
    // report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeCtrlIsEnable((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCtrlIsEnable(ObservableField<Boolean> CtrlIsEnable, int fieldId) {
    // 0: change of the whole field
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
    // The flags are copied and zeroed together under the lock. A change that arrives while
    // bindings run sets fresh bits and triggers another pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // evaluate expressions
    ObservableField<Boolean> CtrlIsEnable = null;
    PhoneLoginCtrl Ctrl = mCtrl;
    java.lang.Boolean ctrlIsEnableGet = null;
    boolean ctrlIsEnable = false;
    OnClickListenerImpl ctrlLoginAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 ctrlGetCodeAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 ctrlToPhoneAndroidViewViewOnClickListener = null;
    OnClickListenerImpl3 ctrlToAgreementAndroidViewViewOnClickListener = null;
    OnClickListenerImpl4 ctrlCancleAndroidViewViewOnClickListener = null;

    // 0x7 covers isEnable (0x1), ctrl (0x2) and a full invalidate (0x4). A change to any of them
    // re-reads the enabled state.
    if ((dirtyFlags & 0x7L) != 0) {

                if (Ctrl != null) {
                    // read Ctrl.isEnable
                    CtrlIsEnable = Ctrl.isEnable;
                }
                // Re-points slot 0 at the current ctrl's isEnable. When that is null, the watch on
                // the previous ctrl's field is dropped, so that field no longer triggers rebinds.
                updateRegistration(0, CtrlIsEnable);

                if (CtrlIsEnable != null) {
                    // read Ctrl.isEnable.get()
                    ctrlIsEnableGet = CtrlIsEnable.get();
                }
                // read safeUnbox(Ctrl.isEnable.get())
                ctrlIsEnable = android.databinding.ViewDataBinding.safeUnbox(ctrlIsEnableGet);
    }
        // Listeners are rebuilt only for ctrl changes or a full invalidate. For example,
        // isEnable.set(true) sets only 0x1: the 0x7 test passes and the 0x6 test fails, so only
        // setEnabled runs.
        if ((dirtyFlags & 0x6L) != 0 && Ctrl != null) {
                    if (mCtrlLoginAndroidViewViewOnClickListener == null) {
                        mCtrlLoginAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself when the ctrl is non-null. The null
                    // case cannot happen here because of the guard above.
                    ctrlLoginAndroidViewViewOnClickListener = mCtrlLoginAndroidViewViewOnClickListener.setValue(Ctrl);

                    if (mCtrlGetCodeAndroidViewViewOnClickListener == null) {
                        mCtrlGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    ctrlGetCodeAndroidViewViewOnClickListener = mCtrlGetCodeAndroidViewViewOnClickListener.setValue(Ctrl);

                    if (mCtrlToPhoneAndroidViewViewOnClickListener == null) {
                        mCtrlToPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    ctrlToPhoneAndroidViewViewOnClickListener = mCtrlToPhoneAndroidViewViewOnClickListener.setValue(Ctrl);

                    if (mCtrlToAgreementAndroidViewViewOnClickListener == null) {
                        mCtrlToAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    ctrlToAgreementAndroidViewViewOnClickListener = mCtrlToAgreementAndroidViewViewOnClickListener.setValue(Ctrl);

                    if (mCtrlCancleAndroidViewViewOnClickListener == null) {
                        mCtrlCancleAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    ctrlCancleAndroidViewViewOnClickListener = mCtrlCancleAndroidViewViewOnClickListener.setValue(Ctrl);
        }
    // When the ctrl is null, the local listeners stay null, so these calls remove the previous
    // click handlers.
    if ((dirtyFlags & 0x6L) != 0) {
            // The wiring is: layout1 to toPhone, boundImage to cancle, text2 to toAgreement, text7
            // to Login, and timeButton to getCode.
            this.layout1.setOnClickListener(ctrlToPhoneAndroidViewViewOnClickListener);
            this.boundImage.setOnClickListener(ctrlCancleAndroidViewViewOnClickListener);
            this.text2.setOnClickListener(ctrlToAgreementAndroidViewViewOnClickListener);
            this.text7.setOnClickListener(ctrlLoginAndroidViewViewOnClickListener);
            this.timeButton.setOnClickListener(ctrlGetCodeAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            this.timeButton.setEnabled(ctrlIsEnable);
    }
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPhoneLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_phone_login, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and not attached, then binds through the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_phone_login, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root of a layout inflated for this binding carries this exact tag. Any other view, or an
    // untagged one, fails with a RuntimeException.
    if (!"layout/activity_phone_login_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPhoneLoginBinding(bindingComponent, view);
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private PhoneLoginCtrl value;
    /**
     * Returns null for a null ctrl so the caller gets a null listener. Otherwise it returns this
     * same instance, now forwarding to the new ctrl.
     */
    public OnClickListenerImpl setValue(PhoneLoginCtrl value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
         this.value.Login(arg0); 
    }
}
  /**
   * Works the same way as OnClickListenerImpl, but forwards to getCode; it is attached to
   * timeButton.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private PhoneLoginCtrl value;
    public OnClickListenerImpl1 setValue(PhoneLoginCtrl value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
         this.value.getCode(arg0); 
    }
}
  /**
   * Works the same way, but forwards to toPhone; it is attached to layout1.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private PhoneLoginCtrl value;
    public OnClickListenerImpl2 setValue(PhoneLoginCtrl value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
         this.value.toPhone(arg0); 
    }
}
  /**
   * Works the same way, but forwards to toAgreement; it is attached to text2.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private PhoneLoginCtrl value;
    public OnClickListenerImpl3 setValue(PhoneLoginCtrl value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
         this.value.toAgreement(arg0); 
    }
}
  /**
   * Works the same way, but forwards to cancle; it is attached to boundImage.
   */
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
    private PhoneLoginCtrl value;
    public OnClickListenerImpl4 setValue(PhoneLoginCtrl value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
         this.value.cancle(arg0); 
    }
}
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Ctrl.isEnable
      flag 1 (0x2L): Ctrl
      flag 2 (0x4L): null
    flag mapping end*/
}
