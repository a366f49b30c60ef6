/*
 * App-wide constants: service keys, string key names, request status codes, the page size and
 * entry codes for the common goods detail screen. INDEXPOS, HTML_PARAMETER and BUGLY_APPID are
 * non-final statics, so any class may reassign them and every reader sees the change.
 */
package cn.velbelor.app.common;

public class Constant {

    //微信应用id
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    //京东联盟appkey,keysecret
    public static final String JD_APPKEY = "YOUR_JD_APP_KEY";
    public static final String JD_KEYSECRET = "YOUR_JD_KEY_SECRET";

    //api的密钥secret
    public static final String SECRET = "YOUR_API_SECRET";
    /**
     * Neither final nor initialised, so it starts at 0 and holds shared state rather than a fixed
     * value.
     */
    public static int INDEXPOS;

    //html发的请求参数
    public static String HTML_PARAMETER = "?tCode={1}&platform=android&app_Version={2}";
    public static final String IS_LAND = "isLand";
    public static final String CLASSIFY = "classify";
    public final static String CLIENTTYPE = "taobao";
    //是否登录过七鱼
    public static final String IS_LOGIN_QIYU = "is_login_qiyu";

    /*基本数据及标识*/
    public static final String TOKEN = "Authorization";
    public static final String REFRESH_TOKEN = "refreshToken";

    /**
     * Same string as BundleKeys.CODE, so either constant produces the key "code".
     */
    public static final String CODE = "code";
    //接口请求成功
    public static final int REQUEST_SUCCESS = 200;
    //接口发生错误
    public static final int ERROR_CODE = -1;
    /**
     * Same string as BundleKeys.TYPE.
     */
    public static final String TYPE = "type";
    public static final String IS_FIRST_IN = "isFirstIn";

    /*公共参数及标识*/
    //重置size
    public static final int EMPTY_SIZE = 0;


    public static final String IS_PHONE = "isPhone";
    //每页展示条目数，设置20条
    public static final int PAGE_STEP = 20;
    //Bugly appid
    public static String BUGLY_APPID= "YOUR_BUGLY_APP_ID";
    //gesture
    public final static String IS_GESTURE_OPENED = "isGestureOpened";
    public final static String SESSION = "session";
    //公共商品详情
    public static final  int COMMON_DETAIL_ENTRY_FROM_WEB=609;
    public static final  int COMMON_DETAIL_ENTRY_FROM_LIMITE=4008;
    public static final  int COMMON_DETAIL_ENTRY_FROM_RECEIVER=4007;
    public static final  int COMMON_DETAIL_ENTRY_FROM_HISTORY=554;
    //collection
    public static final int COLLECTION_CONFIRM=1;
}
