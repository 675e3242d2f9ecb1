// The city picker stand-in's built-in place list: a few provinces, each with some cities, each
// with some districts. One row per province: "province|city:district,district|city:...".
package com.lljjcoder.style.cityjd;

final class JDCityData {
    private static final String[] ROWS = {
        "广东省|广州市:天河区,越秀区,海珠区|深圳市:福田区,南山区,宝安区|珠海市:香洲区,斗门区,金湾区",
        "浙江省|杭州市:上城区,西湖区,滨江区|宁波市:海曙区,江北区,鄞州区|温州市:鹿城区,龙湾区,瓯海区",
        "江苏省|南京市:玄武区,秦淮区,鼓楼区|苏州市:姑苏区,吴中区,相城区|无锡市:梁溪区,滨湖区,新吴区",
        "四川省|成都市:锦江区,青羊区,武侯区|绵阳市:涪城区,游仙区,安州区",
    };

    private JDCityData() {
    }

    static String[] provinces() {
        String[] names = new String[ROWS.length];
        for (int i = 0; i < ROWS.length; i++) {
            names[i] = ROWS[i].split("\\|")[0];
        }
        return names;
    }

    static String[] cities(int province) {
        String[] parts = ROWS[province].split("\\|");
        String[] names = new String[parts.length - 1];
        for (int i = 1; i < parts.length; i++) {
            names[i - 1] = parts[i].split(":")[0];
        }
        return names;
    }

    static String[] districts(int province, int city) {
        return ROWS[province].split("\\|")[city + 1].split(":")[1].split(",");
    }
}
