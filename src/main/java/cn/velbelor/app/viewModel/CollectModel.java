package cn.velbelor.app.viewModel;

// 收藏/取消收藏结果
public class CollectModel {
    private int status;
    private String msg;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
}
