package com.ralmetec.shopone.Bean;

/**
 * Reply of MemberF/GetAlipay: the member's Alipay account. TiXianActivity also reads the
 * SubmitWithdraw reply with it.
 */
public class GetAlipayBean {

    private String ErrorMsg;
    private DataBean Data;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String Alipay;
        private String AlipayName;
        private String Tel;

        public String getAlipay() {
            return Alipay;
        }

        public String getAlipayName() {
            return AlipayName;
        }

        public String getTel() {
            return Tel;
        }
    }
}
