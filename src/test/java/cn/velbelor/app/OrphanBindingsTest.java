package cn.velbelor.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.velbelor.app.activity.RulesActivity;
import cn.velbelor.app.activity.ViewCtrl.GoldWebCtrl;
import cn.velbelor.app.databinding.ActivityGoldWebBinding;
import cn.velbelor.app.databinding.ActivityInviteMakeMoneyBinding;
import cn.velbelor.app.databinding.FootViewBinding;

/** The first commit's bindings that no screen uses: their layouts bind, and the gold web page's title and rules link work. */
@RunWith(RobolectricTestRunner.class)
public class OrphanBindingsTest extends AppTestSupport {

    @Test
    public void theirLayoutsBindAndTheGoldWebPageLinksToTheGoldRules() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(a);
        assertEquals("没有更多了", FootViewBinding.inflate(inflater).noDataText.getText().toString());
        ActivityInviteMakeMoneyBinding invite = ActivityInviteMakeMoneyBinding.inflate(inflater);
        assertEquals(invite.titleBar.getRoot(), invite.layout.getChildAt(0));

        ActivityGoldWebBinding gold = ActivityGoldWebBinding.inflate(inflater);
        GoldWebCtrl ctrl = new GoldWebCtrl();
        gold.setWebCtrl(ctrl);
        ctrl.title.set("金币任务");
        gold.executePendingBindings();
        assertEquals("金币任务", gold.text.getText().toString());
        gold.right.performClick();
        assertEquals(RulesActivity.class.getName(), started(a).getComponent().getClassName());
    }
}
