/*
 * Settings page driven by SettingCtrl. The controller's cache field is mirrored into a text view,
 * and account status is requested again on every resume. The static logout routine, also called
 * from other pages, asks for confirmation, then clears the stored login data and closes the
 * calling activity.
 */
package cn.velbelor.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.SettingCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivitySettingBinding;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.UserInfo;
import cn.velbelor.app.viewModel.WeChatInfo;

import com.qiyukf.unicorn.api.Unicorn;

/**
 * 设置：账号状态、权限、缓存、版本、关于我们、协议；登录时底部可退出登录
 */
public class SettingActivity extends BaseActivity {
    /**
     * Created in onCreate and reused by onResume, which always runs after it.
     */
    private SettingCtrl ctrl;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.setPage(PageType.SETTING);
        final ActivitySettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        ctrl = new SettingCtrl(binding, this);
        binding.setCtrl(ctrl);
        // The Taobao row is wired to the controller here rather than through the layout.
        binding.layout6.setOnClickListener(ctrl::toTaoBao);
        binding.loginOut.setOnClickListener(v -> logout(this));
        // 缓存大小显示在清除缓存一行
        binding.tv.setText(ctrl.cache.get());
        // Text is set once from the current value and again on every change, so the row is right
        // both before and after the cache size arrives.
        ctrl.cache.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tv.setText(ctrl.cache.get());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 回到设置页（如登记支付宝后）刷新账号状态
        ctrl.req_data();
    }

    /**
     * 退出登录：确认后清掉本地登录信息并关闭页面
     */
    public static void logout(final Activity activity) {
        // The negative button has no listener, so cancel only dismisses the dialog and clears
        // nothing.
        new AlertDialog.Builder(activity)
                .setMessage("确定退出登录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton(R.string.set_logout, (d, w) -> {
                    SharedInfo sp = SharedInfo.getInstance();
                    // Both stored entities are dropped along with the listed keys, including
                    // isLand, which other pages read as the logged-in flag.
                    sp.remove(WeChatInfo.class);
                    sp.remove(UserInfo.class);
                    for (String key : new String[]{"isLand", "Authorization", "code", "openid", "type", "loginPhone"}) {
                        sp.remove(key);
                    }
                    Unicorn.logout();   //注销客服系统
                    ToastUtil.toast("已退出登录");
                    // Finishes whichever activity asked, such as About Us or this settings page.
                    activity.finish();
                })
                .show();
    }
}
