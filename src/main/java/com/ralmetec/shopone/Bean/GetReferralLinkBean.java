package com.ralmetec.shopone.Bean;

/**
 * Reply of MemberF/GetReferralLink: the member's invite code and link.
 */
public class GetReferralLinkBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String ReferralLink;
        /**
         * The text that the invite screen encodes into its QR code.
         */
        private String QRCodeUrl;
        private String ReferrCode;

        public String getReferralLink() {
            return ReferralLink;
        }

        public String getQRCodeUrl() {
            return QRCodeUrl;
        }

        public String getReferrCode() {
            return ReferrCode;
        }
    }
}
