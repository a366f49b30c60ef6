/*
 * Read-only status holder whose Boolean data stays null when never set.
 */
package cn.velbelor.app.viewModel;

// 通用返回：布尔数据
public class CodeModel2 {
    private int status;
    private Boolean data;

    public int getStatus() { return status; }
    public Boolean isData() { return data; }
}
