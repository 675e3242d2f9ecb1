package com.ralmetec.shopone.Base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Base of every screen. onCreate runs ready() (window features, before any content), sets the
 * layout from setthislayout(), binds the @BindView fields, then initview(), initListener() and
 * initData(), in that order.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected Context context;
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ready();
        setContentView(setthislayout());
        ButterKnife.bind(this);
        initview();
        initListener();
        initData();
    }

    protected void ready() {
    }

    protected abstract int setthislayout();

    protected abstract void initview();

    protected abstract void initListener();

    protected abstract void initData();
}
