package cn.velbelor.app.remote;

/**
 * 一条搜索历史（SP "history" 里存的是它的 JSON 列表，新的在前）。
 */
public class OauthTokenMo {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
