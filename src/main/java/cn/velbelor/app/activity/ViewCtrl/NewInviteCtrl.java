/*
 * Runs the invite page: re_data fills the counters, scrolling notices and friend list, and
 * pop_data caches the share content that toPop needs before it can open the share sheet. Both
 * loads are independent requests; pull-to-refresh fires both. The constructor only wires views, so
 * callers must trigger the first load. Share content lives in one field that only a successful
 * pop_data reply sets.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.MoneyAccountActivity;
import cn.velbelor.app.adapter.CommonRVAdapter;
import cn.velbelor.app.databinding.ActivityNewInviteBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.InviteModel;

import com.chad.library.adapter.base.BaseViewHolder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 邀请好友：邀请统计、播报、好友列表；分享到微信（好友 / 朋友圈），赚钱账户，活动规则
 */
public class NewInviteCtrl {
    private final ActivityNewInviteBinding binding;
    private final Activity activity;
    private final CommonRVAdapter<InviteModel.FriendBean> adapter;
    // 分享内容，pop_data 取得
    private InviteModel.DataBean share;

    public NewInviteCtrl(ActivityNewInviteBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
        binding.lifeRec.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no data; rows arrive through setNewData in re_data.
        adapter = new CommonRVAdapter<InviteModel.FriendBean>(R.layout.invite_friend_item, null) {
            @Override
            public void setData(BaseViewHolder helper, InviteModel.FriendBean item) {
                // The joined date is cut at its first space, keeping only the part before it (the
                // date when longToString gives "date time").
                helper.setText(R.id.friend_name, item.getUserName())
                        .setText(R.id.friend_time, NumFormat.longToString(item.getCreateTime()).split(" ")[0])
                        .setText(R.id.friend_reward, "+¥" + item.getReward());
            }
        };
        adapter.bindToRecyclerView(binding.lifeRec);
        // There is no paging; the whole friend list comes in one reply.
        binding.refreshLayout.setEnableLoadMore(false);
        // Both requests are fired together and finish in any order; only re_data stops the
        // spinner.
        binding.refreshLayout.setOnRefreshListener(layout -> {
            re_data();
            pop_data();
        });
    }

    /** 邀请统计、播报与好友列表 */
    public void re_data() {
        RetrofitUtils.getService().getInviteInfo().enqueue(new RequestCallBack<InviteModel>() {
            @Override
            public void onSuccess(Call<InviteModel> call, Response<InviteModel> response) {
                // The spinner is stopped before the status check, so a rejected reply still ends
                // the refresh.
                binding.refreshLayout.finishRefresh();
                InviteModel.DataBean d = response.body().getData();
                if (response.body().getStatus() != 200 || d == null) {
                    ToastUtil.toast(response.body().getMsg());
                    return;
                }
                binding.invitedTv.setText(activity.getString(R.string.invite_invited, d.getInvitedNum()));
                binding.comingSoonTv.setText(activity.getString(R.string.invite_coming, d.getComingMoney()));
                binding.withdrawableTv.setText(activity.getString(R.string.invite_withdrawable, d.getWithdrawable()));
                // Notices are joined with eight spaces into one scrolling line; a null list clears
                // the text.
                binding.scrollTextView.setText(d.getNotices() == null ? "" : TextUtils.join("        ", d.getNotices()));
                // Replaces the whole friend list on each successful reply.
                adapter.setNewData(d.getFriends());
            }

            @Override
            public void onFailure(Call<InviteModel> call, Throwable t) {
                super.onFailure(call, t);
                // Passing false ends the refresh as failed rather than successful.
                binding.refreshLayout.finishRefresh(false);
            }
        });
    }

    /** 分享面板的内容（标题、描述、带邀请码的链接） */
    public void pop_data() {
        // No failure override: a failed call leaves share as it was, either null or the last good
        // content.
        RetrofitUtils.getService().getInviteShare().enqueue(new RequestCallBack<InviteModel>() {
            @Override
            public void onSuccess(Call<InviteModel> call, Response<InviteModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    share = response.body().getData();
                }
            }
        });
    }

    /** 邀请：选分享到微信好友或朋友圈 */
    public void toPop(View view) {
        // With nothing cached the user gets a loading toast and a fresh fetch, and must tap again
        // once it lands.
        if (share == null) {
            ToastUtil.toast(activity.getString(R.string.invite_loading));
            pop_data();
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_invite_share);
        // One listener serves all three buttons and always dismisses first; cancel stops there,
        // the friend button shares to "friends" and the other share button to "circle".
        View.OnClickListener click = v -> {
            dialog.dismiss();
            if (v.getId() != R.id.share_cancel) {
                Util.shareWeb(share.getShareUrl(), share.getShareTitle(), share.getShareDesc(),
                        BitmapFactory.decodeResource(activity.getResources(), R.mipmap.login_logo),
                        v.getId() == R.id.share_friend ? "friends" : "circle");
            }
        };
        for (int id : new int[]{R.id.share_friend, R.id.share_circle, R.id.share_cancel}) {
            dialog.findViewById(id).setOnClickListener(click);
        }
        // Window settings apply only if the dialog has a window; they pin it to the bottom at full
        // width.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** 赚钱账户 */
    public void toMoneyAccount(View view) {
        MoneyAccountActivity.callMe(activity);
    }

    /** 活动规则（同 H5 邀请页） */
    public void toRulest(View view) {
        // Builds a throwaway InviteWebCtrl with no second argument just to reuse its rules action.
        new InviteWebCtrl(activity, null).toRulest(view);
    }
}
