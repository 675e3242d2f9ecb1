package com.ralmetec.shopone.Bean;

/**
 * Reply of common/uploadimg as ImageSubmitImpl reads it: the URL of the stored image.
 */
public class ImageSubmitDataBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String Url;

        public String getUrl() {
            return Url;
        }
    }
}
