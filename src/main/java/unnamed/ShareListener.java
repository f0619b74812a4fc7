package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

/**
 * Outcome of one share, tagged with its channel.
 */
public interface ShareListener {
    void onResult(PP_SHARE_CHANNEL channel);

    void onCancel(PP_SHARE_CHANNEL channel);

    void onError(PP_SHARE_CHANNEL channel, Throwable error);
}
