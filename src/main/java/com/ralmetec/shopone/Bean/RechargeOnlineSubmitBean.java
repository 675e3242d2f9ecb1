package com.ralmetec.shopone.Bean;

/**
 * Reply of FinanceF/RechargeOnlineSubmit: what the WeChat or Alipay client needs to pay.
 */
public class RechargeOnlineSubmitBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private Call_pay_jsonBean call_pay_json;
        /**
         * The Alipay order string handed to PayTask.payV2.
         */
        private String PostForm;

        public Call_pay_jsonBean getCall_pay_json() {
            return call_pay_json;
        }

        public String getPostForm() {
            return PostForm;
        }

        /**
         * WeChat pay parameters, copied one to one into the client's PayReq.
         */
        public static class Call_pay_jsonBean {

            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
