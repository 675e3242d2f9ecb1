/*
 * Unwraps the hot words as Data, then List, then KeyWord for each entry. Each entry holds only its
 * word, and the list is null when the reply lacks it.
 */
package com.ralmetec.shopone.Bean;

import java.util.List;

/**
 * Reply of MallNewUF/GetHotSearch: the hot search words.
 */
public class GetHotSearchBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public static class ListBean {

            private String KeyWord;

            public String getKeyWord() {
                return KeyWord;
            }
        }
    }
}
