package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;

/**
 * Binding for free_rec_item2 (same views as FreeRecItemBinding); variable 3 is the row's
 * FreeModel.DataBean.ListBean, which the views do not read (FreeCtrl fills them itself).
 */
public class FreeRecItem2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_rl, 1);
        sViewsWithIds.put(R.id.rec_img, 2);
        sViewsWithIds.put(R.id.rec_img1, 3);
        sViewsWithIds.put(R.id.rec_img2, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.rec_ss, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.rec_price, 9);
        sViewsWithIds.put(R.id.original_price, 10);
        sViewsWithIds.put(R.id.btn, 11);
        sViewsWithIds.put(R.id.rec_old_price, 12);
        sViewsWithIds.put(R.id.rec_quan, 13);
        sViewsWithIds.put(R.id.rec_bu, 14);
        sViewsWithIds.put(R.id.item_bck, 15);
        sViewsWithIds.put(R.id.rec_yiqin, 16);
    }
    @NonNull
    public final android.widget.ImageView btn;
    @NonNull
    public final android.widget.RelativeLayout imgRl;
    @NonNull
    public final android.widget.RelativeLayout itemBck;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView originalPrice;
    @NonNull
    public final android.widget.TextView recBu;
    @NonNull
    public final android.widget.ImageView recImg;
    @NonNull
    public final android.widget.ImageView recImg1;
    @NonNull
    public final android.widget.ImageView recImg2;
    @NonNull
    public final android.widget.TextView recOldPrice;
    @NonNull
    public final android.widget.TextView recPrice;
    @NonNull
    public final android.widget.TextView recQuan;
    @NonNull
    public final android.widget.TextView recSs;
    @NonNull
    public final android.widget.TextView recYiqin;
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tv;

    public FreeRecItem2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btn = (android.widget.ImageView) bindings[11];
        this.imgRl = (android.widget.RelativeLayout) bindings[1];
        this.itemBck = (android.widget.RelativeLayout) bindings[15];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originalPrice = (android.widget.TextView) bindings[10];
        this.recBu = (android.widget.TextView) bindings[14];
        this.recImg = (android.widget.ImageView) bindings[2];
        this.recImg1 = (android.widget.ImageView) bindings[3];
        this.recImg2 = (android.widget.ImageView) bindings[4];
        this.recOldPrice = (android.widget.TextView) bindings[12];
        this.recPrice = (android.widget.TextView) bindings[9];
        this.recQuan = (android.widget.TextView) bindings[13];
        this.recSs = (android.widget.TextView) bindings[7];
        this.recYiqin = (android.widget.TextView) bindings[16];
        this.text = (android.widget.TextView) bindings[5];
        this.title = (android.widget.TextView) bindings[6];
        this.tv = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return 3 == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FreeRecItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FreeRecItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FreeRecItem2Binding)DataBindingUtil.<FreeRecItem2Binding>inflate(inflater, cn.velbelor.app.R.layout.free_rec_item2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FreeRecItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FreeRecItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velbelor.app.R.layout.free_rec_item2, null, false), bindingComponent);
    }
    @NonNull
    public static FreeRecItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FreeRecItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/free_rec_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FreeRecItem2Binding(bindingComponent, view);
    }
}
