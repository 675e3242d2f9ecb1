/*
 * Models one page of reviews of a goods item: Data gives the List of reviews, and each review has
 * the reviewer, score, text, images and an optional follow-up. This reply has no TotalPageCount,
 * unlike the other paged replies, so paging can only stop on a short or empty List.
 */
package com.ralmetec.shopone.Bean;

import java.util.List;

/**
 * Reply of MallNewF/GetGoodsAppraise: one page of reviews of a goods item.
 */
public class GetGoodsAppraiseBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        /**
         * One review. ImgUrls and AddToImgUrls are comma-separated URL strings.
         */
        public static class ListBean {

            private String HeadIcon;
            private String NiName;
            private String CreateTime;
            /**
             * An int score; a missing score reads as 0.
             */
            private int TotalScore;
            private String Description;
            /**
             * Splitting on commas gives the URLs, so "a.jpg,b.jpg" yields two entries. Null means
             * no images, and String.split on an empty string gives one empty entry, not zero.
             */
            private String ImgUrls;
            /**
             * AddToDesc and AddToImgUrls hold the follow-up review and stay null when the reply
             * omits them.
             */
            private String AddToDesc;
            private String AddToImgUrls;
            private String ModifyTime;

            public String getHeadIcon() {
                return HeadIcon;
            }

            public String getNiName() {
                return NiName;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public int getTotalScore() {
                return TotalScore;
            }

            public String getDescription() {
                return Description;
            }

            public String getImgUrls() {
                return ImgUrls;
            }

            public String getAddToDesc() {
                return AddToDesc;
            }

            public String getAddToImgUrls() {
                return AddToImgUrls;
            }

            public String getModifyTime() {
                return ModifyTime;
            }
        }
    }
}
