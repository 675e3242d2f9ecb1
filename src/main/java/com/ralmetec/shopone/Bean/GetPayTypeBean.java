package com.ralmetec.shopone.Bean;

import java.util.List;

/**
 * Reply of MallNewF/GetPayType: the coin payments offered besides WeChat and Alipay.
 */
public class GetPayTypeBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<MCoinsBean> MCoins;

        public List<MCoinsBean> getMCoins() {
            return MCoins;
        }

        /**
         * One coin payment; CoinOid is sent back as PayType.
         */
        public static class MCoinsBean {

            private String CoinOid;
            private String CoinName;
            private String ImgUrl;

            public String getCoinOid() {
                return CoinOid;
            }

            public String getCoinName() {
                return CoinName;
            }

            public String getImgUrl() {
                return ImgUrl;
            }
        }
    }
}
