package com.ralmetec.shopone.Bean;

import java.util.List;

/**
 * Reply of DefaultF/GetCarouselImage: the home banner (List), the group-buy banner (SpellList) and
 * two header images.
 */
public class BannerBean {

    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String RecommendkUrl;
        private String NewGoodsUrl;
        private List<ListBean> List;
        private List<SpellListBean> SpellList;

        public String getRecommendkUrl() {
            return RecommendkUrl;
        }

        public String getNewGoodsUrl() {
            return NewGoodsUrl;
        }

        public List<ListBean> getList() {
            return List;
        }

        public List<SpellListBean> getSpellList() {
            return SpellList;
        }

        /**
         * One banner image. LinkType 0 opens the goods whose OID is Parameter, 1 the brand whose
         * BrandID is Parameter, 2 the activity list.
         */
        public static class ListBean {

            private String Image;
            private int LinkType;
            private String Parameter;

            public String getImage() {
                return Image;
            }

            public int getLinkType() {
                return LinkType;
            }

            public String getParameter() {
                return Parameter;
            }
        }

        /**
         * One group-buy banner image, with the same LinkType and Parameter meaning as ListBean.
         */
        public static class SpellListBean {

            private String Image;
            private int LinkType;
            private String Parameter;

            public String getImage() {
                return Image;
            }

            public int getLinkType() {
                return LinkType;
            }

            public String getParameter() {
                return Parameter;
            }
        }
    }
}
