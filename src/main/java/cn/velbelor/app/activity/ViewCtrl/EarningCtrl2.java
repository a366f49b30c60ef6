/*
 * Reuses EarningCtrl's paged list with the second fragment's views and record type 1, and the
 * parent constructor loads the first page at once.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;

import cn.velbelor.app.databinding.EarningFragment2Binding;

/**
 * 金币明细（type 1），列表逻辑同 EarningCtrl。
 */
public class EarningCtrl2 extends EarningCtrl {

    public EarningCtrl2(EarningFragment2Binding binding, Context context) {
        super(context, binding.refreshLayout, binding.rec, binding.noData, 1);
    }
}
