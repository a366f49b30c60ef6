/*
 * Connects the exchange-detail layout's views to fields and wires the back image to the click
 * handler held in mClick. The constructor maps the six views once, clears the tags of the two
 * bound views, builds callback1 and calls invalidateAll, which sets bit 0x2 and schedules
 * executeBindings. That pass attaches callback1 to the image only when 0x2 is set. Later setClick
 * calls therefore change mClick without touching the view, and each click reads mClick afresh in
 * _internalCallbackOnClick.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.velbelor.app.R;
import cn.velbelor.app.mvvm.ui.ExchangeDetailActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_exchange_detail: a toolbar whose back image (slot 1) calls click.exit(),
 * the record list in a SmartRefreshLayout and the empty view.
 */
public class ActivityExchangeDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // 0 root, 1 tagged back image, 2-5 views with ids
    sViewsWithIds.put(R.id.toolBar, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recycleView, 4);
    sViewsWithIds.put(R.id.no_data_layout, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  public final View noDataLayout;
  @NonNull
  public final RecyclerView recycleView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final Toolbar toolBar;

  // variables
  @Nullable
  private ExchangeDetailActivity.ProxyClick mClick;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener callback1;

  public ActivityExchangeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings walks the view tree once and fills a 6-slot array, indexed by the layout tags
    // and the numbers put in sViewsWithIds; sIncludes is null because this layout has no include.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Tags on the two bound views are cleared after mapping, while views found by id keep their
    // own tags.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.toolBar = (Toolbar) bindings[2];
    this.refreshLayout = (SmartRefreshLayout) bindings[3];
    this.recycleView = (RecyclerView) bindings[4];
    this.noDataLayout = (View) bindings[5];
    // Stores this binding on the root view, so the binding can be looked up from that view later.
    setRootTag(root);
    // listeners
    this.callback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is plain assignment, not OR, so a full invalidation replaces a pending click bit.
        // 0x2 alone is enough because it is the only bit executeBindings tests.
        mDirtyFlags = 0x2L;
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
    // 1: variable id of "click"
    if (1 == variableId) {
      setClick((ExchangeDetailActivity.ProxyClick) variable);
      return true;
    }
    return false;
  }

  public void setClick(@Nullable ExchangeDetailActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 is recorded but executeBindings never tests it, because the listener picks up the
      // new mClick at click time. notifyPropertyChanged(1) still reports the change to observers
      // of this binding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Nullable
  public ExchangeDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing inside the lock means a bit set by another thread after this point is
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the callback reads mClick at click time, so it is attached once
    if ((dirtyFlags & 0x2L) != 0) {
        this.mboundView1.setOnClickListener(callback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // click.exit()
    ExchangeDetailActivity.ProxyClick click = mClick;
    // Reading mClick into a local first means a concurrent setClick(null) cannot slip in between
    // the check and the call. A click with no handler set does nothing.
    if (sourceId == 1 && click != null) {
        click.exit();
    }
  }

  @NonNull
  public static ActivityExchangeDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only a view whose tag names this layout's root is accepted; any other tag, including null,
    // throws.
    if (!"layout/activity_exchange_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityExchangeDetailBinding(bindingComponent, view);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
