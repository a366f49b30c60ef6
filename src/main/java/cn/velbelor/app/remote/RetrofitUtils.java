/*
 * Builds one shared Retrofit service when the class loads and hands it out through getService.
 * Every call passes through an OkHttp interceptor that reads the saved token from SharedInfo at
 * request time, so a login or logout takes effect on the next request without rebuilding the
 * client. Replies are parsed with Gson and delivered through an executor that posts to the main
 * looper.
 */
package cn.velbelor.app.remote;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import cn.velbelor.app.utils.SharedInfo;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例。每个请求带上已保存的登录 token（请求头 Authorization），回调回到主线程。
 */
public class RetrofitUtils {

    private static final ApiConfig service = create();

    public static ApiConfig getService() {
        return service;
    }

    private static ApiConfig create() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Read on each request, not once at startup; an empty string means no
                        // saved token and leaves the request unchanged.
                        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        if (token.length() > 0) {
                            // header replaces any Authorization value the call already carries.
                            request = request.newBuilder().header("Authorization", token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        // 回调固定投递到主线程（Retrofit 只在 Dalvik 上才会自己这样做）
        final Handler main = new Handler(Looper.getMainLooper());
        Executor mainExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                // Posting here lets callbacks such as RequestCallBack touch views directly.
                main.post(command);
            }
        };
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.BASE_URL)
                .client(client)
                .callbackExecutor(mainExecutor)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiConfig.class);
    }
}
