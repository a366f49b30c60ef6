/*
 * Binds the activity_creat_share layout to a CreatShareCtrl. The static factories inflate a view
 * or wrap an existing one, and the constructor casts the 29 mapped slots into view fields.
 * executeBindings makes a click on the toRecord row call the controller's toRecord. Changes are
 * tracked in a dirty-flag word, read and zeroed under a lock: bit 1 for the included top bar, bit
 * 2 for a new controller and bit 4 for a full invalidation. Every invalidation, lifecycle update,
 * pending check and binding pass goes on to the included TopBarBlackBinding. Apart from toRecord,
 * the view fields are only exposed; executeBindings sets nothing on them.
 */
package cn.velbelor.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.CreatShareCtrl;

import pl.droidsonroids.gif.GifImageView;

public class ActivityCreatShareBinding extends ViewDataBinding {
    /**
     * Holds the one included top_bar_black layout, put at slot 2 under the root at slot 0; filled
     * in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id-only view its slot, 3 through 28, for mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView commonRec;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView copyTextBg;
    @NonNull
    public final GifImageView gif;
    @NonNull
    public final ImageView gou;
    @NonNull
    public final ImageView img;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout2;
    @NonNull
    public final RelativeLayout layout3;
    /**
     * Filled from the view with id layout3_1, at slot 9.
     */
    @NonNull
    public final RelativeLayout layout31;
    @NonNull
    public final LinearLayout layoutBtn;
    @NonNull
    public final ImageView line;
    @NonNull
    public final View line1;
    @NonNull
    public final RelativeLayout load;
    /**
     * Target of the toRecord row's clicks; while it is null, the binding pass clears the row's
     * click listener.
     */
    @Nullable
    private CreatShareCtrl mViewCtrl;
    /**
     * Created lazily on the first pass that has a controller and kept afterwards; later passes
     * only repoint it.
     */
    private ActivityCreatShareBinding.OnClickListenerImpl mRecordClickListener;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView num;
    @NonNull
    public final ImageView pic;
    @NonNull
    public final ImageView shareCopy;
    @NonNull
    public final Button shareImg;
    @NonNull
    public final Button shareText;
    @NonNull
    public final TextView shareTextBg;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final RelativeLayout textLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout toRecord;
    /**
     * Bit 1 means the included bar changed, bit 2 means setViewCtrl was called and bit 4 means
     * invalidateAll ran; guarded by synchronizing on this binding.
     */
    private long mDirtyFlags;

    @NonNull
    public static ActivityCreatShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreatShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCreatShareBinding) DataBindingUtil.inflate(inflater, R.layout.activity_creat_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreatShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreatShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_creat_share, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreatShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreatShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's root tag, including an untagged
        // view, by throwing.
        if (!"layout/activity_creat_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityCreatShareBinding(bindingComponent, view);
        }
    }

    public ActivityCreatShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: index 0 is the included bar, which onFieldChange dispatches to
        // onChangeInclude.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Produces 29 slots: 0 is the root, 1 the tagged toRecord row, 2 the included bar, and 3
        // to 28 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.commonRec = (RecyclerView)bindings[12];
        this.content = (TextView)bindings[21];
        this.copyTextBg = (TextView)bindings[22];
        this.gif = (GifImageView)bindings[23];
        this.gou = (ImageView)bindings[11];
        this.img = (ImageView)bindings[4];
        this.include = (TopBarBlackBinding)bindings[2];
        // Registers the include as a child binding of this one.
        this.setContainedBinding(this.include);
        this.layout = (LinearLayout)bindings[17];
        this.layout1 = (RelativeLayout)bindings[3];
        this.layout2 = (RelativeLayout)bindings[16];
        this.layout3 = (RelativeLayout)bindings[8];
        this.layout31 = (RelativeLayout)bindings[9];
        this.layoutBtn = (LinearLayout)bindings[24];
        this.line = (ImageView)bindings[18];
        this.line1 = (View)bindings[13];
        this.load = (RelativeLayout)bindings[28];
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.num = (TextView)bindings[14];
        this.pic = (ImageView)bindings[10];
        this.shareCopy = (ImageView)bindings[25];
        this.shareImg = (Button)bindings[27];
        this.shareText = (Button)bindings[26];
        this.shareTextBg = (TextView)bindings[15];
        this.text1 = (TextView)bindings[5];
        this.text2 = (TextView)bindings[6];
        this.text3 = (TextView)bindings[7];
        this.textLayout = (RelativeLayout)bindings[19];
        this.title = (TextView)bindings[20];
        // The row at slot 1 is the only view this binding sets anything on.
        this.toRecord = (LinearLayout)bindings[1];
        this.toRecord.setTag((Object)null);
        this.setRootTag(root);
        // Replaces the -1 above with 4; on the first pass 4 & 6 = 4, so the row's listener is set
        // up.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment: bits 1 and 2 from before are discarded, which is harmless
            // because bit 4 alone selects the listener branch.
            this.mDirtyFlags = 4L;
        }

        // Invalidates the bar as well, so both layouts rebind on the next pass.
        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag set here is pending work; only when these are 0 does the answer depend on
            // the included bar.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.include.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one handled and matches the id notified in setViewCtrl; false
        // tells the caller the variable belongs to no field here.
        if (4 == variableId) {
            this.setViewCtrl((CreatShareCtrl)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewCtrl(@Nullable CreatShareCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 2 defers the listener change to executeBindings; the field is updated at once,
            // but the view is not changed until that pass.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public CreatShareCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeInclude((TopBarBlackBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(TopBarBlackBinding include, int fieldId) {
        // Field ids other than 0 are ignored and return false, so no rebind is asked for on their
        // account.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 1 is not in the mask of 6. For example, flags 1 give 1 & 6 = 0, so the row's
                // listener is left unchanged and only the bar rebinds.
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags in one locked step; bits set by another thread after
            // this point wait for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CreatShareCtrl viewCtrl = this.mViewCtrl;
        ActivityCreatShareBinding.OnClickListenerImpl viewCtrlToRecordCgjAppActivityViewCtrlCreatShareCtrlView = null;
        // The mask of 6 means a new controller or a full invalidation. For example, after
        // setViewCtrl the flags are 2, and 2 & 6 = 2, so the reused listener is repointed at the
        // new controller.
        if ((dirtyFlags & 6L) != 0L && viewCtrl != null) {
            if (this.mRecordClickListener == null) {
                this.mRecordClickListener = new ActivityCreatShareBinding.OnClickListenerImpl();
            }

            viewCtrlToRecordCgjAppActivityViewCtrlCreatShareCtrlView = this.mRecordClickListener.setValue(viewCtrl);
        }

        // This runs even when viewCtrl is null. The listener variable is still null then, so
        // setOnClickListener(null) drops any earlier handler.
        if ((dirtyFlags & 6L) != 0L) {
            this.toRecord.setOnClickListener(viewCtrlToRecordCgjAppActivityViewCtrlCreatShareCtrlView);
        }

        // The include's pending bindings are run after this layout's own on every pass.
        executeBindingsOn(this.include);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{2}, new int[]{R.layout.top_bar_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.text2, 6);
        sViewsWithIds.put(R.id.text3, 7);
        sViewsWithIds.put(R.id.layout3, 8);
        sViewsWithIds.put(R.id.layout3_1, 9);
        sViewsWithIds.put(R.id.pic, 10);
        sViewsWithIds.put(R.id.gou, 11);
        sViewsWithIds.put(R.id.common_rec, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.num, 14);
        sViewsWithIds.put(R.id.share_text_bg, 15);
        sViewsWithIds.put(R.id.layout2, 16);
        sViewsWithIds.put(R.id.layout, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.text_layout, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.content, 21);
        sViewsWithIds.put(R.id.copy_text_bg, 22);
        sViewsWithIds.put(R.id.gif, 23);
        sViewsWithIds.put(R.id.layout_btn, 24);
        sViewsWithIds.put(R.id.share_copy, 25);
        sViewsWithIds.put(R.id.share_text, 26);
        sViewsWithIds.put(R.id.share_img, 27);
        sViewsWithIds.put(R.id.load, 28);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CreatShareCtrl value;

        public OnClickListenerImpl() {
        }

        /**
         * Stores the controller and returns this instance, or null when the controller is null, so
         * a null controller leads to no listener being set.
         */
        public ActivityCreatShareBinding.OnClickListenerImpl setValue(CreatShareCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        public void onClick(View view) {
            // Reached only through an installed listener, which executeBindings sets only for a
            // non-null controller.
            this.value.toRecord(view);
        }
    }
}
