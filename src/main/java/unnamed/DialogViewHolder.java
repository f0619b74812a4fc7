package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * The content view of a BaseDialogFragment, with its child views looked up once and kept.
 */
public class DialogViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View itemView;

    public DialogViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public View findView(int viewId) {
        return getView(viewId);
    }

    public View getItemView() {
        return itemView;
    }
}
