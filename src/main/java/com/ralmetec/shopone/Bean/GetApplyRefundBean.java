/*
 * Models the after-sale detail reply as Data, then Info, then one flat record of the request. The
 * record holds the order and goods line it belongs to, a goods snapshot (image, name, attributes,
 * price, count, total), the request itself (type, reason, time, note), its status and the seller's
 * return address. All fields are read-only. A missing number reads as 0, which lies outside the
 * Status range of 1 to 10 and the listed RefundType values, and a missing string reads as null.
 */
package com.ralmetec.shopone.Bean;

/**
 * Reply of MallNewF/GetApplyRefund: the after-sale request of one goods line.
 */
public class GetApplyRefundBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private InfoBean Info;

        public InfoBean getInfo() {
            return Info;
        }

        /**
         * Status runs 1 to 10 (requested, processing, done, refused); RefundType 1 is refund only,
         * 2 and 3 show the seller's return address (AccepterName, AccepterTel, AddrInfo).
         */
        public static class InfoBean {

            private int Status;
            /**
             * OrderOID and GOID tie this request to its order and to the goods line inside that
             * order.
             */
            private String OrderOID;
            private String GOID;
            private String Img;
            private String Name;
            private String AttrNames;
            /**
             * Price and TotalPrice are both sent by the server; nothing here checks that
             * TotalPrice equals Price times GoodsNumber.
             */
            private double Price;
            private int GoodsNumber;
            private double TotalPrice;
            /**
             * A numeric code that code can branch on, while RefundTypeName holds the text to show
             * for it.
             */
            private int RefundType;
            private String RefundTypeName;
            private String Reasons;
            private String RefundTime;
            private String Note;
            /**
             * For refund-only requests the reply may omit these, in which case they stay null.
             */
            private String AccepterName;
            private String AccepterTel;
            private String AddrInfo;

            public int getStatus() {
                return Status;
            }

            public String getOrderOID() {
                return OrderOID;
            }

            public String getGOID() {
                return GOID;
            }

            public String getImg() {
                return Img;
            }

            public String getName() {
                return Name;
            }

            public String getAttrNames() {
                return AttrNames;
            }

            public double getPrice() {
                return Price;
            }

            public int getGoodsNumber() {
                return GoodsNumber;
            }

            public double getTotalPrice() {
                return TotalPrice;
            }

            public int getRefundType() {
                return RefundType;
            }

            public String getRefundTypeName() {
                return RefundTypeName;
            }

            public String getReasons() {
                return Reasons;
            }

            public String getRefundTime() {
                return RefundTime;
            }

            public String getNote() {
                return Note;
            }

            public String getAccepterName() {
                return AccepterName;
            }

            public String getAccepterTel() {
                return AccepterTel;
            }

            public String getAddrInfo() {
                return AddrInfo;
            }
        }
    }
}
