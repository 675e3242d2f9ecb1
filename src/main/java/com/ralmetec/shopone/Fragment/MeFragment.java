/*
 * Shows the signed-in member's profile and works as a hub of entry points to other screens. Views
 * are bound in onCreateView. initData attaches click listeners that each start another activity,
 * some with an extra that selects a mode. Every onResume calls MemberView, which fetches the
 * member record and refills the avatar, name, code, role badge and grade. A successful fetch also
 * stores one wallet balance through SpUtil, the only state this screen writes outside its own
 * views.
 */
package com.ralmetec.shopone.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.shopone.Activity.AddressListActivity;
import com.ralmetec.shopone.Activity.JLSYActivity;
import com.ralmetec.shopone.Activity.LLJLListActivity;
import com.ralmetec.shopone.Activity.OrderListActivty;
import com.ralmetec.shopone.Activity.PJZXListActivity;
import com.ralmetec.shopone.Activity.PTJLListActivty;
import com.ralmetec.shopone.Activity.QianBaoActivity;
import com.ralmetec.shopone.Activity.SCJListActivity;
import com.ralmetec.shopone.Activity.UserActivity;
import com.ralmetec.shopone.Activity.WebFANActivity;
import com.ralmetec.shopone.Activity.YQMActivity;
import com.ralmetec.shopone.Activity.ZhiJianTuiListActivty;
import com.ralmetec.shopone.Base.BaseLazyFragment;
import com.ralmetec.shopone.Bean.MemberViewBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.SpUtil;
import com.ralmetec.shopone.http.JsonCallback;

public class MeFragment extends BaseLazyFragment {
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.circle_user_avatar)
    ImageView circleUserAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_yqm)
    TextView tvYqm;
    @BindView(R.id.img_hhr)
    ImageView imgHhr;
    @BindView(R.id.tv_hhr)
    TextView tvHhr;
    @BindView(R.id.tv_hydj)
    TextView tvHydj;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_dfk)
    LinearLayout llDfk;
    @BindView(R.id.ll_dfh)
    LinearLayout llDfh;
    @BindView(R.id.ll_dsh)
    LinearLayout llDsh;
    @BindView(R.id.ll_dpj)
    LinearLayout llDpj;
    @BindView(R.id.ll_tksh)
    LinearLayout llTksh;
    @BindView(R.id.ll_scj)
    LinearLayout llScj;
    @BindView(R.id.ll_hyzx)
    LinearLayout llHyzx;
    @BindView(R.id.ll_llzj)
    LinearLayout llLlzj;
    @BindView(R.id.ll_dzgl)
    LinearLayout llDzgl;
    @BindView(R.id.ll_jlsy)
    LinearLayout llJlsy;
    @BindView(R.id.ll_zthy)
    LinearLayout llZthy;
    @BindView(R.id.ll_jthy)
    LinearLayout llJthy;
    @BindView(R.id.ll_hhr)
    LinearLayout llHhr;
    @BindView(R.id.ll_yue)
    LinearLayout llYue;
    @BindView(R.id.ll_ptjl)
    LinearLayout llPtjl;
    /**
     * Taken from getActivity in initView and used as the Context for every Intent, image load and
     * drawable lookup, so it must be set before initData runs or any response arrives.
     */
    private Context context;
    /**
     * Handle returned by ButterKnife.bind; calling unbind on it sets every bound view field back
     * to null.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to use the hierarchy the base class returns, and must finish before initData
        // reads any bound field, or those fields are still null.
        View view= super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so changes made on screens launched from here
        // show when the user comes back.
        MemberView();
    }

    @Override
    protected void initPrepare() {

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        return inflater.inflate(R.layout.me_fragment_layout, container, false);
    }

    @Override
    protected void initData() {
        // Each listener only starts another activity; the destination and any extra are fixed per
        // row.
        imgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    startActivity(new Intent(context, UserActivity.class));
            }
        });
        llScj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SCJListActivity.class));
            }
        });
        llHyzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // llHyzx and llHhr open the same WebFANActivity and differ only in the "type"
                // extra, VIP here and Partner below.
                startActivity(new Intent(context, WebFANActivity.class).putExtra("type","VIP"));

            }
        });
        llHhr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, WebFANActivity.class).putExtra("type","Partner"));
            }
        });
        llLlzj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, LLJLListActivity.class));
            }
        });
        llDzgl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, AddressListActivity.class));
            }
        });
        llZthy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grade is passed as the string "1", not as an int.
                startActivity(new Intent(context, ZhiJianTuiListActivty.class).putExtra("Grade","1"));

            }
        });
        llJthy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, YQMActivity.class));
            }
        });
        llYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, QianBaoActivity.class));
            }
        });
        llPtjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PTJLListActivty.class));
            }
        });

        llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order rows share OrderListActivty and differ only in the int TYPE extra:
                // llOrder 0, llDfk 1, llDfh 2, llDsh 3 and llTksh 5. llDpj opens PJZXListActivity
                // instead, so no row here passes 4.
                startActivity(new Intent(context, OrderListActivty.class).putExtra("TYPE",0));
            }
        });
        llDfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,   OrderListActivty.class).putExtra("TYPE",1));
            }
        });
        llDfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,   OrderListActivty.class).putExtra("TYPE",2));
            }
        });
        llDsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,   OrderListActivty.class).putExtra("TYPE",3));
            }
        });
        llDpj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,   PJZXListActivity.class));
            }
        });
        llTksh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,   OrderListActivty.class).putExtra("TYPE",5));
            }
        });
        llJlsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,   JLSYActivity.class));
            }
        });
    }

    @Override
    protected void onInvisible() {
    }

    /**
     * Fetches the member record and refreshes the header; the request is tagged with this fragment
     * so OkGo can cancel it by tag. When IsSuccess is false, nothing here touches the views, so
     * they keep what they showed before.
     */
    private void MemberView() {
        OkGo.<MemberViewBean>get("https://shop.example/QT/MemberF/MemberView")
                .tag(this)
                .headers("AppRq", "1")
                .execute(new JsonCallback<MemberViewBean>() {
                             @Override
                             public void onSuccess(Response<MemberViewBean> response) {
                                 super.onSuccess(response);
                                 final MemberViewBean bean = response.body();
                                 if (bean.isIsSuccess()) {
                                     ImageLoaderUtil.getInstance().loadCircleImage(context,bean.getData().getMember().getHeadIcon(),circleUserAvatar);
                                     tvUserName.setText(bean.getData().getMember().getNiName());
                                     tvYqm.setText("我的邀请码："+bean.getData().getMember().getReferrCode());
                                     // Both badge views are made visible first, so a GONE icon
                                     // left by the fallback branch on an earlier load does not
                                     // stick after the role changes.
                                     imgHhr.setVisibility(View.VISIBLE);
                                     tvHhr.setVisibility(View.VISIBLE);
                                     // Three RoleOID values each map to a fixed drawable and
                                     // label; for example GoldPartner sets hj_vip and its matching
                                     // label. Any other value hides the icon and shows the
                                     // server's RoleName as the text instead.
                                     if (bean.getData().getMember().getRoleOID().equals("SilverPartner")){
                                         imgHhr.setBackground(context.getDrawable(R.mipmap.by_vip));
                                         tvHhr.setText("白银合伙人");
                                     }else if (bean.getData().getMember().getRoleOID().equals("GoldPartner")){
                                         imgHhr.setBackground(context.getDrawable(R.mipmap.hj_vip));
                                         tvHhr.setText("黄金合伙人");
                                     }else if (bean.getData().getMember().getRoleOID().equals("DiamondPartner")){
                                         imgHhr.setBackground(context.getDrawable(R.mipmap.zs_vip));
                                         tvHhr.setText("钻石合伙人");
                                     }else {
                                         imgHhr.setVisibility(View.GONE);
                                         tvHhr.setVisibility(View.VISIBLE);
                                         tvHhr.setText(bean.getData().getMember().getRoleName());
                                     }
                                     tvHydj.setText("会员等级："+bean.getData().getMember().getGradeName());
                                     // Cache the balance of the "JLSY" wallet
                                     for ( int i =  0 ; i <  bean.getData().getMember().getWalletList().size() ; i++){
                                         if (bean.getData().getMember().getWalletList().get(i).getMapKey().equals("JLSY")){
                                             Log.e("JLSY",bean.getData().getMember().getWalletList().get(i).getBalance());
                                             SpUtil.putString("JLSY",bean.getData().getMember().getWalletList().get(i).getBalance());
                                         }
                                     }
                                 }
                             }
                         }
                );
    }
}
