/*
 * Builds a share image for a product. setData fills the inflated layout with the title, prices,
 * coupon and a QR code of the share link, then loads the main picture with Glide. When the picture
 * arrives, the whole view is measured at its natural size, laid out, drawn into a new bitmap and
 * handed to the getBitmap listener through a handler message. If no listener is set by then, the
 * bitmap stays in its field and is not delivered.
 */
package cn.velbelor.app.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.utils.DpUtils;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.utils.ZxingUtils;
import cn.velbelor.app.viewModel.NewCommoDetailModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class PicCreateShareFromViewView extends ScrollView {

    private TextView tv_title;
    private TextView tv_new_price;
    private RelativeLayout rl_coupon;
    private TextView tv_coupon;
    private TextView original_price;
    private TextView tv_new_price_pic;
    private ImageView iv_pic;
    private ImageView iv_qrcode;
    /**
     * The rendered result, null until the main picture has loaded and the view has been drawn.
     */
    private Bitmap bitmap;
    private OnGetBitmapListener onGetBitmapListener;
    private String selectedMainUrl;
    private String shareUrl;
    private NewCommoDetailModel.DataBeanX.DataBean dataBean;

    public PicCreateShareFromViewView(Context context) {
        this(context, null);
    }

    public PicCreateShareFromViewView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PicCreateShareFromViewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.share_preview_pic, this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_new_price = (TextView) findViewById(R.id.tv_new_price);
        rl_coupon = (RelativeLayout) findViewById(R.id.rl_coupon);
        tv_coupon = (TextView) findViewById(R.id.tv_coupon);
        original_price = (TextView) findViewById(R.id.original_price);
        tv_new_price_pic = (TextView) findViewById(R.id.tv_new_price_pic);
        iv_pic = (ImageView) findViewById(R.id.iv_pic);
        iv_qrcode = (ImageView) findViewById(R.id.iv_qrcode);


    }

    /**
     * Stores the three values and renders them at once; dataBean must not be null.
     */
    public void setData(NewCommoDetailModel.DataBeanX.DataBean dataBean, String selectedMainUrl, String shareUrl) {
        this.dataBean = dataBean;
        this.selectedMainUrl = selectedMainUrl;
        this.shareUrl = shareUrl;
        initalized();
    }

    private void initalized() {
        String itemTitle = dataBean.getItemTitle();
        String text = null;
        String s = null;
        // The item type code picks the platform label placed before the title. Any other code
        // leaves text and s null, and then creating the SpannableString or calling s.length()
        // throws.
        if (dataBean.getItemType().equals("B")) {
            text = "天猫" + " " + itemTitle;
            s = "天猫";
        } else if (dataBean.getItemType().equals("C")) {
            text = "淘宝" + " " + itemTitle;
            s = "淘宝";
        } else if (dataBean.getItemType().equals("P")) {
            text = "拼多多" + " " + itemTitle;
            s = "拼多多";
        } else if (dataBean.getItemType().equals("J")) {
            text = "京东" + " " + itemTitle;
            s = "京东";
        }

        SpannableString spannableString = new SpannableString(text);
        // Only the label characters get an IconTextSpan1 with the red colour and size 11; the
        // title after the space stays plain.
        spannableString.setSpan(new IconTextSpan1(getContext(),
                getContext().getResources().getColor(R.color.colorRed), s, 11, getContext().getResources().getColor(R.color.colorRed)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(spannableString);

        Typeface typeFace = Typeface.createFromAsset(
                getContext().getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");
        tv_new_price_pic.setTypeface(typeFace);

        // hb is overwritten only when an amount is given, so otherwise it keeps its current value
        // (0.0 at first); a non-numeric amount makes Double.valueOf throw.
        if (StringUtil.isNotNull(dataBean.getHbMoney())) {
            hb = Double.valueOf(dataBean.getHbMoney());
        }
        // The coupon row is hidden only when the amount is empty or exactly "0", so a value such
        // as "0.00" still shows a coupon. Which branch runs decides whether the picture price uses
        // the item price or the their-price and fanli amounts.
        if (TextUtils.isEmpty(dataBean.getCouponMoney()) || dataBean.getCouponMoney().equals("0")) {
            rl_coupon.setVisibility(GONE);
            tv_new_price_pic.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean.getItemPrice() + hb), 13));
        } else {
            rl_coupon.setVisibility(VISIBLE);
            tv_coupon.setText("¥" + dataBean.getCouponMoney() + "元券");
            tv_new_price_pic.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean.getTheirPriceMoney() + dataBean.getFanliMoney() + hb), 13));
        }
        // This price always uses the their-price, fanli and hb amounts, whether or not a coupon is
        // shown.
        tv_new_price.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean.getTheirPriceMoney() + dataBean.getFanliMoney() + hb), 13));
        original_price.setText("¥" + dataBean.getItemPrice());
        // setFlags replaces every flag on this paint with strike-through alone, so any other flags
        // on it are cleared.
        original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The QR code encodes shareUrl at 100 dp square, black on white.
        iv_qrcode.setImageBitmap(ZxingUtils.createQRCodeBitmap(shareUrl, DpUtils.dp2px(getContext(), 100), DpUtils.dp2px(getContext(), 100),
                "UTF-8", "H", "1", Color.BLACK, Color.WHITE));

        // Without a main picture, no bitmap is produced and the listener is never called.
        if (!TextUtils.isEmpty(selectedMainUrl)) {
            inLoadingPic();
        }
    }

    private void inLoadingPic() {
        // Loading starts only when Util.isDestroy returns false for this view's context.
        if (!Util.isDestroy(getContext())) {
            Glide.with(getContext()).asBitmap().load(selectedMainUrl).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    iv_pic.setScaleType(ImageView.ScaleType.FIT_XY);
                    iv_pic.setImageBitmap(resource);
                    // UNSPECIFIED specs let the view take its full natural size, so the bitmap
                    // holds all the content rather than only the visible part; the layout call
                    // that follows gives the children the positions that draw uses.
                    int w = MeasureSpec.makeMeasureSpec(0,
                            MeasureSpec.UNSPECIFIED);
                    int h = MeasureSpec.makeMeasureSpec(0,
                            MeasureSpec.UNSPECIFIED);
                    PicCreateShareFromViewView.this.measure(w, h);
                    PicCreateShareFromViewView.this.layout(0, 0,
                            PicCreateShareFromViewView.this.getMeasuredWidth(),
                            PicCreateShareFromViewView.this.getMeasuredHeight());

                    // ARGB_8888 takes 4 bytes per pixel. Example: 1080 by 3000 pixels needs 1080 *
                    // 3000 * 4 = 12,960,000 bytes.
                    bitmap = Bitmap.createBitmap(PicCreateShareFromViewView.this.getMeasuredWidth(),
                            PicCreateShareFromViewView.this.getMeasuredHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bitmap);
                    PicCreateShareFromViewView.this.draw(c);
                    // The message only signals; handleMessage reads the bitmap from the field.
                    handler.sendEmptyMessage(1);
                }
            });
        }
    }

    private double hb = 0.0;

    /**
     * Catches the exception thrown when the layout has no rl_bottom and findViewById returns null,
     * leaving the view as it is.
     */
    public void hideBottom() {
        try {
            findViewById(R.id.rl_bottom).setVisibility(GONE);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * The handler binds to the looper of the thread that constructs the view; any message,
     * whatever its what value, delivers the current bitmap.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (onGetBitmapListener != null) {
                onGetBitmapListener.onGetBitmap(bitmap);
            }
        }
    };

    /**
     * Only stores the listener, replacing any earlier one; the bitmap arrives later through
     * handleMessage.
     */
    public void getBitmap(OnGetBitmapListener onGetBitmapListener) {
        this.onGetBitmapListener = onGetBitmapListener;
    }

    public interface OnGetBitmapListener {
        void onGetBitmap(Bitmap bitmap);
    }

    /**
     * Shrinks the part from the first '.' to the end to rmbSize dip and leaves the integer part at
     * the view's own size. Example: "12.50" with 13 draws ".50" at 13 dip; a string without '.'
     * comes back unchanged.
     */
    public Spannable setTextSizeInSameTextView(String rmb, int rmbSize) {
        if (rmb.contains(".")) {
            Spannable sp = new SpannableString(rmb);
            int start = rmb.indexOf(".");
            sp.setSpan(new AbsoluteSizeSpan(rmbSize, true), start, sp.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return sp;
        }
        return new SpannableString(rmb);
    }
}
