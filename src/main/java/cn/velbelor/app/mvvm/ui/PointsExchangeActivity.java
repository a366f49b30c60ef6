/*
 * Runs the points exchange screen: the user's points balance, a field for a redeem code, and a
 * paged list of goods bought with points. Every server call goes through PointsExchangeVM, and
 * each answer comes back on one of its LiveData streams observed in initDatas. Those observers
 * open result dialogs, reload the balance or update the list. The goods list observer reads the
 * shared refresh mode to decide whether an answer replaces, extends or patches the list, so every
 * request path sets refresh and mPage before asking. A tap on a goods row either asks for
 * authorization, fetches a buy link or confirms a points exchange.
 */
package cn.velbelor.app.mvvm.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.adapter.PointsGoodsAdapter;
import cn.velbelor.app.databinding.ActivityPointsExchangeBinding;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.mvvm.data.bean.CommonBean;
import cn.velbelor.app.mvvm.data.bean.PointsGoods;
import cn.velbelor.app.mvvm.dialog.ConfirmExchangeDialog;
import cn.velbelor.app.mvvm.dialog.ExchangePointDialog;
import cn.velbelor.app.mvvm.vm.PointsExchangeVM;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * description :积分兑换首页
 */

public class PointsExchangeActivity extends BaseActivity {

    private PointsExchangeVM mViewModel;
    private ActivityPointsExchangeBinding mBinding;
    private TextWatcher watcher;
    /**
     * Last page requested. Load-more raises it, refresh resets it to 1, and a failed load-more
     * lowers it again.
     */
    private int mPage = 1;
    private final int mPageSize = 20;
    private PointsGoodsAdapter mAdapter;
    /**
     * Goods id of the last tapped row, sent with the exchange or buy-link request that follows the
     * tap.
     */
    private String orderId;
    private boolean isLand;
    /**
     * Shown while an authorization request runs, and dismissed when the INDEX_AUTHORIZATION bus
     * event carries true.
     */
    private CommAuthorizaDialog authorizaDialog;
    private String activityId;
    /**
     * Adapter position of the row whose exchange was last confirmed. Mode 3 of the goods observer
     * marks this row as bought.
     */
    private int orderPosition = 0;
    /**
     * List update mode read by the goods observer: 1 replaces the list, 2 appends a page, 3
     * replaces the reloaded page's rows after an order and marks the row at orderPosition.
     */
    private int refresh = 1;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, PointsExchangeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_points_exchange);

        // 获取ViewModel
        mViewModel = ViewModelProviders.of(this).get(PointsExchangeVM.class);
        mBinding.setVm(mViewModel);
        mBinding.setClick(new ProxyClick());
        ImmersionBar.with(this)
                .titleBar(R.id.toolBar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        authorizaDialog = new CommAuthorizaDialog(this);
        // The adapter must exist before initDatas and setListener run, because their observers and
        // listeners use mAdapter.
        initAdapter();
        initDatas();
        setListener();
    }

    private void initDatas() {
        // A true value posted on this bus key closes the authorization dialog opened by a row tap.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    authorizaDialog.dismiss();
                }
            }
        });
        // Load-more stays off until a goods page shows that more may follow.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mViewModel.getExchangePointsData().observe(this, commonModel -> {
            if (commonModel.getStatus() == 200) {
                new ExchangePointDialog(getContext(), R.layout.dialog_exchange_success).show();
            } else {
                ExchangePointDialog failDialog = new ExchangePointDialog(getContext(), R.layout.dialog_exchange_faild);
                failDialog.setContent(commonModel.getMsg());
                failDialog.show();
            }
            // The balance is reloaded after every code exchange, whether it succeeded or failed.
            mViewModel.requestPointsInfo();
        });
        mViewModel.getPointInfoLiveData().observe(this, new Observer<CommonBean>() {
            @Override
            public void onChanged(@Nullable CommonBean commonBean) {
                // The balance text bound to the layout is the fixed label followed by the returned
                // data as a string.
                mViewModel.points.set("我的积分：" + StringUtil.getString(commonBean.getData()));
            }
        });
        mViewModel.getExchangeGoodsData().observe(this, commonModel -> {
            if (commonModel.getStatus() == 200) {
                // After a goods exchange succeeds, the current page is reloaded in mode 3 so the
                // bought row gets its new state. The balance is reloaded, and the returned data go
                // to Util.setAuthorizationBuy.
                refresh = 3;
                mViewModel.requestGoodsList(mPage, mPageSize,refresh);
                mViewModel.requestPointsInfo();
                Util.setAuthorizationBuy(this, commonModel.getData());
            } else {
                ExchangePointDialog failDialog = new ExchangePointDialog(getContext(), R.layout.dialog_exchange_order_faild);
                failDialog.setContent(commonModel.getMsg());
                failDialog.show();
            }
        });
        mViewModel.getGoodsListData().observe(this, pointsGoodsPageModel -> {
            // Only a failed load-more (mode 2) lowers mPage, so the same page is asked for next
            // time. In modes 1 and 3 a failure leaves the list and page unchanged.
            if (pointsGoodsPageModel.getStatus() != 200) {
                if (refresh == 2) {
                    mPage--;
                }
                return;
            }
            List<PointsGoods.DataBean.ListBean> list = pointsGoodsPageModel.getData().getList();
            //没有更多可以加载
            if (canLoadMore(list.size())) {
                mBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            if(refresh == 1){
                // Mode 1 replaces every row with the received page.
                mAdapter.setNewData(list);
            }else if(refresh == 2){
                mAdapter.addData(list);
            }else if(refresh == 3){
                // Any value other than "0" makes the next tap on this row take the
                // already-exchanged branch in the click listener. The reloaded page replaces its
                // own rows; orderPosition is the row's position across all loaded pages.
                List<PointsGoods.DataBean.ListBean> data = mAdapter.getData();
                // With mPage 2 and mPageSize 20, start is 20, so answer rows 0 to 19 replace list
                // rows 20 to 39. The size check stops early when fewer rows are loaded.
                int start = (mPage - 1) * mPageSize;
                for (int i = 0; i < list.size() && start + i < data.size(); i++) {
                    data.set(start + i, list.get(i));
                }
                data.get(orderPosition).setBuy("1212121");
                mAdapter.notifyDataSetChanged();
            }

        });
        // The first request uses mode 1, so the first page replaces the empty list. The balance is
        // requested alongside it.
        mViewModel.requestGoodsList(mPage, mPageSize,refresh);
        mViewModel.requestPointsInfo();
    }

    private void initAdapter() {
        // The adapter starts without rows; they arrive through setNewData or addData in the goods
        // observer.
        mAdapter = new PointsGoodsAdapter(R.layout.item_exchange_points);
        if (mBinding.recycleView != null) {
            mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recycleView.setAdapter(mAdapter);
        }
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that Util.isFastClick() flags are ignored.
                if (Util.isFastClick()) {
                    return;
                }
                List<PointsGoods.DataBean.ListBean> data = mAdapter.getData();
                orderId = data.get(position).getGoodsId();
                activityId = data.get(position).getActivityId();
                String integralNumber = data.get(position).getIntegralNumber();
                // The user record is read from stored data on every tap. Its authorization flag is
                // checked inside both branches, so a flag of 1 always leads to the authorization
                // request, whatever the row's buy state.
                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                // A buy value other than "0" (as mode 3 sets it) sends the tap to the link request
                // instead of a new points exchange.
                if(!data.get(position).isBuy().equals("0")){
                    if (entity.getData().getUserTaobaoAuthorization() == 1) {//淘宝授权
                        authorizaDialog.show();
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                // The authorization data, the user id and the open dialog are all
                                // handed to Util.setAuthorization.
                                Util.setAuthorization(PointsExchangeActivity.this, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                            }
                        });
                    } else {
                        RetrofitUtils.getService().getPrivilegeGoodsFreeItemId(orderId, 26, 2, activityId).enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                // On status 200 the returned data go to Util.setAuthorizationBuy;
                                // otherwise the server message is shown as a toast.
                                if (response.body().getStatus() == 200) {
                                    Util.setAuthorizationBuy(PointsExchangeActivity.this, response.body().getData());
                                }else {
                                    ToastUtil.toast(response.body().getMsg());
                                }
                            }
                        });
                    }
                }else {
                    if (entity.getData().getUserTaobaoAuthorization() == 1) {//淘宝授权
                        authorizaDialog.show();
                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                            @Override
                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                Util.setAuthorization(PointsExchangeActivity.this, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                            }
                        });
                    } else {
                        ConfirmExchangeDialog dialog = new ConfirmExchangeDialog(getContext()) {
                            @Override
                            public void onConfirmExchange() {
                                // The exchange runs only after the user confirms. Its answer
                                // reaches the goods-exchange observer in initDatas.
                                mViewModel.exchangeGoods(orderId);
                                // The tapped position is stored so that, once the order succeeds,
                                // mode 3 can mark this exact row.
                                orderPosition = position;
                            }
                        };
                        // The confirm dialog shows the points cost read from the tapped row.
                        dialog.setPoints(integralNumber);
                        dialog.show();
                    }
                }

            }
        });
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Mode 2 is set before the page number rises, so the answer is appended. The
                // footer closes at once rather than when the answer arrives.
                refresh = 2;
                mPage++;
                mViewModel.requestGoodsList(mPage, mPageSize,refresh);
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh returns to mode 1 and page 1, so the answer replaces the whole list. The
                // balance is reloaded as well.
                refresh = 1;
                mPage = 1;
                mViewModel.requestGoodsList(mPage, mPageSize,refresh);
                mViewModel.requestPointsInfo();
                mBinding.refreshLayout.finishRefresh();
            }
        });
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The clear icon is shown only while the code field has text. delete() empties the
                // field, which hides the icon again through this watcher.
                if (TextUtils.isEmpty(mBinding.etCode.getText())) {
                    mBinding.iv.setVisibility(View.GONE);
                } else {
                    mBinding.iv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        mBinding.etCode.addTextChangedListener(watcher);
    }


    public class ProxyClick {

        public void exit() {
            PointsExchangeActivity.this.finish();
        }

        public void intoDetail() {
            // Fast repeated taps are skipped so the detail screen is not opened twice.
            if (Util.isFastClick()){
                return;
            }
            Intent intent = new Intent(getContext(), ExchangeDetailActivity.class);
            startActivity(intent);
        }

        public void exchange() {
            if (Util.isFastClick()){
                return;
            }
            String code = mBinding.etCode.getText().toString();
            // An empty code stops with a prompt toast and sends no request.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.toast("请输入兑换码");
                return;
            }
            mViewModel.exchangePoints(code);
        }

        public void delete() {
            mBinding.etCode.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Util.refreshInfo runs each time the screen resumes, including right after onCreate.
        Util.refreshInfo(this);
    }
}
