/*
 * Carries only a success flag and a message. A reply without IsSuccess reads as false, so it
 * counts as failure.
 */
package com.ralmetec.shopone.Bean;

/**
 * Reply of MallNewF/SaveMallNewAddr and MallNewF/DelMallNewAddr.
 */
public class AddressSaveBean {

    private boolean IsSuccess;
    private String ErrorMsg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }
}
