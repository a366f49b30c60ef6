// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): 1.x package name over the
// served io.github.scwang90 2.0.5 kernel: builds the footer of every layout (see SmartRefreshLayout).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
