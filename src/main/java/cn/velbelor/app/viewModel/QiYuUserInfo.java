/*
 * No setters or getters; the fields are set only by the constructors.
 */
package cn.velbelor.app.viewModel;

// 七鱼客服用户资料项
public class QiYuUserInfo {
    private String key, value, label;

    /**
     * Leaves label null.
     */
    public QiYuUserInfo(String key, String value) { this.key = key; this.value = value; }
    public QiYuUserInfo(String key, String value, String label) { this.key = key; this.value = value; this.label = label; }
}
