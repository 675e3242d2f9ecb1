/*
 * Keeps the picked LocalMedia list and a maximum; getItemCount adds one trailing cell while the
 * list is below that maximum, and onBindViewHolder turns the cell at index list.size() into the
 * add button. Holders are reused, so each bind sets both views' visibility and a fresh click
 * listener. Item clicks report the holder's current adapter position.
 */
package com.ralmetec.shopone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralmetec.shopone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for a review or an after-sales request, in a grid, followed by a "+" cell
 * while fewer than the maximum are picked. Tapping "+" asks the add-picture listener to open the
 * picker; tapping a picture tells the item listener. The list is the caller's; callers notify after
 * setList.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private Context context;
    private onAddPicClickListener addPicClickListener;
    private OnItemClickListener itemClickListener;
    /**
     * Starts empty so getItemCount works before setList is called.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 0, which hides the add cell until setSelectMax is called: with max 0 and no
     * pictures the grid shows nothing.
     */
    private int selectMax;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        // null becomes an empty list; any other list is kept as the same object, so the caller's
        // later edits show on the next notify.
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // With max 9: 3 pictures give 4 cells, the last being add; 9 pictures give 9 cells and no
        // add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only reachable when the add cell exists, since otherwise the last index is list.size() -
        // 1.
        if (position == list.size()) {
            holder.imgPicture.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addPicClickListener != null) {
                        addPicClickListener.onAddPicClick(GridImageAdapter.this);
                    }
                }
            });
            return;
        }
        holder.tvAdd.setVisibility(View.GONE);
        holder.imgPicture.setVisibility(View.VISIBLE);
        LocalMedia media = list.get(position);
        // A compressed copy, when present, is shown in place of the original file.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        // a picture on the phone: a file path or a content URI, not a server path
        Glide.with(context)
                .load(path)
                .apply(RequestOptions.centerCropTransform().placeholder(R.color.page_bg).error(R.color.page_bg))
                .into(holder.imgPicture);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, not captured at bind, so the index is right after items
                // shift; NO_POSITION, while the holder is being removed or not yet laid out, is
                // ignored.
                int index = holder.getAdapterPosition();
                if (itemClickListener != null && index != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(index, v);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgPicture;
        private TextView tvAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            imgPicture = (ImageView) itemView.findViewById(R.id.img_picture);
            tvAdd = (TextView) itemView.findViewById(R.id.tv_add);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick(GridImageAdapter adapter);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
