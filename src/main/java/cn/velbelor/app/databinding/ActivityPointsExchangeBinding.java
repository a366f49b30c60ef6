/*
 * Ties the points-exchange layout to a PointsExchangeVM and a PointsExchangeActivity.ProxyClick.
 * The vm's points observable feeds the myPoints text. Four click callbacks are created once, each
 * with its own source id, and all of them route into _internalCallbackOnClick. That method reads
 * the current click handler at click time and calls one of its methods. Setters and observable
 * changes set bits in mDirtyFlags; executeBindings clears them under a lock and reapplies only the
 * bindings those bits affect. The inflate and bind factories end in the constructor after a
 * root-tag check.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.mvvm.ui.PointsExchangeActivity;
import cn.velbelor.app.mvvm.vm.PointsExchangeVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implementing Listener lets each OnClickListener callback call back into this binding with its
 * source id.
 */
public class ActivityPointsExchangeBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 6 to 10 are views found by id that have no binding expression. Slots 0 to 5 are found by
   * their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolBar, 6);
    sViewsWithIds.put(R.id.refreshLayout, 7);
    sViewsWithIds.put(R.id.imgExchangePoints, 8);
    sViewsWithIds.put(R.id.etCode, 9);
    sViewsWithIds.put(R.id.recycleView, 10);
  }

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imgExchangePoints;

  @NonNull
  public final ImageView iv;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ImageView boundImage;

  @NonNull
  private final TextView boundText2;

  @NonNull
  private final TextView boundText5;

  @NonNull
  public final TextView myPoints;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolBar;

  // variables
  @Nullable
  private PointsExchangeVM mVm;
  @Nullable
  private PointsExchangeActivity.ProxyClick mClick;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener callback2;
  /**
   * The four callbacks are fixed for the life of the binding. Because the click handler is looked
   * up on each click, replacing it needs no listener rewiring.
   */
  @Nullable
  private final android.view.View.OnClickListener callback1;
  @Nullable
  private final android.view.View.OnClickListener callback4;
  @Nullable
  private final android.view.View.OnClickListener callback3;

  public ActivityPointsExchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of watched observable fields; slot 0 is vm.points.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.etCode = (EditText) bindings[9];
    this.imgExchangePoints = (ImageView) bindings[8];
    this.iv = (ImageView) bindings[4];
    this.iv.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.boundImage = (ImageView) bindings[1];
    this.boundImage.setTag(null);
    this.boundText2 = (TextView) bindings[2];
    this.boundText2.setTag(null);
    this.boundText5 = (TextView) bindings[5];
    this.boundText5.setTag(null);
    this.myPoints = (TextView) bindings[3];
    this.myPoints.setTag(null);
    this.recycleView = (RecyclerView) bindings[10];
    this.refreshLayout = (SmartRefreshLayout) bindings[7];
    this.toolBar = (Toolbar) bindings[6];
    setRootTag(root);
    // listeners
    this.callback2 = new OnClickListener(this, 2);
    this.callback1 = new OnClickListener(this, 1);
    this.callback4 = new OnClickListener(this, 4);
    this.callback3 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 (0x8) alone passes both the 0xb test and the 0x8 test. The first pass therefore
        // attaches all four callbacks and sets myPoints to the vm's points, or to null when no vm
        // is set yet.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5: variable id of "vm", 1: variable id of "click"
    if (5 == variableId) {
      setVm((PointsExchangeVM) variable);
    }
    else if (1 == variableId) {
      setClick((PointsExchangeActivity.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable PointsExchangeVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Flag 1 (0x2) makes the next pass re-read points from the new vm.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Nullable
  public PointsExchangeVM getVm() {
    return mVm;
  }

  public void setClick(@Nullable PointsExchangeActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Flag 2 (0x4) is in neither the 0xb nor the 0x8 mask. Setting click schedules a pass that
      // changes no views; the new handler takes effect because clicks read mClick directly.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Nullable
  public PointsExchangeActivity.ProxyClick getClick() {
    return mClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is vm.points as registered in executeBindings. Other slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmPoints((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmPoints(ObservableField<String> VmPoints, int fieldId) {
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
    // The flags are copied and zeroed together, so bits set during this pass schedule a further
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // evaluate expressions
    ObservableField<String> VmPoints = null;
    java.lang.String vmPointsGet = null;
    PointsExchangeVM Vm = mVm;
    PointsExchangeActivity.ProxyClick Click = mClick;

    // 0xb covers points (0x1), vm (0x2) and a full invalidate (0x8). Example: vm.points.set("120")
    // sets 0x1, and only the text update below runs.
    if ((dirtyFlags & 0xbL) != 0) {

                if (Vm != null) {
                    // read Vm.points
                    VmPoints = Vm.points;
                }
                // Moves the watch to the current vm's points field. When there is no vm, it stops
                // watching the old one.
                updateRegistration(0, VmPoints);

                if (VmPoints != null) {
                    // read Vm.points.get()
                    vmPointsGet = VmPoints.get();
                }
    }
        // Listeners are attached only on a full invalidate, because the callback objects never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iv.setOnClickListener(callback3);
            this.boundImage.setOnClickListener(callback1);
            this.boundText2.setOnClickListener(callback2);
            this.boundText5.setOnClickListener(callback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.myPoints, vmPointsGet);
        }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click
    PointsExchangeActivity.ProxyClick click = mClick;

    // The mapping is: 1 is boundImage calling exit, 2 is boundText2 calling intoDetail, 3 is iv
    // calling delete, and 4 is boundText5 calling exchange.
    switch(sourceId) {
      case 2: {
        // click.intoDetail()
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.intoDetail();
        }
        break;
      }
      case 1: {
        // click.exit()
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.exit();
        }
        break;
      }
      case 4: {
        // click.exchange()
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.exchange();
        }
        break;
      }
      case 3: {
        // click.delete()
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.delete();
        }
        break;
      }
    }
  }

  @NonNull
  public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPointsExchangeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_points_exchange,
        root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and not attached, then goes through the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_points_exchange, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityPointsExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointsExchangeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only the root of this layout carries this tag; any other view raises a RuntimeException.
    if (!"layout/activity_points_exchange_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPointsExchangeBinding(bindingComponent, view);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.points
      flag 1 (0x2L): vm
      flag 2 (0x4L): click
      flag 3 (0x8L): null
    flag mapping end*/
}
