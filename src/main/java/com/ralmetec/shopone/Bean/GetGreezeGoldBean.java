/*
 * Reads the frozen reward amount through Data. A missing Data gives null, while a missing
 * FreezeGold reads as 0.0.
 */
package com.ralmetec.shopone.Bean;

/**
 * Reply of FinanceF/GetGreezeGold: the frozen reward amount.
 */
public class GetGreezeGoldBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private double FreezeGold;

        public double getFreezeGold() {
            return FreezeGold;
        }
    }
}
