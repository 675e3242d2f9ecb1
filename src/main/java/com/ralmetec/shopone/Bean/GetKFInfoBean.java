/*
 * Gives the customer-service phone number and WeChat id under Data, behind a success flag that
 * reads false when missing. Either contact may be null.
 */
package com.ralmetec.shopone.Bean;

/**
 * Reply of DefaultF/GetKFInfo: how to reach the shop's customer service.
 */
public class GetKFInfoBean {

    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String Tel;
        private String WeChat;

        public String getTel() {
            return Tel;
        }

        public String getWeChat() {
            return WeChat;
        }
    }
}
