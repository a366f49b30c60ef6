package cn.velbelor.app.viewModel;

import java.io.Serializable;

// 限时抢购：一场的商品（只有 HeadLimiteFragment 用到类型）
public class LimiteModel {
    public static class DataBean {
        public static class SyTimePeriodListBean {
            public static class SyTimePeriodGoodsListBean implements Serializable {
            }
        }
    }
}
