/*
 * Models one page of the member's messages: Data gives TotalPageCount and an ArrayList of
 * messages. Each message has its OID, title, text and time, all read-only.
 */
package com.ralmetec.shopone.Bean;

import java.util.ArrayList;

/**
 * Reply of MessageF/GetOwnerMessageList: one page of the member's messages.
 */
public class GetOwnerMessageListBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Reads as 0 when the key is missing, meaning no pages.
         */
        private int TotalPageCount;
        /**
         * Declared as ArrayList, so pages can be joined with addAll; it is null when missing.
         */
        private ArrayList<ListBean> List;

        public int getTotalPageCount() {
            return TotalPageCount;
        }

        public ArrayList<ListBean> getList() {
            return List;
        }

        public static class ListBean {

            private String OID;
            private String Title;
            private String Description;
            private String CreateTime;

            public String getOID() {
                return OID;
            }

            public String getTitle() {
                return Title;
            }

            public String getDescription() {
                return Description;
            }

            public String getCreateTime() {
                return CreateTime;
            }
        }
    }
}
