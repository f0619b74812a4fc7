package unnamed;

import android.os.Bundle;

/**
 * A command the long link carries: its settings (cmd_id, cmd_sendOnly, cmd_needAuthed) in one
 * Bundle, the bytes to send, the extend bytes some commands carry beside them, and the end of the
 * task (1 sent, 0 failed).
 */
public interface PropertyHolder {

    Bundle getProperties();

    byte[] req2buf();

    byte[] getExtend();

    void onTaskEnd(int result);
}
