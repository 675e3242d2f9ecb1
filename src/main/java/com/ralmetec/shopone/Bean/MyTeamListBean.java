/*
 * Holds one page of the team list reply: Data gives the page count and this page's members, each
 * with a head icon, nickname, phone number and creation time.
 */
package com.ralmetec.shopone.Bean;

import java.util.ArrayList;

/**
 * Reply of MemberF/MyTeamList: the members the user invited directly (Grade 1) or indirectly (Grade
 * 2).
 */
public class MyTeamListBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Counts pages, not members.
         */
        private int TotalPageCount;
        private ArrayList<ListBean> List;

        public int getTotalPageCount() {
            return TotalPageCount;
        }

        public ArrayList<ListBean> getList() {
            return List;
        }

        public static class ListBean {

            /**
             * A path as the server sends it; ImageLoaderUtil puts the image base URL in front of
             * any path that has no scheme.
             */
            private String HeadIcon;
            private String NiName;
            private String Tel;
            private String CreateTime;

            public String getHeadIcon() {
                return HeadIcon;
            }

            public String getNiName() {
                return NiName;
            }

            public String getTel() {
                return Tel;
            }

            public String getCreateTime() {
                return CreateTime;
            }
        }
    }
}
