/*
 * Carries only the outcome of a review request: whether it succeeded and, on failure, the server's
 * error message.
 */
package com.ralmetec.shopone.Bean;

/**
 * Reply of MallNewF/GoodsAppraise and MallNewF/GoodsAddAppraise.
 */
public class GoodsAppraiseBean {

    private boolean IsSuccess;
    private String ErrorMsg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }
}
