/*
 * Holds one page of a group-buy list reply: Data gives the total number of pages and the items on
 * this page. The same shape serves both the joined list and the started list. Every field is
 * read-only after parsing.
 */
package com.ralmetec.shopone.Bean;

import java.util.ArrayList;

/**
 * Reply of MallNewF/MyJoinGroupList and MallNewF/MyMakeGroupList: one page of group buys.
 */
public class MyJoinGroupListBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Counts pages, not items; compare it with the requested page number to know whether more
         * pages exist.
         */
        private int TotalPageCount;
        private ArrayList<ListBean> List;

        public int getTotalPageCount() {
            return TotalPageCount;
        }

        public ArrayList<ListBean> getList() {
            return List;
        }

        /**
         * One group buy: the goods, how many have joined (NowCount) of how many needed
         * (TotalCount), and its state (Status 0 forming, 1 succeeded, 2 failed or cancelled; IsPay 1
         * once its starter has paid).
         */
        public static class ListBean {

            private String OID;
            private String GoodsOID;
            private String GoodsName;
            private String Img;
            private double GoodsPrice;
            /**
             * NowCount and TotalCount arrive as strings, so any arithmetic on them, such as how
             * many joiners are still missing, needs parsing first.
             */
            private String NowCount;
            private String TotalCount;
            /**
             * Status and IsPay are ints, to be compared with the codes listed in the class
             * comment.
             */
            private int Status;
            private int IsPay;
            private String StatusName;
            private String CreateTime;

            public String getOID() {
                return OID;
            }

            public String getGoodsOID() {
                return GoodsOID;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public String getImg() {
                return Img;
            }

            public double getGoodsPrice() {
                return GoodsPrice;
            }

            public String getNowCount() {
                return NowCount;
            }

            public String getTotalCount() {
                return TotalCount;
            }

            public int getStatus() {
                return Status;
            }

            public int getIsPay() {
                return IsPay;
            }

            public String getStatusName() {
                return StatusName;
            }

            public String getCreateTime() {
                return CreateTime;
            }
        }
    }
}
