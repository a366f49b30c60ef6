/*
 * Drives a paged list of phone-bill exchange coupon records in a pull-to-refresh layout: pulling
 * down reloads page 1 and replaces the rows, and the footer's load-more appends the next page. The
 * listeners and getData share pageNum, which getData advances before a load-more and steps back
 * when that request fails. Taps are routed by coupon status, and only unused coupons leave the
 * screen. The constructor only wires the views, so rows appear once getData is called or the user
 * pulls down.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.activity.ConfirmPhoneActivity;
import cn.velbelor.app.adapter.ForRecordAdapter;
import cn.velbelor.app.databinding.ActivityForRecordBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.RecordTelephoneModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ForRecordCtrl {

    private ActivityForRecordBinding binding;
    /**
     * One-based index of the page last requested. For example, starting at 1, one load-more sends
     * page 2, and if that call fails the index returns to 1 so the next try asks for page 2 again.
     */
    private int pageNum = 1;
    private Context context;
    private ForRecordAdapter adapter;

    public ForRecordCtrl(ActivityForRecordBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    private void init() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getData(true);
            // finishRefresh(100) runs as soon as the request is queued, so the header closes after
            // 100 ms whether or not the response has come back; the footer below is closed the
            // same way.
            refreshLayout.finishRefresh(100);
        });

        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setFinishDuration(10);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false);
                refreshLayout.finishLoadMore(100);
            }
        });
        adapter = new ForRecordAdapter(R.layout.for_record_rec);
        adapter.bindToRecyclerView(binding.commonRec);
        // The adapter's own load-more is off, so paging comes only from the refresh layout's
        // footer listener above.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecordTelephoneModel.DataBean.ListBean bean = (RecordTelephoneModel.DataBean.ListBean) adapter.getData().get(position);
                if (bean!=null){
                    // Statuses other than 0 to 3 match no case, so the tap does nothing.
                    switch (bean.getStatus()){
                        // Status 0 is the only case that leaves this screen, handing the record's
                        // table id and money value to the confirmation activity.
                        case 0:
                            int tableId = bean.getTableId();
                            int telephoneMoney = bean.getTelephoneMoney();
                            ConfirmPhoneActivity.callMe(context,tableId,telephoneMoney);
                            break;
                        case 1:
                        case 3:
                            ToastUtil.toast("该话费兑换券已使用");
                            break;
                        case 2:
                            ToastUtil.toast("该话费兑换券已失效");
                            break;
                    }
                }
            }
        });
        if (binding.commonRec!=null){
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            Drawable drawable = context.getResources().getDrawable(R.drawable.recycleview_divider);
            mDividerItemDecoration.setDrawable(drawable);
            binding.commonRec.addItemDecoration(mDividerItemDecoration);

            LinearLayoutManager manager = new LinearLayoutManager(context);
            binding.commonRec.setLayoutManager(manager);
            binding.commonRec.setAdapter(adapter);
        }
    }

    /**
     * flag true resets to page 1 and replaces the rows. flag false advances pageNum first and
     * appends the response, undoing the advance when the server status is not 200 or the call
     * fails.
     */
    public void getData(boolean flag) {
        if (NetUtil.detectAvailable(context)){
            if (!flag){
                pageNum++;
            }else {
                pageNum = 1;
            }
            RetrofitUtils.getService().getRecordTelephone(BaseActivity.PAGE_SIZE, pageNum).enqueue(new RequestCallBack<RecordTelephoneModel>() {
                @Override
                public void onSuccess(Call<RecordTelephoneModel> call, Response<RecordTelephoneModel> response) {
                    // Rows are accepted only when the body reports status 200 and carries data; a
                    // refresh's list replaces everything, and a load-more's list is added after
                    // the existing rows.
                    if (response.body().getStatus()==200&&response.body().getData()!=null){
                        binding.noDataLayout.setVisibility(View.GONE);
                        List<RecordTelephoneModel.DataBean.ListBean> list = response.body().getData().getList();
                        if (flag){
                            adapter.setNewData(list);
                        }else {
                            adapter.addData(list);
                        }
                    }else if (flag){//数据为空
                        // On a refresh the empty-state layout is shown, but rows from an earlier
                        // load stay in the adapter.
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    }else if (response.body().getStatus()!=200){
                        pageNum--;
                    }
                }

                @Override
                public void onFailure(Call<RecordTelephoneModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("GoldRecord",t.toString());
                    if (!flag){
                        pageNum--;
                    }
                }
            });
        }else {
            // With no network no request is sent and pageNum is left unchanged.
            ToastUtil.toast("请检查网络连接！");
        }
    }
}
