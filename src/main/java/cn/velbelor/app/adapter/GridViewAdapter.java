/*
 * Image-picker grid backed by a list of path strings, where the literal entry "add" stands for the
 * add-image tile. getView reuses row views through a tag holder. It loads the plus icon or the
 * image and shows each image's delete button only when there is more than one entry. When the list
 * grows past nine entries, it trims back to nine through posted tasks. A delete click removes that
 * entry, appends "add" again if the list has none, and refreshes the grid through updateData,
 * which swaps in the list and calls notifyDataSetChanged.
 */
package cn.velbelor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.velbelor.app.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> images;
    private LayoutInflater mInflater;

    public GridViewAdapter(Context mContext, ArrayList<String> images) {
        this.mContext = mContext;
        this.images = images;
        mInflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        if((images!=null&&images.size()>0)){
            return images.size();
        }else {
            return 0;
        }

    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the path string. Callers read paths from their own
        // list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if(view==null){


            holder=new ViewHolder();
            view=mInflater.inflate(R.layout.horizontal_list_item, null);
            holder.mImage=(ImageView)view.findViewById(R.id.img_list_item);
            holder.close = (ImageView) view.findViewById(R.id.delete_iv);
            view.setTag(holder);
        }else {
            holder=(ViewHolder)view.getTag();
        }
         // The delete button is shown for a real image only when the list holds more than one
         // entry.
         if (!images.get(i).equals("add") && images.size() > 1) {
           holder.close.setVisibility(View.VISIBLE);
        }
        if(images.get(i).equals("add")){
            Glide.with(mContext).load(R.mipmap.big_plus).into(holder.mImage);
            holder.close.setVisibility(View.GONE);
            }else {
            Glide.with(mContext).load(images.get(i)).into(holder.mImage);
        }

        // Hides the delete button when the last cell is the add tile. The branch above already
        // hides it for any "add" cell.
        if(i+1==images.size()&&images.get(i).equals("add")){
            holder.close.setVisibility(View.GONE);
            }
       // Changes to the list are posted to run after the current layout pass, not made while the
       // grid is still asking for views. When index 9 is bound and more than nine entries exist,
       // the tenth is dropped.
       if(i==9){
            viewGroup.post(() -> {
                if (images.size() > 9) {
                    images.remove(9);
                    updateData(images);
                }
            });
        }
            // Past nine entries the "add" tile is also removed, so a full grid of nine images
            // offers no add cell. If "add" is already gone, remove returns false and no refresh
            // happens.
            if(images.size()>9){
               viewGroup.post(() -> {
                   if (images.remove("add")) {
                       updateData(images);
                   }
               });
               holder.close.setVisibility(View.VISIBLE);
           }

        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // This listener replaces the empty one set just above. The position i is captured at bind
        // time.
        holder.close.setOnClickListener(v->{

                    // Removes the first entry equal to the string at i, so with duplicate paths an
                    // earlier copy is the one removed.
                    images.remove(images.get(i));
                    if (!images.contains("add")){
                        images.add("add");
                    }

                    updateData(images);

        });

        return view;
    }


    private class ViewHolder {
        private ImageView mImage,close;
    }
    /**
     * A null argument keeps the current list but still refreshes the grid.
     */
    public void updateData(ArrayList<String> data) {
        if (data != null) {
            this.images= data;
        }
        notifyDataSetChanged();
    }

}
