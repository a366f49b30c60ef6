package cn.velbelor.app.viewModel;

import java.io.Serializable;

// 限时抢购商品
public class SyTimePeriodGoodsModel {
    public static class DataBean {
        public static class RecordsBean implements Serializable {}
    }
}
