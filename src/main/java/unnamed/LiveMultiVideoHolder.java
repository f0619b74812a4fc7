/*
 * Drives the multi-person video seat layout on top of MultiLiveHelper. It supplies
 * LiveMultiVideoModel seats, places each seat's view in a three-column grid inside multiContainer,
 * and reacts to taps on empty seats. Seat list updates, joins and leaves first run the base
 * handling and then refresh the floating window's anchor list; that refresh only acts when the
 * manager is a LiveWatchManager. The static sendMessageToHost and authorInfoOf helpers let the
 * dialog's anonymous listener reach sendMsg and getAuthorInfo on the holder.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.MultiItemBaseHolder;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.lianmai.model.LiveMultiLianMaiModel;
import com.ixdevex.uplive.live.lianmai.model.LiveMultiVideoModel;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveShareShowEvent;
import com.ixdevex.uplive.live.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.live.utils.BindMobileRightUtils;

/**
 * 多人视频显示控制
 */
public class LiveMultiVideoHolder extends MultiLiveHelper {

    @Override
    public LiveMultiVideoModel buildLianMaiModel() {
        return new LiveMultiVideoModel();
    }

    public LiveMultiVideoHolder(BaseView manger) {
        super(manger);
        // Replaces the inherited tag for every later log line from this holder.
        LOG_TAG = "LiveMultiVideoHolder";
    }

    /**
     * 更新小窗口多人主播列表显示
     */
    public final void updateFloatWindowAnchorList(String from){
        Logger6.debug(LOG_TAG, "LiveInnerFloatWindowManager----> updateFloatWindowAnchorListIfNeed----> callFrom = " + from);
        // Only a LiveWatchManager has watchDC to refresh; with any other manager, the call only
        // logs.
        if (getManager() instanceof LiveWatchManager) {
            LiveWatchManager watchManager = (LiveWatchManager) getManager();
            watchManager.watchDC.updateAnchorInfo();
        }
    }

    @Override
    public void bindItemView(View child, LiveLianMaiModel model) {
        // Null views, null models and models that are not LiveMultiLianMaiModel are ignored.
        if (child == null || model == null || !(model instanceof LiveMultiLianMaiModel)) {
            return;
        }

        LiveMultiLianMaiModel liveMultiLianMaiModel = (LiveMultiLianMaiModel) model;

        // 将item的位置根据index计算出来, 并保存到对应的LiveMultiLianMaiModel中.

        // 用来保存坐标的数据
        IntBounds bounds = new IntBounds();
        // Cells are square, with both sides a third of the cached item width. Example: a width of
        // 300 and index 4 give 100-pixel cells, column 4 % 3 = 1 and row 4 / 3 = 1, so left = 100
        // and top = 100.
        int cellWidth = getCachedItemWidth() / 3;
        int cellHeight = getCachedItemWidth() / 3;

        bounds.left = liveMultiLianMaiModel.getIndex() % 3 * cellWidth;
        bounds.top = liveMultiLianMaiModel.getIndex() / 3 * cellHeight;
        // right and bottom are set equal to left and top, while the cell size is carried in width
        // and height.
        bounds.right = bounds.left;
        bounds.bottom = bounds.top;

        bounds.width = cellWidth;
        bounds.height = cellHeight;
        liveMultiLianMaiModel.setPosition(bounds);

        // The same bounds are stored on the model and as a tag on the view under
        // multi_item_position.
        child.setTag(R.id.multi_item_position, bounds);

        // The view is added only if holderConfig accepts this index; otherwise its position is
        // still recorded, but it stays out of the container.
        if (holderConfig.canAddItemView(liveMultiLianMaiModel.getIndex(), false)) {
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(cellWidth, cellHeight);
            multiContainer.addView(child, layoutParams);
        }
    }

    @Override
    public MultiItemBaseHolder createItemHolder(int index) {
        // Every seat gets a fresh MultiLiveVideoHolder inflated without a parent, and the index
        // argument is not used.
        return new MultiLiveVideoHolder(getManager(), LayoutInflater.from(getManager().getContext()).inflate(R.layout.multi_live_list_item, null), null);
    }

    @Override
    public void onAuthorClickFreeSeat(LiveLianMaiModel model) {
        super.onAuthorClickFreeSeat(model);
        EventBusUtils.post(new LiveShareShowEvent());
    }

    /**
     * 观众点击了空位
     */
    @Override
    public void onWatchClickFreeSeat(LiveLianMaiModel model) {
        super.onWatchClickFreeSeat(model);

        // A viewer already in the link list sends message 4077 at once, with no dialog. Otherwise,
        // the room-control permission decides between a confirm dialog and that same message.
        if (isInLianMaiList(LiveConfigs.getCurrentUid())) {
            sendEmptyMsg(4077);
        } else {
            if (RoomInfoManager.INSTANCE.canControlOtherLikeAnthor()) {
                getManager().showAlert(R.string.hint, R.string.multi_control_join_hint, R.string.cancel,
                        R.string.ok,null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        //手机号绑定处理
                        if (BindMobileRightUtils.tryShowBindDialog(getManager(), 8)) {
                            return;
                        }

                        // The request identifies the viewer only by the current uid inside a
                        // UserInfo.
                        Constant.UserInfo userInfo = Constant.UserInfo.newBuilder().setUId(LiveConfigs.getCurrentUid()).build();
                        sendMessageToHost(LiveMultiVideoHolder.this, 7001, new ConferenceInviteRequest(userInfo, 2, false));
                        Logger6.debug(LOG_TAG, "onWatchClickFreeSeat--> is room control request join. authorInfo = " + authorInfoOf(LiveMultiVideoHolder.this));
                    }
                });
            } else {
                sendEmptyMsg(4077);
                Logger6.debug(LOG_TAG, "onWatchClickFreeSeat--> request join. authorInfo = " + getAuthorInfo());
            }
        }
    }

    @Override
    public void onLianMaiModelListUpdate() {
        super.onLianMaiModelListUpdate();
        updateFloatWindowAnchorList("onLianMaiModelListUpdate");
    }

    @Override
    public void onUserJoin(int uid, @Nullable View videoView) {
        super.onUserJoin(uid, videoView);
        updateFloatWindowAnchorList("onUserJoin");
    }

    @Override
    public void onUserLeave(int uid) {
        super.onUserLeave(uid);
        updateFloatWindowAnchorList("onUserLeave");
    }


    public static void sendMessageToHost(LiveMultiVideoHolder holder, int i, Object obj) {
        holder.sendMsg(i,obj);
    }

    public static String authorInfoOf(LiveMultiVideoHolder holder) {
        return holder.getAuthorInfo();
    }

    /**
     * 获取作者的model
     */
    @Override
    public LiveMultiVideoModel buildAuthorLianMaiModel() {
        // The author always takes seat index 0, in state Using.
        LiveMultiVideoModel model = new LiveMultiVideoModel();
        model.setIndex(0);
        model.setUid(getAuthorUid());
        model.setState("Using");
        model.setMultiLiveHolder(LiveMultiVideoHolder.this);
        // When isShowOrWatch is set, the model fills itself through updateMySelfModel. Otherwise,
        // if roomInfo is present, it overrides the uid from getAuthorUid and supplies the name,
        // avatar and voice flag. With neither, only the author uid is set.
        if (isShowOrWatch) {
            model.updateMySelfModel();
        } else if (roomInfo != null) {
            Logger6.debug(LOG_TAG, "getAuthorLianMaiModel----> roomInfo = " + roomInfo);
            model.setUid(roomInfo.getUid());
            model.setUserName(roomInfo.getUserName());
            model.setAvatar(roomInfo.getAvatar());
            model.setVoiceFlag(roomInfo.isVoiceLive());
        }
        return model;
    }
}
