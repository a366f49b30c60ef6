/*
 * A three-level tree: each DataBeanX has mainName and a list of DataBean, each DataBean has
 * nextName and a list of InfoBean, and each InfoBean has sonName and imgurl. The first leaf is
 * reached with getData().get(0).getData().get(0).getInfo().get(0), and every list along the way
 * may be null or empty.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 超级搜索分类
public class SuperSearchModel {
    private int status;
    private List<DataBeanX> data;

    public int getStatus() { return status; }
    public List<DataBeanX> getData() { return data; }

    public static class DataBeanX {
        private String mainName;
        private List<DataBean> data;

        public String getMainName() { return mainName; }
        public List<DataBean> getData() { return data; }

        public static class DataBean {
            private String nextName;
            private List<InfoBean> info;

            public String getNextName() { return nextName; }
            public List<InfoBean> getInfo() { return info; }

            public static class InfoBean {
                private String sonName, imgurl;

                public String getSonName() { return sonName; }
                public String getImgurl() { return imgurl; }
            }
        }
    }
}
