/*
 * Holds a cart entry identifier and a count, both as strings, behind plain accessors.
 */
package com.ralmetec.shopone.Bean;

public class SubmitShopCarBean {

    private String CarOID;
    private String Count;

    public String getCarOID() {
        return CarOID;
    }

    public void setCarOID(String CarOID) {
        this.CarOID = CarOID;
    }

    /**
     * Count is text; no numeric or range check is made on it here.
     */
    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }
}
