/*
 * Holds the delivery-address reply as nested read-only objects: Data wraps AddrList, and each
 * AddrListBean carries one address's receiver, phone, full text, region parts and default flag.
 * There are no setters, so values come only from the parsed reply. A missing string key reads as
 * null, a missing list as null, and a missing IsDefault as 0, which counts as an ordinary address.
 */
package com.ralmetec.shopone.Bean;

import java.util.List;

/**
 * Reply of MallNewF/GetMallNewAddrList: the member's delivery addresses.
 */
public class AddressIndexBean {

    /**
     * Null when the reply has no Data object, so callers must check it before calling
     * getAddrList().
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Null if the reply lacks the key; a member with no addresses may instead get an empty
         * list, so both cases need handling.
         */
        private List<AddrListBean> AddrList;

        public List<AddrListBean> getAddrList() {
            return AddrList;
        }

        /**
         * One address. IsDefault is 0 for an ordinary address, anything else marks the default.
         */
        public static class AddrListBean {

            private String OID;
            private String AccepterName;
            private String AccepterTel;
            /**
             * AddrInfo is kept apart from Province, City, County and Street; nothing here joins
             * the parts into it or splits it into them.
             */
            private String AddrInfo;
            private String Province;
            private String City;
            private String County;
            private String Street;
            private int IsDefault;

            public String getOID() {
                return OID;
            }

            public String getAccepterName() {
                return AccepterName;
            }

            public String getAccepterTel() {
                return AccepterTel;
            }

            public String getAddrInfo() {
                return AddrInfo;
            }

            public String getProvince() {
                return Province;
            }

            public String getCity() {
                return City;
            }

            public String getCounty() {
                return County;
            }

            public String getStreet() {
                return Street;
            }

            public int getIsDefault() {
                return IsDefault;
            }
        }
    }
}
