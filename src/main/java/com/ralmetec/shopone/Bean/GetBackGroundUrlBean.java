package com.ralmetec.shopone.Bean;

/**
 * Reply of DefaultF/GetBackGroundUrl: the background image of the invite screen.
 */
public class GetBackGroundUrlBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String BackGroundUrl;

        public String getBackGroundUrl() {
            return BackGroundUrl;
        }
    }
}
