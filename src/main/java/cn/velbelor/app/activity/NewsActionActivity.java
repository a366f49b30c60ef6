/*
 * Hosts a list screen built on NewsActionCtrl; the "type" extra is passed to the ctrl and also
 * chooses the recorded page. Type 1 records NEWSACTION and type 2 records INCOME; any other value,
 * including the default 0, records no page.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.NewsActionCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityNewsActionBinding;

public class NewsActionActivity extends BaseActivity {

    private ActivityNewsActionBinding binding;
    private NewsActionCtrl ctrl;
    private int type;

    public static void callMe(Context context, int type) {
        Intent intent = new Intent(context, NewsActionActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set, so the ctrl receives it at construction.
        type = getIntent().getIntExtra("type",0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_action);
        ctrl = new NewsActionCtrl(binding, this,type);
        binding.setCtrl(ctrl);
        if (type == 1) {
            MyApplication.setPage(PageType.NEWSACTION);
        } else if (type == 2) {
            MyApplication.setPage(PageType.INCOME);
        }
    }
}
