/*
 * Shows a screen driven by FreeCtrl and gives its back arrow a custom action. When the network is
 * available, the back arrow asks getBackRemindPopup whether to show a FreeDialog before leaving;
 * otherwise the screen closes at once. Every path except a shown dialog ends in finish(), and
 * onResume refreshes the controller and the user info each time the screen comes back.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.FreeCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityFreeBinding;
import cn.velbelor.app.dialog.FreeDialog;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.NetUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.BackFreeeModel;

import retrofit2.Call;
import retrofit2.Response;

public class FreeActivity extends BaseActivity {

    private ActivityFreeBinding binding;
    private FreeCtrl ctrl;

    public static void callMe(Context context) {
        final Intent intent = new Intent(context, FreeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free);
        ctrl = new FreeCtrl(binding, this);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.FREE);

        // The left_tv view of the layout serves as the back button.
        ImageView back = findViewById(R.id.left_tv);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetUtil.detectAvailable(FreeActivity.this)) {
                    RetrofitUtils.getService().getBackRemindPopup().enqueue(new RequestCallBack<BackFreeeModel>() {
                        @Override
                        public void onSuccess(Call<BackFreeeModel> call, Response<BackFreeeModel> response) {
                            // A popup appears only for status 200 with data whose isPopUp is true;
                            // a different status, missing data or isPopUp false all close the
                            // screen.
                            if(response.body().getStatus() == 200 && response.body().getData() != null){
                                if(response.body().getData().isPopUp()){
                                    // The screen stays open while the dialog is shown, and the
                                    // dialog receives the response body and this activity.
                                    FreeDialog freeDialog = new FreeDialog(FreeActivity.this, response.body(),FreeActivity.this);
                                    freeDialog.show();
                                }else{
                                    finish();

                                }

                            }else{
                                finish();
                            }

                        }

                        @Override
                        public void onFailure(Call<BackFreeeModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("sssssss",t.toString());
                            // A failed request also closes the screen, after the base handling and
                            // a log line.
                            finish();
                        }
                    });
                }else {
                    finish();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both refreshes run on every resume, including the first one after onCreate.
        ctrl.refreh();
        Util.refreshInfo(this);
    }
}
