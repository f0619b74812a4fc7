/*
 * Rank detail page whose first, second and third slots are built as RankAnchorHolder views in
 * initTopRankHolders.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;

public class RankPageController extends RankDetailFragment2 {
    @Override
    public void initTopRankHolders(View view) {
        // The third argument is the slot position, 0 for first through 2 for third.
        this.firstRankHolder = new RankAnchorHolder(getHost(), view.findViewById(R.id.rankFirst), 0);
        this.secondRankHolder = new RankAnchorHolder(getHost(), view.findViewById(R.id.rankSecond), 1);
        this.thirdRankHolder = new RankAnchorHolder(getHost(), view.findViewById(R.id.rankThird), 2);
    }
    public RankPageController(@NonNull BaseView host, RankTypeModel rankTypeModel) {
        super(host, rankTypeModel);
    }
}
