package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ShowListenerPopupWindow;

/**
 * The follow hint at the bottom of a page: the author's avatar and name, a hint text and a follow
 * button; cancel closes it. The page sets what the follow button does.
 */
public class AttentionHintDialog {
    public BaseView manager;
    public View contentView;
    public ShowListenerPopupWindow popupWindow;
    public PPImageView sdAvatar;
    public TextView tvName;
    public TextView tvAttentionMsg;
    public View btnOk;

    public AttentionHintDialog(BaseView manager) {
        this.manager = manager;
        contentView = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_attention_pop, null);
        sdAvatar = contentView.findViewById(R.id.sdAvater);
        tvName = contentView.findViewById(R.id.tvName);
        tvAttentionMsg = contentView.findViewById(R.id.tvAttentionMsg);
        btnOk = contentView.findViewById(R.id.btnOk);
        contentView.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        popupWindow = new ShowListenerPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
    }

    /** The author shown and the hint text (a string resource). */
    public void setUserInfo(String name, String avatar, int hintRes) {
        tvName.setText(name);
        sdAvatar.setImageURI(avatar);
        tvAttentionMsg.setText(hintRes);
    }

    public void setOnFollowClickListener(View.OnClickListener listener) {
        btnOk.setOnClickListener(listener);
    }

    public ShowListenerPopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Shows the hint at the bottom of the anchor's window, unless the page is finishing. */
    public void showAtView(View anchor) {
        if (anchor == null || manager.getContext() == null || manager.getContext().isFinishing() || popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
