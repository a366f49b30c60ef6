/*
 * Binds one feedback entry to a row: the content, the creation and update times shown as month,
 * day and time, a reply area chosen by handling status, the reply text, and a nested four-column
 * grid of up to four feedback images. The nested grid gets a new adapter on every bind.
 */
package cn.velbelor.app.adapter;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.velbelor.app.R;
import cn.velbelor.app.utils.GlideUtil;
import cn.velbelor.app.utils.NumFormat;
import cn.velbelor.app.utils.StringUtil;
import cn.velbelor.app.viewModel.OpinionListModel;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyFeedAdapter extends BaseItemDraggableAdapter<OpinionListModel.DataBean, BaseViewHolder> {

    public MyFeedAdapter(int layoutid) {
        super(layoutid,new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int i) {
        super.onBindViewHolder(helper, i);
    }

    /**
     * Reassigned on every bind, so it refers only to the image adapter of the row bound most
     * recently.
     */
    public CommonRVAdapter<String> mAdapter;

    @Override
    protected void convert(BaseViewHolder helper, OpinionListModel.DataBean item) {
        helper.setText(R.id.content, item.getContentFeedback());
        // getTime splits on "-", and parts 1 to 3 become month, day and time. The formatted string
        // therefore needs at least four dash-separated parts, or the indexing throws.
        String[] createTime = getTime(NumFormat.longToString2(item.getCreateTime()));
        String[] updateTime = getTime(NumFormat.longToString2(item.getUpdateTime()));
        String ctime = createTime[1] + "月" + createTime[2] + "日  " + createTime[3];
        String utime = updateTime[1] + "月" + updateTime[2] + "日  " + updateTime[3];
        helper.setText(R.id.time, ctime);
        helper.setText(R.id.time1,utime);
        RelativeLayout layout3 = helper.getView(R.id.layout3);
        RelativeLayout layout4 = helper.getView(R.id.layout4);
        // Status 1 shows layout3; any other value shows layout4.
        if (item.getManageStatus()==1){
            layout3.setVisibility(View.VISIBLE);
            layout4.setVisibility(View.GONE);
        }else {
            layout3.setVisibility(View.GONE);
            layout4.setVisibility(View.VISIBLE);
            }

        helper.setText(R.id.reply, item.getManageWay());

        // At most four feedback images are shown
        List<String> list = new ArrayList<>();
        if (StringUtil.isNotNull(item.getFeedbackImg())){
         String[] imgs = item.getFeedbackImg().split(",");
          // Example: six comma-separated URLs keep only the first four, while three or fewer are
          // all added.
          if (imgs.length>3){
            for (int i=0;i<4;i++){
               list.add(imgs[i]);
                }
             }else {
            list.addAll(Arrays.asList(imgs));
             }
           }
        // The list is given to the constructor and again through setNewData. The grid's four
        // columns fit the maximum of four images in one row.
        mAdapter = new CommonRVAdapter<String>(R.layout.feed_img_item,list) {
            @Override
            public void setData(BaseViewHolder helper, String item) {
                GlideUtil.load2(mContext, item,(ImageView) helper.getView(R.id.img));
                }
            };
        mAdapter.setNewData(list);
        RecyclerView fedImg = helper.getView(R.id.img_rec);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        fedImg.setLayoutManager(gridLayoutManager);
        fedImg.setAdapter(mAdapter);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        },100);

    }

    /**
     * Returns the raw parts of a split on "-", with no length check.
     */
    public String[] getTime(String time){
        String[] str = time.split("-");
        return str;
    }
}
