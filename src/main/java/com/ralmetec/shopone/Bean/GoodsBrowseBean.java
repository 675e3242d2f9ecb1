/*
 * Holds the browse history reply in three nested levels: the reply wraps Data, Data holds the list
 * of day groups, and each day group holds its browse records. Only the check and show flags have
 * setters, and every other field is read-only after parsing. A day group and each of its records
 * keep their own flags, so checking a day does not check its records unless the caller sets both.
 */
package com.ralmetec.shopone.Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of MallNewF/GoodsBrowse: the browse history in groups, one group per day.
 */
public class GoodsBrowseBean {

    /**
     * Stays null when the reply has no Data, so a chain like getData().getList() needs a null
     * check.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * getList hands out this same ArrayList instance, not a copy, so removing groups from it
         * changes the bean itself.
         */
        private ArrayList<ListBean> List;

        public ArrayList<ListBean> getList() {
            return List;
        }

        /**
         * One day of browse records. IsCheck and IsShow (edit mode) are client-side flags.
         */
        public static class ListBean {

            private String BrowseDate;
            private List<BrowseListBean> BrowseList;
            /**
             * Both flags start false on every parsed group and change only through setCheck and
             * setShow.
             */
            private boolean IsCheck;
            private boolean IsShow;

            public String getBrowseDate() {
                return BrowseDate;
            }

            public List<BrowseListBean> getBrowseList() {
                return BrowseList;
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

            /**
             * One browse record; its OID is what MallNewF/CancelBrowse deletes. IsCheck and IsShow
             * are client-side flags.
             */
            public static class BrowseListBean {

                /**
                 * OID names this record and GoodsOID names the goods it shows; the two are
                 * separate ids.
                 */
                private String OID;
                private String GoodsOID;
                private String GoodsName;
                private String Img;
                private double GoodsPrice;
                private boolean IsCheck;
                private boolean IsShow;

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
}
