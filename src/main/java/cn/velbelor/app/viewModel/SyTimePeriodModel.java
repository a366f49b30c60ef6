package cn.velbelor.app.viewModel;

// 限时抢购时段
public class SyTimePeriodModel {
    public static class DataBean {
        public static class RecordsBean {
            private String periodTime;
            private int status;
            private boolean flag, hasPurchase;

            public String getPeriodTime() { return periodTime; }
            public int getStatus() { return status; }
            public boolean isFlag() { return flag; }
            public void setHasPurchase(boolean hasPurchase) { this.hasPurchase = hasPurchase; }
        }
    }
}
