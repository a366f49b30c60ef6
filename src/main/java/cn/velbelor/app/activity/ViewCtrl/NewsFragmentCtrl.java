package cn.velbelor.app.activity.ViewCtrl;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.activity.NewsActionActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.adapter.CommonRVAdapter;
import cn.velbelor.app.databinding.NewNewsFragmentBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.NewsModel;
import cn.velbelor.app.viewModel.UserInfo;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 消息页：收入 / 活动消息入口（未读数、最新一条），全部消息分页列表，清空，客服与帮助中心
 */
public class NewsFragmentCtrl {
    // 列表为空（隐藏列表）
    public ObservableField<Boolean> isShow = new ObservableField<>(true);
    // 有收入消息 / 有活动消息；都没有时显示空页
    public ObservableField<Boolean> isShow1 = new ObservableField<>(false);
    public ObservableField<Boolean> isShow2 = new ObservableField<>(false);
    public List<NewsModel.NewsBean> list = new ArrayList<>();
    // 已取到的页数，0 表示从头取
    public int page = 0;

    private final NewNewsFragmentBinding binding;
    private final Context context;
    private final CommonRVAdapter<NewsModel.NewsBean> adapter;

    public NewsFragmentCtrl(NewNewsFragmentBinding binding, Context context, FragmentActivity activity) {
        this.binding = binding;
        this.context = context;
        binding.lifeRec.setLayoutManager(new LinearLayoutManager(context));
        adapter = adapter(context, list);
        adapter.bindToRecyclerView(binding.lifeRec);
        binding.refreshLayout.setOnRefreshListener(layout -> {
            page = 0;
            req_data();
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> req_data());
    }

    /** 消息列表的适配器，点开有链接的消息 */
    static CommonRVAdapter<NewsModel.NewsBean> adapter(Context context, List<NewsModel.NewsBean> data) {
        CommonRVAdapter<NewsModel.NewsBean> a = new CommonRVAdapter<NewsModel.NewsBean>(R.layout.news_rec_item, data) {
            @Override
            public void setData(BaseViewHolder helper, NewsModel.NewsBean item) {
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.content, item.getContent())
                        .setText(R.id.time, NumFormat.longToString(item.getCreateTime()));
            }
        };
        a.setOnItemClickListener((ad, view, position) -> {
            NewsModel.NewsBean item = data.get(position);
            if (StringUtil.isNotNull(item.getUrl())) {
                WebActivity.callMe(context, item.getUrl(), item.getTitle());
            }
        });
        return a;
    }

    private static boolean isLand() {
        return (boolean) SharedInfo.getInstance().getValue("isLand", false);
    }

    /** 取下一页（page 为 0 时从第一页重新取） */
    public void req_data() {
        if (!isLand()) {
            list.clear();
            show(null);
            binding.refreshLayout.finishRefresh();
            return;
        }
        final int p = page + 1;
        RetrofitUtils.getService().getNewsList(0, p, TodayFragmentCtrl.PAGE_STEP).enqueue(new RequestCallBack<NewsModel>() {
            @Override
            public void onSuccess(Call<NewsModel> call, Response<NewsModel> response) {
                NewsModel body = response.body();
                binding.refreshLayout.finishRefresh();
                if (body.getStatus() != 200 || body.getData() == null) {
                    binding.refreshLayout.finishLoadMore(false);
                    ToastUtil.toast(body.getMsg());
                    return;
                }
                List<NewsModel.NewsBean> got = body.getData().getList();
                if (p == 1) {
                    list.clear();
                }
                if (got != null) {
                    list.addAll(got);
                }
                page = p;
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(got == null || got.size() < TodayFragmentCtrl.PAGE_STEP);
                show(body.getData());
            }

            @Override
            public void onFailure(Call<NewsModel> call, Throwable t) {
                super.onFailure(call, t);
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    // 两个入口的未读数和最新一条，列表与空页
    private void show(NewsModel.DataBean d) {
        entry(binding.newInform, binding.btnMainNotification, d == null ? null : d.getIncomeTitle(),
                d == null ? 0 : d.getIncomeUnread(), R.string.news_no_income);
        entry(binding.newInform2, binding.btnMainNotification2, d == null ? null : d.getActionTitle(),
                d == null ? 0 : d.getActionUnread(), R.string.news_no_action);
        isShow1.set(d != null && d.getIncomeNum() > 0);
        isShow2.set(d != null && d.getActionNum() > 0);
        isShow.set(list.isEmpty());
        adapter.notifyDataSetChanged();
    }

    private void entry(TextView inform, TextView badge, String title, int unread, int none) {
        inform.setText(StringUtil.isNotNull(title) ? title : context.getString(none));
        badge.setText(unread > 99 ? "99+" : String.valueOf(unread));
        badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    /** 收入消息 */
    public void toIncome(View view) {
        NewsActionActivity.callMe(context, 2);
    }

    /** 活动消息 */
    public void toAction(View view) {
        NewsActionActivity.callMe(context, 1);
    }

    /** 清空全部消息（先确认） */
    public void clearNews(View view) {
        if (!isShow1.get() && !isShow2.get()) {
            ToastUtil.toast(context.getString(R.string.news_none));
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(R.string.news_clear_ask)
                .setNegativeButton(R.string.news_cancel, null)
                .setPositiveButton(R.string.news_ok, (dialog, which) ->
                        RetrofitUtils.getService().clearNews().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                ToastUtil.toast(response.body().getMsg());
                                if (response.body().getStatus() == 200) {
                                    page = 0;
                                    req_data();
                                }
                            }
                        }))
                .show();
    }

    /** 联系客服（需登录：客服要带上用户信息） */
    public void toHelper(View view) {
        UserInfo user = SharedInfo.getInstance().getEntity(UserInfo.class);
        if (!isLand() || user == null || user.getData() == null) {
            LoginActivity.callMe(context, "1");
            return;
        }
        Util.customerService(context, "", "");
    }

    /** 帮助中心 */
    public void toWeb(View view) {
        Util.toHelper(context);
    }
}
