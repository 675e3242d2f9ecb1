/*
 * Turns a TextView into a resend countdown. Each tick greys it out, makes it unclickable and shows
 * the seconds left; finishing restores the clickable red prompt.
 */
package com.ralmetec.shopone.Utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ralmetec.shopone.R;

import java.lang.ref.WeakReference;

/**
 * 计时器
 */
public class CountDownTimerUtils extends CountDownTimer {
    /**
     * Weak so that a pending timer does not keep the view alive; once the view is gone, the next
     * callback cancels the timer.
     */
    WeakReference<TextView> mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = new WeakReference<TextView>(textView);

    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mTextView.get() == null) {
            cancle();
            return;
        }
        mTextView.get().setClickable(false);//设置不可点击
        mTextView.get().setTextColor(Color.parseColor("#666666"));

        // Integer division floors, e.g. 59,999 ms left shows as 59.
        mTextView.get().setText(millisUntilFinished / 1000 + "s重新发送");  //设置倒计时时间

        // 设置按钮为灰色，这时是不能点击的
        mTextView.get().setBackgroundResource(R.drawable.codebg_btn_gray);

    }

    @Override
    public void onFinish() {
        if (mTextView.get() == null) {
            cancle();
            return;
        }
        mTextView.get().setText("获取验证码");
        mTextView.get().setTextColor(Color.parseColor("#ffffff"));
        mTextView.get().setClickable(true);//重新获得点击
        mTextView.get().setBackgroundResource(R.drawable.codebg_btn_red);  //还原背景色
    }


    /*取消计时*/
    public void cancle() {
        // Thin wrapper over CountDownTimer.cancel, used by both callbacks.
        cancel();
    }

}
