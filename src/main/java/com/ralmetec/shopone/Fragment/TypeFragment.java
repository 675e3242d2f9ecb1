/*
 * Hosts two category tabs above a content frame and swaps a child fragment into the frame for
 * whichever tab is tapped. The active tab label is drawn at size 24 in one color and the other at
 * 18 in another. The first tab's child is placed into the frame on every onResume, and a search
 * icon opens the search screen.
 */
package com.ralmetec.shopone.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralmetec.shopone.Activity.SearchGoodActivity;
import com.ralmetec.shopone.Base.BaseLazyFragment;
import com.ralmetec.shopone.R;

public class TypeFragment extends BaseLazyFragment {

    @BindView(R.id.fl_content)
    FrameLayout flContent;
    Unbinder unbinder;
    private Context context;

    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_SP)
    TextView tvSP;
    @BindView(R.id.tv_PPG)
    TextView tvPPG;

    protected void initPrepare() {

    }

    @Override
    protected void initData() {
        // Each tab tap restyles both labels and replaces the child in fl_content with a new
        // instance, so the previous child's state is not kept.
        tvSP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSP.setTextColor(getResources().getColor(R.color.text000));
                tvSP.setTextSize(24);
                tvPPG.setTextColor(getResources().getColor(R.color.text999));
                tvPPG.setTextSize(18);
                getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new TypeSPFragment()).commit();
            }
        });
        tvPPG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSP.setTextColor(getResources().getColor(R.color.text999));
                tvSP.setTextSize(18);
                tvPPG.setTextColor(getResources().getColor(R.color.text000));
                tvPPG.setTextSize(24);
                getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new TypePPFragment()).commit();
            }
        });
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SearchGoodActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning here shows the first tab's child again.
        // commitAllowingStateLoss avoids the exception that commit throws once the state has been
        // saved.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new TypeSPFragment()).commitAllowingStateLoss();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is captured for the search intent.
        context = getActivity();
        return inflater.inflate(R.layout.type_fragment_layout, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views. They stay null until this runs, and initData depends on them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInvisible() {

    }
}
