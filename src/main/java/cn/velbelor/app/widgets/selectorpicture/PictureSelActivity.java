/*
 * Lets the user pick up to MAX image paths from the device's media store, newest first, and hands
 * the chosen paths back to the caller. onCreate copies the incoming "selectorList" extra and loads
 * every image path once through query(). The grid adapter reads the shared all and selected lists
 * on each redraw. Taps go through toggle(), which edits selected, redraws the grid and updates the
 * count on the done button; done returns selected with result code 1, while back finishes without
 * setting a result.
 */
package cn.velbelor.app.widgets.selectorpicture;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velbelor.app.R;
import cn.velbelor.app.activity.BaseActivity;
import cn.velbelor.app.utils.ToastUtil;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片：列出手机里的图片（新的在前），最多选 9 张。
 * Extra / 结果："selectorList"（已选路径），完成时 resultCode 为 1。
 */
public class PictureSelActivity extends BaseActivity {
    /**
     * Cap on selected paths. With 9 already chosen, tapping a tenth only shows a toast.
     */
    public static final int MAX = 9;
    /**
     * Paths in query order, filled once in onCreate; a path's index is its grid position, so item
     * clicks and getView agree.
     */
    private final List<String> all = new ArrayList<>();
    private ArrayList<String> selected;
    private TextView done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_sel);
        ArrayList<String> given = getIntent().getStringArrayListExtra("selectorList");
        // Copied into a new list, so toggling never edits the caller's list; a missing extra
        // starts with nothing selected.
        selected = given == null ? new ArrayList<String>() : new ArrayList<>(given);
        // List.remove(Object) drops only the first "add" entry, so a single such entry never
        // counts toward MAX or comes back in the result.
        selected.remove("add");
        // Must run before the empty view and adapter are set up, since both read all.
        all.addAll(query());
        done = findViewById(R.id.pic_done);
        findViewById(R.id.pic_back).setOnClickListener(v -> finish());
        done.setOnClickListener(v -> {
            setResult(1, new Intent().putStringArrayListExtra("selectorList", selected));
            finish();
        });
        findViewById(R.id.pic_empty).setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
        GridView grid = findViewById(R.id.pic_grid);
        adapter = new Adapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(all.get(position)));
        // Shows the starting count, e.g. 2 when two paths were passed in.
        count();
    }

    private void toggle(String path) {
        // A selected path can always be removed, even at MAX; only adding is capped.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= MAX) {
            ToastUtil.toast(getString(R.string.pic_max));
            return;
        } else {
            selected.add(path);
        }
        // Redraw so each cell's check icon follows selected again.
        adapter.notifyDataSetChanged();
        count();
    }

    private void count() {
        done.setText(getString(R.string.pic_done, selected.size()));
    }

    /**
     * Reads the DATA column of external images sorted by DATE_MODIFIED descending. A null cursor
     * gives an empty list; a runtime exception while reading discards any rows already read and
     * also gives an empty list, which shows the empty view.
     */
    private List<String> query() {
        List<String> list = new ArrayList<>();
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                list.add(c.getString(0));
            }
        } catch (RuntimeException e) {
            list.clear();
        }
        return list;
    }

    /**
     * Cell views are reused, so getView sets both the image and the check icon every time.
     */
    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return all.size();
        }

        @Override
        public Object getItem(int position) {
            return all.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.picture_sel_item, parent, false);
            }
            String path = all.get(position);
            Glide.with(PictureSelActivity.this).load(new File(path)).into((ImageView) view.findViewById(R.id.pic_img));
            ((ImageView) view.findViewById(R.id.pic_check)).setImageResource(selected.contains(path)
                    ? R.mipmap.icon_fangkuang_select : R.mipmap.icon_fangkuang);
            return view;
        }
    }
}
