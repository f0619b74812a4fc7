/*
 * Binds one multi-guest live video cell from a LiveMultiVideoModel. The constructor looks up the
 * cell's views and may restyle the default placeholder. updateView sets the position badge, bottom
 * line, black cover, avatar images and coin area, and calls setVideoView and showVideoLoading to
 * place the model's video view. Image URLs and badge backgrounds are cached in view tags so
 * unchanged values are not reloaded. Exceptions during binding are logged rather than thrown.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.MultiItemBaseHolder;
import com.ixdevex.uplive.live.adapter.holder.OnMultiLiveItemClickListener;
import com.ixdevex.uplive.live.dc.LiveInnerFloatWindowManager;
import com.ixdevex.uplive.live.lianmai.model.LiveMultiVideoModel;

/**
 * 多人连麦视频格子的 Holder
 */
public class MultiLiveVideoHolder extends MultiItemBaseHolder {


    public FrameLayout videoContainer;
    public PPImageView videoLoading;
    public PPImageView avatarBig;
    public View voiceBackground;
    public View blackCover;
    public TextView positionText;
    public View lineBottom;
    public LinearLayout coinLayout;

    public MultiLiveVideoHolder(BaseView baseView, View view, OnMultiLiveItemClickListener onMultiLiveItemClickListener) {
        super(baseView, view, onMultiLiveItemClickListener);
        blackCover = view.findViewById(R.id.ivBlackCover);
        voiceBackground = view.findViewById(R.id.llVoicebg);
        avatarBig = view.findViewById(R.id.sdAvatarBig);
        videoLoading = view.findViewById(R.id.ivVideoLoading);
        lineBottom = view.findViewById(R.id.ivLineBottom);
        positionText = view.findViewById(R.id.tvPosition);
        coinLayout = view.findViewById(R.id.llCoin);
        videoContainer = view.findViewById(R.id.flVideoContainer);

        // With the new multi style flag, the default placeholder gets a different background color
        // and icon.
        if (LiveRoomUtils.useNewMultiStyle) {
            ViewGroup llDefault = view.findViewById(R.id.llDefault);
            llDefault.setBackgroundResource(R.color.black_1d212c_20);
            ImageView ivDefault = view.findViewById(R.id.multiDefaultIcon);
            ivDefault.setImageResource(R.mipmap.multi_default_icon_new);
        }
    }

    /**
     * 显示或隐藏视频加载指示器（语音背景与加载图标之间的切换）
     *
     * @param flag true显示视频加载图标并隐藏语音背景；false显示语音背景
     */
    public void showVideoLoading(boolean flag) {
        // true shows the loading image and hides the voice background. false only shows the voice
        // background and leaves the loading image as it is; updateView hides the loading image
        // before calling this.
        if (flag) {
            videoLoading.setVisibility(View.VISIBLE);
            voiceBackground.setVisibility(View.GONE);
        } else {
            voiceBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置指定视图到视频容器，并处理视图复用
     *
     * @param videoView 要添加的视频预览视图，null时清空容器
     */
    public void setVideoView(View videoView) {

        // While the float window is showing, the container is left untouched, so a video view is
        // neither attached nor removed.
        if (LiveInnerFloatWindowManager.Companion.isFloatWindowShowing()) {
            // 当前正在浮窗模式，则这个方格不绘制
            return;
        }


        // Without bound data the container is not changed.
        if (getData() != null) {

            if (videoView != null) {
                // Skips the work when this exact view is already the first child, so a view that
                // is already attached is not removed and added again.
                if (videoContainer.getChildCount() == 0 || videoContainer.getChildAt(0) != videoView) {
                    try {
                        // A View can have only one parent, and addView would throw if videoView
                        // were still attached elsewhere. Note that every child of the old parent
                        // is removed, not just videoView.
                        if (videoView.getParent() != null && (videoView.getParent() instanceof ViewGroup)) {
                            ViewGroup parentView = (ViewGroup) videoView.getParent();
                            parentView.removeAllViews();
                        }
                    } catch (Exception e) {
                        // A failure while detaching is logged, and attaching into this container
                        // still goes ahead.
                        Logger6.logException(e);
                    }
                    videoContainer.removeAllViews();
                    // The video view is sized to fill the whole container.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    videoView.setLayoutParams(params);
                    videoContainer.addView(videoView);
                }
            } else {
                // A null video view clears the container.
                if (videoContainer.getChildCount() > 0) {
                    videoContainer.removeAllViews();
                }
            }
        }
    }

    /**
     * 视图更新方法 解析LiveMultiVideoModel数据 来刷新自身界面
     */
    @Override
    public void updateView() {
        super.updateView();
        try {
            // Data of any other type is ignored after the base update.
            if (getData() instanceof LiveMultiVideoModel) {
                LiveMultiVideoModel lsw = (LiveMultiVideoModel) getData();
                int index = lsw.getIndex();
                videoLoading.setVisibility(View.GONE);
                // Example: index 6 hides the bottom line, while index 5 keeps it visible.
                lineBottom.setVisibility(index > 5 ? View.GONE : View.VISIBLE);
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) positionText.getLayoutParams();
                // Index 0 shows the author label with the wider author width. The tag records the
                // current background so it is set only when it changes.
                if (index == 0) {
                    positionText.setVisibility(View.VISIBLE);
                    margin.width = getManager().getDimenForPixSize(R.dimen.multi_position_width_author);
                    positionText.setText(getManager().getString(R.string.multi_live_author));
                    if (!"multi_item_position_author_bg".equals(positionText.getTag())) {
                        positionText.setBackgroundResource(R.drawable.multi_item_position_author_bg);
                        positionText.setTag("multi_item_position_author_bg");
                    }
                } else {
                    positionText.setVisibility(View.GONE);
                    margin.width = getManager().getDimenForPixSize(R.dimen.multi_position_width_normal);
                }

                // The black cover follows the model's flag whether or not the slot has a user.
                setBlackCoverVisible(lsw.getShowBlackCover());

                // A uid of 0 means an empty slot, so any video view is removed and the avatars and
                // coin area are not updated.
                if (lsw.getUid() == 0) {
                    videoContainer.removeAllViews();
                } else {
                    // Occupied slots after the first show their index number. Slot 0 keeps the
                    // author label set above.
                    if (lsw.getIndex() > 0) {
                        positionText.setVisibility(View.VISIBLE);

                        if (!"multi_video_index_bg".equals(positionText.getTag())) {
                            positionText.setBackgroundResource(R.drawable.multi_video_index_bg);
                            positionText.setTag("multi_video_index_bg");
                        }
                        positionText.setText(String.valueOf(index));
                    }
                    setVideoView(lsw.getVideoView());
                    showVideoLoading(lsw.isVideoFlag());
                    if (!TextUtils.isEmpty(lsw.getAvatar())) {
                        // The same URL is computed a second time for the loading image. Each image
                        // reloads only when its tag differs from the URL.
                        String url = ImageUrlUtils.appendSuffix(lsw.getAvatar(), "_100_100");
                        if (url != null && !url.equals(avatarBig.getTag())) {
                            avatarBig.setImageURI(url);
                            avatarBig.setTag(url);
                        }
                        url = ImageUrlUtils.appendSuffix(lsw.getAvatar(), "_100_100");
                        if (url != null && !url.equals(videoLoading.getTag())) {
                            videoLoading.setImageURI(url);
                            videoLoading.setTag(url);
                        }
                    }
                    // INVISIBLE hides the coins but keeps their space in the layout.
                    if (lsw.isConnecting()) {
                        //金币控件隐藏
                        coinLayout.setVisibility(View.INVISIBLE);
                    } else {
                        coinLayout.setVisibility(View.VISIBLE);

                    }
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 控制黑色遮罩层的显示隐藏
     *
     * @param visible true显示，false隐藏
     */
    public void setBlackCoverVisible(boolean visible) {
        blackCover.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getVideoContent() {
        return videoContainer;
    }

}
