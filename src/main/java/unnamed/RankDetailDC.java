/*
 * Fills one ranking's list from the pages the manager delivers. Page 1 or lower empties the
 * adapter's list first, rows already in the list are skipped, and the empty state shows whenever
 * no rows remain.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankDetailAdapter;
import com.ixdevex.uplive.profile.adapter.RankBaseAdapter;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The full list of one ranking (a type shown without its top-three header): the rows of
 * every page in a RankDetailAdapter, page 1 replacing them and later pages added below.
 */
public class RankDetailDC extends RankDetailView<RankItem, RankingResponseModel> {

    public RankDetailDC(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container,
                        RankTypeModel model, String rankAreaCode) {
        super(manager, inflater, container, model, rankAreaCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rank_detail;
    }

    @Override
    public RankBaseAdapter<RankItem> getAdapter() {
        RankDetailAdapter detailAdapter = new RankDetailAdapter(new ArrayList<RankItem>(), manager);
        // The adapter gets the ranking type and area code so its rows render for this ranking.
        detailAdapter.setType(model, rankAreaCode);
        return detailAdapter;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Set after super.initViews so the inflated view exists; until then showEmptyError and
        // showLayout do nothing.
        errorView = new EmptyStateView(view, manager);
    }

    @Override
    public void setData(RankingResponseModel response, int index) {
        // A null response counts as a page with no rows.
        List<RankItem> rows = response == null ? null : response.getRankList();
        if (index <= 1) {
            getList().clear();
        }
        if (CommonUtils.isListNotEmpty(rows)) {
            removeRepeat(rows);
            // The next load-more asks for the page after this one, e.g. page 3 after page 2. An
            // empty page leaves it unchanged, so the same page is asked for again.
            currentIndex = index + 1;
        }
        adapter.notifyDataSetChanged();
        if (getList().isEmpty()) {
            showEmptyError();
        } else {
            showLayout();
        }
    }
}
