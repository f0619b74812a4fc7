package unnamed;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * The adapter of the app's grids and lists (UpGridView, ListView): the items of a presenter's
 * page. getItem gives null outside the items.
 */
public abstract class BaseGridAdapter<T> extends BaseAdapter {

    public BaseView manager;

    public List<T> datas;

    public BaseGridAdapter(BaseView manager, List<T> datas) {
        this.manager = manager;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        if (datas == null || position < 0 || position >= datas.size()) {
            return null;
        }
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
