/*
 * Shows a popup anchored to the bottom of a view that lists the given adapter's items in a
 * vertical RecyclerView, with an error view for an empty list. The constructor inflates the
 * layout, wires the adapter and builds the window once. show then places the window at the bottom
 * of the given bar and refreshes the empty view, and dismiss closes it. Only hosts get the
 * settings icon, which opens the multi-room configuration for the room, and the invite button,
 * which closes the popup and releases a share event.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.conference.ConferenceArrangementAdapter;
import com.ixdevex.uplive.live.model.LiveShareShowEvent;
import com.ixdevex.uplive.live.model.RoomSwitchModel;
import com.ixdevex.uplive.widget.PopupWindowUtils;

public class ConferenceArrangementPopup implements PopupController {
    public PopupWindow popupWindow;
    public View popupContentView;
    public ConferenceArrangementAdapter adapter;
    public View emptyView;

    public TextView tvMultiBottom;
    public View ivSetting;

    /**
     * Everything is wired here, so the adapter, room id and host flag stay fixed for the life of
     * the popup. For non-hosts both controls are set to GONE, so they take no space in the layout.
     */
    public ConferenceArrangementPopup(final BaseView view, ConferenceArrangementAdapter adapter, View anchorView, boolean isHost, long roomid) {
        this.adapter = adapter;
        this.popupContentView = View.inflate(view.getContext(), R.layout.popupwindow_conference_arrangement, null);
        emptyView = popupContentView.findViewById(R.id.error);
        RecyclerView recycler = popupContentView.findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(view.context));
        recycler.setAdapter(adapter);
        popupWindow = PopupWindowUtils.buildPopWithAni(popupContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvMultiBottom = (TextView) popupContentView.findViewById(R.id.tvMultiBottom);
        ivSetting = popupContentView.findViewById(R.id.ivSetting);

        if (isHost) {
            ivSetting.setVisibility(View.VISIBLE);
            ivSetting.setOnClickListener(v -> startMultiRoom(roomid, view, v));
            tvMultiBottom.setVisibility(View.VISIBLE);
            tvMultiBottom.setText(R.string.invite_friends);
            tvMultiBottom.setTextColor(view.getColor(R.color.white));
            tvMultiBottom.setBackgroundResource(R.drawable.btn_middle_bg);
            tvMultiBottom.setOnClickListener(this::onInviteClicked);
        } else {
            tvMultiBottom.setVisibility(View.GONE);
            ivSetting.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so the settings click can call it with only the room id and view. The model carries
     * the room id and multi type 2 into the configuration screen.
     */
    public static void startMultiRoom(long roomId, BaseView view, View v) {
        RoomSwitchModel model = new RoomSwitchModel();
        model.setRoomId(roomId);
        model.setMultiType(2);
        LiveJumpHelper.openMultiConfig(view.getContext(), model);
    }

    /**
     * The popup is dismissed before the share event is released.
     */
    private void onInviteClicked(View v) {
        dismiss();
        ReferenceUtil.release(new LiveShareShowEvent());
    }

    /**
     * Shows the error view only when the adapter's data list is empty. With no adapter the view
     * keeps whatever visibility it already had.
     */
    @Override
    public void updateEmptyView() {
        if (adapter != null) {
            if (adapter.getDatas().isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void show(View bottomBar) {
        if (popupWindow == null || bottomBar == null) {
            return;
        }
        popupWindow.showAtLocation(bottomBar, Gravity.BOTTOM, 0, 0);
        // Runs on every show, so data that changed while the popup was hidden is reflected as soon
        // as it reappears.
        updateEmptyView();
    }

}
