package com.ralmetec.shopone.View;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.fangx.haorefresh.LoadMoreListener;

/**
 * A RecyclerView for paged lists. The adapter given to setAdapter gets one footer row after its
 * rows: it shows the loading view while a page loads and the end view after loadMoreEnd(). When the
 * last row comes on the screen (by scrolling the list, or the page the list is in), load-more is
 * allowed (setCanloadMore(true)) and no page is loading, the load-more listener is called;
 * loadMoreComplete() or loadMoreEnd() ends that load. A listener set with setOnItemClickListener
 * gets the taps on the rows, as onItemClick(null, row, position, position). getAdapter() returns
 * the adapter with the footer, so its count is one more than the rows.
 */
public class WenguoyiRecycleView extends RecyclerView {
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private FooterAdapter footerAdapter;
    private View footLoadingView;
    private View footEndView;
    private LoadMoreListener loadMoreListener;
    private AdapterView.OnItemClickListener onItemClickListener;
    private boolean canLoadMore;
    private boolean loading;
    private boolean end;
    private final Rect visible = new Rect();

    private final OnClickListener rowClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewHolder holder = findContainingViewHolder(v);
            if (onItemClickListener == null || holder == null) {
                return;
            }
            int position = holder.getAdapterPosition();
            if (position != NO_POSITION) {
                onItemClickListener.onItemClick(null, v, position, position);
            }
        }
    };

    private final Runnable loadMore = new Runnable() {
        @Override
        public void run() {
            if (loading && loadMoreListener != null) {
                showFooterState();
                loadMoreListener.onLoadMore();
            }
        }
    };

    /**
     * Checks before each frame is drawn, so that scrolling the page the list is in is noticed too.
     */
    private final ViewTreeObserver.OnPreDrawListener beforeDraw = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            checkLoadMore();
            return true;
        }
    };

    public WenguoyiRecycleView(Context context) {
        this(context, null);
    }

    public WenguoyiRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // also called with 0, 0 after a layout that changed the rows shown
                checkLoadMore();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(beforeDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(beforeDraw);
        super.onDetachedFromWindow();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (footerAdapter != null) {
            footerAdapter.release();
        }
        footerAdapter = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(footerAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            // the footer takes a whole row of a grid
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup rows = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (footerAdapter != null && footerAdapter.getItemViewType(position) == TYPE_FOOTER) {
                        return grid.getSpanCount();
                    }
                    return rows.getSpanSize(position);
                }
            });
        }
    }

    /**
     * The view the footer shows while a page loads.
     */
    public void setFootLoadingView(View view) {
        footLoadingView = view;
        refreshFooter();
    }

    /**
     * The view the footer shows once loadMoreEnd() said there is no more.
     */
    public void setFootEndView(View view) {
        footEndView = view;
        refreshFooter();
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setCanloadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * The page asked for has arrived: the loading view goes and the next page may be asked for.
     */
    public void loadMoreComplete() {
        loading = false;
        end = false;
        showFooterState();
    }

    /**
     * There is nothing more to load: the footer shows the end view.
     */
    public void loadMoreEnd() {
        loading = false;
        end = true;
        showFooterState();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
        if (footerAdapter != null) {
            // rows bound before now get the tap too
            footerAdapter.notifyDataSetChanged();
        }
    }

    private void checkLoadMore() {
        if (!canLoadMore || loading || end || loadMoreListener == null || footerAdapter == null) {
            return;
        }
        int rows = footerAdapter.getItemCount() - 1;
        ViewHolder last = rows > 0 ? findViewHolderForAdapterPosition(rows - 1) : null;
        // on the screen, not only laid out: the list may be inside a page that scrolls, or on a
        // pager page that is not shown
        if (last != null && last.itemView.getGlobalVisibleRect(visible)) {
            loading = true;
            // after the frame that noticed it
            post(loadMore);
        }
    }

    private void showFooterState() {
        if (footLoadingView != null) {
            footLoadingView.setVisibility(loading ? VISIBLE : GONE);
        }
        if (footEndView != null) {
            footEndView.setVisibility(end && !loading ? VISIBLE : GONE);
        }
    }

    private void refreshFooter() {
        showFooterState();
        if (footerAdapter != null) {
            footerAdapter.notifyItemChanged(footerAdapter.getItemCount() - 1);
        }
    }

    /**
     * Puts the footer views into the footer row now being bound (there may have been another).
     */
    private void fillFooter(FrameLayout footer) {
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        View[] views = {footLoadingView, footEndView};
        for (View view : views) {
            if (view == null || view.getParent() == footer) {
                continue;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            params.setMargins(0, margin, 0, margin);
            footer.addView(view, params);
        }
        showFooterState();
    }

    /**
     * The caller's adapter plus the footer row, at the end. Its changes are passed on as they come.
     */
    private class FooterAdapter extends Adapter<ViewHolder> {
        private final Adapter rows;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition);
                } else {
                    notifyDataSetChanged();
                }
            }
        };

        FooterAdapter(Adapter rows) {
            this.rows = rows;
            setHasStableIds(rows.hasStableIds());
            rows.registerAdapterDataObserver(observer);
        }

        void release() {
            rows.unregisterAdapterDataObserver(observer);
        }

        @Override
        public int getItemCount() {
            return rows.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == rows.getItemCount() ? TYPE_FOOTER : rows.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return position == rows.getItemCount() ? Long.MIN_VALUE : rows.getItemId(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                FrameLayout footer = new FrameLayout(parent.getContext());
                footer.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(footer) {
                };
            }
            return rows.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (holder.getItemViewType() == TYPE_FOOTER) {
                fillFooter((FrameLayout) holder.itemView);
                return;
            }
            rows.onBindViewHolder(holder, position);
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(rowClick);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewRecycled(ViewHolder holder) {
            if (holder.getItemViewType() != TYPE_FOOTER) {
                rows.onViewRecycled(holder);
            }
        }
    }
}
