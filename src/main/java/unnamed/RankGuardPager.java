/*
 * A rank page that inflates its own guard layout and fills the top three slots with anchor
 * holders.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;

public class RankGuardPager extends RankListView {

	public RankGuardPager(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup group, RankTypeModel model) {
		super(manager, inflater, group, model);
		setView(R.layout.fragment_rank_pager_guard, inflater, group);
	}

	@Override
	public void initRankItems() {
		// Indices 0, 1 and 2 are first, second and third place; each holder is bound to its own
		// view in the layout.
		firstItem = new RankAnchorHolder(manager, view.findViewById(R.id.rankFirst), 0);
		secondItem = new RankAnchorHolder(manager, view.findViewById(R.id.rankSecond), 1);
		thirdItem = new RankAnchorHolder(manager, view.findViewById(R.id.rankThird), 2);
	}
}
