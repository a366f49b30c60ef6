/*
 * Unlike FreeBannerModel, data is the list itself with no wrapper or height, and each item lacks
 * tableId and picturePath. The two item classes share no supertype, so code written for one cannot
 * take the other.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 首页横幅列表
public class FreeBannerModel2 {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private Integer jumpType, linkType, moduleCode;
        private String itemId, mainPictureUrl, moduleName, modulePicture, pictureLink;

        public Integer getJumpType() { return jumpType; }
        public Integer getLinkType() { return linkType; }
        public Integer getModuleCode() { return moduleCode; }
        public String getItemId() { return itemId; }
        public String getMainPictureUrl() { return mainPictureUrl; }
        public String getModuleName() { return moduleName; }
        public String getModulePicture() { return modulePicture; }
        public String getPictureLink() { return pictureLink; }
    }
}
