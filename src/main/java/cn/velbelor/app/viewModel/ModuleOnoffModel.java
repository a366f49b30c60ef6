/*
 * A list pairing tableId with a nullable Boolean flag; nothing keeps tableId unique, and unboxing
 * a null onOff throws NullPointerException.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 首页模块开关
public class ModuleOnoffModel {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int tableId;
        private Boolean onOff;

        public int getTableId() { return tableId; }
        public Boolean isOnOff() { return onOff; }
    }
}
