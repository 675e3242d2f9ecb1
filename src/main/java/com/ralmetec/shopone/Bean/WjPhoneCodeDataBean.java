package com.ralmetec.shopone.Bean;

/**
 * Reply of DefaultF/RegisterCode (send the SMS code).
 */
public class WjPhoneCodeDataBean {

    private boolean IsSuccess;
    private String ErrorMsg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }
}
