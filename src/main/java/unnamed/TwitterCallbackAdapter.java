package unnamed;

import com.twitter.sdk.android.core.TwitterApiException;
import com.twitter.sdk.android.core.TwitterException;

/**
 * Adapts call responses and failures into success and error callbacks.
 */

public abstract class TwitterCallbackAdapter<T> implements ApiCallback<T> {
    @Override
    public final void onResponse(ApiCall2<T> call, ApiResponse<T> response) {
        if(response.isSuccessful()) {
            onSuccess(new Result2<>(response.body(), response));
        } else {
            onError(new TwitterApiException(response));
        }
    }

    @Override
    public final void onFailure(ApiCall2<T> call, Throwable t) {
        onError(new TwitterException("Request Failure", t));
    }

    public abstract void onSuccess(Result2<T> result);

    public abstract void onError(TwitterException exception);
}
