/*
 * Holds the home trumpet image settings: status plus data with the int values enable and whScale
 * and three strings, a mark, a static image url and a gif url.
 */
package cn.velbelor.app.viewModel;

// 首页喇叭图
public class TrumpetModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Both are plain ints, and no range is enforced here.
         */
        private int enable, whScale;
        private String trumpetMark, trumpetUrl, trumpetUrlGif;

        public int getEnable() { return enable; }
        public int getWhScale() { return whScale; }
        public String getTrumpetMark() { return trumpetMark; }
        public String getTrumpetUrl() { return trumpetUrl; }
        public String getTrumpetUrlGif() { return trumpetUrlGif; }
    }
}
