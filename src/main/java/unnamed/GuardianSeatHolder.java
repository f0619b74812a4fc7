/*
 * Shows the anchor's guardian seat: an avatar with an overlay badge that, in the original style,
 * shows the guard count. Guard data arrives through onGuardInfoEvent or showGuardInfo and is drawn
 * by showGuardAvatar. What it draws depends on the occ, new or original style flags in
 * LiveRoomUtils. Clicks and refreshes are forwarded to the page manager as messages. release,
 * which also runs on a live-house room change, clears the cached data and resets the views, and
 * hasRequestedRoomInfo limits setRoomInfo to one refresh until the next release.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.json.GuardExtraInfo;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;

public class GuardianSeatHolder extends LiveBaseHolder implements View.OnClickListener {

	public PPImageView avatarView;

	public TextView avatarBorderView;

	/**
	 * Taken from the last accepted guard event; release resets it to 0.
	 */
	public int guardGrade = 0;

	/**
	 * Filled in initViews from the last entry of the guardian resource cache; stays empty while
	 * that cache is empty.
	 */
	public String borderUrl = "";

	/**
	 * Last accepted guard response; updateView draws nothing while this is null.
	 */
	public MallGiftGuardWithGradeList.Response guardInfo;
	/**
	 * Set by the first setRoomInfo so later calls do not refresh again; release clears it.
	 */
	public boolean hasRequestedRoomInfo = false;

	public GuardianSeatHolder(BaseView baseView) {
		super(baseView);
	}

	public void bindViews(View target) {
		FrameLayout flGuardian = target.findViewById(R.id.flGuardian);
		flGuardian.setOnClickListener(this);
		avatarView = target.findViewById(R.id.guardianAvatar);
		avatarBorderView = target.findViewById(R.id.guardianAvatarBorder);
		// With the new style, the container's side margins are cleared and the newer default icon is
		// used.
		if(LiveRoomUtils.isNewStyle){
			//C7 去掉左右边距
			ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) flGuardian.getLayoutParams();
			marginLayoutParams.setMarginStart(0);
			marginLayoutParams.setMarginEnd(0);
			avatarView.setImageURI("res:///" + R.mipmap.guardian_avatar_default_icon_new);
		}else{
			avatarView.setImageURI("res:///" + R.mipmap.guardian_avatar_default_icon);
		}
		// Redraws guard info that was already cached; does nothing when none has arrived.
		updateView();
	}

	public void onGuardInfoEvent(GuardGradeListResponse result){
		// Events for other anchors are ignored: the response's user uid must match this room's
		// author uid.
		if(result.getUserInfo().getUid() != getAuthorUid()){
			return;
		}
		if(result.getGuardInfo() == null){
			return;
		}
		this.guardGrade = result.getGuardGrade();
		this.guardInfo = result.getGuardInfo();
		updateView();
	}

	/**
	 * 显示守护头像及头像上的守护人数标签
	 */
	public final void showGuardAvatar(String url, int guardCount){
		if (TextUtils.isEmpty(url)) {
			avatarView.setImageURI(LiveRoomUtils.isNewStyle ? "res:///" + R.mipmap.guardian_avatar_default_icon_new
					: "res:///" + R.mipmap.guardian_avatar_default_icon);
		} else {
			avatarView.setImageURI(ImageUrlUtils.appendSuffix(url, "_50_50"));
		}
		// The occ style is checked first, so it wins even when isNewStyle is also set.
		if(LiveRoomUtils.isOccStyle()){
			avatarBorderView.setBackgroundResource(R.mipmap.guardian_overlay_top_text_occ);
		} else if (LiveRoomUtils.isNewStyle) {
			//C7图片
			avatarBorderView.setBackgroundResource(R.mipmap.guardian_overlay_top_text_new);
			//C7 不需要显示贵族等级也不需要显示守护数量
		} else {
			//原版贵族和守护样式
			if (guardCount > 0) {
				// Counts above 99 are capped in the text, e.g. 7 shows "7" and 150 shows "99+".
				avatarBorderView.setText(guardCount > 99 ? "99+" : String.valueOf(guardCount));
				avatarBorderView.setBackgroundResource(R.mipmap.guardian_overlay_top_text); // 展示守护人数
			} else {
				avatarBorderView.setText("");
				avatarBorderView.setBackgroundResource(R.mipmap.guardian_overlay_top);
			}
		}

	}

	@Override
	public void initViews(@NonNull View view) {
		bindViews(view);
		if (TextUtils.isEmpty(borderUrl)) {
			SparseArray<GuardianResourceConfigs> data = LiveConfigs.getGuardianResourceCache();
			// An empty cache leaves borderUrl empty, so the next initViews call tries the cache
			// again.
			if (data == null || data.size() == 0) {
				borderUrl = "";
				return;
			}
			// SparseArray keeps keys in ascending order, so this takes the config with the highest
			// key.
			borderUrl = data.get(data.keyAt(data.size() - 1)).getGuardBorderUrlStar();
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.flGuardian){
			// Asks the manager to handle message 2064, then records the click event.
			getManager().sendEmptyMessage(2064);
			ClientStatisticsReporter.INSTANCE.saveEvent("action_live_guard_seat");
		}
	}

	@Override
	public void onLiveHouseRoomChange() {
		super.onLiveHouseRoomChange();
		// Switching live-house rooms drops the previous room's guard data and restores the default
		// views.
		release();
	}

	@Override
	public void release() {
		super.release();
		guardInfo = null;
		hasRequestedRoomInfo = false;
		// The new style falls back to its default icon; otherwise an empty URI clears the avatar.
		avatarView.setImageURI(LiveRoomUtils.isNewStyle
				? "res:///" + R.mipmap.guardian_avatar_default_icon_new
				: "");
		avatarBorderView.setText("");
		if(LiveRoomUtils.isNewStyle){
			avatarBorderView.setBackgroundResource(R.mipmap.guardian_overlay_top_text_new);
		} else {
			avatarBorderView.setBackgroundResource(R.mipmap.guardian_overlay_top);
		}
		guardGrade = 0;
	}

	@Override
	public void setCurrentUserRoomInfo(RoomInfoModel roomInfoModel) {
		super.setCurrentUserRoomInfo(roomInfoModel);
		// Only live-house rooms trigger a refresh here.
		if(roomInfoModel.isLiveHouse()){
			refresh();
		}
	}

	@Override
	public void setRoomInfo(RoomModel info) {
		super.setRoomInfo(info);
		// Only the first call after construction or release sends a refresh.
		if(!hasRequestedRoomInfo) {
			hasRequestedRoomInfo = true;
			refresh();
		}
	}

	public final void updateView() {
		if (null == guardInfo) {
			return;
		}
		// Draws the guard user's avatar URL together with the guard count from the cached
		// response.
		showGuardAvatar(guardInfo.getGuardUserInfo().getUrl(),guardInfo.getGuardCount());
	}

	public int getGuardGrade(){
		return guardGrade;
	}

	/**
	 * 展示守护信息，头像和守护人数
	 */
	public void showGuardInfo(GuardExtraInfo guardInfo){
		if(guardInfo == null){
			return;
		}
		showGuardAvatar(guardInfo.getAvatar(),guardInfo.getGuardCount());
	}

	public void refresh(){
		// Asks the manager to handle message 19009; the guard data comes back later through the
		// event methods.
		getManager().sendEmptyMessage(19009);
	}
}
