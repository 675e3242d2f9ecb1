/*
 * Holds the registration reply: a success flag, an error message and, under Data, the new member's
 * id and token.
 */
package com.ralmetec.shopone.Bean;

/**
 * Reply of DefaultF/RegeditSumbit.
 */
public class RegeditSumbitBean {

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
         * The same two fields as the login reply's Data, without GoRegister.
         */
        private String MOID;
        private String Token;

        public String getMOID() {
            return MOID;
        }

        public String getToken() {
            return Token;
        }
    }
}
