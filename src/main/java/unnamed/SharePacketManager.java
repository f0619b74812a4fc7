/*
 * Builds the red packet screen: the manager creates its SharePacketDC, which inflates the binding
 * and handles every click. The time row opens a list dialog that sets effectiveTime; OK parses the
 * two input fields, refuses a non-positive total or count with a toast, and otherwise releases the
 * event with total, count and effectiveTime, then finishes the host activity. handleMessage is
 * empty, so this screen acts on no handler messages.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.databinding.SharePacketBinding;
import com.ixdevex.uplive.live.model.SharePacketSelectEvent;

/**
 * Manager of the share red packet screen (SharePacketFragment): the host types the total amount
 * and the number of shares and picks how long the packet stays open; OK hands the choice to the
 * live room as a SharePacketSelectEvent and closes the screen.
 */
public class SharePacketManager extends BaseManager {
    /** The open times offered for a packet, in seconds. */
    private static final long[] EFFECTIVE_TIMES = {60L, 180L, 300L};

    private final SharePacketDC dc;

    public SharePacketManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new SharePacketDC(this, inflater, container);
    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    public static class SharePacketDC extends BaseView {
        private final SharePacketBinding binding;
        /**
         * Starts at the first offered time, 60 seconds, so OK works without opening the dialog.
         */
        private long effectiveTime = EFFECTIVE_TIMES[0];

        public SharePacketDC(SharePacketManager manager, LayoutInflater inflater, ViewGroup container) {
            super(manager, inflater, container);
            binding = SharePacketBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            binding.toolbar.toolbarTitle.setText(R.string.share_packet_title);
            binding.tvCurrentCoin.setText(String.valueOf(LiveConfigs.getCoinsBalance()));
            // Shown in whole minutes: 60 seconds reads 1', 180 reads 3'.
            binding.tvTime.setText(effectiveTime / 60 + "'");
            binding.btnOk.setOnClickListener(this);
            binding.llTime.setOnClickListener(this);
        }

        @Override
        public void onClicked(View v) {
            if (v == binding.llTime) {
                String[] items = new String[EFFECTIVE_TIMES.length];
                for (int i = 0; i < items.length; i++) {
                    // Same minute format as the row, so a chosen label can be copied onto it
                    // unchanged.
                    items[i] = EFFECTIVE_TIMES[i] / 60 + "'";
                }
                manager.showListDialog(items, (dialog, which) -> {
                    // which is the list index; it matches EFFECTIVE_TIMES because items was built
                    // in the same order.
                    effectiveTime = EFFECTIVE_TIMES[which];
                    binding.tvTime.setText(items[which]);
                });
            } else if (v == binding.btnOk) {
                int total = parse(binding.etTotal.getText().toString());
                int count = parse(binding.etCount.getText().toString());
                // Empty, non-numeric, zero or negative input all end up at 0 or below and are
                // refused here.
                if (total <= 0 || count <= 0) {
                    showToastShort(R.string.share_packet_nothing);
                    return;
                }
                ReferenceUtil.release(new SharePacketSelectEvent(total, count, effectiveTime));
                // The event is released before the activity finishes, so the live room gets the
                // choice even as the screen closes.
                manager.getContext().finish();
            }
        }

        /**
         * Returns 0 for empty text and for text parseInt rejects, including numbers beyond int
         * range; trim lets surrounding spaces through.
         */
        private static int parse(String text) {
            try {
                return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
