/*
 * Runs the search entry screen: platform tabs, hot words and saved history. The constructor sets
 * the hint from the first guess keyword, fills the box with any passed text, wires the search key,
 * back and tab clicks, and restores the platform stored under "searchType". req_data fills the hot
 * word views and getHistory fills the history chips. Every search path ends in search, which saves
 * the word, opens SearhList21Activity with the chosen searchType and finishes this screen. History
 * is a JSON list under "history" plus one stored OauthTokenMo entity, which history() merges in
 * and deletes.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.SearhList21Activity;
import cn.velbelor.app.databinding.ActivitySearchBinding;
import cn.velbelor.app.remote.OauthTokenMo;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.HDKHotKeyModel;
import cn.velbelor.app.viewModel.SearchGuessKeywordModel;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 搜索页：平台页签（与结果页一样，页签 1..4 对应 searchType 1 淘宝、3 拼多多、2 京东、4 唯品会）、
 * 热门搜索（getHDKHotKey：前 4 个放 key..key3，其余放 idFlowlayout2）、
 * 历史搜索（SP "history"，OauthTokenMo 的 JSON 列表，新的在前，最多 10 条）。
 */
public class SearchCtrl {
    private static final int HISTORY_MAX = 10;
    /**
     * Indexed by tab position both in the click wiring and in selectTab, so the tab, text and line
     * arrays must keep this order.
     */
    private static final int[] TYPES = {1, 3, 2, 4};

    // 有输入时显示清除按钮
    public final ObservableField<Boolean> isGone = new ObservableField<>(false);

    private final ActivitySearchBinding binding;
    private final Activity activity;
    // 首页搜索框的推荐词：输入为空时搜它
    private String hint;
    private int searchType;

    public SearchCtrl(ActivitySearchBinding binding, Activity activity, String text,
                      List<SearchGuessKeywordModel.DataBean> searchData) {
        this.binding = binding;
        this.activity = activity;
        // Only the first entry's homeKeyword is used, and only when it is not empty; otherwise
        // hint stays null and an empty search is refused.
        if (searchData != null && !searchData.isEmpty() && StringUtil.isNotNull(searchData.get(0).getHomeKeyword())) {
            hint = searchData.get(0).getHomeKeyword();
            binding.edt.setHint(hint);
        }
        binding.edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the untrimmed length, so spaces alone show the clear button.
                isGone.set(s.length() > 0);
            }
        });
        if (text != null) {
            binding.edt.setText(text);
            // Puts the cursor after the prefilled text.
            binding.edt.setSelection(text.length());
        }
        binding.edt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; other actions return false and keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toSearch(v);
                return true;
            }
            return false;
        });
        binding.back.setOnClickListener(v -> activity.finish());
        View[] tabs = {binding.tabLayout1, binding.tabLayout2, binding.tabLayout3, binding.tabLayout4};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a local so each listener keeps its own platform code.
            final int type = TYPES[i];
            tabs[i].setOnClickListener(v -> selectTab(type));
        }
        // 从结果页回来时沿用那里选的平台
        selectTab((int) SharedInfo.getInstance().getValue("searchType", 1));
    }

    private void selectTab(int type) {
        // Only stored here; search reads it when opening the results. A code not in TYPES
        // highlights no tab but is still stored.
        searchType = type;
        TextView[] texts = {binding.tab1, binding.tab2, binding.tab3, binding.tab4};
        View[] lines = {binding.lin1, binding.lin2, binding.lin3, binding.lin4};
        for (int i = 0; i < texts.length; i++) {
            boolean on = TYPES[i] == type;
            texts[i].setTextColor(activity.getResources().getColor(on ? R.color.colorAccent : R.color.main_a_1));
            lines[i].setVisibility(on ? View.VISIBLE : View.GONE);
        }
    }

    /** 热门搜索。 */
    public void req_data() {
        RetrofitUtils.getService().getHDKHotKey().enqueue(new RequestCallBack<HDKHotKeyModel>() {
            @Override
            public void onSuccess(Call<HDKHotKeyModel> call, Response<HDKHotKeyModel> response) {
                HDKHotKeyModel.DataBean data = response.body().getData();
                // A non-200 status or missing data returns early and leaves the previous hot words
                // on screen.
                if (response.body().getStatus() != 200 || data == null) {
                    return;
                }
                TextView[] keys = {binding.key, binding.key1, binding.key2, binding.key3};
                List<HDKHotKeyModel.DataBean.WordsStartListBean> top = data.getWordsStartList();
                for (int i = 0; i < keys.length; i++) {
                    // Slots past the end of the list get empty text and no click listener; with
                    // two words, key and key1 show "1  word" and "2  word" while key2 and key3
                    // stay blank.
                    String word = top != null && i < top.size() ? top.get(i).getKeyword() : null;
                    keys[i].setText(word == null ? "" : (i + 1) + "  " + word);
                    keys[i].setOnClickListener(word == null ? null : v -> search(word));
                }
                // keyLayout1 shows with at least one top word, keyLayout2 only with three or more.
                binding.keyLayout1.setVisibility(top == null || top.isEmpty() ? View.GONE : View.VISIBLE);
                binding.keyLayout2.setVisibility(top == null || top.size() <= 2 ? View.GONE : View.VISIBLE);
                List<String> words = new ArrayList<>();
                // The remaining words go to the flow layout; a missing list gives no tags.
                if (data.getWordsEndList() != null) {
                    for (HDKHotKeyModel.DataBean.WordsEndListBean w : data.getWordsEndList()) {
                        words.add(w.getKeyword());
                    }
                }
                binding.idFlowlayout2.setTags(words, SearchCtrl.this::search);
            }
        });
    }

    /** 历史搜索。 */
    public void getHistory() {
        List<String> words = new ArrayList<>();
        // history() also merges and saves any stored entity, so just showing the history keeps
        // that word.
        for (OauthTokenMo mo : history()) {
            words.add(mo.getText());
        }
        binding.idFlowlayout.setTags(words, this::search);
        binding.layout2.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void toSearch(View view) {
        String key = binding.edt.getText().toString().trim();
        // An empty or all-space box falls back to the hint.
        if (key.isEmpty() && hint != null) {
            key = hint;
        }
        if (key.isEmpty()) {
            ToastUtil.toast(activity.getString(R.string.search_empty_keyword));
            return;
        }
        search(key);
    }

    private void search(String word) {
        // The stored entity is merged first, then this word goes to the front: stored [a] with
        // entity b gives [b, a], and searching "a" then saves [a, b].
        List<OauthTokenMo> list = history();
        put(list, word);
        Util.hideKeyboard(binding.edt);
        SearhList21Activity.callMe(activity, word, "", searchType);
        // The screen finishes after opening the results, so going back from them skips it.
        activity.finish();
    }

    // 清除输入
    public void delete(View view) {
        binding.edt.setText("");
    }

    // 清空历史
    public void empty(View view) {
        // Both the list and the entity are removed, or the next history() call would bring the
        // entity's word back.
        SharedInfo.getInstance().remove("history");
        SharedInfo.getInstance().remove(OauthTokenMo.class);
        getHistory();
    }

    /** 存着的历史；结果页里新搜的词（存为 OauthTokenMo 实体）并到最前。 */
    private static List<OauthTokenMo> history() {
        // Any parse failure leaves list null, and null becomes an empty list below.
        List<OauthTokenMo> list = null;
        try {
            list = new Gson().fromJson((String) SharedInfo.getInstance().getValue("history", "[]"),
                    new TypeToken<List<OauthTokenMo>>() {
                    }.getType());
        } catch (JsonSyntaxException e) {
            // 坏数据当作没有
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        OauthTokenMo last = SharedInfo.getInstance().getEntity(OauthTokenMo.class);
        if (last != null) {
            // Removed before put, so the entity is merged only once.
            SharedInfo.getInstance().remove(OauthTokenMo.class);
            put(list, last.getText());
        }
        return list;
    }

    /** 把词放到最前（去掉重复的），只留 HISTORY_MAX 条并存起来。 */
    private static void put(List<OauthTokenMo> list, String word) {
        // Walks backwards so removals do not skip the next index; null items and blank texts are
        // dropped too, so each save cleans the list.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) == null || !StringUtil.isNotNull(list.get(i).getText()) || list.get(i).getText().equals(word)) {
                list.remove(i);
            }
        }
        // A blank word only cleans and saves the list without adding anything.
        if (StringUtil.isNotNull(word)) {
            OauthTokenMo mo = new OauthTokenMo();
            mo.setText(word);
            list.add(0, mo);
        }
        // Drops from the end, the oldest side: ten items plus a new word makes eleven, and the
        // last is removed.
        while (list.size() > HISTORY_MAX) {
            list.remove(list.size() - 1);
        }
        SharedInfo.getInstance().saveValue("history", new Gson().toJson(list));
    }
}
