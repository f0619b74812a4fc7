/*
 * Shows the filter presets, each a title, an icon and a model file name taken by index from three
 * parallel arrays. rebuildItems fills items with every preset and modelNameList with every model
 * name; modelNameList then stays the full lookup from name to array index. updateFromServer can
 * replace items with only the presets whose indices the server lists, and it keeps the current
 * selection even when the server omits it. The selection is tracked by model name in selectedKey
 * rather than by row; a tap reports the model name to the listener and redraws the list.
 */
package com.ixdevex.uplive.live.dc.holder.beautifyconfig;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.proto.room.RoomFiltersConf;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger6;

public class BeautifyFilterAdapter extends RecyclerView.Adapter<BeautifyFilterViewHolder> {

    /**
     * The rows currently shown; after a server update this can be a subset of the presets, in
     * server order.
     */
    public final List<FilterItem> items = new ArrayList<>();

    /**
     * Always the full name list in array order, so a name's indexOf equals its array index; only
     * rebuildItems changes it.
     */
    public final List<String> modelNameList = new ArrayList<>();

    public class FilterItem {
        public String modelName;
        @StringRes
        public int titleRes;
        @DrawableRes
        public int iconRes;
    }

    /**
     * titleIds, iconIds and modelNames are parallel: rebuildItems loops over modelNames.length and
     * indexes the other two, so all three must keep the same length and order.
     */
    public int[] titleIds = new int[]{
            R.string.filter_none,
            R.string.filter_wallstreet,
            R.string.filter_peach,
            R.string.filter_ruby,
            R.string.filter_bright,
            R.string.filter_babypink,
            R.string.filter_modern,
            R.string.filter_pretty,
            R.string.filter_lovely,
            R.string.filter_star,
            R.string.filter_sakura,
            R.string.filter_sunny,
            R.string.filter_ice_cream,
            R.string.filter_baicha,
            R.string.filter_sunlight,
            R.string.filter_sundown,
            R.string.filter_native,
    };

    public int[] iconIds = new int[]{
            R.mipmap.filter_style_none,
            R.mipmap.filter_style_wallstreet,
            R.mipmap.filter_style_peach,
            R.mipmap.filter_style_ruby,
            R.mipmap.filter_style_bright,
            R.mipmap.filter_style_babypink,
            R.mipmap.filter_style_modern,
            R.mipmap.filter_style_pretty,
            R.mipmap.filter_style_lovely,
            R.mipmap.filter_style_star,
            R.mipmap.filter_style_sakura,
            R.mipmap.filter_style_sunny,
            R.mipmap.filter_style_icecream,
            R.mipmap.filter_style_whitetea,
            R.mipmap.filter_style_sunlight,
            R.mipmap.filter_style_sundown,
            R.mipmap.filter_style_native,
    };

    public String selectedKey;

    /**
     * Index 0 pairs the model name "default" with R.string.filter_none and the filter_style_none
     * icon.
     */
    public String[] modelNames = new String[]{
            "default",
            "filter_style_wallstreet_1.4.0.model",
            "filter_style_peach_1.5.0.model",
            "filter_style_ruby_1.5.0.model",
            "filter_style_bright_1.5.0.model",
            "filter_style_babypink_1.5.0.model",
            "filter_style_modern_1.5.0.model",
            "filter_style_pretty_1.5.0.model",
            "filter_style_lovely_1.5.0.model",
            "filter_style_star_1.4.0.model",
            "filter_style_sakura_1.5.0.model",
            "filter_style_sunny_1.5.0.model",
            "filter_style_icecream.model",
            "filter_style_baicha.model",
            "filter_style_sunlight.model",
            "filter_style_sundown.model",
            "filter_style_native.model",
    };


    public interface FilterSelectListener {
        void onFilterSelected(String modelName);
    }

    public FilterSelectListener listener;

    /**
     * Stores the model name, not the position, so the highlight follows the filter even when items
     * changes. With no listener set, a tap does nothing.
     */
    private void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.onFilterSelected(items.get(position).modelName);
            selectedKey = items.get(position).modelName;
            notifyDataSetChanged();
        }
    }

    public BeautifyFilterAdapter() {
        rebuildItems();
    }

    /**
     * Clears both lists before refilling, so calling it again restores the full preset list after
     * a server update.
     */
    public final void rebuildItems() {
        items.clear();
        modelNameList.clear();
        for (int i = 0; i < modelNames.length; i++) {
            FilterItem filterItem = new FilterItem();
            filterItem.titleRes = titleIds[i];
            filterItem.modelName = modelNames[i];
            filterItem.iconRes = iconIds[i];
            items.add(filterItem);
            modelNameList.add(modelNames[i]);
        }
    }

    @Override
    public BeautifyFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.beautify_filter_item, parent, false);
        return new BeautifyFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BeautifyFilterViewHolder holder, final int position) {
        holder.setTitle(items.get(position).titleRes);
        holder.setIcon(items.get(position).iconRes);
        // Only the first four rows show the top line.
        holder.setTopLineVisible(position < 4);
        // A null selectedKey matches no row, so nothing is highlighted.
        holder.setSelectedState(items.get(position).modelName.equals(selectedKey));
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }

    public void updateFromServer(RoomFiltersConf.Response response) {
        try {
            // A null response or an empty filter list leaves items unchanged.
            if (response != null && CommonUtils.isListNotEmpty(response.getFilterList())) {
                Logger6.d("BeautifyFilterAdapter", "接口返回美颜滤镜个数:: " + response.getFilterCount() + " 本地滤镜个数：" + items.size());
                // A response that lists more filters than the current items count is ignored.
                // Because items may already be a subset from an earlier update, a later, longer
                // list can be refused for that reason.
                if (response.getFilterCount() <= items.size()) {
                    items.clear();
                    // Each entry is an index into the local arrays. Indices at or beyond
                    // modelNames.length are skipped, and duplicates add duplicate rows. A negative
                    // index throws; the catch below logs it, leaving items partly refilled.
                    for (int data : response.getFilterList()) {
                        if (data < modelNames.length) {
                            FilterItem filterItem = new FilterItem();
                            filterItem.titleRes = titleIds[data];
                            filterItem.modelName = modelNames[data];
                            filterItem.iconRes = iconIds[data];
                            items.add(filterItem);
                        }
                    }
                    // 当前选中的滤镜不在服务端列表中时仍保留
                    if (!TextUtils.isEmpty(selectedKey)) {
                        int index = modelNameList.indexOf(selectedKey);
                        Logger6.d("BeautifyFilterAdapter", "data== " + selectedKey + " index== " + index);
                        // indexOf returns -1 for an unknown name, so an unrecognised selectedKey
                        // adds no row.
                        if (!response.getFilterList().contains(index) && index >= 0 && index < modelNames.length) {
                            FilterItem filterItem = new FilterItem();
                            filterItem.titleRes = titleIds[index];
                            filterItem.modelName = modelNames[index];
                            filterItem.iconRes = iconIds[index];
                            // updateFromServer never notifies the adapter, so the caller must
                            // refresh the list.
                            items.add(filterItem);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Does not redraw; the highlight changes on the next bind.
     */
    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }


    public void setOnValueChangedListener(FilterSelectListener listener) {
        this.listener = listener;
    }
}
