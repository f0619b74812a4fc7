/*
 * DiffUtil callback that compares the old live-list snapshot, obtained through
 * NearbyLiveListDC.getOldListModels, with the controller's current listModels. Both lists are read
 * from the shared controller on every call, so they must stay unchanged while DiffUtil computes
 * the diff. Two rows are the same item when their view type and room ID match, and have the same
 * content when a fixed set of model fields match. DiffUtil uses these answers to decide which rows
 * to move, rebind or replace.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.ixdevex.uplive.model.db.LiveListModel;

public class ListDiffCallback extends DiffUtil.Callback {

    public final NearbyLiveListDC liveListDC;

    public ListDiffCallback(NearbyLiveListDC liveListDC) {
        this.liveListDC = liveListDC;
    }

    @Override
    public int getOldListSize() {
        return NearbyLiveListDC.getOldListModels(liveListDC).size();
    }

    @Override
    public int getNewListSize() {
        return liveListDC.listModels.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Old elements are cast to LiveListModel, so the old list must hold only that type. A null
        // old room ID means the two rows never match, so DiffUtil treats them as a removal plus an
        // insertion.
        LiveListModel oldModel = (LiveListModel) NearbyLiveListDC.getOldListModels(liveListDC).get(oldItemPosition);
        LiveListModel newModel = liveListDC.listModels.get(newItemPosition);
        return oldModel.getViewType() == newModel.getViewType() && oldModel.getRoomId() != null && oldModel.getRoomId().equals(newModel.getRoomId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls this only for pairs that passed areItemsTheSame. If any listed reference
        // field is null on the old model, the result is false, so the row is reported as changed
        // and rebound even when the new model also holds null.
        LiveListModel oldModel = (LiveListModel) NearbyLiveListDC.getOldListModels(liveListDC).get(oldItemPosition);
        LiveListModel newModel = liveListDC.listModels.get(newItemPosition);
        return oldModel.getRoomTitle() != null && oldModel.getRoomTitle().equals(newModel.getRoomTitle())
            && oldModel.getBigAvatar() != null && oldModel.getBigAvatar().equals(newModel.getBigAvatar())
            && oldModel.getSignature() != null && oldModel.getSignature().equals(newModel.getSignature())
            && oldModel.getDistance() != null && oldModel.getDistance().equals(newModel.getDistance())
            && oldModel.getLiveMsg() != null && oldModel.getLiveMsg().equals(newModel.getLiveMsg())
            && oldModel.getLocation() != null && oldModel.getLocation().equals(newModel.getLocation())
            && oldModel.getOnlineTotal() == newModel.getOnlineTotal()
                && oldModel.getOfficialAuth() == newModel.getOfficialAuth()
                && oldModel.getEnterNeedDiamond() == newModel.getEnterNeedDiamond()
                && oldModel.getAb() != null && oldModel.getAb().equals(newModel.getAb())
                && oldModel.getCurrentBg() == newModel.getCurrentBg()
                && oldModel.getUserRoomHisId() == newModel.getUserRoomHisId()
                && oldModel.getLabels() != null && oldModel.getLabels().equals(newModel.getLabels())
                && oldModel.getLiveCoverUrl() != null && oldModel.getLiveCoverUrl().equals(newModel.getLiveCoverUrl())
                && oldModel.getAvatarCoverUrl() != null && oldModel.getAvatarCoverUrl().equals(newModel.getAvatarCoverUrl())
                && oldModel.getRoomPageInfo() != null && oldModel.getRoomPageInfo().equals(newModel.getRoomPageInfo())
                && oldModel.getOfficialAuthContent() != null && oldModel.getOfficialAuthContent().equals(newModel.getOfficialAuthContent())
                && oldModel.getAvatar() != null && oldModel.getAvatar().equals(newModel.getAvatar());
    }
}
