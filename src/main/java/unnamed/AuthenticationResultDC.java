package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;

/**
 * The real-name certification result (AuthenticationResultController's DC): verifying, passed, or
 * failed with its message and, when trying again can help, a hint to do so. It also keeps whether
 * the outcome of a certification in the Alipay app is still awaited.
 */
public class AuthenticationResultDC extends BaseView {
    public TextView messageText;
    public TextView hintText;
    public boolean waitForResult;

    public AuthenticationResultDC(@NonNull unnamed.BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.authentication_result, inflater, container);
    }

    @Override
    public void initViews() {
        messageText = view.findViewById(R.id.tvErrorMessage);
        hintText = view.findViewById(R.id.tvErrorHint1);
    }

    public void showVerifying() {
        show(context.getString(R.string.auth_result_verifying), false);
    }

    public void showSuccess() {
        show(context.getString(R.string.auth_result_success), false);
    }

    public void showFailure(String message, boolean canRetry) {
        show(message, canRetry);
    }

    private void show(String message, boolean hint) {
        if (messageText == null) {
            initViews();
        }
        messageText.setText(message);
        hintText.setText(R.string.auth_result_retry_hint);
        hintText.setVisibility(hint ? View.VISIBLE : View.GONE);
    }

    public boolean isWaitForResult() {
        return waitForResult;
    }

    public void setWaitForResult(boolean waitForResult) {
        this.waitForResult = waitForResult;
    }
}
