/*
 * Grid-list fragment that shows mall mount groups through a FerrariMallAdapter created with the
 * fragment's mode. initViews sets the empty text and sends messages 102 and 19014 to the manager.
 * The response is passed to showMallIndex, which binds it or shows the empty error.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.R;
import com.ixdevex.uplive.ferrari.mall.FerrariMallAdapter;
import com.ixdevex.uplive.proto.MallMountMallIndex;

public class FerrariMallFragment2 extends BaseGridListFragment<FerrariMallAdapter> {
    public FerrariMallFragment2(@NonNull PageManager manager, @NonNull LayoutInflater inflater, ViewGroup container, int mode) {
        super(manager, inflater, container, mode);
    }
    public void showMallIndex(final MallMountMallIndex.Response response) {
        // A null response and one with zero mount groups are both treated as empty, and the
        // adapter is left untouched.
        if (response == null || response.getMountGroupCount() == 0) {
            showEmptyError();
       } else {
            obtainAdapter().bindResponse(response);
        }
    }

    public int getLayoutId() {
        return com.ixdevex.uplive.R.layout.fragment_ferrari_mall;
    }


    public void initViews() {
        super.initViews();
        this.emptyView.setEmptyText(R.string.empty);

        this.manager.sendEmptyMessage(102);
        this.manager.sendEmptyMessage(19014);
    }


    public void onClick(View v) {
        super.onClick(v);

    }



    public FerrariMallAdapter createAdapter() {
        // The fragment's mode becomes the adapter's mount type.
        return new FerrariMallAdapter(this.manager).setMountType(this.mode);
    }


}
