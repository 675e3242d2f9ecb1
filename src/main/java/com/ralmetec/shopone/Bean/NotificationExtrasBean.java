/*
 * Holds a content-type string, a link flag and an identifier string, each behind a plain getter
 * and setter.
 */
package com.ralmetec.shopone.Bean;

public class NotificationExtrasBean {

    private String ContentType;
    private boolean isLink;
    private String parmOID;

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String ContentType) {
        this.ContentType = ContentType;
    }

    /**
     * Because the field is named isLink, the accessors become isIsLink and setIsLink.
     */
    public boolean isIsLink() {
        return isLink;
    }

    public void setIsLink(boolean isLink) {
        this.isLink = isLink;
    }

    public String getParmOID() {
        return parmOID;
    }

    public void setParmOID(String parmOID) {
        this.parmOID = parmOID;
    }
}
