/*
 * Builds the red title bar from top_bar_red: a FrameLayout with a RelativeLayout, a title TextView
 * and two included bars bound through TopBarLeftBinding and TopBarRightBinding. The parent owns
 * the two children, passing invalidation, pending checks, the lifecycle owner and binding
 * execution down to them, so callers only drive this outer binding. Each binding pass reads the
 * current page from MyApplication, writes the title, styles both child bars, wires the left bar to
 * close its activity and then flushes both children.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;

public class TopBarRedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit under binding index 0, the root, and fill slots 3 and 4 in the order
        // left then right; the names, slot numbers and layout ids must stay in the same order.
        sIncludes.setIncludes(0, new String[] {"top_bar_left", "top_bar_right"}, new int[] {3, 4},
                new int[] {R.layout.top_bar_left, R.layout.top_bar_right});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.title_id, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlToolbar;
    @NonNull
    public final android.widget.TextView titleId;
    @NonNull
    public final cn.velbelor.app.databinding.TopBarLeftBinding leftBtnId;
    @NonNull
    public final cn.velbelor.app.databinding.TopBarRightBinding rightBtnId;

    public TopBarRedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Five slots: 0 root, 1 rl_toolbar, 2 title_id, 3 and 4 the included bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlToolbar = (android.widget.RelativeLayout) bindings[1];
        this.titleId = (android.widget.TextView) bindings[2];
        this.leftBtnId = (cn.velbelor.app.databinding.TopBarLeftBinding) bindings[3];
        // Registers the child as contained, so its rebind requests go through this binding rather
        // than running on their own.
        setContainedBinding(this.leftBtnId);
        this.rightBtnId = (cn.velbelor.app.databinding.TopBarRightBinding) bindings[4];
        setContainedBinding(this.rightBtnId);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated before this binding requests its rebind, so the one pass
        // that follows finds them dirty as well.
        leftBtnId.invalidateAll();
        rightBtnId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when either child still is, even if this binding's own flag is already
        // clear.
        if (leftBtnId.hasPendingBindings()) {
            return true;
        }
        if (rightBtnId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both children so they share this binding's lifecycle.
        leftBtnId.setLifecycleOwner(lifecycleOwner);
        rightBtnId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared but never tested, so every pass reapplies all of the values
            // below.
            mDirtyFlags = 0;
        }
        // 标题取当前页面类型，红底白字，左侧返回键关闭页面
        cn.velbelor.app.common.PageType page = cn.velbelor.app.MyApplication.getPage();
        // A null page gives an empty title instead of failing.
        android.databinding.adapters.TextViewBindingAdapter.setText(titleId, page == null ? "" : page.getTitle());
        // The child views are set straight from here because the included layouts take no
        // variables.
        leftBtnId.leftTv.setImageResource(R.mipmap.icon_back_wht);
        rightBtnId.rightText.setTextColor(0xFFFFFFFF);
        // A fresh listener replaces the previous one on each pass; Util.getActivity resolves the
        // activity from the clicked view only when the tap happens.
        leftBtnId.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cn.velbelor.app.utils.Util.getActivity(v).finish();
            }
        });
        // Runs after the child views are styled, so each child clears its own pending flag in this
        // same pass.
        executeBindingsOn(leftBtnId);
        executeBindingsOn(rightBtnId);
    }

    @NonNull
    public static TopBarRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<TopBarRedBinding>inflate(inflater, R.layout.top_bar_red, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopBarRedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/top_bar_red_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopBarRedBinding(bindingComponent, view);
    }
}
