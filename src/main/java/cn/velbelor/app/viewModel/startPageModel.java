/*
 * Holds the launch-page ad: status plus data with a time value and a floating ad entry.
 */
package cn.velbelor.app.viewModel;

// 启动页广告
public class startPageModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * time is a boxed Integer, so it can be null and needs a check before unboxing.
         */
        private Integer time;
        private FloatingBean floating;

        public Integer getTime() { return time; }
        public FloatingBean getFloating() { return floating; }

        // 字段同瀑布流广告位
        public static class FloatingBean extends WaterfallsModel.DataBean {
        }
    }
}
