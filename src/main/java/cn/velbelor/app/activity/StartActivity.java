/*
 * Shows the launch screen, handles an incoming deep link, and after a fixed 1500 ms delay moves on
 * to one of three screens. Two link callbacks share the same parsing: a default one and one
 * registered under a name. Each copies known keys from the link's parameter map into the string
 * fields, saves invite, company and channel codes through SharedInfo, and may open a product
 * detail or an invitation web page depending on type. A network request for the start-page switch
 * writes its result into onOff, which the delayed task reads. onDestroy removes both callbacks and
 * the pending task.
 */
package cn.velbelor.app.activity;

import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import cn.velbelor.app.R;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.CodeModel2;
import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.jmlinksdk.api.JMLinkCallback;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class StartActivity extends AppCompatActivity {

    private static final int GO_GUIDE = 1;
    private static final int GO_MAIN = 2;
    private static final int DO_HANDLER = 153;
    private static final int SHOW_TIME_MIN = 500;
    private static long mStartTime;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private boolean isLand;
    private Handler mHandler;
    /**
     * Link fields start as empty strings and are only overwritten for keys present in the link, so
     * a key the link omits keeps its earlier value.
     */
    String itemId = "";
    String type = "";
    String jumpType = "";
    String linkType = "";
    String invitedCode = "";
    String companyCode="";
    String channelCode="";//渠道编号
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Start-page switch from the server, false by default; if the request has not returned when
     * the delayed task runs, the ad screen is skipped for this launch.
     */
    public ObservableField<Boolean>onOff=new ObservableField<>(false);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Registered as the SDK's default handler; its body is duplicated in the named callback
        // below, so a change to the key handling or routing must be made in both.
        JMLinkAPI.getInstance().registerDefault(new JMLinkCallback() {
            @Override
            public void execute(Map<String, String> map, Uri uri) {
                // A null parameter map leaves every field unchanged and opens nothing.
                if (map == null) {
                    return;
                }
                // Keys outside the switch are ignored. Map keys are unique, so each case runs at
                // most once per link.
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    switch (entry.getKey()) {
                        case "itemId":
                            itemId = entry.getValue();
                            break;
                        case "type":
                            type = entry.getValue();
                            break;
                        case "jumpType":
                            jumpType = entry.getValue();
                            break;
                        case "linkType":
                            linkType = entry.getValue();
                            break;
                        case "invitedCode":
                            invitedCode = entry.getValue();
                            // Invite and company codes are saved under fixed keys as received,
                            // outliving this activity, with no check on their content.
                            SharedInfo.getInstance().saveValue("INVITEDCODE",invitedCode);
                            break;
                        case "companyId":
                            companyCode = entry.getValue();
                            SharedInfo.getInstance().saveValue("COMPANYCODE",companyCode);
                            break;
                        case "channelCode":
                            channelCode= entry.getValue();
                            // Unlike the two codes above, the channel code is saved only when
                            // StringUtil.isNotNull accepts it.
                            if(StringUtil.isNotNull(channelCode)){
                                SharedInfo.getInstance().saveValue("CHANNELCODE",channelCode);
                                Log.d("aaaaaaaaaaa",channelCode);
                            }
                    }
                }
                // Routing by type: "1" opens the product detail for itemId; "5" opens the
                // invitation page only when the stored isLand flag is true; any other value opens
                // nothing.
                if (StringUtil.isNotNull(type)) {
                    if (type.equals("1")) {
                        CommoDetailActivity.callMe(StartActivity.this, itemId,
                                609, 12);

                    } else if (type.equals("5")
                            && (boolean) SharedInfo.getInstance().getValue("isLand", false)) {
                        // The stored Authorization value, or "" if none is stored, becomes the
                        // tCode query parameter, followed by type=1, the platform and the app
                        // version from Util.getVersion.
                        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        InviteWebActivity.callMe(StartActivity.this,
                                ApiConfig.HTML_URL1 +
                                        "newH5/index.html#/?tCode=" + token + "&type=1" + "&platform=android&app_Version=" + Util.getVersion(), "");
                    }

                }
            }
        });
        // The same parsing and routing as the default callback, registered under the name
        // "chaogoujie"; onDestroy unregisters it by that same name.
        JMLinkAPI.getInstance().register("chaogoujie", new JMLinkCallback() {
            @Override
            public void execute(Map<String, String> map, Uri uri) {
                if (map == null) {
                    return;
                }
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    switch (entry.getKey()) {
                        case "itemId":
                            itemId = entry.getValue();
                            break;
                        case "type":
                            type = entry.getValue();
                            break;
                        case "jumpType":
                            jumpType = entry.getValue();
                            break;
                        case "linkType":
                            linkType = entry.getValue();
                            break;
                        case "invitedCode":
                            invitedCode = entry.getValue();
                            SharedInfo.getInstance().saveValue("INVITEDCODE",invitedCode);
                            break;
                        case "companyId":
                            companyCode = entry.getValue();
                            SharedInfo.getInstance().saveValue("COMPANYCODE",companyCode);
                            break;
                        case "channelCode":
                            channelCode= entry.getValue();
                            if(StringUtil.isNotNull(channelCode)){
                                SharedInfo.getInstance().saveValue("CHANNELCODE",channelCode);
                                Log.d("aaaaaaaaaaa",channelCode);
                            }
                    }

                }
                if (StringUtil.isNotNull(type)) {
                    if (type.equals("1")) {
                        CommoDetailActivity.callMe(StartActivity.this, itemId,
                                609, 12);

                    } else if (type.equals("5")
                            && (boolean) SharedInfo.getInstance().getValue("isLand", false)) {
                        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        InviteWebActivity.callMe(StartActivity.this,
                                ApiConfig.HTML_URL1 +
                                        "newH5/index.html#/?tCode=" + token + "&type=1" + "&platform=android&app_Version=" + Util.getVersion(), "");
                    }

                }
            }
        });
        // Only a launch intent that carries a data URI is routed. Both callbacks are registered
        // first, so they exist when the URI is dispatched.
        Uri uri = getIntent().getData();
        if (uri != null) {
            JMLinkAPI.getInstance().router(uri);
        }

        // Asynchronous. onOff changes only when this response arrives and the body reports status
        // 200.
        RetrofitUtils.getService().getStartPageOnOff().enqueue(new RequestCallBack<CodeModel2>() {
            @Override
            public void onSuccess(Call<CodeModel2> call, Response<CodeModel2> response) {
              if(response.body().getStatus()==200){
                  onOff.set(response.body().isData());
              }
            }

            @Override
            public void onFailure(Call<CodeModel2> call, Throwable t) {
                // On failure the error is logged and onOff stays false, so the delayed task goes
                // to the agreement screen or the main screen.
                super.onFailure(call, t);
                Log.d("ssssssssss",t.toString());
            }
        });
        // Read once, before the delay. It defaults to true when never stored, so the first launch
        // goes to the user agreement.
        boolean isFirst
                = (boolean) SharedInfo.getInstance().getValue("isFirst", true);
        mHandler = new Handler();
        // After 1500 ms: if onOff is true, the ad screen opens; otherwise a first launch opens the
        // agreement and any later launch opens the main screen. Every branch calls finish, so Back
        // does not return to this screen.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
               if(onOff.get()){
                   Intent intent = new Intent(StartActivity.this, AdvertisingActivity.class);
                   startActivity(intent);
                   finish();
               }else {
                   if (isFirst) {
                       UserAgreementActivity.callMe(StartActivity.this);
                       // Cleared as soon as the agreement screen opens, not when the user accepts,
                       // so the next launch skips the agreement.
                       SharedInfo.getInstance().saveValue("isFirst", false);
                       finish();
                   } else {

                       Intent intent = new Intent(StartActivity.this, Main2Activity.class);
                       startActivity(intent);
                       finish();
                   }

               }


            }
        }, 1500);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics library can time this screen's
        // session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the handler's callbacks cancels the pending navigation if the activity is
        // destroyed within the 1500 ms. Unregistering both link callbacks drops handlers that hold
        // a reference to this activity.
        mHandler.removeCallbacksAndMessages(null);
        JMLinkAPI.getInstance().unregisterDefault();
        JMLinkAPI.getInstance().unregister("chaogoujie");
    }

}
