/*
 * Drives the settings screen through its data binding. The constructor reads the stored isLand
 * flag and the installed package version, then starts two asynchronous requests: one for version
 * status and one for whether Taobao authorization is switched off. The click handlers later read
 * the fields those callbacks fill (downLoadUrl, updateMsg, isOffAuth, authMsg), so what a tap does
 * depends on whether the responses have arrived. The account rows are filled by req_data, which
 * runs each time the INDEX_AUTHORIZATION event fires. The view-click methods then route to login,
 * phone binding, Alipay or web pages, depending on isLand and the state req_data left.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.AboutUsActivity;
import cn.velbelor.app.activity.AliPayActivity;
import cn.velbelor.app.activity.BindingPhoneActivity;
import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.activity.PermissionActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.databinding.ActivitySettingBinding;
import cn.velbelor.app.dialog.UpdateApp;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.CacheUtil;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.TBAuthModel;
import cn.velbelor.app.viewModel.UserInfo;
import cn.velbelor.app.viewModel.VersionData;
import cn.velbelor.app.viewModel.VersionModel;

import retrofit2.Call;
import retrofit2.Response;

public class SettingCtrl {

    /**
     * Observable values for the layout: cache holds the size text from CacheUtil and is set to
     * empty after clearing; phone and alipayAccount are filled only by req_data when isLand is
     * true.
     */
    public ObservableField<String> version = new ObservableField<>();
    public ObservableField<String> cache = new ObservableField<>();
    public ObservableField<String> alipayAccount = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();

    private VersionModel.DataBean mDataBean;
    public ActivitySettingBinding binding;
    private Context context;
    /**
     * Read from the SharedInfo key "isLand" in init. While it is false, every account row shows
     * its not-bound text and taps lead to login instead of the binding pages.
     */
    private boolean isLand = false;
    private String mPhoneNum;        //手机号码
    /**
     * 1 when the last req_data response carried a non-empty Alipay account, otherwise 0;
     * bindAlipay uses it to choose the AliPayActivity mode.
     */
    private int bindAliStatus = 0; //支付宝是否绑定
    /**
     * Installed versionCode, sent with getVersionData; it stays 0 if the package lookup throws.
     */
    private int versionCode = 0;

    /**
     * Filled by checkTaoBaoAuth only on a 200 response; until then they keep false and the empty
     * message.
     */
    public boolean isOffAuth = false;  //是否屏蔽授权
    public String authMsg = "";  //授权屏蔽提示

    private String updateMsg;
    /**
     * Empty means there is no update to offer, so checkVersion shows updateMsg as a toast instead
     * of opening UpdateApp.
     */
    private String downLoadUrl = "";


    /**
     * Calls init at once, so the binding must already be inflated and the context must be a
     * LifecycleOwner, since init casts it to register the LiveDataBus observer.
     */
    public SettingCtrl(ActivitySettingBinding binding,Context context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    public void init() {

        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        PackageInfo info = null;
        try {
            // Flag 0 asks for no extra package data; only versionName and versionCode are read
            // from the result.
            info = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(),0);
            versionCode = info.versionCode;
            cache.set(CacheUtil.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        version.set(info.versionName);
        binding.tvVersionName.setText("("+info.versionName+")");

        //淘宝账号授权成功刷新
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                req_data();
            }
        });

        // Both requests are enqueued and answer later, so downLoadUrl, updateMsg, isOffAuth and
        // authMsg are not yet set when the constructor returns.
        checkVersionUpdate();
        checkTaoBaoAuth();

    }

    public void checkTaoBaoAuth(){
        RetrofitUtils
                .getService()
                .getTaoBaoAuthOff()
                .enqueue(new RequestCallBack<TBAuthModel>() {
                    @Override
                    public void onSuccess(Call<TBAuthModel> call, Response<TBAuthModel> response) {
                        if ( response.body().getStatus() == 200 ){
                            isOffAuth = response.body().getData().isOnOff();
                            authMsg = response.body().getData().getMessage();
                        }
                    }
                });
    }

    /**
     * Fetches fresh user info and stores the whole response in SharedInfo before touching any
     * view. A non-200 status or null data leaves both the cache and the screen unchanged.
     */
    public void req_data(){
        RetrofitUtils
                .getService()
                .getRefreshUserInfo()
                .enqueue(new RequestCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                        if ( response.body().getStatus() == 200 && response.body().getData() != null) {
                            SharedInfo.getInstance().saveEntity(response.body());
                            if ( isLand ){
                                // An authorization value of 1 is shown as not authorized; any
                                // other value shows the relation name in the Taobao row.
                                if ( response.body().getData().getUserTaobaoAuthorization()== 1 ){
                                    binding.tbText.setText("去授权");
                                    binding.tbText1.setText("淘宝账号未授权");
                                } else {
                                    binding.tbText.setText(response.body().getData().getRelationName());
                                    binding.tbText1.setText("淘宝账号已授权");
                                }
                                phone.set(response.body().getData().getAlipayPhoneNumber());
                                alipayAccount.set(response.body().getData().getAlipayAccount());
                                // Kept for bindAlipay, which picks mode 1 when this is empty and
                                // mode 3 when it is not.
                                mPhoneNum = response.body().getData().getAlipayPhoneNumber();
                                if (TextUtils.isEmpty(mPhoneNum)) {// 绑定支付宝
                                    binding.alipayText.setText("去绑定");
                                    binding.alipayText1.setText("手机号码未绑定");
                                } else {
                                    binding.alipayText.setText(Util.formatPhoneNum(mPhoneNum));
                                    binding.alipayText1.setText("修改手机号码");
                                }

                                binding.loginOut.setVisibility(View.VISIBLE);

                                // The registration row is decided by the Alipay account, not the
                                // phone: an empty account gives bindAliStatus 0 and the register
                                // prompt, otherwise 1 and the formatted real name.
                                if ( TextUtils.isEmpty(response.body().getData().getAlipayAccount()) ){
                                    bindAliStatus = 0;
                                    binding.tvAliStatus.setText("支付宝未登记");
                                    binding.aliStatus.setText("去登记");
                                } else {
                                    bindAliStatus = 1;
                                    binding.tvAliStatus.setText("修改支付宝");
                                    binding.aliStatus.setText(Util.formatUserRealName(response.body().getData().getUserRealName()));
                                }
                            }else {
                                binding.tbText.setText("去授权");
                                binding.tbText1.setText("淘宝账号未授权");
                                binding.alipayText.setText("去绑定");
                                binding.alipayText1.setText("手机号码未绑定");
                                binding.loginOut.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    public void toAliPay(View view) {
        if ( !Util.isFastClick() ){
            if ( isLand ){
                // Opens the phone page in mode 1 with the current phone value, which is still
                // unset if req_data has not answered while logged in.
                BindingPhoneActivity.callMe(context,phone.get(),1);
            } else {
                // loginState 1 starts WeChat login and 2 opens phone login with "1"; any other
                // value does nothing.
                int loginState = Util.loginState();
                if (loginState == 1 ) {   //快捷登录
                    Util.weChatLogin(1);
                } else if ( loginState == 2 ){  //手机登录
                    LoginActivity.callMe(context,"1");
                }
            }
        }
    }

    public void  bindAlipay(View view)  {
        if ( !Util.isFastClick() ) {
            if ( isLand ){
                // Mode choice: a registered account gives 2; otherwise an empty mPhoneNum gives 1
                // and a non-empty one gives 3. For example, bindAliStatus 0 with a stored phone
                // opens mode 3.
                if ( bindAliStatus == 1 ){
                    AliPayActivity.callMe(context,2);
                } else {
                    if ( TextUtils.isEmpty(mPhoneNum) ) {
                        AliPayActivity.callMe(context,1);  //绑定支付宝
                    } else {
                        AliPayActivity.callMe(context,3);  //绑定支付宝
                    }
                }
            } else {
                int loginState = Util.loginState();
                if (loginState == 1) {   //快捷登录
                    Util.weChatLogin(1);
                } else if (loginState == 2) {  //手机登录
                    LoginActivity.callMe(context, "1");
                }
            }
        }
    }

    public void toTaoBao( View view ){
        // Acts only when logged out; for a logged-in user the tap does nothing here.
        if ( !isLand ){
            int loginState = Util.loginState();
            if ( loginState == 1 ) {   //快捷登录
                Util.weChatLogin(1);
            } else if ( loginState == 2 ){  //手机登录
                LoginActivity.callMe(context,"1");
            }
        }
    }



    /**
     * 清理缓存
     */
    public void cleanCache(View view) {
        if (!Util.isFastClick()) {
            CacheUtil.clearAllCache(context);
            // The text is cleared rather than recomputed, so the cache row shows empty until init
            // runs again.
            cache.set("");
            ToastUtil.toast("成功清除缓存");
        }
    }

    /**
     * 用户协议
     */
    public void toAgreement(View view) {
        if (!Util.isFastClick()) {
            // The page address is HTML_URL1, then the page path, then whatever Util.parameter()
            // returns.
            String url = ApiConfig.HTML_URL1 + "serviseContract/syxy.html" + Util.parameter();
            WebActivity.callMe(context, url, context.getResources().getString(R.string.mine_agreement));
        }
    }

    /**
     * 检查版本
     *
     * @param view
     */
    public void checkVersion(View view) {
        if (!Util.isFastClick()) {
            // This relies on checkVersionUpdate having answered. Before that, downLoadUrl is empty
            // and updateMsg is still null, so the toast branch runs.
            if ( !TextUtils.isEmpty(downLoadUrl) ){
                // Constructing UpdateApp is the whole action; the instance is not kept.
                new UpdateApp(context,downLoadUrl);
            } else {
                ToastUtil.toast(updateMsg);
            }
        }
    }

    /**
     * 权限设置
     * @param view
     */
    public void toPermission(View view){
        PermissionActivity.callMe(context);
    }

    /**
     * 检查版本更新
     */
    public void checkVersionUpdate() {
        RetrofitUtils
                .getService()
                .getVersionData(1,versionCode)
                .enqueue(new RequestCallBack<VersionData>() {
                    @Override
                    public void onSuccess(Call<VersionData> call, Response<VersionData> response) {
                        VersionData res = response.body();
                        if (res.getStatus() == 200 ) {
                            updateMsg = res.getData().getMessage();
                            // On renewal the download URL is stored and the status is shown in
                            // red. Otherwise the URL is reset to empty and grey is used, so a
                            // later response can withdraw an earlier offer.
                            if ( res.getData().isRenewal() ){
                                downLoadUrl = res.getData().getDownUrl();
                                binding.versionStatus.setTextColor(Color.parseColor("#FF384F"));
                            } else {
                                downLoadUrl = "";
                                binding.versionStatus.setTextColor(Color.parseColor("#999999"));
                            }
                            binding.versionStatus.setText(updateMsg);
                        }
                    }
                });
    }

    /**
     * 关于我们
     *
     * @param view
     */
    public void aboutUs(View view) {
        if (!Util.isFastClick()) {
            AboutUsActivity.callMe(context);
        }
    }

    /**
     * 隐私政策
     *
     * @param view
     */
    public void toPrivacyPolicy(View view) {
        if (!Util.isFastClick()) {
            // Built the same way as the agreement page: base URL, page path, then
            // Util.parameter().
            String url = ApiConfig.HTML_URL1 + "privacyPolicy/index.html" + Util.parameter();
            WebActivity.callMe(context, url, context.getResources().getString(R.string.mine_yinsi));
        }
    }
}
