/*
 * Holds the order preview reply: Data gives the user's saved addresses and the goods lines about
 * to be ordered. The two lists are independent of each other. Only GoodsNumber has a setter, so
 * the quantity is the one value the screen can change before the order is placed; every other
 * field is read-only after parsing.
 */
package com.ralmetec.shopone.Bean;

import java.util.List;

/**
 * Reply of GET MallNewF/SubmitOrder: the addresses to deliver to and the goods about to be ordered.
 */
public class SubmitOrderBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Either list stays null when its key is missing from the reply, so check it before
         * iterating.
         */
        private List<AddrListBean> AddrList;
        private List<ListBean> List;

        public List<AddrListBean> getAddrList() {
            return AddrList;
        }

        public List<ListBean> getList() {
            return List;
        }

        /**
         * One address; IsDefault 1 marks the default.
         */
        public static class AddrListBean {

            private String OID;
            private String AccepterName;
            private String AccepterTel;
            private String Province;
            private String City;
            private String County;
            private String Street;
            /**
             * An int, so the default is found by comparing with 1; nothing in this class
             * guarantees that exactly one entry has it.
             */
            private int IsDefault;

            public String getOID() {
                return OID;
            }

            public String getAccepterName() {
                return AccepterName;
            }

            public String getAccepterTel() {
                return AccepterTel;
            }

            public String getProvince() {
                return Province;
            }

            public String getCity() {
                return City;
            }

            public String getCounty() {
                return County;
            }

            public String getStreet() {
                return Street;
            }

            public int getIsDefault() {
                return IsDefault;
            }
        }

        /**
         * One goods line. GoodsNumber is changed locally by the plus and minus buttons.
         */
        public static class ListBean {

            private String GoodsOID;
            private String GoodsName;
            private String Img;
            /**
             * One string holding the chosen attributes, shown as it arrives.
             */
            private String AttrNames;
            private double GoodsPrice;
            private int GoodsNumber;

            public String getGoodsOID() {
                return GoodsOID;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public String getImg() {
                return Img;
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
             * Stores any int as given, zero and negative values included; any lower bound on the
             * quantity has to be kept by the caller.
             */
            public void setGoodsNumber(int GoodsNumber) {
                this.GoodsNumber = GoodsNumber;
            }
        }
    }
}
