/*
 * Drives the subsidy detail screen: a paged pull-to-refresh list of subsidy records, the user's
 * withdrawable balance, and a button that opens withdrawal details. init wires the refresh layout,
 * footer, adapter and recycler view. Both refresh and load-more call getData, which requests one
 * page of records and, when a cached user exists, the balance. pageNum is the shared paging state:
 * refresh resets it to 1, load-more increments it before requesting, and a failed load-more rolls
 * that increment back.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.activity.WithdrawDetailActivity;
import cn.velbelor.app.adapter.SubsidyDetailAdapter;
import cn.velbelor.app.databinding.ActivitySubsidyDetailBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.BalanceModel;
import cn.velbelor.app.viewModel.SubsiModel;
import cn.velbelor.app.viewModel.UserInfo;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SubsidyDetailkCtrl {
    private SubsidyDetailAdapter adapter;
    private ActivitySubsidyDetailBinding binding;
    private Context context;
    /**
     * Page number most recently requested; starts at 1.
     */
    private int pageNum = 1;


    public SubsidyDetailkCtrl(ActivitySubsidyDetailBinding binding, Context context) {
        this.binding = binding;
        this.context = context;

        init();
    }

    private void init() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);

        // Sets pageNum to 1 here and again inside getData(true). The refresh indicator closes
        // after 100 ms without waiting for the response.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getData(true);
            refreshLayout.finishRefresh(100);
        });
        ClassicsFooter mClassicsFooter = new ClassicsFooter(context);
        mClassicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(mClassicsFooter);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
                // Like refresh, the footer is closed after 100 ms whether or not the page has
                // arrived.
                refreshLayout.finishLoadMore(100);
            }
        });
        adapter = new SubsidyDetailAdapter(R.layout.subsidy_detail_rec);
        adapter.bindToRecyclerView(binding.taskRec);
        // The adapter's own load-more is disabled, so paging comes only from the refresh layout's
        // footer.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
        });

        if (binding.taskRec != null) {
            DividerItemDecoration itemDecorationCar = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
            itemDecorationCar.setDrawable(context.getResources().getDrawable(R.drawable.recycleview_divider));
            binding.taskRec.addItemDecoration(itemDecorationCar);
            binding.taskRec.setLayoutManager(new LinearLayoutManager(context));
            binding.taskRec.setAdapter(adapter);
        }

        // Guarded by Util.isFastClick, so rapid repeated taps open the withdrawal page only once.
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( !Util.isFastClick() ){
                    WithdrawDetailActivity.callMe(context);
                }
            }
        });
    }

    /**
     * isRefresh true reloads from page 1 and replaces the list; false fetches the next page and
     * appends it.
     */
    public void getData(boolean isRefresh){

        if (NetUtil.detectAvailable(context)) {
            // Example: after two load-mores pageNum is 3, and a refresh then requests page 1.
            if (isRefresh) pageNum = 1;
            else pageNum++;
            // Records the page this call asked for, so onFailure can tell whether another call has
            // since moved pageNum.
            final int requestPage = pageNum;

            RetrofitUtils
                    .getService()
                    .getFindList(BaseActivity.PAGE_SIZE,pageNum)
                    .enqueue(new RequestCallBack<SubsiModel>() {
                        @Override
                        public void onSuccess(Call<SubsiModel> call, Response<SubsiModel> response) {
                            // A 200 status with a non-null list hides the empty view. Any other
                            // response shows it only on refresh, so pages already appended stay
                            // visible.
                            if ( response.body().getStatus() == 200 && response.body().getData().getList() != null ){
                                binding.noDataLayout.setVisibility(View.GONE);
                                List<SubsiModel.DataBean.ListBean> list = response.body().getData().getList();
                                if (isRefresh) adapter.setNewData(list);
                                else adapter.addData(list);
                            } else {
                                if ( isRefresh ){
                                    binding.noDataLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SubsiModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("GoldRecord",t.toString());
                            // Undoes the load-more increment so the next load-more retries the
                            // same page, but only if no later call has changed pageNum. For
                            // example, a failed request for page 3 with pageNum still 3 sets it
                            // back to 2.
                            if (!isRefresh && pageNum == requestPage) pageNum--;
                        }
                    });
            // The balance needs a cached user; without one getData returns after enqueuing the
            // list request and the balance text stays as it was.
            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            if ( userInfo == null ) return;
            RetrofitUtils
                    .getService()
                    .getBalance(userInfo.getData().getUserId())
                    .enqueue(new RequestCallBack<BalanceModel>() {
                        @Override
                        public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                            if (response.body().getStatus() == 200) {
                                // Loads the font from assets on every successful balance response
                                // before setting the text.
                                Typeface type=Typeface.createFromAsset(context.getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");
                                binding.money.setTypeface(type);
                                binding.money.setText(NumFormat.getNum(response.body().getData().getWithdrawable3()));
                            }
                        }

                        @Override
                        public void onFailure(Call<BalanceModel> call, Throwable t) {

                        }
                    });
        }else {
            // With no network nothing is requested and pageNum is left unchanged.
            ToastUtil.toast("请检查网络连接！");
        }
    }
}
