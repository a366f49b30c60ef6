/*
 * Opens the postage screen for one module. callMe packs the module code, picture URL and module
 * name into the intent. onCreate reads them back and passes them to a PostageCtrl, together with
 * the binding and the fragment manager, and binds that controller as the layout's ctrl.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.PostageCtrl;
import cn.velbelor.app.databinding.ActivityPostageBinding;

public class PostageActivity extends BaseActivity{
    private ActivityPostageBinding binding;
    private PostageCtrl ctrl;
    private int moduleCode;
    private String picUrl;
    private String moduleName;

    public static void callMe(Context context, int moduleCode, String picUrl, String moduleName) {
        Intent intent = new Intent(context, PostageActivity.class);
        intent.putExtra("moduleCode", moduleCode);
        intent.putExtra("moduleCode", moduleCode);
        intent.putExtra("moduleName", moduleName);
        intent.putExtra("picUrl", picUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PostageActivity.this, R.layout.activity_postage);
        // A missing module code falls back to 2. The picture URL and module name stay null when
        // the caller did not send them.
        moduleCode = getIntent().getIntExtra("moduleCode",2);
        picUrl = getIntent().getStringExtra("picUrl");
        moduleName = getIntent().getStringExtra("moduleName");
        // The controller gets the support fragment manager, so any fragments it shows are managed
        // by this activity.
        ctrl = new PostageCtrl(binding, this, getSupportFragmentManager(), moduleCode, picUrl,moduleName);
        binding.setCtrl(ctrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
