/*
 * A grid page where the user picks photos for a chat, reporting the choice through EventBus
 * events. initRecyclerView and setData dereference config to build selectedPhotos, so setConfig is
 * expected to run before them. togglePhoto flips a photo's isVideo flag, which records whether it
 * is selected. The send button's label and enabled state count flagged photos through
 * PhotoSelector over photos, while submit posts the separate selectedPhotos list. The send button
 * submits and finishes the activity; going back posts only the selected URLs.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseDC;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoPickerPage extends BaseDC {
    public GridView gridView;
    public List<PhotoModel> photos;
    public PhotoAdapter adapter;
    public String extraData;
    public Config config;
    public List<PhotoModel> selectedPhotos;
    public PhotoSelector photoHelper;

    public PhotoPickerPage(BaseView pager, LayoutInflater inflater, ViewGroup container) {
        super(pager, inflater, container);
        setView(R.layout.common_list_grid, inflater, container);
        photoHelper = new PhotoSelector();
    }

    public void updateSendButton() {
        int selectedNum = getSelectedCount();
        if (selectedNum == 0) {
            toolBar.getRightView().setText(com.belderia.ppim.logic.R.string.live_send);
        } else {
            toolBar.getRightView().setText(StringFormatter.format(manager.getString(R.string.send_with_num), Integer.valueOf(selectedNum)));
        }
        toolBar.getRightView().setEnabled(isSendEnabled());
    }

    public UpToolBar toolBar;

    public final void initRecyclerView() {
        gridView = (GridView) view.findViewById(R.id.gridCommon);
        // Wider screens get one more column: a safe width of 1440 gives 4 columns, while 1080
        // gives 3.
        if (AppDeviceUtils.getSafeActivityWidth(manager.getContext()) > 1080) {
            gridView.setNumColumns(4);
        } else {
            gridView.setNumColumns(3);
        }
        photos = new ArrayList<>();
        selectedPhotos = new ArrayList<>();
        List<PhotoModel> cached = PhotoAlbumListView.photos;
        if (cached != null && cached.size() != 0) {
            // The album list is shared with PhotoAlbumListView. markSelected's result against
            // config's URIs seeds the selection, and the grid shows the same photo objects.
            selectedPhotos.addAll(new PhotoSelector().markSelected(PhotoAlbumListView.photos, config.getUris()));
            photos.addAll(PhotoAlbumListView.photos);
        } else {
            // With no cached album the grid starts empty and message 104 goes to the manager;
            // setData can fill the list later.
            manager.sendEmptyMessage(104);
        }
        adapter = new PhotoAdapter(manager, photos);
        adapter.setExtraData(extraData);
        gridView.setAdapter(adapter);
        adapter.setConfig(config);
    }

    @Override
    public void initViews() {
        toolBar = new UpToolBar(view, manager.getContext());
        toolBar.setTitleTextRes(R.string.photo_select_picture);
        toolBar.initNavigation();
        initData();
        initRecyclerView();
        // The send button is wired only when forWhat is 1; otherwise this page sets no click
        // handler on the right toolbar view.
        if (config != null && config.forWhat == 1) {
            updateSendButton();
            toolBar.getRightView().setOnClickListener(this);
        }
    }

    @Override
    public void onClicked(View v) {
        super.onClicked(v);
        if (v.getId() == R.id.tv_right) {
            submit();
        }
    }

    public void setData(List<PhotoModel> simple) {
        selectedPhotos.clear();
        // Clears and refills rather than reassigning, so these stay the same list objects that
        // initRecyclerView gave the adapter.
        selectedPhotos.addAll(new PhotoSelector().markSelected(simple, config.getUris()));
        photos.clear();
        photos.addAll(simple);
        adapter.notifyDataSetChanged();
    }

    public void setSelectUrls(List<String> selectUrls) {
        if (config != null && config.forWhat == 1) {
            selectedPhotos.clear();
            selectedPhotos.addAll(new PhotoSelector().markSelected(photos, selectUrls));
            updateSendButton();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void togglePhoto(PhotoModel photoModel) {
        // Caps the selection at 9. With 9 already chosen, tapping an unflagged photo shows an
        // alert and changes nothing, while tapping a flagged one still deselects it.
        if (!photoModel.isVideo() && selectedPhotos.size() >= 9) {
            manager.showAlert(
                com.belderia.ppim.logic.R.string.hint,
                R.string.chat_pic_max,
                0,
                com.belderia.ppim.logic.R.string.know, null, null);
        } else {
            // The flag is flipped first, and its new value decides whether the photo is added to
            // or removed from selectedPhotos.
            photoModel.setVideo(!photoModel.isVideo());
            if (photoModel.isVideo()) {
                selectedPhotos.add(photoModel);
            } else {
                selectedPhotos.remove(photoModel);
            }
            adapter.notifyDataSetChanged();
            updateSendButton();
        }
    }

    public void submit() {
        // The result event is posted only when something is chosen; the close event and finish
        // happen either way.
        if (CommonUtils.isListNotEmpty(selectedPhotos)) {
            EventBusUtils.release(new PicSelectResultEvent(config.getSendToUid(), config.getChatType(), selectedPhotos));
        }
        EventBusUtils.release(new CloseActivityEvent());
        manager.getContext().finish();
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public final void initData() {
        extraData = manager.getContext().getIntent().getStringExtra("extraData");
    }

    public List<String> getSelectedUrls() {
        return photoHelper.getSelectedUrls(photos);
    }

    public boolean isSendEnabled() {
        return photoHelper.getSelectedCount(photos) > 0;
    }

    public int getSelectedCount() {
        return photoHelper.getSelectedCount(photos);
    }

    public void postPhotoEvent() {
        EventBusUtils.release(new SelectUrlsEvent(new PhotoSelector().getSelectedUrls(photos)));
    }

    /** Leaving the grid hands its selection back (the chat's recent-photo strip marks it). */
    public void onBackPressed() {
        postPhotoEvent();
    }
}
