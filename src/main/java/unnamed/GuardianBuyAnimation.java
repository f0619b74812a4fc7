/*
 * Plays a guardian-purchase effect from a file already cached for webpUrl in the guardian download
 * directory, and overlays the user's avatar and name on it. start() resolves the cached file, logs
 * a reason when the animation view is hidden, and registers one playback component chosen by the
 * URL's extension. PAG and MP4 files render into mp4Container; anything else goes through the
 * drawee-based WebP/GIF component with the optional audio file. Each component reports its end
 * back to this controller and adds the avatar-and-name component from its start callback, or for
 * WebP/GIF from its stop callback. With no cached file, the end callback runs at once and nothing
 * plays.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import com.belderia.image.core.animate.AnimationHolder;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.utils.download.CacheManager;

import java.io.File;

public class GuardianBuyAnimation extends AnimationController {
    public AnimationHolder draweeHolder;
    public String webpUrl;
    public File audioFile;
    public int avatarStrokeColor;
    public ViewGroup mp4Container;

    /**
     * audioFile is used only by the WebP/GIF branch, and a null mp4Container sends every URL to
     * that branch.
     */
    public GuardianBuyAnimation(Context context, AnimationHolder draweeHolder, String webpUrl, File audioFile, int avatarStrokeColor, ViewGroup mp4Container) {
        super(context);
        this.draweeHolder = draweeHolder;
        this.webpUrl = webpUrl;
        this.audioFile = audioFile;
        this.avatarStrokeColor = avatarStrokeColor;
        this.mp4Container = mp4Container;
    }

    /**
     * Runs as the PAG component's start listener, so the avatar with its floating name child is
     * registered only once playback begins.
     */
    private void addAvatarAndNameForPag() {
        registerComponent(new AvatarPlaceholderDrawable(getContext(), getUserModel().getAvatar(), avatarStrokeColor)
                .addChild(new FloatingTextAnimator(getContext(), getUserModel().getUserName())));
    }

    private void addAvatarAndNameForMp4() {
        registerComponent(new AvatarPlaceholderDrawable(getContext(), getUserModel().getAvatar(), avatarStrokeColor)
                .addChild(new FloatingTextAnimator(getContext(), getUserModel().getUserName())));
    }

    /**
     * Runs as the WebP/GIF component's stop listener, so here the avatar and name appear when that
     * playback stops, not when it starts.
     */
    private void addAvatarAndNameForWebp() {
        registerComponent(new AvatarPlaceholderDrawable(getContext(), getUserModel().getAvatar(), avatarStrokeColor)
                .addChild(new FloatingTextAnimator(getContext(), getUserModel().getUserName())));
    }

    @Override
    public void start() {
        super.start();
        // The file is looked up by URL in the guardian cache directory and may be null, so the
        // existence check below guards both cases.
        File file = CacheManager.INSTANCE.getDownloadedFileFromUrl(webpUrl, StorageUtils.Configs.PENGPENG_GURDIAN_DIR);
        boolean isExists = file != null && file.exists();
        Logger6.d("GuardianBuyAnimation", "start.file=" + file + " , file exists = " + isExists);
        if (isExists) {
            // These checks only log why the effect may not be seen; they do not return, and a
            // playback component is still registered afterwards.
            if (!isVisible()) {
                GiftAnimLog.INSTANCE.onException("Closed", "GuardianBuyAnimation.start() url=" + webpUrl);
            } else if (!isLiveAnimationViewParentShow()) {
                GiftAnimLog.INSTANCE.onException("ClearScreen", "GuardianBuyAnimation.start() url=" + webpUrl);
            } else if (!isLiveAnimationViewShow()) {
                GiftAnimLog.INSTANCE.onException("LandScreen", "GuardianBuyAnimation.start() url=" + webpUrl);
            }

            // The extension is compared in lower case, so "effect.PAG" also takes this branch;
            // without an mp4Container a PAG or MP4 URL falls through to the WebP/GIF branch.
            if (webpUrl != null && webpUrl.toLowerCase().endsWith(".pag") && mp4Container != null) {
                registerComponent(
                        new PagComponent(mp4Container, Uri.fromFile(file), 1, 0)
                                .setEndListener4(this)
                                .setStartListener(this::addAvatarAndNameForPag)
                                .setAnimationView(getAnimationView())
                );

            } else if (webpUrl != null && webpUrl.toLowerCase().endsWith(".mp4") && mp4Container != null) {
                registerComponent(
                        new Mp4Component(mp4Container, Uri.fromFile(file), 1, 0)
                                .setEndListener2(this)
                                .setStartListener(this::addAvatarAndNameForMp4)
                                .setAnimationView(getAnimationView())
                );

            } else {
                // Default branch: WebP, GIF, any other extension, and PAG or MP4 when mp4Container
                // is null.
                registerComponent(
                        new WebpOrGifComponent(getContext(), draweeHolder, Uri.fromFile(file), audioFile, 1, 0)
                                .setEndListener3(this)
                                .setStopListener(this::addAvatarAndNameForWebp)
                                .setAnimationView(getAnimationView())
                );
            }
        } else {
            GiftAnimLog.INSTANCE.onException("UnFind", "GuardianBuyAnimation.start() url=" + webpUrl);
            // Ending immediately reports this animation as finished even though nothing was shown.
            animationEndCallback();
        }
    }

    @Override
    public String toString() {
        return super.toString() + "GuardianBuyAnimation{" +
                "draweeHolder=" + draweeHolder +
                ", webpUrl='" + webpUrl + '\'' +
                ", audioFile=" + audioFile +
                ", avatarStrokeColor=" + avatarStrokeColor +
                ", mp4Container=" + mp4Container +
                '}';
    }
}
