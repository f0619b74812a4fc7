/*
 * Plays a mount entrance effect from a file cached in the vehicle directory, using a bubble WebP
 * player, an MP4 player or a PAG player according to animationType. start resolves the file and
 * ends at once if it is missing. Otherwise it may post a MountUserInfoEvent with the formatted
 * entrance text, builds and registers one component, then registers the instance as its own
 * TaskListener. When the controller reports completion, onComplete posts a
 * MountAnimationCompleteEvent. Each constructor sets a random UUID as tag, and it is copied into
 * both events, so the two events from one instance carry the same tag string.
 */
package com.ixdevex.uplive.live.animation.animation.webpgift.mount;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import com.belderia.image.core.animate.AnimationHolder;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.live.model.MountAnimationCompleteEvent;
import com.ixdevex.uplive.live.model.MountUserInfoEvent;
import com.ixdevex.uplive.utils.download.CacheManager;

import java.io.File;
import java.util.UUID;

import unnamed.StringFormatter;
import unnamed.Mp4Component;
import unnamed.AnimationController;
import unnamed.TaskListener;
import unnamed.BubbleAnimation;
import unnamed.AnimationNode;
import unnamed.PagComponent;
import unnamed.Logger6;
import unnamed.ReferenceUtil;

public class MountAnimation extends AnimationController implements TaskListener {

    /**
     * -1 when the short constructor is used; passed on only to the WebP bubble player.
     */
    public int containerWidth;
    public int containerHeight;
    public AnimationHolder draweeHolder;
    public String webpUrl;
    public String audioUrl;
    public String mountName;
    /**
     * Passed unchanged to whichever player start builds.
     */
    public int    playTimes;

    public ViewGroup mp4Container;

    public enum Type {
        WEBP,
        MP4,
        PAG
    }

    public MountAnimation.Type animationType;

    /**
     * Delegates with -1 for both container sizes; showUserInfo keeps its default of true.
     */
    public MountAnimation(Context context, AnimationHolder draweeHolder, String webpUrl,
                          String audioUrl, String mountName, int playTimes, ViewGroup mp4Container,
                          MountAnimation.Type animationType) {
        this(context, draweeHolder, webpUrl, audioUrl, mountName, playTimes, -1, -1, mp4Container,
                animationType);
    }

    public MountAnimation(Context context, AnimationHolder draweeHolder, String webpUrl,
                          String audioUrl, String mountName, int playTimes, int containerWidth,
                          int containerHeight, ViewGroup mp4Container,
                          MountAnimation.Type animationType) {
        super(context);
        this.draweeHolder = draweeHolder;
        this.webpUrl = webpUrl;
        this.audioUrl = audioUrl;
        this.mountName = mountName;
        this.playTimes = playTimes;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.mp4Container = mp4Container;
        this.animationType = animationType;
        // Each instance gets its own tag, read back in start and onComplete to tag the events.
        setTag(UUID.randomUUID());
    }

    /**
     * Field initializers run before a constructor body, so only the last constructor can turn this
     * off; it decides whether start posts the entrance event.
     */
    public boolean showUserInfo = true;

    public MountAnimation(Context context, AnimationHolder draweeHolder, String webpUrl,
                          String audioUrl, String mountName, int playTimes, int containerWidth,
                          int containerHeight, ViewGroup mp4Container,
                          MountAnimation.Type animationType, boolean showUserInfo) {
        super(context);
        this.draweeHolder = draweeHolder;
        this.webpUrl = webpUrl;
        this.audioUrl = audioUrl;
        this.mountName = mountName;
        this.playTimes = playTimes;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.mp4Container = mp4Container;
        this.animationType = animationType;
        setTag(UUID.randomUUID());
        this.showUserInfo = showUserInfo;
    }

    @Override
    public void start() {
        super.start();
        final File webpFile = getMountFile(webpUrl);
        // Returns before the entrance event and before addListener, so on this path no entrance
        // event is posted and the instance is not registered as its own listener.
        if (webpFile == null || !webpFile.exists()) {
            GiftAnimLog.INSTANCE.onException("UnFind",
                    "MountAnimation.start() url=" + webpUrl);
            animationEndCallback();
            return;
        }

        if (showUserInfo) {
            // The string resource is a format whose placeholder is filled with mountName.
            String msg = StringFormatter.format(getContext().getString(R.string.ferrari_into), mountName);
            MountUserInfoEvent mountUserInfoEvent = new MountUserInfoEvent(getUserModel(), msg);
            if (getTag() != null) {
                mountUserInfoEvent.setTag(getTag().toString());
            }
            // The event is handed to ReferenceUtil.release after its tag is set.
            ReferenceUtil.release(mountUserInfoEvent);
        }
        // Only logged; the component is still built and registered below.
        if (!isVisible()) {
            GiftAnimLog.INSTANCE.onException("Closed",
                    "MountAnimation.start() url=" + webpUrl);
        } else if (!isLiveAnimationViewParentShow()) {
            GiftAnimLog.INSTANCE.onException("ClearScreen",
                    "MountAnimation.start() url=" + webpUrl);
        } else if (!isLiveAnimationViewShow()) {
            GiftAnimLog.INSTANCE.onException("LandScreen",
                    "MountAnimation.start() url=" + webpUrl);
        }

        AnimationNode component = null;
        // WEBP uses the bubble player with sound from the vehicle directory and the container
        // size; the other types need mp4Container.
        if (MountAnimation.Type.WEBP == animationType) {
            component = new BubbleAnimation(
                    getContext(),
                    draweeHolder,
                    Uri.fromFile(webpFile),
                    CacheManager.INSTANCE
                            .getDownloadedFileFromUrl(audioUrl, StorageUtils.Configs.PENGPENG_VEHICLE_DIR),
                    playTimes, 0L, containerWidth, containerHeight).setEndListener3(this).setAnimationView(getAnimationView());
        } else {
            // With no container, or with a null animationType that matches no branch, component
            // stays null and nothing plays; only the missing container is logged.
            if (mp4Container != null) {
                if (MountAnimation.Type.MP4 == animationType) {
                    component = new Mp4Component(mp4Container, Uri.fromFile(webpFile), playTimes, 0L
                            , true)
                            .setEndListener2(this)
                            .setUrl(webpUrl)
                            .setStatLength(String.valueOf(webpFile.length()))
                            .setStatName("mount")
                            .setAnimationView(getAnimationView());
                } else if (MountAnimation.Type.PAG == animationType) {
                    component = new PagComponent(mp4Container, Uri.fromFile(webpFile), playTimes, 0L
                            , true)
                            .setEndListener4(this)
                            .setUrl(webpUrl)
                            .setStatLength(String.valueOf(webpFile.length()))
                            .setStatName("mount")
                            .setAnimationView(getAnimationView());
                }
            } else {
                Logger6.error("MountAnimation", "出错了，非webp座驾，但是没传入动画容器");
            }
        }
        // A null component is not registered, yet the instance still adds itself as listener
        // below.
        if (component != null) {
            registerComponent(component);
        }
        // Added after registration; through this listener onComplete runs for this instance.
        addListener(this);
    }

    /**
     * Static, so it needs no instance; start treats a null result as a missing file.
     */
    public static File getMountFile(String webpUrl){
        return CacheManager.INSTANCE.getDownloadedFileFromUrl(webpUrl, StorageUtils.Configs.PENGPENG_VEHICLE_DIR);
    }

    @Override
    public void onComponentComplete(AnimationNode component) {
        super.onComponentComplete(component);
    }

    @Override
    public void onStart(AnimationController animation) {

    }

    @Override
    public void onComplete(AnimationController animation) {
        MountAnimationCompleteEvent mountAnimationCompleteEvent = new MountAnimationCompleteEvent();
        if (getTag() != null) {
            mountAnimationCompleteEvent.setTag(getTag().toString());
        }
        ReferenceUtil.release(mountAnimationCompleteEvent);
    }

    @Override
    public String toString() {
        return super.toString() + "MountAnimation{" +
                "containerWidth=" + containerWidth +
                ", containerHeight=" + containerHeight +
                ", mDraweeHolder=" + draweeHolder +
                ", webpUrl='" + webpUrl + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", mountName='" + mountName + '\'' +
                ", playTimes=" + playTimes +
                ", mp4Container=" + mp4Container +
                '}';
    }
}
