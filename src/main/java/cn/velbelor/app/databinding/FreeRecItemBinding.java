/*
 * Gives typed access to the views of the free_rec_item layout. A static table gives each view with
 * an id a slot index, and the constructor has mapBindings fill a 17-slot array from the inflated
 * tree, then casts each slot into its field. No variables are bound, so the dirty-flag cycle
 * (invalidateAll sets a bit, executeBindings clears it) never writes to a view. The static inflate
 * and bind helpers are the entry points, and bind rejects a root whose tag does not name this
 * layout.
 */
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

public class FreeRecItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the
        // indexes start at 1 and the array size passed to mapBindings is 17.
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
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tv;

    public FreeRecItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each slot holds the view found for that index. If a view's type in the layout no longer
        // matches its field, the cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btn = (android.widget.ImageView) bindings[11];
        this.imgRl = (android.widget.RelativeLayout) bindings[1];
        this.itemBck = (android.widget.RelativeLayout) bindings[15];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root view, and its plain tag is set to null once the view has been
        // captured.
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
        // setRootTag links this binding to its root view, and invalidateAll then schedules the
        // first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes bit 0x1, replacing any other pending bits, and asks for a rebind. With no variables,
     * that pass only clears the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from invalidateAll until the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value and stores nothing, since this binding has no variable
     * field to receive it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so a change notification never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock so a pending rebind is consumed. There are no
     * expressions to apply.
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
     * Inflates through DataBindingUtil with the default DataBindingComponent. The view is attached
     * to root only when attachToRoot is true.
     */
    @NonNull
    public static FreeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FreeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FreeRecItemBinding)DataBindingUtil.<FreeRecItemBinding>inflate(inflater, cn.velbelor.app.R.layout.free_rec_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and passes the result on through the other overload.
     */
    @NonNull
    public static FreeRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent, the layout params that a container would supply are not applied. The new
     * view then goes through bind for the tag check.
     */
    @NonNull
    public static FreeRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.velbelor.app.R.layout.free_rec_item, null, false), bindingComponent);
    }
    /**
     * Uses the default component. It throws RuntimeException from the two-argument bind if the
     * view's tag is not this layout's marker.
     */
    @NonNull
    public static FreeRecItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FreeRecItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal lets a null tag fail the check instead of throwing
        // NullPointerException. Any tag other than this layout's marker ends in the
        // RuntimeException below.
        if (!"layout/free_rec_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FreeRecItemBinding(bindingComponent, view);
    }
}
