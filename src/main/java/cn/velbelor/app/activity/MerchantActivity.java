/*
 * Shows a merchant contact string fetched from the server and lets the user copy it to the
 * clipboard. onCreate binds the layout, wires the submit button to copy whatever the content view
 * currently shows, and records the current page in MyApplication. onResume calls getMerchant each
 * time the screen returns to the foreground, so the text is fetched again on every return.
 * getMerchant checks connectivity and then enqueues an asynchronous Retrofit request whose success
 * callback writes into the same content view that the copy button reads.
 */
package cn.velbelor.app.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityMerchantBinding;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.viewModel.MerchantModel;

import retrofit2.Call;
import retrofit2.Response;

public class MerchantActivity extends BaseActivity {

    /**
     * Assigned in onCreate and read later by the click listener and the network callback, which
     * both depend on it being set.
     */
    private ActivityMerchantBinding binding;

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, MerchantActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_merchant);
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text shown at the moment of the click, so a tap before the request
                // finishes copies whatever the view held then.
                ClipData myClip = ClipData.newPlainText("Label", binding.content.getText());
                cmb.setPrimaryClip(myClip);
                ToastUtil.toast("复制完成");
            }
        });
        MyApplication.setPage(PageType.MERCHANT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMerchant();
    }

    public void getMerchant() {
        // Without a detected network only a toast appears and no request is sent; the next
        // onResume tries again.
        if (!NetUtil.detectAvailable(this)) {
            ToastUtil.toast("请检查网络连接！");
        } else {
            RetrofitUtils.getService().getMerchant().enqueue(new RequestCallBack<MerchantModel>() {
                @Override
                public void onSuccess(Call<MerchantModel> call, Response<MerchantModel> response) {
                    // The view changes only when the body reports status 200 and carries data; any
                    // other reply leaves the previous text in place.
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            binding.content.setText(response.body().getData().getContactWay());
                        }
                    }
                }

                @Override
                public void onFailure(Call<MerchantModel> call, Throwable t) {
                    // A failed request is only logged, so the screen keeps its previous text.
                    Log.d("ssss", t.toString());
                }
            });
        }

    }
}
