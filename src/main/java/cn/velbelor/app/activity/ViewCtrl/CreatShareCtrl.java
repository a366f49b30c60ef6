/*
 * Builds the share page for one product. The constructor builds the share URL from the item id,
 * the item type and the stored "Authorization" value, then fills the texts and the copy block. It
 * then starts the poster rendering and binds the buttons. poster stays null until the rendering
 * callback runs, so every action that needs the image goes through posterReady. The selected flag
 * gates only the image share to the timeline.
 */
package cn.velbelor.app.activity.ViewCtrl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.CreatShareActivity;
import cn.velbelor.app.activity.MyIncomeActivity;
import cn.velbelor.app.databinding.ActivityCreatShareBinding;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.utils.GlideUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.NewCommoDetailModel;
import cn.velbelor.app.widgets.PicCreateShareFromViewView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 创建分享：生成商品海报（带二维码），可选中海报分享到朋友圈、保存到相册，
 * 或把商品链接分享给微信好友、复制文案。
 */
public class CreatShareCtrl {
    private final ActivityCreatShareBinding binding;
    private final Activity activity;
    private final NewCommoDetailModel.DataBeanX.DataBean dataBean;
    private final String shareUrl;
    /**
     * This stays null until the rendering callback runs, and stays null for good when the item has
     * no picture URL.
     */
    private Bitmap poster;
    /**
     * Tapping layout31 flips this flag; showGoods already sets it to true through select(true).
     */
    private boolean selected = true;

    public CreatShareCtrl(ActivityCreatShareBinding binding, Activity activity, NewCommoDetailModel.DataBeanX.DataBean dataBean) {
        this.binding = binding;
        this.activity = activity;
        this.dataBean = dataBean;
        // 分享链接带上邀请码（登录 token），扫码 / 打开即归属分享人
        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
        shareUrl = ApiConfig.HTML_URL1 + "newH5/index.html#/goodsDetail?itemId=" + dataBean.getItemId()
                + "&itemType=" + dataBean.getItemType() + "&tCode=" + token;
        showGoods();
        createPoster();
        binding.layout31.setOnClickListener(v -> select(!selected));
        // The copied text is the title and the content block joined by a newline.
        binding.copyTextBg.setOnClickListener(v -> Util.copy(activity, binding.title.getText() + "\n" + binding.content.getText()));
        binding.shareCopy.setOnClickListener(v -> savePoster());
        binding.shareText.setOnClickListener(v -> shareLink());
        binding.shareImg.setOnClickListener(v -> sharePoster());
    }

    /** 券后价：无券为原价，有券为 theirPrice + fanli；都加上红包 hbMoney（与海报一致） */
    private String price() {
        double hb = StringUtil.isNotNull(dataBean.getHbMoney()) ? Double.valueOf(dataBean.getHbMoney()) : 0;
        String coupon = dataBean.getCouponMoney();
        // Both an empty string and exactly "0" mean no coupon; any other string, such as "0.0",
        // takes the coupon branch. For example, with no coupon, price 30 and hb 2, the result is
        // 32; with a coupon, theirPrice 20, fanli 1.5 and hb 0, it is 21.5, before formatting.
        if (TextUtils.isEmpty(coupon) || coupon.equals("0")) {
            return NumFormat.getNum(dataBean.getItemPrice() + hb);
        }
        return NumFormat.getNum(dataBean.getTheirPriceMoney() + dataBean.getFanliMoney() + hb);
    }

    private void showGoods() {
        GlideUtil.load(activity, dataBean.getItempictUrl(), binding.img);
        binding.text1.setText(dataBean.getItemTitle());
        binding.text2.setText("券后价 ¥" + price());
        binding.text3.setText("预估返 ¥" + NumFormat.getNum(dataBean.getFanliMoney()));
        binding.title.setText(dataBean.getItemTitle());
        StringBuilder sb = new StringBuilder("【原价】¥").append(NumFormat.getNum(dataBean.getItemPrice()));
        String coupon = dataBean.getCouponMoney();
        if (!TextUtils.isEmpty(coupon) && !coupon.equals("0")) {
            sb.append("\n【优惠券】").append(coupon).append("元");
        }
        // The coupon line goes in only when a coupon exists, and the raw coupon string is used as
        // it stands.
        sb.append("\n【券后价】¥").append(price()).append("\n【下单链接】").append(shareUrl);
        binding.content.setText(sb);
        select(true);
    }

    /** 离屏生成海报，图片就绪后显示在 pic 并去掉遮罩 */
    private void createPoster() {
        // Without a picture no poster is made: the overlay is hidden and poster stays null, so
        // later share or save taps keep showing the "poster is being generated" message.
        if (TextUtils.isEmpty(dataBean.getItempictUrl())) {
            binding.load.setVisibility(View.GONE);
            ToastUtil.toast("商品没有图片，无法生成海报");
            return;
        }
        PicCreateShareFromViewView view = new PicCreateShareFromViewView(activity);
        view.getBitmap(bitmap -> {
            // The callback keeps the bitmap for sharing and saving, shows it, and hides the
            // loading overlay.
            poster = bitmap;
            binding.pic.setImageBitmap(bitmap);
            binding.load.setVisibility(View.GONE);
        });
        view.setData(dataBean, dataBean.getItempictUrl(), shareUrl);
    }

    private void select(boolean s) {
        selected = s;
        binding.gou.setImageResource(s ? R.mipmap.icon_fangkuang_select : R.mipmap.icon_fangkuang);
        binding.num.setText("已选 " + (s ? 1 : 0) + " 张图片");
    }

    private boolean posterReady() {
        if (poster == null) {
            ToastUtil.toast("海报生成中，请稍候");
            return false;
        }
        return true;
    }

    /** 分享封面：按海报等比缩到 120 宽 */
    private Bitmap thumb() {
        // Integer division sets the height. For example, a 600×900 poster becomes 120×180, and a
        // 2000×10 poster gives 0, which is raised to 1.
        return Bitmap.createScaledBitmap(poster, 120, Math.max(1, 120 * poster.getHeight() / poster.getWidth()), true);
    }

    private void shareLink() {
        // Sharing the link does not depend on selected, but it still needs the poster, because the
        // poster supplies the thumbnail.
        if (!Util.isFastClick() && posterReady()) {
            Util.shareWeb(shareUrl, dataBean.getItemTitle(), "券后价 ¥" + price(), thumb(), "friends");
        }
    }

    /** 海报图片分享到朋友圈；transaction 与链接分享相同，回来后可领分享奖励 */
    private void sharePoster() {
        if (Util.isFastClick() || !posterReady()) {
            return;
        }
        if (!selected) {
            ToastUtil.toast("请先选择要分享的图片");
            return;
        }
        IWXAPI api = MyApplication.getApi();
        if (!api.isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(poster));
        msg.setThumbImage(thumb());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "taskwebpage";
        req.message = msg;
        // The timeline scene posts the image to the user's feed rather than to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /** 保存海报到相册（Pictures/velbelor），没有存储权限时再申请 */
    private void savePoster() {
        if (!posterReady() || !CreatShareActivity.verifyStoragePermissions(activity)) {
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "velbelor");
        // The file name depends only on the item id, so saving the same item again overwrites the
        // earlier file.
        File file = new File(dir, "poster_" + dataBean.getItemId() + ".png");
        try {
            // A failed mkdirs is turned into an IOException so the single "save failed" message
            // covers it too.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("mkdirs " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so Android ignores the quality value of 100 for this format.
                poster.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Scanning the file makes the new image appear in the gallery without waiting for a
            // media rescan.
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
            ToastUtil.toast("海报已保存到相册");
        } catch (IOException e) {
            ToastUtil.toast("保存失败");
        }
    }

    /** 右上角“分享收益”：我的收益 */
    public void toRecord(View view) {
        MyIncomeActivity.callMe(activity);
    }
}
