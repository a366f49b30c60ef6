/*
 * Carries an int height and a list of banner entries whose fields are all nullable Integers or
 * Strings. FloatingModel.DataBean.FloatingBean extends BannerListBean, so edits to BannerListBean
 * reshape that payload as well.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 首页免单横幅
public class FreeBannerModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int high;
        private List<BannerListBean> bannerList;

        public int getHigh() { return high; }
        public List<BannerListBean> getBannerList() { return bannerList; }

        public static class BannerListBean {
            /**
             * Integer rather than int, so each of these returns null when unset; a test such as
             * getJumpType() == 1 unboxes the value and throws NullPointerException on null.
             */
            private Integer jumpType, linkType, moduleCode, tableId;
            private String itemId, mainPictureUrl, moduleName, modulePicture, pictureLink, picturePath;

            public Integer getJumpType() { return jumpType; }
            public Integer getLinkType() { return linkType; }
            public Integer getModuleCode() { return moduleCode; }
            public Integer getTableId() { return tableId; }
            public String getItemId() { return itemId; }
            public String getMainPictureUrl() { return mainPictureUrl; }
            public String getModuleName() { return moduleName; }
            public String getModulePicture() { return modulePicture; }
            public String getPictureLink() { return pictureLink; }
            public String getPicturePath() { return picturePath; }
        }
    }
}
