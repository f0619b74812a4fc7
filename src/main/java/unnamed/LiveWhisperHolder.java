/*
 * Renders whisper messages as text-message rows. In OCC style these rows show a whisper icon, the
 * user grade and the user name on its own.
 */
package unnamed;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgTxtHolder;

/**
 * @desc 悄悄话 消息holder
 */
public class LiveWhisperHolder extends LiveMsgTxtHolder {
    public LiveWhisperHolder(BaseView manager) {
        super(manager);
    }

    @Override
    public boolean showNoticeIcon() {
        // The icon needs all three conditions together: OCC style, a non-null model and message
        // type 29.
        return isOccStyle && model != null && 29 == model.getType();
    }

    @Override
    public int getNoticeIconRes() {
        return R.mipmap.live_chat_msg_whisper_icon;
    }

    @Override
    public boolean showUserGrade() {
        return isOccStyle;
    }

    @Override
    public boolean showUserNameAlone() {
        return isOccStyle;
    }
}
