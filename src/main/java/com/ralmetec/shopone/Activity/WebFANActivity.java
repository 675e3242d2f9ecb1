package com.ralmetec.shopone.Activity;

import android.widget.TextView;

import com.ralmetec.shopone.R;

/**
 * Shows the description named by the "type" extra (VIP, Spell, Award or Partner: becoming a VIP,
 * the group-buy rules, the reward rules, being a partner), as WebXYActivity shows an agreement.
 */
public class WebFANActivity extends WebXYActivity {

    @Override
    protected void initview() {
        super.initview();
        ((TextView) findViewById(R.id.tv_title)).setText(title(getIntent().getStringExtra("type")));
    }

    private static String title(String type) {
        if ("VIP".equals(type)) {
            return "成为VIP";
        } else if ("Spell".equals(type)) {
            return "拼团规则";
        } else if ("Award".equals(type)) {
            return "奖励规则";
        } else if ("Partner".equals(type)) {
            return "合伙人";
        }
        return type;
    }
}
