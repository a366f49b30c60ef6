/*
 * Binds the home feed's product cards and handles their taps. The base adapter calls convert for
 * each row: it fills the card, attaches one of two shared keyword grids, and shows at most one of
 * six banner slots, chosen by the row's typeFlag. Banner URLs are copied from waterfallsModel into
 * the imgUrl fields on every bind, and onClick maps each tapped slot to an index for clickImg,
 * which routes by that entry's jumpType. Fill the keyword adapters and call setWaterfallsModel
 * before rows are bound, because convert reads both. Keyword taps reload the saved search history,
 * prepend the keyword, save it again and open search results.
 */
package cn.velbelor.app.adapter;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.LoginActivity;
import cn.velbelor.app.activity.LoveActivity;
import cn.velbelor.app.activity.Main2Activity;
import cn.velbelor.app.activity.MyHistoryActivity;
import cn.velbelor.app.activity.SearhList21Activity;
import cn.velbelor.app.activity.TodayHotActivity;
import cn.velbelor.app.activity.WebActivity;
import cn.velbelor.app.activity.WithdrawDetailActivity;
import cn.velbelor.app.dialog.CommAuthorizaDialog;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.remote.OauthTokenMo;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.GlideUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.HDKHotKeyModel;
import cn.velbelor.app.viewModel.NewCommoDetailModel;
import cn.velbelor.app.viewModel.TransiitionModel;
import cn.velbelor.app.viewModel.UserInfo;
import cn.velbelor.app.viewModel.WaterfallsModel;
import cn.velbelor.app.widgets.GridItemDecoration;
import cn.velbelor.app.widgets.IconTextSpan;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The item type is the feed row bean. Implementing View.OnClickListener lets a single onClick
 * serve all six banner slots of every row, with the clicked view's id telling them apart.
 */
public class HomeAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean,
        BaseViewHolder> implements View.OnClickListener {
    /**
     * In-memory search history. loadHistory replaces it from the saved "history" JSON before each
     * keyword tap adds to it, so the saved value is the source of truth.
     */
    private List<OauthTokenMo> stringList = new ArrayList<>();
    /**
     * Set on the first bind so that only one LiveDataBus observer is ever registered, no matter
     * how many rows are bound.
     */
    private boolean authorizationObserved;
    private boolean isInitialize = false;
    /**
     * Not seen by mAdapter. That adapter is built while this field still holds null, so assigning
     * a list here later does not change which rows the grid shows.
     */
    public List<HDKHotKeyModel.DataBean.WordsStartListBean> list;
    /**
     * Same as list, but for mAdapter2: assigning it after construction does not reach that
     * adapter.
     */
    public List<HDKHotKeyModel.DataBean.WordsEndListBean> list2;
    private GridItemDecoration gridItemDecoration;
    public int pageSize;
    /**
     * imgUrl1 to imgUrl6 hold the picture URLs of waterfallsModel entries 0 to 5. They are
     * rewritten near the end of every bind, so their values always come from the latest bind, not
     * from a particular row.
     */
    private String imgUrl1 = null;
    private String imgUrl2 = null;
    private String imgUrl3 = null;
    private String imgUrl4 = null;
    private String imgUrl5 = null;
    private String imgUrl6 = null;
    /**
     * Banner entries. Index i feeds both imgUrl(i+1) during binding and clickImg(i) on tap, so the
     * order of this list fixes which banner each typeFlag row shows and where a tap on it leads.
     */
    private List<WaterfallsModel.DataBean> waterfallsModel;
    /**
     * Shared by every row and replaced on each bind. Jump types 3, 8, 9, 10 and 14 pass it to Util
     * helpers or show it while the authorization request is in flight.
     */
    private CommAuthorizaDialog authorizaDialog;


    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Only stores the reference. Rows already on screen keep their banner until they are bound
     * again, and clickImg reads the new list right away, so taps and images can disagree until the
     * list is refreshed.
     */
    public void setWaterfallsModel(List<WaterfallsModel.DataBean> waterfallsModel) {
        this.waterfallsModel = waterfallsModel;
    }

    /**
     * Starts with an empty backing list. Rows come later through the base adapter's data methods.
     */
    public HomeAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    /**
     * Callers fill the first keyword grid through this adapter. Its data size is what convert
     * checks to decide whether flowType 1 rows show a grid.
     */
    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> getmAdapter() {
        return mAdapter;
    }

    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> getmAdapter2() {
        return mAdapter2;
    }

    /**
     * Keyword grid for rows with flowType 1, shared by all of them. Whichever row is bound last
     * sets its click listener.
     */
    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean> mAdapter = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsStartListBean>
            (R.layout.home_flow_item, list) {
        @Override
        public void setData(final BaseViewHolder holder, final HDKHotKeyModel.DataBean.WordsStartListBean item) {
            holder.setText(R.id.text, item.getKeyword());
            if (item.getType() == 1) {
                holder.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
            } else {
                holder.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
            }
        }
    };

    /**
     * Keyword grid for flowType 3 rows. It uses the same chip layout and the same styling rule as
     * mAdapter, but a different bean type.
     */
    public CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean> mAdapter2 = new CommonRVAdapter<HDKHotKeyModel.DataBean.WordsEndListBean>
            (R.layout.home_flow_item, list2) {
        @Override
        public void setData(final BaseViewHolder holder, final HDKHotKeyModel.DataBean.WordsEndListBean item) {
            holder.setText(R.id.text, item.getKeyword());
            if (item.getType() == 1) {
                holder.setBackgroundRes(R.id.layout, R.drawable.home_flow_red);
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorAccent));
            } else {
                holder.setBackgroundRes(R.id.layout, R.drawable.home_flow);
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
            }
        }
    };

    /**
     * Only delegates. The base adapter calls convert with the item for the position, and that is
     * where all row binding happens.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
        if (item == null) {
            return;
        }
        // The dialog is rebuilt on every bind, and clickImg always uses whichever dialog the most
        // recent bind created. The first bind adds one observer with mContext as lifecycle owner,
        // so mContext must be a LifecycleOwner or the cast throws. The observer reads the field,
        // so it dismisses the latest dialog. Posting null on this channel throws
        // NullPointerException on unboxing.
        authorizaDialog = new CommAuthorizaDialog(mContext);
        if (!authorizationObserved) {
            authorizationObserved = true;
            LiveDataBus.get()
                    .with("INDEX_AUTHORIZATION", Boolean.class)
                    .observe((LifecycleOwner) mContext, new Observer<Boolean>() {
                        @Override
                        public void onChanged(@Nullable Boolean aBoolean) {
                            if (aBoolean) {
                                authorizaDialog.dismiss();
                            }
                        }
                    });
        }

        // An item id of "20000000" marks an empty-result placeholder: only no_data_tv is shown and
        // the rest of the bind is skipped. The id must not be null, because equals is called on
        // it.
        boolean isNoData = item.getItemId().equals("20000000");
        helper.getView(R.id.layoutll).setVisibility(isNoData ? View.GONE : View.VISIBLE);
        helper.getView(R.id.no_data_tv).setVisibility(isNoData ? View.VISIBLE : View.GONE);
        if (!isNoData) {
            GlideUtil.load(mContext, item.getItempictUrl(), (ImageView) helper.getView(R.id.rec_img));
            // In this library, setGone's boolean means visible. So true shows the label image and
            // false removes it from the layout. The same rule applies to every setGone call below.
            if (StringUtil.isNotNull(item.getLableUrl())) {
                helper.setGone(R.id.rec_img2, true);
                GlideUtil.load(mContext, item.getLableUrl(), (ImageView) helper.getView(R.id.rec_img2));
            } else {
                helper.setGone(R.id.rec_img2, false);
            }
            // The sold count is formatted by NumFormat and appended after the fixed prefix.
            helper.setText(R.id.rec_yiqin, "已抢" + NumFormat.getPersonNumberStr3(item.getItemSale()));
            String title;
            // The short title is preferred. The full title is used only when StringUtil says the
            // short one is empty.
            if (StringUtil.isNotNull(item.getItemShortTitle())) {
                title = item.getItemShortTitle();
            } else {
                title = item.getItemTitle();
            }
            // Only the first label is used. It is put in front of the title, and the icon span
            // covers exactly its characters. For example, label "上新" (length 2) with title "Tea"
            // gives "上新Tea" with the span on indices 0 to 2. The label list must not be null.
            if (item.getLabelTypeTitle().size() > 0) {
                String s = item.getLabelTypeTitle().get(0) + title;
                SpannableString spannableString = new SpannableString(s);
                // The exact label text picks the chip style: "上新" gets a light chip with accent
                // text, "百亿补贴" a second colour with white text, and any other label a third colour
                // with white text. All three use size 11.
                if (item.getLabelTypeTitle().get(0).equals("上新")) {
                    spannableString.setSpan(new IconTextSpan(mContext, Color.parseColor("#FFDFE4"), item
                            .getLabelTypeTitle().get(0), 11, mContext.getResources()
                            .getColor(R.color.colorAccent)), 0, item.getLabelTypeTitle()
                            .get(0).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.title, spannableString);
                } else if (item.getLabelTypeTitle().get(0).equals("百亿补贴")) {
                    spannableString.setSpan(new IconTextSpan(mContext, Color.parseColor("#ECB67D"), item
                            .getLabelTypeTitle().get(0), 11, mContext.getResources()
                            .getColor(R.color.white)), 0, item.getLabelTypeTitle()
                            .get(0).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.title, spannableString);
                } else {
                    spannableString.setSpan(new IconTextSpan(mContext, Color.parseColor("#FF394F"), item
                            .getLabelTypeTitle().get(0), 11, mContext.getResources()
                            .getColor(R.color.white)), 0, item.getLabelTypeTitle()
                            .get(0).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.title, spannableString);
                }
            } else {
                helper.setText(R.id.title, title);
            }
            // The coupon badge is hidden only when the raw coupon string equals "0". A value such
            // as "0.0" still shows as "0.0元券". The coupon value must not be null.
            helper.setText(R.id.rec_quan, item.getCouponMoney() + "元券").getView(R.id.rec_quan).setVisibility(item.getCouponMoney().equals("0") ? View.GONE : View.VISIBLE);
            // The subsidy badge is hidden when NumFormat.getNum returns exactly "0". Otherwise it
            // shows the prefix followed by that formatted amount.
            if ("0".equals(NumFormat.getNum(item.getFanliMoney()))) {
                helper.getView(R.id.rec_bu).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rec_bu).setVisibility(View.VISIBLE);
                helper.setText(R.id.rec_bu, "补贴" + NumFormat.getNum(item.getFanliMoney()));
            }
            TextView rec_yuan = helper.getView(R.id.rec_yuan);
            // Item type "B" gets the 天猫 prefix and any other non-empty type gets 淘宝. With no type,
            // rec_yuan is cleared. rec_text below behaves the same way when there is no shop name.
            if (StringUtil.isNotNull(item.getItemType())) {
                if (item.getItemType().equals("B")) {
                    rec_yuan.setText("天猫¥" + NumFormat.getNum(item.getItemPrice()));
                } else {
                    rec_yuan.setText("淘宝¥" + NumFormat.getNum(item.getItemPrice()));
                }
            } else {
                rec_yuan.setText("");
            }
            // Digits after the decimal point are drawn at 14dp. For "12.50", indexOf gives 2, so
            // the span covers ".50" (indices 2 to 5) and "12" keeps the view's own size. A value
            // with no point is set as plain text.
            String theirPriceNum = String.valueOf(NumFormat.getNum(item.getTheirPriceMoney()));
            SpannableString spannableString = new SpannableString(theirPriceNum);
            if (theirPriceNum.contains(".")) {
                int i = theirPriceNum.indexOf(".");
                spannableString.setSpan(new AbsoluteSizeSpan(14, true), i, theirPriceNum
                        .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.rec_price, spannableString);
            } else {
                helper.setText(R.id.rec_price, theirPriceNum);
            }
            if (StringUtil.isNotNull(item.getShopName())) {
                helper.setText(R.id.rec_text, item.getShopName());
            } else {
                helper.setText(R.id.rec_text, "");
            }
            // Both grid headers always get the same fixed caption, whichever grid is visible.
            helper.setText(R.id.flow_text1, "大家都在搜");
            helper.setText(R.id.flow_text2, "大家都在搜");

            // flowType 1 puts mAdapter into flow_rec2 inside flow_layout2. flowType 3 puts
            // mAdapter2 into flow_rec inside flow_layout. Any other value hides both layouts. At
            // most one keyword layout is visible per row.
            if (item.getFlowType() == 1) {
                // When the grid has no rows, both keyword layouts are hidden and binding goes on.
                if (mAdapter.getData().size() == 0) {
                    helper.setGone(R.id.flow_layout2, false);
                    helper.setGone(R.id.flow_layout, false);
                } else {
                    RecyclerView rec = helper.getView(R.id.flow_rec2);
                    // A new 4-column manager is made on every bind because a RecyclerView cannot
                    // share one layout manager with another view. Setting it replaces the recycled
                    // view's old one.
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                    rec.setLayoutManager(gridLayoutManager);
                    rec.setAdapter(mAdapter);
                    helper.setGone(R.id.flow_layout2, true);
                    helper.setGone(R.id.flow_layout, false);
                }
            } else if (item.getFlowType() == 3) {
                if (mAdapter2.getData().size() == 0) {
                    helper.setGone(R.id.flow_layout, false);
                    helper.setGone(R.id.flow_layout2, false);
                } else {
                    RecyclerView rec = helper.getView(R.id.flow_rec);
                    // Same 4-column grid as flowType 1, for the second keyword list.
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                    rec.setLayoutManager(gridLayoutManager);
                    rec.setAdapter(mAdapter2);
                    helper.setGone(R.id.flow_layout, true);
                    helper.setGone(R.id.flow_layout2, false);

                }
            } else {
                helper.setGone(R.id.flow_layout, false);
                helper.setGone(R.id.flow_layout2, false);
            }

            //底部瀑布流
            if (waterfallsModel != null) {
                if (waterfallsModel.size() == 1) {
                    imgUrl1 = waterfallsModel.get(0).getMainPictureUrl();
                    imgUrl2 = null;
                    imgUrl3 = null;
                    imgUrl4 = null;
                    imgUrl5 = null;
                    imgUrl6 = null;
                } else if (waterfallsModel.size() == 2) {
                    imgUrl1 = waterfallsModel.get(0).getMainPictureUrl();
                    imgUrl2 = waterfallsModel.get(1).getMainPictureUrl();
                    imgUrl3 = null;
                    imgUrl4 = null;
                    imgUrl5 = null;
                    imgUrl6 = null;
                } else if (waterfallsModel.size() == 3) {
                    imgUrl1 = waterfallsModel.get(0).getMainPictureUrl();
                    imgUrl2 = waterfallsModel.get(1).getMainPictureUrl();
                    imgUrl3 = waterfallsModel.get(2).getMainPictureUrl();
                    imgUrl4 = null;
                    imgUrl5 = null;
                    imgUrl6 = null;
                } else if (waterfallsModel.size() == 4) {
                    imgUrl1 = waterfallsModel.get(0).getMainPictureUrl();
                    imgUrl2 = waterfallsModel.get(1).getMainPictureUrl();
                    imgUrl3 = waterfallsModel.get(2).getMainPictureUrl();
                    imgUrl4 = waterfallsModel.get(3).getMainPictureUrl();
                    imgUrl5 = null;
                    imgUrl6 = null;
                } else if (waterfallsModel.size() == 5) {
                    imgUrl1 = waterfallsModel.get(0).getMainPictureUrl();
                    imgUrl2 = waterfallsModel.get(1).getMainPictureUrl();
                    imgUrl3 = waterfallsModel.get(2).getMainPictureUrl();
                    imgUrl4 = waterfallsModel.get(3).getMainPictureUrl();
                    imgUrl5 = waterfallsModel.get(4).getMainPictureUrl();
                    imgUrl6 = null;
                } else if (waterfallsModel.size() >= 6) {
                    imgUrl1 = waterfallsModel.get(0).getMainPictureUrl();
                    imgUrl2 = waterfallsModel.get(1).getMainPictureUrl();
                    imgUrl3 = waterfallsModel.get(2).getMainPictureUrl();
                    imgUrl4 = waterfallsModel.get(3).getMainPictureUrl();
                    imgUrl5 = waterfallsModel.get(4).getMainPictureUrl();
                    imgUrl6 = waterfallsModel.get(5).getMainPictureUrl();
                } else {
                    imgUrl1 = null;
                    imgUrl2 = null;
                    imgUrl3 = null;
                    imgUrl4 = null;
                    imgUrl5 = null;
                    imgUrl6 = null;
                }
            } else {
                imgUrl1 = null;
                imgUrl2 = null;
                imgUrl3 = null;
                imgUrl4 = null;
                imgUrl5 = null;
                imgUrl6 = null;
                helper.setGone(R.id.layout_img2, false);
                helper.setGone(R.id.layout_img3, false);
                helper.setGone(R.id.layout_img4, false);
                helper.setGone(R.id.layout_img5, false);
                helper.setGone(R.id.layout_img6, false);
                helper.setGone(R.id.layout_img, false);
            }
            // typeFlag picks one slot: 100 to slot 1, 110 to slot 2, and so on in steps of 10 up
            // to 150 for slot 6. A null or empty URL for that slot hides all six slots and
            // returns. That skips the keyword click listeners and the slot click listeners at the
            // end of convert for this bind.
            if (item.getTypeFlag() == 100) {
                if (imgUrl1 == null || imgUrl1.equals("")) {
                    helper.setGone(R.id.layout_img5, false);
                    helper.setGone(R.id.layout_img, false);
                    helper.setGone(R.id.layout_img2, false);
                    helper.setGone(R.id.layout_img3, false);
                    helper.setGone(R.id.layout_img4, false);
                    helper.setGone(R.id.layout_img6, false);
                    return;
                } else {
                    helper.setGone(R.id.layout_img2, false);
                    helper.setGone(R.id.layout_img3, false);
                    helper.setGone(R.id.layout_img3, false);
                    helper.setGone(R.id.layout_img4, false);
                    helper.setGone(R.id.layout_img5, false);
                    helper.setGone(R.id.layout_img6, false);

                    // Slot 1 differs from the others: its visibility is set on layout_img, while
                    // the picture goes into the separate view layout_img1.
                    helper.setGone(R.id.layout_img, true);

                    GlideUtil.load3(mContext, imgUrl1, (ImageView) helper.getView(R.id.layout_img1));
                }
            } else if (item.getTypeFlag() == 110) {
                if (imgUrl2 == null || imgUrl2.equals("")) {
                    helper.setGone(R.id.layout_img5, false);
                    helper.setGone(R.id.layout_img, false);
                    helper.setGone(R.id.layout_img2, false);
                    helper.setGone(R.id.layout_img3, false);
                    helper.setGone(R.id.layout_img4, false);
                    helper.setGone(R.id.layout_img6, false);
                    return;
                } else {
                    helper.setGone(R.id.layout_img, false);
                    helper.setGone(R.id.layout_img3, false);
                    helper.setGone(R.id.layout_img4, false);
                    helper.setGone(R.id.layout_img5, false);
                    helper.setGone(R.id.layout_img6, false);

                    helper.setGone(R.id.layout_img2, true);

                    // In slots 2 to 6 the same view id is both the one shown and the image target
                    // for load3.
                    GlideUtil.load3(mContext, imgUrl2, (ImageView) helper.getView(R.id.layout_img2));
                }

            } else if (item.getTypeFlag() == 120) {
                if (imgUrl3 == null || imgUrl3.equals("")) {
                    helper.setGone(R.id.layout_img5, false);
                    helper.setGone(R.id.layout_img, false);
                    helper.setGone(R.id.layout_img2, false);
                    helper.setGone(R.id.layout_img3, false);
                    helper.setGone(R.id.layout_img4, false);
                    helper.setGone(R.id.layout_img6, false);
                    return;
                } else {
                    helper.setGone(R.id.layout_img, false);
                    helper.setGone(R.id.layout_img2, false);

                    helper.setGone(R.id.layout_img3, true);
                    helper.setGone(R.id.layout_img4, false);
                    helper.setGone(R.id.layout_img5, false);
                    helper.setGone(R.id.layout_img6, false);

                    GlideUtil.load3(mContext, imgUrl3, (ImageView) helper.getView(R.id.layout_img3));
                }
            } else if (item.getTypeFlag() == 130) {
                if (imgUrl4 == null || imgUrl4.equals("")) {
                    helper.setGone(R.id.layout_img5, false);
                    helper.setGone(R.id.layout_img, false);
                    helper.setGone(R.id.layout_img2, false);
                    helper.setGone(R.id.layout_img3, false);
                    helper.setGone(R.id.layout_img4, false);
                    helper.setGone(R.id.layout_img6, false);
                    return;
                } else {
                    helper.setGone(R.id.layout_img, false);
                    helper.setGone(R.id.layout_img2, false);
                    helper.setGone(R.id.layout_img3, false);
                    helper.setGone(R.id.layout_img4, true);
                    helper.setGone(R.id.layout_img5, false);
                    helper.setGone(R.id.layout_img6, false);

                    GlideUtil.load3(mContext, imgUrl4, (ImageView) helper.getView(R.id.layout_img4));
                }
            } else if (item.getTypeFlag() == 140) {
                if (imgUrl5 == null || imgUrl5.equals("")) {
                    helper.setGone(R.id.layout_img5, false);
                    helper.setGone(R.id.layout_img, false);
                    helper.setGone(R.id.layout_img2, false);
                    helper.setGone(R.id.layout_img3, false);
                    helper.setGone(R.id.layout_img4, false);
                    helper.setGone(R.id.layout_img6, false);
                    return;
                } else {
                    helper.setGone(R.id.layout_img, false);
                    helper.setGone(R.id.layout_img2, false);
                    helper.setGone(R.id.layout_img3, false);
                    helper.setGone(R.id.layout_img4, false);
                    helper.setGone(R.id.layout_img5, true);
                    helper.setGone(R.id.layout_img6, false);
                    GlideUtil.load3(mContext, imgUrl5, (ImageView) helper.getView(R.id.layout_img5));
                }


            } else if (item.getTypeFlag() == 150) {
                if (imgUrl6 == null || imgUrl6.equals("")) {
                    helper.setGone(R.id.layout_img6, false);
                    helper.setGone(R.id.layout_img, false);
                    helper.setGone(R.id.layout_img2, false);
                    helper.setGone(R.id.layout_img3, false);
                    helper.setGone(R.id.layout_img4, false);
                    helper.setGone(R.id.layout_img5, false);
                    return;
                } else {
                    helper.setGone(R.id.layout_img, false);
                    helper.setGone(R.id.layout_img2, false);
                    helper.setGone(R.id.layout_img3, false);
                    helper.setGone(R.id.layout_img4, false);
                    helper.setGone(R.id.layout_img5, false);
                    helper.setGone(R.id.layout_img6, true);
                    GlideUtil.load3(mContext, imgUrl6, (ImageView) helper.getView(R.id.layout_img6));
                }
            } else {
                imgUrl1 = null;
                imgUrl2 = null;
                imgUrl3 = null;
                imgUrl4 = null;
                imgUrl5 = null;
                imgUrl6 = null;
                helper.setGone(R.id.layout_img, false);
                helper.setGone(R.id.layout_img2, false);
                helper.setGone(R.id.layout_img3, false);
                helper.setGone(R.id.layout_img4, false);
                helper.setGone(R.id.layout_img5, false);
                helper.setGone(R.id.layout_img6, false);
            }


            // These handlers are replaced on every bind, and all binds share the two keyword
            // adapters. Each click puts the keyword at the head of stringList and stores the whole
            // list as JSON under "history". stringList is first reloaded from the saved value, so
            // earlier entries are kept, newest first, with repeats kept.
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsStartListBean hotKeys = (HDKHotKeyModel
                            .DataBean.WordsStartListBean) adapter
                            .getData().get(position);
                    if (!Util.isFastClick()) {
                        loadHistory();
                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(hotKeys.getKeyword());
                        stringList.add(0, oauthTokenMo);
                        Gson gson = new Gson();
                        String json = gson.toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", json);
                        SearhList21Activity.callMe(mContext, hotKeys.getKeyword(), "", 1);
                    }
                }
            });
            mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HDKHotKeyModel.DataBean.WordsEndListBean hotKeys = (HDKHotKeyModel
                            .DataBean.WordsEndListBean) adapter
                            .getData().get(position);
                    if (!Util.isFastClick()) {
                        loadHistory();
                        OauthTokenMo oauthTokenMo = new OauthTokenMo();
                        oauthTokenMo.setText(hotKeys.getKeyword());
                        stringList.add(0, oauthTokenMo);
                        Gson gson = new Gson();
                        String json = gson.toJson(stringList);
                        SharedInfo.getInstance().saveValue("history", json);
                        SearhList21Activity.callMe(mContext, hotKeys.getKeyword(), "", 1);
                    }
                }
            });
            // Every slot shares this adapter as its listener. onClick turns the view id back into
            // an index from 0 to 5, matching the waterfallsModel entry the slot was filled from.
            helper.getView(R.id.layout_img).setOnClickListener(this);
            helper.getView(R.id.layout_img2).setOnClickListener(this);
            helper.getView(R.id.layout_img3).setOnClickListener(this);
            helper.getView(R.id.layout_img4).setOnClickListener(this);
            helper.getView(R.id.layout_img5).setOnClickListener(this);
            helper.getView(R.id.layout_img6).setOnClickListener(this);
        }
    }

    /**
     * Same decimal resizing as the price in convert, but with SPAN_INCLUSIVE_INCLUSIVE. For "9.9",
     * indexOf gives 1 and the 14dp span covers ".9". The input must not be null.
     */
    public Spannable setTextSizeInSameTextView(String str) {
        if (str.contains(".")) {
            Spannable spannable = new SpannableString(str);
            int i = str.indexOf(".");
            spannable.setSpan(new AbsoluteSizeSpan(14, true), i, spannable.length(), Spanned
                    .SPAN_INCLUSIVE_INCLUSIVE);
            return spannable;
        } else {
            return new SpannableString(str);
        }
    }

    /**
     * An empty or missing saved value, or JSON that Gson parses to null, leaves an empty list.
     * Otherwise the parsed list replaces stringList, so any entries added since the last save are
     * dropped.
     */
    private void loadHistory() {
        String json = (String) SharedInfo.getInstance().getValue("history", "");
        List<OauthTokenMo> saved = null;
        if (StringUtil.isNotNull(json)) {
            saved = new Gson().fromJson(json, new TypeToken<List<OauthTokenMo>>() {
            }.getType());
        }
        stringList = saved != null ? saved : new ArrayList<>();
    }

    /**
     * Ids other than the six slot layouts are ignored. The index passed equals the slot number
     * minus one, for example layout_img3 maps to 2.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_img:
                clickImg(0);
                break;
            case R.id.layout_img2:
                clickImg(1);
                break;
            case R.id.layout_img3:
                clickImg(2);
                break;
            case R.id.layout_img4:
                clickImg(3);
                break;
            case R.id.layout_img5:
                clickImg(4);
                break;
            case R.id.layout_img6:
                clickImg(5);
                break;
        }
    }


    /**
     * Taps do nothing until the stored "isLand" flag is true. Without it the user is sent to a
     * login flow instead. After a tap passes the fast-click check, entry i's jumpType picks the
     * destination. i must be a valid index into the current waterfallsModel.
     */
    private void clickImg(int i) {
        // Used only by jump types 8, 9, 10 and 14. They read its authorization flag and user id,
        // so it and its data must not be null for those types.
        final UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (isLand) {
            if (!Util.isFastClick()) {
                // Builds an H5 URL from HTML_URL1 plus the stored "Authorization" value as tCode,
                // fixed type and platform values, and the app version. An absent value gives an
                // empty tCode.
                if (waterfallsModel.get(i).getJumpType() == 1) {
                    String code = (String) SharedInfo.getInstance().getValue("Authorization", "");//H5
                    WebActivity.callMe(mContext, ApiConfig.HTML_URL1+"newH5/index.html#/?tCode=" + code + "&type=1&platform=android&app_Version=" + Util.getVersion(), "");
                } else if (waterfallsModel.get(i).getJumpType() == 2) {   //首页
                    // Only switches the main screen's tab to index 0. No new screen is started.
                    Main2Activity.setCheck(0);
                } else if (waterfallsModel.get(i).getJumpType() == 3) {  //商品详情
                    // Hands the entry's item id, the shared dialog and two fixed numbers to a Util
                    // helper.
                    Util.toTBDetail(authorizaDialog, mContext, waterfallsModel.get(i).getItemId(), 609, 17);
                } else if (waterfallsModel.get(i).getJumpType() == 4) {
                    // Opens a fixed tutorial page, with Util.parameter() added to its URL.
                    WebActivity.callMe(mContext, ApiConfig.HTML_URL1+"newH5/#/saveMoneyTutorial" + Util.parameter(), "");
                } else if (waterfallsModel.get(i).getJumpType() == 5) {
                    // When Util.isExistParameter accepts pictureLink, that link is opened
                    // directly. Otherwise getModule is asked for a target, and its noEvokeUrl is
                    // opened in WebActivity.
                    if (Util.isExistParameter(waterfallsModel.get(i).getPictureLink())) {
                        WebActivity.callMe(mContext, waterfallsModel.get(i).getPictureLink() + Util.parameter(), "");
                    } else {
                        RetrofitUtils.getService().getModule(waterfallsModel.get(i).getTableId(),
                                waterfallsModel.get(i).getJumpType(), waterfallsModel.get(i).getItemId(),
                                waterfallsModel.get(i).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                // Each network callback here acts only when the body's status is
                                // 200 and its data is present. Any other reply is silently
                                // ignored, and the body itself is read without a null check.
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    WebActivity.callMe(mContext,
                                            response.body().getData().getNoEvokeUrl(), "meituan");
                                }
                            }
                        });
                    }
                } else if (waterfallsModel.get(i).getJumpType() == 6) {
                    // Always goes through getModule, whatever pictureLink holds. The returned url
                    // is passed to a Util helper.
                    RetrofitUtils.getService().getModule(waterfallsModel.get(i).getTableId(), waterfallsModel.get(i).getJumpType(), waterfallsModel.get(i).getItemId(), waterfallsModel.get(i).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                        @Override
                        public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                Util.goJD(mContext, response.body().getData().getUrl());
                            }
                        }
                    });
                } else if (waterfallsModel.get(i).getJumpType() == 7) {
                    // Same link-or-request choice as jump type 5. What happens after the request
                    // depends on the app check below.
                    if (Util.isExistParameter(waterfallsModel.get(i).getPictureLink())) {
                        WebActivity.callMe(mContext, waterfallsModel.get(i).getPictureLink() + Util.parameter(), "");
                    } else {
                        RetrofitUtils.getService().getModule(waterfallsModel.get(i).getTableId(), waterfallsModel.get(i).getJumpType(), waterfallsModel.get(i).getItemId(), waterfallsModel.get(i).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    // If the one-argument app check passes, the returned url is
                                    // opened with an ACTION_VIEW intent. Otherwise its noEvokeUrl
                                    // opens in WebActivity.
                                    if (Util.checkHasInstalledApp(mContext)) {
                                        String url = response.body().getData().getUrl();
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        mContext.startActivity(intent);
                                    } else {
                                        WebActivity.callMe(mContext,
                                                response.body().getData().getNoEvokeUrl(), "pdd");
                                    }
                                }
                            }
                        });
                    }
                } else if (waterfallsModel.get(i).getJumpType() == 8) {
                    // An authorization flag of 1 starts authorization instead of navigating: the
                    // dialog is shown, getAuth is enqueued, and its reply goes to
                    // Util.setAuthorization with the user id and dialog. mContext must be an
                    // Activity for that cast.
                    if (entity.getData().getUserTaobaoAuthorization() == 1) {
                        authorizaDialog.show();
                        RetrofitUtils.getService().getAuth()
                                .enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) mContext, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);

                                    }
                                });
                        // Runs right after getAuth is enqueued, without waiting for its reply, and
                        // receives the same dialog instance.
                        Util.loginOutBaichuan(authorizaDialog, mContext);
                    } else {
                        // With any other flag value: the link is used directly if accepted,
                        // otherwise getModule's url is passed to Util.setAuthorizationBuy.
                        if (Util.isExistParameter(waterfallsModel.get(i).getPictureLink())) {
                            WebActivity.callMe(mContext, waterfallsModel.get(i).getPictureLink() + Util.parameter(), "");
                        } else {
                            RetrofitUtils.getService().getModule(waterfallsModel.get(i).getTableId(),
                                    waterfallsModel.get(i).getJumpType(), waterfallsModel.get(i).getItemId(),
                                    waterfallsModel.get(i).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        Util.setAuthorizationBuy((Activity) mContext, response.body().getData().getUrl());
                                    }
                                }
                            });
                        }

                    }
                } else if (waterfallsModel.get(i).getJumpType() == 9) {
                    // Same authorization branch as jump type 8.
                    if (entity.getData().getUserTaobaoAuthorization() == 1) {
                        authorizaDialog.show();
                        RetrofitUtils.getService().getAuth()
                                .enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) mContext, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);

                                    }
                                });
                        Util.loginOutBaichuan(authorizaDialog, mContext);
                    } else {
                        // Unlike jump type 8, pictureLink is never checked here. The target always
                        // comes from getModule.
                        RetrofitUtils.getService().getModule(waterfallsModel.get(i).getTableId(),
                                waterfallsModel.get(i).getJumpType(), waterfallsModel.get(i).getItemId(),
                                waterfallsModel.get(i).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    Util.setAuthorizationBuy((Activity) mContext, response.body().getData().getUrl());
                                }
                            }
                        });
                    }
                } else if (waterfallsModel.get(i).getJumpType() == 10 || waterfallsModel.get(i).getJumpType() == 14) {

                    //判定是否需要授权 获取用户数据
                    if (entity.getData().getUserTaobaoAuthorization() == 1) {

                        // Jump types 10 and 14 behave exactly like 8: show the dialog, request
                        // authorization, then call the Util logout helper straight away.
                        authorizaDialog.show();
                        RetrofitUtils.getService().getAuth()
                                .enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) mContext, response.body().getData(), entity.getData().getUserId(), "", authorizaDialog, null);
                                    }
                                });
                        Util.loginOutBaichuan(authorizaDialog, mContext);

                    } else {
                        if (Util.isExistParameter(waterfallsModel.get(i).getPictureLink())) {
                            WebActivity.callMe(mContext, waterfallsModel.get(i).getPictureLink() + Util.parameter(), "");
                        } else {
                            RetrofitUtils.getService().getModule(waterfallsModel.get(i).getTableId(),
                                    waterfallsModel.get(i).getJumpType(), waterfallsModel.get(i).getItemId(), waterfallsModel.get(i).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                                @Override
                                public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                        Util.setAuthorizationBuy((Activity) mContext, response.body().getData().getUrl());

                                    }
                                }
                            });
                        }
                    }
                } else if (waterfallsModel.get(i).getJumpType() == 11) {
                    // Same link-or-request pattern as 7. The direct link passes an extra "2"
                    // argument to WebActivity.callMe.
                    if (Util.isExistParameter(waterfallsModel.get(i).getPictureLink())) {
                        WebActivity.callMe(mContext, waterfallsModel.get(i).getPictureLink() + Util.parameter(), "", "2");
                    } else {
                        RetrofitUtils.getService().getModule(waterfallsModel.get(i).getTableId(), waterfallsModel.get(i).getJumpType(), waterfallsModel.get(i).getItemId(), waterfallsModel.get(i).getPicturePath()).enqueue(new RequestCallBack<TransiitionModel>() {
                            @Override
                            public void onSuccess(Call<TransiitionModel> call, Response<TransiitionModel> response) {
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    // The app check here takes an explicit package name. If that
                                    // package is installed, the url opens by intent; otherwise
                                    // noEvokeUrl opens in WebActivity.
                                    if (Util.checkHasInstalledApp(mContext, "com.achievo.vipshop")) {
                                        String url = response.body().getData().getUrl();
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        mContext.startActivity(intent);
                                    } else {
                                        WebActivity.callMe(mContext,
                                                response.body().getData().getNoEvokeUrl(), "vipshop");
                                    }
                                }
                            }
                        });
                    }
                } else if (waterfallsModel.get(i).getJumpType() == 12) {
                    // Jump types 12 and 13 open local screens and use no data from the entry.
                    WithdrawDetailActivity.callMe(mContext);
                } else if (waterfallsModel.get(i).getJumpType() == 13) {
                    MyHistoryActivity.callMe(mContext);
                } else if (waterfallsModel.get(i).getJumpType() == 15) {
                    // pictureLink plus Util.parameter() is passed to the system as a bare
                    // ACTION_VIEW intent, so another app may handle it.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(waterfallsModel.get(i).getPictureLink() + Util.parameter()));
                    mContext.startActivity(intent);
                } else if (waterfallsModel.get(i).getJumpType() == 16) {//  H5活动页
                    // Like the direct-link branches, but WebActivity also gets a title argument.
                    WebActivity.callMe(mContext, waterfallsModel.get(i).getPictureLink() + Util.parameter(), "活动");
                } else if (waterfallsModel.get(i).getJumpType() == 17) {
                    // Records an analytics event with MobclickAgent, then opens a list screen with
                    // the entry's module name and picture path.
                    MobclickAgent.onEvent(mContext, "9.9_baoyou");
                    TodayHotActivity.callMe(mContext, waterfallsModel.get(i).getModuleName(), waterfallsModel.get(i).getPicturePath());
                } else if (waterfallsModel.get(i).getJumpType() == 18) {
                    // Same as jump type 17, with a different event id and target screen.
                    MobclickAgent.onEvent(mContext, "CainiXihuan");
                    LoveActivity.callMe(mContext, waterfallsModel.get(i).getModuleName(), waterfallsModel.get(i).getPicturePath());
                }
            }
        } else {
            // When not logged in, login state 1 starts Util's own login call, 2 opens
            // LoginActivity with "1", and any other state does nothing.
            if (Util.loginState() == 1) {
                Util.weChatLogin(1);
            } else if (Util.loginState() == 2) {
                LoginActivity.callMe(mContext, "1");
            }
        }
    }
}
