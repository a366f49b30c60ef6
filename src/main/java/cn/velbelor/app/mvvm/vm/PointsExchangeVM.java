/*
 * Holds one LiveData per points request. Each request method enqueues a call, and the shared into
 * helper writes the reply body into that LiveData; ExchangeDetailVM uses the same helper. Only the
 * latest reply of each kind is kept, so a page observing exchangeGoods sees each new result
 * replace the last.
 */
package cn.velbelor.app.mvvm.vm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import cn.velbelor.app.mvvm.data.bean.CommonBean;
import cn.velbelor.app.mvvm.data.bean.PointsGoods;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.viewModel.CodeModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 积分兑换首页：积分余额、兑换码兑换积分、积分商品列表、积分兑换商品。
 * 服务端的回复原样交给页面观察。
 */
public class PointsExchangeVM extends ViewModel {

    // 布局里显示的“我的积分”
    public final ObservableField<String> points = new ObservableField<>("我的积分：");

    /**
     * The getters expose these as read-only LiveData, so only this class writes them.
     */
    private final MutableLiveData<CommonBean> pointInfo = new MutableLiveData<>();
    private final MutableLiveData<CodeModel> exchangePoints = new MutableLiveData<>();
    private final MutableLiveData<CodeModel> exchangeGoods = new MutableLiveData<>();
    private final MutableLiveData<PointsGoods> goodsList = new MutableLiveData<>();

    public LiveData<CommonBean> getPointInfoLiveData() {
        return pointInfo;
    }

    public LiveData<CodeModel> getExchangePointsData() {
        return exchangePoints;
    }

    public LiveData<CodeModel> getExchangeGoodsData() {
        return exchangeGoods;
    }

    public LiveData<PointsGoods> getGoodsListData() {
        return goodsList;
    }

    public void requestPointsInfo() {
        RetrofitUtils.getService().getUserPoints().enqueue(into(pointInfo));
    }

    // refreshMode（1 刷新 / 2 加载更多 / 3 兑换后）由页面自己按它处理结果
    public void requestGoodsList(int page, int pageSize, int refreshMode) {
        RetrofitUtils.getService().getPointsGoodsList(page, pageSize).enqueue(into(goodsList));
    }

    public void exchangePoints(String code) {
        RetrofitUtils.getService().exchangePointsCode(code).enqueue(into(exchangePoints));
    }

    public void exchangeGoods(String goodsId) {
        RetrofitUtils.getService().exchangePointsGoods(goodsId).enqueue(into(exchangeGoods));
    }

    // 回复交给对应的 LiveData（回调在主线程）
    static <T> RequestCallBack<T> into(MutableLiveData<T> data) {
        // Only onSuccess is overridden, so the LiveData is written only from there, with
        // response.body() passed on as is.
        return new RequestCallBack<T>() {
            @Override
            public void onSuccess(Call<T> call, Response<T> response) {
                // setValue, unlike postValue, delivers to observers at once and must be called on
                // the main thread.
                data.setValue(response.body());
            }
        };
    }
}
