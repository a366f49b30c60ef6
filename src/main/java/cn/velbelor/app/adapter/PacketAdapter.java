/*
 * Lists red packets with two row layouts registered as types 1 and 2, and turns a tap on a
 * status-0 packet into a use request. The text and button image depend on status: 0 shows the
 * expiry time and the use image, while any other status shows a used or expired label. After a
 * successful reply the onUsed callback runs so the caller can reload.
 */
package cn.velbelor.app.adapter;

import cn.velbelor.app.R;
import cn.velbelor.app.remote.ListEntity;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.CommonModel;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的红包列表：可使用的用 my_package_item，已使用 / 已过期的用 my_package_item2。
 * 点可使用的红包即使用（金额存入余额），成功后 onUsed 重新加载。
 */
public class PacketAdapter extends MultiTypeRVAdapter<ListEntity> {

    public PacketAdapter(final Runnable onUsed) {
        super(new ArrayList<>());
        setOnItemClickListener((adapter, view, position) -> {
            ListEntity item = getData().get(position);
            // Only status 0 can be used; a tap on any other packet does nothing and sends no
            // request.
            if (item.getStatus() != 0) {
                return;
            }
            RetrofitUtils.getService().useRedPacket(item.getTableId()).enqueue(new RequestCallBack<CommonModel>() {
                @Override
                public void onSuccess(Call<CommonModel> call, Response<CommonModel> response) {
                    // The message is shown and onUsed runs whatever status the reply carries.
                    ToastUtil.toast(response.body().getMsg());
                    onUsed.run();
                }
            });
        });
    }

    @Override
    public void addMultiType() {
        addItemType(1, R.layout.my_package_item);
        addItemType(2, R.layout.my_package_item2);
    }

    @Override
    public void setData(BaseViewHolder helper, ListEntity item) {
        // Status 1 gives "已使用", and any status other than 0 or 1 gives "已过期". Example: status 2
        // shows "已过期".
        String time = item.getStatus() == 0 ? "有效期至 " + item.getTime() : item.getStatus() == 1 ? "已使用" : "已过期";
        helper.setText(R.id.text_title, item.getTitle())
                .setText(R.id.text, item.getText())
                .setText(R.id.red_pack_amount_tv, item.getAmount())
                .setText(R.id.time, time)
                .setImageResource(R.id.use_btn, item.getStatus() == 0 ? R.mipmap.packet_use : R.mipmap.packet_used);
    }
}
