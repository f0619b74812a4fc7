package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.R;

/**
 * The empty/error state of a list or page: the common_error views (layoutError with its image
 * ivImage, its text txtDes and its retry button txtTry) inside the page's view, shown in place of
 * the page's content view. Found in the view it is given, or inflated into it when the view holds
 * none. The host (a page manager, activity or context) is not needed: the view gives the context.
 *
 * The setters return this, so that callers can chain them.
 */
public class EmptyStateView {
    private final View root;
    private View layoutError;
    /** The common_error frame inflated into the page, which shows and hides with the state. */
    private View inflatedFrame;
    private ImageView ivImage;
    private TextView txtDes;
    private TextView txtTry;
    private View contentView;
    private CharSequence emptyText;
    private int emptyTextRes = R.string.empty;
    private int emptyImageRes = R.mipmap.empty_anchor;
    private View.OnClickListener retryListener;

    public EmptyStateView(View view) {
        this(view, null);
    }

    public EmptyStateView(View view, Object host) {
        this.root = view;
        if (view == null) return;
        layoutError = view.getId() == R.id.layoutError ? view : view.findViewById(R.id.layoutError);
        if (layoutError == null && view instanceof ViewGroup) {
            View inflated = LayoutInflater.from(view.getContext()).inflate(R.layout.common_error, (ViewGroup) view, false);
            ((ViewGroup) view).addView(inflated);
            inflatedFrame = inflated;
            layoutError = inflated.findViewById(R.id.layoutError);
            if (layoutError == null) layoutError = inflated;
        }
        View holder = layoutError != null ? view : null;
        if (holder != null) {
            ivImage = holder.findViewById(R.id.ivImage);
            txtDes = holder.findViewById(R.id.txtDes);
            txtTry = holder.findViewById(R.id.txtTry);
        }
        if (txtTry != null) {
            txtTry.setOnClickListener(v -> {
                if (retryListener != null) retryListener.onClick(v);
            });
        }
        hideState();
    }

    // ---- the content and the texts ----

    /** The page's content, hidden while a state shows and shown again by showContent. */
    public EmptyStateView bindContentView(View content) {
        this.contentView = content;
        return this;
    }

    public EmptyStateView setContentView(View content) {
        return bindContentView(content);
    }

    public EmptyStateView attachContentView(View content) {
        return bindContentView(content);
    }

    public EmptyStateView attachRecyclerView(View content) {
        return bindContentView(content);
    }

    public EmptyStateView attachContent(View content) {
        return bindContentView(content);
    }

    public EmptyStateView attachView(View content) {
        return bindContentView(content);
    }

    public EmptyStateView setTargetView(View content) {
        return bindContentView(content);
    }

    public EmptyStateView bindTo(View content) {
        return bindContentView(content);
    }

    public EmptyStateView attachTo(View content) {
        return bindContentView(content);
    }

    /** The text shown with the empty state. */
    public EmptyStateView setEmptyText(int res) {
        emptyText = null;
        emptyTextRes = res;
        if (isShowing()) showEmpty();
        return this;
    }

    public EmptyStateView setEmptyText(CharSequence text) {
        emptyText = text == null ? "" : text;
        if (isShowing()) showEmpty();
        return this;
    }

    public EmptyStateView withEmptyText(int res) {
        return setEmptyText(res);
    }

    public EmptyStateView setMessage(int res) {
        return setEmptyText(res);
    }

    public EmptyStateView setMessage(CharSequence text) {
        return setEmptyText(text);
    }

    public EmptyStateView setTextRes(int res) {
        return setEmptyText(res);
    }

    public EmptyStateView setText(int res) {
        return setEmptyText(res);
    }

    public EmptyStateView setText(CharSequence text) {
        return setEmptyText(text);
    }

    public EmptyStateView setHint(int res) {
        return setEmptyText(res);
    }

    public EmptyStateView setHint(CharSequence text) {
        return setEmptyText(text);
    }

    public EmptyStateView setHintText(int res) {
        return setEmptyText(res);
    }

    public EmptyStateView setHintText(CharSequence text) {
        return setEmptyText(text);
    }

    public EmptyStateView setEmptyHint(int res) {
        return setEmptyText(res);
    }

    public EmptyStateView setEmptyHint(CharSequence text) {
        return setEmptyText(text);
    }

    /** The image shown with the empty state. */
    public EmptyStateView setEmptyImage(int res) {
        emptyImageRes = res;
        if (isShowing()) showEmpty();
        return this;
    }

    public EmptyStateView setImageRes(int res) {
        return setEmptyImage(res);
    }

    public EmptyStateView setEmptyIcon(int res) {
        return setEmptyImage(res);
    }

    public EmptyStateView setIcon(int res) {
        return setEmptyImage(res);
    }

    /** The retry button's word. */
    public EmptyStateView setButtonText(int res) {
        if (txtTry != null) txtTry.setText(res);
        return this;
    }

    /** Told when the retry button is pressed. */
    public EmptyStateView setOnRetryClickListener(View.OnClickListener listener) {
        retryListener = listener;
        return this;
    }

    public EmptyStateView setRetryClickListener(View.OnClickListener listener) {
        return setOnRetryClickListener(listener);
    }

    public EmptyStateView setOnButtonClickListener(View.OnClickListener listener) {
        return setOnRetryClickListener(listener);
    }

    /** The retry button. */
    public View getActionView() {
        return txtTry;
    }

    public TextView getMessageView() {
        return txtDes;
    }

    public View getEmptyView() {
        return layoutError;
    }

    public boolean isShowing() {
        return layoutError != null && layoutError.getVisibility() == View.VISIBLE;
    }

    // ---- the states ----

    /** The empty state: the empty image and text, no retry button; the content hidden. */
    public void showEmpty() {
        if (emptyText != null) {
            showState(emptyText, emptyImageRes, false);
        } else {
            showState(root == null ? "" : root.getContext().getText(emptyTextRes), emptyImageRes, false);
        }
    }

    public void show() {
        showEmpty();
    }

    public void showEmptyState() {
        showEmpty();
    }

    public void showNoContentState() {
        showEmpty();
    }

    public void showLayout() {
        showEmpty();
    }

    /** The network error: its image and text, and the retry button. */
    public void showNetError() {
        if (root == null) return;
        showState(root.getContext().getText(R.string.net_error_refresh), R.mipmap.error_net, true);
    }

    public void showError() {
        showNetError();
    }

    public void showErrorState() {
        showNetError();
    }

    public void showNetworkError() {
        showNetError();
    }

    public void showRetry() {
        showNetError();
    }

    /** Loading: neither a state nor the content. */
    public void showLoading() {
        hideState();
        if (contentView != null) contentView.setVisibility(View.GONE);
    }

    public void showLoading(View content) {
        bindContentView(content);
        showLoading();
    }

    /** The content again, with no state. */
    public void showContent() {
        hideState();
        if (contentView != null) contentView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        showContent();
    }

    public void hideEmpty() {
        showContent();
    }

    public void hideEmptyState() {
        showContent();
    }

    public void dismiss() {
        showContent();
    }

    /** Hides the state, leaving the content as it is. */
    public void hideState() {
        if (layoutError != null) layoutError.setVisibility(View.GONE);
        if (inflatedFrame != null) inflatedFrame.setVisibility(View.GONE);
    }

    private void showState(CharSequence text, int imageRes, boolean retry) {
        if (layoutError == null) return;
        if (txtDes != null) txtDes.setText(text);
        if (ivImage != null) ivImage.setImageResource(imageRes);
        if (txtTry != null) txtTry.setVisibility(retry ? View.VISIBLE : View.GONE);
        layoutError.setVisibility(View.VISIBLE);
        if (inflatedFrame != null) inflatedFrame.setVisibility(View.VISIBLE);
        if (contentView != null) contentView.setVisibility(View.GONE);
    }
}
