/*
 * Static helpers shared across the app's screens, grouped into four areas: text formatting and
 * validation, keyboard and status-bar control, device and package queries, and login, sharing and
 * shopping navigation built on third-party SDKs. Login state lives in the SharedInfo store under
 * keys such as "Authorization", "isLand" and the saved UserInfo entity. saveLogin and
 * refreshUserInfo write these keys, and the navigation methods read them to choose a path.
 * LiveDataBus carries the events between them: "INDEX_AUTHORIZATION" posted by the auth flows is
 * what refreshInfo observers answer with refreshUserInfo. Most network methods enqueue Retrofit
 * calls and act only inside the callbacks.
 */
package cn.velbelor.app.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.BindingPhoneActivity;
import cn.velbelor.app.activity.CommoDetailActivity;
import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.common.Constant;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.dialog.CommDetailDialog;
import cn.velbelor.app.mvvm.dialog.SignPacketDialog;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.EveryDTaskModel;
import cn.velbelor.app.viewModel.FindSwitchModel;
import cn.velbelor.app.viewModel.NewCommoDetailModel;
import cn.velbelor.app.viewModel.NewTaskModel;
import cn.velbelor.app.viewModel.ParameModel;
import cn.velbelor.app.viewModel.QiYuUserInfo;
import cn.velbelor.app.viewModel.TBAuthModel;
import cn.velbelor.app.viewModel.UserInfo;
import cn.velbelor.app.viewModel.WeChatInfo;
import cn.velbelor.app.widgets.MyWebView;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;
import com.google.gson.Gson;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Has no instance state; the only mutable static is lastClickTime, which isFastClick reads and
 * overwrites on every call, so all callers share one debounce clock.
 */
public class Util {

    /**
     * Time in epoch milliseconds of the most recent isFastClick call, whether or not that call
     * counted as fast; starts at 0, so the first call always returns false.
     */
    private static long lastClickTime;
    /**
     * Window in milliseconds within which a second isFastClick call is reported as a repeat.
     */
    private final static int FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔
    /**
     * Accepts either exactly 15 digits or 17 digits followed by one digit or an uppercase X; a
     * lowercase x does not match.
     */
    public static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)";
    /**
     * Method name looked up by reflection on AppOpsManager in isNotificationEnabled.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    /**
     * Static field name read by reflection on AppOpsManager to get the notification op code passed
     * to checkOpNoThrow.
     */
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * 格式化手机
     */
    public static String formatPhoneNum(String phoneNum) {
        // Null and "" both map to "", so callers can show the result directly.
        if (TextUtils.isEmpty(phoneNum)) {
            return "";
        } else if (phoneNum.length() < 3) {
            // Strings of one or two characters are returned unmasked because there is nothing left
            // to hide between the ends.
            return phoneNum;
        }
        // Keeps the first two and last two characters, e.g. "13812345678" becomes "13***78"; for
        // three or four characters the ends overlap, e.g. "123" becomes "12***23".
        return phoneNum.substring(0, 2) + "***" + phoneNum.substring(phoneNum.length() - 2, phoneNum.length());
    }

    public static String formatUserRealName(String userName) {
        // Masks only the first character, e.g. a two-character name keeps its second character
        // after "*"; a one-character name becomes just "*", and null or "" returns "".
        if (!TextUtils.isEmpty(userName)) {
            if (userName.length() >= 2) {
                return "*" + userName.substring(1);
            }
            return "*";
        }
        return "";
    }

    /**
     * 过滤掉非数字
     */
    public static String filterUnNumber(String text) {
        // 只允数字
        String regEx = "[^0-9]";
        // The pattern matches every character that is not an ASCII digit, so replaceAll leaves
        // only digits, e.g. "a1 b-2" becomes "12".
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(text);
        return m.replaceAll("").trim();
    }

    /**
     * 验证身份证
     *
     * @param idcard
     * @return true：正确，false：错误
     */
    public static boolean isIDCard(String idcard) {
        // Pattern.matches requires the whole string to match, so surrounding spaces make it fail.
        return Pattern.matches(REGEX_ID_CARD, idcard);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyBoard(View view) {
        // Uses the view's application window token, unlike hideKeyboard(View), which uses the
        // view's own window token and skips the isActive check.
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Walks down the ContextWrapper chain because a view's context may be a wrapper (for
        // example a themed context) around the Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached only when no Activity was found in the chain; the root view's context is cast to
        // Activity, which throws ClassCastException if it is not one.
        return (Activity) view.getRootView().getContext();
    }

    /**
     * Reads a picked contact URI and returns an array with the display name at index 0 and all
     * phone numbers comma-joined at index 1, e.g. "123,456"; returns null if the query gives no
     * cursor.
     */
    public static String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        Cursor cursor = null;
        Cursor phone = null;
        try {
            // 得到ContentResolver对象
            ContentResolver cr = ContextHolder.getContext().getContentResolver();
            // The URI is expected to point at a contact row, since DISPLAY_NAME, _ID and
            // HAS_PHONE_NUMBER are read from its first row.
            cursor = cr.query(uri, null, null, null, null);
            if (cursor == null) {
                return null;
            }
            cursor.moveToFirst();

            // 取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);

            // 取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            int result = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

            // Only contacts flagged as having a number get a second query; otherwise index 1 stays
            // null.
            if (result > 0) {
                phone = ContextHolder.getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + ContactId, null, null);
                if (phone.moveToFirst()) {
                    // 多个号码用逗号拼接
                    StringBuffer temp = new StringBuffer();
                    for (; !phone.isAfterLast(); phone.moveToNext()) {
                        int index = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String phoneNumber = phone.getString(index);
                        temp.append(phoneNumber + ",");
                    }
                    // Strips the trailing comma added after the last number, e.g. "123,456,"
                    // becomes "123,456".
                    if (temp.toString().length() > 0) {
                        contact[1] = temp.toString().substring(0, temp.toString().length() - 1);
                    }
                }
                phone.close();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        } finally {
            // Closes whichever cursors were opened, covering the early return and the exception
            // paths as well.
            if (phone != null) phone.close();
            if (cursor != null) cursor.close();
        }
        return contact;
    }


    /**
     * 打开键盘
     *
     * @param context
     */
    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so if the keyboard is already shown this call
        // hides it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 检查目标应用是否已安装
     *
     * @param context     上下文
     * @param packageName 包名
     * @param className   类名
     * @return 返回true表示目标应用已安装，否则没有安装
     */
    public static boolean checkAppInstalled(Context context, String packageName, String className) {
        // Resolves an explicit component; the result is true only when the given activity class
        // exists inside the given package.
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent();
        ComponentName cn = new ComponentName(packageName, className);
        intent.setComponent(cn);
        // MATCH_ALL also includes components that would normally be filtered out of the result, so
        // a disabled activity can still count as installed.
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
        if (list.size() > 0) {
            // 已安装
            return true;
        } else {
            // 没有安装
            return false;
        }
    }

    /**
     * 判断包名是否存在
     *
     * @param context
     * @param packageName
     */
    public static boolean checkApkExist(Context context, String packageName) {
        // Null or empty names return false without querying the package manager.
        if (TextUtils.isEmpty(packageName))
            return false;
        try {
            // GET_UNINSTALLED_PACKAGES also finds packages uninstalled but with data kept; only
            // NameNotFoundException maps to false.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 获取设备厂商，如Xiaomi
     *
     * @return 设备厂商
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获取系统型号
     *
     * @return 系统型号
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }


    /**
     * 获取系统版本号
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取IMEI
     *
     * @param context
     */
    public static final String getIMEI(Context context) {
        // Returns "" in every failure case: permission not granted, getDeviceId returning null, or
        // any exception.
        try {
            //实例化TelephonyManager对象
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // Checks READ_PHONE_STATE before calling getDeviceId, which requires it.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                return "";
            }
            //获取IMEI号
            String imei = telephonyManager.getDeviceId();
            //在次做个验证，也不是什么时候都能获取到的啊
            if (imei == null) {
                imei = "";
            }
            return imei;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 复制
     */
    public static void copy(Context context, String content) {
        // Any exception is swallowed silently, and the success toast appears only when
        // setPrimaryClip returned normally.
        try {
            // 得到剪贴板管理器
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
            ToastUtil.toast("复制成功");
        } catch (Exception e) {
        }
    }

    /**
     * Returns the text of the first clip item, or null when the clipboard is empty or that item
     * has no text.
     */
    public static String getclipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null) {
            ClipData.Item item = clip.getItemAt(0);
            if (item.getText() != null) {
                return item.getText().toString();
            }
        }
        return null;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view) {
        // Hides using the view's own window token; unlike hideKeyBoard it does not check isActive
        // first.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 微信登录
     *
     * @param registerSource 注册来源
     */
    public static void weChatLogin(int registerSource) {
        // Stops with a toast before building a request when the messaging app is not installed.
        if (!MyApplication.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        // The transaction tag marks where the login was started; sources 2 and 4 both use
        // "welogin2", and any other value leaves transaction unset.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        if (registerSource == 1) req.transaction = "welogin";
        else if (registerSource == 2) req.transaction = "welogin2";
        else if (registerSource == 3) req.transaction = "welogin3";
        else if (registerSource == 4) req.transaction = "welogin2";
        else if (registerSource == 5) req.transaction = "homedialog";//首页弹窗登录
        else if (registerSource == 10) req.transaction = "commdetail";//商品详情弹窗登录
        // Only sends the auth request; the login result arrives later through the SDK's response
        // handler, not through this method.
        MyApplication.getApi().sendReq(req);
    }

    /**
     * 登录成功：保存 UserInfo、Authorization、isLand，通知各页面
     */
    public static void saveLogin(UserInfo info) {
        // Writes the user entity and token before posting LOGIN_SUCCESS, so observers that react
        // to the event can already read the stored login.
        SharedInfo sp = SharedInfo.getInstance();
        sp.saveEntity(info);
        // The stored token is what parameter() later puts into web page URLs.
        sp.saveValue("Authorization", info.getData().getToken());
        sp.saveValue("isLand", true);
        sp.saveValue("userWechatAuthorization", info.getData().getUserWechatAuthorization());
        ToastUtil.toast("登录成功");
        // postValue may be called from any thread and delivers on the main thread.
        LiveDataBus.get().with("LOGIN_SUCCESS", Boolean.class).postValue(true);
    }

    /**
     * 是否快速点击
     */
    public static boolean isFastClick() {
        // Example: with lastClickTime 1000 and a call at 1300, 300 < 500 gives true; the time is
        // stored either way, so taps every 400 ms keep reporting fast.
        long currentTime = System.currentTimeMillis();
        boolean isClick = (currentTime - lastClickTime) < FAST_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return isClick;
    }


    /**
     * 获取登录状态
     */
    public static int loginState() {
        // Defaults to 1; elsewhere state 1 starts the WeChat login and state 2 opens
        // LoginActivity.
        return (int) SharedInfo.getInstance().getValue("LoginState", 1);
    }


    /**
     * Counts how many times authorization was started in the "authTimes" value, then runs the same
     * flow as setAuth; userId and openId are not used.
     */
    public static void setAuthorization(Activity mActivity, String Authorization, String userId, String openId,
                                        CommAuthorizaDialog authorizaDialog, CommDetailDialog commDetailDialog) {

        int times = (int) SharedInfo.getInstance().getValue("authTimes", 0);
        ++times;
        SharedInfo.getInstance().saveValue("authTimes", times);

        setAuth(mActivity, Authorization, authorizaDialog, commDetailDialog);
    }

    /**
     * Logs out of the Alibc session, shows the Alibc login after a delay, and on success opens the
     * Authorization URL; on failure it posts INDEX_AUTHORIZATION so refreshInfo observers reload
     * the user.
     */
    public static void setAuth(Activity mActivity, String Authorization, CommAuthorizaDialog authorizaDialog, CommDetailDialog commDetailDialog) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // Both logout callbacks are empty, so the flow continues whether or not logout succeeds.
        alibcLogin.logout(new AlibcLoginCallback() {

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(String openId, String nickname) {
            }
        });
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // with one, normally the main thread; the 500 ms delay puts showLogin after the logout
        // request.
        new Handler().postDelayed(() -> alibcLogin.showLogin(new AlibcLoginCallback() {

            @Override
            public void onSuccess(String openId, String nickname) {
                //阿里百川信息
                AlibcShowParams showParams = new AlibcShowParams();
                showParams.setOpenType(OpenType.Native);
                showParams.setClientType("taobao");
                showParams.setBackUrl("alisdk://");
                showParams.setDegradeType(AlibcDegradeType.H5);
                //设置页面打开方式
                Map<String, String> exParams = new HashMap<String, String>();
                // Both dialogs are nullable and are dismissed only after login succeeds, just
                // before the authorization page opens.
                if (authorizaDialog != null) {
                    authorizaDialog.dismiss();
                }
                if (commDetailDialog != null) {
                    commDetailDialog.dismiss();
                }

                // The Authorization argument is a URL, not a token; it is opened with native open
                // type and an H5 fallback.
                AlibcTrade.openByUrl(mActivity, Authorization, showParams, null, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onSuccess(int tradeResult) {
                        //打开电商组件，用户操作中或者打开电商组件失败时的回调
                        Log.e("shouquan", tradeResult + "");
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        Log.e("shouquan", errMsg);

                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                // Posting true here triggers any observer registered by refreshInfo, which calls
                // refreshUserInfo.
                LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
            }


        }), 500);

    }


    /**
     * Same logout, delayed login and URL-opening sequence as setAuth, but no dialog is dismissed
     * on success; the dialog parameters are never touched.
     */
    public static void setTwoAuth(Activity mActivity, String Authorization, CommAuthorizaDialog authorizaDialog, CommDetailDialog commDetailDialog) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.logout(new AlibcLoginCallback() {

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(String openId, String nickname) {
            }
        });
        // Needs a Looper on the calling thread for the same reason as in setAuth.
        new Handler().postDelayed(() -> alibcLogin.showLogin(new AlibcLoginCallback() {

            @Override
            public void onSuccess(String openId, String nickname) {
                //阿里百川信息
                AlibcShowParams showParams = new AlibcShowParams();
                showParams.setOpenType(OpenType.Native);
                showParams.setClientType("taobao");
                showParams.setBackUrl("alisdk://");
                showParams.setDegradeType(AlibcDegradeType.H5);
                //设置页面打开方式
                MyWebView mWebView = new MyWebView(mActivity);
                Map<String, String> exParams = new HashMap<String, String>();
                AlibcTrade.openByUrl(mActivity, Authorization, showParams, null, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onSuccess(int tradeResult) {
                        //打开电商组件，用户操作中或者打开电商组件失败时的回调
                        Log.e("shouquan", tradeResult + "");
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        Log.e("shouquan", errMsg);

                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure posts the same INDEX_AUTHORIZATION event as setAuth.
                LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
            }


        }), 500);

    }

    /**
     * 免费或购买链接
     *
     * @param activity
     * @param url
     */
    public static void setAuthorizationBuy(Activity activity, String url) {
        // Opens a purchase or free-item URL directly with the same show parameters as the auth
        // flows, without any login step.
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setClientType("taobao");
        showParams.setBackUrl("alisdk://");
        showParams.setDegradeType(AlibcDegradeType.H5);
        //设置页面打开方式
        Map<String, String> exParams = new HashMap<String, String>();
        AlibcTrade.openByUrl(activity, url, showParams, null, exParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int tradeResult) {
                //打开电商组件，用户操作中或者打开电商组件失败时的回调
                Log.e("shouquan", tradeResult + "");
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                Log.e("shouquan", errMsg);
            }
        });
    }

    /**
     * 刷新
     *
     * @param context
     */
    public static void refreshInfo(Context context) {
        // context must be a LifecycleOwner or the cast throws; the observer is tied to that
        // lifecycle and stops when it is destroyed, and each call adds another observer.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

                refreshUserInfo();
            }
        });
    }

    /**
     * 刷新用户信息
     */
    public static void refreshUserInfo() {

        // Reloads the user from the server and either refreshes the stored login or clears it,
        // depending on the response status.
        RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {

                // Status 200 stores the same keys as saveLogin, but without the toast and
                // LOGIN_SUCCESS event.
                if (response.body().getStatus() == 200) {
                    SharedInfo.getInstance().saveEntity(response.body());
                    SharedInfo.getInstance().saveValue("Authorization", response.body().getData().getToken());
                    SharedInfo.getInstance().saveValue("isLand", true);
                    SharedInfo.getInstance().saveValue("userWechatAuthorization", response.body().getData().getUserWechatAuthorization());

                }
                // Status 505 or 301 clears every login key, logs out of the Unicorn
                // customer-service session and, in login state 1, restarts the WeChat login.
                if (response.body().getStatus() == 505 || response.body().getStatus() == 301) {

                    SharedInfo.getInstance().remove(WeChatInfo.class);
                    SharedInfo.getInstance().remove("isLand");
                    SharedInfo.getInstance().remove(UserInfo.class);
                    SharedInfo.getInstance().remove("Authorization");
                    SharedInfo.getInstance().remove("code");
                    SharedInfo.getInstance().remove("openid");
                    SharedInfo.getInstance().remove("type");
                    ToastUtil.toast("登录失效，请重新登录！");
                    //注销客服系统
                    Unicorn.logout();

                    // Source 110 matches no branch in weChatLogin, so the request goes out with no
                    // transaction tag.
                    if (Util.loginState() == 1) Util.weChatLogin(110);
                }


            }
        });

    }

    /**
     * 沉浸式状态栏 字体变白色
     */
    public static void setWhiteStatusBarColor(Activity mActivity) {
        // Sets only LAYOUT_FULLSCREEN, which also clears LIGHT_STATUS_BAR, so status-bar icons
        // return to the light style; below API 23 nothing changes.
        if (Build.VERSION.SDK_INT >= 23) {
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 沉浸式状态栏 字体变黑
     */
    public static void setLightStatusBarColor(Activity mActivity) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = mActivity.getWindow().getDecorView();
            // LIGHT_STATUS_BAR gives dark status-bar icons and needs API 23, hence the version
            // check.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // On API 19 exactly, the status bar is made translucent instead, since dark icons are
        // unavailable there.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {// Android 4.4
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    /**
     * 在 KitKat (4.4) 以前该功能无效
     *
     * @param context 上下文环境
     * @return true：通知栏打开，false:通知栏被关闭
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {

        // Reads the notification app-op through reflection because checkOpNoThrow and
        // OP_POST_NOTIFICATION are hidden APIs; any reflection failure returns false.
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;

        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so the object passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; other modes such as ignored or errored return
            // false.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 分享链接到微信
     */
    public static void shareWeb(String webpageUrl, String title, String description, Bitmap thumb, String type) {
        // Returns with a toast when the messaging app is missing, as in weChatLogin.
        if (!MyApplication.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "taskwebpage";
        req.message = msg;
        // type is dereferenced, so it must be non-null; "friends" sets scene 0, "circle" sets the
        // timeline scene, and any other value leaves the request's default scene.
        if (type.equals("friends")) {
            req.scene = 0;

        } else if (type.equals("circle")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 表示发送到朋友圈  WXSceneSession  是发送到聊天界面    WXSceneFavorite 是发送到收藏
        }

        MyApplication.getApi().sendReq(req);

    }

    /**
     * 是否全为数字
     */
    public static boolean isNumeric(String str) {
        // The pattern uses *, so "" counts as numeric.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * 获取当前版本号
     */
    public static String getVersion() {
        PackageInfo info = null;
        try {
            // Any lookup exception is only printed and info stays null.
            info = MyApplication.getContext().getApplicationContext().getPackageManager().getPackageInfo(MyApplication.getContext().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String versionName = info.versionName;
        return versionName;
    }

    /**
     * 拼接定制参数
     */
    public static String parameter() {
        // Uses "" when no token is stored, so the URL still gets its {1} slot filled.
        String Authorization = (String) SharedInfo.getInstance().getValue("Authorization", "");
        String versionName = getVersion();
        Log.d("html",Constant.HTML_PARAMETER.replace("{2}", versionName));
        // Fills the {1} slot of Constant.HTML_PARAMETER with the token and the {2} slot with the
        // version name; the log line above shows only the version substitution.
        return Constant.HTML_PARAMETER.replace("{1}", Authorization).replace("{2}", versionName);
    }

    /**
     * Hides the soft keyboard when a touch lands outside the focused EditText; views that are not
     * EditText are ignored.
     */
    public static void hideKeyboard(MotionEvent ev, View view, Activity activity) {
        try {
            if (view != null && view instanceof EditText) {
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                // Example: an EditText at window x 100 with width 200 spans 100 to 300, so a touch
                // at raw x 350 hides the keyboard; raw screen and window coordinates agree only
                // when the window fills the screen.
                int left = location[0], top = location[1], right = left
                        + view.getWidth(), bootom = top + view.getHeight();
                // 判断焦点位置坐标是否在空间内，如果位置在控件外，则隐藏键盘
                if (ev.getRawX() < left || ev.getRawX() > right
                        || ev.getRawY() < top || ev.getRawY() > bootom) {
                    // 隐藏键盘
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
                    inputMethodManager.hideSoftInputFromWindow(token,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开京东页面，未安装京东时用网页打开
     *
     * @param mContext
     * @param url
     */
    public static void goJD(Context mContext, String url) {
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        // The Kepler SDK opens the page in the JD app when possible; the status callback handles
        // what happens otherwise.
        KeplerApiManager.getWebViewService().openAppWebViewPage(mContext, url, keplerAttachParameter, new OpenAppAction() {

            @Override

            public void onStatus(final int status, String msg) {

                // Status 3 is the only one handled: it opens the same URL in WebActivity, and all
                // other statuses do nothing here.
                if (status == 3) {
                    WebActivity.callMe(mContext, url, "");
                }

            }
        });
    }

    /**
     * 是否安装拼多多
     *
     * @param context
     */
    public static boolean checkHasInstalledApp(Context context) {
        // Checks for one hard-coded package name; any NameNotFoundException or RuntimeException
        // from the lookup means not installed.
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo("com.xunmeng.pinduoduo", PackageManager.GET_GIDS);
            installed = true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            installed = false;
        }
        return installed;
    }


    /**
     * 是否安装指定应用
     *
     * @param context
     * @param packName 包名
     */

    public static boolean checkHasInstalledApp(Context context, String packName) {
        // Same check for any package name; a RuntimeException from the package manager also yields
        // false.
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packName, PackageManager.GET_GIDS);
            installed = true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * 帮助中心
     * @param context
     */
    public static void toHelper(Context context) {
        // Page URL is ApiConfig.HTML_URL1 + "test/#/" + the token and version parameters from
        // parameter().
        WebActivity.callMe(context, ApiConfig.HTML_URL1 + "test/#/" + Util.parameter(), "");

    }

    /**
     * 跳转客服，开关关闭用美洽，打开用七鱼
     *
     * @param context
     */
    public static void customerService(Context context, String order, String content) {

        // The server switch decides which customer-service SDK opens: onOff true uses Unicorn,
        // while false, missing data, a non-200 status or a failed call all fall back to meiQia.
        RetrofitUtils.getService().getQiyuSwitchAuthOff().enqueue(new RequestCallBack<TBAuthModel>() {
            @Override
            public void onSuccess(Call<TBAuthModel> call, Response<TBAuthModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().isOnOff()) {
                            // If the switch is on but Unicorn is not initialised, neither service
                            // opens.
                            if (Unicorn.isInit()) {
                                UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                                // Options and user data are set only when a stored user exists;
                                // the service page opens either way once Unicorn is initialised.
                                if (entity.getData() != null) {
                                    YSFOptions ysfOptions = new YSFOptions();
                                    // Links tapped in chat messages open in the app's WebActivity.
                                    ysfOptions.onMessageItemClickListener = new OnMessageItemClickListener() {
                                        @Override
                                        public void onURLClicked(Context context, String url) {
                                            WebActivity.callMe(context, url, "");

                                        }
                                    };
                                    ysfOptions.uiCustomization = new UICustomization();

                                    ysfOptions.uiCustomization.rightAvatar = entity.getData().getUserImgUrl();
                                    ysfOptions.uiCustomization.titleCenter = true;
                                    ysfOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();
                                    Unicorn.updateOptions(ysfOptions);
                                    // User details are pushed to Unicorn only while
                                    // "is_login_qiyu" is false; that flag is not set in this
                                    // method.
                                    if (!(boolean) SharedInfo.getInstance().getValue("is_login_qiyu", false)) {
                                        YSFUserInfo userInfo = new YSFUserInfo();
                                        List<QiYuUserInfo> qiYuUserInfos = new ArrayList<>();
                                        qiYuUserInfos.add(new QiYuUserInfo("real_name", entity.getData().getUserName()));
                                        qiYuUserInfos.add(new QiYuUserInfo("mobile_phone", entity.getData().getAlipayPhoneNumber()));
                                        qiYuUserInfos.add(new QiYuUserInfo("avatar", entity.getData().getUserImgUrl()));
                                        qiYuUserInfos.add(new QiYuUserInfo("userId ", entity.getData().getUserId(), "用户ID"));


                                        Log.e("xxx", "onSuccess: 七鱼数据   " + qiYuUserInfos.size());
                                        userInfo.userId = entity.getData().getUserId();
                                        // The attribute list is sent as a JSON string in
                                        // YSFUserInfo.data, alongside userId.
                                        userInfo.data = new Gson().toJson(qiYuUserInfos);

                                        Unicorn.setUserInfo(userInfo);
                                    }

                                }
                                Unicorn.openServiceActivity(context, "潮购街客服", null);
                            }
                        } else {
                            meiQia(order, content, context);

                        }
                    } else {
                        meiQia(order, content, context);

                    }
                } else {
                    meiQia(order, content, context);

                }
            }

            @Override
            public void onFailure(Call<TBAuthModel> call, Throwable t) {
                // Calls the base handler first, then logs the error and falls back to meiQia.
                super.onFailure(call, t);
                Log.e("getQiyuSwitchAuthOff", t.toString());
                meiQia(order, content, context);
            }
        });
    }

    /**
     * 美洽
     *
     * @param order
     * @param content
     * @param context
     */
    private static void meiQia(String order, String content, Context context) {
        // Reads the stored UserInfo and dereferences its data, so a saved login must exist before
        // this runs.
        UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        Map<String, String> clientInfo = new HashMap<>();
        clientInfo.put("id", entity.getData().getUserId());
        clientInfo.put("姓名", entity.getData().getUserName());
        clientInfo.put("订单", order);
        clientInfo.put("avatar", entity.getData().getUserImgUrl());
        //显示用户头像
        MQConfig.isShowClientAvatar = true;

        // Only when content is non-empty (per StringUtil.isNotNull) is it queued as a message sent
        // on entry; the client info map is attached in both cases.
        Intent intent = StringUtil.isNotNull(content) ? new MQIntentBuilder(context)
                .setClientInfo(clientInfo)
                .setPreSendTextMessage(content)
                .build() : new MQIntentBuilder(context)
                .setClientInfo(clientInfo)
                .build();
        context.startActivity(intent);

    }

    /**
     * 获取app渠道名称
     *
     * @param context
     */
    public static String getChannel(Context context) {
        PackageManager pm = context.getPackageManager();
        try {

            // Reads the application's manifest meta-data; the channel is the value stored under
            // OPENINSTALL_CHANNEL.
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);//从应用配置中的meta-data中获取渠道名称
            // Bundle.getString returns null if the key is absent; "" is returned only when the
            // package lookup fails.
            return info.metaData.getString("OPENINSTALL_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "";
    }


    public static boolean isDestroy(Context mContext) {
        // Contexts that are not Activities are reported as not destroyed.
        if (!(mContext instanceof Activity)) {
            return false;
        }
        Activity mActivity = (Activity) mContext;
        // isDestroyed needs API 17 (JELLY_BEAN_MR1), so older devices rely on isFinishing alone.
        return null == mActivity || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed());
    }

    public static boolean isNavigationBarShown(Activity activity) {
        // 导航栏背景视图存在且可见时视为显示
        View navigationBar = activity.findViewById(android.R.id.navigationBarBackground);
        if (navigationBar == null) {
            return false;
        }
        int visibility = navigationBar.getVisibility();
        return visibility != View.GONE && visibility != View.INVISIBLE;
    }

    public static int getNavigationBarHeight(Context activity) {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 if the platform has no such dimen, and getDimensionPixelSize
        // then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 动态申请权限
     *
     * @param mActivity
     * @param permission
     * @param requestcode
     * @param permissionName
     */
    public static void requestPermission(Activity mActivity, String permission, int requestcode, String[] permissionName) {
        // Requests the permissionName array under requestcode; the single permission argument is
        // not used, and the result arrives in the activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions(mActivity, permissionName, requestcode);

    }

    public static void setEtHintSize(EditText editText, String str) {
        SpannableString ss = new SpannableString(str);//定义hint的值
        // Fixes the hint at 15sp, independent of the EditText's own text size.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
        ss.setSpan(sizeSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    /**
     * 获取分享后引导领取
     *
     * @param context
     */
    public static void getCallShare(Context context) {
        // The default "1" means no request; only a stored "0" asks the server for the share
        // reward.
        String taskwebpage = (String) SharedInfo.getInstance().getValue("taskwebpage", "1");
        if (StringUtil.isNotNull(taskwebpage)) {
            if (taskwebpage.equals("0")) {
                RetrofitUtils.getService().getToWx().enqueue(new RequestCallBack<EveryDTaskModel>() {
                    @Override
                    public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                // Removing the key after a successful reward means the dialog
                                // appears at most once per "0" stored.
                                SharedInfo.getInstance().remove("taskwebpage");
                                SignPacketDialog signPacketDialog = new SignPacketDialog(context, R.layout.sign_task_finish);
                                signPacketDialog.setMoney(response.body().getData().getGoldNum());
                                signPacketDialog.setDisplayTime(response.body().getData().getDisplayTime());
                                signPacketDialog.show();

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<EveryDTaskModel> call, Throwable t) {

                    }
                });

            }
        }
    }

    /**
     * 快捷登录
     *
     * @param mActivity
     * @param checkflag
     */
    public static void phoneKeyLogin(Context mActivity, String checkflag) {
        // Shows the JVerification one-tap binding dialog, sends the returned token to the server,
        // then refreshes the user and may show a reward dialog.
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);//设置登录完成后是否自动关闭授权页
        // The timeout is 15 * 1000 = 15000 ms.
        settings.setTimeout(15 * 1000);//设置超时时间，单位毫秒
        // 设置授权回调监听，监听对应的点击事件
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.d("JVerificationInterface", "cmd=" + cmd + ", msg=" + msg);
            }
        });
        JVerifyUIConfig.Builder landPortBuilder = new JVerifyUIConfig.Builder();
        // Image names are passed as strings and resolved by the SDK; negative logo and privacy
        // sizes are passed as given to the builder.
        landPortBuilder.setAuthBGImgPath("main_bg")
                .setNavColor(mActivity.getResources().getColor(R.color.white))
                .setNavText("登录")
                .setNavTextColor(mActivity.getResources().getColor(R.color.white))
                .setNavReturnImgPath("umcsdk_return_bg")
                .setLogoWidth(-2)
                .setLogoHeight(-2)
                .setLogoHidden(false)
                .setNumberColor(Color.BLACK)
                .setLogBtnText("一键绑定")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("icon_yi_login_logo_bg")
                .setPrivacyTextWidth(-1)
                .setAppPrivacyColor(0xFF666666, 0xFF0085D0)
                .setPrivacyTextSize(10)
                .setPrivacyCheckboxHidden(true)
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckedImgPath("umcsdk_check_image")
                .setSloganTextColor(mActivity.getResources().getColor(R.color.white))
                .setLogoOffsetY(45)
                .setLogoImgPath("icon_yi_login_logo")
                .setNumFieldOffsetY(80)
                .setSloganHidden(true)
                .setLogBtnOffsetY(120)
                .setLogBtnWidth(229)
                .setLogBtnHeight(60)
                .setNumberSize(21)
                .setPrivacyState(true)
                .setPrivacyOffsetY(15);

        // 设置弹窗dialog模式
        landPortBuilder.setDialogTheme(308, 283, 0, 0, false);

        // 设置loading view
        ImageView imageView = new ImageView(mActivity);
        imageView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams lpImg = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpImg.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(lpImg);
        Animation anim_loading = AnimationUtils.loadAnimation(mActivity, R.anim.umcsdk_anim_loading);
        landPortBuilder.setLoadingView(imageView, anim_loading);

        TextView couponTipTv = new TextView(mActivity);
        couponTipTv.setText("绑定其他手机号");
        couponTipTv.setTextColor(mActivity.getResources().getColor(R.color.main_a_2));
        couponTipTv.setTextSize(15);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pushes the "bind another number" text 200 dp down from the dialog top, converted to
        // pixels with DpUtils.
        params.setMargins(0, DpUtils.dp2px(mActivity, 200), 0, 0);
        couponTipTv.setGravity(Gravity.CENTER_HORIZONTAL);
        couponTipTv.setLayoutParams(params);

        //自定义按钮
        ImageButton button_portrait = new ImageButton(mActivity);
        button_portrait.setImageResource(R.drawable.umcsdk_return_bg);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        backParams.setMargins(0, 10, 10, 0);
        button_portrait.setLayoutParams(backParams);


        // 增加自定义控件
        landPortBuilder.addCustomView(couponTipTv, true, (context, view) -> BindingPhoneActivity.callMe(context, checkflag, 1));

        // The image button is added with no click handler.
        landPortBuilder.addCustomView(button_portrait, true, null);

        // The UI config must be set before loginAuth so the dialog uses it.
        JVerificationInterface.setCustomUIWithConfig(landPortBuilder.build());


        JVerificationInterface.loginAuth(mActivity, true, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // Only code 6000 sends content to the server as the token; all other codes are
                // logged with their message.
                if (code == 6000) {
                    RetrofitUtils.getService().pohoneToken(content).enqueue(new RequestCallBack<NewTaskModel>() {
                        @Override
                        public void onSuccess(Call<NewTaskModel> call, Response<NewTaskModel> response) {
                            if (response.body().getStatus() == 200) {
                                // refreshUserInfo runs asynchronously, so the stored user may
                                // still be the old one while the toast shows.
                                refreshUserInfo();
                                ToastUtil.toast(response.body().getMsg());
                                if (response.body().getData().isPopup()) {
                                    SignPacketDialog signPacketDialog = new SignPacketDialog(mActivity, R.layout.sign_task_finish);
                                    signPacketDialog.setMoney(response.body().getData().getGoldNum());
                                    signPacketDialog.show();
                                    // The reward dialog is dismissed automatically after
                                    // getDisplayTime() milliseconds.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            signPacketDialog.dismiss();

                                        }
                                    }, response.body().getData().getDisplayTime());
                                }

                            } else {
                                ToastUtil.toast(response.body().getMsg());

                            }
                        }
                    });
                    Log.d("JVerificationInterface", "code=" + code);
                } else {
                    Log.e("JVerificationInterface", "code=" + code + ", message=" + content);
                }
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.d("JVerificationInterface", "[onEvent]. [" + cmd + "]message=" + msg);
            }
        });
    }

    /**
     * True when the value passes StringUtil.isNotNull; the name does not change what is checked.
     */
    public static boolean isExistParameter(String reservePrice) {
        return StringUtil.isNotNull(reservePrice);

    }

    /**
     * 淘宝宝贝详情（非搜索）
     *
     * @param authorizaDialog
     * @param context
     * @param itemId
     */
    public static void toTBDetail(CommAuthorizaDialog authorizaDialog, Context context, String itemId, int cartType, int jumpType) {
        // Decides how an item opens. If the server switch isAndroid is false, the in-app detail
        // page opens. Otherwise, a logged-in user with userTaobaoAuthorization 1 goes through the
        // auth flow, and other logged-in users get parameters to open the item in the shopping
        // app. A user who is not logged in is sent to login. A non-200 status or null data does
        // nothing.
        RetrofitUtils.getService().getFindSwitchTBDetails().enqueue(new RequestCallBack<FindSwitchModel>() {
            @Override
            public void onSuccess(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().isAndroid()) {
                            boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                            UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                            if (isLand) {
                                // The auth flow casts context to Activity, so callers must pass an
                                // Activity for users in this state.
                                if (entity != null && entity.getData().getUserTaobaoAuthorization() == 1) {
                                    if (authorizaDialog != null) {
                                        authorizaDialog.show();
                                    }
                                    // The server returns the authorization URL, which
                                    // setAuthorization then opens after the Alibc login.
                                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            //点击授权，获取Url，重定向跳转手淘
                                            Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "",
                                                    authorizaDialog, null);
                                        }
                                    });
                                    //解绑
                                    loginOutBaichuan(authorizaDialog, context);

                                } else
                                    RetrofitUtils.getService().getParame(itemId, jumpType).enqueue(new RequestCallBack<ParameModel>() {
                                        @Override
                                        public void onSuccess(Call<ParameModel> call, Response<ParameModel> response) {
                                            if (response.body().getStatus() == 200) {
                                                if (response.body().getData() != null) {
                                                    //去TB
                                                    SharedInfo.getInstance().saveValue("tbItemId", itemId);
                                                    toTB(context, response.body().getData());
                                                } else {
                                                    // Without parameter data, or with a non-200 status,
                                                    // the in-app detail page opens instead.
                                                    CommoDetailActivity.callMe(context, itemId, cartType, jumpType);

                                                }

                                            } else {
                                                CommoDetailActivity.callMe(context, itemId, cartType, jumpType);

                                            }


                                        }

                                        @Override
                                        public void onFailed(Call<ParameModel> call, Response<ParameModel> response) {
                                            super.onFailed(call, response);

                                        }
                                    });
                            } else {
                                // Not logged in: state 1 starts the WeChat login, state 2 opens
                                // LoginActivity, and any other state does nothing.
                                if (Util.loginState() == 1) Util.weChatLogin(1);
                                else if (Util.loginState() == 2)
                                    LoginActivity.callMe(context, "1");
                            }


                        } else {
                            //没有淘宝
                            CommoDetailActivity.callMe(context, itemId, cartType, jumpType);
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

    /**
     * 淘宝详情，（搜索列表）
     *
     * @param authorizaDialog
     * @param context
     * @param itemId
     */
    public static void toTBDetail2(CommAuthorizaDialog authorizaDialog, Context context, NewCommoDetailModel.DataBeanX.DataBean dataBean, String itemId, int jumpType) {
        // Same decision flow as toTBDetail, but every in-app fallback uses the dataBean overload
        // of CommoDetailActivity.callMe.
        RetrofitUtils.getService().getFindSwitchTBDetails().enqueue(new RequestCallBack<FindSwitchModel>() {
            @Override
            public void onSuccess(Call<FindSwitchModel> call, Response<FindSwitchModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().isAndroid()) {
                            boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                            UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                            if (isLand) {
                                // As in toTBDetail, this branch casts context to Activity inside
                                // the auth callback.
                                if (entity != null && entity.getData().getUserTaobaoAuthorization() == 1) {

                                    if (authorizaDialog != null) {
                                        authorizaDialog.show();
                                    }
                                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            Util.setAuthorization((Activity) context, response.body().getData(), entity.getData().getUserId(), "",
                                                    authorizaDialog, null);
                                        }
                                    });
                                    loginOutBaichuan(authorizaDialog, context);

                                } else
                                    RetrofitUtils.getService().getParame(itemId, jumpType).enqueue(new RequestCallBack<ParameModel>() {
                                        @Override
                                        public void onSuccess(Call<ParameModel> call, Response<ParameModel> response) {
                                            if (response.body().getStatus() == 200) {
                                                if (response.body().getData() != null) {
                                                    //去TB
                                                    SharedInfo.getInstance().saveValue("tbItemId", itemId);
                                                    toTB(context, response.body().getData());
                                                } else {
                                                    // Note that getParame above uses the itemId
                                                    // argument, while this fallback uses
                                                    // dataBean.getItemId().
                                                    CommoDetailActivity.callMe(context, dataBean, dataBean.getItemId(), jumpType);

                                                }

                                            } else {
                                                CommoDetailActivity.callMe(context, dataBean, dataBean.getItemId(), jumpType);

                                            }


                                        }

                                        @Override
                                        public void onFailed(Call<ParameModel> call, Response<ParameModel> response) {
                                            super.onFailed(call, response);

                                        }
                                    });
                            } else {
                                // Same login routing as toTBDetail when the user is not logged in.
                                if (Util.loginState() == 1) Util.weChatLogin(1);
                                else if (Util.loginState() == 2)
                                    LoginActivity.callMe(context, "1");
                            }


                        } else {
                            CommoDetailActivity.callMe(context, dataBean, dataBean.getItemId(), jumpType);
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

    /**
     * 直接跳转淘宝详情
     *
     * @param context
     * @param data
     */
    public static void toTB(Context context, ParameModel.DataBean data) {
        // The server's parameter object fills three places: the biz params (item, shop, seller and
        // extra keys), the taoke params (pid, subPid, unionId and relationId) and the show params.
        AlibcBizParams alibcBizParams = new AlibcBizParams();
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put("couponActivityId", data.getCouponActivityId());
        extraParams.put("pageType", data.getPageType());
        extraParams.put("flRate", data.getFlRate());
        extraParams.put("dlRate", data.getDlRate());
        extraParams.put("maxDlRate", data.getMaxDlRate());
        extraParams.put("isvUserId", data.getIsvUserId());
        alibcBizParams.setExtParams(extraParams);
        alibcBizParams.setId(data.getItemId());
        alibcBizParams.setShopId(data.getShopId());
        alibcBizParams.setSellerId(data.getSellerId());
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        // 设置手淘页面打开方式
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        // 设置页面关闭及跳转后返回的app
        alibcShowParams.setBackUrl("alisdk://");
        // 打开失败时降级到H5打开
        alibcShowParams.setDegradeType(AlibcDegradeType.H5);
        // 淘客参数
        AlibcTaokeParams taokeParams = new AlibcTaokeParams(data.getPid(), data.getSubPid(), data.getUnionId());
        // 额外的参数
        Map<String, String> trackParams = new HashMap<>();
        // relationId goes into the taoke params' own extParams map; trackParams stays empty.
        taokeParams.extParams.put("relationId", data.getRelationId());
        AlibcTrade.openByCode(context, "suite://bc.suite.basic/bc.template.detail", alibcBizParams, alibcShowParams, taokeParams, trackParams,
                new AlibcTradeCallback() {
                    @Override
                    public void onSuccess(int tradeResult) {
                        Log.e("detail", "open success: code = " + tradeResult);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.e("detail", "open fail: code = " + code + ", msg = " + msg);
                    }
                });

    }

    /**
     * 解绑，暂时不用
     *
     * @param authorizaDialog
     * @param context
     */
    public static void loginOutBaichuan(CommAuthorizaDialog authorizaDialog, Context context) {
    }

}
