/*
 * Holds the newest-notice reply: a success flag and, under Data, one news item with its id, title
 * and description.
 */
package com.ralmetec.shopone.Bean;

/**
 * Reply of DefaultF/NewNews: the latest notice shown on the home screen.
 */
public class NewNewsBean {

    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * A single item, not a list; Data and News stay null when they are absent from the reply,
         * so check both before reading the title.
         */
        private NewsBean News;

        public NewsBean getNews() {
            return News;
        }

        public static class NewsBean {

            private String OID;
            private String Title;
            private String Desc;

            public String getOID() {
                return OID;
            }

            public String getTitle() {
                return Title;
            }

            public String getDesc() {
                return Desc;
            }
        }
    }
}
