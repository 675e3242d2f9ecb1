package com.ralmetec.shopone.Bean;

/**
 * Plain reply shared by many actions (collect, cancel collect, cart, order cancel and confirm, push
 * switch, logout, ...).
 */
public class CancelCollectBean {

    private boolean IsSuccess;
    private String ErrorMsg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }
}
