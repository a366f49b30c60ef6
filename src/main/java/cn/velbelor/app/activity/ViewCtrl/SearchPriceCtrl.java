/*
 * Shows the price-sorted search results by passing this fragment's refresh layout, list and empty
 * view to SearchListCtrl with the bus tag SEARCH_TAB3.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;

import cn.velbelor.app.databinding.SearchPriceFragmentBinding;

/**
 * 搜索结果的价格页（SearchPriceFragment 升序 / SearchPriceFragment1 降序），同 SearchListCtrl，Bus 为 SEARCH_TAB3。
 */
public class SearchPriceCtrl extends SearchListCtrl {

    public SearchPriceCtrl(SearchPriceFragmentBinding binding, Context context, String search, String sort, String fqcat,
                           boolean isHasCounp, int searchType) {
        // The constructor receives sort before fqcat, but the superclass gets them as fqcat, then
        // sort.
        super(binding.refreshLayout, binding.searchList, binding.noDataLayout, context, search, fqcat, sort, isHasCounp,
                searchType, "SEARCH_TAB3");
    }
}
