package com.ralmetec.shopone.Bean;

/**
 * Reply of DefaultMobile/GetOpenId: GoBind 1 means the WeChat account still has to be bound to a
 * phone.
 */
public class GetOpenIdBean extends BaseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private int GoBind;
        private String MOID;
        private String Token;

        public int getGoBind() {
            return GoBind;
        }

        public String getMOID() {
            return MOID;
        }

        public String getToken() {
            return Token;
        }
    }
}
