/*
 * Shows search results for a query and category passed in through callMe. Five result fragments
 * sit under three tabs: tab 0 shows the combined list, tab 1 switches between two sales fragments,
 * and tab 2 switches between two price fragments. Tapping a sales or price tab again flips its
 * sort direction. One shared Bundle carries search, fqcat, sort and type into whichever fragment
 * is about to show. switchContent hides the visible fragment and adds or shows the next one,
 * tracking it in the static mContent. Focusing the search box hands its text back to
 * SearchActivity and closes this screen, and search() rebuilds the fragments and tabs for a new
 * query.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.SearchPriceCtrl;
import cn.velbelor.app.databinding.ActivitySearhList1Binding;
import cn.velbelor.app.fragment.SearchPriceFragment;
import cn.velbelor.app.fragment.SearchPriceFragment1;
import cn.velbelor.app.fragment.VolumeFragment;
import cn.velbelor.app.fragment.VolumeFragment1;
import cn.velbelor.app.fragment.ZongFragment;
import cn.velbelor.app.remote.OauthTokenMo;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.Util;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class SearhList1Activity extends BaseActivity {


    private ActivitySearhList1Binding binding;
    /**
     * Holds five fragments, indexed by the sort they receive: 0 combined, 1 total_sales_des, 2
     * total_sales_asc, 3 price_asc, 4 price_des. The tab listener picks entries by these indexes,
     * so the order in which they are added matters.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the tab labels; tabs are built from indexes 0 to 2 only.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Holds the current sort key, shared by the sales and price tabs. It is "0" until one of those
     * tabs is selected. onTabReselected flips it only when it already holds that tab's own key.
     */
    private String sort = "0";
    private String search;
    private String fqcat;
    private SearchPriceCtrl ctrl;
    /**
     * A single Bundle is reused as the arguments of every fragment. Keys put for one tab, such as
     * sort and type, therefore remain in it when it is handed to another fragment.
     */
    private Bundle bundle;
    /**
     * A static reference to the fragment currently visible in fragment_content. switchContent
     * compares against it to skip a switch to the same fragment, and hides it before showing the
     * next one.
     */
    public static Fragment mContent;
    /**
     * On reselection, type is put as 0 for the ascending variants and as 1 for the descending
     * ones.
     */
    private int type = 0; //0默认排序

    public static void callMe(Context context, String search, String fqcat) {
        Intent intent = new Intent(context, SearhList1Activity.class);
        intent.putExtra("search", search);
        intent.putExtra("fqcat", fqcat);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SearhList1Activity.this, R.layout.activity_searh_list1);
        bundle = new Bundle();
        search = getIntent().getStringExtra("search");
        fqcat = getIntent().getStringExtra("fqcat");
        fragments.add(new ZongFragment());
        fragments.add(new VolumeFragment());
        fragments.add(new VolumeFragment1());
        fragments.add(new SearchPriceFragment());
        fragments.add(new SearchPriceFragment1());
        titles.add("综合");
        titles.add("销量");
        titles.add("价格");
        bundle.putString("search", search);
        bundle.putString("fqcat", fqcat);
        // isHasCounp is put only here, but because the bundle is shared it also reaches every
        // later fragment given this bundle.
        bundle.putBoolean("isHasCounp", true);
        fragments.get(0).setArguments(bundle);
        // Recording the first fragment as current lets switchContent hide it later.
        mContent = fragments.get(0);
        transaction = getSupportFragmentManager().beginTransaction();
        // Clears whatever the fragment manager already holds in fragment_content, such as
        // fragments restored when the activity is recreated, so the new combined fragment does not
        // sit on top of them.
        removeContentFragments(transaction);
        transaction.add(R.id.fragment_content, fragments.get(0));
        transaction.commit();
        // init reads titles 0 to 2 to label the tabs, so it must run after the titles are filled
        // in above.
        init();
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before searching; the keyboard's own search action below does
                // the same.
                Util.hideKeyboard(binding.edt);
                search();
            }
        });
        binding.edt.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true marks the search action as handled; any other editor action returns
            // false and keeps its default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Util.hideKeyboard(binding.edt);
                search();
                return true;
            }
            return false;
        });
        binding.edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus sends the current text to SearchActivity and finishes this screen,
                // so the query is edited there. Clearing focus first keeps the box from holding
                // focus while the activity closes.
                if (hasFocus) {
                    SearchActivity.callMe(SearhList1Activity.this, binding.edt.getText().toString());
                    binding.edt.clearFocus();
                    finish();
                }
            }
        });
    }

    void replaceFragmentContent(Fragment f) {
        replace(R.id.fragment_content, f);
    }

    /**
     * Walks every fragment the manager holds and removes, within ft, those placed in
     * fragment_content. Null entries in the list are skipped.
     */
    private void removeContentFragments(FragmentTransaction ft) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getId() == R.id.fragment_content) {
                ft.remove(f);
            }
        }
    }

    /**
     * Runs only for non-empty text. It stores the query in an OauthTokenMo through SharedInfo,
     * then rebuilds the five fragments and three tabs the same way onCreate and init do, showing
     * the combined fragment for the new query.
     */
    public void search() {
        if (!TextUtils.isEmpty(binding.edt.getText().toString())) {
            OauthTokenMo mo = new OauthTokenMo();
            mo.setText(binding.edt.getText().toString());
            SharedInfo.getInstance().saveEntity(mo);
            fragments.clear();
            // The existing tabs are removed so the loop below does not append a second set.
            binding.tablayout.removeAllTabs();
            search = binding.edt.getText().toString();
            fragments.add(new ZongFragment());
            fragments.add(new VolumeFragment());
            fragments.add(new VolumeFragment1());
            fragments.add(new SearchPriceFragment());
            fragments.add(new SearchPriceFragment1());
            // titles is not cleared, so these labels are appended after the earlier ones. The tab
            // loop reads only indexes 0 to 2, which hold the same three labels.
            titles.add("综合");
            titles.add("销量");
            titles.add("价格");
            bundle.putString("search", search);
            bundle.putString("fqcat", fqcat);
            fragments.get(0).setArguments(bundle);
            mContent = fragments.get(0);
            transaction = getSupportFragmentManager().beginTransaction();
            removeContentFragments(transaction);
            transaction.add(R.id.fragment_content, fragments.get(0));
            transaction.commit();
            // Repeats the tab-building loop from init. The selection listener registered there
            // stays attached, because removeAllTabs removes tabs but not listeners.
            for (int i = 0; i < 3; i++) {
                TabLayout.Tab tab = binding.tablayout.newTab();
                View view = LayoutInflater.from(this).inflate(R.layout.tab_text, null);
                TextView textView = view.findViewById(R.id.tv);
                textView.setText(titles.get(i));
                if (i == 2 || i == 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_defaut);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawablePadding(5);
                    textView.setCompoundDrawables(null, null, drawable, null);
                    textView.setFocusable(true);
                }
                tab.setCustomView(view);
                if (i == 0) {
                    binding.tablayout.addTab(tab, 0);
                } else {
                    binding.tablayout.addTab(tab);
                }
            }
        }
    }

    FragmentTransaction transaction;

    public void delete(View view) {
        binding.edt.setText("");
    }

    private List<OauthTokenMo> stringList = new ArrayList<>();
    private void init() {
        // Builds three custom tabs from tab_text. The sales and price tabs (positions 1 and 2) get
        // the neutral sort arrow to the right of their label, which the selection listener later
        // swaps for an up or down arrow.
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = binding.tablayout.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.tab_text, null);
            TextView textView = view.findViewById(R.id.tv);
            textView.setText(titles.get(i));
            if (i == 2 || i == 1) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_defaut);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
                // to its minimum size first; without them the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawablePadding(5);
                textView.setCompoundDrawables(null, null, drawable, null);
                textView.setFocusable(true);
            }
            tab.setCustomView(view);
            // The first tab is inserted at position 0. TabLayout selects the first tab added, and
            // because the listener is registered further down, that initial selection does not
            // reach onTabSelected.
            if (i == 0) {
                binding.tablayout.addTab(tab, 0);
            } else {
                binding.tablayout.addTab(tab);
            }
        }
        // Prefills the box with the incoming query before the text watcher is attached.
        binding.edt.setText(search);
        binding.edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = binding.edt.getText().toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Selecting tab 0 shows fragment 0. Selecting tab 1 shows fragment 1 with sort
        // total_sales_des and a down arrow. Selecting tab 2 shows fragment 3 with sort price_asc
        // and an up arrow. In each case search and fqcat are written into the shared bundle after
        // the switch is queued.
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 2) {
                    switchContent(fragments.get(3));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iocn_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    TextView txt = tab.getCustomView().findViewById(R.id.tv);
                    txt.setCompoundDrawablePadding(5);
                    txt.setCompoundDrawables(null, null, drawable, null);
                    tab.setCustomView(txt);
                    sort = "price_asc";
                    bundle.putString("sort", sort);
                    bundle.putString("search", search);
                    bundle.putString("fqcat", fqcat);
                    fragments.get(3).setArguments(bundle);
                } else if (tab.getPosition() == 0) {
                    switchContent(fragments.get(0));
                    bundle.putString("search", search);
                    bundle.putString("fqcat", fqcat);
                    fragments.get(0).setArguments(bundle);
                } else if (tab.getPosition() == 1) {
                    switchContent(fragments.get(1));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iocn_dowm);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    TextView txt = tab.getCustomView().findViewById(R.id.tv);
                    txt.setCompoundDrawablePadding(5);
                    txt.setCompoundDrawables(null, null, drawable, null);
                    tab.setCustomView(txt);
                    sort = "total_sales_des";
                    bundle.putString("sort", sort);
                    bundle.putString("search", search);
                    bundle.putString("fqcat", fqcat);
                    fragments.get(1).setArguments(bundle);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 2) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_defaut);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    TextView txt = tab.getCustomView().findViewById(R.id.tv);
                    txt.setCompoundDrawablePadding(5);
                    txt.setCompoundDrawables(null, null, drawable, null);
                    tab.setCustomView(txt);
                }
                if (tab.getPosition() == 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_defaut);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    TextView txt = tab.getCustomView().findViewById(R.id.tv);
                    txt.setCompoundDrawablePadding(5);
                    txt.setCompoundDrawables(null, null, drawable, null);
                    tab.setCustomView(txt);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    if (sort.equals("total_sales_des")) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.iocn_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView txt = tab.getCustomView().findViewById(R.id.tv);
                        txt.setCompoundDrawablePadding(5);
                        txt.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(txt);
                        sort = "total_sales_asc";
                        type = 0;
                        bundle.putString("sort", sort);
                        bundle.putString("search", search);
                        bundle.putString("fqcat", fqcat);
                        bundle.putInt("type", type);
                        fragments.get(2).setArguments(bundle);
                        switchContent(fragments.get(2));

                    } else if (sort.equals("total_sales_asc")) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.iocn_dowm);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView txt = tab.getCustomView().findViewById(R.id.tv);
                        txt.setCompoundDrawablePadding(5);
                        txt.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(txt);
                        sort = "total_sales_des";
                        type = 1;
                        bundle.putString("sort", sort);
                        bundle.putString("search", search);
                        bundle.putString("fqcat", fqcat);
                        bundle.putInt("type", type);
                        fragments.get(1).setArguments(bundle);
                        switchContent(fragments.get(1));
                    }
                }
                if (tab.getPosition() == 2) {
                    if (sort.equals("price_des")) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.iocn_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView txt = tab.getCustomView().findViewById(R.id.tv);
                        txt.setCompoundDrawablePadding(5);
                        txt.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(txt);
                        sort = "price_asc";
                        type = 0;
                        bundle.putString("sort", sort);
                        bundle.putString("search", search);
                        bundle.putString("fqcat", fqcat);
                        bundle.putInt("type", type);
                        fragments.get(3).setArguments(bundle);
                        switchContent(fragments.get(3));
                    } else if (sort.equals("price_asc")) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.iocn_dowm);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        TextView txt = tab.getCustomView().findViewById(R.id.tv);
                        txt.setCompoundDrawablePadding(5);
                        txt.setCompoundDrawables(null, null, drawable, null);
                        tab.setCustomView(txt);
                        sort = "price_des";
                        type = 1;
                        bundle.putString("sort", sort);
                        bundle.putString("search", search);
                        bundle.putString("fqcat", fqcat);
                        bundle.putInt("type", type);
                        fragments.get(4).setArguments(bundle);
                        switchContent(fragments.get(4));
                    }
                }
            }
        });
    }

    /**
     * Does nothing when to is already showing. Otherwise it hides the current fragment and then
     * either adds to, the first time, or shows it, when already added. Hidden fragments therefore
     * keep their state instead of being recreated. mContent is updated last so the next switch
     * hides the right fragment.
     */
    private void switchContent(Fragment to) {
        if (mContent != to) {
            transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(mContent).add(R.id.fragment_content, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(mContent).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
            mContent = to;
        }
    }
}
