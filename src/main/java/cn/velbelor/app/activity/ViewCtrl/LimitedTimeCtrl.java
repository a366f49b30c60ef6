/*
 * Runs the flash-sale screen: a horizontal strip of today's sessions and the goods of the selected
 * session. loadPeriods fills the strip and selects the flagged session. When the server gives a
 * positive next time, it starts a countdown that calls loadPeriods again. select stores the chosen
 * session in current, rewrites every session's flag and purchase state, and requests that
 * session's goods. The reply is applied only if current is still the same session. stop cancels
 * any pending countdown, and nothing else here cancels it except a new load.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.CommoDetailActivity;
import cn.velbelor.app.adapter.LimitedGoodsAdapter;
import cn.velbelor.app.adapter.TimeAdapter;
import cn.velbelor.app.databinding.ActivityLimitedTimeActivityBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NewCountDownTimers2;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.SyTimePeriodGoodsModel;
import cn.velbelor.app.viewModel.SyTimePeriodModel;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 限时抢购：取今天的场次（默认选中服务端标记的一场），点场次换商品；到下一个开始/结束时刻自动重新取场次。
 */
public class LimitedTimeCtrl {
    private final Activity activity;
    private final TimeAdapter timeAdapter = new TimeAdapter(R.layout.item_limited_time);
    private final LimitedGoodsAdapter<SyTimePeriodGoodsModel.DataBean.RecordsBean> goodsAdapter;
    /**
     * The session whose goods are shown. The goods click handler reads its purchase state.
     */
    private SyTimePeriodModel.DataBean.RecordsBean current;
    /**
     * Only the latest countdown is kept; loadPeriods cancels the previous one before replacing it.
     */
    private NewCountDownTimers2 reload;

    public LimitedTimeCtrl(ActivityLimitedTimeActivityBinding binding, final Activity activity) {
        this.activity = activity;
        binding.ivBack.setOnClickListener(v -> activity.finish());
        binding.rvTime.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        timeAdapter.bindToRecyclerView(binding.rvTime);
        timeAdapter.setOnItemClickListener((a, v, position) -> select(position));
        // Starts empty; rows arrive only from select.
        goodsAdapter = new LimitedGoodsAdapter<>(binding.rvLimited, new ArrayList<SyTimePeriodGoodsModel.DataBean.RecordsBean>());
        goodsAdapter.setOnItemClickListener((a, v, position) -> {
            SyTimePeriodGoodsModel.DataBean.RecordsBean item = goodsAdapter.getData().get(position);
            // Passes the purchase state that select set on the selected session.
            CommoDetailActivity.callMe(activity, item.getItemId(), item, 4008, current.isHasPurchase(), 17);
        });
        loadPeriods();
    }

    private void loadPeriods() {
        RetrofitUtils.getService().getTimePeriodList().enqueue(new RequestCallBack<SyTimePeriodModel>() {
            @Override
            public void onSuccess(Call<SyTimePeriodModel> call, Response<SyTimePeriodModel> response) {
                // Replies that arrive while the activity is finishing are ignored, so a closing
                // screen is not updated.
                if (activity.isFinishing() || response.body().getStatus() != 200 || response.body().getData() == null) {
                    return;
                }
                List<SyTimePeriodModel.DataBean.RecordsBean> list = response.body().getData().getRecords();
                timeAdapter.setNewData(list);
                // select clears every other flag, so only the first flagged session is selected.
                // With none flagged, nothing is selected and the goods list keeps its rows.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isFlag()) {
                        select(i);
                    }
                }
                // The earlier countdown is cancelled before a new one may start, so at most one
                // reload countdown is pending.
                stop();
                // A next time of 0 or less leaves no countdown, and the sessions are then not
                // reloaded automatically.
                if (response.body().getData().getNextTime() > 0) {
                    reload = new NewCountDownTimers2(response.body().getData().getNextTime(), () -> loadPeriods());
                    reload.start();
                }
            }
        });
    }

    // 选中一场：改高亮，取这一场的商品
    private void select(int position) {
        List<SyTimePeriodModel.DataBean.RecordsBean> list = timeAdapter.getData();
        current = list.get(position);
        for (SyTimePeriodModel.DataBean.RecordsBean r : list) {
            // After this loop exactly one session is flagged: the selected one.
            r.setFlag(r == current);
            // 开抢后才能买（与 TimeAdapter 显示的状态一致）
            r.setHasPurchase(r.getStatus() != 0);
        }
        // The whole strip is redrawn because every row's flag may have changed.
        timeAdapter.notifyDataSetChanged();
        // Captured so the reply can be checked against the session the user is on by then.
        final SyTimePeriodModel.DataBean.RecordsBean target = current;
        RetrofitUtils.getService().getTimePeriodGoods(current.getPeriodTime()).enqueue(new RequestCallBack<SyTimePeriodGoodsModel>() {
            @Override
            public void onSuccess(Call<SyTimePeriodGoodsModel> call, Response<SyTimePeriodGoodsModel> response) {
                // A reply for a session the user has left is dropped. For example, tap A then B;
                // if A's reply arrives last, target A is not current B, so B's goods stay.
                if (target == current && response.body().getStatus() == 200 && response.body().getData() != null) {
                    goodsAdapter.setNewData(response.body().getData().getRecords());
                    // Tells the user the selected session has no goods.
                    if (goodsAdapter.getData().isEmpty()) {
                        ToastUtil.toast(activity.getString(R.string.home_limited_none));
                    }
                }
            }
        });
    }

    /**
     * Does nothing when no countdown was ever started.
     */
    public void stop() {
        if (reload != null) {
            reload.cancel();
        }
    }
}
