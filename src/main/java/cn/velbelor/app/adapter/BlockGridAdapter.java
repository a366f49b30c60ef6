/*
 * Binds banner-picture beans into grid cells for a grid adapter. Each cell's layout holds three
 * alternative blocks: layout1, layout2 and layout3, each with its own image and text.
 * onBindViewHolder reads the item's type to pick one block, makes only that block visible, loads
 * the main picture URL into that block's image with Glide and puts the module name in its text.
 * Glide's disk cache keeps the RESOURCE form of each picture, meaning the decoded and transformed
 * result.
 */
package cn.velbelor.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.viewModel.NewRevealModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.gzuliyujiang.hgv.AbsGridAdapter;

import java.util.List;

public class BlockGridAdapter extends AbsGridAdapter<NewRevealModel.DataBean.BannerPictureVosBean> {
    /**
     * Context handed to Glide.with for every image load, so loads follow that context's lifecycle.
     */
    private Context context;

    public BlockGridAdapter(Context context, List<NewRevealModel.DataBean.BannerPictureVosBean> dataList) {
        super(dataList);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated with no parent, so the root's layout params are not resolved against the grid
        // at this point.
        View itemView = View.inflate(parent.getContext(), R.layout.gridview_item, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView grid_img = (ImageView) holder.findView(R.id.grid_img);
        ImageView grid_img2 = (ImageView) holder.findView(R.id.grid_img2);
        ImageView grid_img3 = (ImageView) holder.findView(R.id.grid_img3);
        TextView grid_text = (TextView) holder.findView(R.id.grid_text);
        TextView grid_text2 = (TextView) holder.findView(R.id.grid_text2);
        TextView grid_text3 = (TextView) holder.findView(R.id.grid_text3);
        RelativeLayout layout1 = (RelativeLayout) holder.findView(R.id.layout1);
        RelativeLayout layout2 = (RelativeLayout) holder.findView(R.id.layout2);
        RelativeLayout layout3 = (RelativeLayout) holder.findView(R.id.layout3);

        // Types map to blocks: 5 uses layout1, 4 and 3 both use layout2, and 6 uses layout3. Any
        // other type enters no branch, so the cell's views keep whatever visibility, image and
        // text they already had. getItem(position) is looked up again in every condition and
        // statement.
        if (getItem(position).getType() == 5) {
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            Glide.with(context).load(getItem(position).getMainPictureUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(grid_img);
            grid_text.setText(getItem(position).getModuleName());
        } else if (getItem(position).getType() == 4) {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.GONE);
            Glide.with(context).load(getItem(position).getMainPictureUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(grid_img2);
            grid_text2.setText(getItem(position).getModuleName());
        } else if (getItem(position).getType() == 3) {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.GONE);
            Glide.with(context).load(getItem(position).getMainPictureUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(grid_img2);
            grid_text2.setText(getItem(position).getModuleName());
        }else if (getItem(position).getType() == 6) {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.VISIBLE);
            Glide.with(context).load(getItem(position).getMainPictureUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(grid_img3);
            grid_text3.setText(getItem(position).getModuleName());
        }
    }

}
