/*
 * Shows the goods of one order as rows, each with a text field, a five-step rating and a grid of
 * picked images. Edits and ratings are written straight into each row's goods bean through
 * setPJContent and setXJ, so the caller reads them back through getDatas. Image picking spans two
 * calls: tapping the grid's add cell records the row in currentPosition and the grid in adapter,
 * then opens PictureSelector. The host later hands the result Intent to setImageList, which
 * replaces that row's selection and uploads each file. The static imageLists and selectLists hold
 * one inner list per row, indexed by adapter position, and every instance shares them.
 */
package com.ralmetec.shopone.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralmetec.shopone.Bean.GetMallNewOrderListBean;
import com.ralmetec.shopone.Bean.ImageSubmitDataBean;
import com.ralmetec.shopone.R;
import com.ralmetec.shopone.Utils.FullyGridLayoutManager;
import com.ralmetec.shopone.Utils.GetImageSubmit1Listener;
import com.ralmetec.shopone.Utils.ImageLoaderUtil;
import com.ralmetec.shopone.Utils.ImageSubmitImpl;
import com.ralmetec.shopone.Utils.ImageSubmitModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PJAdapter extends RecyclerView.Adapter<PJAdapter.ViewHolder> {

    private Activity context;
    /**
     * The constructor stores the caller's list itself, so setDatas appends into that same list.
     */
    List<GetMallNewOrderListBean.DataBean.ListBean.GoodsJsonBean> mData = new ArrayList<>();

    public PJAdapter(Activity context, List<GetMallNewOrderListBean.DataBean.ListBean.GoodsJsonBean> mData) {
        this.context = context;
        this.mData = mData;

        // Clearing the static lists and adding one empty list per bean keeps both as long as
        // mData, with index i matching row i. A new adapter therefore discards any selections and
        // URLs left by an earlier one. For example, three goods give three empty lists in each.
        imageLists.clear();
        selectLists.clear();
        for(int i=0;i<mData.size();i++){
            List<String> imageList = new ArrayList<>();
            List<LocalMedia> selectList = new ArrayList<>();
            imageLists.add(imageList);
            selectLists.add(selectList);
        }
    }

    //图片集合
    public static List<List<String>> imageLists = new ArrayList<>();
    /**
     * Per-row picked media, parallel to imageLists, which holds the URLs returned by uploads. Both
     * are sized in the constructor and grown by setDatas.
     */
    public static List<List<LocalMedia>> selectLists = new ArrayList<>();

    /**
     * Returns the list the rows are bound from, carrying the PJContent and XJ values written by
     * the row listeners.
     */
    public List<GetMallNewOrderListBean.DataBean.ListBean.GoodsJsonBean> getDatas() {
        return mData;
    }
    /**
     * 创建view
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the one layout item_qpj; viewType is not used.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_qpj, parent, false));
    }

    /**
     * Row whose image grid was last tapped; setImageList writes to this index, so it must be set
     * before the picker result arrives. It starts at 0.
     */
    int currentPosition = 0;
    /**
     * Grid adapter of that same row, assigned together with currentPosition; it stays null until
     * an add cell or image in some grid is tapped.
     */
    GridImageAdapter adapter;
    /**
     * 绑定数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.et_pj_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The row's current position picks the bean, also for watchers of a recycled row.
                // The whole current text is stored on every edit.
                mData.get(holder.getAdapterPosition()).getGoods().setPJContent(holder.et_pj_content.getText().toString());
            }
        });

        // Clicking star n gives img1 to imgn the pjx background and the rest pjwx, then stores n
        // as text via setXJ. For example, img3 lights img1 to img3 and leaves img4 and img5 as
        // pjwx, with XJ "3".
        holder.img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.img1.setBackground(context.getResources().getDrawable(R.mipmap.pjx));
                holder.img2.setBackground(context.getResources().getDrawable(R.mipmap.pjwx));
                holder.img3.setBackground(context.getResources().getDrawable(R.mipmap.pjwx));
                holder.img4.setBackground(context.getResources().getDrawable(R.mipmap.pjwx));
                holder.img5.setBackground(context.getResources().getDrawable(R.mipmap.pjwx));

                // Here position is the value captured when this row was bound, not read at click
                // time.
                mData.get(position).getGoods().setXJ("1");
            }
        });


        // Second step: img1 and img2 get pjx, and XJ becomes "2".
        holder.img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.img1.setBackground(context.getResources().getDrawable(R.mipmap.pjx));
                holder.img2.setBackground(context.getResources().getDrawable(R.mipmap.pjx));
                holder.img3.setBackground(context.getResources().getDrawable(R.mipmap.pjwx));
                holder.img4.setBackground(context.getResources().getDrawable(R.mipmap.pjwx));
                holder.img5.setBackground(context.getResources().getDrawable(R.mipmap.pjwx));

                mData.get(position).getGoods().setXJ("2");
            }
        });


        holder.img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.img1.setBackground(context.getResources().getDrawable(R.mipmap.pjx));
                holder.img2.setBackground(context.getResources().getDrawable(R.mipmap.pjx));
                holder.img3.setBackground(context.getResources().getDrawable(R.mipmap.pjx));
                holder.img4.setBackground(context.getResources().getDrawable(R.mipmap.pjwx));
                holder.img5.setBackground(context.getResources().getDrawable(R.mipmap.pjwx));

                mData.get(position).getGoods().setXJ("3");
            }
        });


        holder.img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.img1.setBackground(context.getResources().getDrawable(R.mipmap.pjx));
                holder.img2.setBackground(context.getResources().getDrawable(R.mipmap.pjx));
                holder.img3.setBackground(context.getResources().getDrawable(R.mipmap.pjx));
                holder.img4.setBackground(context.getResources().getDrawable(R.mipmap.pjx));
                holder.img5.setBackground(context.getResources().getDrawable(R.mipmap.pjwx));

                mData.get(position).getGoods().setXJ("4");
            }
        });

        // Top step: all five get pjx, and XJ becomes "5".
        holder.img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.img1.setBackground(context.getResources().getDrawable(R.mipmap.pjx));
                holder.img2.setBackground(context.getResources().getDrawable(R.mipmap.pjx));
                holder.img3.setBackground(context.getResources().getDrawable(R.mipmap.pjx));
                holder.img4.setBackground(context.getResources().getDrawable(R.mipmap.pjx));
                holder.img5.setBackground(context.getResources().getDrawable(R.mipmap.pjx));

                mData.get(position).getGoods().setXJ("5");
            }
        });

        // Image and name come from the goods bean; the spec line is always hidden in this list.
        ImageLoaderUtil.getInstance().loadImage(context,mData.get(position).getGoods().getImg(),holder.imgGood);
        holder.tvTitle.setText(mData.get(position).getGoods().getName());
        holder.tvGuige.setVisibility(View.GONE);




        // Three-column grid for the row's picked images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, FullyGridLayoutManager.VERTICAL, false);
        holder.recyclerView.setLayoutManager(manager);
        // A fresh grid adapter is built on each bind, so the grid always shows the current list
        // for this position.
        final GridImageAdapter adapter = new GridImageAdapter(context, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(GridImageAdapter adapter) {

                // Records the row and its grid before opening the picker, because setImageList
                // later needs both.
                currentPosition = position;

                Log.e("aaaa","bbbbbbbb");
                PJAdapter.this.adapter = adapter;

                // Opens the gallery for images only, 1 to 6 of them, with the row's current
                // selection preselected. Compression is on because setImageList reads
                // getCompressPath. The result returns to the host Activity under CHOOSE_REQUEST.
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(6)
                        .selectionMedia(selectLists.get(currentPosition))
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .compress(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        // The grid receives this row's list object; setImageList replaces that object with set(),
        // so it also hands the new list to the grid.
        adapter.setList(selectLists.get(position));
        // Grid limit matches the picker's maxSelectNum of 6.
        adapter.setSelectMax(6);
        holder.recyclerView.setAdapter(adapter);
        // Tapping an existing image also makes this row current, without opening the picker.
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, View v) {

                // index is the clicked image's index inside the grid; the row is position.
                currentPosition = position;


                Log.e("aaaa","aaaaaaaa");
                PJAdapter.this.adapter = adapter;
            }
        });



    }

    /**
     * 取得数据数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // Binding indexes selectLists by position, so both static lists must be at least this
        // long.
        return mData.size();
    }

    /**
     * Elements of the raw list must be GoodsJsonBean, or the getGoods calls in bind fail with a
     * ClassCastException.
     */
    public void setDatas(List list) {

        mData.addAll(list);
        // Grows both static lists from their own size up to mData's size. For example, with 3 rows
        // and 2 added, i runs 3 and 4, adding two empty lists to each.
        for (int i = imageLists.size(); i < mData.size(); i++) {
            imageLists.add(new ArrayList<>());
            selectLists.add(new ArrayList<>());
        }
        // A full refresh rebinds every row, which also rebuilds each grid adapter.
        notifyDataSetChanged();
    }

    /**
     * Replaces the current row's selection with the picker result and empties its URL list. It
     * then uploads each compressed file. A URL is appended only when an upload reports success,
     * to the row and selection the loop started with; a reply for a selection replaced since is
     * dropped.
     */
    public void setImageList(Intent data){

        // The picker result replaces the row's selection, and the URL list is emptied because its
        // entries belonged to the old selection.
        selectLists.set(currentPosition,PictureSelector.obtainMultipleResult(data));
        imageLists.get(currentPosition).clear();
        // The grid still holds the old list object, so it is handed the new one.
        adapter.setList(selectLists.get(currentPosition));
        adapter.notifyDataSetChanged();

        ImageSubmitModel mmodel = new ImageSubmitImpl();
        final int row = currentPosition;
        final List<LocalMedia> picked = selectLists.get(row);
        // Starts one upload per picked file; URLs are appended in the order the replies arrive.
        for (int i=0;i<selectLists.get(currentPosition).size();i++){
            Log.e("selectList",selectLists.get(currentPosition).get(i).getCompressPath());
            // Relies on compress(true) in the picker call to supply a compress path.
            File file = new File(selectLists.get(currentPosition).get(i).getCompressPath());
            mmodel.handlerImageSubmit1(file, new GetImageSubmit1Listener() {
                @Override
                public void GetImageSubmit1Success(ImageSubmitDataBean imagesubmitdata) {
                    String url = imagesubmitdata.getData().getUrl();

                    // Identity (==) rather than equals: a new pick for this row installs a
                    // different list object, so a late reply fails this check even when the same
                    // files were picked.
                    if (picked == selectLists.get(row)) {
                        imageLists.get(row).add(url);
                    }

                }
            });

        }





    }

    /**
     * Appends a URL to whichever row is current at call time, with none of the stale-selection
     * check that setImageList's callbacks apply.
     */
    public void GetImageSubmit1Success(ImageSubmitDataBean imagesubmitdata){

        String url = imagesubmitdata.getData().getUrl();

        imageLists.get(currentPosition).add(url);


    }


    /**
     * Caches the views of item_qpj that onBindViewHolder fills and wires.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img1;
        private ImageView img2;
        private ImageView img3;
        private ImageView img4;
        private ImageView img5;
        private EditText et_pj_content;
        private ImageView imgGood;
        private TextView tvTitle;
        private TextView  tvGuige;
        private RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgGood = (ImageView) itemView.findViewById(R.id.img_good);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvGuige = (TextView) itemView.findViewById(R.id.tv_guige);
            img1 = (ImageView) itemView.findViewById(R.id.img_1);
            img2 = (ImageView) itemView.findViewById(R.id.img_2);
            img3 = (ImageView) itemView.findViewById(R.id.img_3);
            img4 = (ImageView) itemView.findViewById(R.id.img_4);
            img5 = (ImageView) itemView.findViewById(R.id.img_5);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            et_pj_content = (EditText) itemView.findViewById(R.id.et_pj_content);

        }
    }
}
