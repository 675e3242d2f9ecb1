// Stand-in for the pull-to-refresh list's load-more callback.
package me.fangx.haorefresh;

public interface LoadMoreListener {

    void onLoadMore();
}
