/*
 * Getter-only holder of an int status and a DataBean with an onOff flag and an int high.
 */
package cn.velbelor.app.viewModel;

// 首页海报开关
public class PosterOffModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private Boolean onOff;
        private int high;

        /**
         * onOff is a boxed Boolean, so this returns null when it was never set, and unboxing that
         * null throws NullPointerException.
         */
        public Boolean isOnOff() { return onOff; }
        public int getHigh() { return high; }
    }
}
