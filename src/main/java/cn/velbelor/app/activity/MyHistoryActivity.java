/*
 * Opens a history screen driven by an optional integer "type" extra. The callMe overload without a
 * type leaves the extra unset, and onCreate then reads it as 0. onCreate passes this activity, the
 * binding, the support fragment manager and the type to MyHistoryCtrl and binds it. Unlike the
 * other screens here, it sets no page in MyApplication and reloads nothing on resume.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.MyHistoryCtrl;
import cn.velbelor.app.databinding.ActivityMyHistoryBinding;

/**
 * Marked as needing Lollipop (API 21) or later, so lint flags calls that may run on older
 * versions.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class MyHistoryActivity extends BaseActivity {

    public static void callMe(Context context) {
        context.startActivity(new Intent(context, MyHistoryActivity.class));
    }

    public static void callMe(Context context, int type) {
        Intent intent = new Intent(context, MyHistoryActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_history);
        FragmentManager manager = getSupportFragmentManager();
        int type = getIntent().getIntExtra("type", 0);
        MyHistoryCtrl ctrl = new MyHistoryCtrl(this, binding, manager, type);
        binding.setCtrl(ctrl);
    }
}
