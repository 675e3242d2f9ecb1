/*
 * Holds the collected-goods reply: Data wraps a single flat list of goods items, unlike the browse
 * history, which groups records by day. Only the two client-side flags can change; every other
 * field is read-only after parsing.
 */
package com.ralmetec.shopone.Bean;

import java.util.ArrayList;

/**
 * Reply of MallNewF/MyCollectGoodsList: the collected goods.
 */
public class MyCollectGoodsListBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * getList returns this same ArrayList instance, so removing items from it changes the bean
         * itself.
         */
        private ArrayList<ListBean> List;

        public ArrayList<ListBean> getList() {
            return List;
        }

        /**
         * One collected goods item. IsCheck and IsShow (edit mode) are client-side flags.
         */
        public static class ListBean {

            private String GoodsOID;
            private String GoodsName;
            private String Img;
            private double GoodsPrice;
            /**
             * Both flags start false on each parsed item and change only through setCheck and
             * setShow.
             */
            private boolean IsCheck;
            private boolean IsShow;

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

            public boolean isCheck() {
                return IsCheck;
            }

            public void setCheck(boolean IsCheck) {
                this.IsCheck = IsCheck;
            }

            public boolean isShow() {
                return IsShow;
            }

            public void setShow(boolean IsShow) {
                this.IsShow = IsShow;
            }
        }
    }
}
