/*
 * Shows the gold coin detail page: it records the page type, inflates the data-bound layout and
 * sets a GoldDetailkCtrl built on the binding and this activity as the layout's viewCtrl variable.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.GoldDetailkCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityGoldDetailBinding;

/**
 * 金币明细
 */
public class GoldDetailActivity extends BaseActivity {

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, GoldDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.setPage(PageType.GOLDDETAIL);
        ActivityGoldDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gold_detail);
        binding.setViewCtrl(new GoldDetailkCtrl(binding, this));
    }
}
