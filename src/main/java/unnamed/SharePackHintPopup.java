/*
 * Shows one of three share-pack hint strings in a live-message row and, when tapped, sends message
 * 1055 to its manager. initContentView inflates the row, tags it with this holder and fills it
 * through initViews; setData only records the position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.LiveMsgModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SharePackHintPopup extends LiveMsgHolder {
    public TextView hintView;
    public List<Integer> hintMessages;
    public Random random;

    public SharePackHintPopup(BaseView manager) {
        super(manager);
        hintMessages = new ArrayList<>();
        hintMessages.add(R.string.share_pack_hint_msg1);
        hintMessages.add(R.string.share_pack_hint_msg2);
        hintMessages.add(R.string.share_pack_hint_msg3);
        random = new Random();
    }

    @Override
    public View initContentView(ViewGroup header) {
        // If inflation throws, the exception is dropped and null is returned without the tag or
        // listener being set.
        View view = null;
        try {
            view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_msg_item_gift_pop, header, false);
        } catch (Exception e) {
        }


        if (view != null) {
            view.setTag(this);
            initViews(view);
        }


        return view;
    }

    @Override
    public void initViews(View view) {
        hintView = view.findViewById(R.id.tvHint);
        // nextInt(3) yields 0 to 2, one index for each string added in the constructor; the text
        // is picked once here, and setData never changes it.
        hintView.setText(hintMessages.get(random.nextInt(3)));
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                // A tap only sends the empty message 1055 through the manager.
                SharePackHintPopup.this.getManager().sendEmptyMessage(1055);
            }
        });
    }

    @Override
    public void setData(LiveMsgModel model, int position) {
        this.position = position;

    }
}
