package com.ralmetec.shopone.Bean;

/**
 * Plain reply of MemberF/SaveNiName, MemberF/SaveReferrCode and NoticeF/SendLetter.
 */
public class SaveNiNameBean {

    private boolean IsSuccess;
    private String ErrorMsg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }
}
