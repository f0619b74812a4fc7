/*
 * Shows a user's permanent room as a card on their profile and decides what a tap on it opens.
 * initViews caches six child views, and bindRoom then fills them from a ProfileModel and attaches
 * two click handlers, so initViews has to run first or bindRoom only logs the resulting
 * NullPointerException. A tap on the room number copies it and shows a toast. A tap on the card
 * goes to enterRoom, which opens the live room, opens the owner's own broadcast screen, or shows a
 * hint.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;

/**
 * 个人资料房间Holder
 * 显示用户拥有的房间信息
 * 
 * 功能说明：
 * 1. 显示房间基本信息（封面、标题、ID）
 * 2. 显示房间直播状态
 * 3. 显示房主头像
 * 4. 支持复制房间ID
 * 5. 支持进入房间
 */
public class ProfileRoomHolder extends BaseHolder {
    
    // 房间信息容器
    public View roomInfoView;
    
    // 房间封面
    public PPImageView roomCover;
    
    // 房间标题
    public TextView roomTitleView;
    
    // 房间ID
    public TextView roomIdView;
    
    // 房主头像
    public PPImageView ownerAvatarView;
    
    // 直播状态标识
    public PPImageView liveFlagView;
    
    /**
     * 构造函数
     * @param manager Holder管理器
     */
    public ProfileRoomHolder(@NonNull BaseView manager) {
        super(manager);
    }
    
    /**
     * 初始化视图组件
     * @param view 根视图
     */
    @Override
    public void initViews(@NonNull View view) {
        // Each view is looked up once here and then reused by every later bindRoom call.
        roomInfoView = view.findViewById(R.id.profileRoomInfo);
        roomCover = view.findViewById(R.id.profileRoomSd);
        roomTitleView = view.findViewById(R.id.profileRoomTitleTv);
        roomIdView = view.findViewById(R.id.profileRoomIdTv);
        ownerAvatarView = view.findViewById(R.id.profileRoomOwnerSd);
        liveFlagView = view.findViewById(R.id.profileRoomLiveAni);
    }
    
    /**
     * 绑定房间数据
     * @param profileModel 个人资料模型
     */
    public void bindRoom(ProfileModel profileModel) {
        // Any exception, including a null profileModel, is caught below and logged, so a failure
        // partway leaves the card only partly filled.
        try {
            // 获取房间信息
            ProfileInfoOuterClass.PermanentRoomInfo info = profileModel.getPermanentRoomInfo();
            // Without room info the method returns before the card is made visible, so the card
            // keeps whatever visibility it already had.
            if (info == null) {
                return;
            }

            roomInfoView.setVisibility(View.VISIBLE);

            // 加载房间封面
            String roomCoverUrl = info.getPic();
            // An empty cover URL leaves the previous image in place rather than clearing it.
            if (!TextUtils.isEmpty(roomCoverUrl)) {
                roomCover.setImageURI(roomCoverUrl);
            }

            // 加载房主头像
            String ownerAvatarUrl = profileModel.avatar;
            if (!TextUtils.isEmpty(ownerAvatarUrl)) {
                ownerAvatarView.setImageURI(ImageUrlUtils.appendSuffix(ownerAvatarUrl, ""));
            }

            // 设置房间标题
            roomTitleView.setText(info.getTitle());
            
            // 设置房间ID
            final String roomId = String.valueOf(info.getRoomNum());
            // The same string is shown here and captured by the click listener, so the copied text
            // always matches the displayed number.
            roomIdView.setText("" + roomId);
            
            // 设置复制房间ID
            roomIdView.setOnClickListener(v -> copyRoomId(roomId, v));

            // 设置直播状态
            if (info.getLiveStatus() == 1) {
                // Only status 1 shows the flag and starts its animation; other statuses leave the
                // flag's visibility as it was.
                liveFlagView.setVisibility(View.VISIBLE);
                liveFlagView.setAutoPlayUrl(R.mipmap.profile_live_flag);
            }

            // 设置进入房间
            roomInfoView.setOnClickListener(v -> enterRoom(info, profileModel, v));

        } catch (Exception e) {
            // Only the exception's string form is logged, so no stack trace is kept.
            Logger6.logError(e.toString());
        }
    }

    /**
     * 复制房间ID到剪贴板
     * @param roomId 房间ID
     * @param v 触发视图
     */
    private void copyRoomId(String roomId, View v) {
        // Copies through the manager, then confirms with a system toast.
        LiveRoomUtils.copyText(getManager(), roomId);
        getManager().showToastSys(R.string.copy_success);
    }

    /**
     * 进入房间
     * @param info 房间信息
     * @param profileModel 个人资料模型
     * @param v 触发视图
     */
    private void enterRoom(ProfileInfoOuterClass.PermanentRoomInfo info, ProfileModel profileModel, View v) {
        // There are three outcomes: a room whose status is 1 opens the watch screen for anyone, a
        // closed room opens the broadcast screen for its owner, and a closed room shows a hint to
        // anyone else.
        if (info.getLiveStatus() == 1) {
            // 创建直播列表模型
            LiveListModel liveListModel = new LiveListModel();
            // The model is built only from the room info and the owner's uid; its avatar is the
            // room cover picture, not the owner's avatar.
            liveListModel.setUid(profileModel.getUidLong());
            liveListModel.setRoomId(info.getRoomId());
            liveListModel.setAvatar(info.getPic());
            liveListModel.setRoomTitle(info.getTitle());
            // The labels come from the new model's own permanent-room label, so they must be set
            // after the other fields.
            liveListModel.setLabels(liveListModel.getPermanentRoomLabel());
            
            // 进入直播观看
            LiveJumpHelper.jumpLiveWatchDefault(getManager().getContext(), liveListModel);
        } else if(profileModel.getUid().longValue() == UserSession.getUserId()) {
            // 房主进入自己的房间
            if(DebugConfig2.isLiveShowBasic()) {
                // DebugConfig2 chooses between the two openers, and both receive the same type
                // value 3.
                LiveJumpHelper.openLiveShowBasic(getManager().getContext(), 3, true);
            }else {
                LiveJumpHelper.openLiveShowWithType(getManager().getContext(), 3);
            }
        } else {
            // A visitor reaches this branch only when the room is not live and they are not its
            // owner.
            getManager().showToastShort(R.string.room_not_open_hint);
        }
    }
}
