package unnamed;

import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.proto.RankingPkHostRank;

/**
 * One of the top three of the PK ranking: the PK host of the RankItem (avatar, name, PK level
 * icon and win rate) in the place of the host the other rankings show. Taps open the host's
 * profile, or the host's room while it is live.
 */
public class PkRankAnchorHolder extends RankAnchorHolder {

    public PkRankAnchorHolder(BaseView manager, View view, int groupType) {
        super(manager, view, groupType);
    }

    @Override
    public void bindData(RankItem rankItem, RankTypeModel rankTypeModel, int position) {
        try {
            RankingPkHostRank.HostInfo host = rankItem.getPkHost();
            if (host == null) {
                return;
            }
            if (!(photoView.getTag() instanceof RankItem) || ((RankItem) photoView.getTag()).getPkHost() != host) {
                photoView.setImageURI(ImageUrlUtils.appendSuffix(host.getUrl(), "_300_300"));
                authBinder.setOfficialAuth(host.getOfficialAuth());
                photoView.setTag(rankItem);
            }
            if (pkGradeView != null) {
                pkGradeView.setImageURI(host.getPkLevelUrl());
            }
            nameView.setText(host.getName());
            descView.setText(StringFormatter.format(getManager().getString(R.string.rank_pk_win_rate), host.getWinrate() + "%"));
            if (liveAttentionLayout != null) {
                liveAttentionLayout.setTag(rankItem);
            }
        } catch (Exception e) {
            Logger6.log(e);
        }
    }

    @Override
    public void onClick(View view) {
        if (!(view.getTag() instanceof RankItem)) {
            return;
        }
        RankingPkHostRank.HostInfo host = ((RankItem) view.getTag()).getPkHost();
        if (host == null) {
            return;
        }
        if (view == liveAttentionLayout && host.getRoomId() > 0) {
            LiveJumpHelper.jumpLiveWatchByJson(getManager().getContext(), host.getUid(), host.getRoomId());
        } else {
            AppJumper.openUserProfile(getManager().getContext(), host.getUid());
        }
    }
}
