package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.utils.PixelUtils;

/**
 * The game page's avatar: the photo of the live room's host that opened the game, over the web
 * page in its top end corner; a tap goes back to that room, as the back key does. Without a room
 * it stays hidden.
 */
public class AvatarViewController extends BaseView {

    public final PPImageView avatarImage;

    public AvatarViewController(PageManager manager, LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        avatarImage = new PPImageView(manager.context);
        int size = PixelUtils.dip2px(manager.context, 48);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        params.topMargin = PixelUtils.dip2px(manager.context, 60);
        params.setMarginEnd(PixelUtils.dip2px(manager.context, 12));
        avatarImage.setLayoutParams(params);
        avatarImage.setVisibility(View.GONE);
        view = avatarImage;
        if (container != null) {
            container.addView(avatarImage);
        }
    }

    @Override
    public void initViews() {
        LiveListModel roomInfo = manager.context.getIntent().getParcelableExtra("roominfo");
        if (roomInfo == null) {
            return;
        }
        avatarImage.setImageURI(roomInfo.getAvatar());
        avatarImage.setVisibility(View.VISIBLE);
        avatarImage.setOnClickListener(this);
    }

    @Override
    public void onClicked(View v) {
        Bundle b = new Bundle();
        b.putParcelable("roominfo", manager.context.getIntent().getParcelableExtra("roominfo"));
        b.putParcelable("liveGameModel", manager.context.getIntent().getParcelableExtra("liveGameModel"));
        b.putBoolean("isFromWindow", true);
        AppJumper.startActivityWithBundle(manager.context, LiveWatchActivity.class, b);
        manager.context.finish();
    }
}
