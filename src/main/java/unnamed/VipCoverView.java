/*
 * Shows one badge image over an avatar, chosen by priority: first an avatar frame resolved from a
 * numeric ID or a JSON string, then a grade image for grades 1 to 10, and in showCover also a
 * member or GVP badge; if none applies, the view is hidden. The constructor picks the target
 * PPImageView, either the passed view or its sdVipCover child. If neither is a PPImageView, the
 * null coverView means showCover, updateFrame and applyFrame only log, and showCover returns 0.
 * The view's tag remembers the loaded frame URL so repeated calls skip reloading, and the grade
 * branches of showCover and applyFrame clear it. The show* helpers all call applyFrame with
 * INVISIBLE as the fallback visibility.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.model.db.AvatarFrameInfo;
import com.ixdevex.uplive.model.db.AvatarFrameJsonInfo;
import com.ixdevex.uplive.model.db.AvatarFrameJsonInfoKt;
import com.ixdevex.uplive.widget.AvatarFrameUtils;

public class VipCoverView {
    //若开启则在日志中会打印 frameInfo
    public boolean debugEnabled = DebugConfig2.isLogEnabled();
    /**
     * 当根据头像框显示后，是否将打标
     */
    public boolean tagEnabled = true;

    /**
     * Type codes returned by showCover to say which image it chose; 0 means nothing was shown or
     * coverView is missing.
     */
    public static final int TYPE_GRADE = 1;
    public static final int TYPE_MEMBER = 2;
    public static final int TYPE_AVATAR_FRAME = 3;
    //Gvp会员标志
    public static final int TYPE_GVP = 4;

    public Context context;
    /**
     * Stays null when neither the given view nor its sdVipCover child is a PPImageView.
     */
    public PPImageView coverView;


    public VipCoverView(View v) {
        context = v.getContext();
        // The passed view is used when it is itself a PPImageView; only otherwise is the
        // sdVipCover child searched.
        if (v instanceof PPImageView) {
            coverView = (PPImageView) v;
        } else {
            View childCover = v.findViewById(R.id.sdVipCover);

            if (childCover instanceof PPImageView) {
                coverView = (PPImageView) childCover;
            }
        }
    }

    /**
     * Looks up the mipmap named vip_cover_<grade> in the app's package by name, e.g. grade 3 looks
     * up vip_cover_3; vip_cover_1 is returned only when the lookup throws.
     */
    public int getGradeResId(int grade) {
        try {

           return context.getResources().getIdentifier("vip_cover_"+grade, "mipmap", context.getPackageName());

        } catch (Exception e) {

        }

     return  R.mipmap.vip_cover_1;
    }


    /**
     * True only when a cover view was found and is VISIBLE; INVISIBLE and GONE both count as
     * hidden.
     */
    public boolean isCoverVisible() {
        return coverView != null && coverView.getVisibility() == View.VISIBLE;
    }

    //显示VIP等级光圈/头像框/普通vip等
    public int showCover(int grade, int isMember, String avatarFrameInfo, int gvpMember) {
        // Logging here follows DebugConfig2.isDebug(), not the debugEnabled field.
        if (DebugConfig2.isDebug()) {
            Logger6.d("VipCoverView", "grade = " + grade + " , isMember = " + isMember + " , avatarFrameInfo = " + avatarFrameInfo + " , gvpMember = " + gvpMember);
        }
        int type = 0;
        int frameId = 0;
        if (coverView != null) {
            if (!TextUtils.isEmpty(avatarFrameInfo)) {
                // isDigitsOnly also accepts numbers too large for an int, e.g. "99999999999";
                // parseInt then throws, the exception is logged and frameId stays 0.
                if (TextUtils.isDigitsOnly(avatarFrameInfo)) {//如果返回是纯数字则是头像框ID
                    try {
                        frameId = Integer.parseInt(avatarFrameInfo);
                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                } else {//json解析
                    // Any other text, including a negative number such as "-5", goes to the JSON
                    // parser; a null result or a null id leaves frameId at 0.
                    AvatarFrameJsonInfo jsonInfo = AvatarFrameJsonInfoKt.toAvatarFrameJsonInfo(avatarFrameInfo);
                    if (jsonInfo != null && jsonInfo.getId() != null) {
                        frameId = jsonInfo.getId();
                    }
                }
            }

            // frameId 0 means no frame; an id with no known AvatarFrameInfo also falls through to
            // the grade and badge checks.
            boolean loadResNet = frameId != 0;
            AvatarFrameInfo info = null;
            if (loadResNet) {
                info = AvatarFrameUtils.INSTANCE.getAvatarFrame(frameId);
                if (info == null) loadResNet = false;
            }
            //先显示头像框
            if (info != null && loadResNet && !TextUtils.isEmpty(info.getResourceUrl())) {
                // Reached only when the frame info exists and has a non-empty resource URL; an
                // empty URL falls through to the grade checks.
                coverView.setVisibility(View.VISIBLE);
                type = TYPE_AVATAR_FRAME;
                // The tag holds the URL already playing, so the same frame is not restarted; a
                // missing or different tag triggers setAutoPlayUrl.
                if (coverView.getTag() == null || !coverView.getTag().equals(info.getResourceUrl())) {
                    coverView.setAutoPlayUrl(info.getResourceUrl());
                    coverView.setTag(info.getResourceUrl());
                }
            }
            //再显示VIP等级
            else if (grade >= 1 && grade <= 10) {

                coverView.setVisibility(View.VISIBLE);
                int resId = getGradeResId(grade);//图片1-10级
                Uri uri = Uri.parse("res:///" + resId);
                coverView.setImageURI(uri);
                // Clearing the tag makes a later frame call load its URL again, even if it matches
                // the frame shown before.
                coverView.setTag(null);
                type = TYPE_GRADE;
            }
            //普通vip
            else if (isMember != 0) {
                //VIP标记
                coverView.setVisibility(View.VISIBLE);
                // The member badge takes priority over GVP: a user with isMember nonzero and
                // gvpMember above 0 gets TYPE_MEMBER.
                coverView.setImageResource(R.mipmap.vip_cover_member);
                type = TYPE_MEMBER;
            } else if (gvpMember > 0) {
                //gvp标记
                coverView.setVisibility(View.VISIBLE);
                coverView.setImageURI("res:///" + R.mipmap.vip_cover_gvp);
                type = TYPE_GVP;
            } else {
                // With no frame, member or GVP flag, and a grade outside 1 to 10 such as 0 or 11,
                // the view is hidden but keeps its space (INVISIBLE, not GONE).
                coverView.setVisibility(View.INVISIBLE);
                type=0;
            }



        }
        return type;
    }


    /**
     * @param isMember 是否是普通vip 0 不是， 1 是  如果grade不等于0，则isMember不需要传入
     * @param frameId  头像框
     */
    public void updateFrame(int grade, int isMember, int frameId) {
        // Takes a numeric frame id directly with no string parsing, and logs only when
        // debugEnabled is set.
        if (debugEnabled) Logger6.log("frameInfo,grade" + grade + ",isMember=" + isMember + ",frameId=" + frameId);
        if (coverView != null) {
            AvatarFrameInfo info = null;
            boolean loadResNet = frameId != 0;
            if (loadResNet) {
                info = AvatarFrameUtils.INSTANCE.getAvatarFrame(frameId);
                if (info == null) loadResNet = false;
            }
            if (debugEnabled) Logger6.log("frameInfo,loadResNet=" + loadResNet);
            // Here the frame URL is set on every call, without comparing it against the tag.
            if (loadResNet) {
                coverView.setVisibility(View.VISIBLE);
                coverView.setAutoPlayUrl(info.getResourceUrl());
                if (debugEnabled) Logger6.log("frameInfo,getResourceUrl=" + info.getResourceUrl());
            } else {
                if (debugEnabled) Logger6.log("frameInfo,grade2=" + grade);
                if (grade >= 1 && grade <= 10) {
                    coverView.setVisibility(View.VISIBLE);
                    int resource = getGradeResId(grade);
                    if (debugEnabled) Logger6.log("frameInfo,resource2=" + resource);
                    Uri uri=Uri.parse("res:///" + resource);
                    coverView.setImageURI(uri);
                } else {
                    coverView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Same frame-then-grade selection as showCover, but without member or GVP badges; when neither
     * applies, the caller's visiaility value is used instead of a fixed INVISIBLE.
     */
    public void applyFrame(int grade, int isMember, String avatarFrameInfo, int visiaility) {
        if (debugEnabled)
            Logger6.log("grade=" + grade + "，isMember=" + isMember + "，avatarFrameInfo" + avatarFrameInfo + "，visiaility=" + visiaility);

        if (coverView != null) {
            AvatarFrameInfo info = null;
            int frameId = 0;
            if (!TextUtils.isEmpty(avatarFrameInfo)) {
                if (TextUtils.isDigitsOnly(avatarFrameInfo)) {//如果返回是纯数字则是头像框ID
                    try {
                        frameId = Integer.parseInt(avatarFrameInfo);
                        if (debugEnabled) Logger6.log("frameId=" + frameId);
                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                } else {//json解析
                    AvatarFrameJsonInfo jsonInfo = AvatarFrameJsonInfoKt.toAvatarFrameJsonInfo(avatarFrameInfo);
                    if (jsonInfo != null && jsonInfo.getId() != null) {
                        frameId = jsonInfo.getId();
                        if (debugEnabled) Logger6.log("json frameId=" + frameId);
                    }
                }
            }

            boolean loadResNet = frameId != 0;
            if (loadResNet) {
                info = AvatarFrameUtils.INSTANCE.getAvatarFrame(frameId);
                // info is null for an unknown id; the else-if branch only logs when a frame was
                // found.
                if (info == null) loadResNet = false;
                else if (debugEnabled) Logger6.log("frameInfo=" + info.getFrameId() + "," + info.getResourceUrl() + "," + info.getAvatarFrameInfo());
            }
            if (loadResNet) {
                if (debugEnabled) Logger6.log("frameInfo,loadResNet=" + info);
                coverView.setVisibility(View.VISIBLE);
                if (coverView.getTag() == null || !coverView.getTag().equals(info.getResourceUrl())) {
                    coverView.setAutoPlayUrl(info.getResourceUrl());
                    if (debugEnabled) Logger6.log("frameInfo,tag=" + info.getResourceUrl());
                    // With tagEnabled false the URL is not stored, so a later call for the same
                    // frame loads it again unless an earlier tag already matches.
                    if (tagEnabled) {
                        coverView.setTag(info.getResourceUrl());
                    }

                }
            } else {
                if (grade >= 1 && grade <= 10) {
                    coverView.setVisibility(View.VISIBLE);
                    int resource = getGradeResId(grade);
                    Uri uri = Uri.parse("res:///" + resource);
                    coverView.setImageURI(uri);
                    coverView.setTag(null);
                    if (debugEnabled)
                        Logger6.log("frameInfo,vipCorver grade=" + grade + ",resource=" + resource);


                } else {
                    // visiaility goes straight to setVisibility, so it must be VISIBLE, INVISIBLE
                    // or GONE; the show* helpers pass INVISIBLE.
                    coverView.setVisibility(visiaility);
                    if (debugEnabled) Logger6.log("frameInfo,grade=" + grade);
                }
            }
        }
    }

    public PPImageView getCoverView() {
        return coverView;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void setTagEnabled(boolean tagEnabled) {
        this.tagEnabled = tagEnabled;
    }

    public void showGrade(int grade) {
        // Grade only: isMember 0 and an empty frame string, so the result is a grade 1 to 10 image
        // or an invisible view.
        showGradeMember(grade, 0);
    }

    /**
     * @param isMember 1为vip 否则为普通用户,如果grade不等于0，则isMember不需要传入
     */
    public void showGradeMember(int grade, int isMember) {
        // The empty frame string skips frame parsing, so only the grade decides what is shown.
        showFrameInfo(grade, isMember, "");
    }


    public void showFrameInfo(int grade, int isMember, String frameInfo) {
        // Hides the view with INVISIBLE when neither a frame nor a grade applies.
        applyFrame(grade, isMember, frameInfo, View.INVISIBLE);
    }

    public void showFrameById(int frameId, String frameInfo){
        showFrameInfo(frameId,0,frameInfo);
    }

    public void showFrameJson(String frameInfo){
        // Grade 0 never matches 1 to 10, so only a resolvable frame makes the view visible;
        // otherwise it becomes INVISIBLE.
        showFrameInfo(0,0,frameInfo);
    }
    /**
     * 设置图标显示不显示
     *
     * @param visibility
     */
    public void setCoverVisibility(int visibility) {
        // This method has no null check, unlike the others, so it needs the constructor to have
        // found a PPImageView.
        coverView.setVisibility(visibility);
    }
}
