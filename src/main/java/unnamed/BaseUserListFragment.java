package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged user list under a search bar (R.layout.activity_search). Searching sends 10080 with the
 * keyword to the manager, scrolling to the end asks for the next page with 102 (arg1 = page), and
 * the manager hands the rows back through setData. The subclass makes the adapter
 * (initRecyclerView).
 */
public abstract class BaseUserListFragment<T> extends com.ixdevex.uplive.base.BaseView implements TextWatcher {

    /** Rows per page the search asks for. */
    public static final int PAGE_SIZE = 20;

    /** What the list shows when it has rows and when it has none. */
    public interface ContentStateView {
        void showContentView();

        void showEmptyView();
    }

    public EditText searchEditText;
    /** Holds the current keyword as its tag, and the recommended keyword under R.id.tag_search_recommend. */
    public View searchView;
    public View searchButton;
    public View clearButton;
    public View backButton;
    public VSwipRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerAdapter<T> adapter;
    public List<T> dataList = new ArrayList<>();
    /** The next page to request. */
    public int pageNumber = 1;
    public boolean refreshing;

    public ContentStateView liveConstantInterface = new ContentStateView() {
        @Override
        public void showContentView() {
            if (recyclerView != null) recyclerView.setVisibility(View.VISIBLE);
        }

        @Override
        public void showEmptyView() {
            showToastShort(R.string.empty);
        }
    };

    public BaseUserListFragment(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.activity_search, inflater, container);
    }

    @Override
    public void initViews() {
        initSearch();
        recyclerView = view.findViewById(R.id.recyclerCommon);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        initRecyclerView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public void initSearch() {
        searchView = view;
        searchEditText = view.findViewById(R.id.editSearch);
        searchButton = view.findViewById(R.id.search);
        clearButton = view.findViewById(R.id.ivCancel);
        backButton = view.findViewById(R.id.ivBack);
        searchEditText.addTextChangedListener(this);
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        searchButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    public void initRecyclerView() {
        layoutManager = new LinearLayoutManager(manager.getContext());
        recyclerView.setLayoutManager(layoutManager);
        if (adapter == null) {
            adapter = new RecyclerAdapter<>(dataList, manager);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClicked(View v) {
        if (v == searchButton) {
            search();
        } else if (v == clearButton) {
            searchEditText.setText("");
        } else if (v == backButton) {
            hideKeyboard();
            manager.getContext().finish();
        }
    }

    /** The keyword typed, else the recommended one shown as the hint. */
    public String getKeyword() {
        String keyword = searchEditText == null ? null : searchEditText.getText().toString().trim();
        if (TextUtils.isEmpty(keyword) && searchView != null
                && searchView.getTag(R.id.tag_search_recommend) instanceof String) {
            keyword = (String) searchView.getTag(R.id.tag_search_recommend);
        }
        return keyword;
    }

    /** Starts a new search from page 1. */
    public void search() {
        String keyword = getKeyword();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        hideKeyboard();
        clearData();
        searchView.setTag(keyword);
        saveSearchHistory(keyword);
        sendMsgToManagerObj(10080, keyword);
    }

    /** Asks for the next page of the current search. */
    public void loadMore() {
        if (refreshing || !canLoadMore() || !(searchView.getTag() instanceof String)) {
            return;
        }
        sendMsgToManagerArg(102, searchView.getTag(), pageNumber);
    }

    /** True after a search whose pages so far were all full. */
    public boolean canLoadMore() {
        return pageNumber > 1 && dataList.size() >= (pageNumber - 1) * PAGE_SIZE;
    }

    /** Keeps a searched keyword; the list has no history of its own. */
    public void saveSearchHistory(String keyword) {
    }

    public void clearData() {
        dataList.clear();
        pageNumber = 1;
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /** Another user signed in: the results go and the search bar is emptied. */
    public void reset() {
        clearData();
        if (searchView != null) searchView.setTag(null);
        if (searchEditText != null) searchEditText.setText("");
    }

    public void setData(List<T> list) {
        if (list == null || list.isEmpty()) {
            if (dataList.isEmpty()) liveConstantInterface.showEmptyView();
            return;
        }
        pageNumber++;
        dataList.addAll(list);
        liveConstantInterface.showContentView();
        adapter.notifyDataSetChanged();
    }

    public void setRefresh(final boolean refresh) {
        refreshing = refresh;
        if (refreshLayout == null) return;
        refreshLayout.post(() -> refreshLayout.setRefreshing(refresh));
    }

    /** The search failed (net) or found nobody. */
    public void showError(boolean net) {
        setRefresh(false);
        if (net) {
            showToastShort(R.string.net_error_refresh);
        } else if (dataList.isEmpty()) {
            liveConstantInterface.showEmptyView();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean hasText = s != null && !TextUtils.isEmpty(s.toString());
        searchButton.setEnabled(hasText);
        clearButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
