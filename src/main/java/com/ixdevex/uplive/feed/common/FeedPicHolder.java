/*
 * Binds the picture area of a feed list item. setDatas reads the post's resource URLs and picks
 * one of three layouts. Exactly one URL shows the single image view; two or more show a
 * three-column, non-scrolling grid backed by a new FeedListPigAdapter; no URLs, or content where
 * isPlacePic() is true, hides both views. In every branch the inherited likeAnimLayout is resized
 * to match the visible picture area. setDatas relies on picImage and picList, which
 * inflateContentView finds.
 */
package com.ixdevex.uplive.feed.common;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.list.FeedListPigAdapter;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;

import java.util.List;

import unnamed.DebugConfig2;
import unnamed.ImageUrlUtils;
import unnamed.Logger6;
import unnamed.BaseView;
import unnamed.FeedItemWrapper;

public class FeedPicHolder extends FeedGeneralHolder {
    public PPImageView picImage;
    public UpRecyclerView picList;

    public FeedListPigAdapter picAdapter;
    public GridLayoutManager gridLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    /**
     * The type passed to the constructor, kept so that each new FeedListPigAdapter receives it.
     */
    public int listType2;

    public FeedPicHolder(BaseView manager, View convertView, int type) {
        super(manager, convertView, type);
        listType2 = type;
    }

    @Override
    public View inflateContentView(ViewGroup parent) {
        // attachToRoot is false, so the root comes back unattached and parent only supplies the
        // layout params.
        View root = inflater.inflate(R.layout.feedlist_item_pic, parent, false);
        picImage = root.findViewById(R.id.sdPic);
        picList = root.findViewById(R.id.sdPicList);

        return root;
    }

    @Override
    public void setDatas(@NonNull FeedItemWrapper feedItem, int position) {
        super.setDatas(feedItem, position);
        if (feedItem == null) {
            return;
        }

        // Any exception during binding is logged and reported through CrashReport instead of
        // propagating, and the views keep whatever state they had reached.
        try {
            FeedInfoModel info = feedItem.feedInfo;

            if (info != null) {
                FeedContentModel content = info.getContent();
                long time = info.getCreateTime();
                long uid = info.getUid();
                List<String> pics = null;

                // pics stays null when there is no content or the content is a placeholder
                // picture, which sends binding to the hide-all branch.
                if (content != null && !content.isPlacePic()) {
                    pics = content.getResourceUrls();
                }

                // A list whose first URL is empty is treated as having no pictures, even if later
                // entries are set.
                if (CommonUtils.isListNotEmpty(pics) && !TextUtils.isEmpty(pics.get(0))) {
                    if (pics.size() == 1) {
                        // Example: if 32dp converts to 96px, a 1080px wide screen gives minWidth
                        // 984px.
                        int minWidth = CommonUtils.getScreenWidth(manager.getContext()) - PixelUtils.dip2px(manager.getContext(), 32.0F); //单张图屏幕全宽

                        picImage.setVisibility(View.VISIBLE);
                        picList.setVisibility(View.GONE);

                        // Full-width style loads the original URL with FIT_CENTER and a
                        // placeholder and leaves the image's layout params untouched. Otherwise
                        // the _800_800 suffixed URL is loaded into a minWidth square.
                        if (DebugConfig2.isFullWidthPicStyle()) {
                            picImage.setPlaceholderImage(R.mipmap.bg_placeholder_rectangle_img);
                            picImage.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                            picImage.setImageURI(Uri.parse(pics.get(0)));
                        } else {
                            picImage.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(pics.get(0), "_800_800")));

                            ViewGroup.LayoutParams params = picImage.getLayoutParams();
                            params.width = minWidth;
                            params.height = minWidth;
                            picImage.setLayoutParams(params);
                        }

                        // likeAnimLayout may be null. When present it follows the picture:
                        // MATCH_PARENT (-1) wide and 194dp high in full-width style, or the same
                        // minWidth square otherwise.
                        if (likeAnimLayout != null) {
                            ViewGroup.LayoutParams likeAnimParams = likeAnimLayout.getLayoutParams();
                            if (DebugConfig2.isFullWidthPicStyle()) {
                                likeAnimParams.width = -1;
                                likeAnimParams.height = PixelUtils.dip2px(manager.getContext(), 194.0F);
                            } else {
                                likeAnimParams.width = minWidth;
                                likeAnimParams.height = minWidth;
                            }
                            likeAnimLayout.setLayoutParams(likeAnimParams);
                        }
                    } else {
                        picImage.setVisibility(View.GONE);
                        picList.setVisibility(View.VISIBLE);
                        // In the grid case the like animation layer fills its parent in both
                        // directions.
                        if (likeAnimLayout != null) {
                            ViewGroup.LayoutParams likeAnimParams = likeAnimLayout.getLayoutParams();
                            likeAnimParams.width = -1;
                            likeAnimParams.height = -1;
                            likeAnimLayout.setLayoutParams(likeAnimParams);
                        }

                        // A fresh adapter and layout manager are built on every bind, so a
                        // recycled holder never keeps the previous item's URL list. Clicks on grid
                        // cells are routed to refreshPics.
                        picAdapter = new FeedListPigAdapter(manager.getContext(), pics, listType2, time, uid);
                        picAdapter.setClickListener(() -> {
                            refreshPics();
                        });
                        // Three columns with vertical scrolling disabled, so touch scrolling stays
                        // with the outer feed list.
                        gridLayoutManager = new WrapContentGridLayoutManager(manager.getContext(), 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        picList.setLayoutManager(gridLayoutManager);
                        picList.setAdapter(picAdapter);
                    }

                } else {
                    if (likeAnimLayout != null) {
                        ViewGroup.LayoutParams likeAnimParams = likeAnimLayout.getLayoutParams();
                        likeAnimParams.width = -1;
                        // With no pictures, the like layer shrinks to a full-width strip that is
                        // ten_dp high.
                        likeAnimParams.height = manager.getDimenForPixSize(R.dimen.ten_dp);
                        likeAnimLayout.setLayoutParams(likeAnimParams);

                    }
                    picImage.setVisibility(View.GONE);
                    picList.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger6.d("FeedPicHolder", "FeedPicHolder setDatas" + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Grid cell clicks end up in the same onContentClick handling as a click on the item body.
     */
    private void refreshPics() {
        onContentClick();
    }

    @Override
    public void onContentClick() {
        super.onContentClick();
    }
}
