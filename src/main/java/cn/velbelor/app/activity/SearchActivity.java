/*
 * Runs the search entry screen. The three callMe variants start it with nothing, with a prefilled
 * query string, or with a serializable list of guessed keywords. onCreate reads both extras, each
 * of which is null when not sent, and gives them to a SearchCtrl. onResume asks that controller to
 * reload data and history whenever the screen comes back. A touch outside the focused input hides
 * the soft keyboard.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MotionEvent;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.SearchCtrl;
import cn.velbelor.app.databinding.ActivitySearchBinding;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.SearchGuessKeywordModel;

import java.io.Serializable;
import java.util.List;

public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding binding;
    private SearchCtrl ctrl;
    private List<SearchGuessKeywordModel.DataBean> searchData;

    public static void callMe(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    public static void callMe(Context context, String searchString) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("SearchString", searchString);
        context.startActivity(intent);
    }

    public static void callMe(Context context, List<SearchGuessKeywordModel.DataBean> searchData) {
        Intent intent = new Intent(context, SearchActivity.class);
        // The list travels as a Serializable extra, so the list object and its DataBean elements
        // must be serializable for the intent to carry them.
        intent.putExtra("SearchData", (Serializable) searchData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        String stringExtra = getIntent().getStringExtra("SearchString");
        // This is an unchecked cast. The list is present only when the third callMe variant
        // started the screen.
        searchData = (List<SearchGuessKeywordModel.DataBean>) getIntent().getSerializableExtra("SearchData");
        ctrl = new SearchCtrl(binding, this, stringExtra, searchData);

        binding.setCtrl(ctrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running these in onResume rather than onCreate refreshes the data and history when the
        // user returns from a later screen.
        ctrl.req_data();
        ctrl.getHistory();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //判断点击空白处隐藏软键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The check runs only on ACTION_DOWN, so one tap triggers it once. The event is still
            // passed on below, so the touched view handles it normally.
            Util.hideKeyboard(event, this.getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }
}
