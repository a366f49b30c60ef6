/*
 * Shows a search-results screen: a query field, four source tabs that set searchType, sort
 * controls (综合, 销量, a price toggle and a coupon filter), and a result fragment inside
 * fragment_content. onCreate takes the query, fqcat, sort and searchType from the launching
 * intent, adds the first fragment and lays out the tabs. A tab tap saves its searchType through
 * SharedInfo and calls newInit, which reads that value back; search() rebuilds for a new query.
 * Sort taps write one shared Bundle, set it as the chosen fragment's arguments and call
 * switchContent. Coupon taps post to LiveDataBus instead of switching fragments. onDestroy removes
 * the saved searchType.
 */
package cn.velbelor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.SearchPriceCtrl;
import cn.velbelor.app.databinding.ActivitySearhList21Binding;
import cn.velbelor.app.fragment.SearchPriceFragment;
import cn.velbelor.app.fragment.SearchPriceFragment1;
import cn.velbelor.app.fragment.VolumeFragment;
import cn.velbelor.app.fragment.ZongFragment;
import cn.velbelor.app.remote.OauthTokenMo;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class SearhList21Activity extends BaseActivity implements View.OnClickListener {

    private ActivitySearhList21Binding binding;

    /**
     * Indices are fixed by onClick: 0 for text1 (综合), 1 for text3 (销量), 2 for ascending price and
     * 3 for descending price. newInit and search replace the whole list, so fragments from an
     * older list stay reachable only through the FragmentManager, where removeContentFragments
     * finds them.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<String>();
    /**
     * Reassigned before each use; a committed transaction is never reused.
     */
    FragmentTransaction transaction;

    /**
     * The sort key sent to fragments. Its value depends on searchType and the chosen sort: "" or
     * "0" for 综合, "total_sales_des" or "6" for 销量, "price_asc"/"price_des" or "3"/"4" for price,
     * and always "" when searchType is 2.
     */
    private String sort = "";
    private String search;

    private String fqcat;

    /**
     * One Bundle object is passed to every setArguments call and overwritten key by key, so keys
     * from earlier taps remain. For example, "type" stays after a price tap.
     */
    private Bundle bundle;

    /**
     * 0 for an ascending price tap and 1 for a descending one; written to the bundle only by
     * layout4.
     */
    private int type = 0;

    /**
     * The fragment currently shown. switchContent hides it and skips a switch when the target
     * equals it.
     */
    public Fragment mContent;

    private ZongFragment zongFragment;
    private VolumeFragment volumeFragment;
    private SearchPriceFragment searchPriceFragment;
    private SearchPriceFragment1 searchPriceFragment1;

    private SearchPriceCtrl ctrl;

    private List<OauthTokenMo> stringList = new ArrayList<>();

    /**
     * 1 to 4, taken from the intent with a default of 1, then from SharedInfo after a tab tap. It
     * chooses the sort strings and which sort controls are visible.
     */
    private int searchType;

    /**
     * When true, the next layout4 tap sorts ascending. text1, text3, newInit and search set it
     * back to true, so price always starts ascending after another sort is picked.
     */
    private boolean isShow = true; //价格显示
    /**
     * Sent as "isHasCounp" and posted on LiveDataBus. layout2 shows its accent colour and selected
     * box when this is false, and the plain look when it is true.
     */
    private boolean isHasCounp = true; //是否有券

    /**
     * Which sort is active: 1 for 综合, 3 for 销量, 4 for ascending price and 5 for descending price.
     * layout2 uses it to pick the LiveDataBus channel.
     */
    private int select = 1; //选择的选项

    /**
     * isClick is false while text1's fragment is the one shown (at creation and after a text1 tap),
     * so a repeated text1 tap is skipped; the other sorts (text3, layout4) set it true again.
     * isClick2 starts true and stays true, so every text3 tap acts.
     */
    private boolean isClick = false; //点重复不刷新
    private boolean isClick2 = true; //点重复不刷新

    /**
     * false marks the current tab. Each tab handler runs only while its flag is true, so tapping
     * the current tab again does nothing.
     */
    private boolean isTab1 = false;
    private boolean isTab2 = true;
    private boolean isTab3 = true;
    private boolean isTab4 = true;


    /**
     * Starts this screen with all four extras; sort is handed to the first fragment unchanged.
     */
    public static void callMe(Context context, String search, String fqcat, int searchType, String sort){
        Intent intent = new Intent(context, SearhList21Activity.class);
        intent.putExtra("search", search);
        intent.putExtra("fqcat", fqcat);
        intent.putExtra("sort", sort);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }

    /**
     * Same as the other callMe but without a sort extra, so getStringExtra("sort") in onCreate
     * returns null and that null goes into the bundle.
     */
    public static void callMe(Context context, String search, String fqcat, int searchType){
        Intent intent = new Intent(context, SearhList21Activity.class);
        intent.putExtra("search", search);
        intent.putExtra("fqcat", fqcat);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }
    /**
     * Builds the first result from intent extras, wires listeners, and then sets up tabs and sort
     * controls for the incoming searchType. Unlike tab taps, this path never writes searchType to
     * SharedInfo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding =
                DataBindingUtil.setContentView(SearhList21Activity.this, R.layout.activity_searh_list21);

        // Created once here and reused by every later argument write.
        bundle = new Bundle();

        search = getIntent().getStringExtra("search");
        fqcat = getIntent().getStringExtra("fqcat");
        sort = getIntent().getStringExtra("sort");
        // A missing extra gives 1, the same default newInit uses.
        searchType = getIntent().getIntExtra("searchType", 1);

        // Added in a fixed order because onClick reaches these fragments by index.
        zongFragment = new ZongFragment();
        volumeFragment = new VolumeFragment();
        searchPriceFragment = new SearchPriceFragment();
        searchPriceFragment1 = new SearchPriceFragment1();

        fragments.add(zongFragment);
        fragments.add(volumeFragment);
        fragments.add(searchPriceFragment);
        fragments.add(searchPriceFragment1);
        titles.add("综合");
        titles.add("只看优惠券");
        titles.add("销量");
        titles.add("价格");


        bundle.putString("search", search);
        bundle.putString("fqcat", fqcat);
        bundle.putString("sort", sort);
        bundle.putInt("searchType", searchType);
        bundle.putBoolean("isHasCounp", isHasCounp);
        // The first fragment is added directly instead of through switchContent. mContent is set
        // so the first sort tap hides it.
        fragments.get(0).setArguments(bundle);
        mContent = fragments.get(0);
        transaction = getSupportFragmentManager().beginTransaction();
        // Any fragment already in fragment_content is removed in the same transaction, such as one
        // the FragmentManager restored after recreation. Without this, it would sit under the new
        // one.
        removeContentFragments(transaction);
        transaction.add(R.id.fragment_content, fragments.get(0));
        transaction.commit();

        binding.edt.setText(search);
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(binding.edt);
                search();
            }
        });

        // Only the keyboard's search action triggers search(). Returning false for other actions
        // leaves them to the default handling.
        binding.edt.setOnEditorActionListener((v, actionId, event) -> {
            //搜索功能
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {  //修改回车键功能
                // 先隐藏键盘
                Util.hideKeyboard(binding.edt);

                //进行搜索操作
                search();
                return true;
            }
            return false;
        });

        // Gaining focus hands the current text to SearchActivity and closes this screen, so the
        // query is edited there. clearFocus runs before finish.
        binding.edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    SearchActivity.callMe(SearhList21Activity.this, binding.edt.getText().toString());
                    binding.edt.clearFocus();
                    finish();
                }
            }
        });

        // Sort controls and tabs share onClick, which dispatches by view id.
        binding.text1.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);
        binding.text3.setOnClickListener(this);
        binding.layout4.setOnClickListener(this);

        binding.tabLayout1.setOnClickListener(this);
        binding.tabLayout2.setOnClickListener(this);
        binding.tabLayout3.setOnClickListener(this);
        binding.tabLayout4.setOnClickListener(this);



        // Tab mapping: searchType 1 highlights tab1, 3 highlights tab2, 2 highlights tab3 and 4
        // highlights tab4. For example, searchType 2 lights tab3, shows lin3, clears isTab3 and
        // hides text3 and layout4, leaving only 综合 and the coupon filter.
        if(searchType == 1){
            binding.tab1.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab4.setTextColor(getResources().getColor(R.color.main_a_1));

            binding.lin1.setVisibility(View.VISIBLE);
            binding.lin2.setVisibility(View.GONE);
            binding.lin3.setVisibility(View.GONE);
            binding.lin4.setVisibility(View.GONE);

            isTab1 = false;
            isTab2 = true;
            isTab3 = true;
            isTab4 = true;

            binding.layout2.setVisibility(View.VISIBLE);
            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);
        }else if(searchType == 2){
                        binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab3.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tab4.setTextColor(getResources().getColor(R.color.main_a_1));

            binding.lin1.setVisibility(View.GONE);
            binding.lin2.setVisibility(View.GONE);
            binding.lin3.setVisibility(View.VISIBLE);
            binding.lin4.setVisibility(View.GONE);

            isTab1 = true;
            isTab2 = true;
            isTab3 = false;
            isTab4 = true;

            binding.layout2.setVisibility(View.VISIBLE);
            binding.text3.setVisibility(View.GONE);
            binding.layout4.setVisibility(View.GONE);
        }else if(searchType == 3){
            binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab2.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab4.setTextColor(getResources().getColor(R.color.main_a_1));

            binding.lin1.setVisibility(View.GONE);
            binding.lin2.setVisibility(View.VISIBLE);
            binding.lin3.setVisibility(View.GONE);
            binding.lin4.setVisibility(View.GONE);

            isTab1 = true;
            isTab2 = false;
            isTab3 = true;
            isTab4 = true;

            binding.layout2.setVisibility(View.VISIBLE);
            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);
        }else if(searchType == 4){
            binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab4.setTextColor(getResources().getColor(R.color.colorAccent));

            binding.lin1.setVisibility(View.GONE);
            binding.lin2.setVisibility(View.GONE);
            binding.lin3.setVisibility(View.GONE);
            binding.lin4.setVisibility(View.VISIBLE);

            isTab1 = true;
            isTab2 = true;
            isTab3 = true;
            isTab4 = false;

            binding.layout2.setVisibility(View.GONE);
            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);
        }




    }

    /**
     * Rebuilds the result for a tab change: it resets sort highlights, the price direction and the
     * coupon filter, then adds a new 综合 fragment in place of everything in fragment_content. It
     * must run after the tab handler has saved searchType, because that is where it reads it from.
     */
    public void newInit(){
        fragments.clear();
        fragments = null;
        fragments = new ArrayList<>();

        // The tab handler saves this key just before the call, so the default of 1 is not reached
        // from onClick.
        searchType = (int)SharedInfo.getInstance().getValue("searchType", 1);
        // The query is taken from the field, not from the intent, so a cleared field produces an
        // empty search.
        search = binding.edt.getText().toString();
        fragments.add(new ZongFragment());
        fragments.add(new VolumeFragment());
        fragments.add(new SearchPriceFragment());
        fragments.add(new SearchPriceFragment1());


        binding.text1.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.text3.setTextColor(getResources().getColor(R.color.TextColor2));
        binding.text4.setTextColor(getResources().getColor(R.color.TextColor2));


        binding.img4.setBackground(getResources().getDrawable(R.mipmap.icon_defaut));

        isShow = true;

        // Coupon filtering goes back to true together with the plain look of text2 and img2,
        // matching how layout2 draws that state.
        isHasCounp = true;

        binding.text2.setTextColor(getResources().getColor(R.color.TextColor2));
        binding.img2.setBackground(getResources().getDrawable(R.mipmap.icon_fangkuang));

        select = 1;

        // 综合 sort: "0" for searchType 3 and "" for 1, 2 and 4.
        if(searchType == 1 || searchType == 4){
            sort = "";
        }else if(searchType == 2){
            sort = "";
        }else if(searchType == 3){
            sort = "0";
        }

        bundle.putString("sort", sort);
        bundle.putString("search", search);
        bundle.putString("fqcat", fqcat);
        bundle.putInt("searchType", searchType);
        bundle.putBoolean("isHasCounp", isHasCounp);
        fragments.get(0).setArguments(bundle);
        mContent = fragments.get(0);
        transaction = getSupportFragmentManager().beginTransaction();
        // As in onCreate, this clears old fragments from the container. The previous list was
        // dropped, so switchContent alone could not hide them.
        removeContentFragments(transaction);
        transaction.add(R.id.fragment_content, fragments.get(0));
        transaction.commit();

        // searchType 2 hides 销量 and price. searchType 4 hides the coupon filter. 1 and 3 show all
        // controls.
        if(searchType == 1 || searchType == 3){
            binding.layout2.setVisibility(View.VISIBLE);
            binding.text2.setVisibility(View.VISIBLE);
            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);
        }else if(searchType == 2){
            binding.layout2.setVisibility(View.VISIBLE);
            binding.text2.setVisibility(View.VISIBLE);
            binding.text3.setVisibility(View.GONE);
            binding.layout4.setVisibility(View.GONE);
        }else if(searchType == 4){
            binding.layout2.setVisibility(View.GONE);
            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does nothing when the field is empty. Otherwise it saves the text through SharedInfo, builds
     * fresh fragments and adds the first with the current query, sorted and highlighted as 综合.
     * The coupon filter is kept.
     */
    public void search(){
        if(!TextUtils.isEmpty(binding.edt.getText().toString())){
            OauthTokenMo oauthTokenMo = new OauthTokenMo();
            oauthTokenMo.setText(binding.edt.getText().toString());
            // The non-empty query is stored through SharedInfo as an OauthTokenMo before the
            // result is rebuilt.
            SharedInfo.getInstance().saveEntity(oauthTokenMo);

            fragments.clear();
            fragments = null;
            fragments = new ArrayList<>();

            search = binding.edt.getText().toString();
            fragments.add(new ZongFragment());
            fragments.add(new VolumeFragment());
            fragments.add(new SearchPriceFragment());
            fragments.add(new SearchPriceFragment1());
            titles.add("综合");
            titles.add("只看优惠券");
            titles.add("销量");
            titles.add("价格");


            // 新词回到综合：排序与高亮一并复位
            sort = searchType == 3 ? "0" : "";
            // Unlike newInit, searchType is not reread here. The current field value, possibly set
            // by the last tab tap, is used.
            bundle.putString("sort", sort);
            bundle.putString("search", search);
            bundle.putString("fqcat", fqcat);
            bundle.putInt("searchType", searchType);
            bundle.putBoolean("isHasCounp", isHasCounp);
            fragments.get(0).setArguments(bundle);
            mContent = fragments.get(0);
            // These resets match the 综合 look drawn below. Clearing isClick makes a text1 tap a
            // no-op until another sort is chosen.
            select = 1;
            isShow = true;
            isClick = false;
            binding.text1.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.text3.setTextColor(getResources().getColor(R.color.TextColor2));
            binding.text4.setTextColor(getResources().getColor(R.color.TextColor2));
            binding.img4.setBackground(getResources().getDrawable(R.mipmap.icon_defaut));
            transaction = getSupportFragmentManager().beginTransaction();
            removeContentFragments(transaction);
            transaction.add(R.id.fragment_content, fragments.get(0));
            transaction.commit();
        }

    }

    /**
     * Only empties the query field; no search or fragment change follows.
     */
    public void delete (View view){
        binding.edt.setText("");
    }

    /**
     * Tab ids save a searchType and call newInit. Sort ids write the shared bundle and switch to
     * the fragment for that sort. layout2 only toggles the coupon flag and posts it.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tab ids map to searchType values that are not in tab order: tab_layout1→1,
        // tab_layout2→3, tab_layout3→2, tab_layout4→4.
        if(id == R.id.tab_layout1){
            if(isTab1){
                binding.tab1.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
                binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
                binding.tab4.setTextColor(getResources().getColor(R.color.main_a_1));
                binding.lin1.setVisibility(View.VISIBLE);
                binding.lin2.setVisibility(View.GONE);
                binding.lin3.setVisibility(View.GONE);
                binding.lin4.setVisibility(View.GONE);

                // Saved before newInit because newInit reads searchType back from SharedInfo.
                SharedInfo.getInstance().saveValue("searchType", 1);
                newInit();

                // Flags are set after newInit so this tab ignores further taps until another tab
                // is chosen.
                isTab1 = false;
                isTab2 = true;
                isTab3 = true;
                isTab4 = true;
            }

        }else if(id == R.id.tab_layout2){
            if(isTab2){
                binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
                binding.tab2.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
                binding.tab4.setTextColor(getResources().getColor(R.color.main_a_1));

                binding.lin1.setVisibility(View.GONE);
                binding.lin2.setVisibility(View.VISIBLE);
                binding.lin3.setVisibility(View.GONE);
                binding.lin4.setVisibility(View.GONE);
                SharedInfo.getInstance().saveValue("searchType", 3);
                newInit();

                isTab3 = true;
                isTab1 = true;
                isTab2 = false;
                isTab4 = true;
            }
        }else if(id == R.id.tab_layout3){
            if(isTab3){
                binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
                binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
                binding.tab3.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.tab4.setTextColor(getResources().getColor(R.color.main_a_1));

                binding.lin1.setVisibility(View.GONE);
                binding.lin2.setVisibility(View.GONE);
                binding.lin3.setVisibility(View.VISIBLE);
                binding.lin4.setVisibility(View.GONE);
                SharedInfo.getInstance().saveValue("searchType", 2);
                newInit();

                isTab1 = true;
                isTab2 = true;
                isTab3 = false;
                isTab4 = true;
            }

        }else if(id == R.id.tab_layout4){
            if(isTab4){
                binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
                binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
                binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
                binding.tab4.setTextColor(getResources().getColor(R.color.colorAccent));

                binding.lin1.setVisibility(View.GONE);
                binding.lin2.setVisibility(View.GONE);
                binding.lin3.setVisibility(View.GONE);
                binding.lin4.setVisibility(View.VISIBLE);
                SharedInfo.getInstance().saveValue("searchType", 4);
                newInit();

                isTab1 = true;
                isTab2 = true;
                isTab3 = true;
                isTab4 = false;
            }
        }else if(id == R.id.layout2){
            // Each tap flips the flag. For example, from the initial true, one tap gives false
            // with the selected box, and a second tap restores true.
            if(isHasCounp){
                isHasCounp = false;
                binding.text2.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.img2.setBackground(getResources().getDrawable(R.mipmap.icon_fangkuang_select));
            }else {
                isHasCounp = true;
                binding.text2.setTextColor(getResources().getColor(R.color.TextColor2));
                binding.img2.setBackground(getResources().getDrawable(R.mipmap.icon_fangkuang));
            }

            // The post goes to the channel for the active sort: SEARCH_TAB for 综合, SEARCH_TAB2 for
            // 销量 and SEARCH_TAB3 for either price direction. The bundle keeps the old value until
            // the next sort tap writes it.
            if(select == 1){
                LiveDataBus.get().with("SEARCH_TAB", Boolean.class).postValue(isHasCounp);
            }else if(select == 3){
                LiveDataBus.get().with("SEARCH_TAB2", Boolean.class).postValue(isHasCounp);
            }else if(select == 4 || select == 5){
                LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).postValue(isHasCounp);
            }

        }else if(id == R.id.text1){
            // Runs only after text3 or layout4 set isClick. The posted value goes out before the
            // switch back to fragment 0.
            if(isClick){
                binding.text1.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.text3.setTextColor(getResources().getColor(R.color.TextColor2));
                binding.text4.setTextColor(getResources().getColor(R.color.TextColor2));
                binding.img4.setBackground(getResources().getDrawable(R.mipmap.icon_defaut));
                isShow = true;
                select = 1;
                LiveDataBus.get().with("SEARCH_TAB", Boolean.class).postValue(isHasCounp);
                if(searchType == 1 || searchType == 4){
                    sort = "";
                }else if(searchType == 2){
                    sort = "";
                }else if(searchType == 3){
                    sort = "0";
                }

                bundle.putString("sort", sort);
                bundle.putString("search", search);
                bundle.putString("fqcat", fqcat);
                bundle.putBoolean("isHasCounp", isHasCounp);
                bundle.putInt("searchType", searchType);
                // setArguments gets the same shared bundle again, with the fields current now.
                fragments.get(0).setArguments(bundle);
                switchContent(fragments.get(0));
                isClick = false;
            }


        }else if(id == R.id.layout4){
            // Each tap alternates direction through isShow. With searchType 1, the first tap gives
            // "price_asc" on fragment 2 and the second gives "price_des" on fragment 3. A third
            // tap shows fragment 2 again through hide/show.
            isClick = true;
            binding.text1.setTextColor(getResources().getColor(R.color.TextColor2));
            binding.text3.setTextColor(getResources().getColor(R.color.TextColor2));
            binding.text4.setTextColor(getResources().getColor(R.color.colorAccent));
            if(isShow){
                binding.img4.setBackground(getResources().getDrawable(R.mipmap.iocn_up));
                select = 4;
                LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).postValue(isHasCounp);
                if(searchType == 1 || searchType == 4){
                    sort = "price_asc";
                }else if(searchType == 2){
                    sort = "";
                }else if(searchType == 3){
                    sort = "3";
                }
                // type tells the price fragment the direction: 0 here and 1 in the descending
                // branch.
                type = 0;
                bundle.putString("sort", sort);
                bundle.putString("search", search);
                bundle.putString("fqcat", fqcat);
                bundle.putInt("type", type);
                bundle.putBoolean("isHasCounp", isHasCounp);
                bundle.putInt("searchType", searchType);
                fragments.get(2).setArguments(bundle);
                switchContent(fragments.get(2));
                isShow = false;
            }else {
                binding.img4.setBackground(getResources().getDrawable(R.mipmap.iocn_dowm));
                select = 5;
                LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).postValue(isHasCounp);
                if(searchType == 1 || searchType == 4){
                    sort = "price_des";

                }else if(searchType == 2){
                    sort = "";
                }else if(searchType == 3){
                    sort = "4";

                }
                type = 1;

                bundle.putString("sort", sort);
                bundle.putString("search", search);
                bundle.putString("fqcat", fqcat);
                bundle.putInt("type", type);
                bundle.putBoolean("isHasCounp", isHasCounp);
                bundle.putInt("searchType", searchType);
                fragments.get(3).setArguments(bundle);
                switchContent(fragments.get(3));
                isShow = true;
            }
        }else if(id == R.id.text3){
            isClick = true;
            if(isClick2){
                select = 3;
                LiveDataBus.get().with("SEARCH_TAB2", Boolean.class).postValue(isHasCounp);
                binding.text1.setTextColor(getResources().getColor(R.color.TextColor2));
                binding.text3.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.text4.setTextColor(getResources().getColor(R.color.TextColor2));
                binding.img4.setBackground(getResources().getDrawable(R.mipmap.icon_defaut));
                isShow = true;
                if(searchType == 1 || searchType == 4){
                    sort = "total_sales_des";

                }else if(searchType == 2){
                    sort = "";
                }else if(searchType == 3){
                    sort = "6";

                }
                bundle.putString("sort", sort);
                bundle.putString("search", search);
                bundle.putString("fqcat", fqcat);
                bundle.putBoolean("isHasCounp", isHasCounp);
                bundle.putInt("searchType", searchType);
                fragments.get(1).setArguments(bundle);
                switchContent(fragments.get(1));

                // Cleared and then restored right after, so it never blocks a later tap.
                isClick2 = false;
            }

            isClick2 = true;

        }
    }

    /**
     * Does nothing when the target is already the current fragment. A fragment not yet added is
     * added to fragment_content with the current one hidden, and hide/show is used for fragments already added. mContent
     * tracks the fragment last shown and is what the next switch hides.
     */
    private void switchContent(Fragment to) {
        // The first fragment is added outside this method, so mContent must already be set before
        // the first call.
        if (mContent != to) {
            transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(mContent).add(R.id.fragment_content, to).commit(); // add下一个到Activity中
            } else {
                transaction.hide(mContent).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
            mContent = to;
        }
    }

    /**
     * Works through every fragment the FragmentManager holds, not just the current list, and
     * removes those in fragment_content. The null check skips empty entries in the returned list.
     */
    private void removeContentFragments(FragmentTransaction ft) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getId() == R.id.fragment_content) {
                ft.remove(f);
            }
        }
    }

    /**
     * Removes the searchType saved by tab taps so it does not outlive this screen. A new instance
     * takes its searchType from the intent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        SharedInfo.getInstance().remove("searchType");
    }
}
