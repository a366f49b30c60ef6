/*
 * Shows the home pop-up ad from an AdvertisingPopupModel; tapping the image dismisses the dialog
 * and calls open, which routes by the ad's jump type. When isLand is false, the tap only starts a
 * login path and the ad's target is ignored. Otherwise open takes the first branch that matches:
 * fixed types for item detail, a web page and two list screens; a bus event for Taobao-type ads; a
 * link that already carries parameters; and finally a server lookup that returns the page to open.
 */
package cn.velbelor.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.activity.LoveActivity;
import cn.velbelor.app.activity.TodayHotActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.AdvertisingPopupModel;
import cn.velbelor.app.viewModel.TransiitionModel;
import cn.velbelor.app.viewModel.UserInfo;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 首页弹屏广告：点图片按 jumpType 跳转（未登录先登录），点关闭收起。
 * 淘宝类跳转（8/9/10/14）遇到未授权淘宝时发 Bus AUTHORIZATION_ADVERT，由首页走授权。
 */
public class AdvertisingDialog extends Dialog {
    private final AdvertisingPopupModel.DataBean ad;
    private final boolean isLand;

    public AdvertisingDialog(Context context, AdvertisingPopupModel model, boolean isLand) {
        super(context);
        // Only the data part is kept, so the model passed in must be non-null.
        this.ad = model.getData();
        this.isLand = isLand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advertising);
        if (getWindow() != null) {
            // A transparent window leaves only the layout's own image and close button visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ImageView img = findViewById(R.id.adv_img);
        // With no picture URL, the ImageView keeps its layout default but still reacts to taps.
        if (StringUtil.isNotNull(ad.getMainPictureUrl())) {
            Glide.with(getContext()).load(ad.getMainPictureUrl()).into(img);
        }
        img.setOnClickListener(v -> {
            // Dismissed before navigating, so the ad is gone by the time the next screen opens.
            dismiss();
            open();
        });
        findViewById(R.id.adv_close).setOnClickListener(v -> dismiss());
    }

    private void open() {
        // Kept in a final local so the network callback can open a page after the dialog has been
        // dismissed.
        final Context context = getContext();
        if (!isLand) {
            // Login states other than 1 or 2 do nothing, and the ad is not followed either way.
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.callMe(context, "1");
            }
            return;
        }
        // A null jump type becomes 0, which matches none of the fixed types and falls through to
        // the link or server branches.
        int type = ad.getJumpType() == null ? 0 : ad.getJumpType();
        UserInfo user = SharedInfo.getInstance().getEntity(UserInfo.class);
        if (type == 3) {
            Util.toTBDetail(new CommAuthorizaDialog(context), context, ad.getItemId(), 609, 17);
        } else if (type == 16) {
            WebActivity.callMe(context, ad.getPictureLink() + Util.parameter(), "活动");
        } else if (type == 17) {
            TodayHotActivity.callMe(context, ad.getModuleName(), ad.getPicturePath());
        } else if (type == 18) {
            LoveActivity.callMe(context, ad.getModuleName(), ad.getPicturePath());
        } else if ((type == 8 || type == 9 || type == 10 || type == 14) && user != null && user.getData() != null
                && user.getData().getUserTaobaoAuthorization() == 1) {
            LiveDataBus.get().with("AUTHORIZATION_ADVERT", Boolean.class).postValue(true);
        } else if (Util.isExistParameter(ad.getPictureLink())) {
            WebActivity.callMe(context, ad.getPictureLink() + Util.parameter(), "");
        } else {
            // 其余由服务端换成落地页
            RetrofitUtils.getService().getModule(ad.getTableId(), type, ad.getItemId(), ad.getPicturePath())
                    .enqueue(new RequestCallBack<TransiitionModel>() {
                        @Override
                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                            // A status other than 200, or missing data, leaves the tap with no
                            // visible result.
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                String url = response.body().getData().getNoEvokeUrl();
                                // noEvokeUrl is preferred, and an empty one falls back to url.
                                WebActivity.callMe(context, StringUtil.isNotNull(url) ? url : response.body().getData().getUrl(), "");
                            }
                        }
                    });
        }
    }
}
