/*
 * Binds one ranked avatar slot. The constructor stores the rank and then calls initViews, which
 * sets a first, second or third place background for ranks 0, 1 and 2. setData sets the badge
 * level, then loads the image at the URL with the suffix _50_50 appended. The loader's failure and
 * result callbacks post their view changes through TaskExecutor, which either shows the avatar or
 * logs the URL and hides it. reset clears the image and hides the badge so the slot can be reused.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.view.PPImageView;
import com.belderia.ppim.logic.R;
import com.ixdevex.uplive.base.BaseHolder;

public class RankHolder extends BaseHolder {

    public PPImageView avatarView;
    public ImageView backgroundView;
    public int rank;
    public OfficialAuthView2 rankBadge;

    public RankHolder(BaseView manager, View itemView, int rank) {
        super(manager);
        // Assigned before initViews, which reads it to choose the background.
        this.rank = rank;
        initViews(itemView);
    }

    public void reset() {
        if (null != avatarView) {
            // An empty URI clears whatever image was set before.
            avatarView.setImageURI("");
        }

        if (null != rankBadge) {
            rankBadge.setVisibility(View.GONE);
        }
    }

    public void setData(final String url, final int rank) {
        if (null != rankBadge) {
            // Uses the rank passed here, not the field, with twelve_dp for both sizes.
            rankBadge.setLevel(rank, R.dimen.twelve_dp, R.dimen.twelve_dp);
        }
        if (avatarView != null) {
            // A null or empty URL skips loading and hides the avatar.
            if (!TextUtils.isEmpty(url)) {
                BitmapFailureListener failureListener = new BitmapFailureListener() {
                    @Override
                    public void onLoadFailed(Uri uri, Throwable throwable) {
                        // Failures are handled inside a task posted to TaskExecutor, which logs
                        // the URL and hides the avatar.
                        TaskExecutor.getInstance().post(() -> logImageLoadFailed(url));
                    }

                    private void logImageLoadFailed(String url) {
                        Logger6.logMessage("ProfileRankHolder--setData--ImageFailed: " + url);
                        avatarView.setVisibility(View.GONE);
                    }
                };
                // decode Bitmap
                BitmapCallback2 bitmapCallback = new BitmapCallback2() {
                    @Override
                    public void onResult(Bitmap bitmap) {
                        TaskExecutor.getInstance().post(() -> applyBitmap(bitmap, url));
                    }

                    private void applyBitmap(Bitmap bitmap, String url) {
                        // The decoded bitmap is only a success check. On success the view is shown
                        // and given the same suffixed URL as a Uri, and it loads that image
                        // itself.
                        if (null != bitmap) {
                            avatarView.setVisibility(View.VISIBLE);
                            avatarView.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(url, "_50_50")));
                        } else {
                            // A null bitmap is handled like a load failure: the URL is logged and
                            // the avatar hidden.
                            Logger6.logMessage("ProfileRankHolder--setData--ImageFailed: " + url);
                            avatarView.setVisibility(View.GONE);
                        }
                    }
                };
                ImageLoader.with(getManager().getContext())
                        .url(ImageUrlUtils.appendSuffix(url, "_50_50"))
                        .loadFailed(failureListener)
                        .load(bitmapCallback);
            } else {
                avatarView.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void initViews(View itemView) {
        avatarView = itemView.findViewById(com.ixdevex.uplive.R.id.ivPhotoContribution);
        backgroundView = itemView.findViewById(com.ixdevex.uplive.R.id.ivBG);

        rankBadge = new OfficialAuthView2(itemView);

        // Ranks other than 0, 1 and 2 keep the layout's own background.
        if (rank == 0) {
            setBackgroundResource(com.ixdevex.uplive.R.mipmap.rank_star_first_photo);
        } else if (rank == 1) {
            setBackgroundResource(com.ixdevex.uplive.R.mipmap.rank_star_second_photo);
        } else if (rank == 2) {
            setBackgroundResource(com.ixdevex.uplive.R.mipmap.rank_star_third_photo);
        }
    }

    public void setBackgroundResource(int res) {
        if (null != backgroundView) {
            backgroundView.setImageResource(res);
        }
    }
}
