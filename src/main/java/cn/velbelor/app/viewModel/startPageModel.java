package cn.velbelor.app.viewModel;

// 启动页广告
public class startPageModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private Integer time;
        private FloatingBean floating;

        public Integer getTime() { return time; }
        public FloatingBean getFloating() { return floating; }

        public static class FloatingBean {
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
}
