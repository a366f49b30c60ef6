/*
 * One nested extras object; getN_extras returns null when it is absent, and jumpType is a
 * primitive int that reads 0 when unset.
 */
package cn.velbelor.app.viewModel;

// 极光推送点击附带数据
public class NewJGModel {
    private N_extrasBean n_extras;

    public N_extrasBean getN_extras() { return n_extras; }

    public static class N_extrasBean {
        private int jumpType;
        private String jumpLink, jumpTaobao;

        public int getJumpType() { return jumpType; }
        public String getJumpLink() { return jumpLink; }
        public String getJumpTaobao() { return jumpTaobao; }
    }
}
