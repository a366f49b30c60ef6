/*
 * Drives one product list in a layout binding: init wires a vertical RecyclerView to a HomeAdapter
 * with load-more, item clicks, a back-to-top button and event-bus observers, and requestData
 * fetches 40-item pages for typeId and a sort key. The page counter is shared state: requestData
 * changes it before the delayed request, and the callbacks read it and roll it back on a failed
 * load-more. Refreshes come from the fragment, from the "INDEX_DATA_REFRESH" bus event and from
 * load-more; item clicks check a server switch and login state before opening an item page or a
 * login flow.
 */
package cn.velbelor.app.home;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.CommoDetailActivity;
import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.activity.NewCommoDetailActivity;
import cn.velbelor.app.activity.SignPerDayActivity;
import cn.velbelor.app.adapter.HomeAdapter;
import cn.velbelor.app.databinding.HomeFLayoutBinding;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.dialog.RedPacketDialog;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.FindSwitchModel;
import cn.velbelor.app.viewModel.HDKHotKeyModel;
import cn.velbelor.app.viewModel.ModuleOnoffModel;
import cn.velbelor.app.viewModel.NewCommoDetailModel;
import cn.velbelor.app.viewModel.ParameModel;
import cn.velbelor.app.viewModel.UserInfo;
import cn.velbelor.app.viewModel.WaterfallsModel;
import cn.velbelor.app.viewModel.WeChatInfo;
import cn.velbelor.app.widgets.CustomLoadMoreView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Listens to the adapter for load-more and item clicks, and to the bus as an Observer of Boolean
 * refresh events.
 */
public class NewHomeFCtrl implements BaseQuickAdapter.RequestLoadMoreListener,BaseQuickAdapter.OnItemClickListener, Observer<Boolean> {
    public HomeFLayoutBinding binding;
    private Context context;
    private int typeId;
    private int page;
    private FragmentActivity activity;
    private String sort;
    private FragmentManager childFragmentManager;
    private int mTabPos;

    /**
     * init runs last so it can use the binding, context and typeId already stored; context must
     * also be a LifecycleOwner, because init casts it to observe bus events.
     */
    public NewHomeFCtrl(HomeFLayoutBinding binding, Context context, int typeId, int page, FragmentActivity activity, String sort, FragmentManager childFragmentManager, int mTabPos) {
        this.binding = binding;
        this.context = context;
        this.typeId = typeId;
        this.page = page;
        this.activity = activity;
        this.sort = sort;
        this.childFragmentManager = childFragmentManager;
        this.mTabPos = mTabPos;
        init();
    }

    /**
     * Values of requestData's first argument; the callbacks compare against them to tell a refresh
     * from a load-more.
     */
    public static final boolean REFRESH = true;
    public static final boolean LOAD_MORE = false;
    private static final int PAGE_STEP = 40;
    /**
     * Page that every refresh restarts from.
     */
    private static final int ORIGINAL_PAGE_INDEX = 1;
    private HomeAdapter adapter;
    public ObservableField<Boolean> jinGang = new ObservableField<>(true);
    public ObservableField<Boolean> guangGao = new ObservableField<>(true);
    public ObservableField<Boolean> freeBanner = new ObservableField<>(true);
    public ObservableField<Boolean> limite = new ObservableField<>(true);
    public ObservableField<Boolean> haiBao = new ObservableField<>(true);

    private LinearLayoutManager layoutManager;
    private ModuleOnoffModel moduleOnoffModel;


    private View view;
    /**
     * Login flag cached from SharedInfo; onItemClick and setSign read it again before use, so
     * there it reflects the latest stored value.
     */
    private boolean isLand;
    private AnimationDrawable animationDrawable;
    /**
     * Reused lists; getHotSearch clears and refills them and hands them to the adapter's two inner
     * adapters.
     */
    private List<HDKHotKeyModel.DataBean.WordsStartListBean> list = new ArrayList<>();
    private List<HDKHotKeyModel.DataBean.WordsEndListBean> list2 = new ArrayList<>();

    public void init() {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        // Bound to the context's lifecycle, so events reach onChanged only while that owner is
        // active, and the observer is dropped when the owner is destroyed.
        LiveDataBus.get().with("INDEX_DATA_REFRESH", Boolean.class).observe((LifecycleOwner) context, this);
        // Registered with an empty handler, so "INDEX_DATA_REFRESH2" events have no effect here.
        LiveDataBus.get().with("INDEX_DATA_REFRESH2", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

            }
        });
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setLayoutManager(layoutManager);

        adapter = new HomeAdapter(R.layout.home_rec_item);

        // The sign-in header is built but not added here; setSign adds or removes it, and a click
        // on it opens the daily sign activity.
        view = LayoutInflater.from(context).inflate(R.layout.item_home_sign, binding.lifeRec, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SignPerDayActivity.class);
                context.startActivity(intent);
            }
        });

        // Only typeId 0 gets the title header, so that list's rows start after one header.
        if (typeId == 0) {
            adapter.addHeaderView(LayoutInflater.from(context).inflate(R.layout.item_home_title, binding.lifeRec, false));
        }

        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(CustomLoadMoreView.getInstance());
        adapter.setOnLoadMoreListener(this, binding.lifeRec);
        adapter.setOnItemClickListener(this);
        // Matches the 40 items requested per page.
        adapter.setAutoLoadMoreSize(40);
        binding.lifeRec.setAdapter(adapter);
        binding.lifeRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Stays 0 without a layout manager; findFirstVisibleItemPosition returns -1 when
                // nothing is laid out, which leaves the button unchanged.
                int firstVisibleItemPosition = 0;
                if (layoutManager != null) {
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                }
                // Hidden only at position 0 and shown from 4, so positions 1 to 3 keep the last
                // state: scrolling down from 0 to 5 shows it at 4, and scrolling back to 2 still
                // shows it until 0 is reached.
                if (firstVisibleItemPosition == 0) {
                    binding.top.setVisibility(View.GONE);
                }

                if (firstVisibleItemPosition >= 4) {
                    binding.top.setVisibility(View.VISIBLE);
                }

            }
        });

        // Shared by item clicks and the "INDEX_AUTHORIZATION" observer, which dismisses it when
        // true arrives.
        authorizaDialog = new CommAuthorizaDialog(context);

        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    authorizaDialog.dismiss();
                }
            }
        });

    }

    /**
     * Public so the fragment can dismiss it in onResume and onPause whenever it is set.
     */
    public RedPacketDialog redPacketDialog;
    private CommAuthorizaDialog authorizaDialog;

    /**
     * Does nothing without a network, so neither page nor the adapter's load state changes;
     * otherwise it moves page first and sends the request 100 ms later. A failed load-more steps
     * page back: page 3 becomes 4 here, returns to 3 on status 500 or a transport failure, and the
     * next load-more asks for 4 again.
     */
    public void requestData(final boolean type, final String sort, final String from) {
        if (NetUtil.detectAvailable(context)) {
            // Runs on every refresh and load-more, but only sends requests for typeId 0.
            getHotSearch();

            if (type == REFRESH) {

                page = ORIGINAL_PAGE_INDEX;

            } else {

                page++;
            }
            // new Handler() posts to the calling thread's looper, so requestData must be called
            // from a thread that has one, such as the main thread; page is read when the runnable
            // runs, not when it is posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Arguments are 1, a page size of 40, the list's typeId, the current page and
                    // the sort passed to requestData, not the field.
                    RetrofitUtils.getService().getClassifyGoodsList(1, 40, typeId, page, sort).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                        @Override
                        public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {

                                // The loading view is hidden only on a reply with status 200 and
                                // data.
                                binding.loading.setVisibility(View.GONE);

                                List<NewCommoDetailModel.DataBeanX.DataBean> datas = response.body().getData().getData();
                                if (type == REFRESH) {
                                    // Only the first page of typeId 0 is tagged by index: index 4
                                    // gets flowType 1, index 14 gets 3 and all others 2; indexes
                                    // 0, 2, 5, 8, 10 and 13 get typeFlag 100 through 150 in that
                                    // order and the rest 0. With 10 items, for example, index 14
                                    // is never reached and no item gets flowType 3.
                                    if (page == 1 && typeId == 0) {
                                        for (int i = 0; i < datas.size(); i++) {
                                            if (i == 4) {
                                                datas.get(i).setFlowType(1);
                                            } else if (i == 14) {
                                                datas.get(i).setFlowType(3);
                                            } else {
                                                datas.get(i).setFlowType(2);
                                            }

                                            if (i == 0) {
                                                datas.get(i).setTypeFlag(100);
                                            } else if (i == 2) {
                                                datas.get(i).setTypeFlag(110);
                                            } else if (i == 5) {
                                                datas.get(i).setTypeFlag(120);
                                            } else if (i == 8) {
                                                datas.get(i).setTypeFlag(130);
                                            } else if (i == 10) {
                                                datas.get(i).setTypeFlag(140);
                                            } else if (i == 13) {
                                                datas.get(i).setTypeFlag(150);
                                            } else {
                                                datas.get(i).setTypeFlag(0);
                                            }
                                        }
                                    }

                                    // A refresh replaces the adapter's data; the current page
                                    // number is what goes to setPageSize.
                                    adapter.setPageSize(page);
                                    adapter.setNewData(datas);

                                    // A non-empty from scrolls the list back to its first row
                                    // after the refresh.
                                    if (StringUtil.isNotNull(from)) {
                                        binding.lifeRec.scrollToPosition(0);
                                    }
                                } else {
                                    adapter.setPageSize(page);
                                    handleLoadMoreData(datas);
                                }

                            } else if (response.body().getStatus() == 500) {
                                // Only a load-more moved page forward, so only it is stepped back.
                                if (type == LOAD_MORE) {
                                    page--;
                                }
                                adapter.loadMoreFail();
                            } else if (response.body().getStatus() == 201) {
                                // Status 201 ends load-more for either request type.
                                adapter.loadMoreEnd();
                            }
                        }

                        @Override
                        public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("ssssssssss", t.toString());
                            if (type == LOAD_MORE) {
                                page--;
                            }
                            adapter.loadMoreFail();
                        }
                    });
                }
            }, 100);

        }
    }

    /**
     * A page of exactly 40 items is appended and leaves load-more open; 1 to 39 items are appended
     * and end it; 0 items only end it. Example: 40 items mean more pages may follow, 25 mean the
     * list is complete.
     */
    private void handleLoadMoreData(List<NewCommoDetailModel.DataBeanX.DataBean> datas) {
        if (datas.size() > 0) {
            adapter.addData(datas);
            if (datas.size() == 40) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }

        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Set per click to 8 for typeId 0 and 9 otherwise, and sent with the item's parameter request.
     */
    private int jump = 8;

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
        // Clicks that Util.isFastClick reports as too quick are ignored.
        if (!Util.isFastClick()) {
            isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
            final UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
            // Read before the switch request, so every nested callback works with the clicked
            // item.
            final NewCommoDetailModel.DataBeanX.DataBean dataBean = (NewCommoDetailModel.DataBeanX.DataBean) adapter.getData().get(position);
            // The server switch picks the route: when isAndroid is false the item page opens
            // directly; when true, login and the stored user's authorization flag are checked
            // first.
            RetrofitUtils.getService().getFindSwitchTBDetails().enqueue(new RequestCallBack<FindSwitchModel>() {
                @Override
                public void onSuccess(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        if (response.body().getData().isAndroid()) {
                            if (isLand) {
                                // Authorization flag 1 shows the dialog and fetches a code whose
                                // data goes to Util.setAuthorization; the Util logout call below
                                // runs right after the request is enqueued, without waiting for
                                // its reply.
                                if (entity != null && entity.getData().getUserTaobaoAuthorization() == 1) {
                                    authorizaDialog.show();
                                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "",authorizaDialog,null);
                                        }
                                    });
                                    Util.loginOutBaichuan(authorizaDialog, context);
                                } else {
                                    if (typeId == 0) {
                                        jump = 8;
                                    } else {
                                        jump = 9;
                                    }
                                    // Any other user requests the item's parameters; a reply with
                                    // status 200 and data saves tbItemId and opens it through
                                    // Util.toTB, while any other reply falls back to the same item
                                    // pages as the switch-off branch.
                                    RetrofitUtils.getService().getParame(dataBean.getItemId(), jump).enqueue(new RequestCallBack<ParameModel>() {
                                        @Override
                                        public void onSuccess(Call<ParameModel> call, Response<ParameModel> response) {
                                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                SharedInfo.getInstance().saveValue("tbItemId", dataBean.getItemId());
                                                Util.toTB(context, response.body().getData());
                                            } else {
                                                if (typeId == 0) {

                                                    if (dataBean.getItemTop() == 7) {
                                                        NewCommoDetailActivity.callMe(context, dataBean, dataBean.getItemId(), 8);
                                                    } else {
                                                        CommoDetailActivity.callMe(context, dataBean, dataBean.getItemId(), 8);
                                                    }
                                                } else {
                                                    CommoDetailActivity.callMe(context, dataBean, dataBean.getItemId(), 9);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailed(Call<ParameModel> call, Response<ParameModel> response) {
                                            super.onFailed(call, response);
                                        }
                                    });

                                }


                            } else {
                                // Not logged in: login state 1 starts WeChat login, 2 opens the
                                // login screen, and any other value does nothing.
                                if (Util.loginState() == 1) {
                                    Util.weChatLogin(1);
                                } else if (Util.loginState() == 2) {
                                    LoginActivity.callMe(context, "1");
                                }
                            }
                        } else {
                            // For typeId 0, an itemTop of 7 opens NewCommoDetailActivity and any
                            // other CommoDetailActivity, both with 8; other lists always open
                            // CommoDetailActivity with 9.
                            if (typeId == 0) {

                                if (dataBean.getItemTop() == 7) {
                                    NewCommoDetailActivity.callMe(context, dataBean, dataBean.getItemId(), 8);
                                } else {
                                    CommoDetailActivity.callMe(context, dataBean, dataBean.getItemId(), 8);
                                }
                            } else {
                                CommoDetailActivity.callMe(context, dataBean, dataBean.getItemId(), 9);
                            }
                        }
                    }
                }

                @Override
                public void onFailed(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                    super.onFailed(call, response);
                }
            });

        }

    }

    @Override
    public void onLoadMoreRequested() {
        if (typeId == 0) {
            requestData(LOAD_MORE, "0", "");
        } else {
            requestData(LOAD_MORE, sort, "");
        }
    }

    @Override
    public void onChanged(@Nullable Boolean aBoolean) {
        if (aBoolean) {
            ViewPager viewPager = activity.findViewById(R.id.viewpager);
            String refresh = (String) SharedInfo.getInstance().getValue("HomeFCtrl.REFRESH", "");

            if (viewPager != null && viewPager.getCurrentItem() == mTabPos) {
                if (typeId == 0) {
                    requestData(REFRESH, "0", "");
                } else if (StringUtil.isNotNull(refresh)) {
                    requestData(REFRESH, refresh, "");
                } else {
                    requestData(REFRESH, sort, "");
                }
            }
        }
    }

    /**
     * Expands the app bar by setting its behavior offset to 0, jumps the list to its first row,
     * hides the button and posts true on "SCROLL_TO_TOP" for other observers.
     */
    public void scrollToTop(View view) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
        }

        binding.lifeRec.scrollToPosition(0);

        binding.top.setVisibility(View.GONE);

        LiveDataBus.get().with("SCROLL_TO_TOP", Boolean.class).postValue(true);
    }

    /**
     * Acts only for a logged-in user and, in the callback, only for typeId 0: a sign status of "0"
     * shows the sign header, and any other value removes it.
     */
    public void setSign() {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (isLand) {
            RetrofitUtils.getService().getSignStatus().enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null && adapter != null && typeId == 0) {
                        if (!response.body().getData().equals("0")) {
                            if (adapter.getHeaderLayout() != null) {
                                adapter.removeHeaderView(view);
                            }
                        } else {
                            if (adapter.getHeaderLayout() != null) {
                                // Removing before adding keeps the header from being added twice.
                                adapter.removeHeaderView(view);
                                adapter.addHeaderView(view);
                            } else {
                                adapter.addHeaderView(view);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("ssssss", t.toString());
                }
            });

        }

    }

    /**
     * Hot words and waterfall data are fetched only for typeId 0 lists.
     */
    private void getHotSearch() {
        if (typeId == 0) {
            RetrofitUtils.getService().getHDKHotKey().enqueue(new RequestCallBack<HDKHotKeyModel>() {
                @Override
                public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {

                        list.clear();
                        list2.clear();
                        list.addAll(response.body().getData().getWordsStartList());
                        list2.addAll(response.body().getData().getWordsEndList());

                        adapter.getmAdapter().setNewData(list);
                        adapter.getmAdapter2().setNewData(list2);
                    }
                    // Status 505 or 301 is handled as an expired login: the stored user, WeChat
                    // and authorization entries are removed, a toast is shown and, for login state
                    // 1, WeChat login restarts with 110.
                    if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {
                            SharedInfo.getInstance().remove(WeChatInfo.class);
                            SharedInfo.getInstance().remove("isLand");
                            SharedInfo.getInstance().remove(UserInfo.class);
                            SharedInfo.getInstance().remove("Authorization");
                            SharedInfo.getInstance().remove("code");
                            SharedInfo.getInstance().remove("openid");
                        SharedInfo.getInstance().remove("type");
                        ToastUtil.toast("登录失效，请重新登录！");

                        if (Util.loginState() == 1) {
                            Util.weChatLogin(110);
                        }
                    }
                }

                @Override
                public void onFailure(Call<HDKHotKeyModel> call, Throwable t) {

                }
            });

            // A reply without status 200 and data sets the model to null, so no earlier value
            // stays in the adapter.
            RetrofitUtils.getService().getWaterfallsFlow().enqueue(new RequestCallBack<WaterfallsModel>() {
                @Override
                public void onSuccess(Call<WaterfallsModel> call, Response<WaterfallsModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        adapter.setWaterfallsModel(response.body().getData());
                    }else{
                        adapter.setWaterfallsModel(null);
                    }
                }
            });

        }
    }

}
