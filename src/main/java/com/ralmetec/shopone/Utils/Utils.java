package com.ralmetec.shopone.Utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.ralmetec.shopone.R;

import java.text.DecimalFormat;

public class Utils {

    /**
     * A loading dialog, not yet shown; the caller shows and dismisses it.
     */
    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.loaddialog);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * A price with two decimals, e.g. 12.5 -> "12.50".
     */
    public static String doubleToString(double value) {
        return new DecimalFormat("0.00").format(value);
    }
}
