/*
 * Two image Strings in one DataBean under a status; either may be null on its own, so each needs
 * its own check before use.
 */
package cn.velbelor.app.viewModel;

// 金刚区背景图
public class KingBkImageModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String kingBgImageBig, kingBgImageSmall;

        public String getKingBgImageBig() { return kingBgImageBig; }
        public String getKingBgImageSmall() { return kingBgImageSmall; }
    }
}
