/*
 * Extends the reward dialog with a frame animation played on the sign_box image just before
 * showing.
 */
package cn.velbelor.app.mvvm.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import cn.velbelor.app.R;

/**
 * 连续签到第 7 天的宝箱弹窗：在 SignPacketDialog 之上，显示时把 setmImgResIds 给的图片逐帧播放一遍（开宝箱）。
 */
public class SignPacketDialog2 extends SignPacketDialog {
    private int[] mImgResIds;

    public SignPacketDialog2(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setmImgResIds(int[] imgResIds) {
        mImgResIds = imgResIds;
    }

    @Override
    public void show() {
        ImageView box = findViewById(R.id.sign_box);
        if (box != null && mImgResIds != null && mImgResIds.length > 0) {
            AnimationDrawable anim = new AnimationDrawable();
            for (int id : mImgResIds) {
                // Each frame lasts 100 ms, so seven ids play for about 700 ms; setOneShot leaves
                // the last frame showing.
                anim.addFrame(getContext().getResources().getDrawable(id), 100);
            }
            anim.setOneShot(true);
            box.setImageDrawable(anim);
            anim.start();
        }
        // The parent's show still runs, so its auto-dismiss timing still applies.
        super.show();
    }
}
