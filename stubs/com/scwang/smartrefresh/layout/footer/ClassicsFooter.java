// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): 1.x package name over the
// served io.github.scwang90 2.0.5 kernel: the 2.x classic footer under its 1.x name.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
    }
}
