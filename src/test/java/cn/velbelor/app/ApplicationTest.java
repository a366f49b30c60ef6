/*
 * Checks app start-up under Robolectric. The application is MyApplication with its context and
 * WeChat API set, and each SDK reports itself initialised. It also checks that install data given
 * through system properties ends up in SharedInfo. The static block sets those properties before
 * the runner creates the application, and clearInstallData removes them after the class so later
 * test classes start without them.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import cn.velbelor.app.utils.SharedInfo;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.fm.openinstall.OpenInstall;
import com.kepler.jd.login.KeplerApiManager;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.qiyukf.unicorn.api.Unicorn;

/** Start-up with every SDK initialised, OpenInstall install data into SharedInfo. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest extends AppTestSupport {

    static {
        // 安装参数在应用创建前就已存在（随下载链接带来）
        System.setProperty("openinstall.data", "{\"str\":\"chaogoujie!!!invitedCode=AB12&companyCode=CO9&channelCode=web&x=!!!chaogoujie\"}");
        // Install channel; the second test expects it to win over channelCode inside the data
        // string.
        System.setProperty("openinstall.channel", "store");
    }

    @AfterClass
    public static void clearInstallData() {
        System.clearProperty("openinstall.data");
        System.clearProperty("openinstall.channel");
    }

    @Test
    public void startUpInitialisesEverySdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MyApplication.getContext());
        assertTrue(MyApplication.getApi() != null);
        assertTrue(OpenInstall.inited);
        assertTrue(JPushInterface.debugMode);
        assertNotNull(MQConfig.appKey);
        assertNotNull(Unicorn.appKey);
        // These two flags are waited on, not asserted, since they may only turn true after
        // start-up returns; waitFor fails after 10 seconds.
        waitFor(() -> KeplerApiManager.inited && AlibcTradeSDK.inited);
    }

    @Test
    public void installDataIsParsedIntoSharedInfo() {
        // Parsing can finish after the application starts, so the test waits for a non-empty
        // invite code; "AB12" and "CO9" are the invitedCode and companyCode pairs from the
        // property.
        waitFor(() -> !"".equals(SharedInfo.getInstance().getValue("INVITEDCODE", "")));
        assertEquals("AB12", SharedInfo.getInstance().getValue("INVITEDCODE", ""));
        assertEquals("CO9", SharedInfo.getInstance().getValue("COMPANYCODE", ""));
        // 安装渠道覆盖参数里的渠道
        assertEquals("store", SharedInfo.getInstance().getValue("CHANNELCODE", ""));
    }
}
