/*
 * Gives typed access to the activity_user_agreement views: a text view plus agree and disagree
 * buttons, all found by id under the root. The layout has no variables or expressions, so a
 * binding pass only clears the single dirty bit.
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

public class ActivityUserAgreementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These take indexes 1 to 3 after the root at 0, filling the four-entry bindings array.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.agree, 2);
        sViewsWithIds.put(R.id.disagree, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView agree;
    @NonNull
    public final android.widget.TextView disagree;

    public ActivityUserAgreementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots are reserved, because no data is watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its binding tag cleared here.
        this.mboundView0.setTag(null);
        this.text = (android.widget.TextView) bindings[1];
        this.agree = (android.widget.TextView) bindings[2];
        this.disagree = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit; it is set on creation and on every full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data, so clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityUserAgreementBinding>inflate(inflater, R.layout.activity_user_agreement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserAgreementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that is not tagged for this layout and gives the tag it found.
        if (!"layout/activity_user_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserAgreementBinding(bindingComponent, view);
    }
}
