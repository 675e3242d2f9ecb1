/*
 * Success flag and message of a refund request; a missing IsSuccess key reads as false.
 */
package com.ralmetec.shopone.Bean;

/**
 * Reply of MallNewF/ApplyRefund.
 */
public class ApplyRefundBean {

    private boolean IsSuccess;
    private String ErrorMsg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }
}
