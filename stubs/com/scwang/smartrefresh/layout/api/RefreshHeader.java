// Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): 1.x package name over the
// served io.github.scwang90 2.0.5 kernel: the 1.x name of the header interface.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
