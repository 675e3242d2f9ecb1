/*
 * Holds a message and a type fixed at construction; the one-argument constructor stores an empty
 * type, so getmType yields null only if null is passed explicitly.
 */
package com.ralmetec.shopone.Bean;

public class BankEvent {
    private String mMsg;
    private String mType;

    public BankEvent(String msg) {
        this.mMsg = msg;
        this.mType = "";
    }

    public BankEvent(String msg, String type) {
        this.mMsg = msg;
        this.mType = type;
    }

    public String getMsg() {
        return mMsg;
    }

    public String getmType() {
        return mType;
    }
}
