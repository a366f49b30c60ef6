/*
 * Holds typed references to the views of the earning_fragment layout, along with an optional
 * EarningCtrl reference. Every static inflate overload ends in the constructor, either through
 * DataBindingUtil or through bind, which checks the root's tag first. The constructor maps each id
 * in sViewsWithIds to a slot of a 12-element array and casts each slot into a public field, then
 * marks the binding dirty. Dirty state lives in mDirtyFlags and is guarded by the instance lock:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package cn.velbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.EarningCtrl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EarningFragmentBinding extends ViewDataBinding {
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Maps each view id to its slot in the bindings array; slot 0 is kept for the layout root, so the
 * eleven ids take slots 1 to 11.
 */
@Nullable
private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.swipe_target, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.edt, 4);
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.life_rec, 6);
        sViewsWithIds.put(R.id.layout3, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.text, 9);
        sViewsWithIds.put(R.id.text1, 10);
        sViewsWithIds.put(R.id.btn1, 11);
    }

    // views
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView btn1;
    @NonNull
    public final EditText edt;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout3;
    @NonNull
    public final RecyclerView lifeRec;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ScrollView swipeTarget;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    // variables
    @Nullable
    private EarningCtrl mCtrl;
    /**
     * Bit mask of pending changes; it starts at -1 with every bit set, and any nonzero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public EarningFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 12 covers the root at slot 0 plus the eleven ids in sViewsWithIds; for example
        // R.id.btn maps to 5, so bindings[5] becomes btn.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[5];
        this.btn1 = (TextView) bindings[11];
        this.edt = (EditText) bindings[4];
        this.img = (ImageView) bindings[8];
        this.layout1 = (RelativeLayout) bindings[3];
        this.layout3 = (RelativeLayout) bindings[7];
        this.lifeRec = (RecyclerView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag removes the layout string, so a later bind on this same
        // root fails the tag check in bind and throws.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.swipeTarget = (ScrollView) bindings[2];
        this.text = (TextView) bindings[9];
        this.text1 = (TextView) bindings[10];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only variable id 2 is accepted and cast to EarningCtrl; an object of another type throws
        // ClassCastException, and any other id returns false without storing anything.
        if (2 == variableId) {
            setCtrl((EarningCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only keeps the reference; no flag is set and no rebind is requested, so this call does not
     * touch the views.
     */
    public void setCtrl(@Nullable EarningCtrl Ctrl) {
        this.mCtrl = Ctrl;
    }

    @Nullable
    public EarningCtrl getCtrl() {
        return mCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a flag set concurrently is either
        // taken here or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static EarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EarningFragmentBinding>inflate(inflater, R.layout.earning_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EarningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the root, then checks the result in bind.
        return bind(inflater.inflate(R.layout.earning_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static EarningFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EarningFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the expected tag, including one with a null tag, throws here with the
        // actual tag in the message, before the constructor's casts run.
        if (!"layout/earning_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EarningFragmentBinding(bindingComponent, view);
    }
}
