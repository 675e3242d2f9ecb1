/*
 * Models the cart reply: Data holds the cart lines and a separate list of recommended goods, each
 * as a small record of server values. Cart lines are the only mutable part. GoodsNumber and
 * IsCheck have setters, so a screen can change quantity and selection locally after parsing, and
 * those changes stay in these objects. Recommended goods are fully read-only.
 */
package com.ralmetec.shopone.Bean;

import java.util.List;

/**
 * Reply of MallNewF/GetBuyCarGoodsList: the cart lines (List) and recommended goods (GoodsList).
 */
public class CartIndexBean {

    /**
     * False when the key is absent, so a reply that omits it reads as failure even if Data is
     * present.
     */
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
         * Either list is null when its key is missing, which is separate from an empty cart.
         */
        private List<ListBean> List;
        private List<GoodsListBean> GoodsList;

        public List<ListBean> getList() {
            return List;
        }

        public List<GoodsListBean> getGoodsList() {
            return GoodsList;
        }

        /**
         * One cart line. IsCheck is a client-side selection flag; the server need not send it.
         */
        public static class ListBean {

            private String CarOID;
            private String Img;
            private String GoodsName;
            private String AttrNames;
            /**
             * Kept as a double, so sums of prices carry binary rounding; for example 0.1 + 0.2
             * gives 0.30000000000000004 unless the result is rounded for display.
             */
            private double GoodsPrice;
            private int GoodsNumber;
            private boolean IsCheck;

            public String getCarOID() {
                return CarOID;
            }

            public String getImg() {
                return Img;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public String getAttrNames() {
                return AttrNames;
            }

            public double getGoodsPrice() {
                return GoodsPrice;
            }

            public int getGoodsNumber() {
                return GoodsNumber;
            }

            /**
             * Changes only this local copy of the quantity and does no range check, so zero or
             * negative values are accepted as given.
             */
            public void setGoodsNumber(int GoodsNumber) {
                this.GoodsNumber = GoodsNumber;
            }

            public boolean isCheck() {
                return IsCheck;
            }

            /**
             * A line starts unselected unless the reply itself sends IsCheck true, because a
             * missing boolean reads as false.
             */
            public void setCheck(boolean IsCheck) {
                this.IsCheck = IsCheck;
            }
        }

        /**
         * One recommended goods item.
         */
        public static class GoodsListBean {

            private String OID;
            private String Name;
            private String Img;
            /**
             * Price and MarketPrice are text here, unlike the double GoodsPrice on cart lines.
             * They show as sent, but must be parsed before any arithmetic.
             */
            private String Price;
            private String MarketPrice;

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

            public String getMarketPrice() {
                return MarketPrice;
            }
        }
    }
}
