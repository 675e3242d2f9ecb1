/*
 * Shows a dialog with the carrier name and tracking number passed to the constructor, each after a
 * fixed label. onCreate fills the two text views and makes the close control dismiss the dialog.
 */
package com.ralmetec.shopone.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralmetec.shopone.R;

/**
 * Shows how an order was shipped: the carrier and the tracking number, with a control to close.
 */
public class WuLiuDialog extends Dialog {
    private final String logisticsName;
    private final String logisticsCode;

    public WuLiuDialog(Context context, int themeResId, String logisticsName, String logisticsCode) {
        super(context, themeResId);
        this.logisticsName = logisticsName;
        this.logisticsCode = logisticsCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wuliu);
        ((TextView) findViewById(R.id.tv_wuliu_name)).setText("物流公司：" + orNone(logisticsName));
        ((TextView) findViewById(R.id.tv_wuliu_code)).setText("物流单号：" + orNone(logisticsCode));
        findViewById(R.id.tv_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A null or empty value shows a fixed placeholder instead, so a label is never left with
     * nothing after it.
     */
    private static String orNone(String value) {
        return TextUtils.isEmpty(value) ? "暂无" : value;
    }
}
