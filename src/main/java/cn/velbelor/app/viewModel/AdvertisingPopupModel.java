package cn.velbelor.app.viewModel;

// 首页弹窗广告：开关和广告位（图片、跳转）
public class AdvertisingPopupModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean popUp;
        private Integer jumpType, tableId;
        private String itemId, mainPictureUrl, moduleName, pictureLink, picturePath;

        public boolean isPopUp() { return popUp; }
        public Integer getJumpType() { return jumpType; }
        public Integer getTableId() { return tableId; }
        public String getItemId() { return itemId; }
        public String getMainPictureUrl() { return mainPictureUrl; }
        public String getModuleName() { return moduleName; }
        public String getPictureLink() { return pictureLink; }
        public String getPicturePath() { return picturePath; }
    }
}
