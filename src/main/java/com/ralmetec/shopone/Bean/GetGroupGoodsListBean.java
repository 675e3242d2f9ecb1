/*
 * Models one page of group-buy goods: Data gives TotalPageCount and an ArrayList of goods. Each
 * item has its OID, name, image, group price, non-group price and sold count, all read-only.
 */
package com.ralmetec.shopone.Bean;

import java.util.ArrayList;

/**
 * Reply of MallNewUF/GetGroupGoodsList: one page of group-buy goods.
 */
public class GetGroupGoodsListBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private int TotalPageCount;
        /**
         * Declared as ArrayList rather than List, so one page can be appended to another with
         * addAll; it is null when the key is missing.
         */
        private ArrayList<ListBean> List;

        public int getTotalPageCount() {
            return TotalPageCount;
        }

        public ArrayList<ListBean> getList() {
            return List;
        }

        /**
         * One group-buy goods item: Price is the group price, MaxPrice the price without a group.
         */
        public static class ListBean {

            private String OID;
            private String Name;
            private String Img;
            /**
             * Price is text while MaxPrice is a double. Comparing them needs
             * Double.parseDouble(Price) first, which throws on a non-numeric string.
             */
            private String Price;
            private double MaxPrice;
            /**
             * Reads as 0 when missing.
             */
            private int SaleCount;

            public String getOID() {
                return OID;
            }

            public String getName() {
                return Name;
            }

            public String getImg() {
                return Img;
            }

            public String getPrice() {
                return Price;
            }

            public double getMaxPrice() {
                return MaxPrice;
            }

            public int getSaleCount() {
                return SaleCount;
            }
        }
    }
}
