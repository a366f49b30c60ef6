/*
 * Base of CollectModel; CodeModel has the same two fields but is not a subtype.
 */
package cn.velbelor.app.viewModel;

// 通用返回：状态、消息
public class CommonModel {
    private int status;
    private String msg;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
}
