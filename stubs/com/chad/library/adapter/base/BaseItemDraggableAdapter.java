// Stand-in for BRVAH 2.x (not served on Maven Central): the app uses it as a plain list adapter
// (no drag or swipe is switched on anywhere), so it only passes on to BaseQuickAdapter.
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
