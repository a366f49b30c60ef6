/*
 * Base class for Retrofit callbacks that sorts each reply before subclass code sees it; subclasses
 * must implement onSuccess and may override the two logging defaults.
 */
package cn.velbelor.app.remote;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 统一回调：HTTP 成功且有 body 时走 onSuccess，否则 onFailed；网络错误走 onFailure。
 * 默认实现只打日志。
 */
public abstract class RequestCallBack<T> implements Callback<T> {

    private static final String TAG = "RequestCallBack";

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A 2xx reply with no body, such as 204, goes to onFailed, so onSuccess can use
        // response.body() without a null check.
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(call, response);
        } else {
            onFailed(call, response);
        }
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    public void onFailed(Call<T> call, Response<T> response) {
        Log.w(TAG, "failed: " + call.request().url() + " http " + response.code());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e(TAG, "error: " + call.request().url(), t);
    }
}
