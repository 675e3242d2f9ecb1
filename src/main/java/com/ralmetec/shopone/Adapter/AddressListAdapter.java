/*
 * Shows address entries in a RecyclerView, one inflated row per entry, and opens
 * AddAddressActivity with that entry's fields when the row's llBJ view is tapped.
 * onCreateViewHolder builds a row whose ViewHolder binds its views through ButterKnife, and
 * onBindViewHolder fills it from mData. The list passed to the constructor is held, not copied,
 * and setDatas appends to that same list, so the caller and the adapter share it.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmetec.shopone.Activity.AddAddressActivity;
import com.ralmetec.shopone.Bean.AddressIndexBean;
import com.ralmetec.shopone.R;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
    List<AddressIndexBean.DataBean.AddrListBean> mData = new ArrayList<>();
    private Context context;

    public AddressListAdapter(Context context, List<AddressIndexBean.DataBean.AddrListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    public List<AddressIndexBean.DataBean.AddrListBean> getDatas() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_addresslist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        AddressIndexBean.DataBean.AddrListBean addrListBean = mData.get(i);
        holder.tvSHR.setText(addrListBean.getAccepterName());
        holder.tvPHONE.setText(addrListBean.getAccepterTel());
        // Parts are joined with no separator, so province A and city B give "AB"; a null part
        // appears as the text null.
        holder.tvADDRESS.setText(addrListBean.getProvince() + addrListBean.getCity() + addrListBean.getCounty() + addrListBean.getStreet());
        // IsDefault 0 hides tvMRDZ and any other value, e.g. 1, shows it; both branches set
        // visibility because a recycled row keeps the state of its previous entry.
        if (addrListBean.getIsDefault() == 0) {
            holder.tvMRDZ.setVisibility(View.GONE);
        } else {
            holder.tvMRDZ.setVisibility(View.VISIBLE);
        }
        // Each bind replaces the row's listener, so a tap always uses the entry bound to that row
        // most recently.
        holder.llBJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OID is passed as text, e.g. 42 becomes "42", while IsDefault is passed as an int
                // extra, so the receiving screen must read each with the matching type.
                context.startActivity(new Intent(context, AddAddressActivity.class)
                        .putExtra("oid", addrListBean.getOID() + "")
                        .putExtra("AccepterName", addrListBean.getAccepterName())
                        .putExtra("AccepterTel", addrListBean.getAccepterTel())
                        .putExtra("Street", addrListBean.getStreet())
                        .putExtra("Province", addrListBean.getProvince())
                        .putExtra("City", addrListBean.getCity())
                        .putExtra("County", addrListBean.getCounty())
                        .putExtra("IsDefault", addrListBean.getIsDefault()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The raw List is not type-checked, so an element of another type fails only when
     * onBindViewHolder reads it; items are appended, then every row is redrawn.
     */
    public void setDatas(List datas) {
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_SHR)
        TextView tvSHR;
        @BindView(R.id.ll_BJ)
        LinearLayout llBJ;
        @BindView(R.id.tv_PHONE)
        TextView tvPHONE;
        @BindView(R.id.tv_MRDZ)
        TextView tvMRDZ;
        @BindView(R.id.tv_ADDRESS)
        TextView tvADDRESS;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, which must happen before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
