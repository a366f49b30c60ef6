/*
 * Sets up the app process: a static block installs the default pull-to-refresh header and footer
 * for every SmartRefreshLayout, and onCreate then initializes analytics, push, shopping, login,
 * customer-service and image-loading libraries one after another. Install attribution from
 * OpenInstall is read only in the main process, and its invite, company and channel codes are
 * written to SharedInfo for later screens. Static fields hold the application context, the
 * instance, the WeChat API handle and the current page type, so the static getters return null
 * until onCreate has run, or for page until some screen calls setPage.
 */
package cn.velbelor.app;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;
import android.widget.Toast;

import cn.velbelor.app.common.PageType;
import cn.velbelor.app.service.MyNotificationListenerService;
import cn.velbelor.app.utils.CrashUtil;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.viewModel.OpenIntallBean;
import cn.velbelor.app.widgets.AppBlockCanaryContext;
import cn.velbelor.app.widgets.GlideImageLoader;
import cn.velbelor.app.widgets.ImageImpl;
import cn.velbelor.app.widgets.ShareImpl;
import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.alibctriver.AlibcImageCenter;
import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.alibaba.baichuan.trade.common.AlibcTradeCommon;
import com.alibaba.baichuan.trade.common.utils.AlibcCommonUtils;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.baidu.mobstat.StatService;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.github.moduth.blockcanary.BlockCanary;
import com.google.gson.Gson;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends MultiDexApplication {
    /**
     * Set in onCreate, so getContext returns null before the application has been created.
     */
    private static Context context;
    /**
     * Created and registered in onCreate and shared through getApi for later WeChat calls.
     */
    private static IWXAPI api;
    private static MyApplication application;
    /**
     * Marks the current screen; EarningsActivity sets it to EARNING, and it stays null until a
     * screen calls setPage.
     */
    private static PageType page;

    static {
        // Runs once when the class loads, before any layout is inflated, so every
        // SmartRefreshLayout without its own header gets this one.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setHeaderInsetStart(10);
                layout.setHeaderInsetStart(10);
                layout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
                layout.setEnableClipFooterWhenFixedBehind(true);//是否剪切掉Footer
                // FixedBehind keeps the header still behind the content, which slides down to
                // reveal it.
                ClassicsHeader header =new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                header.setPrimaryColorId(R.color.white);
                header.setAccentColorId(android.R.color.black);
               return header;
            }
        });

        // Footer factory for every SmartRefreshLayout; setFinishDuration(10) keeps the finished
        // state on screen only briefly.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                ClassicsFooter footer = new ClassicsFooter(context);
                footer.setFinishDuration(10);
                return footer;
            }
        });
    }



    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Stored so static callers can reach the instance through getApplication.
        application = this;
        //避免FileUriExposedException异常
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        MultiDex.install(this);

        // Install parameters are fetched only in the main process, so other processes of the app
        // neither repeat the call nor repeat the writes to SharedInfo.
        if (isMainProcess()) {
            //openinstall
            OpenInstall.setDebug(true);
            OpenInstall.init(this);
            //获取安装参数
            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(AppData appData) {
                    // The install data is parsed as JSON into OpenIntallBean, whose str field
                    // carries the query-style parameters.
                    String data = appData.getData().toString();

                    if(StringUtil.isNotNull(data)){
                        Gson gson = new Gson();
                        OpenIntallBean bean = gson.fromJson(data,OpenIntallBean.class);
                        String str = bean.getStr();
                        if(StringUtil.isNotNull(str)){
                            // Strips the marker text around the payload, then splits it into
                            // key=value pairs; for example,
                            // "invitedCode=AB12&companyCode=C7&channelCode=" gives invitedCode
                            // AB12, companyCode C7 and channelCode as an empty string.
                            str = str.replaceAll("chaogoujie!!!","").replaceAll("!!!chaogoujie","");
                            Map<String, String> map = new HashMap<>();
                            String[] strings = str.split("&");
                            for (String s : strings) {
                                if(StringUtil.isNotNull(s) && s.contains("=")){
                                    // The limit of -1 keeps a trailing empty value, so "key="
                                    // still yields two parts and abc[1] exists. Text after a
                                    // second '=' is dropped, as in "a=b=c" giving b, and a
                                    // repeated key keeps its last value.
                                    String[] abc = s.split("=", -1);
                                    map.put(abc[0], abc[1]);
                                }
                            }
                            String itemId = map.get("itemId");
                            String type = map.get("type");
                            String jumpType = map.get("jumpType");
                            String linkType = map.get("linkType");
                            String invitedCode = map.get("invitedCode");
                            String companyCode = map.get("companyCode");
                            String channelCode = map.get("channelCode");

                            // Both codes are saved even when the key was absent and map.get
                            // returned null; channelCode is saved only when StringUtil.isNotNull
                            // accepts it.
                            SharedInfo.getInstance().saveValue("INVITEDCODE",invitedCode);
                            SharedInfo.getInstance().saveValue("COMPANYCODE",companyCode);
                            if(StringUtil.isNotNull(channelCode))
                            SharedInfo.getInstance().saveValue("CHANNELCODE",channelCode);

                        }

                    }
                    // Written after the parsed value, so a non-empty install channel overrides any
                    // channelCode taken from the data string.
                    String installData = appData.getChannel();
                    if(StringUtil.isNotNull(installData)){
                        SharedInfo.getInstance().saveValue("CHANNELCODE",installData);
                        Log.d("aaaaaaaaaaa",installData);
                    }
                    Log.d("OpenInstall", "getInstall : installData = " + installData);
                }
            });
        }

        //美洽客服
        initMeiqiaSDK();

        //百川
        AlibcNavigateCenter.registerNavigateUrl(new ShareImpl());
        // The navigation and image handlers are registered before the asynchronous Baichuan init
        // starts.
        AlibcImageCenter.registerImage(new ImageImpl(this));
        Map<String, Object> exParams = new HashMap<>();
        exParams.put("open4GDownload", true);

        //开启分析工具
        AlibcCommonUtils.setOpenAnalysisTool(true);

        // Initialization runs asynchronously, and the callbacks only log, so a failure does not
        // stop the rest of onCreate.
        AlibcTradeSDK.asyncInit(this, exParams, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.e("baichuan","SDK初始化成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                //初始化失败，错误码说明，错误信息说明
                Log.e("baichuan","SDK初始化失败： code = " + code + ", msg = " + msg);
            }
        });

        AlibcTradeCommon.turnOnDebug();
        AlibcTradeCommon.openErrorLog();

        //友盟
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,null);
        //百度统计
        StatService.start(this);
        StatService.autoTrace(this);


        //Crash捕捉
        CrashUtil.getInstance().init(this);
        //极光sdk
        JPushInterface.setDebugMode(true); 	//设置开启日志,发布时请关闭日志
        JPushInterface.init(this);     		// 初始化 JPush
        //微信sdk
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        // 登录方式（Util.loginState）：装了微信走快捷登录 1，没装走登录页 2
        SharedInfo.getInstance().saveValue("LoginState", api.isWXAppInstalled() ? 1 : 2);
        //MultiDex
        MultiDex.install(application);

        //内存的处理
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this) //这个是来处理图片加载处理的
                .memoryCacheExtraOptions(480, 800) // max width, max height
                .diskCacheExtraOptions(480, 800, null)
                .threadPoolSize(3) //图片加载线程
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheSize(50 * 1024 * 1024) // 50 Mb sd卡(本地)缓存的最大值
                .diskCacheFileCount(100) // 可以缓存的文件数量
                .defaultDisplayImageOptions(null)
                .writeDebugLogs() // Remove for release app
                .build();

        // The config above caps cached bitmaps at 480x800 and limits the disk cache to 50 * 1024 *
        // 1024 = 52,428,800 bytes and 100 files. It loads on 3 threads at priority
        // Thread.NORM_PRIORITY - 2 = 3, in FIFO order.
        ImageLoader.getInstance().init(config);
        // AutoSize scales layouts against the design width rather than the height.
        AutoSizeConfig.getInstance().setBaseOnWidth(true);

        //初始化京东sdk
        initJdSdk();

        //七鱼客服
        Unicorn.init(this, "YOUR_QIYU_APP_KEY",options(), new GlideImageLoader(this));

        //极光魔链sdk
        JMLinkAPI.getInstance().setDebugMode(true);//开启debug日志，上线时需关闭
        JMLinkAPI.getInstance().init(this);

        //初始化认证
        JVerificationInterface.init(this, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String msg) {
                Log.d("JVerificationInterface", "code = " + code+" msg = "+msg);
            }
        });
        //打开调试模式
        JVerificationInterface.setDebugMode(true);
    }

    /**
     * Disables and then re-enables the notification listener component; the state change makes the
     * system unbind and bind the listener again. DONT_KILL_APP keeps the process running across
     * both changes, and this order leaves the component enabled.
     */
    public static void toggleNotificationListenerService(Context context) {
        Log.e("ssss","toggleNotificationListenerService");
        PackageManager pm = context.getPackageManager();
// 启用后立刻执行监听服务(绑定)
        pm.setComponentEnabledSetting(new ComponentName(context, MyNotificationListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(context, MyNotificationListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);


    }


    public boolean isMainProcess() {

        // Finds this process among the running app processes by pid. The main process is the one
        // named after the package, so any other process name, or no matching entry, gives false.
        int pid = android.os.Process.myPid();

        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {

            if (info.pid == pid) {

                return this.getApplicationInfo().packageName.equals(info.processName);

            }

        }

        return false;

    }

    /**
     * Turns on Meiqia debug logging, starts init with the app key and applies the UI customization
     * at once, without waiting for the init callback; a failed init shows its message in a toast.
     */
    private void initMeiqiaSDK() {
        //开启sdk调试模式
        MQManager.setDebugMode(true);
        //初始化美洽
        MQConfig.init(this, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
            }

            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(MyApplication.this, "int failure message = " + message, Toast.LENGTH_SHORT).show();
            }
        });
        customMeiqiaSDK();
    }

    /**
     * Writes static MQConfig.ui fields, so the left-aligned title and black back arrow apply to
     * every Meiqia screen opened afterwards.
     */
    private void customMeiqiaSDK() {
        //更改标题位置居左
        MQConfig.ui.titleGravity = MQConfig.ui.MQTitleGravity.LEFT;
        //更改返回箭头图标
        MQConfig.ui.backArrowIconResId = R.mipmap.arrowblack_left;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so installing MultiDex here lets classes from
        // secondary dex files load during onCreate.
        MultiDex.install(this);
    }

    public static Context getContext() {
        return context;
    }

    public static PageType getPage() {
        return page;
    }

    public static void setPage(PageType page) {
        MyApplication.page = page;
    }

    public static MyApplication getApplication() {
        return application;
    }

    public static IWXAPI getApi() {
        return api;
    }

    /**
     * Uses the static context, so it can only run after onCreate has set it.
     */
    private void installBlockCanary() {
        BlockCanary.install(context, new AppBlockCanaryContext()).start();
    }

    /**
     * The Kepler SDK initializes asynchronously with the app key and secret, and both callbacks
     * only log.
     */
    private void initJdSdk(){
        //jingdong sdk
        KeplerApiManager.asyncInitSdk(this, "YOUR_KEPLER_APP_KEY", "YOUR_KEPLER_APP_SECRET",
                new AsyncInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.e("Kepler", "Kepler asyncInitSdk onSuccess ");
                    }

                    @Override
                    public void onFailure() {
                        //授权失败，请检查 lib 工程资源引用；包名,签名证书是否和注册一致
                        Log.e("Kepler", "Kepler asyncInitSdk 授权失败，请检查 lib 工程资源引用；包名,签名证书是否和注册一致");
                    }
                });

    }


    /**
     * Called while the arguments to Unicorn.init are evaluated, so Unicorn.updateOptions runs
     * before Unicorn.init itself. The options center the title and use a default status-bar
     * notification config.
     */
    private YSFOptions options() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.uiCustomization = new UICustomization();
        options.uiCustomization.titleCenter = true;
        Unicorn.updateOptions(options);
        return options;
    }
}
