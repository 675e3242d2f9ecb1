/*
 * Holds the code-login reply: a success flag, an error message and, under Data, the register flag,
 * the member id and the token.
 */
package com.ralmetec.shopone.Bean;

/**
 * Reply of DefaultF/TelCodeLogin: GoRegister 1 means the phone has no account yet.
 */
public class LoginDataBean {

    private boolean IsSuccess;
    private String ErrorMsg;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Kept as an int, so a check must compare it with 1.
         */
        private int GoRegister;
        private String MOID;
        private String Token;

        public int getGoRegister() {
            return GoRegister;
        }

        public String getMOID() {
            return MOID;
        }

        public String getToken() {
            return Token;
        }
    }
}
