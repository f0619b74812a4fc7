package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixdevex.uplive.databinding.FamilyMetalBinding;
import com.ixdevex.uplive.family.detail.FamilyLevelUtils;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass.UserFamilyInfo;

/**
 * The family badge beside a user's name: the family's brand on a background and icon of the
 * family's level. In a live room (liveRoom true) the background takes the room's style.
 */
public class FamilyMetal extends RelativeLayout {

    private final FamilyMetalBinding binding;
    private boolean liveRoom;

    public FamilyMetal(Context context) {
        this(context, false);
    }

    public FamilyMetal(Context context, boolean liveRoom) {
        super(context);
        this.liveRoom = liveRoom;
        binding = FamilyMetalBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public FamilyMetal(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.liveRoom = false;
        binding = FamilyMetalBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setFamily(String brand) {
        binding.groupName.setText(brand);
    }

    public void setFamilyLevel(int level) {
        FamilyLevelUtils utils = FamilyLevelUtils.Companion.getInstance();
        utils.setFamilyIcon(binding.metal, level);
        if (liveRoom) {
            utils.setLiveRoomStyle(binding.flFamilyMetalBg, level);
        } else {
            utils.setFamilyLevel(binding.flFamilyMetalBg, level);
        }
    }

    /** From now on the badge takes the live room's style (the profile card in a room). */
    public void setViewWhenLiveRoom() {
        liveRoom = true;
    }

    /** The family's brand and level. */
    public void setFamilyInfo(UserFamilyInfo info) {
        setFamily(info.getFamilyBrand());
        setFamilyLevel(info.getFamilyLevel());
    }

    /** As setFamilyInfo(info), in the live room's style or not. */
    public void setFamilyInfo(UserFamilyInfo info, boolean liveRoom) {
        this.liveRoom = liveRoom;
        setFamilyInfo(info);
    }

    /** The smaller text of the badge in the live room's message list. */
    public void liveChatMsgSetting() {
        binding.groupName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
    }
}
