/*
 * Success flag and message of a cart removal or quantity edit; a missing IsSuccess reads as false.
 */
package com.ralmetec.shopone.Bean;

/**
 * Reply of MallNewF/RemoveGoods and MallNewF/EditBuyCarNumber.
 */
public class CartDelBean {

    private boolean IsSuccess;
    private String ErrorMsg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }
}
