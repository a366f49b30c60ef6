/*
 * Binds the verification-code screen's layout: it exposes the phone number and time text views,
 * the VerificationCodeView and the confirm button, and wraps the included black top bar as a
 * nested binding. mapBindings fills six slots from the static tables, and the constructor reads
 * each field from a fixed slot. It holds no variables, so its dirty flags only record invalidation
 * and top-bar changes, and each rebind clears them and then runs the top bar's bindings.
 */
package cn.velbelor.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velbelor.app.R;

import com.tuo.customview.VerificationCodeView;

public class ActivityGetVcodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnOk;
    /**
     * Every bit set until the constructor's invalidateAll stores 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final VerificationCodeView icv;
    @Nullable
    public final TopBarBlackBinding include;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView phoneNum;
    @NonNull
    public final TextView time;

    static {
        // Slot 0 is the root, slot 1 the top_bar_black include, and slots 2 to 5 come from the id
        // table.
        IncludedLayouts includes = sIncludes = new IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"top_bar_black"}, new int[]{1}, new int[]{R.layout.top_bar_black});
        SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.phoneNum, 2);
        viewsWithIds.put(R.id.icv, 3);
        viewsWithIds.put(R.id.time, 4);
        viewsWithIds.put(R.id.btn_ok, 5);
    }

    public ActivityGetVcodeBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // One observed field is reserved, the top bar, which onFieldChange sees as localFieldId 0.
        super(component, view, 1);
        // The casts below assume slot 3 is a VerificationCodeView, slot 5 a Button and slots 2 and
        // 4 TextViews.
        Object[] bindings = mapBindings(component, view, 6, sIncludes, sViewsWithIds);
        this.btnOk = (Button) bindings[5];
        this.icv = (VerificationCodeView) bindings[3];
        this.include = (TopBarBlackBinding) bindings[1];
        // Makes the top bar a child binding so it is rebound along with this one.
        this.setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the string layout tag from the root; setRootTag then records this binding on the
        // view.
        this.mboundView0.setTag((Object) null);
        this.phoneNum = (TextView) bindings[2];
        this.time = (TextView) bindings[4];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityGetVcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetVcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any tag other than this layout's root tag, null included, throws a RuntimeException
        // naming it.
        if (!"layout/activity_get_vcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityGetVcodeBinding(component, view);
        }
    }

    @NonNull
    public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach; bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_get_vcode, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetVcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable DataBindingComponent component) {
        // DataBindingUtil handles inflation into group and the attach choice, then returns the
        // binding, which is cast here.
        return (ActivityGetVcodeBinding) DataBindingUtil.<ActivityGetVcodeBinding>inflate(inflater, R.layout.activity_get_vcode, group, attachToParent, component);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            this.mDirtyFlags = 2L;
        }

        // The top bar is invalidated in step so both refresh together.
        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first, then the top bar.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.include.hasPendingBindings();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The top bar observes the same lifecycle owner as this binding.
        this.include.setLifecycleOwner(owner);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every id and stores nothing, since this binding keeps no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is handled.
        return localFieldId != 0 ? false : this.onChangeInclude((TopBarBlackBinding) object, fieldId);
    }

    private boolean onChangeInclude(TopBarBlackBinding binding, int fieldId) {
        // Field id 0 sets bit 1 and returns true; other ids change nothing.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are read and zeroed in one locked step, so a later flag waits for the next
            // pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the top bar's pending bindings in this pass.
        executeBindingsOn(this.include);
    }
}
