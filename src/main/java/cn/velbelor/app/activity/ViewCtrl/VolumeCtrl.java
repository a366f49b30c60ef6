/*
 * Shows the sales-volume search results by passing this fragment's views to SearchListCtrl with
 * the bus tag SEARCH_TAB2.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.content.Context;

import cn.velbelor.app.databinding.VolumeFragmentBinding;

/**
 * 搜索结果的销量页（VolumeFragment / VolumeFragment1），同 SearchListCtrl，Bus 为 SEARCH_TAB2。
 */
public class VolumeCtrl extends SearchListCtrl {

    public VolumeCtrl(VolumeFragmentBinding binding, Context context, String search, String fqcat, String sort,
                      boolean isHasCounp, int searchType) {
        // fqcat and sort are passed on in the same order they arrive.
        super(binding.refreshLayout, binding.searchList, binding.noDataLayout, context, search, fqcat, sort, isHasCounp,
                searchType, "SEARCH_TAB2");
    }
}
