/*
 * Sets up a screen whose logic lives in an ExchangeCtrl bound to the layout, with a red status bar
 * and a white navigation bar. The included toolbar is recolored to match: red background, white
 * back icon and white title and right text. The right text closes the page, and the page is
 * recorded as DUIREDPACKET.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.ExchangeCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityExchangeBinding;

import com.gyf.immersionbar.ImmersionBar;

public class ExchangeActivity extends BaseActivity {
    private ExchangeCtrl mCtrl;
    private ActivityExchangeBinding mBinding;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, ExchangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exchange);
        // Dark navigation icons keep the buttons visible on the white navigation bar.
        ImmersionBar.with(this).statusBarColor(R.color.colorRed)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        mBinding.include.rlToolbar.setBackgroundColor(getResources().getColor(R.color.colorRed));
        mBinding.include.leftBtnId.leftTv.setImageResource(R.mipmap.icon_back_wht);
        mBinding.include.titleId.setTextColor(getResources().getColor(R.color.white));
        mBinding.include.rightBtnId.rightText.setTextColor(getResources().getColor(R.color.white));
        mBinding.include.rightBtnId.rightText.setText("我的红包");
        // The right text, labelled 我的红包, only finishes this activity, going back to the screen
        // below it.
        mBinding.include.rightBtnId.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        MyApplication.setPage(PageType.DUIREDPACKET);
        mCtrl = new ExchangeCtrl(mBinding,this);
        mBinding.setCtrl(mCtrl);
    }
}
