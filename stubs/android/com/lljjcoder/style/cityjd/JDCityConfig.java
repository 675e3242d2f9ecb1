// Stand-in for the city picker library's settings. This picker always goes province, city,
// district, the one show type the app asks for, so there is nothing else to keep.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {

    private JDCityConfig() {
    }

    public void setShowType(ShowType showType) {
    }

    public enum ShowType {
        PRO_CITY_DIS
    }

    public static class Builder {

        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
