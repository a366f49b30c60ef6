package cn.velbelor.app.viewModel;

import java.io.Serializable;

// 限时抢购
public class LimiteModel {
    public static class DataBean {
        public static class SyTimePeriodListBean {
            public static class SyTimePeriodGoodsListBean implements Serializable {}
        }
    }
}
