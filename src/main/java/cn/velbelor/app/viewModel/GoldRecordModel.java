package cn.velbelor.app.viewModel;

// 金币明细
public class GoldRecordModel {
    public static class DataBean {
        public static class ListBean {
            private String belongDate, goldCoinImage, goldNum, remark;
            private int goldStatus;

            public String getBelongDate() { return belongDate; }
            public String getGoldCoinImage() { return goldCoinImage; }
            public String getGoldNum() { return goldNum; }
            public String getRemark() { return remark; }
            public int getGoldStatus() { return goldStatus; }
        }
    }
}
