/*
 * Runs the super-search screen. The constructor hooks the keyboard search action and fetches hot
 * keywords into a tag flow. toSearch hides the hot list and puts a SaveMoneyFragment for the typed
 * keyword into result_content. Tapping a hot tag writes the word into the input box first, so
 * toSearch always takes its keyword from the box. The hot-keyword reply only fills the tags and
 * has no effect on searching.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.databinding.ActivitySuperSearchBinding;
import cn.velbelor.app.fragment.SaveMoneyFragment;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.HDKHotKeyModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 超级搜索：先显示热门搜索词；输入或点词后，下方放 SaveMoneyFragment 显示全网省钱搜的结果。
 */
public class SuperSearchCtrl {
    private final ActivitySuperSearchBinding binding;
    private final Activity activity;

    public SuperSearchCtrl(ActivitySuperSearchBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
        // Returning true consumes the search action so the keyboard does not handle it further;
        // any other action returns false and is left to the default handling.
        binding.edt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toSearch(v);
                return true;
            }
            return false;
        });
        RetrofitUtils.getService().getHDKHotKey().enqueue(new RequestCallBack<HDKHotKeyModel>() {
            @Override
            public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {
                // data is read before the status check. A non-200 status, null data or a null list
                // all leave words empty, so setTags still runs, with no tags.
                HDKHotKeyModel.DataBean data = response.body().getData();
                List<String> words = new ArrayList<>();
                if (response.body().getStatus() == 200 && data != null && data.getWordsStartList() != null) {
                    for (HDKHotKeyModel.DataBean.WordsStartListBean w : data.getWordsStartList()) {
                        words.add(w.getKeyword());
                    }
                }
                // A tag tap copies the word into the box, then calls toSearch with a null view,
                // which toSearch never reads.
                binding.hotFlow.setTags(words, word -> {
                    binding.edt.setText(word);
                    toSearch(null);
                });
            }
        });
    }

    public void back(View view) {
        activity.finish();
    }

    public void toSearch(View view) {
        String key = binding.edt.getText().toString().trim();
        // The text is trimmed first, so a keyword of only spaces counts as empty: a toast is shown
        // and no search is made.
        if (key.isEmpty()) {
            ToastUtil.toast(activity.getString(R.string.search_empty_keyword));
            return;
        }
        Util.hideKeyboard(binding.edt);
        binding.hotLayout.setVisibility(View.GONE);
        Bundle args = new Bundle();
        args.putString("search", key);
        args.putString("fqcat", "");
        // A new fragment is built for every search and swapped into result_content, so each search
        // replaces the last result. The cast below needs the hosting activity to be a
        // BaseActivity.
        SaveMoneyFragment fragment = new SaveMoneyFragment();
        fragment.setArguments(args);
        ((BaseActivity) activity).replace(R.id.result_content, fragment);
    }
}
