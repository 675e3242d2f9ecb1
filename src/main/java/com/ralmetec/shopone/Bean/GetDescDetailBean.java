/*
 * Reaches the text through two levels, Data then Desc, so getData().getDesc().getDesc() yields it.
 * Each level is null if the reply lacks it.
 */
package com.ralmetec.shopone.Bean;

/**
 * Reply of DefaultF/GetDescDetail: one explanatory text.
 */
public class GetDescDetailBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private DescBean Desc;

        public DescBean getDesc() {
            return Desc;
        }

        public static class DescBean {

            private String Desc;

            public String getDesc() {
                return Desc;
            }
        }
    }
}
