/*
 * A search result list that keeps SearchListCtrl's paging, adapter and item taps and only swaps
 * the request for getSuperSearch. It passes no bus key, so nothing loads by itself and coupon
 * toggles are not heard; the owner calls req_localData for the first page.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;

import cn.velbelor.app.databinding.SaveMoneyFragmentBinding;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.viewModel.NewCommoDetailModel;

import retrofit2.Call;

/**
 * 省钱搜（超级搜索的结果，SaveMoneyFragment）：各平台一起搜，能省的钱（券 + 补贴）多的在前，分页取 getSuperSearch。
 */
public class SaveMoneyCtrl extends SearchListCtrl {

    public SaveMoneyCtrl(SaveMoneyFragmentBinding binding, Context context, String search, String fqcat) {
        super(binding.refreshLayout, binding.searchList, binding.noDataLayout, context, search, fqcat, null, true, 0, null);
    }

    public void req_localData() {
        req_data(true);
    }

    @Override
    Call<NewCommoDetailModel> call(int p) {
        // The sort and platform values given to the superclass are not part of this request.
        return RetrofitUtils.getService().getSuperSearch(search, fqcat, p, TodayFragmentCtrl.PAGE_STEP);
    }
}
