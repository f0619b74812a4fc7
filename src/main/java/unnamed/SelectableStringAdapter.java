/*
 * Grid adapter for strings that highlights one selected cell. getView reuses a Holder stored as
 * the tag of each recycled view and passes it the selection state and the string. Position 0
 * starts selected, and setSelectedPosition redraws the whole grid.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class SelectableStringAdapter extends BaseGridAdapter<String> {
    public int selectedPosition = 0;

    public SelectableStringAdapter(BaseView manager, List<String> datas) {
        super(manager, datas);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // Computed before binding, so a recycled view that was selected is reset when it is
        // reused.
        boolean isSelected = this.selectedPosition == position;

        if (convertView == null) {
            holder = new Holder(manager);
            convertView = holder.initContentView(parent);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.setSelectedState(isSelected);
        holder.setDatas(datas.get(position));

        return convertView;
    }
}
