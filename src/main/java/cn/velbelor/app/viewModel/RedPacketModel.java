/*
 * List elements are ListEntity from the remote package, so this model follows that type's shape;
 * total is a String that needs parsing before arithmetic.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

import cn.velbelor.app.remote.ListEntity;

// 我的红包 / 红包任务列表；total 为可使用红包总额
public class RedPacketModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String total;
        private List<ListEntity> list;

        public String getTotal() { return total; }
        public List<ListEntity> getList() { return list; }
    }
}
