/*
 * Fetches one page of points records and publishes the reply through a LiveData that the page
 * observes.
 */
package cn.velbelor.app.mvvm.vm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import cn.velbelor.app.mvvm.data.bean.ExchangeDetailBean;
import cn.velbelor.app.remote.RetrofitUtils;

/**
 * 积分明细：分页取积分收支记录
 */
public class ExchangeDetailVM extends ViewModel {

    private final MutableLiveData<ExchangeDetailBean> pointsList = new MutableLiveData<>();

    public LiveData<ExchangeDetailBean> getPointsListData() {
        return pointsList;
    }

    public void requestPointListData(int page, int pageSize) {
        // Each page replaces the held value rather than adding to it, so the observer must merge
        // pages itself.
        RetrofitUtils.getService().getPointsRecord(page, pageSize).enqueue(PointsExchangeVM.into(pointsList));
    }
}
