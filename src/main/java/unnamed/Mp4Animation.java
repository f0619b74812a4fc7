/*
 * Plays a downloaded MP4 gift animation inside a container view as an AnimationController. start
 * resolves the cached file from the URL, builds an Mp4Component node with optional user overlays,
 * a close badge and a long-screen effect, then registers it. Visibility changes go through
 * setVideoVisible, which hides the container's first child and mutes every Mp4Component. The
 * component's start listener reapplies the current visibility once playback begins.
 */
package unnamed;

import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;
import com.ixdevex.uplive.live.base.GiftAnimLog;
import com.ixdevex.uplive.utils.download.CacheManager;

import java.io.File;

public class Mp4Animation extends AnimationController {
	public ViewGroup container;
	public String mp4Url;
	public String giftName;
	public boolean showUserInfo;
	public int playTimes;
	/**
	 * Chooses which download cache getMp4File looks in.
	 */
	public boolean gifto;

	/**
	 * Shows the user overlay by default; the other constructor lets callers turn it off.
	 */
	public Mp4Animation(ViewGroup container, String mp4Url, boolean isGifto, String giftName, int playTimes) {
		super(container.getContext());
		this.container = container;
		this.mp4Url = mp4Url;
		this.giftName = giftName;
		this.playTimes = playTimes;
		this.showUserInfo = true;
		this.gifto = isGifto;
	}

	public Mp4Animation(ViewGroup container, String mp4Url, boolean isGifto, String giftName, int playTimes, boolean showUserInfo) {
		super(container.getContext());
		this.container = container;
		this.mp4Url = mp4Url;
		this.giftName = giftName;
		this.playTimes = playTimes;
		this.showUserInfo = showUserInfo;
		this.gifto = isGifto;
	}

	@Nullable
	public static File getMp4File(String url, boolean isGifto) {
		// Gifto gifts are looked up in their own directory and others in the gift cache; null
		// means no cached file.
		if (isGifto) {
			return CacheManager.INSTANCE.getDownloadedFileFromUrl(url, StorageUtils.Configs.PENGPENG_GIFTO_GIFT_DIR);
		}
		return CacheManager.INSTANCE.getDownloadedGiftFileFromUrl(url);
	}

	public final void setVideoVisible(boolean visible) {
		try {
			if (container != null && container.getChildCount() > 0) {
				// Only the first child is treated as the video view; INVISIBLE keeps its layout
				// space.
				View videoView = container.getChildAt(0);
				videoView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
			}

			for (AnimationNode node : getComponents()) {
				if (node instanceof Mp4Component) {
					// Hidden video is muted to volume 0 rather than paused; showing it restores
					// the component's volume through updateVolume.
					if (visible) {
						((Mp4Component) node).updateVolume();
					} else {
						((Mp4Component) node).setVolume(0f);
					}
				}
			}
			Logger6.d("Mp4Animation", "setVideoVisible visible=" + visible);
		}
		catch (Exception e) {
			Logger6.error(e);
		}
	}


	@Override
	public AnimationController setVisible(boolean visible) {
		// Video and sound are switched before the base visibility state is updated.
		setVideoVisible(visible);
		return super.setVisible(visible);
	}

	@Override
	public void start() {
		super.start();
		File mp4File = getMp4File(mp4Url, gifto);
		ux5Log(mp4File);
		// A missing file ends the animation at once through animationEndCallback, so end handling
		// still runs with nothing played.
		if (mp4File == null || !mp4File.exists()) {
			GiftAnimLog.INSTANCE.onException("UnFind", "Mp4Animation.start() url=" + mp4Url);
			animationEndCallback();
			return;
		}
		// These three checks only log why the gift may not be seen; playback is still set up
		// below.
		if (!this.isVisible()) {
			GiftAnimLog.INSTANCE.onException("Closed", "Mp4Animation.start() url=" + mp4Url);
		}
		else if (!this.isLiveAnimationViewParentShow()) {
			GiftAnimLog.INSTANCE.onException("ClearScreen", "Mp4Animation.start() url=" + mp4Url);
		}
		else if (!this.isLiveAnimationViewShow()) {
			GiftAnimLog.INSTANCE.onException("LandScreen", "Mp4Animation.start() url=" + mp4Url);
		}
		// The start listener reapplies visibility when playback begins, so a hide that happened
		// before then still takes effect.
		Mp4Component mp4Component = new Mp4Component(container, Uri.fromFile(mp4File), playTimes);
		AnimationNode mp4Node = mp4Component.setEndListener2(this)
				.setStatName(mp4Url)
				.setStatLength(String.valueOf(mp4File.length()))
				.setUrl(giftName)
				.setStartListener(this::refreshVideoVisibility)
				.setAnimationView(getAnimationView());

		// The overlays become children of the MP4 node and are filled from getUserModel() and
		// giftName.
		if (showUserInfo) {
			String userName = getUserModel().getUserName();
			String recieverName = getUserModel().getReciever();
			boolean isgive = getUserModel().isGive();
			Logger6.d("WebpAnimation", "Mp4Animation.showUserInfo.userName=" + userName + ",recieverName=" + recieverName + ",isGive=" + isgive + ",giftName=" + giftName);
			mp4Node.addChild(new VipAvatarDrawable(getContext(), getUserModel().getAvatar(), getUserModel().getVipLevel(), getUserModel().isMember(), getUserModel().avatarFrame() ,getAnimationView()))
					.addChild(new GlareTextView(getContext(), getUserModel().getUserName()))
					.addChild(new GiveToGlareAnimation(getContext(), getUserModel().getReciever(), getUserModel().isGive()))
					.addChild(new GiftNameComponent(getContext(), giftName));
		}

		// The close badge is added only when isCouldClose allows it.
		if (isCouldClose()) {
			mp4Node.addChild(new AvatarCloseBadge(getContext()));
		}

		registerComponent(mp4Node);

		DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
		// 屏幕高宽比
		float scale = ((float) (dm.heightPixels) / dm.widthPixels);
		// Example: 1080x2340 gives about 2.17, a long screen, while 1080x1920 gives about 1.78;
		// half-screen mode never counts as long.
		boolean isLongScreen = !AnimationConfigs.INSTANCE.isHalfScreenMode() && scale > 1.95F;

		// This child is added after registerComponent, on the node already registered.
		if (isLongScreen) {
			mp4Node.addChild(new LongScreenAnimation(getContext()));
		}
	}

	// "file exist" here logs whether the file is missing
	private void ux5Log(File mp4File) {
		Logger6.d("Mp4Animation", "start mp4File=" + mp4File + ",mp4Url=" + mp4Url + " , file exist=" + (mp4File == null || !mp4File.exists()));
	}

	/**
	 * Serves as the MP4 component's start listener.
	 */
	private void refreshVideoVisibility(){
		setVideoVisible(isVisible());
	}


	public String getMp4Url() {
		return mp4Url;
	}

	@Override
	public String toString() {
		return super.toString() + "Mp4Animation{" +
				"mp4Url='" + mp4Url + '\'' +
				", giftName='" + giftName + '\'' +
				", playTimes=" + playTimes +
				", showUserInfo=" + showUserInfo +
				", container=" + container +
				", isGifto=" + gifto +
				'}';
	}
}
