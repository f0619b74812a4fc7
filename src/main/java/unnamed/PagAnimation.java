/*
 * Plays a gift animation from a file already in the local cache, looked up by URL in one of two
 * cache areas chosen by isGifto. start() resolves that file. If the file is missing, start() ends
 * the animation at once; otherwise it builds and registers a PagComponent. When that component
 * starts, addUserInfoComponents attaches sender, receiver and gift-name children, an optional
 * close badge and a tall-screen child. setVideoVisible keeps the container's first child view and
 * the sound of every registered PagComponent in step with visibility.
 */
package unnamed;

import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.utils.download.CacheManager;

import java.io.File;
import java.util.Collection;

public class PagAnimation extends AnimationController {

    public final String pagUrl;
    public final String giftName;
    public final int playTimes;
    public final boolean showUserInfo;
    public final ViewGroup container;
    public final boolean isGifto;

    /**
     * Same as the second constructor but with showUserInfo fixed to true, so user info is shown.
     */
    public PagAnimation(ViewGroup container, String path, boolean isGifto, String giftName, int playTimes) {
        super(container.getContext());
        this.container = container;
        this.pagUrl = path;
        this.giftName = giftName;
        this.playTimes = playTimes;
        this.showUserInfo = true;
        this.isGifto = isGifto;
    }

    public PagAnimation(ViewGroup container, String path, boolean isGifto, String giftName, int playTimes, boolean showUserInfo) {
        super(container.getContext());
        this.container = container;
        this.pagUrl = path;
        this.giftName = giftName;
        this.playTimes = playTimes;
        this.showUserInfo = showUserInfo;
        this.isGifto = isGifto;
    }

    /**
     * When isGifto is true the file is looked up in the gifto gift directory; otherwise the
     * regular gift cache lookup is used. The result may be null, which start() treats the same as
     * a file that does not exist.
     */
    public static File getCachedFile(String url, boolean isGifto) {
        if (isGifto) {
            return CacheManager.INSTANCE.getDownloadedFileFromUrl(url, StorageUtils.Configs.PENGPENG_GIFTO_GIFT_DIR);
        } else {
            return CacheManager.INSTANCE.getDownloadedGiftFileFromUrl(url);
        }
    }

    public String getPagUrl() {
        return pagUrl;
    }

    private void addUserInfoComponents(AnimationNode component) {
        // Runs first so the video view and sound match the controller's current visibility at the
        // moment playback begins.
        setVideoVisible(isVisible());
        if (showUserInfo) {
            Logger6.d("WebpAnimation", "PagAnimation.showUserInfo.userName=" + getUserModel().getUserName() + ",recieverName=" + getUserModel().getReciever()
                    + ",isGive=" + getUserModel().isGive() + ",giftName=" + giftName);
            VipAvatarDrawable vipAvatarDrawable = new VipAvatarDrawable(getContext(), getUserModel().getAvatar(), getUserModel().getVipLevel(),
                    getUserModel().isMember(), getUserModel().avatarFrame(), getAnimationView());

            component
                    .addChild(vipAvatarDrawable)
                    .addChild(new GlareTextView(getContext(), getUserModel().getUserName()))
                    .addChild(new GiveToGlareAnimation(getContext(), getUserModel().getReciever(), getUserModel().isGive()))
                    .addChild(new GiftNameComponent(getContext(), giftName));
        }
        // Added whether or not showUserInfo is set, so a closable animation always gets its badge.
        if (isCouldClose()) {
            component.addChild(new AvatarCloseBadge(getContext()));
        }
        //加长屏适配
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Example: a 1080x2340 screen gives 2340/1080 ≈ 2.17 > 1.95 and adds the extra child,
        // while 1080x1920 gives ≈ 1.78 and does not. The check is skipped entirely in half-screen
        // mode.
        if (!AnimationConfigs.INSTANCE.isHalfScreenMode() && (float) displayMetrics.heightPixels / (float) displayMetrics.widthPixels > 1.95f) {
            component.addChild(new LongScreenAnimation(getContext()));
        }
    }


    @Override
    public String toString() {
        return super.toString() + "PagAnimation{" +
                "PagUrl='" + pagUrl + '\'' +
                ", giftName='" + giftName + '\'' +
                ", playTimes=" + playTimes +
                ", showUserInfo=" + showUserInfo +
                ", container=" + container +
                ", isGifto=" + isGifto +
                '}';
    }

    public final void setVideoVisible(boolean visible) {
        try {
            // The guard avoids calling getChildAt on an empty container. Only child 0 is toggled,
            // and INVISIBLE keeps its layout space.
            if (container != null && container.getChildCount() > 0) {
                container.getChildAt(0).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
            Collection<AnimationNode> componentList = getComponents();

            // Hiding mutes each PagComponent by setting its volume to 0, and showing calls
            // updateSound to restore its sound.
            for (AnimationNode component : componentList) {
                if (component instanceof PagComponent) {
                    if (visible) {
                        ((PagComponent) component).updateSound();
                    } else {
                        ((PagComponent) component).setVolume(0);
                    }
                }
            }
            Logger6.d("PagAnimation", "setVideoVisible visible=" + visible);
        } catch (Exception e) {
            Logger6.b(e);
        }
    }

    @Override
    public AnimationController setVisible(boolean visible) {
        // Updates the video and sound before the base class records the new visibility.
        setVideoVisible(visible);
        return super.setVisible(visible);
    }

    @Override
    public void start() {
        super.start();

        File PagFile = getCachedFile(pagUrl, isGifto);
        boolean isFileNotExist = PagFile == null || !PagFile.exists();
        Logger6.d("PagAnimation", "start PagFile=" + PagFile + "" + pagUrl + " , file exist=" + isFileNotExist);

        // A missing file ends the animation through animationEndCallback and returns before any
        // component is registered.
        if (isFileNotExist) {
            GiftAnimLog.INSTANCE.onException("UnFind", "PagAnimation.start() url=" + pagUrl);
            animationEndCallback();
            return;
        } else if (!isVisible()) {
            GiftAnimLog.INSTANCE.onException("Closed", "PagAnimation.start() url=" + pagUrl);
        } else if (!isLiveAnimationViewParentShow()) {
            GiftAnimLog.INSTANCE.onException("ClearScreen", "PagAnimation.start() url=" + pagUrl);
        } else if (!isLiveAnimationViewShow()) {
            GiftAnimLog.INSTANCE.onException("LandScreen", "PagAnimation.start() url=" + pagUrl);
        }
        //判断是否需要显示用户信息
        PagComponent component = (PagComponent) new PagComponent(container, Uri.fromFile(PagFile), playTimes)
                .setEndListener4(PagAnimation.this)
                .setUrl(pagUrl)
                .setStatLength(String.valueOf(PagFile.length()))
                .setStatName(giftName)
                .setAnimationView(getAnimationView());

        // User-info children are built lazily, only once the PAG component actually starts.
        component.setStartListener(() -> addUserInfoComponents(component));
        // Registration makes the component visible to getComponents(), which setVideoVisible
        // iterates.
        registerComponent(component);
    }
}
