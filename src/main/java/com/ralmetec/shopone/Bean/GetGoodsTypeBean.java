package com.ralmetec.shopone.Bean;

import java.util.List;

/**
 * Reply of MallNewUF/GetGoodsType: goods types (TypeList) and brands (BindList) under a parent
 * type.
 */
public class GetGoodsTypeBean {

    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<TypeListBean> TypeList;
        private List<BindListBean> BindList;

        public List<TypeListBean> getTypeList() {
            return TypeList;
        }

        public List<BindListBean> getBindList() {
            return BindList;
        }

        /**
         * One goods type. ID is text because it goes back to the server as the PID parameter.
         * IsCheck is a client-side selection flag.
         */
        public static class TypeListBean {

            private String OID;
            private String ID;
            private String Name;
            private String IconUrl;
            private String ImgUrl;
            private boolean IsCheck;

            public String getOID() {
                return OID;
            }

            public String getID() {
                return ID;
            }

            public String getName() {
                return Name;
            }

            public String getIconUrl() {
                return IconUrl;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public boolean isCheck() {
                return IsCheck;
            }

            public void setCheck(boolean IsCheck) {
                this.IsCheck = IsCheck;
            }
        }

        /**
         * One brand. ID is text because it is passed on as the BrandID extra.
         */
        public static class BindListBean {

            private String ID;
            private String Name;
            private String Logo;
            private String ImgUrl;
            private String BannerUrl;

            public String getID() {
                return ID;
            }

            public String getName() {
                return Name;
            }

            public String getLogo() {
                return Logo;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public String getBannerUrl() {
                return BannerUrl;
            }
        }
    }
}
