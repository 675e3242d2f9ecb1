package com.ralmetec.shopone.Base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of every tab and page fragment. onCreateView returns initView(); once the view exists
 * initPrepare() runs, and initData() runs once for each view, the first time the fragment is shown
 * (as the current ViewPager page, or not hidden). onInvisible() runs each time it is no longer shown.
 */
public abstract class BaseLazyFragment extends Fragment {
    protected Context mContext;
    private boolean isPrepared;
    private boolean isLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        initPrepare();
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // a pager page that comes back gets a new view, which initData() makes ready again
        isPrepared = false;
        isLoaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        } else if (isPrepared) {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!isPrepared || isLoaded || !getUserVisibleHint() || isHidden()) {
            return;
        }
        isLoaded = true;
        initData();
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initPrepare();

    protected abstract void initData();

    protected abstract void onInvisible();
}
