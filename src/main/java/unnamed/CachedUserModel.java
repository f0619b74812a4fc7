package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A co-host whose stream arrived before the seat list gave them a seat: their uid, the stream's
 * view and its media flags (1 on, 0 off), kept until a seat claims them.
 */
public class CachedUserModel {
    public int uid;
    public View view;
    public int voiceFlag;
    public int videoFlag;

    @NonNull
    @Override
    public String toString() {
        return "CachedUserModel{uid=" + uid + ", view=" + view + ", voiceFlag=" + voiceFlag + ", videoFlag=" + videoFlag + "}";
    }
}
