/*
 * Loads pages of free-purchase goods into a list under a header view, replacing them on
 * pull-to-refresh and appending them when the adapter's load-more footer scrolls into view.
 * pageSize is the page index shared by the listeners and req_data, which moves it before each
 * request and moves it back when a load-more fails. Tapping a row asks the server whether the user
 * may still buy, then requests either authorization data or a purchase link and passes it to Util.
 * refreh reloads user info and shows a countdown dialog, and BindAdapter renders the same rows
 * through data binding with its own click flow.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.adapter.FreeAdapter;
import cn.velbelor.app.databinding.ActivityFreeBinding;
import cn.velbelor.app.databinding.FreeRecItemBinding;
import cn.velbelor.app.dialog.FreeTimeDialog;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.FreeModel;
import cn.velbelor.app.viewModel.UserInfo;
import cn.velbelor.app.widgets.CenterImgSpan;
import cn.velbelor.app.widgets.CustomLoadMoreView;
import cn.velbelor.app.widgets.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FreeCtrl implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    private List<FreeModel.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Holds the one-based page index sent to findAllGoodsFree; PAGE_STEP is the number of rows
     * asked for per page.
     */
    private int pageSize = 1;
    public static final boolean REFRESH=true;
    public static final boolean LOAD_MORE=false;
    /**
     * Rows per request. A page that comes back with exactly this many rows is taken to mean more
     * pages may follow.
     */
    private static final int PAGE_STEP=20;
    private static final int ORIGINAL_PAGE_INDEX=1;
    private BindAdapter adapter;
    private FreeAdapter freeAdapter;
    private ActivityFreeBinding binding;
    private Context context;
    private FreeTimeDialog timeDialog;

    /**
     * The first page is requested right away, after init has created the adapter that the response
     * fills.
     */
    public FreeCtrl(ActivityFreeBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        init();
        req_data(REFRESH);
    }

    private void init() {
        // Load-more on the refresh layout is switched off, so paging comes from the adapter's
        // footer through onLoadMoreRequested.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing list touches only this class's own field; the rows on screen are swapped
            // out by setNewData once the first page returns.
            list.clear();
            pageSize =ORIGINAL_PAGE_INDEX;
            req_data(REFRESH);
            refreshLayout.finishRefresh(100);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageSize++;
            req_data(LOAD_MORE);
            refreshLayout.finishLoadMore(100);
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setLayoutManager(manager);

        freeAdapter = new FreeAdapter(R.layout.free_rec_item);
        freeAdapter.setEnableLoadMore(true);
        freeAdapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        // Passing lifeRec lets the adapter watch scrolling and call onLoadMoreRequested when its
        // footer comes into view.
        freeAdapter.setOnLoadMoreListener(this,binding.lifeRec);
        freeAdapter.setOnItemClickListener(this);
        // The header is inflated against lifeRec without attaching, so its layout params suit the
        // list, and the adapter places it above the rows.
        View headerView = LayoutInflater.from(context).inflate(R.layout.free_layout_item, binding.lifeRec, false);
        freeAdapter.addHeaderView(headerView);
        binding.lifeRec.setAdapter(freeAdapter);
        Util.refreshInfo(context);
        // The header's layout view opens the rules page through toWeb.
        LinearLayout llTopImage = headerView.findViewById(R.id.layout);
        llTopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toWeb(view);
            }
        });
    }

    /**
     * Reloads user info and fetches the free-goods countdown. Only a 200 status with data creates
     * and shows a new FreeTimeDialog; otherwise nothing happens.
     */
    public void refreh() {
        Util.refreshUserInfo();
        RetrofitUtils.getService().getFreeGoodsCountdown().enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus()==200&&response.body().getData()!=null){
                    // The dialog is shown only while the context is not destroyed, because a
                    // dialog needs a live window to attach to.
                    if (!Util.isDestroy(context)){
                        timeDialog = new FreeTimeDialog(context,response.body().getData());
                        timeDialog.show();
                    }
                }
            }
        });
    }

    /**
     * 加载更多数据之处理
     *
     * @param msg 新加载的一页数据
     */
    private void handleLoadMoreData(List<FreeModel.DataBean.ListBean> msg) {
        // Example with PAGE_STEP 20: a page of 20 rows is appended and the footer stays ready for
        // another request; a page of 13 rows is appended and the footer shows the end; an empty
        // page only shows the end. A final page of exactly 20 therefore costs one more request,
        // which returns nothing.
        if (msg.size() > 0) {
            freeAdapter.addData(msg);
            //如果当前的数据不够就显示没有更多数据了，够就认为可能还有更多数据
            if (msg.size() == PAGE_STEP) {
                freeAdapter.loadMoreComplete();/**加载更多完成，可以加载数据了*/
            } else {
                freeAdapter.loadMoreEnd();/**没有更多数据了*/
            }
        } else {
            freeAdapter.loadMoreEnd();
        }
    }

    /**
     * isRefrsh true resets pageSize to 1 and replaces all rows. isRefrsh false advances pageSize
     * first and routes the response through handleLoadMoreData. On a usable response both paths
     * finish the refresh header and the load-more footer. A load-more that gets a non-200 status,
     * no data or a failed call moves pageSize back and marks the footer as failed.
     */
    public void req_data(boolean isRefrsh) {
        if (NetUtil.detectAvailable(context)) {
            if (!isRefrsh){
                pageSize++;
            }else {
                pageSize= ORIGINAL_PAGE_INDEX;
            }
            RetrofitUtils.getService().findAllGoodsFree(pageSize, PAGE_STEP).enqueue(new RequestCallBack<FreeModel>() {
                @Override
                public void onSuccess(Call<FreeModel> call, Response<FreeModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        List<FreeModel.DataBean.ListBean> list = response.body().getData().getList();
                        if (isRefrsh) {
                            freeAdapter.setNewData(list);
                        } else {
                            handleLoadMoreData(list);
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        // A refresh that lands here keeps the page index at 1 but still sets the
                        // footer to failed.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (!isRefrsh) {
                            pageSize--;
                        }
                        freeAdapter.loadMoreFail();
                    }
                }

                @Override
                public void onFailure(Call<FreeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("ssssssss", t.toString());
                    if (!isRefrsh) {
                        pageSize--;
                    }
                    freeAdapter.loadMoreFail();
                }
            });
        } else if (!isRefrsh) {
            // Without a network a refresh sends nothing and changes nothing, while a load-more
            // sets the footer to its failed state without touching pageSize.
            freeAdapter.loadMoreFail();
        }
    }

    /**
     * RecyclerView adapter built on data binding. It binds each row to free_rec_item and fills
     * the text and images in onBindViewHolder.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {
        //item的点击事件实现
        private ItemClickListener itemClickListener;
        //要展示的数据
        private List<FreeModel.DataBean.ListBean> items = new ArrayList<>();

        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }

        //将要展示的数据存进来
        public void setItems(List<FreeModel.DataBean.ListBean> items) {
            // The caller's list is kept by reference, not copied, and no change is signalled here,
            // so the caller must notify the adapter after setting it.
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
        public interface ItemClickListener {
            void onItemClicked(View view,int position);
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            FreeRecItemBinding freeRecItemBinding;

            public BindingHolder(FreeRecItemBinding binding) {
                super(binding.getRoot());
                this.freeRecItemBinding = binding;
            }

            public void bindData(FreeModel.DataBean.ListBean item) {
                // Hands the item to the generated binding so expressions in free_rec_item can read
                // it; the remaining views are filled by hand in onBindViewHolder.
                freeRecItemBinding.setVariable(3, item);
            }
        }

        /**
         * 视图的绑定
         */
        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching to parent, since RecyclerView adds each holder's view
            // itself.
            FreeRecItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.free_rec_item, parent, false);
            return new BindingHolder(binding);
        }

        /**
         * 这个方法会在绑定ViewHolder的时候调用
         *
         * @param holder   为存储视图
         * @param position 为当前视图的在列表中的位置
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull BindingHolder holder, @SuppressLint("RecyclerView") int position) {
            // Each bind sets the row's views again because holders are recycled. Glide first shows
            // a one-tenth-size thumbnail, then the full image with corners rounded by 5.
            holder.bindData(items.get(position));
            //加载图片
            Glide.with(context)
                    .load(items.get(position).getPrintUrl())
                    .transform(new GlideRoundTransform(context, 5))
                    .thumbnail(0.1f)
                    .into(holder.freeRecItemBinding.recImg);
            //已买人数
            double price = (items.get(position).getTotalOrders()) / 10000.0;
            // Buyer counts above 10000 are shown in units of ten thousand; for example, 25000
            // gives 2.5 through getNumtwo. 10000 itself gives 1.0, which is not above 1, so the
            // plain count is shown.
            if (price > 1) {
                holder.freeRecItemBinding.originalPrice.setText(NumFormat.getNumtwo(price) + "万人已买");
            } else {
                holder.freeRecItemBinding.originalPrice.setText(NumFormat.getNum(items.get(position).getTotalOrders()) + "人已买");
            }
            //标题
            String name = null;
            // Goods on platform 1 or 2 get a three-character prefix plus a space before the name,
            // and w keeps the icon resource. Any other platform shows the bare name, and w becomes
            // 0 so no icon is set.
            int w = R.mipmap.iocn_free_img;
            if (items.get(position).getGoodsPlatform() == 2) {
                name = "0元购 " + items.get(position).getGoodsName();
            } else if (items.get(position).getGoodsPlatform() == 1) {
                name = "0元购 " + items.get(position).getGoodsName();
            } else {
                w = 0;
                name = items.get(position).getGoodsName();
            }

            SpannableString spannableString = new SpannableString(name);
            if (w != 0) {
                CenterImgSpan span = new CenterImgSpan(context, w);
                // The span covers indexes 0 to 3, exactly the three prefix characters, so the icon
                // sits over the prefix and the space after it remains.
                spannableString.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.freeRecItemBinding.title.setText(spannableString);
            //优惠卷
            if (StringUtil.isNotNull(items.get(position).getCouponMoney())) {
                // The coupon label shows only for a non-null amount, formatted from the amount
                // converted with a default of 0.0.
                holder.freeRecItemBinding.recQuan.setVisibility(View.VISIBLE);//rec_quan
                holder.freeRecItemBinding.recQuan.setText(NumFormat.getNum(NumFormat.convertToDouble(items.get(position).getCouponMoney(), 0.0)) + "元券");
            } else {
                holder.freeRecItemBinding.recQuan.setVisibility(View.GONE);
            }
            /**补贴*/
            holder.freeRecItemBinding.recBu.setText("首单补贴" + NumFormat.getNum(items.get(position).getFixedAmount()) + "元");
            /**原价*/
            holder.freeRecItemBinding.recPrice.setPaintFlags(holder.freeRecItemBinding.recPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
            holder.freeRecItemBinding.recPrice.setText("¥" + NumFormat.getNum(items.get(position).getItemPrice()));
            // ifLootAll 1 marks the row sold out and 0 marks it available. Any other value leaves
            // the images and button as this recycled holder last had them.
            if (items.get(position).getIfLootAll()==1){//是否抢完
                holder.freeRecItemBinding.recImg1.setVisibility(View.VISIBLE);//被抢光
                holder.freeRecItemBinding.recImg2.setVisibility(View.GONE);
                holder.freeRecItemBinding.btn.setBackgroundResource(R.mipmap.robed);
            }else if (items.get(position).getIfLootAll()==0){//没抢完
                holder.freeRecItemBinding.recImg1.setVisibility(View.GONE);
                holder.freeRecItemBinding.recImg2.setVisibility(View.VISIBLE);//可抢购
                holder.freeRecItemBinding.btn.setBackgroundResource(R.mipmap.icon_free_btn);
                holder.freeRecItemBinding.btn.setEnabled(true);
            }

            // The listener captures position from this bind. A sold-out row only shows a toast;
            // otherwise checkHaveBuy must return status 515 to go on, and any other status shows
            // the server's message. The user's authorization flag then picks the path: 1 fetches
            // authorization data and passes it with the user and goods ids to
            // Util.setAuthorization, while any other value asks for a purchase link for the goods
            // and activity and passes it to Util.setAuthorizationBuy on status 200.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (items.get(position).getIfLootAll()==1){//是否抢完
                        ToastUtil.toast("此商品已售完，看看其他商品吧！");
                    }else {
                        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                        RetrofitUtils.getService().checkHaveBuy(userInfo.getData().getUserId())
                                .enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        if (response.body().getStatus()==515){
                                            UserInfo userInfo1 = SharedInfo.getInstance().getEntity(UserInfo.class);
                                            if (userInfo1.getData().getUserTaobaoAuthorization()==1) {
                                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                                    @Override
                                                    public void onSuccess(Call<CodeModel> call2, Response<CodeModel> response2) {
                                                        {
                                                            Util.setAuthorization(Util.getActivity(view), response2.body().getData(),userInfo1.getData().getUserId(),
                                                                    items.get(position).getGoodsId(), null,null);
                                                        }
                                                    }
                                                });
                                            }else {
                                                RetrofitUtils.getService().getPrivilegeGoodsFreeItemId(items.get(position).getGoodsId(),
                                                        16,items.get(position).getActivityId())
                                                        .enqueue(new RequestCallBack<CodeModel>() {
                                                            @Override
                                                            public void onSuccess(Call<CodeModel> call1, Response<CodeModel> response1) {
                                                                if (response1.body().getStatus()==200) {
                                                                    Util.setAuthorizationBuy(Util.getActivity(view),response1.body().getData());
                                                                }else {
                                                                    ToastUtil.toast(response1.body().getMsg());
                                                                }
                                                            }
                                                        });
                                            }
                                        }else {
                                            ToastUtil.toast(response.body().getMsg());
                                        }
                                    }
                                });
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply positions, so an id follows the slot, not the goods item.
            return position;
        }
    }

    /**
     * Opens the rules page by appending Util.parameter() to the base HTML address.
     */
    public void toWeb(View view) {
        WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newFreeRule/index.html" + Util.parameter(),"");
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter's footer; req_data advances pageSize before the request.
        req_data(LOAD_MORE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Same purchase flow as the row listener in BindAdapter, starting straight from
        // checkHaveBuy. Status 515 continues, the authorization flag chooses between
        // Util.setAuthorization and a purchase link passed to Util.setAuthorizationBuy, and other
        // statuses show the server's message. No sold-out check runs first here.
        FreeModel.DataBean.ListBean listBean = (FreeModel.DataBean.ListBean) adapter.getData().get(position);
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        RetrofitUtils.getService().checkHaveBuy(userInfo.getData().getUserId())
                .enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus()==515){
                            UserInfo userInfo1 = SharedInfo.getInstance().getEntity(UserInfo.class);
                            if (userInfo1.getData().getUserTaobaoAuthorization()==1) {
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call2, Response<CodeModel> response2) {
                                        {
                                            Util.setAuthorization(Util.getActivity(view), response2.body().getData(),userInfo1.getData().getUserId(),
                                                    listBean.getGoodsId(), null,null);
                                        }
                                    }
                                });
                            }else {
                                RetrofitUtils.getService().getPrivilegeGoodsFreeItemId(listBean.getGoodsId(),
                                        16,listBean.getActivityId())
                                        .enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call1, Response<CodeModel> response1) {
                                                if (response1.body().getStatus()==200) {
                                                    Util.setAuthorizationBuy(Util.getActivity(view),response1.body().getData());
                                                }else {
                                                    ToastUtil.toast(response1.body().getMsg());
                                                }
                                            }
                                        });
                            }
                        }else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }
                });
    }
}
