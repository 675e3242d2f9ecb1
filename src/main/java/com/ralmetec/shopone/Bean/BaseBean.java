package com.ralmetec.shopone.Bean;

/**
 * Plain reply with only the success flag and message, as MemberF/SaveHeadIcon sends it.
 */
public class BaseBean {

    private boolean IsSuccess;
    private String ErrorMsg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }
}
