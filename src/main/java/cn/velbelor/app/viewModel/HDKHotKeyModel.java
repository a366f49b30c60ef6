/*
 * Holds two keyword lists whose items share one shape: a keyword String and an int type.
 */
package cn.velbelor.app.viewModel;

import java.util.List;

// 搜索热词
public class HDKHotKeyModel {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<WordsStartListBean> wordsStartList;
        private List<WordsEndListBean> wordsEndList;

        public List<WordsStartListBean> getWordsStartList() { return wordsStartList; }
        public List<WordsEndListBean> getWordsEndList() { return wordsEndList; }

        /**
         * Inherits keyword and type and adds nothing, so an end-list item can be passed wherever a
         * WordsStartListBean is expected, though not the reverse.
         */
        public static class WordsEndListBean extends WordsStartListBean {
        }

        public static class WordsStartListBean {
            private String keyword;
            private int type;

            public String getKeyword() { return keyword; }
            public int getType() { return type; }
        }
    }
}
