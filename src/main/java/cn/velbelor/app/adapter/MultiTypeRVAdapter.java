/*
 * Base for lists with several item layouts. The constructor passes the data up and then calls the
 * addMultiType hook, where subclasses register their types; the hook runs before subclass fields
 * are initialised. Each bind is forwarded to setData.
 */
package cn.velbelor.app.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class MultiTypeRVAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public MultiTypeRVAdapter(List<T> data) {
        super(data);
        addMultiType();
    }

    @Override
    protected void convert(BaseViewHolder holder, T data) {
        setData(holder, data);
    }

    public abstract void setData(BaseViewHolder holder, T data);

    public void  addMultiType(){

    }

}
