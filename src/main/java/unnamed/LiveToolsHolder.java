package unnamed;

import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;

/**
 * The room's tools panel. This version keeps the tools in the bottom bar's "more" pop
 * (LiveBottomHolder.chatHolder); each call does nothing while the bar or its pop is not built.
 */
public class LiveToolsHolder {

    public final BaseLiveDc baseLiveDC;

    public LiveToolsHolder(BaseLiveDc baseLiveDC) {
        this.baseLiveDC = baseLiveDC;
    }

    public final LiveMorePop getMorePop() {
        LiveBottomHolder bottomHolder = baseLiveDC.getBottomHolder();
        return bottomHolder != null ? bottomHolder.chatHolder : null;
    }

    /**
     * Refreshes the tool items for the room's current state.
     */
    public void update(int state) {
        LiveMorePop morePop = getMorePop();
        if (morePop != null) {
            morePop.onMultiStateChanged();
        }
    }

    public void selectTab(int tab) {
        LiveMorePop morePop = getMorePop();
        if (morePop != null) {
            morePop.onGameTabSelected(tab);
        }
    }

    /**
     * The friend list takes over once the room is shared to a friend, so the pop closes.
     */
    public void onShareToFriend() {
        LiveMorePop morePop = getMorePop();
        if (morePop != null && morePop.isPopShow()) {
            morePop.dismiss();
        }
    }

    public void onShareRewardHidden() {
        LiveMorePop morePop = getMorePop();
        if (morePop != null) {
            morePop.updateBadge();
        }
    }
}
