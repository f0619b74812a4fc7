/*
 * Extends GiftModel with URLs and MD5 strings for a treasure gift's start, progress and end
 * animations and audio. dealResourceInfo lets GiftModel handle each MallGiftList.GiftResourceInfo
 * first, then chooses which URL and MD5 pair to fill from the resource's numeric type. The fields
 * stay null until a matching resource arrives, and this class sets them only in dealResourceInfo,
 * since it exposes getters alone.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.proto.MallGiftList;

public class TreasureGiftModel extends GiftModel {
    //宝箱开启时视频
    private String treasureStartAnimation;
    //宝箱进行中视频
    private String treasureProgressAnimation;
    //宝箱结束视频
    private String treasureEndAnimation;

    //宝箱开启时音频
    private String treasureStartAudio;
    //宝箱进行中音频
    private String treasureProgressAudio;
    //宝箱结束音频
    private String treasureEndAudio;

    /**
     * Each MD5 field is filled together with the URL field of the same name, from the same
     * resource.
     */
    private String treasureStartAnimationMD5;
    private String treasureProgressAnimationMD5;
    private String treasureEndAnimationMD5;
    private String treasureStartAudioMD5;
    private String treasureProgressAudioMD5;
    private String treasureEndAudioMD5;

    @Override
    public void dealResourceInfo(MallGiftList.GiftResourceInfo resourceInfo) {
        // The base handling runs first for every type, including 12 through 17, so those resources
        // still reach GiftModel.
        super.dealResourceInfo(resourceInfo);
        // Types 12 to 17 map in order to start, progress and end animation, then start, progress
        // and end audio; a later resource of the same type overwrites the earlier URL and MD5.
        switch (resourceInfo.getType()) {
            case 12:
                treasureStartAnimation = resourceInfo.getUrl();
                treasureStartAnimationMD5 = resourceInfo.getMd5();
                break;
            case 13:
                treasureProgressAnimation = resourceInfo.getUrl();
                treasureProgressAnimationMD5 = resourceInfo.getMd5();
                break;
            case 14:
                treasureEndAnimation = resourceInfo.getUrl();
                treasureEndAnimationMD5 = resourceInfo.getMd5();
                break;
            case 15:
                treasureStartAudio = resourceInfo.getUrl();
                treasureStartAudioMD5 = resourceInfo.getMd5();
                break;
            case 16:
                treasureProgressAudio = resourceInfo.getUrl();
                treasureProgressAudioMD5 = resourceInfo.getMd5();
                break;
            case 17:
                treasureEndAudio = resourceInfo.getUrl();
                treasureEndAudioMD5 = resourceInfo.getMd5();
                break;
            // Other types change nothing here and are left to the base class.
            default:
                break;
        }
    }

    public String getTreasureEndAnimation() {
        return treasureEndAnimation;
    }

    public String getTreasureEndAnimationMD5() {
        return treasureEndAnimationMD5;
    }

    public String getTreasureEndAudio() {
        return treasureEndAudio;
    }

    public String getTreasureEndAudioMD5() {
        return treasureEndAudioMD5;
    }

    public String getTreasureProgressAnimation() {
        return treasureProgressAnimation;
    }

    public String getTreasureProgressAnimationMD5() {
        return treasureProgressAnimationMD5;
    }

    public String getTreasureProgressAudio() {
        return treasureProgressAudio;
    }

    public String getTreasureProgressAudioMD5() {
        return treasureProgressAudioMD5;
    }

    public String getTreasureStartAnimation() {
        return treasureStartAnimation;
    }

    public String getTreasureStartAnimationMD5() {
        return treasureStartAnimationMD5;
    }

    public String getTreasureStartAudio() {
        return treasureStartAudio;
    }

    public String getTreasureStartAudioMD5() {
        return treasureStartAudioMD5;
    }
}
