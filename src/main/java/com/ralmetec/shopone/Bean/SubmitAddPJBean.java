/*
 * Holds three strings (a goods identifier, a description and image URLs) behind plain accessors,
 * with no validation.
 */
package com.ralmetec.shopone.Bean;

public class SubmitAddPJBean {

    private String GoodsOID;
    private String AddToDesc;
    private String AddToImgUrls;

    public String getGoodsOID() {
        return GoodsOID;
    }

    public void setGoodsOID(String GoodsOID) {
        this.GoodsOID = GoodsOID;
    }

    public String getAddToDesc() {
        return AddToDesc;
    }

    public void setAddToDesc(String AddToDesc) {
        this.AddToDesc = AddToDesc;
    }

    /**
     * All image URLs share one String; nothing here splits or joins them.
     */
    public String getAddToImgUrls() {
        return AddToImgUrls;
    }

    public void setAddToImgUrls(String AddToImgUrls) {
        this.AddToImgUrls = AddToImgUrls;
    }


}
