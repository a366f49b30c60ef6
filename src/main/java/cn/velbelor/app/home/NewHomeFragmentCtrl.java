/*
 * Drives a home screen held in a HomeFragmentBinding. Retrofit callbacks fill lists and
 * ObservableFields that the views and click handlers read, and a pull-to-refresh sends most of
 * those requests again. The constructor starts the category tabs, the app-bar wiring and
 * listeners, the notice strip, the tab pager and the version check, in that order. Three tap paths
 * (floating image, icon grid, gif banner) each branch on a numeric jump type to open activities,
 * web pages or a link resolved by getModule. SharedInfo keys tie calls together: "isLand" decides
 * between acting and a login flow, and "version" holds back the red-packet and popup-ad dialogs.
 */
package cn.velbelor.app.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.activity.FreeActivity;
import cn.velbelor.app.activity.InviteWebActivity;
import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.activity.LoveActivity;
import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.activity.MyHistoryActivity;
import cn.velbelor.app.activity.SearchActivity;
import cn.velbelor.app.activity.SearhList21Activity;
import cn.velbelor.app.activity.TodayHotActivity;
import cn.velbelor.app.activity.VideoActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.activity.WithdrawDetailActivity;
import cn.velbelor.app.adapter.BlockGridAdapter;
import cn.velbelor.app.adapter.CommonRVAdapter;
import cn.velbelor.app.databinding.HomeFragmentBinding;
import cn.velbelor.app.databinding.SuperItemRecBinding;
import cn.velbelor.app.databinding.SuperLeftRecBinding;
import cn.velbelor.app.databinding.SuperRightRecBinding;
import cn.velbelor.app.dialog.AdvertisingDialog;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.dialog.RedPacketDialog;
import cn.velbelor.app.dialog.UpdateDialog;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.CountDownTimers3;
import cn.velbelor.app.utils.DpUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.NewCountDownTimers2;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.AdvertisingPopupModel;
import cn.velbelor.app.viewModel.ClassifyModel;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.CommoDetail;
import cn.velbelor.app.viewModel.FloatingModel;
import cn.velbelor.app.viewModel.FreeBannerModel;
import cn.velbelor.app.viewModel.FreeBannerModel2;
import cn.velbelor.app.viewModel.HomeBannerModel;
import cn.velbelor.app.viewModel.KingBkImageModel;
import cn.velbelor.app.viewModel.ModuleOnoffModel;
import cn.velbelor.app.viewModel.NewCommoDetailModel;
import cn.velbelor.app.viewModel.NewRevealModel;
import cn.velbelor.app.viewModel.NotLoginRedMoneyModel;
import cn.velbelor.app.viewModel.PosterOffModel;
import cn.velbelor.app.viewModel.RevealModel;
import cn.velbelor.app.viewModel.SearchGuessKeywordModel;
import cn.velbelor.app.viewModel.SuperSearchModel;
import cn.velbelor.app.viewModel.TransiitionModel;
import cn.velbelor.app.viewModel.TrumpetModel;
import cn.velbelor.app.viewModel.UserInfo;
import cn.velbelor.app.viewModel.VersionModel;
import cn.velbelor.app.widgets.IndexWebView;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.gzuliyujiang.hgv.HorizontalGridView;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the binding's click target and as the View.OnClickListener for the four fixed icon
 * tiles. It also implements OnBannerListener, but the gif banner gets its own listener in
 * bannerListener. The Context passed in must also be a LifecycleOwner and an Activity, because the
 * LiveDataBus observers and several Util and dialog calls cast it to those types.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class NewHomeFragmentCtrl implements OnBannerListener, View.OnClickListener {


    /**
     * Latest red-packet dialog opened by setDialog. setDialog dismisses the previous one before it
     * creates the next, and red_packet and getVersion also dismiss it, so a new dialog replaces
     * the old one instead of stacking on it.
     */
    public RedPacketDialog redPacketDialog;
    private HomeFragmentBinding binding;
    private List<CommoDetail.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Category entries from getClassify, index-aligned with fragments. req_title refills both
     * lists together, and MyPagerAdapter reads a page's cid and title from the same index it uses
     * for the fragment.
     */
    private List<ClassifyModel.DataBean> stringList = new ArrayList<>();
    private CommonRVAdapter<RevealModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> jinAadapter;
    /**
     * Read only in setJinGang's reveal callback, which rebuilds the grid while the value is 0.
     * This private field is not reassigned anywhere in the class.
     */
    private int typeId = 0;
    private int page = 0;
    private Context context;
    private FragmentActivity activity;
    private FragmentManager childFragmentManager;
    /**
     * Holds one NewHomeF per category, and its size is the pager's page count. The refresh
     * listener calls req_title again only while this list is empty.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ImageView img;
    /**
     * The layout params object of layout1, captured once in init. The offset listener changes its
     * height and sets it back on the view, so the field must be set before the first offset
     * callback arrives.
     */
    private RelativeLayout.LayoutParams linearParams;
    /**
     * Top-level super-category data, shared by reference with BindAdapter. req_super_data clears
     * and refills it in place, so an open popup shows the new rows after notifyDataSetChanged
     * without getting a new list.
     */
    private List<SuperSearchModel.DataBeanX> mainList = new ArrayList<>();
    /**
     * Children of the selected left-column group, shared by reference with RightBindAdapter.
     * req_super_data seeds it with group 0, and a tap in the left column swaps in the tapped
     * group's children.
     */
    private List<SuperSearchModel.DataBeanX.DataBean> nextList = new ArrayList<>();
    private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infoList = new ArrayList<>();
    private BindAdapter adapter;
    private RightBindAdapter rightAdapter;
    private BlockGridAdapter blockGridAdapter;
    /**
     * The super-category popup built in toSuper. It is handed to RightBindAdapter, and from there
     * to each grid adapter, so a tapped grid item can dismiss it.
     */
    public PopupWindow popupWindow;
    private List<String> list2 = new ArrayList<>();
    public AdvertisingDialog advertisingDialog;
    public AppBarLayout appBarLayout;
    /**
     * The installed versionCode, read in getVersion and compared there with the server's minimum
     * and maximum versions.
     */
    private int version;
    /**
     * Copy of the SharedInfo "isLand" flag. Every tap handler reads it again before using it. When
     * it is false, taps go to the login flow instead of their destination.
     */
    private boolean isLand;
    /**
     * Set true by the "INDEX_DIA" observer that req_title registers. Once true, it stops every
     * later popup-ad response in req_title from opening a dialog. Nothing in this class sets it
     * back to false.
     */
    private boolean isFlag = false;

    /**
     * Fields copied from the floating image's latest get_float response. The image's tap handler
     * reads them to pick and build its destination, so they describe the picture that get_float
     * last loaded.
     */
    public ObservableField<String> pictureLink = new ObservableField<>();
    public ObservableField<Integer> jumpType = new ObservableField<>(0);
    public ObservableField<String> itemId = new ObservableField<>();
    public ObservableField<Integer> moduleCode = new ObservableField<>(0);
    public ObservableField<String> modulePicture = new ObservableField<>();
    public ObservableField<String> moduleName = new ObservableField<>();
    public ObservableField<Integer> linkType = new ObservableField<>(0);
    public ObservableField<Integer> floatId = new ObservableField<>();
    public ObservableField<String> floatPicpath = new ObservableField<>();

    /**
     * Module switches that start out on. getOnOff overwrites guangGaoTan, freeBanner, limite and
     * haiBao from the server's switch list. guangGaoTan is checked before both popup-ad requests
     * in this class.
     */
    public ObservableField<Boolean> fuChuang = new ObservableField<>(true);
    public ObservableField<Boolean> hongBao = new ObservableField<>(true);
    public ObservableField<Boolean> guangGaoTan = new ObservableField<>(true);
    public ObservableField<Boolean> jinGang = new ObservableField<>(true);
    public ObservableField<Boolean> guangGao = new ObservableField<>(true);
    public ObservableField<Boolean> freeBanner = new ObservableField<>(true);
    public ObservableField<Boolean> limite = new ObservableField<>(true);

    public ObservableField<Boolean> haiBao = new ObservableField<>(true);

    /**
     * Raw gif-banner entries. requestGifBanner copies each entry's fields into the lists that
     * follow, so the banner tap handler can look every value up by the tapped position.
     */
    private List<FreeBannerModel.DataBean.BannerListBean> freeModule = new ArrayList<>();
    private List<HomeBannerModel.DataBean.TaoBaoActivityBean> TaoBaoActivity = new ArrayList<>();
    /**
     * Entries from getAdvertisingList. requestBannerAdvert flattens them into the lists whose
     * names end in 2.
     */
    private List<FreeBannerModel2.DataBean> bannerAdvertising = new ArrayList<>();
    private List<String> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<Integer> picType = new ArrayList<>();
    private List<String> picUrl = new ArrayList<>();
    private List<String> itemIds = new ArrayList<>();
    private List<Integer> code = new ArrayList<>();
    private List<Integer> tableIds = new ArrayList<>();
    private List<String> picturePathList = new ArrayList<>();


    private List<String> name = new ArrayList<>();
    private List<String> images1 = new ArrayList<>();
    private List<String> titles1 = new ArrayList<>();
    private List<Integer> picType1 = new ArrayList<>();
    private List<String> itemIds1 = new ArrayList<>();
    private List<String> picUrl1 = new ArrayList<>();
    private List<Integer> code1 = new ArrayList<>();
    private List<String> name1 = new ArrayList<>();

    private List<String> images2 = new ArrayList<>();
    private List<String> titles2 = new ArrayList<>();
    private List<Integer> picType2 = new ArrayList<>();
    private List<String> picUrl2 = new ArrayList<>();
    private List<String> itemIds2 = new ArrayList<>();
    private List<Integer> code2 = new ArrayList<>();
    private List<String> name2 = new ArrayList<>();

    public ObservableField<Integer> linkType0 = new ObservableField<>(0);
    public ObservableField<Integer> linkType1 = new ObservableField<>(0);
    public ObservableField<Integer> linkType2 = new ObservableField<>(0);

    /**
     * Pager adapter created in req_vp. req_title's response callback notifies it after rebuilding
     * the tab lists. This works because that callback arrives after the constructor has already
     * called req_vp.
     */
    private MyPagerAdapter adapter1;
    /**
     * Icon-grid entries from newReveal. The grid adapter and the grid tap handler both index into
     * this list, so it is cleared and refilled in place and never replaced.
     */
    private List<NewRevealModel.DataBean.BannerPictureVosBean> kongEyeBeanList = new ArrayList<>();

    private CountDownTimers3 timer2;

    /**
     * Created once in init and shared by every authorization branch of the three tap handlers and
     * the "AUTHORIZATION_ADVERT" observer. A true "INDEX_AUTHORIZATION" event dismisses it.
     */
    private CommAuthorizaDialog authorizaDialog;

    public ObservableField<String> copyAward = new ObservableField<>();
    public ObservableField<String> buyAward = new ObservableField<>();
    public ObservableField<String> inviteAward = new ObservableField<>();

    public ObservableField<Integer> copyStatus = new ObservableField<>();
    public ObservableField<Integer> buyStatus = new ObservableField<>();
    public ObservableField<Integer> inviteStatus = new ObservableField<>();

    public ObservableField<Integer> haiBaoHeight = new ObservableField<>(0);
    private NewCountDownTimers2 timer1;
    public ObservableField<String> url1 = new ObservableField<>();
    public ObservableField<String> url2 = new ObservableField<>();
    /**
     * Left-column adapter of the super-category popup. It stays null until toSuper first builds
     * the popup, and req_super_data checks for that before notifying.
     */
    private BindAdapter bindAdapter;
    private RecyclerView superRecLeft;
    private RecyclerView superRecRight;

    public ObservableField<Boolean> isVis = new ObservableField<>();
    /**
     * Poster web view currently attached to webViewLayout. setHaiBao removes and destroys it
     * before adding a new one, so repeated refreshes keep a single web view in the container.
     */
    private IndexWebView mWebView;
    /**
     * Holds at most one entry: the latest model from getSearchKeyword. toSearch passes the whole
     * list to SearchActivity.
     */
    private List<SearchGuessKeywordModel.DataBean> searchData = new ArrayList<>();
    private List<Integer> linkType1Lis = new ArrayList<>();

    /**
     * Call order matters. req_title's response notifies adapter1, which req_vp creates later in
     * this constructor. That still works because the callback runs asynchronously, after the
     * constructor returns. init runs before any view callback can fire, so img, linearParams and
     * authorizaDialog exist by the time scroll or tap events arrive. The constructor returns with
     * only requests in flight, and the views fill in as the responses arrive.
     */
    public NewHomeFragmentCtrl(HomeFragmentBinding binding, Context context, FragmentActivity activity, FragmentManager childFragmentManager) {
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        this.childFragmentManager = childFragmentManager;
        req_title();
        init();
        setTrumpet();
        req_vp();
        getVersion();
    }

    /**
     * Wires everything that needs no server data: the app-bar offset animation, pull-to-refresh,
     * pager selection, the bus observers, the floating image's tap routing, the banner and grid
     * listeners, and the authorization dialog. The observers are bound to context as a
     * LifecycleOwner, so they only receive events while that owner is active.
     */
    public void init() {

        // The offset argument is 0 when the app bar is fully expanded and negative while it
        // collapses, so absOff is the scrolled distance in pixels.
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                //随滑动距离下移、渐隐并缩放标题
                int absOff = Math.abs(i);
                // offC is 25 dp converted to pixels, the scroll distance before the title starts
                // to move. At density 2, offC = 50, so absOff 100 moves the title down by 100 - 50
                // = 50 px, and anything under 50 leaves it in place.
                int offC = DpUtils.dp2px(context, 25);
                if (absOff >= offC) {
                    binding.title.setTranslationY(absOff - offC);
                } else {
                    binding.title.setTranslationY(0);
                }
                //渐显
                if (absOff <= offC * 4 && absOff >= offC) {
                    // Between offC and 4*offC the title fades and shrinks. With offC = 50 and
                    // absOff = 100: alpha = (200 - 100) / 200 = 0.5 and scale = (300 - 100) / 250
                    // = 0.8. At absOff = 200, alpha reaches 0 and scale reaches 0.4. The 200
                    // divisor is a fixed pixel count and does not scale with offC.
                    binding.title.setAlpha(((float) (offC * 4 - absOff)) / 200);
                    binding.title.setScaleX((float) (offC * 6 - absOff) / (offC * 5));
                    binding.title.setScaleY((float) (offC * 6 - absOff) / (offC * 5));
                } else if (absOff > offC * 4) {
                    // Beyond 4*offC the title is held invisible at half size. Scrolling back into
                    // the range above picks the formulas up again.
                    binding.title.setAlpha(0);
                    binding.title.setScaleX(0.5f);
                    binding.title.setScaleY(0.5f);
                } else {
                    binding.title.setAlpha(1);
                    binding.title.setScaleX(1);
                    binding.title.setScaleY(1);
                }
                // Once the scroll reaches 5 dp above layout1's top, the tail toolbar is shown and
                // layout1 keeps the height it had.
                if (absOff >= binding.layout1.getTop() - DpUtils.dp2px(context, 5)) {
                    binding.toolbaretail.setVisibility(View.VISIBLE);
                } else {
                    // Otherwise layout1 loses 1 dp of height for every 25 px scrolled. For
                    // example, absOff 100 gives 49 - 4 = 45 dp. Integer division makes the height
                    // change in steps rather than smoothly.
                    int off = 49 - (absOff / 25);
                    Log.d("adaaaaaaaaaaaaaaaa", "" + (absOff / 25));
                    linearParams.height = DpUtils.dp2px(context, off);
                    binding.layout1.setLayoutParams(linearParams);
                    binding.toolbaretail.setVisibility(View.GONE);
                }
            }
        });
        // Read after the listener is registered but before any offset callback can run, since
        // those arrive only when the app bar moves.
        linearParams = (RelativeLayout.LayoutParams) binding.layout1.getLayoutParams(); //取layout1当前的布局参数

        // img is the floating image inside animLayout. get_float shows, hides and loads it, and
        // the listener below handles taps on it.
        img = binding.animLayout.findViewById(R.id.img);
        // Looked up in the host activity and exposed publicly. This is a separate lookup from
        // binding.appbar, which the scroll logic above and the SCROLL_TO_TOP observer use.
        this.appBarLayout = activity.findViewById(R.id.app_bar);

        // Cached once here. Every handler below reads the flag again on each tap, so a login after
        // init is still seen.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        //初始化refreshLayout
        binding.refreshLayout.setEnableLoadMore(false); //是否启用上拉加载功能
        binding.refreshLayout.setEnableRefresh(true);  //是否启用下拉刷新功能
        // Sends the home requests again on a pull. req_title runs only while no tab fragments
        // exist, so a refresh does not rebuild tabs that have already loaded.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            int position = binding.viewpager.getCurrentItem();
            // Tells other subscribers of "INDEX_DATA_REFRESH" that a refresh has started.
            LiveDataBus.get().with("INDEX_DATA_REFRESH", Boolean.class).postValue(true);
            get_float();
            red_packet();
            setJinGang();
            requestGifBanner();
            setHaiBao();
            if (fragments.size() == 0) {
                req_title();
            }
            setTrumpet();
            // Only a Main2Activity host is asked to refresh itself. Any other host activity is
            // left alone.
            if (activity instanceof Main2Activity) {
                ((Main2Activity) activity).refresh();
            }
            getSearchKeyword();
            // Ends the refresh animation after 600 ms, whether or not the requests have returned.
            refreshLayout.finishRefresh(600);
            //检测网络
            if (!NetUtil.detectAvailable(context)) {
                // The no-network view is toggled after the requests start. The requests that check
                // NetUtil themselves were already skipped when the device is offline.
                binding.noNetLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noNetLayout.setVisibility(View.GONE);
            }
        });
        binding.viewpager.setCurrentItem(0);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selecting any tab removes the "HomeFCtrl.REFRESH" entry from SharedInfo. Scroll
                // progress and state changes are ignored.
                SharedInfo.getInstance().remove("HomeFCtrl.REFRESH");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //弹屏广告
        LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A true event with guangGaoTan on fetches the popup ad and shows it, unless the
                // clipboard holds text. Unlike the same flow in req_title, this path does not
                // consult the "version" flag or isFlag, and it does not dismiss an earlier
                // advertisingDialog.
                if (aBoolean) {
                    if (guangGaoTan.get()) {
                        RetrofitUtils.getService().getAdvertisingPopup().enqueue(new RequestCallBack<AdvertisingPopupModel>() {
                            @Override
                            public void onSuccess(Call<AdvertisingPopupModel> call, Response<AdvertisingPopupModel> response) {
                                if (response.body().getStatus() == 200) {
                                    if (response.body().getData() != null) {
                                        if (response.body().getData().isPopUp()) {
                                            // Any clipboard text suppresses the ad. getclipboard
                                            // returns null when there is no clip, or when the
                                            // first item has no text.
                                            if (StringUtil.isNotNull(getclipboard())) {
                                                return;
                                            }
                                            // isLand is read again because the login state may
                                            // have changed since init. The dialog receives the
                                            // current value.
                                            isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                                            advertisingDialog = new AdvertisingDialog(context, response.body(), isLand);
                                            advertisingDialog.show();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<AdvertisingPopupModel> call, Throwable t) {
                                super.onFailure(call, t);
                                Log.d("ssssssssss", t.toString());
                            }
                        });

                    }

                }
            }
        });
        LiveDataBus.get().with("SCROLL_TO_TOP", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    //获得AppBarLayout的LayoutParams
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appbar.getLayoutParams();
                    //从LayoutParams中获得behavior
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    // Setting the behavior's top-and-bottom offset to 0 snaps the app bar back to
                    // fully expanded. If the layout's behavior is not an AppBarLayout.Behavior,
                    // nothing happens.
                    if (behavior instanceof AppBarLayout.Behavior) {
                        ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
                    }

                }
            }
        });
        // Routes a tap on the floating image using the fields get_float stored. entity and isLand
        // are read at tap time. When isLand is false, loginState 1 and 2 each start a different
        // login path, and any other state does nothing.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                if (isLand) {
                    // Util.isFastClick drops a tap that follows the previous one too quickly, so a
                    // quick double tap performs the jump once.
                    if (!Util.isFastClick()) {
                        // Type 1 opens the invite page, putting the stored "Authorization" token,
                        // fixed type and platform values, and the app version in the query string.
                        if (jumpType.get() == 1) {
                            String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode="+ token + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");
                        } else if (jumpType.get() == 2) {
                            Main2Activity.setCheck(0);
                        } else if (jumpType.get() == 3) {
                            // Type 3 hands the stored item id, the shared authorization dialog and
                            // two fixed numbers to Util.toTBDetail.
                            Util.toTBDetail(authorizaDialog, context, itemId.get(), 609, 17);
                        } else if (jumpType.get() == 4) {
                            WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                        } else if (jumpType.get() == 5) {
                            // Types 5, 7, 8, 10, 14 and 11 first run Util.isExistParameter on
                            // pictureLink. When it passes, the link plus Util.parameter() opens
                            // directly in WebActivity and no server call is made. Otherwise
                            // getModule resolves the destination from the float's table id, jump
                            // type, item id and picture path.
                            if (Util.isExistParameter(pictureLink.get())) {
                                WebActivity.callMe(context, pictureLink.get() + Util.parameter(), "");
                                return;
                            }
                            RetrofitUtils.getService().getModule(floatId.get(), jumpType.get(), itemId.get(), floatPicpath.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            // The response's no-evoke URL opens in WebActivity.
                                            // The third argument is a fixed tag string for this
                                            // jump type.
                                            WebActivity.callMe(context, response.body().getData().getNoEvokeUrl(), "meituan");
                                        }
                                    }
                                }
                            });
                        } else if (jumpType.get() == 6) {
                            // Type 6 always goes through getModule and hands the returned URL to a
                            // Util helper, with no direct-link shortcut.
                            RetrofitUtils.getService().getModule(floatId.get(), jumpType.get(), itemId.get(), floatPicpath.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            Util.goJD(context, response.body().getData().getUrl());
                                        }
                                    }
                                }
                            });
                        } else if (jumpType.get() == 7) {
                            if (Util.isExistParameter(pictureLink.get())) {
                                WebActivity.callMe(context, pictureLink.get() + Util.parameter(), "");
                                return;
                            }
                            RetrofitUtils.getService().getModule(floatId.get(), jumpType.get(), itemId.get(), floatPicpath.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            // Util.checkHasInstalledApp picks the route. When it
                                            // is true, the returned URL goes out as an ACTION_VIEW
                                            // intent so a handling app can take it; otherwise the
                                            // no-evoke URL opens inside WebActivity.
                                            if (Util.checkHasInstalledApp(context)) {

                                                String url = response.body().getData().getUrl();
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                context.startActivity(intent);
                                            } else {
                                                WebActivity.callMe(context, response.body().getData().getNoEvokeUrl(), "pdd");
                                            }
                                        }
                                    }
                                }
                            });
                        } else if (jumpType.get() == 8) {
                            // For types 8, 9, 10 and 14, a user authorization flag of 1 shows the
                            // authorization dialog, fetches a code with getAuth and passes it with
                            // the user id to Util.setAuthorization. The jump itself is not made on
                            // that tap. Any other flag value goes on to the jump.
                            if (entity.getData().getUserTaobaoAuthorization() == 1) {

                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });
                                // Runs right after getAuth is enqueued, so it does not wait for
                                // that response to arrive.
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                if (Util.isExistParameter(pictureLink.get())) {
                                    WebActivity.callMe(context, pictureLink.get() + Util.parameter(), "");
                                    return;
                                }
                                RetrofitUtils.getService().getModule(floatId.get(), jumpType.get(), itemId.get(), floatPicpath.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                // The resolved URL goes to Util.setAuthorizationBuy
                                                // together with context cast to Activity, which is
                                                // why context must be an Activity here.
                                                Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                            }
                                        }
                                    }
                                });
                            }
                        } else if (jumpType.get() == 9) {
                            // Type 9 follows the same authorization rule as type 8, but it skips
                            // the pictureLink shortcut and always asks getModule.
                            if (entity.getData().getUserTaobaoAuthorization() == 1) {
                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                RetrofitUtils.getService().getModule(floatId.get(), jumpType.get(), itemId.get(), floatPicpath.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                            }
                                        }
                                    }
                                });
                            }
                        } else if (jumpType.get() == 10 || jumpType.get() == 14) {
                            // Types 10 and 14 share one path, which behaves exactly like type 8,
                            // including the pictureLink shortcut.
                            if (entity.getData().getUserTaobaoAuthorization() == 1) {

                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                RetrofitUtils.getService().getModule(floatId.get(), jumpType.get(), itemId.get(), floatPicpath.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                            }
                                        }
                                    }
                                });
                            }
                        } else if (jumpType.get() == 11) {
                            // Type 11 passes an extra "2" argument to WebActivity for the direct
                            // link. Its installed-app check names a specific package instead of
                            // using the default check.
                            if (Util.isExistParameter(pictureLink.get())) {
                                WebActivity.callMe(context, pictureLink.get() + Util.parameter(), "", "2");
                                return;
                            }
                            RetrofitUtils.getService().getModule(floatId.get(), jumpType.get(), itemId.get(), floatPicpath.get()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            if (Util.checkHasInstalledApp(context, "com.achievo.vipshop")) {
                                                String url = response.body().getData().getUrl();
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                context.startActivity(intent);
                                            } else {
                                                WebActivity.callMe(context, response.body().getData().getNoEvokeUrl(), "vipshop");
                                            }
                                        }
                                    }
                                }
                            });
                        } else if (jumpType.get() == 12) {
                            // Types 12 and 13 open local screens and need no server data.
                            WithdrawDetailActivity.callMe(context);
                        } else if (jumpType.get() == 13) {
                            MyHistoryActivity.callMe(context);
                        } else if (jumpType.get() == 15) {
                            // Type 15 hands pictureLink plus parameters to whatever app handles
                            // ACTION_VIEW, not to WebActivity. startActivity throws
                            // ActivityNotFoundException if no installed app can handle the URI.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(pictureLink.get() + Util.parameter()));
                            context.startActivity(intent);
                        } else if (jumpType.get() == 16) {
                            // Type 16 opens the same combined link inside WebActivity with a fixed
                            // title tag.
                            WebActivity.callMe(context, pictureLink.get() + Util.parameter(), "活动");
                        } else if (jumpType.get() == 17) {
                            // Types 17 and 18 log an analytics event, then open list screens with
                            // the stored module name and picture path. Jump types not listed in
                            // this chain do nothing.
                            MobclickAgent.onEvent(context, "9.9_baoyou");
                            TodayHotActivity.callMe(context, moduleName.get(), floatPicpath.get());

                        } else if (jumpType.get() == 18) {
                            MobclickAgent.onEvent(context, "CainiXihuan");
                            LoveActivity.callMe(context, moduleName.get(), floatPicpath.get());
                        }
                    }
                } else {
                    // Only states 1 and 2 start a login. Any other value leaves the tap without
                    // effect.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }

            }
        });


        // The banner and grid listeners are attached now, before any banner or grid data has
        // arrived. Their handlers index into lists that the later responses fill.
        bannerListener();
        setJinAdapter();
        //初始化授权淘宝弹窗
        authorizaDialog = new CommAuthorizaDialog(context);
        // A true "INDEX_AUTHORIZATION" event closes the shared authorization dialog, whichever
        // branch opened it.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    authorizaDialog.dismiss();

                }
            }
        });
        //延迟注册授权淘宝的监听
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Attached 200 ms after init. When it fires, it shows the dialog and calls
                // Util.setAuthorization with a null user id, whereas the tap branches pass the
                // stored user's id.
                LiveDataBus.get().with("AUTHORIZATION_ADVERT", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        if (aBoolean) {

                            authorizaDialog.show();
                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                @Override
                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {

                                    Util.setAuthorization((Activity) context, response.body().getData(), null, "", authorizaDialog, null);
                                }
                            });
                        }
                    }
                });

            }
        }, 200);
    }

    /**
     * Gives both text switchers the same two-line list, each line held 2000 ms and scrolled in
     * over 500 ms. It starts usedId scrolling, then stops it on the main looper 6000 ms later.
     * toolVs receives the list but is not started here.
     */
    private void hitText() {
        List<String> list = new ArrayList<>();
        list.add("复制淘宝商品链接 领优惠券再补贴");
        list.add("复制淘宝商品链接 领优惠券再补贴");
        binding.usedId.setTextList(list).setStaticTime(2000).setScrollTime(500);
        binding.toolVs.setTextList(list).setStaticTime(2000).setScrollTime(500);
        binding.usedId.startScroll();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.usedId.stopScroll();
                binding.usedId.stopScroll();
                binding.usedId.stopScroll();
                binding.usedId.stopScroll();
            }
        }, 6000);
    }

    /**
     * Tap target that passes index 2 to Main2Activity.setCheck. The type-2 jumps elsewhere in this
     * class pass index 0.
     */
    public void toMakeMoney(View view) {
        Main2Activity.setCheck(2);
    }

    /**
     * 获取剪切板内容，若无，则getclipboard()==null
     *
     * @return 剪切板第一条的文字内容
     */
    public String getclipboard() {
        // tbResult starts as an empty string, but that initial value is never returned. The method
        // returns either the first item's text or null.
        String tbResult = "";
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cmb.getPrimaryClip();
        if (clip != null) {
            // Only the first clip item is read. Any further items are ignored.
            ClipData.Item item = clip.getItemAt(0);
            if (item.getText() != null) {
                tbResult = item.getText().toString();
                return tbResult;
            }
        }
        return null;
    }

    /**
     * Asks getPopupSearch for the given page with 20 results and the keyword. The response's
     * popType decides whether the red-packet flow goes on.
     */
    public void getData(int page, String keyword, String ignoreCharNum) {
        RetrofitUtils.getService().getPopupSearch(page, 20L, keyword).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                list.clear();
                // Only popType "b" or "c" reaches setDialog. The inner status and "a" checks
                // cannot fail once this condition holds, so "a" or any other value ends the flow
                // here.
                if (response.body().getStatus() == 200 && (response.body().getData().getPopType().equals("b") || response.body().getData().getPopType().equals("c"))) {

                    if (response.body().getStatus() == 200) {
                        if (!(response.body().getData().getPopType().equals("a"))) {
                            setDialog();
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the server-driven red-packet dialog only while the isLand flag is false; when the flag
     * is true the method returns without a request. The dialog opens only when the server's
     * isPopUp is true and the activity is not finishing, since showing a dialog on a finishing
     * activity can fail.
     */
    public void setDialog() {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (!isLand) {
            RetrofitUtils.getService().getNotLoginRedMoney().enqueue(new RequestCallBack<NotLoginRedMoneyModel>() {
                @Override
                public void onSuccess(Call<NotLoginRedMoneyModel> call, Response<NotLoginRedMoneyModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            if (!activity.isFinishing()) {
                                if (response.body().getData().isPopUp()) {
                                    if (redPacketDialog != null) {
                                        redPacketDialog.dismiss();
                                    }
                                    // The fixed 0, the server's sum and its on/off flag are passed
                                    // straight to RedPacketDialog.
                                    redPacketDialog = new RedPacketDialog(context, 0, response.body().getData().getSumMoney(), response.body().getData().isOnOff());
                                    redPacketDialog.show();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<NotLoginRedMoneyModel> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Entry point for the red-packet flow. It returns at once while the "version" flag is true,
     * which getVersion sets when it opens an update dialog, so an update prompt is never covered
     * by a red packet.
     */
    public void red_packet() {
        boolean aBoolean = (boolean) SharedInfo.getInstance().getValue("version", false);
        if (aBoolean) {
            return;
        }
        // This controller's red-packet dialog and the host BaseActivity's are both closed before
        // deciding whether to show a new one.
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
        }
        // The host's dialog is reached through BaseActivity.getDialog(), and each step is
        // null-checked. A host that is not a BaseActivity is skipped.
        if (activity instanceof BaseActivity) {
            if (((BaseActivity) activity).getDialog() != null) {
                if (((BaseActivity) activity).getDialog().redPacketDialog != null) {
                    ((BaseActivity) activity).getDialog().redPacketDialog.dismiss();
                }
            }
        }
        // If either the live clipboard or the stored "clipboard" value has text, the search-based
        // getData path decides. Otherwise setDialog runs directly. getData receives the live
        // clipboard text s, which is null when only the stored value triggered this path.
        String clipboardData = (String) SharedInfo.getInstance().getValue("clipboard", "");
        String s = getclipboard();
        if (StringUtil.isNotNull(s) || StringUtil.isNotNull(clipboardData)) {
            getData(0, s, "1");
        } else {
            setDialog();
        }
    }

    /**
     * Reports the installed versionCode and the push registration id, then sets the "version" flag
     * from the reply. Worked cases with version 30: a minimum of 31 gives a forced update ("2");
     * minimum 25 with maximum 32 gives an optional update ("1"); a maximum of 30 or lower gives no
     * update and a false flag. A package lookup failure is caught and printed, and no request is
     * sent.
     */
    public void getVersion() {
        try {
            version = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            String registrationID = JPushInterface.getRegistrationID(context);
            RetrofitUtils.getService().getVersion(1, version, registrationID).enqueue(new RequestCallBack<VersionModel>() {
                @Override
                public void onSuccess(Call<VersionModel> call, Response<VersionModel> response) {
                    // A reply without data clears the flag before anything else runs.
                    if (response.body().getData() == null) {
                        SharedInfo.getInstance().saveValue("version", false);
                    }
                    String clipboardData = (String) SharedInfo.getInstance().getValue("clipboard", "");
                    // While the live or stored clipboard has text, the whole update decision is
                    // skipped. The flag then keeps its earlier value, unless the null-data check
                    // above just cleared it.
                    if (StringUtil.isNotNull(getclipboard()) || StringUtil.isNotNull(clipboardData)) {

                    } else {
                        if (response.body().getData() != null && response.body().getStatus() == 200) {

                            isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                            // Both update branches close the ad and red-packet dialogs and set the
                            // flag true, which makes red_packet and req_title hold back their own
                            // dialogs.
                            if (response.body().getData().getMinVersion() > version) {
                                if (advertisingDialog != null) {
                                    advertisingDialog.dismiss();
                                }
                                if (redPacketDialog != null) {
                                    redPacketDialog.dismiss();
                                }
                                SharedInfo.getInstance().saveValue("version", true);
                                update(response.body().getData().getDownUrl(), "2", response.body().getData().getChineseDescription());
                            } else {

                                // The optional range is min <= version < max. A version equal to
                                // the maximum falls to the else branch and clears the flag.
                                if (version < response.body().getData().getMaxVersion() && version >= response.body().getData().getMinVersion()) {

                                    if (advertisingDialog != null) {
                                        advertisingDialog.dismiss();
                                    }
                                    if (redPacketDialog != null) {
                                        redPacketDialog.dismiss();
                                    }
                                    SharedInfo.getInstance().saveValue("version", true);

                                    update(response.body().getData().getDownUrl(), "1", response.body().getData().getChineseDescription());
                                } else {
                                    SharedInfo.getInstance().saveValue("version", false);
                                }
                            }
                        } else {
                            SharedInfo.getInstance().saveValue("version", false);
                        }

                    }
                }

                @Override
                public void onFailure(Call<VersionModel> call, Throwable t) {
                    super.onFailure(call, t);
                    SharedInfo.getInstance().saveValue("version", false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the floating image. On success it shows img, loads the picture with Glide's disk
     * cache disabled and copies the jump fields the tap handler reads. A non-200 status or missing
     * data hides the image. A network failure only logs and leaves the image as it was.
     */
    public void get_float() {
        RetrofitUtils.getService().getFloating().enqueue(new RequestCallBack<FloatingModel>() {
            @Override
            public void onSuccess(Call<FloatingModel> call, Response<FloatingModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    img.setVisibility(View.VISIBLE);
                    Glide.with(MyApplication.getContext()).load(response.body().getData().getFloating().getMainPictureUrl())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(img);
                    pictureLink.set(response.body().getData().getFloating().getPictureLink());
                    jumpType.set(response.body().getData().getFloating().getJumpType());
                    itemId.set(response.body().getData().getFloating().getItemId());
                    moduleCode.set(response.body().getData().getFloating().getModuleCode());
                    moduleName.set(response.body().getData().getFloating().getModuleName());
                    modulePicture.set(response.body().getData().getFloating().getModulePicture());
                    linkType0.set(response.body().getData().getFloating().getLinkType());
                    floatId.set(response.body().getData().getFloating().getTableId());
                    floatPicpath.set(response.body().getData().getFloating().getPicturePath());
                } else {
                    img.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<FloatingModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("sssssssss", t.toString());

            }
        });
    }

    /**
     * Pages come from the fragments list, titled from stringList at the same index, so the two
     * lists must have equal length whenever the pager reads them. req_title refills them together
     * before it notifies.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {

        private FragmentManager mFragmentManager;

        /**
         * mFragmentManager is the child fragment manager also passed to super, so the show and
         * hide transactions act on the same fragments the base class adds.
         */
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
            this.mFragmentManager = fm;
        }

        /**
         * getItem is called by the base class only when it has no cached fragment for a position.
         * It gives that fragment a "classify" argument holding the category's cid, plus its tab
         * index, before the base class adds it.
         */
        @Override
        public Fragment getItem(int position) {
            NewHomeF newHomeF = (NewHomeF) fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("classify", stringList.get(position).getCid());
            newHomeF.setArguments(bundle);
            newHomeF.setmTabPos(position);
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return stringList.get(position).getCname();
        }

        /**
         * The fragment returned may have been hidden by destroyItem, and showing it here makes it
         * visible again. commitAllowingStateLoss lets this run after the host's state has been
         * saved, but the transaction is then not part of that saved state.
         */
        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        /**
         * Hides the page instead of calling super, so the base class neither removes the fragment
         * nor drops its cached instance. A later instantiateItem returns that same fragment and
         * shows it again. Pages beyond the offscreen limit therefore stay attached but hidden.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = fragments.get(position);
            mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Opens the super-category popup. req_super_data starts before the fast-click check and before
     * the popup is built, so the popup may first show the earlier lists. When the response
     * arrives, it refreshes the adapters in place.
     */
    public void toSuper(View view) {
        req_super_data();
        if (!Util.isFastClick()) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.super_search_pop, null);
            // The popup height is the display height minus a dp margin that depends on the device
            // brand and on whether the navigation bar shows. Example at density 3 on a 2000 px
            // display: 2000 - 420 = 1580 px for the 140 dp case. With the bar hidden, its height i
            // is added back.
            int height = activity.getWindowManager().getDefaultDisplay().getHeight();
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // The window is dimmed to 0.6 alpha while the popup is open. The dismiss listener
            // below restores it to 1.
            lp.alpha = 0.6f;
            activity.getWindow().setAttributes(lp);
            int i = Util.getNavigationBarHeight(context);
            String brand = Build.BRAND;
            // A null or empty brand is replaced, so equalsIgnoreCase below is called on a non-null
            // string. The replacement never matches the brand string checked there.
            if (!StringUtil.isNotNull(brand)) {
                brand = "navigationbar_is_min";
            }
            if (brand.equalsIgnoreCase("XIAOMI")) {
                if (Util.isNavigationBarShown(activity)) { //导航栏显示
                    popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height - DpUtils.dp2px(context, 140));
                } else { //导航栏隐藏
                    popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (height - DpUtils.dp2px(context, 140)) + i);
                }
            } else {
                if (Util.isNavigationBarShown(activity)) { //导航栏显示
                    popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height - DpUtils.dp2px(context, 125));
                } else { //导航栏隐藏
                    popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (height - DpUtils.dp2px(context, 135)) + i);
                }
            }
            //设置动画
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(R.style.PopupAnimation);
            ColorDrawable colorDrawable = new ColorDrawable(0xb0000000);
            // Showing is posted to the handler's queue instead of being done inline, so it runs
            // after the current tap callback has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                //在dismiss中恢复透明度
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    activity.getWindow().setAttributes(lp);
                }
            });
            superRecLeft = contentView.findViewById(R.id.super_rec_left);
            superRecRight = contentView.findViewById(R.id.super_rec_right);
            final ImageView cancel = contentView.findViewById(R.id.cancle);
            // Both adapters are rebuilt on each open, but they point at the shared mainList and
            // nextList, so req_super_data's response updates whichever popup is showing.
            bindAdapter = new BindAdapter(context);
            bindAdapter.setItems(mainList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            superRecLeft.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            superRecLeft.setAdapter(bindAdapter);

            //右侧列表
            rightAdapter = new RightBindAdapter(context, popupWindow);
            // RightBindAdapter gets the popup so that the grids it creates can dismiss it when an
            // item is tapped.
            rightAdapter.setItems(nextList);
            LinearLayoutManager rightLayoutManager = new LinearLayoutManager(context);
            superRecRight.setLayoutManager(rightLayoutManager);
            rightLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            superRecRight.setAdapter(rightAdapter);
            // A tap in the left column records the selection, copies that group's children into
            // nextList, redraws the left column to move the highlight and resets the right column
            // to its top.
            bindAdapter.setItemClickListener(new BindAdapter.ItemClickListener() {
                @Override
                public void onItemClicked(View view, int positon) {
                    if (!Util.isFastClick()) {
                        bindAdapter.setThisPosition(positon);
                        nextList.clear();
                        nextList.addAll(mainList.get(positon).getData());
                        bindAdapter.notifyDataSetChanged();
                        superRecRight.scrollToPosition(0);
                        rightAdapter.notifyDataSetChanged();

                    }

                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Util.isFastClick()) {
                        popupWindow.dismiss();
                    }
                }
            });
        }

    }

    /**
     * Attaches MyPagerAdapter to the pager and links the tab strip. The pager keeps three pages on
     * each side of the current one. The tabs stay empty until req_title's response fills the
     * lists.
     */
    public void req_vp() {
        adapter1 = new MyPagerAdapter(childFragmentManager);
        binding.viewpager.setAdapter(adapter1);
        binding.viewpager.setOffscreenPageLimit(3);
        binding.tab.setupWithViewPager(binding.viewpager);
    }

    public void toVideo(View view) {

        // A fast repeat tap skips both the analytics event and the video page.
        if (!Util.isFastClick()) {
            MobclickAgent.onEvent(context, "MoneySavingTutorial");
            VideoActivity.callMe(context, ApiConfig.HTML_URL1 + "saveMoneyCourse/saveMoneyCourse.html" + Util.parameter(), "");
        }
    }

    /**
     * Loads the super-category tree only when the network is available. On success all three lists
     * are cleared and refilled. nextList starts with the first group's children, which matches
     * BindAdapter's default highlight on position 0.
     */
    public void req_super_data() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getSuperClassify().enqueue(new RequestCallBack<SuperSearchModel>() {
                @Override
                public void onSuccess(Call<SuperSearchModel> call, Response<SuperSearchModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            mainList.clear();
                            nextList.clear();
                            infoList.clear();
                            mainList.addAll(response.body().getData());
                            nextList.addAll(mainList.get(0).getData());
                            // bindAdapter is null until toSuper builds the popup. rightAdapter is
                            // created in that same call, so one null check covers both adapters.
                            if (bindAdapter != null) {
                                bindAdapter.notifyDataSetChanged();
                                rightAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuperSearchModel> call, Throwable t) {
                    Log.d("homefragment", t.toString());
                }
            });
        }
    }

    /**
     * Handles the four fixed tiles registered in setJinAdapter, and each tile logs its analytics
     * event first. For an isLand user, tile 1 does nothing more and tile 3 only logs. Tiles 1, 2
     * and 4 send other users to the login flow.
     */
    @Override
    public void onClick(View view) {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        switch (view.getId()) {
            case R.id.re_layout1:
                MobclickAgent.onEvent(context,"Home_copyTaobaoLink");
                if (isLand) {

                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }
                break;
            case R.id.re_layout2:
                MobclickAgent.onEvent(context,"Home_0YuanPurchase");
                if (isLand) {
                    if (!Util.isFastClick()) {
                        FreeActivity.callMe(context);
                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }
                break;
            case R.id.re_layout3:
                MobclickAgent.onEvent(context,"Home_FirstRedEnvelope");
                break;
            case R.id.re_layout4:
                MobclickAgent.onEvent(context,"Home_inviteFriends");
                if (isLand) {
                    if (!Util.isFastClick()) {
                        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        // Opens an invite page built from the stored token and the app version.
                        // Its path differs from the page the type-1 jumps open.
                        InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney?tCode=" + token + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");

                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }
                break;
        }
    }

    /**
     * forceUpdate is "2" for a version below the server minimum and "1" for one inside the
     * optional range, as getVersion decides.
     */
    public void update(String url, String forceUpdate, String description) {
        UpdateDialog dialog = new UpdateDialog(context, forceUpdate);
        dialog.showUpdateDialog(context, url, description);
    }


    /**
     * Satisfies OnBannerListener for this class. Taps on the gif banner are handled by the
     * listener set in bannerListener instead.
     */
    @Override
    public void OnBannerClick(int position) {

    }


    /**
     * Offline, this does nothing. Online, it loads the category list, creates one NewHomeF per
     * category and notifies the pager. In the same pass, while guangGaoTan is on, it fetches the
     * popup ad.
     */
    public void req_title() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getClassify().enqueue(new RequestCallBack<ClassifyModel>() {
                @Override
                public void onSuccess(Call<ClassifyModel> call, Response<ClassifyModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            stringList.clear();
                            // stringList and fragments are cleared and rebuilt together, so each
                            // index pairs a category with its fragment.
                            fragments.clear();
                            stringList.addAll(response.body().getData());
                            for (int i = 0; i < stringList.size(); i++) {
                                NewHomeF newHomeF = new NewHomeF();
                                fragments.add(newHomeF);
                            }
                            adapter1.notifyDataSetChanged();
                        }
                    }

                }

                @Override
                public void onFailure(Call<ClassifyModel> call, Throwable t) {
                    Log.d("homefragmnet", t.toString());
                }
            });

            if (guangGaoTan.get()) {
                RetrofitUtils.getService().getAdvertisingPopup().enqueue(new RequestCallBack<AdvertisingPopupModel>() {
                    @Override
                    public void onSuccess(Call<AdvertisingPopupModel> call, Response<AdvertisingPopupModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                // Each successful popup response attaches another "INDEX_DIA"
                                // observer to the lifecycle owner. A true value sets isFlag.
                                LiveDataBus.get().with("INDEX_DIA", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(@Nullable Boolean aBoolean) {
                                        if (aBoolean) {
                                            isFlag = aBoolean;
                                        }
                                    }
                                });
                                // Once isFlag is true, this response and every later one return
                                // here without touching any dialog.
                                if (isFlag) {
                                    return;
                                }
                                // A pending update dialog, marked by the "version" flag, also
                                // suppresses the ad.
                                boolean aBoolean = (boolean) SharedInfo.getInstance().getValue("version", false);
                                if (aBoolean) {
                                    return;
                                }
                                // Any earlier ad dialog is closed before the server's isPopUp
                                // decides whether a new one opens. Clipboard text still suppresses
                                // the new one.
                                if (advertisingDialog != null) {
                                    advertisingDialog.dismiss();
                                }
                                if (response.body().getData().isPopUp()) {
                                    if (StringUtil.isNotNull(getclipboard())) {
                                        return;
                                    }
                                    isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                                    advertisingDialog = new AdvertisingDialog(context, response.body(), isLand);
                                    advertisingDialog.show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AdvertisingPopupModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("ssssssssss", t.toString());
                    }
                });

            }
        }
    }



    /**
     * Third-level grid inside each right-column row, reading the InfoBean list it is given by
     * reference. A tap on an item image opens SearhList21Activity with the item's sonName, then
     * dismisses the popup.
     */
    public static class ItemBindAdapter extends RecyclerView.Adapter<ItemBindAdapter.ItemBindingHolder> {
        private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> items = new ArrayList<>();
        // Define listener member variable
        private ItemClickListener itemClickListener;
        private Context context;
        private PopupWindow popupWindow;

        public ItemBindAdapter(Context context, PopupWindow popupWindow) {
            this.context = context;
            this.popupWindow = popupWindow;
        }

        // Define the listener interface
        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }

        // Setter for listener
        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setItems(List<SuperSearchModel.DataBeanX.DataBean.InfoBean> items) {
            this.items = items;
        }

        class ItemBindingHolder extends RecyclerView.ViewHolder {
            SuperItemRecBinding superItemRecBinding;


            public ItemBindingHolder(SuperItemRecBinding superItemRecBinding) {
                super(superItemRecBinding.getRoot());
                this.superItemRecBinding = superItemRecBinding;
            }

            public void bindData(final SuperSearchModel.DataBeanX.DataBean.InfoBean infoBean) {

                // setVariable takes a generated binding variable id. The name and image are also
                // set directly in onBindViewHolder.
                superItemRecBinding.setVariable(3, infoBean);
            }

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @NonNull
        @Override
        public ItemBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new ItemBindingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.super_item_rec, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemBindingHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Holders are marked not recyclable, so every bound item keeps its own view. Its tap
            // listener captures the bind-time position.
            holder.setIsRecyclable(false);
            holder.bindData(items.get(position));
            // Glide first shows a thumbnail at 10% of the image's size, then replaces it with the
            // full image.
            Glide.with(context).load(items.get(position).getImgurl()).thumbnail(0.1f).into(holder.superItemRecBinding.itemImg);
            holder.superItemRecBinding.name.setText(items.get(position).getSonName());
            holder.superItemRecBinding.itemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The search opens with the item's sonName, an empty string and a fixed 1.
                    SearhList21Activity.callMe(context, items.get(position).getSonName(), "", 1);
                    popupWindow.dismiss();

                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

    /**
     * Second-level list of the popup. Each row shows a group title and gets a new ItemBindAdapter
     * over that group's info list, laid out in a three-column grid. The infoList and itemAdapter
     * fields end up holding the row bound last.
     */
    public static class RightBindAdapter extends RecyclerView.Adapter<RightBindAdapter.RightBindingHolder> {
        private List<SuperSearchModel.DataBeanX.DataBean> items = new ArrayList<>();
        private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infoList = new ArrayList<>();
        private Context context;
        private ItemBindAdapter itemAdapter;
        private ItemClickListener itemClickListener;
        private PopupWindow popupWindow;

        public RightBindAdapter(Context context, PopupWindow popupWindow) {
            this.context = context;
            this.popupWindow = popupWindow;
        }

        // Define the listener interface
        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }

        // Setter for listener
        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setItems(List<SuperSearchModel.DataBeanX.DataBean> items) {
            this.items = items;
        }

        class RightBindingHolder extends RecyclerView.ViewHolder {
            SuperRightRecBinding superRightRecBinding;


            public RightBindingHolder(SuperRightRecBinding superRightRecBinding) {
                super(superRightRecBinding.getRoot());
                this.superRightRecBinding = superRightRecBinding;
            }

            public void bindData(final SuperSearchModel.DataBeanX.DataBean dataBean) {

                superRightRecBinding.setVariable(3, dataBean);
            }

        }

        @NonNull
        @Override
        public RightBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new RightBindingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.super_right_rec, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RightBindingHolder holder, int position) {
            // A fresh grid adapter and layout manager are set on every bind, so a recycled row
            // never shows the previous group's items.
            holder.bindData(items.get(position));
            holder.superRightRecBinding.title.setText(items.get(position).getNextName());
            infoList = items.get(position).getInfo();
            itemAdapter = new ItemBindAdapter(context, popupWindow);
            itemAdapter.setItems(infoList);
            final GridLayoutManager manager = new GridLayoutManager(context, 3);
            holder.superRightRecBinding.superRecItem.setLayoutManager(manager);
            holder.superRightRecBinding.superRecItem.setAdapter(itemAdapter);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

    /**
     * First-level list of the popup. The selected row, thisPosition (0 by default), gets the line,
     * the highlight shape and red text; the other rows get the grey shape. Taps are forwarded to
     * itemClickListener, which must be set before any row can be tapped, as toSuper does right
     * after creating the adapter.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {

        private List<SuperSearchModel.DataBeanX> items = new ArrayList<>();
        // Define listener member variable
        private ItemClickListener itemClickListener;
        private int thisPosition;
        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<SuperSearchModel.DataBeanX> items) {
            this.items = items;
        }

        // Define the listener interface
        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }

        public int getthisPosition() {
            return thisPosition;
        }

        public void setThisPosition(int thisPosition) {
            this.thisPosition = thisPosition;
        }

        // Setter for listener
        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            SuperLeftRecBinding superLeftRecBinding;


            public BindingHolder(SuperLeftRecBinding superLeftRecBinding) {
                super(superLeftRecBinding.getRoot());
                this.superLeftRecBinding = superLeftRecBinding;
            }

            public void bindData(final SuperSearchModel.DataBeanX dataBean) {

                superLeftRecBinding.setVariable(3, dataBean);
            }

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @NonNull
        @Override
        public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new BindingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.super_left_rec, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final BindingHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.bindData(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the bind-time index. It stays valid because this list only
                    // changes through full notifyDataSetChanged calls, which rebind every row.
                    itemClickListener.onItemClicked(holder.itemView, position);
                }
            });
            holder.superLeftRecBinding.text.setText(items.get(position).getMainName());

            // Both branches set all three attributes, so a reused row never keeps a stale
            // highlight.
            if (position == getthisPosition()) {
                holder.superLeftRecBinding.line.setVisibility(View.VISIBLE);
                holder.superLeftRecBinding.layout.setBackgroundResource(R.drawable.super_left_shape);
                holder.superLeftRecBinding.text.setTextColor(Color.parseColor("#FF1D37"));
            } else {
                holder.superLeftRecBinding.line.setVisibility(View.GONE);
                holder.superLeftRecBinding.layout.setBackgroundResource(R.drawable.super_left_gary_shape);
                holder.superLeftRecBinding.text.setTextColor(Color.parseColor("#333333"));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

    /**
     * True for a null, finishing or, from API 17 on, destroyed activity. isDestroyed does not
     * exist below API 17, which is why it sits behind the version check.
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    /**
     * Image loader for the banner. The context the banner passes in is cast to Activity for the
     * liveness check. The load itself uses the application context, with Glide's disk cache
     * keeping the decoded resource.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            if (!isDestroy((Activity) context)) {
                Glide.with(MyApplication.getContext()).load((String) path).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
            }

        }
    }


    /**
     * When online, sends two independent requests: the grid background URLs into url1 and url2,
     * and the grid entries. The grid callback loads the backgrounds 100 ms later. If the
     * background reply has not arrived by then, url1 still holds its earlier value, which is empty
     * on first load, and the backgrounds are skipped.
     */
    public void setJinGang() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getKingBkImage().enqueue(new RequestCallBack<KingBkImageModel>() {
                @Override
                public void onSuccess(Call<KingBkImageModel> call, Response<KingBkImageModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            url1.set(response.body().getData().getKingBgImageBig());
                            url2.set(response.body().getData().getKingBgImageSmall());

                        }
                    }
                }

                @Override
                public void onFailure(Call<KingBkImageModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("ssssssssss", t.toString());
                }
            });

            RetrofitUtils.getService().newReveal().enqueue(new RequestCallBack<NewRevealModel>() {
                @Override
                public void onSuccess(Call<NewRevealModel> call, Response<NewRevealModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            if (typeId == 0) {

                                // The list is cleared and refilled in place, because the grid tap
                                // handler indexes this same list.
                                kongEyeBeanList.clear();
                                binding.jingangLayout.refreshLyTwo2.setVisibility(View.GONE);
                                binding.jingangLayout.backImg2.setVisibility(View.VISIBLE);
                                kongEyeBeanList.addAll(response.body().getData().getBannerPictureVos());
                                // Every entry gets a type equal to the list size for 3 to 5 items,
                                // or 6 for more than 5. With 1 or 2 items, the types are left as
                                // the server sent them. Example: 7 entries all get type 6.
                                if (kongEyeBeanList.size() == 5) {
                                    for (int i = 0; i < kongEyeBeanList.size(); i++) {
                                        kongEyeBeanList.get(i).setType(5);
                                    }
                                } else if (kongEyeBeanList.size() == 4) {
                                    for (int i = 0; i < kongEyeBeanList.size(); i++) {
                                        kongEyeBeanList.get(i).setType(4);
                                    }
                                } else if (kongEyeBeanList.size() == 3) {
                                    for (int i = 0; i < kongEyeBeanList.size(); i++) {
                                        kongEyeBeanList.get(i).setType(3);
                                    }
                                } else if (kongEyeBeanList.size() > 5) {
                                    for (int i = 0; i < kongEyeBeanList.size(); i++) {
                                        kongEyeBeanList.get(i).setType(6);
                                    }
                                }

                                blockGridAdapter = new BlockGridAdapter(context, kongEyeBeanList);
                                // The server's number is the threshold between the two setAdapter
                                // calls. With number 5, five entries take the first call and six
                                // take the second.
                                if (kongEyeBeanList.size() <= response.body().getData().getNumber()) {
                                    //居中显示
                                    binding.jingangLayout.headGridview.setAdapter(blockGridAdapter, 1, 5);
                                } else {
                                    //另起一行，开始滚动
                                    binding.jingangLayout.headGridview.setAdapter(blockGridAdapter, 2, 5);
                                }
                                // The 100 ms delay gives layout time to run, because getHeight()
                                // is 0 before a view is laid out. backImg is then sized to
                                // refreshLyTwo's measured height.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (StringUtil.isNotNull(url1.get())) {
                                            Glide.with(MyApplication.getContext()).load(url1.get()).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.jingangLayout.backImg);

                                            Glide.with(MyApplication.getContext()).load(url2.get()).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.jingangLayout.backImg2);
                                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, binding.jingangLayout.refreshLyTwo.getHeight());
                                            Log.d("height", "" + binding.jingangLayout.refreshLyTwo.getHeight());
                                            binding.jingangLayout.backImg.setLayoutParams(params);
                                        }
                                    }
                                }, 100);

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<NewRevealModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("ssssssssss", t.toString());
                }
            });
        }
    }

    /**
     * Registers this controller for the four fixed tiles and sets the grid's tap routing. The grid
     * uses the same jump types as the floating image, but reads every value from kongEyeBeanList
     * at the tapped position and logs an analytics event for most types.
     */
    private void setJinAdapter() {
        binding.jingangLayout.reLayout1.setOnClickListener(this);
        binding.jingangLayout.reLayout2.setOnClickListener(this);
        binding.jingangLayout.reLayout3.setOnClickListener(this);
        binding.jingangLayout.reLayout4.setOnClickListener(this);
        binding.jingangLayout.headGridview.setOnItemClickListener(new HorizontalGridView.OnItemClickListener() {
            @Override
            public void onItemClick(GridView parent, View v, int position) {
                // entity and isLand are read fresh on each tap, so a login since the last tap is
                // seen.
                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                String id = kongEyeBeanList.get(position).getItemId();
                if (isLand) {
                    if (!Util.isFastClick()) {
                        // Type 1 logs an event and opens the invite page with the stored token and
                        // the app version.
                        if (kongEyeBeanList.get(position).getJumpType() == 1) {
                            MobclickAgent.onEvent(context, "nviteMakeMoney");
                            String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + token + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");

                        } else if (kongEyeBeanList.get(position).getJumpType() == 2) {
                            MobclickAgent.onEvent(context, "sign_in");
                            Main2Activity.setCheck(0);
                        } else if (kongEyeBeanList.get(position).getJumpType() == 3) {
                            Util.toTBDetail(authorizaDialog, context, id, 609, 17);
                        } else if (kongEyeBeanList.get(position).getJumpType() == 4) {
                            MobclickAgent.onEvent(context, "MoneySavingTutorial");
                            WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");//省钱教程
                        } else if (kongEyeBeanList.get(position).getJumpType() == 5) {
                            // Type 5 prefers the item's own pictureLink when Util.isExistParameter
                            // accepts it. Otherwise getModule resolves the item's table id, jump
                            // type, item id and picture path.
                            MobclickAgent.onEvent(context, "jinggang_meituan");//美团
                            if (Util.isExistParameter(kongEyeBeanList.get(position).getPictureLink())) {
                                WebActivity.callMe(context, kongEyeBeanList.get(position).getPictureLink() + Util.parameter(), "");
                                return;
                            }
                            RetrofitUtils.getService().getModule(kongEyeBeanList.get(position).getTableId(), kongEyeBeanList.get(position).getJumpType(), kongEyeBeanList.get(position).getItemId(), kongEyeBeanList.get(position).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            WebActivity.callMe(context, response.body().getData().getNoEvokeUrl(), "meituan");
                                        }
                                    }
                                }
                            });
                        } else if (kongEyeBeanList.get(position).getJumpType() == 6) {
                            // Type 6 always asks getModule and hands the returned URL to a Util
                            // helper.
                            MobclickAgent.onEvent(context, "jinggang_jd");//京东
                            RetrofitUtils.getService().getModule(kongEyeBeanList.get(position).getTableId(), kongEyeBeanList.get(position).getJumpType(), kongEyeBeanList.get(position).getItemId(), kongEyeBeanList.get(position).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            Util.goJD(context, response.body().getData().getUrl());
                                        }
                                    }
                                }
                            });
                        } else if (kongEyeBeanList.get(position).getJumpType() == 7) {
                            MobclickAgent.onEvent(context, "jinggang_pdd");//拼多多
                            if (Util.isExistParameter(kongEyeBeanList.get(position).getPictureLink())) {
                                WebActivity.callMe(context, kongEyeBeanList.get(position).getPictureLink() + Util.parameter(), "");
                                return;
                            }
                            RetrofitUtils.getService().getModule(kongEyeBeanList.get(position).getTableId(), kongEyeBeanList.get(position).getJumpType(), kongEyeBeanList.get(position).getItemId(), kongEyeBeanList.get(position).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            if (Util.checkHasInstalledApp(context)) {
                                                String url = response.body().getData().getUrl();
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                context.startActivity(intent);
                                            } else {
                                                WebActivity.callMe(context, response.body().getData().getNoEvokeUrl(), "pdd");
                                            }
                                        }
                                    }
                                }
                            });
                        } else if (kongEyeBeanList.get(position).getJumpType() == 8) {
                            MobclickAgent.onEvent(context, "jinggang_eleme");//饿了么
                            // With the authorization flag at 1, this tap only starts
                            // authorization, and no jump is made. Any other value proceeds to the
                            // link or getModule path.
                            if (entity.getData().getUserTaobaoAuthorization() == 1) {

                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                if (Util.isExistParameter(kongEyeBeanList.get(position).getPictureLink())) {
                                    WebActivity.callMe(context, kongEyeBeanList.get(position).getPictureLink() + Util.parameter(), "");
                                    return;
                                }
                                RetrofitUtils.getService().getModule(kongEyeBeanList.get(position).getTableId(), kongEyeBeanList.get(position).getJumpType(), kongEyeBeanList.get(position).getItemId(), kongEyeBeanList.get(position).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                            }
                                        }
                                    }
                                });
                            }
                        } else if (kongEyeBeanList.get(position).getJumpType() == 9) {
                            MobclickAgent.onEvent(context, "Jumping_Taobao");//淘宝
                            if (entity.getData().getUserTaobaoAuthorization() == 1) {

                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                RetrofitUtils.getService().getModule(kongEyeBeanList.get(position).getTableId(), kongEyeBeanList.get(position).getJumpType(), kongEyeBeanList.get(position).getItemId(), kongEyeBeanList.get(position).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                            }
                                        }
                                    }
                                });
                            }

                        } else if (kongEyeBeanList.get(position).getJumpType() == 10 || kongEyeBeanList.get(position).getJumpType() == 14) {
                            MobclickAgent.onEvent(context, "Jumping_Taobao");
                            if (entity.getData().getUserTaobaoAuthorization() == 1) {

                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                if (Util.isExistParameter(kongEyeBeanList.get(position).getPictureLink())) {
                                    WebActivity.callMe(context, kongEyeBeanList.get(position).getPictureLink() + Util.parameter(), "");
                                    return;
                                }
                                RetrofitUtils.getService().getModule(kongEyeBeanList.get(position).getTableId(), kongEyeBeanList.get(position).getJumpType(), kongEyeBeanList.get(position).getItemId(), kongEyeBeanList.get(position).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                            }
                                        }
                                    }
                                });
                            }
                        } else if (kongEyeBeanList.get(position).getJumpType() == 11) {
                            if (Util.isExistParameter(kongEyeBeanList.get(position).getPictureLink())) {
                                WebActivity.callMe(context, kongEyeBeanList.get(position).getPictureLink() + Util.parameter(), "", "2");
                                return;
                            }
                            RetrofitUtils.getService().getModule(kongEyeBeanList.get(position).getTableId(), kongEyeBeanList.get(position).getJumpType(), kongEyeBeanList.get(position).getItemId(), kongEyeBeanList.get(position).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            if (Util.checkHasInstalledApp(context, "com.achievo.vipshop")) {
                                                String url = response.body().getData().getUrl();
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                context.startActivity(intent);
                                            } else {
                                                WebActivity.callMe(context, response.body().getData().getNoEvokeUrl(), "vipshop");
                                            }
                                        }
                                    }
                                }
                            });
                        } else if (kongEyeBeanList.get(position).getJumpType() == 12) {
                            MobclickAgent.onEvent(context, "Alipay_withdrawal");
                            WithdrawDetailActivity.callMe(context);
                        } else if (kongEyeBeanList.get(position).getJumpType() == 13) {
                            MyHistoryActivity.callMe(context);
                        } else if (kongEyeBeanList.get(position).getJumpType() == 15) {
                            // Type 15 hands the item's link plus parameters to an external
                            // ACTION_VIEW handler.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(kongEyeBeanList.get(position).getPictureLink() + Util.parameter()));
                            context.startActivity(intent);
                        } else if (kongEyeBeanList.get(position).getJumpType() == 16) {
                            WebActivity.callMe(context, kongEyeBeanList.get(position).getPictureLink() + Util.parameter(), "活动");
                        } else if (kongEyeBeanList.get(position).getJumpType() == 17) {
                            MobclickAgent.onEvent(context, "9.9_baoyou");
                            TodayHotActivity.callMe(context, kongEyeBeanList.get(position).getModuleName(), kongEyeBeanList.get(position).getPicturePath());
                        } else if (kongEyeBeanList.get(position).getJumpType() == 18) {
                            MobclickAgent.onEvent(context, "CainiXihuan");
                            LoveActivity.callMe(context, kongEyeBeanList.get(position).getModuleName(), kongEyeBeanList.get(position).getPicturePath());
                        }
                    }
                } else {
                    // A user whose isLand flag is false is sent to login by state 1 or 2. Other
                    // states do nothing.
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }
            }
        });
    }

    /**
     * Routes gif banner taps with the same jump-type scheme as the floating image. It reads the
     * lists requestGifBanner fills, and the banner is started only after those lists have been
     * filled.
     */
    private void bannerListener() {
        binding.gifBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The analytics event is logged before the login check, so taps by every user are
                // counted.
                MobclickAgent.onEvent(context, "shouye_banner");
                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                if (isLand) {
                    if (!Util.isFastClick()) {
                        // picType, titles, itemIds, tableIds, picturePathList and name are parallel
                        // lists filled in one loop in requestGifBanner, so position indexes all of
                        // them. titles holds each banner's picture link, which is used as the URL.
                        if (picType.get(position) == 1) {
                            String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/index.html#/?tCode=" + token + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");
                        } else if (picType.get(position) == 2) {
                            Main2Activity.setCheck(0);
                        } else if (picType.get(position) == 3) {
                            Util.toTBDetail(authorizaDialog, context, itemIds.get(position), 609, 17);
                        } else if (picType.get(position) == 4) {
                            WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                        } else if (picType.get(position) == 5) {
                            // Types 5, 7, 8, 10, 14 and 11 try the entry's link from titles first,
                            // and fall back to getModule with the entry's table id, type, item id
                            // and picture path.
                            if (Util.isExistParameter(titles.get(position))) {
                                WebActivity.callMe(context, titles.get(position) + Util.parameter(), "");
                                return;
                            }
                            RetrofitUtils.getService().getModule(tableIds.get(position), picType.get(position), itemIds.get(position), picturePathList.get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            WebActivity.callMe(context, response.body().getData().getNoEvokeUrl(), "meituan");
                                        }
                                    }
                                }
                            });
                        } else if (picType.get(position) == 6) {
                            RetrofitUtils.getService().getModule(tableIds.get(position), picType.get(position), itemIds.get(position), picturePathList.get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            Util.goJD(context, response.body().getData().getUrl());
                                        }
                                    }
                                }
                            });
                        } else if (picType.get(position) == 7) {
                            if (Util.isExistParameter(titles.get(position))) {
                                WebActivity.callMe(context, titles.get(position) + Util.parameter(), "");
                                return;
                            }
                            RetrofitUtils.getService().getModule(tableIds.get(position), picType.get(position), itemIds.get(position), picturePathList.get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            if (Util.checkHasInstalledApp(context)) {
                                                String url = response.body().getData().getUrl();
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                context.startActivity(intent);
                                            } else {
                                                WebActivity.callMe(context, response.body().getData().getNoEvokeUrl(), "pdd");
                                            }
                                        }
                                    }
                                }
                            });
                        } else if (picType.get(position) == 8) {
                            // With the authorization flag at 1, this tap only starts
                            // authorization. Otherwise it follows the link or getModule path.
                            if (entity.getData().getUserTaobaoAuthorization() == 1) {
                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                if (Util.isExistParameter(titles.get(position))) {
                                    WebActivity.callMe(context, titles.get(position) + Util.parameter(), "");
                                    return;
                                }
                                RetrofitUtils.getService().getModule(tableIds.get(position), picType.get(position), itemIds.get(position), picturePathList.get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                            }
                                        }
                                    }
                                });
                            }
                        } else if (picType.get(position) == 10 || picType.get(position) == 14) {
                            // Types 10 and 14 are tested before 9 here, unlike in the other two
                            // handlers. Each condition matches distinct values, so the order does
                            // not change which branch runs.
                            if (entity.getData().getUserTaobaoAuthorization() == 1) {

                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                if (Util.isExistParameter(titles.get(position))) {
                                    WebActivity.callMe(context, titles.get(position) + Util.parameter(), "");
                                    return;
                                }
                                RetrofitUtils.getService().getModule(tableIds.get(position), picType.get(position), itemIds.get(position), picturePathList.get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                             }
                                        }
                                    }
                                });
                            }
                        } else if (picType.get(position) == 9) {
                            if (entity.getData().getUserTaobaoAuthorization() == 1) {
                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                RetrofitUtils.getService().getModule(tableIds.get(position), picType.get(position), itemIds.get(position), picturePathList.get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                    @Override
                                    public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                Util.setAuthorizationBuy((Activity) context, response.body().getData().getUrl());
                                            }
                                        }
                                    }
                                });
                            }
                        } else if (picType.get(position) == 11) {
                            if (Util.isExistParameter(titles.get(position))) {
                                WebActivity.callMe(context, titles.get(position) + Util.parameter(), "", "2");
                                return;
                            }
                            RetrofitUtils.getService().getModule(tableIds.get(position), picType.get(position), itemIds.get(position), picturePathList.get(position)).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200) {
                                        if (response.body().getData() != null) {
                                            if (Util.checkHasInstalledApp(context, "com.achievo.vipshop")) {
                                                String url = response.body().getData().getUrl();
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                context.startActivity(intent);
                                            } else {
                                                WebActivity.callMe(context, response.body().getData().getNoEvokeUrl(), "vipshop");
                                            }
                                        }
                                    }
                                }
                            });
                        } else if (picType.get(position) == 12) {
                            WithdrawDetailActivity.callMe(context);
                        } else if (picType.get(position) == 13) {
                            MyHistoryActivity.callMe(context);
                        } else if (picType.get(position) == 15) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(titles.get(position) + Util.parameter()));
                            context.startActivity(intent);
                        } else if (picType.get(position) == 16) {
                            WebActivity.callMe(context, titles.get(position) + Util.parameter(), "活动");
                        } else if (picType.get(position) == 17) {
                            MobclickAgent.onEvent(context, "9.9_baoyou");
                            // name holds each entry's module name, which is passed to the list
                            // screen together with the picture path.
                            TodayHotActivity.callMe(context, name.get(position), picturePathList.get(position));

                        } else if (picType.get(position) == 18) {
                            MobclickAgent.onEvent(context, "CainiXihuan");
                            LoveActivity.callMe(context, name.get(position), picturePathList.get(position));
                        }
                    }
                } else {
                    if (Util.loginState() == 1) {
                        Util.weChatLogin(1);
                    } else if (Util.loginState() == 2) {
                        LoginActivity.callMe(context, "1");
                    }
                }
            }
        });
    }

    /**
     * When online, loads the gif banner. A non-200 status or an empty list hides it. Otherwise the
     * parallel lists are cleared, refilled entry by entry and handed to banner().
     */
    public void requestGifBanner() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getFreeList().enqueue(new RequestCallBack<FreeBannerModel>() {
                @Override
                public void onSuccess(Call<FreeBannerModel> call, Response<FreeBannerModel> response) {
                    // The size check runs before anything is cleared, so an empty reply hides the
                    // banner but leaves the previous lists as they were.
                    if (response.body().getStatus() == 200 && response.body().getData().getBannerList().size() > 0) {
                        freeModule.clear();
                        images.clear();
                        titles.clear();
                        picType.clear();
                        itemIds.clear();
                        picUrl.clear();
                        code.clear();
                        name.clear();
                        tableIds.clear();
                        picturePathList.clear();
                        if (response.body().getData() != null && response.body().getData().getBannerList().size() != 0) {
                            freeModule.addAll(response.body().getData().getBannerList());
                            binding.gifBanner.setVisibility(View.VISIBLE);
                        } else {
                            binding.gifBanner.setVisibility(View.GONE);
                        }
                        //轮播广告
                        //轮播图的自适应布局
                        DisplayMetrics dm = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int widthPixels = dm.widthPixels;
                        // The height is a percentage of the screen width given by the server's
                        // high value. A width of 1080 px with high 40 gives (int)(1080 * 40 /
                        // 100.0) = 432 px. Dividing by 100.0 keeps the fraction until the cast
                        // truncates it.
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (widthPixels * response.body().getData().getHigh() / 100.0));
                        linearParams.setMargins(0, DpUtils.dp2px(context, 5), 0, 0);
                        binding.gifBanner.setLayoutParams(linearParams);

                        // A single pass appends to every list, so index i in each list refers to
                        // entry i.
                        for (int i = 0; i < freeModule.size(); i++) {
                            images.add(freeModule.get(i).getMainPictureUrl());//图片
                            titles.add(freeModule.get(i).getPictureLink());
                            picType.add(freeModule.get(i).getJumpType());
                            itemIds.add(freeModule.get(i).getItemId());
                            picUrl.add(freeModule.get(i).getModulePicture());
                            code.add(freeModule.get(i).getModuleCode());
                            name.add(freeModule.get(i).getModuleName());
                            linkType1Lis.add(freeModule.get(i).getLinkType());
                            tableIds.add(freeModule.get(i).getTableId());
                            picturePathList.add(freeModule.get(i).getPicturePath());
                        }
                        //设置轮播图
                        if (binding.gifBanner != null) {
                            // banner() runs only when at least one image URL was collected.
                            if (images.size() > 0) {
                                banner(binding.gifBanner, images);
                            }
                        }

                    } else {
                        binding.gifBanner.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<FreeBannerModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("ssssssss", t.toString());
                }
            });
        }
    }

    /**
     * Configures and starts a banner: the Glide loader, the default page transition, autoplay
     * every 3000 ms and manual swiping. start() comes last, after every setting has been applied.
     */
    private void banner(Banner view, List<String> list) {
        //设置指示器样式（圆点）和位置（居中）
        view.setBannerStyle(1);
        view.setIndicatorGravity(6);
        //图片加载器
        view.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        view.setImages(list);
        //设置轮播的动画效果
        view.setBannerAnimation(Transformer.Default);
        //自动轮播
        view.isAutoPlay(true);
        // Lets the user swipe between pages in addition to the autoplay.
        view.setViewPagerIsScroll(true);
        //设置轮播时间
        view.setDelayTime(3000);
        //设置图片地址
        view.setImages(list);
        //banner设置方法全部调用完毕时最后调用
        view.start();
    }

    /**
     * Loads the second banner's entries into the lists ending in 2. A non-200 status or empty data
     * hides banner2. linkType2 is set once per entry, so it ends up holding the last entry's link
     * type.
     */
    public void requestBannerAdvert() {
        RetrofitUtils.getService().getAdvertisingList().enqueue(new RequestCallBack<FreeBannerModel2>() {
            @Override
            public void onSuccess(Call<FreeBannerModel2> call, Response<FreeBannerModel2> response) {
                // As with the gif banner, the size check comes before the lists are cleared, so a
                // rejected reply leaves them untouched.
                if (response.body().getStatus() == 200 && response.body().getData().size() > 0) {
                    bannerAdvertising.clear();
                    images2.clear();
                    titles2.clear();
                    picType2.clear();
                    itemIds2.clear();
                    picUrl2.clear();
                    code2.clear();
                    name2.clear();
                    if (response.body().getData() != null && response.body().getData().size() != 0) {
                        bannerAdvertising.addAll(response.body().getData());
                    } else {
                        binding.banner2.setVisibility(View.GONE);
                    }

                    for (int i = 0; i < bannerAdvertising.size(); i++) {
                        images2.add(bannerAdvertising.get(i).getMainPictureUrl());//图片
                        titles2.add(bannerAdvertising.get(i).getPictureLink());
                        picType2.add(bannerAdvertising.get(i).getJumpType());
                        picUrl2.add(bannerAdvertising.get(i).getModulePicture());
                        itemIds2.add(bannerAdvertising.get(i).getItemId());
                        code2.add(bannerAdvertising.get(i).getModuleCode());
                        name2.add(bannerAdvertising.get(i).getModuleName());
                        linkType2.set(bannerAdvertising.get(i).getLinkType());
                    }
                    if (binding.banner2 != null) {
                        images2.size();
                    }
                } else {
                    binding.banner2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<FreeBannerModel2> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("ssssssss", t.toString());
            }
        });
    }

    /**
     * Sends the push registration id for the stored user with a fixed "0" argument. With no stored
     * user or no user data, it returns without a request.
     */
    public void getRegistrationID() {
        UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        if (entity == null || entity.getData() == null) {
            return;
        }
        String registrationID = JPushInterface.getRegistrationID(context);
        RetrofitUtils.getService().updateRegistId(entity.getData().getUserId(), registrationID, "0").enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    response.body().getData();
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }


    /**
     * Waits 500 ms, then fetches the notice strip. If it is enabled with both an image URL and a
     * text mark, the gif and text are shown and sized. If it is enabled without both, only the
     * static image loads. If it is disabled, missing or returns non-200, the strip is hidden. A
     * failure only logs.
     */
    public void setTrumpet() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RetrofitUtils.getService().getTrumpet().enqueue(new RequestCallBack<TrumpetModel>() {
                    @Override
                    public void onSuccess(Call<TrumpetModel> call, Response<TrumpetModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                // Only an enable value of exactly 1 shows the strip. Any other
                                // value hides it.
                                if (response.body().getData().getEnable() == 1) {
                                    binding.limiteLayout.setVisibility(View.VISIBLE);
                                    if (StringUtil.isNotNull(response.body().getData().getTrumpetUrl()) && StringUtil.isNotNull(response.body().getData().getTrumpetMark())) {
                                        binding.informLimite.setVisibility(View.VISIBLE);
                                        binding.homeContent.setVisibility(View.VISIBLE);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                //百分分比宽度
                                                int percent = (int) (response.body().getData().getWhScale() * 100);
                                                DisplayMetrics dm = new DisplayMetrics();
                                                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                                                int widthPixels = dm.widthPixels;
                                                //设置布局的宽
                                                ViewGroup.LayoutParams params = binding.informLimite.getLayoutParams(); //获取当前控件的布局对象
                                                params.width = binding.limiteLayout.getHeight() * percent / 100;
                                                binding.informLimite.setLayoutParams(params);
                                                Log.d("ssssssssssssa", "" + params.width);
                                                RelativeLayout.LayoutParams imgBg = (RelativeLayout.LayoutParams) binding.imgBg.getLayoutParams();
                                                RelativeLayout.LayoutParams imgBg2 = (RelativeLayout.LayoutParams) binding.homeContent.getLayoutParams();
                                                imgBg2.width = widthPixels - binding.limiteLayout.getHeight() * percent / 100;


                                            }
                                        }, 100);
                                        // The static image is loaded with Glide's disk cache
                                        // disabled. The gif uses the resource cache.
                                        Glide.with(MyApplication.getContext()).load(response.body().getData().getTrumpetUrl())
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .into(binding.imgBg);
                                        Glide.with(MyApplication.getContext()).asGif()
                                                .load(response.body().getData().getTrumpetUrlGif()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                .into(binding.informLimite);
                                        binding.homeContent.setText(response.body().getData().getTrumpetMark());
                                    } else {

                                        Glide.with(MyApplication.getContext()).load(response.body().getData().getTrumpetUrl()).into(binding.imgBg);
                                        binding.informLimite.setVisibility(View.GONE);
                                        binding.homeContent.setVisibility(View.GONE);
                                    }

                                } else {
                                    binding.limiteLayout.setVisibility(View.GONE);
                                }
                            } else {
                                binding.limiteLayout.setVisibility(View.GONE);
                            }
                        } else {
                            binding.limiteLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<TrumpetModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("ssssssssss", t.toString());

                    }
                });
            }
        }, 500);

    }


    /**
     * Only for users whose isLand flag is true: fetches the poster switch. On success it shows the
     * container, stores isOnOff in isVis and loads the poster page, with parameters, in a new
     * IndexWebView. Non-200 or missing data hides the container. A failure only logs.
     */
    public void setHaiBao() {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (isLand) {
            RetrofitUtils.getService().posterOnOff().enqueue(new RequestCallBack<PosterOffModel>() {
                @Override
                public void onSuccess(Call<PosterOffModel> call, Response<PosterOffModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.webViewLayout.setVisibility(View.VISIBLE);
                        isVis.set(response.body().getData().isOnOff());
                        // The previous web view is removed and destroyed before a new one is made,
                        // so each refresh swaps views rather than adding another.
                        if (mWebView != null) {
                            binding.webViewLayout.removeView(mWebView);
                            mWebView.destroy();
                        }
                        mWebView = new IndexWebView(context);
                        DisplayMetrics dm = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int widthPixels = dm.widthPixels;
                        Log.d("SSSSSSSSSSSSS", "" + response.body().getData().getHigh());

                        // The height is width * high / 100. For example, a width of 1080 px with
                        // high 50 gives 540 px.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (widthPixels * response.body().getData().getHigh() / 100.0));
                        mWebView.setLayoutParams(layoutParams);
                        Log.d("sssssssssssss", ApiConfig.HTML_URL1 + "newH5/#/poster");
                        mWebView.loadUrl(ApiConfig.HTML_URL1 + "newH5/#/poster" + Util.parameter());
                        binding.webViewLayout.addView(mWebView);
                    } else {
                        binding.webViewLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<PosterOffModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("ssssssssss", t.toString());
                }
            });
        }
    }

    /**
     * Puts the server's suggested keyword into both search fields and keeps the model as the only
     * entry of searchData. A failed or rejected reply leaves the previous keyword in place.
     */
    public void getSearchKeyword() {
        RetrofitUtils.getService().getSearchGuessKeyword().enqueue(new RequestCallBack<SearchGuessKeywordModel>() {
            @Override
            public void onSuccess(Call<SearchGuessKeywordModel> call, Response<SearchGuessKeywordModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        searchData.clear();
                        binding.searchKey.setText(response.body().getData().getHomeKeyword());
                        binding.searchKey2.setText(response.body().getData().getHomeKeyword());
                        searchData.add(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchGuessKeywordModel> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Opens SearchActivity with searchData, which stays empty until getSearchKeyword has
     * succeeded.
     */
    public void toSearch(View view) {
        if (!Util.isFastClick()) {
            MobclickAgent.onEvent(context, "search");
            SearchActivity.callMe(context, searchData);
        }
    }

    /**
     * autoRefresh fires the refresh listener set in init, so this does the same work as a pull.
     * The no-network view is updated right away as well.
     */
    public void refreshData(View view) {
        //自动刷新
        binding.refreshLayout.autoRefresh();
        if (!NetUtil.detectAvailable(context)) {
            binding.noNetLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noNetLayout.setVisibility(View.GONE);
        }
    }
    //开关接口
    public void getOnOff(){
        // Applies each server module switch by tableId. For each entry, the first chain handles 9,
        // 202 and 6 and the second handles 2, 3, 4, 7, 8, 10 and 12, so one id triggers at most
        // one action. Turning 9, 202 or 2 off does nothing here, while 3, 4 and 8 off hide their
        // views.
        RetrofitUtils.getService().getModuleonOffList().enqueue(new RequestCallBack<ModuleOnoffModel>() {
            @Override
            public void onSuccess(Call<ModuleOnoffModel> call, Response<ModuleOnoffModel> response) {
                                if (response.body().getStatus() == 200) {
                            if (response.body().getData().size() > 0) {
                                for (int i=0;i<response.body().getData().size();i++){
                                    // 9 loads the floating image and 202 starts the red-packet
                                    // flow, each only when switched on. 6 sets guangGaoTan either
                                    // way, which req_title and the "INDEX_DIALOG" observer check.
                                    if(response.body().getData().get(i).getTableId()==9){

                                        if(response.body().getData().get(i).isOnOff()){
                                            get_float();
                                        }
                                    }else if(response.body().getData().get(i).getTableId()==202){
                                        if(response.body().getData().get(i).isOnOff()){
                                            red_packet();
                                        }
                                    }else if(response.body().getData().get(i).getTableId()==6){
                                            guangGaoTan.set(response.body().getData().get(i).isOnOff());
                                    }
                                    // This is a separate if chain, not a continuation of the one
                                    // above, so every entry is tested against both chains.
                                    if(response.body().getData().get(i).getTableId()==2){
                                        if(response.body().getData().get(i).isOnOff()){
                                            setJinGang();
                                        }
                                    }else if(response.body().getData().get(i).getTableId()==3){
                                        if(response.body().getData().get(i).isOnOff()){
                                            requestBannerAdvert();
                                        }else{
                                            binding.banner2.setVisibility(View.GONE);
                                        }
                                    } else if(response.body().getData().get(i).getTableId()==4){
                                        if(response.body().getData().get(i).isOnOff()){
                                            requestGifBanner();
                                        }else{
                                            binding.gifBanner.setVisibility(View.GONE);
                                        }
                                        freeBanner.set(response.body().getData().get(i).isOnOff());
                                    }else if(response.body().getData().get(i).getTableId()==7){
                                        limite.set(response.body().getData().get(i).isOnOff());
                                    }else if(response.body().getData().get(i).getTableId()==8){
                                        if (response.body().getData().get(i).isOnOff()){
                                            setHaiBao();
                                        }else{
                                            binding.webViewLayout.setVisibility(View.GONE);
                                        }
                                        haiBao.set(response.body().getData().get(i).isOnOff());
                                    }else if(response.body().getData().get(i).getTableId()==10){
                                        // 10 and 12 are only written to SharedInfo under their own
                                        // keys. No view in this class changes for them.
                                        boolean aBoolean = response.body().getData().get(i).isOnOff();
                                        SharedInfo.getInstance().saveValue("DETAIL_SHOW", aBoolean);
                                    }else if(response.body().getData().get(i).getTableId()==12){
                                        //区分 京东拼多多通知
                                            SharedInfo.getInstance().saveValue("JD_PDD_SHOW", response.body().getData().get(i).isOnOff());
                                    }
                                }
                            }
                        }
            }

            @Override
            public void onFailure(Call<ModuleOnoffModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("ssssss", t.toString());
            }
        });
    }
}
