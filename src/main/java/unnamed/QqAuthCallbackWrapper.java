/*
 * Callback placed between the QQ token listener and the caller's callback when user info is
 * wanted. On a token it either requests the union id, whose listener later calls fetchUserInfo, or
 * it fetches user info straight away. Cancel and error pass through unchanged.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

/**
 * qq的回调封装，持有QqAuthManager的引用
 */
public class QqAuthCallbackWrapper implements ShareCallback {
    public final QqAuthManager authManager;
    public final Context context;
    public final ShareCallback callback;

    public QqAuthCallbackWrapper(QqAuthManager authManager, Context context, ShareCallback callback) {
        this.authManager = authManager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(PP_SHARE_CHANNEL share_channel, UserInfo2 userInfo) {
        try {
            // The union id request reuses the token already applied to the shared Tencent
            // instance. The listener carries this wrapper and userInfo so that the profile fetch
            // can resume from there.
            if (authManager.unionIdEnabled) {
                QqUserInfoRequester.requestUnionId(QqAuthManager.tencent.getQQToken(), context,
                        QqAuthManager.tencent.getAccessToken(), new QqUserInfoRequestListener(this, userInfo));
            } else {
                // With union ids disabled, the field is set to an empty string rather than left
                // unset.
                userInfo.setUnionId("");
                authManager.fetchUserInfo(context, callback, userInfo);
            }
        } catch (Exception e) {
            Logger6.d("PPThird.QQ", e.getMessage());
            if (callback != null) {
                callback.onError(PP_SHARE_CHANNEL.QQ, e);
            }
        }
    }

    @Override
    public void onCancel(PP_SHARE_CHANNEL share_channel) {
        callback.onCancel(share_channel);
    }

    @Override
    public void onError(PP_SHARE_CHANNEL share_channel, Throwable throwable) {
        callback.onError(share_channel, throwable);
    }
}
