/*
 * Shows centred toasts through one shared Toast, so a new message replaces the visible one instead
 * of queueing behind it. Every overload follows the same path: on first use it creates the toast
 * with the given context, text and duration; otherwise it only replaces the text; then it shows
 * the toast.
 */
package com.ralmetec.shopone.Utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast工具类
 *
 */

public class EasyToast {
    /**
     * 判断是否弹出toast
     */
    public static final boolean isShow = true;

    /**
     * Shared by all six overloads; whichever runs first decides the context, duration and gravity
     * the toast keeps.
     */
    private static Toast toast;

    /**
     * 弹出Toast消息
     */
    public static void showShort(Context context, CharSequence msg) {
        // isShow is a final true constant, so this check always passes.
        if (isShow) {
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                // Gravity is set only here at creation; later calls reuse the centred toast.
                toast.setGravity(Gravity.CENTER,0,0);
            } else {
                toast.setText(msg);
            }
            toast.show();

        }
    }

    public static void showShort(Context context, int resId) {
        if (isShow) {
            if (toast == null) {
                toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER,0,0);
            } else {
                toast.setText(resId);
            }
            toast.show();

        }
    }

    /**
     * 弹出Toast消息
     */
    public static void showLong(Context context, CharSequence msg) {
        if (isShow) {
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER,0,0);
            } else {
                // setText keeps the duration chosen at creation, so showLong after an earlier
                // showShort still shows for the short length.
                toast.setText(msg);
            }
            toast.show();

        }
    }

    public static void showLong(Context context, int resId) {
        if (isShow) {
            if (toast == null) {
                toast = Toast.makeText(context, resId, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER,0,0);
            } else {
                toast.setText(resId);
            }
            toast.show();

        }
    }

    /**
     * 自定义显示Toast时间
     */
    public static void show(Context context, CharSequence msg, int duration) {
        if (isShow) {
            if (toast == null) {
                // The duration argument reaches makeText only here; once the toast exists it is
                // ignored.
                toast = Toast.makeText(context, msg, duration);
                toast.setGravity(Gravity.CENTER,0,0);
            } else {
                toast.setText(msg);
            }
            toast.show();

        }
    }

    public static void show(Context context, int resId, int duration) {
        if (isShow) {
            if (toast == null) {
                toast = Toast.makeText(context, resId, duration);
                toast.setGravity(Gravity.CENTER,0,0);
            } else {
                toast.setText(resId);
            }
            toast.show();

        }
    }


}
