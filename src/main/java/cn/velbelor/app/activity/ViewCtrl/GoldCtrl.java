/*
 * Gold-center controller for the earning tab that hands the fragment's root view, the value 1 and
 * the group request code to NewSignCtrl, which does all the work.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;

import cn.velbelor.app.databinding.GoldFragmentLayoutBinding;

/**
 * 赚钱标签（GoldFragment）的金币中心，与 NewSignCtrl 相同；groupCode 为加群任务的请求码，
 * 结果回到宿主 Activity（Main2Activity 转给 addToGroupExchange）。
 */
public class GoldCtrl extends NewSignCtrl {

    public GoldCtrl(Context context, GoldFragmentLayoutBinding binding, int groupCode) {
        super(context, binding.getRoot(), 1, groupCode);
    }
}
