/*
 * Contract for a paging component over a RecyclerView: set the view and page column count, move to
 * a page, refresh, and report page changes to a listener.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface PagedRecyclerView extends OnPageChangeListener {
    /**
     * 刷新页面。
     */
    void refreshPages();

    void scrollToPage(RecyclerView recyclerView, int position);

    void setCurrentItem(int position);

    void setOnPageChangeListener(OnPageChangeListener onPageChangeListener);

    void setPageColumn(int pageColumn);

    void setRecyclerView(RecyclerView recyclerView);
}
