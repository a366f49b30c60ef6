/*
 * Read-only holder: no setters, so unset fields stay 0 or null.
 */
package cn.velbelor.app.viewModel;

// 通用返回：状态、消息、字符串数据
public class CodeModel {
    private int status;
    private String msg, data;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public String getData() { return data; }
}
