// Stand-in for the NetEase Qiyu SDK (not served on Maven Central): link clicks in chat messages.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnMessageItemClickListener {
    void onURLClicked(Context context, String url);
}
