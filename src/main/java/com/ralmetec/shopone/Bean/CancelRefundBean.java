/*
 * Success flag and message of a refund cancel; a missing IsSuccess key reads as false.
 */
package com.ralmetec.shopone.Bean;

/**
 * Reply of MallNewF/CancelRefund.
 */
public class CancelRefundBean {

    private boolean IsSuccess;
    private String ErrorMsg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }
}
