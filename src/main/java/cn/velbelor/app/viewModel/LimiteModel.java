/*
 * Only the innermost class has members, all inherited; the two outer classes are empty namespaces.
 */
package cn.velbelor.app.viewModel;

// 限时抢购：一场的商品（HeadLimiteFragment 的参数），字段同 SyTimePeriodGoodsModel 的商品
public class LimiteModel {
    public static class DataBean {
        public static class SyTimePeriodListBean {
            public static class SyTimePeriodGoodsListBean extends SyTimePeriodGoodsModel.DataBean.RecordsBean {
            }
        }
    }
}
