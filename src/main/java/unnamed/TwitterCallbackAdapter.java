package unnamed;

import com.twitter.sdk.android.core.TwitterApiException;
import com.twitter.sdk.android.core.TwitterException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapts call responses and failures into success and error callbacks.
 */

public abstract class TwitterCallbackAdapter<T> implements Callback<T> {
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if(response.isSuccessful()) {
            onSuccess(new TwitterResult<>(response.body(), response));
        } else {
            onError(new TwitterApiException(response));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        onError(new TwitterException("Request Failure", t));
    }

    public abstract void onSuccess(TwitterResult<T> result);

    public abstract void onError(TwitterException exception);
}
