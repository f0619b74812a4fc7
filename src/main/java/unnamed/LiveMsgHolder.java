/*
 * A base holder for live message rows that keeps a message model and a list position. Every
 * display hook here, including setData, text size, top margin and release, has an empty body.
 */
package unnamed;

import android.view.View;

import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.live.model.LiveMsgModel;

public class LiveMsgHolder extends BaseHolder {

    public LiveMsgModel model;
    public int position;

    public LiveMsgHolder(BaseView manager) {
        super(manager);
    }

    @Override
    public void initViews(View convertView) {

    }

    /**
     * Stores the position before delegating, so setData(model) can read it. Neither overload
     * assigns the model field; only setModel does.
     */
    public void setData(LiveMsgModel model, int position) {
        this.position = position;
        setData(model);
    }

    public void setData(LiveMsgModel model) {

    }

    public void setTxtSize(int size) {
    }

    public void setMarginItemTop(int top) {
    }

    public LiveMsgModel getModel() {
        return model;
    }

    public void setModel(LiveMsgModel model) {
        this.model = model;
    }

    public void release() {
    }
}
