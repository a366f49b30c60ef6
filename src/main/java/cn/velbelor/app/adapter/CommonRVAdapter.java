/*
 * Base quick adapter that forwards each row bind to an abstract setData(helper, item), which
 * subclasses implement.
 */
package cn.velbelor.app.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class CommonRVAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonRVAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, T item) {
        setData(helper, item);
    }

    public abstract void setData(BaseViewHolder helper, T item);

}
