/*
 * Command base that keeps all its settings in one Bundle: command id, message id, send-only flag
 * and auth flag. getProperties hands out that Bundle, and each setter returns this so calls can be
 * chained.
 */
package unnamed;

import android.os.Bundle;

public abstract class BaseCommand implements PropertyHolder {

    public Bundle bundle = new Bundle();

    public BaseCommand setCmdId(int cmdId) {
        bundle.putInt("cmd_id", cmdId);
        return this;
    }

    public int getCmdId() {
        // Yields -1 when no command id was ever set.
        return bundle.getInt("cmd_id", -1);
    }

    public BaseCommand setMsgId(String msgId) {
        bundle.putString("msg_id", msgId);
        return this;
    }

    public boolean isSendOnly(boolean sendOnlySuccess) {
        // Reads the stored flag, which is false when it was never set.
        return bundle.getBoolean("cmd_sendOnly", false);
    }

    public BaseCommand setSendOnly(boolean sendOnly) {
        bundle.putBoolean("cmd_sendOnly", sendOnly);
        return this;
    }

    public BaseCommand setNeedAuthed(boolean needAuthed) {
        bundle.putBoolean("cmd_needAuthed", needAuthed);
        return this;
    }

    @Override
    public Bundle getProperties() {
        return bundle;
    }
}
