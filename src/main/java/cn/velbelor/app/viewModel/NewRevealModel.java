/*
 * DataBean pairs an int count with a list of grid entries. Each entry's type is its only mutable
 * field, through setType, so callers can retag an entry after it is built; jumpType and tableId
 * are Integer and may be null.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 首页宫格入口
public class NewRevealModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Nothing here ties number to the size of bannerPictureVos; the two are set independently.
         */
        private int number;
        private List<BannerPictureVosBean> bannerPictureVos;

        public int getNumber() { return number; }
        public List<BannerPictureVosBean> getBannerPictureVos() { return bannerPictureVos; }

        public static class BannerPictureVosBean {
            private int type;
            /**
             * Unboxing these into int, as in a switch or a == against a literal, throws
             * NullPointerException when the value is null.
             */
            private Integer jumpType, tableId;
            private String itemId, mainPictureUrl, moduleName, pictureLink, picturePath;

            public int getType() { return type; }
            public Integer getJumpType() { return jumpType; }
            public Integer getTableId() { return tableId; }
            public String getItemId() { return itemId; }
            public String getMainPictureUrl() { return mainPictureUrl; }
            public String getModuleName() { return moduleName; }
            public String getPictureLink() { return pictureLink; }
            public String getPicturePath() { return picturePath; }
            public void setType(int type) { this.type = type; }
        }
    }
}
