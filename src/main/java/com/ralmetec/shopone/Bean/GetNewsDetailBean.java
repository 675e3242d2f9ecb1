package com.ralmetec.shopone.Bean;

/**
 * Reply of DefaultF/GetNewsDetail: one notice.
 */
public class GetNewsDetailBean {

    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private NewsBean News;

        public NewsBean getNews() {
            return News;
        }

        public static class NewsBean {

            private String Title;
            private String Desc;

            public String getTitle() {
                return Title;
            }

            public String getDesc() {
                return Desc;
            }
        }
    }
}
