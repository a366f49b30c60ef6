/*
 * Shows the user's collected goods in a paged list, with pull-to-refresh and load-more fetching
 * pages of twenty from the collections endpoint. A single page counter is shared by the refresh,
 * load-more and failure paths. onActivityCreated sets up the views, then the adapter, then the
 * refresh layout, then the bus observers. Tapping an item checks a server switch, login state and
 * authorization before opening the goods through the trade SDK or the in-app detail screen. Other
 * taps start a similar-goods search or remove the collection on the server and then drop the row
 * locally. Bus events refresh the list when the tab is entered and delete the last opened row when
 * its detail screen reports removal.
 */
package cn.velbelor.app.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.CommoDetailActivity;
import cn.velbelor.app.activity.FindSimilarActivity;
import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.adapter.CollectionAdapter;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.CollectModel;
import cn.velbelor.app.viewModel.CollectionModel;
import cn.velbelor.app.viewModel.FindSwitchModel;
import cn.velbelor.app.viewModel.ParameModel;
import cn.velbelor.app.viewModel.UserInfo;

import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CollectionsFragment extends BaseFragment {
    /**
     * First page number; the refresh listener and every failed removal reset the page counter to
     * it.
     */
    private static final int ORIGINAL_PAGE = 1;
    /**
     * Page size sent with every collections request.
     */
    private static final int PAGE_STEP = 20;

    private Context mContext;
    private CollectionAdapter adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private RelativeLayout rlEmpty;
    /**
     * Page last requested. Load-more increments it before requesting, and requestData lowers it
     * again when that request fails, so the next load-more retries the same page. Example: loading
     * page 3 fails, the counter returns to 2, and the next pull asks for page 3 again.
     */
    private int page;

    /**
     * Adapter position of the row whose detail was last opened, or -1 when none. requestData
     * resets it because a reload moves rows, and the DETAIL_TO_COLLECTION_DELETE handler reads it.
     */
    private int currentIntoDetailPosition = -1;
    /**
     * List created in initAdapter and given to the adapter. The refresh listener clears it, or
     * creates and installs a new one if it is null.
     */
    private List<CollectionModel.DataBean.CollectListBean> list;
    private int searchType;

    //淘宝未授权弹窗
    private CommAuthorizaDialog authorizaDialog;
    /**
     * Keeps the INDEX_AUTHORIZATION observer to a single registration, because initRefreshLayout
     * runs again on every INTO_COLLECTION event.
     */
    private boolean authorizationObserved;

    public static CollectionsFragment newInstance() {
        return new CollectionsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_collections, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext is set first because requestData, started through autoRefresh, reads it.
        // initView must precede the other steps since each of them uses the views it looks up.
        mContext = getContext();
        initView();
        initAdapter();
        initRefreshLayout();
        initLiveDataBus();
    }

    private void initLiveDataBus() {
        // Entering the collection tab hides the empty view and re-runs initRefreshLayout. That
        // call triggers autoRefresh and sets the listeners again.
        LiveDataBus.get().with("INTO_COLLECTION", Boolean.class).observe(this, b -> {
            setEmptyView(false);
            initRefreshLayout();
        });
        // Deletes only on a true value with a recorded position that is still inside the current
        // data. Because requestData sets the position to -1, a reload between opening the detail
        // and the delete event skips the removal instead of removing whatever row now sits there.
        LiveDataBus.get().with("DETAIL_TO_COLLECTION_DELETE", Boolean.class).observe(this, b -> {
            if (b != null && b && currentIntoDetailPosition != -1 && currentIntoDetailPosition < adapter.getData().size())
                deleteItem(currentIntoDetailPosition);
        });
    }

    /**
     * Can run more than once. Each call replaces both listeners and builds a new authorization
     * dialog; the single bus observer reaches the newest dialog through the field.
     */
    private void initRefreshLayout() {
        smartRefreshLayout.setEnableAutoLoadMore(true);
        //自动刷新
        smartRefreshLayout.autoRefresh();
        // Refresh goes back to the first page. It empties the local list, or creates and installs
        // one if it is null, then requests page 1.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (list != null) {
                list.clear();
            } else {
                list = new ArrayList<>();
                adapter.setNewData(list);
            }
            page = ORIGINAL_PAGE;
            requestData();
        });
        // Advances the page before requesting; requestData's failure paths undo the increment.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            requestData();
        });

        //淘宝未授权弹窗
        authorizaDialog = new CommAuthorizaDialog(getContext());
        // Registered once, with this fragment as owner, so the observer ends with its lifecycle. A
        // true value closes the current authorization dialog.
        if (!authorizationObserved) {
            authorizationObserved = true;
            LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    if (aBoolean) {
                        authorizaDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * The adapter's own load-more is turned off, since paging comes from the refresh layout's
     * load-more listener.
     */
    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new CollectionAdapter(R.layout.collection_rec_item, list);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEnableLoadMore(false);
        // The item is read once at the time of the click, and the async callbacks below use that
        // item when their reply arrives.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.center:
                case R.id.handle_buy:

                    // Login flag read from shared storage with false as the default. entity may be
                    // null, which the authorization check below guards against.
                    boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                    UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                    CollectionModel.DataBean.CollectListBean bean = (CollectionModel.DataBean.CollectListBean) adapter.getData().get(position);

                    //判断开关
                    RetrofitUtils.getService().getFindSwitchTBDetails().enqueue(new RequestCallBack<FindSwitchModel>() {
                        @Override
                        public void onSuccess(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                            // Only a 200 status with data goes further; anything else does
                            // nothing. If the Android flag is off, the in-app detail screen opens.
                            // If it is on, logged-out users are routed to login, logged-in users
                            // whose authorization value is 1 get the dialog, and all others open
                            // through the trade SDK.
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    if (response.body().getData().isAndroid()) {

                                        if (isLand) {
                                            //已登录
                                            if (entity != null && entity.getData().getUserTaobaoAuthorization() == 1) {
                                                //未授权
                                                //显示弹框
                                                if (authorizaDialog != null) {
                                                    authorizaDialog.show();
                                                }

                                                // Fetches a code and passes it, with the user id and
                                                // the dialog, to Util.setAuthorization; entity is
                                                // non-null here because the enclosing check passed.
                                                // The Baichuan logout below runs immediately and
                                                // does not wait for this reply.
                                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                                    @Override
                                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                        Util.setAuthorization((Activity) mContext, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                                    }
                                                });

                                                //退出百川授权登录
                                                Util.loginOutBaichuan(authorizaDialog, mContext);
                                            } else {
                                                // Requests trade parameters for the clicked goods.
                                                // The 21 here is the same value passed as the fourth
                                                // argument to CommoDetailActivity in both fallbacks.
                                                RetrofitUtils.getService()
                                                        .getParame(bean.getGoodsId(), 21)
                                                        .enqueue(new RequestCallBack<ParameModel>() {
                                                            @Override
                                                            public void onSuccess(Call<ParameModel> call
                                                                    , Response<ParameModel> response) {
                                                                // A good reply stores the goods id under "tbItemId"
                                                                // and builds the SDK business, display and Taoke
                                                                // parameters from the reply fields. Any other reply
                                                                // falls back to the in-app detail screen.
                                                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                                    SharedInfo.getInstance().saveValue("tbItemId", bean.getGoodsId());
                                                                    AlibcBizParams alibcBizParams = new AlibcBizParams();
                                                                    Map<String, String> exParams = new HashMap<>();
                                                                    exParams.put("couponActivityId", response.body().getData().getCouponActivityId());
                                                                    exParams.put("pageType", response.body().getData().getPageType());
                                                                    exParams.put("flRate", response.body().getData().getFlRate());
                                                                    exParams.put("dlRate", response.body().getData().getDlRate());
                                                                    exParams.put("maxDlRate", response.body().getData().getMaxDlRate());
                                                                    exParams.put("isvUserId", response.body().getData().getIsvUserId());
                                                                    alibcBizParams.setExtParams(exParams);
                                                                    alibcBizParams.setId(bean.getGoodsId());
                                                                    alibcBizParams.setShopId(response.body().getData().getShopId());
                                                                    alibcBizParams.setSellerId(response.body().getData().getSellerId());

                                                                    AlibcShowParams showParams = new AlibcShowParams();

                                                                    // Requests a native open in the "taobao" client,
                                                                    // with H5 set as the degrade type.
                                                                    showParams.setOpenType(OpenType.Native);
                                                                    showParams.setClientType("taobao");
                                                                    showParams.setBackUrl("alisdk://");
                                                                    showParams.setDegradeType(AlibcDegradeType.H5);
                                                                    // The Taoke parameters take pid, subPid and unionId
                                                                    // from the same reply; trackParams is passed empty.
                                                                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(response.body().getData().getPid()
                                                                            , response.body().getData().getSubPid()
                                                                            , response.body().getData().getUnionId());
                                                                    Map<String, String> trackParams = new HashMap<>();
                                                                    // The open result is only logged under the "detail"
                                                                    // tag; neither success nor failure changes the UI.
                                                                    AlibcTrade.openByCode(mContext,"suite://bc.suite.basic/bc.template.detail",  alibcBizParams, showParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                                                                        @Override
                                                                        public void onSuccess(int i) {
                                                                            Log.e("detail", "open success: code = " + i);
                                                                        }

                                                                        @Override
                                                                        public void onFailure(int i, String s) {
                                                                            Log.e("detail", "open fail: code = " + i + ", msg = " + s);
                                                                        }
                                                                    });
                                                                } else {
                                                                    CommoDetailActivity.callMe(
                                                                            mContext
                                                                            , bean.getGoodsId()
                                                                            , 554
                                                                            , 21
                                                                            , bean.getGoodsShopType()
                                                                            , bean.getSearchId());
                                                                }
                                                            }

                                                            // A failed parameters request gets only the base
                                                            // handling and opens no screen.
                                                            @Override
                                                            public void onFailed(Call<ParameModel> call
                                                                    , Response<ParameModel> response) {
                                                                super.onFailed(call, response);
                                                            }
                                                        });
                                            }
                                        } else {
                                            // loginState 1 starts WeChat login and 2 opens
                                            // LoginActivity with "1"; any other value does
                                            // nothing.
                                            if (Util.loginState() == 1) {
                                                Util.weChatLogin(1);
                                            } else if (Util.loginState() == 2) {
                                                LoginActivity.callMe(mContext, "1");
                                            }
                                        }

                                    } else {
                                        // With the switch off, the click goes straight to the
                                        // in-app detail screen with the same arguments as the
                                        // fallback.
                                        CommoDetailActivity.callMe(mContext, bean.getGoodsId(), 554, 21, bean.getGoodsShopType(), bean.getSearchId());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                            super.onFailed(call, response);
                        }
                    });
                    // Set as soon as the click happens, before any reply, so a later delete event
                    // can target this row whichever path the reply takes.
                    currentIntoDetailPosition = position;
                    break;
                case R.id.handle_search:
                    FindSimilarActivity.callMe(mContext, ((CollectionModel.DataBean.CollectListBean) adapter.getData().get(position)).getGoodsName());
                    break;
                case R.id.tv_delete:
                    // Passes the clicked row's id, shop type, search id and sign. The removal
                    // itself later finds the row again by goods id rather than by this position.
                    removeCollectionData(((CollectionModel.DataBean.CollectListBean) adapter.getData().get(position)).getGoodsId(), position,
                            ((CollectionModel.DataBean.CollectListBean) adapter.getData().get(position)).getGoodsShopType(),
                            ((CollectionModel.DataBean.CollectListBean) adapter.getData().get(position)).getSearchId(),
                            ((CollectionModel.DataBean.CollectListBean) adapter.getData().get(position)).getGoodsSign());
                    break;
                default:
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        // requireNonNull fails fast if the view is missing, and the two getView calls after it
        // rely on that check having passed.
        recyclerView = Objects.requireNonNull(getView()).findViewById(R.id.recycler_collections);
        smartRefreshLayout = getView().findViewById(R.id.refreshLayout);
        rlEmpty = getView().findViewById(R.id.rl_empty);
    }


    /**
     * Fetches page `page` with PAGE_STEP items and finishes the spinners on every path that
     * reaches finishLoad. When offline it shows a toast, undoes any load-more increment and stops
     * the spinners without calling the server.
     */
    public void requestData() {
        if (!NetUtil.detectAvailable(mContext)) {
            ToastUtil.toast("请检查网络连接！");
            if (page > ORIGINAL_PAGE) page--;
            finishLoad();
            return;
        }
        // Cleared because the reply will move rows, which makes a stored detail position
        // meaningless.
        currentIntoDetailPosition = -1;
        RetrofitUtils.getService().getCollections(page, PAGE_STEP).enqueue(new RequestCallBack<CollectionModel>() {
            @Override
            public void onSuccess(Call<CollectionModel> call, Response<CollectionModel> response) {
                CollectionModel body = response.body();
                if (body == null) return;
                // On a 200 reply, a later page is appended and page 1 replaces the adapter data.
                // An empty page 1 shows the empty view instead. Example: page 1 with zero items
                // shows the empty view, while page 3 with zero items appends nothing and leaves
                // the list visible.
                if (body.getStatus() == 200 && body.getData() != null) {
                    setEmptyView(false);
                    if (page > ORIGINAL_PAGE) {
                        setEmptyView(false);
                        adapter.addData(body.getData().getCollectList());
                    } else {
                        if (body.getData().getCollectList().size() == 0) {
                            setEmptyView(true);
                        } else {
                            setEmptyView(false);
                            adapter.setNewData(body.getData().getCollectList());
                        }
                    }
                } else {
                    // A non-200 reply on the first page shows the empty view. On a later page it
                    // undoes the increment and shows the server's message.
                    if (page == ORIGINAL_PAGE) {
                        setEmptyView(true);
                    } else {
                        page--;
                        ToastUtil.toast(body.getMsg());
                    }
                }
                finishLoad();
            }

            @Override
            public void onFailure(Call<CollectionModel> call, Throwable t) {
                // A network failure undoes any load-more increment and shows the exception text.
                if (page > ORIGINAL_PAGE) page--;
                ToastUtil.toast(t.toString());
                finishLoad();
            }

            @Override
            public void onFailed(Call<CollectionModel> call, Response<CollectionModel> response) {
                // The same rollback as onFailure, after the base class has handled the failed
                // response.
                super.onFailed(call, response);
                if (page > ORIGINAL_PAGE) page--;
                finishLoad();
            }
        });
    }

    private void setEmptyView(boolean isEmpty) {
        // The empty layout and the refresh layout are shown exclusively, so showing the empty view
        // also hides the list.
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        smartRefreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void finishLoad() {
        // Both animations are ended because the same requestData serves refresh and load-more, and
        // neither caller records which one started.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * 取消收藏商品
     *
     * @param goodsId     商品id
     * @param position    item position
     * @param goodsShopId goodsShopId
     * @param searchId    searchId
     * @param goodsSign   goodsSign
     */
    public void removeCollectionData(String goodsId, int position, int goodsShopId, String searchId, String goodsSign) {
        // When offline this only shows a toast; otherwise it sends the removal for this goods and
        // reconciles the list with the reply.
        if (!NetUtil.detectAvailable(mContext)) {
            ToastUtil.toast("请检查网络连接！");
            return;
        }
        RetrofitUtils.getService().getDosCollection(goodsId, 1, goodsShopId, searchId, goodsSign).enqueue(new RequestCallBack<CollectModel>() {
            @Override
            public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                CollectModel body = response.body();
                // A missing body or a non-200 status reloads from page 1, so the list shows what
                // the server still holds.
                if (body == null) {
                    ToastUtil.toast("取消收藏失败");
                    page = ORIGINAL_PAGE;
                    requestData();
                    return;
                }

                if (body.getStatus() != 200) {
                    page = ORIGINAL_PAGE;
                    requestData();
                    ToastUtil.toast(body.getMsg());
                } else {
                    // Looks the row up by goods id instead of using the clicked position, because
                    // rows can shift while the request is in flight; if the row is already gone,
                    // nothing is removed.
                    int index = indexOfGoods(goodsId);
                    if (index != -1) {
                        deleteItem(index);
                    }
                }
            }

            @Override
            public void onFailure(Call<CollectModel> call, Throwable t) {
                // A network failure also reloads from the first page and only logs the error.
                page = ORIGINAL_PAGE;
                requestData();
                Log.d("CollectionFragment", t.toString());
            }
        });
    }

    private void deleteItem(int position) {
        // Removes the row only when the adapter reports items, and shows the empty view once the
        // last one is gone.
        if (adapter.getItemCount() > 0) {
            adapter.remove(position);
            //列表为空时显示空视图
            if (adapter.getData().size() == 0) {
                setEmptyView(true);
            }
        }
    }

    /**
     * Returns the current adapter position of the row with this goods id, or -1 when absent.
     */
    private int indexOfGoods(String goodsId) {
        // Linear scan that skips items of other types. Objects.equals lets a null goods id match
        // only a null id.
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i);
            if (item instanceof CollectionModel.DataBean.CollectListBean
                    && Objects.equals(((CollectionModel.DataBean.CollectListBean) item).getGoodsId(), goodsId)) {
                return i;
            }
        }
        return -1;
    }
}
