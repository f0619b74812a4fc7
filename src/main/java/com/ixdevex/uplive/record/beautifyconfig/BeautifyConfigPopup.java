/*
 * A bottom popup with on/off buttons and a two-column grid of six sliders. The sliders edit a
 * single ShadowParams instance that the PopupListener receives whenever a slider moves or the
 * on/off state actually flips. The adapter starts from a fresh array built from that state.
 * onValuesChanged copies the array back into the state by index, so the index order here must
 * match currentValues() and the adapter's title order. Dismissing the window, by any route, ends
 * in onDismissed.
 */
package com.ixdevex.uplive.record.beautifyconfig;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.LiveBottomVisibleEvent;
import com.ixdevex.uplive.widget.PopupWindowUtils;

import unnamed.BaseView;
import unnamed.ReferenceUtil;
import unnamed.ShadowParams;
import unnamed.StatisticsManager;

public class BeautifyConfigPopup implements View.OnClickListener, PopupWindow.OnDismissListener, BeautifyConfigAdapter.ValuesListener {
    public BaseView host;
    public View contentView;
    public PopupWindow popupWindow;
    public View anchorView;
    public PopupListener listener;

    public View openButton;
    public View closeButton;

    public RecyclerView recyclerView;
    public BeautifyConfigAdapter adapter;

    /**
     * The one state object is mutated in place and passed to the listener each time; a listener
     * that keeps it sees later changes.
     */
    public ShadowParams state = new ShadowParams();

    public BeautifyConfigPopup(BaseView view) {

        host = view;
        // The popup is later shown at the bottom of the host's root view.
        anchorView = host.getDC().getView();
        contentView = View.inflate(host.getContext(), R.layout.beautify_config_popup, null);
        // Clicks on the whole content view also arrive in onClick, alongside the two buttons.
        contentView.setOnClickListener(this);
        popupWindow = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(this);

        openButton = contentView.findViewById(R.id.open);
        closeButton = contentView.findViewById(R.id.close);
        openButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        recyclerView = contentView.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(view.context, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BeautifyConfigAdapter();
        adapter.setOnValueChangedListener(this);
        // The adapter edits this snapshot array; state only changes through onValuesChanged.
        adapter.setValues(currentValues());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onValuesChanged(float[] values) {
        // Index mapping: slider i goes to the i-th field, in the same order as currentValues().
        state.ambientAlpha = values[0];
        state.spotAlpha = values[1];
        state.offsetRatio = values[2];
        state.offsetX = values[3];
        state.offsetY = values[4];
        state.spread = values[5];

        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void show() {

        // Showing is skipped while the host activity is finishing, so no popup is attached to a
        // window being torn down.
        if (host.getContext().isFinishing()) {
            return;
        }

        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        // An event is posted asking the live bottom bar to become invisible while the popup is up.
        ReferenceUtil.release(new LiveBottomVisibleEvent(View.INVISIBLE));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.open: {
                // A tap on the button that is already active is a no-op, so the listener is told
                // only about real toggles.
                if (state.enabled) {
                    return;
                }

                state.enabled = true;
                closeButton.setBackgroundResource(0);
                openButton.setBackgroundResource(R.mipmap.live_button_open);
                recyclerView.setVisibility(View.VISIBLE);

                if (listener != null) {
                    listener.onStateChanged(state);
                }
                break;
            }
            case R.id.close: {
                if (!state.enabled) {
                    return;
                }

                state.enabled = false;
                openButton.setBackgroundResource(0);
                closeButton.setBackgroundResource(R.mipmap.live_button_open);
                recyclerView.setVisibility(View.INVISIBLE);

                // This statistics event is recorded only when beauty is switched off.
                StatisticsManager.onEvent("chatroom_anchor_beauty_click");
                if (listener != null) {
                    listener.onStateChanged(state);
                }
                break;
            }
            case R.id.beautifyPop: {
                // A tap on the popup background closes it only while the slider grid is hidden,
                // that is, after close was chosen.
                if (recyclerView.getVisibility() == View.INVISIBLE) {
                    dismiss();
                }
                break;
            }
        }
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismissed();
        }
    }

    /**
     * A new array is returned on each call, ordered to match the indices used in onValuesChanged.
     */
    public final float[] currentValues() {
        return new float[] { state.ambientAlpha, state.spotAlpha, state.offsetRatio, state.offsetX, state.offsetY, state.spread };
    }

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    public interface PopupListener {
        void onStateChanged(ShadowParams state);
        void onDismissed();
    }
}
