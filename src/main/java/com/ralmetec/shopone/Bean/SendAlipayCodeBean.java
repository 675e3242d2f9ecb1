/*
 * Carries only whether the request succeeded and, on failure, the server's error message.
 */
package com.ralmetec.shopone.Bean;

/**
 * Reply of MemberF/SendAlipayCode and MemberF/SaveAlipay.
 */
public class SendAlipayCodeBean {

    private boolean IsSuccess;
    private String ErrorMsg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }
}
