package com.ralmetec.shopone.Bean;

/**
 * Reply of common/uploadimg: the URL of the stored image.
 */
public class UpLoadImageDateBean {

    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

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
