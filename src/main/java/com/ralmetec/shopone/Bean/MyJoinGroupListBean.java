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
         * (TotalCount), and its state.
         */
        public static class ListBean {

            private String OID;
            private String GoodsOID;
            private String GoodsName;
            private String Img;
            private double GoodsPrice;
            private String NowCount;
            private String TotalCount;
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

            public String getStatusName() {
                return StatusName;
            }

            public String getCreateTime() {
                return CreateTime;
            }
        }
    }
}
