/*
 * Holds the home waterfall ad slots: status plus a list of entries, each with jump type, table id,
 * item id, picture urls, module name and link.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 首页瀑布流广告位
public class WaterfallsModel {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * These are boxed Integers, so they can be null and must be checked before they are
         * unboxed to int.
         */
        private Integer jumpType, tableId;
        private String itemId, mainPictureUrl, moduleName, pictureLink, picturePath;

        public Integer getJumpType() { return jumpType; }
        public Integer getTableId() { return tableId; }
        public String getItemId() { return itemId; }
        public String getMainPictureUrl() { return mainPictureUrl; }
        public String getModuleName() { return moduleName; }
        public String getPictureLink() { return pictureLink; }
        public String getPicturePath() { return picturePath; }
    }
}
