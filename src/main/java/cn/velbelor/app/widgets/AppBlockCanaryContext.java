/*
 * Supplies the BlockCanary configuration by overriding three BlockCanaryContext hooks; any hook
 * not overridden keeps the library default.
 */
package cn.velbelor.app.widgets;

import com.github.moduth.blockcanary.BlockCanaryContext;

import java.util.Collections;
import java.util.List;

/**
 * BlockCanary 配置：主线程卡顿超过 500ms 记录，只关注本 app 的包。
 */
public class AppBlockCanaryContext extends BlockCanaryContext {

    @Override
    public int provideBlockThreshold() {
        return 500;
    }

    @Override
    public List<String> concernPackages() {
        return Collections.singletonList("cn.velbelor.app");
    }

    @Override
    public boolean displayNotification() {
        // true asks BlockCanary to post a notification for each detected block.
        return true;
    }
}
