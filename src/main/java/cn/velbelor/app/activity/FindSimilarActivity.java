/*
 * Shows the find-similar screen for a goods keyword, which arrives in the GOODS_NAME extra and is
 * passed to FindSimilarCtrl along with the binding.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.FindSimilarCtrl;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityFindSimilarBinding;

public class FindSimilarActivity extends BaseActivity {
    private static final String KEY_WORD = "GOODS_NAME";

    /**
     * Launch entry point; the keyword travels in the GOODS_NAME extra that onCreate reads back.
     */
    public static void callMe(Context context, String keyword) {
        Intent intent = new Intent(context, FindSimilarActivity.class);
        intent.putExtra(KEY_WORD, keyword);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFindSimilarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_find_similar);
        if (getIntent() != null) {
            String keyword = getIntent().getStringExtra(KEY_WORD);
            // Without a keyword, no FindSimilarCtrl is created and the layout has no controller
            // bound.
            if (keyword != null) {
                FindSimilarCtrl ctrl = new FindSimilarCtrl(binding, this, keyword);
                binding.setCtrl(ctrl);
            }
        }
        MyApplication.setPage(PageType.FIND_SIMILAR);
    }
}
