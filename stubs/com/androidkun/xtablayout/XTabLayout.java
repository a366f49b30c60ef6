// Stand-in for XTabLayout (not served on Maven Central): the app only calls setupWithViewPager,
// so the support design TabLayout does all the work.
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class XTabLayout extends TabLayout {
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
