// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): 1.x package name over the
// served io.github.scwang90 2.0.5 kernel: the 1.x spinner style names, holding the 2.x values.
package com.scwang.smartrefresh.layout.constant;

public final class SpinnerStyle {
    public static final com.scwang.smart.refresh.layout.constant.SpinnerStyle FixedBehind =
            com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind;

    private SpinnerStyle() {
    }
}
