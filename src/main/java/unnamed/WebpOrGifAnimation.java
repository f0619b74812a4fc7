/*
 * Plays one WebP or GIF gift animation, with an optional sound file and an overlay showing sender
 * and receiver details. start() looks up the animation file that was already downloaded, from a
 * separate gift directory when isGifto is set. If the file is missing, start() logs and ends at
 * once through animationEndCallback(). Otherwise it builds a WebpOrGifComponent with the audio
 * file and the play count, adds the user overlay, a close badge and a long-screen decoration as
 * children when their conditions hold, and registers it. setVisible() pauses or rewinds these
 * components before it passes visibility to the base class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.belderia.image.core.animate.AnimationHolder;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.utils.download.CacheManager;

import java.io.File;

public class WebpOrGifAnimation extends AnimationController {

    public AnimationHolder holder;

    public String webpUrl;

    public String audioUrl;

    /**
     * Chooses which cache lookup start() uses, for both the animation file and the audio file.
     */
    public boolean isGifto;

    public String giftName;

    public int playTimes;

    /**
     * The seven-argument constructor always sets this to true; only the eight-argument one lets
     * callers turn the overlay off.
     */
    public boolean showUserInfo;

    public WebpOrGifAnimation(Context context, AnimationHolder holder, String webpUrl, String audioUrl, boolean isGifto, String giftName, int playTimes) {
        super(context);
        this.holder = holder;
        this.webpUrl = webpUrl;
        this.audioUrl = audioUrl;
        this.giftName = giftName;
        this.playTimes = playTimes;
        this.showUserInfo = true;
        this.isGifto = isGifto;
    }

    public WebpOrGifAnimation(Context context, AnimationHolder holder, String webpUrl, String audioUrl, boolean isGifto, String giftName, int playTimes, boolean showUserInfo) {
        super(context);
        this.holder = holder;
        this.webpUrl = webpUrl;
        this.audioUrl = audioUrl;
        this.giftName = giftName;
        this.playTimes = playTimes;
        this.showUserInfo = showUserInfo;
        this.isGifto = isGifto;
    }

    public String getWebpUrl() {
        return webpUrl;
    }

    @Override
    public AnimationController setVisible(boolean visible) {
        // Hiding pauses each WebP/GIF component's sound and showing rewinds it to 0; both happen
        // before the base visibility changes.
        for (AnimationNode node : getComponents()) {
            if (node instanceof WebpOrGifComponent) {
                WebpOrGifComponent webpAnimatable = (WebpOrGifComponent) node;
                if (visible) {
                    webpAnimatable.seekFileAnimation(0f);
                } else {
                    webpAnimatable.pauseAnimation();
                }
            }
        }
        AppLog.debug("WebpAnimation","setWebpVisible visible=" + visible);
        return super.setVisible(visible);
    }

    @Override
    public void start() {
        super.start();
        File webpFile;
        if (isGifto){
            webpFile = CacheManager.INSTANCE.getDownloadedFileFromUrl(webpUrl, StorageUtils.Configs.PENGPENG_GIFTO_GIFT_DIR);
        }else {
            webpFile = CacheManager.INSTANCE.getDownloadedGiftFileFromUrl(webpUrl);
        }
        
        AppLog.debug("WebpAnimation","start webpFile=" + webpFile);
        // The file must be known to the cache and must still exist on disk; if not, the else
        // branch ends the animation without drawing anything.
        if (webpFile != null && webpFile.exists()) {
            // These checks only log why the animation may not be seen; none of them returns, so
            // setup continues below in every case.
            if ( !isVisible()){
                GiftAnimLog.INSTANCE.onException("Closed","WebpOrGifAnimation.start() url=" +webpUrl);
            }else if ( !isLiveAnimationViewParentShow()){
                GiftAnimLog.INSTANCE.onException("ClearScreen","WebpOrGifAnimation.start() url=" +webpUrl);
            }else if (!isLiveAnimationViewShow()){
                GiftAnimLog.INSTANCE.onException("LandScreen","WebpOrGifAnimation.start() url=" +webpUrl);
            }
            // audioFile is not checked for null or existence here; it goes to the component as is.
            File audioFile;
            if (isGifto){
                audioFile = CacheManager.INSTANCE.getDownloadedFileFromUrl(audioUrl,StorageUtils.Configs.PENGPENG_GIFTO_GIFT_DIR);
            }else {
                audioFile = CacheManager.INSTANCE.getDownloadedGiftFileFromUrl(audioUrl);
            }
           
            AppLog.debug("WebpAnimation","start audioFile=" + audioFile);
            // This controller is passed as the component's end listener, and the component draws
            // into the same animation view as the controller.
            AnimationNode webpOrGifComponent = new WebpOrGifComponent(getContext(), holder, Uri.fromFile(webpFile),audioFile, playTimes)
                    .setEndListener3(this).setAnimationView(getAnimationView());
            // getUserModel() is dereferenced several times, so a user model has to be set whenever
            // showUserInfo is true.
            if (showUserInfo) {
                AppLog.debug("WebpAnimation","WebpOrGifAnimation.showUserInfo" +
                        ".userName=" + getUserModel().getUserName() +
                        ",recieverName=" + getUserModel().getReciever() +
                        ",isGive=" + getUserModel().isGive() +
                        ",giftName=" + giftName);
                webpOrGifComponent.addChild(
                        new VipAvatarDrawable(getContext(),
                                getUserModel().getAvatar(),
                                getUserModel().getVipLevel(),
                                getUserModel().isMember(),
                                getUserModel().avatarFrame(),
                                getAnimationView()))
                        .addChild(new GlareTextView(getContext(), getUserModel().getUserName()))
                        .addChild(new GiveToGlareAnimation(getContext(), getUserModel().getReciever(), getUserModel().isGive()))
                        .addChild(new GiftNameComponent(getContext(), giftName));
            }
            if (isCouldClose()){
                webpOrGifComponent.addChild(new AvatarCloseBadge(getContext()));
            }
            // Registration comes before the long-screen check, so that child is added to a
            // component that is already registered.
            registerComponent(webpOrGifComponent);
            
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            // Outside half-screen mode, a height-to-width ratio above 1.95 counts as a long
            // screen: 2400 by 1080 gives about 2.22 and gets the extra child, while 1920 by 1080
            // gives about 1.78 and does not.
            if (!AnimationConfigs.INSTANCE.isHalfScreenMode() &&  (1.0F * dm.heightPixels / dm.widthPixels) > 1.95f){
                webpOrGifComponent.addChild(new LongScreenAnimation(getContext()));
            }
        } else {
            AppLog.debug("WebpAnimation","file not exist="+webpFile);
            GiftAnimLog.INSTANCE.onException("UnFind","WebpOrGifAnimation.start() url=" +webpUrl);
            // No component exists to report an end, so the end callback is called directly here.
            animationEndCallback();
        }
    }

    @Override
    public String toString() {
        return super.toString()+"WebpOrGifAnimation{" +
                "mDraweeHolder=" + holder +
                ", webpUrl='" + webpUrl + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", isGifto=" + isGifto +
                ", giftName='" + giftName + '\'' +
                ", playTimes=" + playTimes +
                ", showUserInfo=" + showUserInfo +
                '}';
    }
}
