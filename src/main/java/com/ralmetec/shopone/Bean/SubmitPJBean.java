/*
 * Holds six strings for one submission: a goods identifier, a score, a description, image URLs, an
 * anonymity flag and a spec identifier, all behind plain accessors with no checks.
 */
package com.ralmetec.shopone.Bean;

public class SubmitPJBean {

    private String GoodsOID;
    private String TotalScore;
    private String Description;
    private String ImgUrls;
    private String IsAnonymous;
    private String SpecsOID;

    public String getGoodsOID() {
        return GoodsOID;
    }

    public void setGoodsOID(String GoodsOID) {
        this.GoodsOID = GoodsOID;
    }

    /**
     * TotalScore is text, not a number; no range or numeric format is checked, so callers parse it
     * themselves.
     */
    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String TotalScore) {
        this.TotalScore = TotalScore;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getImgUrls() {
        return ImgUrls;
    }

    public void setImgUrls(String ImgUrls) {
        this.ImgUrls = ImgUrls;
    }

    /**
     * IsAnonymous is a String, so its true and false forms are whatever text the caller stores.
     */
    public String getIsAnonymous() {
        return IsAnonymous;
    }

    public void setIsAnonymous(String IsAnonymous) {
        this.IsAnonymous = IsAnonymous;
    }

    public String getSpecsOID() {
        return SpecsOID;
    }

    public void setSpecsOID(String SpecsOID) {
        this.SpecsOID = SpecsOID;
    }
}
