/*
 * Binds subsidy ledger rows by copying four fields of each list entry into the layout: remark,
 * amount string, balance after the entry and creation-time string. The caller passes the layout
 * id, and the list starts empty.
 */
package cn.velbelor.app.adapter;

import cn.velbelor.app.R;
import cn.velbelor.app.viewModel.SubsiModel;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SubsidyDetailAdapter extends BaseItemDraggableAdapter<SubsiModel.DataBean.ListBean, BaseViewHolder> {

    public SubsidyDetailAdapter(int layoutId) {
        super(layoutId, new ArrayList<SubsiModel.DataBean.ListBean>());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsiModel.DataBean.ListBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.content, item.getRemark());
        helper.setText(R.id.money, item.getAmountStr());
        // The balance is concatenated after its label exactly as getAfterBalance prints, with no
        // formatting here.
        helper.setText(R.id.money1, "余额：" + item.getAfterBalance());
        helper.setText(R.id.time, item.getCreateTimeStr());

    }
}
