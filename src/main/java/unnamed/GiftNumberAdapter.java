/*
 * Fills a grid with gift-count options, showing each LiveNumberModel's amount and description in a
 * live_gift_num_item row. getView reuses recycled rows by reading the GiftNumberHolder stored as
 * the view's tag, so initContentView must set that tag on every view it returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.model.db.LiveNumberModel;

import java.util.List;

public class GiftNumberAdapter extends BaseGridAdapter<LiveNumberModel> {

    public GiftNumberAdapter(BaseView manager, List<LiveNumberModel> list) {
        super(manager, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final GiftNumberHolder holder;
        // A fresh row gets a new holder, and initContentView inflates the layout and tags it with
        // that holder.
        if (view == null) {
            holder = new GiftNumberHolder(manager);
            view = holder.initContentView(parent);
        } else {
            // Recycled rows already carry their holder as the tag, so the findViewById lookups are
            // not repeated.
            holder = (GiftNumberHolder) view.getTag();
        }
        LiveNumberModel model = getItem(position);
        holder.bind(model);
        return view;
    }

    public class GiftNumberHolder extends BaseHolder {

        public TextView amountView;

        public TextView descriptionView;

        public GiftNumberHolder(BaseView baseView) {
            super(baseView);
        }

        @Override
        public View initContentView(ViewGroup parent) {
            View view = null;
            // Inflation errors are caught and ignored, leaving view null; only a non-null view
            // gets the tag and the field lookups.
            try {
                view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_gift_num_item, parent,
                        false);
            } catch (Exception e) {
            }
            if (view != null) {
                view.setTag(this);
                initViews(view);
            }
            return view;
        }

        @Override
        public void initViews(View view) {
            amountView = view.findViewById(R.id.tvNum);
            descriptionView = view.findViewById(R.id.tvTitle);
        }

        public void bind(LiveNumberModel model) {
            // A null item leaves the row showing whatever the recycled view last displayed.
            if (null == model) {
                return;
            }
            // Converting to a String first makes the amount show as text; an int passed straight
            // to setText would be read as a string resource id.
            amountView.setText(String.valueOf(model.getAmount()));
            descriptionView.setText(model.getDescription());
        }
    }

}
