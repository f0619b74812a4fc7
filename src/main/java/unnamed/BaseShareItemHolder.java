package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.live.model.LiveShareModel;

/**
 * One button of a row of share buttons: the subclass names its layout (initContentView, through
 * inflateView) and what a tap does (onShareClick); the button's share channel, if it has one, is
 * the model setData hands it.
 */
public abstract class BaseShareItemHolder {
    public BaseView manager;
    public View rootView;
    public LiveShareModel shareModel;

    public BaseShareItemHolder(BaseView manager) {
        this.manager = manager;
    }

    /** The button's view, made for parent (not yet added to it). */
    public abstract View initContentView(ViewGroup parent);

    public abstract void onShareClick();

    /** Inflates layoutId for parent without adding it, and sets the view up through initViews. */
    public View inflateView(int layoutId, ViewGroup parent) {
        rootView = LayoutInflater.from(manager.getContext()).inflate(layoutId, parent, false);
        initViews(rootView);
        return rootView;
    }

    /** A tap anywhere on the button shares. */
    public void initViews(View root) {
        root.setOnClickListener(v -> onShareClick());
    }

    public void setData(LiveShareModel data) {
        this.shareModel = data;
    }
}
