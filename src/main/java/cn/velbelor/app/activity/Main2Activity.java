/*
 * Hosts four bottom tabs, each a fragment created on first use, added under tag "tab" plus its
 * index, then hidden or shown rather than replaced, so a tab keeps its state. select is the only
 * code that changes the current tab. setCheck reaches it through the static instance, or queues
 * the tab in pendingTab until onCreate. Launch and new intents both pass through handleExtras.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.databinding.ActivityMain2Binding;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.UserInfo;

/**
 * 主页：底部四个标签（0 首页，1 消息，2 赚钱，3 我的），每个标签一个 Fragment。
 * Extras：Authorization=1008 发起淘宝授权；webUrl（+jumpTaobao）打开链接；Main2Activity=n 选中第 n 个标签。
 */
public class Main2Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy only if it still points to this activity, so an
     * older instance being destroyed can't wipe a newer one.
     */
    private static Main2Activity instance;
    private ActivityMain2Binding binding;
    private TextView[] tabs;
    /**
     * Each entry is null until its tab is first selected; after a restore, entries are filled from
     * the fragment manager by tag.
     */
    private final Fragment[] fragments = new Fragment[4];
    /**
     * -1 means no tab is shown yet, so the first select call never returns early.
     */
    private int current = -1;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, Main2Activity.class));
    }

    // 切换标签；主页还没打开时记下，打开后选中
    public static void setCheck(int tab) {
        if (instance != null) {
            instance.select(tab);
        } else {
            pendingTab = tab;
        }
    }

    /**
     * Consumed and reset to 0 by the next onCreate; with no instance, setCheck(3) makes the next
     * launch open on the mine tab.
     */
    private static int pendingTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main2);
        tabs = new TextView[]{binding.bar.tabHome, binding.bar.tabNews, binding.bar.tabMoney, binding.bar.tabMine};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // After a restore the fragment manager re-adds the old fragments itself; they are found by
        // tag and hidden, and with current at -1 select below shows one without creating
        // duplicates.
        if (savedInstanceState != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (fragments[i] != null) {
                    ft.hide(fragments[i]);
                }
            }
            ft.commitAllowingStateLoss();
        }
        // Selecting before handleExtras lets an explicit Main2Activity extra override the queued
        // tab.
        select(pendingTab);
        pendingTab = 0;
        handleExtras(getIntent());
        // 微信登录的账号还没绑定手机号：回到主页时一键绑定本机号码
        LiveDataBus.get().with("LOGIN_SUCCESS", Boolean.class).observe(this, ok -> {
            UserInfo u = SharedInfo.getInstance().getEntity(UserInfo.class);
            // Only a true value, with stored user data that has no Alipay phone number, starts the
            // one-tap binding; a missing user or data object does nothing.
            if (Boolean.TRUE.equals(ok) && u != null && u.getData() != null && !StringUtil.isNotNull(u.getData().getAlipayPhoneNumber())) {
                Util.phoneKeyLogin(this, "");
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleExtras(intent);
    }

    private void handleExtras(Intent intent) {
        // Only the value 1008 posts the AUTHORIZATION_ADVERT message; this page leaves the rest to
        // listeners.
        if (intent.getIntExtra("Authorization", 0) == 1008) {
            LiveDataBus.get().with("AUTHORIZATION_ADVERT", Boolean.class).postValue(true);
        }
        String webUrl = intent.getStringExtra("webUrl");
        if (StringUtil.isNotNull(webUrl)) {
            // A jumpTaobao value of "1" sends the link through the Taobao authorization flow; any
            // other value opens it in WebActivity with an empty title.
            if ("1".equals(intent.getStringExtra("jumpTaobao"))) {
                Util.setAuthorizationBuy(this, webUrl);
            } else {
                WebActivity.callMe(this, webUrl, "");
            }
        }
        if (intent.hasExtra("Main2Activity")) {
            // select ignores an out-of-range index, so a bad value leaves the current tab in
            // place.
            select(intent.getIntExtra("Main2Activity", 0));
        }
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity; the order of tabs gives the index.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                select(i);
            }
        }
    }

    // 各标签的页面
    private Fragment newFragment(int tab) {
        switch (tab) {
            case 0: // 首页
                return new cn.velbelor.app.home.NewHomeFragment();
            case 1: // 消息
                return new cn.velbelor.app.fragment.NewsFragment();
            case 2: // 赚钱
                return new cn.velbelor.app.fragment.GoldFragment();
            // Any index other than 0 to 2 yields the mine page; select only ever passes 3 here.
            default: // 我的
                return new cn.velbelor.app.fragment.MineFragment();
        }
    }

    private void select(int tab) {
        // Re-selecting the current tab does nothing, so tapping it starts no transaction.
        if (tab < 0 || tab >= tabs.length || tab == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && fragments[current] != null) {
            ft.hide(fragments[current]);
        }
        if (fragments[tab] == null) {
            fragments[tab] = newFragment(tab);
            // onCreate uses this tag to find the fragment again after a restore.
            ft.add(R.id.fragment_content, fragments[tab], "tab" + tab);
        } else {
            ft.show(fragments[tab]);
        }
        ft.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab view is marked selected afterwards.
            tabs[i].setSelected(i == tab);
        }
        current = tab;
    }

    // 赚钱页的加群任务（请求码 12）完成后领奖励
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs request code 12 and result code 200, and the gold tab must already have been
        // created; if it was never opened, the reward call is skipped.
        if (requestCode == 12 && resultCode == 200 && fragments[2] instanceof cn.velbelor.app.fragment.GoldFragment) {
            ((cn.velbelor.app.fragment.GoldFragment) fragments[2]).getCtrl().addToGroupExchange();
        }
    }

    // 首页下拉刷新时同步刷新用户信息
    public void refresh() {
        Util.refreshUserInfo();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
