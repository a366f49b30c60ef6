/*
 * One String, read through getStr; null until set by reflection.
 */
package cn.velbelor.app.viewModel;

// OpenInstall 安装参数
public class OpenIntallBean {
    private String str;

    public String getStr() { return str; }
}
