package com.ralmetec.shopone.Bean;

import java.util.ArrayList;

/**
 * Reply of FinanceF/GetBillflowList: one page of wallet flows.
 */
public class GetBillflowListBean {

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
         * One flow: what it was, the amount (negative for money going out) and when.
         */
        public static class ListBean {

            private String Title;
            private double Gold;
            private String CreateTime;

            public String getTitle() {
                return Title;
            }

            public double getGold() {
                return Gold;
            }

            public String getCreateTime() {
                return CreateTime;
            }
        }
    }
}
