/*
 * Plays a lucky-gift effect from an already downloaded file, choosing a PAG, MP4 or WebP/GIF
 * player and decorating it with the sender's avatar, name and one or two caption lines. start
 * looks up the cached file and ends the animation at once if it is missing. Otherwise it splits
 * the caption, builds one player component and registers it with the controller. That player's
 * listener later calls addChildComponents through playPag, playMp4 or playWebp, so the overlays
 * use the caption lines computed in start.
 */
package com.ixdevex.uplive.live.animation.animation.luckygift;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import com.belderia.image.core.animate.AnimationHolder;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.utils.download.CacheManager;

import java.io.File;

import unnamed.Mp4Component;
import unnamed.AnimationController;
import unnamed.VipAvatarDrawable;
import unnamed.GlareTextView;
import unnamed.AnimationNode;
import unnamed.PagComponent;
import unnamed.TextLineComponent;
import unnamed.Logger6;
import unnamed.WebpOrGifComponent;

public class LuckyGiftAnimation extends AnimationController {

    public enum Type {
        WEBP,
        MP4,
        PAG
    }

    public String webpUrl;

    public String audioUrl;

    public AnimationHolder draweeHolder;

    public String content;

    //MP4、PAG动画容器
    public ViewGroup mp4Container;

    public LuckyGiftAnimation.Type animationType;

    /**
     * Sets the type to WEBP and leaves mp4Container null, so start always builds the WebP/GIF
     * player with this holder and the audio file.
     */
    public LuckyGiftAnimation(Context context, String webpUrl, String audioUrl, AnimationHolder AnimationHolder, String content) {
        super(context);
        this.webpUrl = webpUrl;
        this.audioUrl = audioUrl;
        this.draweeHolder = AnimationHolder;
        this.content = content;
        this.animationType = LuckyGiftAnimation.Type.WEBP;
    }

    /**
     * Takes its context from the container, so mp4Container must not be null; audioUrl and
     * draweeHolder stay null here, and the WebP branch would pass them on as they are.
     */
    public LuckyGiftAnimation(ViewGroup mp4Container, String webpUrl, String content,
                              LuckyGiftAnimation.Type animationType) {
        super(mp4Container.getContext());
        this.webpUrl = webpUrl;
        this.content = content;
        this.mp4Container = mp4Container;
        this.animationType = animationType;
    }

    @Override
    public void start() {
        super.start();
        Logger6.d("WebpAnimation", "LuckyGiftAnimation.content=" + content);
        File webpFile = CacheManager.INSTANCE
                .getDownloadedGiftFileFromUrl(this.webpUrl);
        // A missing cache entry ends the animation through animationEndCallback without
        // registering any component.
        if (webpFile == null || !webpFile.exists()) {
            Logger6.d("WebpAnimation", "LuckyGiftAnimation.webpFile.not.exists=" + webpFile);
            GiftAnimLog.INSTANCE.onException("UnFind", "LuckyGiftAnimation.start() url=" + webpUrl);
            animationEndCallback();
            return;
        }
        // These checks only log why the effect may not be seen; setup continues in every case.
        if (!isVisible()) {
            GiftAnimLog.INSTANCE.onException("Closed", "LuckyGiftAnimation.start() url=" + webpUrl);
        } else if (!isLiveAnimationViewParentShow()) {
            GiftAnimLog.INSTANCE.onException("ClearScreen", "LuckyGiftAnimation.start() url=" + webpUrl);
        } else if (!isLiveAnimationViewShow()) {
            GiftAnimLog.INSTANCE.onException("LandScreen", "LuckyGiftAnimation.start() url=" + webpUrl);
        }
        // The regex matches a literal backslash followed by n, so captions carrying an escaped
        // line break split there; content must not be null, and only the first two parts are ever
        // shown.
        String[] split = content.split("\\\\n");
        if (split.length == 1) {
            int length = content.length();

            // Example: a 30-character caption with "】" at index 12 gives index 13, which lies
            // inside 10..20 and is kept; with no bracket index stays -1 and falls back to 15.
            if (content.length() > 20) {
                // 单行过长时拆成两行，优先在括号结尾处断开
                split = new String[2];
                int index = content.indexOf("】");
                // index < 1 also rejects a bracket at position 0, so the next bracket kind is
                // tried.
                if (index < 1) {
                    index = content.indexOf("」");
                }
                if (index < 1) {
                    index = content.indexOf("]");
                }
                // Moves the cut past the bracket so it stays on the first line; a bracket in the
                // last position is left as is for the range check below.
                if (index > 0 && index < length - 1) {
                    index = index + 1;
                }
                Logger6.d("WebpAnimation", "calc line len=" + length + ",index=" + index);
                // A cut outside the middle third falls back to the midpoint, so neither line ends
                // up very short.
                if (index < length / 3 || index > (length / 3) * 2) {
                    index = length / 2;
                }
                split[0] = content.substring(0, index);
                split[1] = content.substring(index);
            }
        }
        // Effectively final copy so the listener lambdas below can capture the lines.
        final String[] lines = split;
        AnimationNode component;


        // PAG and MP4 also need mp4Container; without it the WebP/GIF branch is used.
        if (LuckyGiftAnimation.Type.PAG == animationType && mp4Container != null) {

            component = new PagComponent(mp4Container, Uri.fromFile(webpFile), 1)
                    .setEndListener4(this)
                    .setUrl(webpUrl)
                    .setStatLength(String.valueOf(webpFile.length()))
                    .setStatName("lucky")
                    .setAnimationView(getAnimationView());
            PagComponent pagComponent = (PagComponent) component;
            // The overlays are added once the component starts playing (the webp one: once its
            // image has loaded).
            pagComponent.setStartListener(() -> playPag(pagComponent, lines));

        } else {
            if (LuckyGiftAnimation.Type.MP4 == animationType && mp4Container != null) {
                component = new Mp4Component(
                        mp4Container, Uri.fromFile(webpFile), 1)
                        .setEndListener2(this)
                        .setUrl(webpUrl)
                        .setStatLength(String.valueOf(webpFile.length()))
                        .setStatName("lucky")
                        .setAnimationView(getAnimationView());
                Mp4Component mp4Component = (Mp4Component) component;
                mp4Component.setStartListener(() -> playMp4(mp4Component, lines));
            } else {   //默认也是webp
                // The audio file is looked up in the gift cache here; this is the only branch that
                // uses audioUrl.
                component =
                        new WebpOrGifComponent(getContext(), draweeHolder, Uri.fromFile(webpFile),
                                CacheManager.INSTANCE
                                        .getDownloadedGiftFileFromUrl(audioUrl),
                                1)
                                .setEndListener3(this)
                                .setAnimationView(getAnimationView());
                WebpOrGifComponent webpComponent = (WebpOrGifComponent) component;
                // For WebP/GIF the overlays are attached from the stop listener, not a start
                // listener.
                webpComponent.setStopListener(
                        () -> playWebp(webpComponent, lines));
            }

        }
        Logger6.d("WebpAnimation",
                "LuckyGiftAnimation.userName=" + getUserModel().getUserName() + ",content=" + content + " content0=" + split[0]);

        // The controller drives playback from here on, including the end and start or stop
        // listeners set above.
        registerComponent(component);
    }

    private void playPag(PagComponent pag, String[] content) {
        addChildComponents(pag, content);
    }

    private void playMp4(Mp4Component mp4, String[] content) {
        addChildComponents(mp4, content);
    }

    private void playWebp(WebpOrGifComponent webp, String[] content) {
        addChildComponents(webp, content);
    }

    /**
     * Adds the avatar with VIP level, membership and frame, then the user name, then the first
     * caption line; a second line is added only when the caption has more than one part. content
     * must hold at least one element.
     */
    public final void addChildComponents(AnimationNode floatingComponent, String[] content) {
        floatingComponent.addChild(new VipAvatarDrawable(getContext(), getUserModel().getAvatar(),
                getUserModel().getVipLevel(), getUserModel().isMember(),
                getUserModel().avatarFrame(), getAnimationView()));
        floatingComponent.addChild(
                new GlareTextView(getContext(), getUserModel().getUserName()));
        floatingComponent.addChild(
                new TextLineComponent(getContext(), content[0], 215));

        if (content.length > 1) {
            floatingComponent.addChild(
                    new TextLineComponent(getContext(), content[1], 245));
        }
    }

    @Override
    public String toString() {
        return super.toString() + "LuckyGiftAnimation{" +
                "webpUrl='" + webpUrl + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", draweeHolder=" + draweeHolder +
                ", content='" + content + '\'' +
                ", mp4Container=" + mp4Container +
                '}';
    }
}
