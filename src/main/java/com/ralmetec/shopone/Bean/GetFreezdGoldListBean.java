/*
 * Models one page of reward income: Data gives TotalPageCount and the page's records. Each record
 * has the reward name, the member who triggered it, the amount and the time, all read-only.
 */
package com.ralmetec.shopone.Bean;

import java.util.List;

/**
 * Reply of FinanceF/GetFreezdGoldList: one page of reward income.
 */
public class GetFreezdGoldListBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Reads as 0 when the key is missing, which a pager would take to mean there are no pages
         * at all.
         */
        private int TotalPageCount;
        private List<ListBean> List;

        public int getTotalPageCount() {
            return TotalPageCount;
        }

        public List<ListBean> getList() {
            return List;
        }

        public static class ListBean {

            private String RewardName;
            private String TriggerMemberName;
            /**
             * A double, so amounts summed across records carry binary rounding and need rounding
             * before display.
             */
            private double Gold;
            private String CreateTime;

            public String getRewardName() {
                return RewardName;
            }

            public String getTriggerMemberName() {
                return TriggerMemberName;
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
