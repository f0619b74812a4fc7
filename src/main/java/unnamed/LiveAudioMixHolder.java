/*
 * Shows a bottom popup grid of sound clips read from the current user's database and lets the user
 * pick one. The constructor inflates the popup and grid, loads all AudioMixModel rows on a
 * background thread, then applies them on the UI thread. initViews must run before show, since it
 * builds the popup window and records the anchor view. Tapping a clip downloads it into the
 * audio-mix cache directory if it is missing; otherwise it marks the clip selected and passes an
 * AudioMixEvent with the file path to ReferenceUtil.release. selectedItem is shared by all item
 * holders and blocks new picks until AudioMixFinishEvent clears it.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.AudioMixEvent;
import com.ixdevex.uplive.live.model.AudioMixFinishEvent;
import com.ixdevex.uplive.model.db.AudioMixModel;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.utils.download.Task;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class LiveAudioMixHolder extends LiveBaseHolder implements PopupWindow.OnDismissListener {

    public View rootView;

    public PopupWindow popupWindow;
    public View popupView;
    public AudioMixAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Item holder whose clip is in use; while non-null, taps on any item are refused, until
     * onMixFinish or release sets it back to null.
     */
    public AudioMixItemHolder selectedItem;
    /**
     * Wall-clock time in ms of the last accepted pick, used in onClick to tell whether the current
     * clip has been held for more than 10 seconds.
     */
    public long lastSelectTime = 0;

    public LiveAudioMixHolder(BaseView manager) {
        super(manager);
        popupView = View.inflate(manager.getContext(), R.layout.live_audiomix_popup, null);
        recyclerView = popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(manager.context, 4));
        adapter = new AudioMixAdapter();
        recyclerView.setAdapter(adapter);
        // The database read runs in the background, and the result is applied through
        // runOnUiThread because setData touches the adapter and calls notifyDataSetChanged.
        TaskExecutor.getInstance().runInBackground(manager.getLifecycleOwner(), () -> {
            final List<AudioMixModel> models = loadFromDb(manager);
            TaskExecutor.getInstance().runOnUiThread(() -> {
                applyData(models);
            });
        });
        StatisticsManager.onEvent("Sound_notification_show");
    }

    private void applyData(List<AudioMixModel> models) {
        setData(models);
    }

    private List<AudioMixModel> loadFromDb(BaseView manager) {
        // loadAll may yield null; the loop only logs non-null rows, and setData later replaces a
        // null list with an empty one.
        List<AudioMixModel> list = DaoSessionProvider.getMyDaoSession(manager.context, LiveConfigs.getCurrentUid()).getAudioMixModelDao().loadAll();
        if (list != null) {
            for (AudioMixModel model : list) {
                if (model != null) {
                    Logger6.d("LiveAudioMixHolder", "loadFromDb.id=" + model.getId() + ",name=" + model.getName() + ",url=" + model.getUrl());
                }
            }
        }
        return list;
    }

    @Override
    public void initViews(View parent) {
        super.initViews(parent);
        rootView = parent;
        // The popup is built here rather than in the constructor, and show depends on both
        // popupWindow and rootView set in this method.
        popupWindow = PopupWindowUtils.buildPopWithAni(popupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(this);
    }

    @Override
    public boolean canRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMixFinish(AudioMixFinishEvent event) {
        Logger6.d("LiveAudioMixHolder", "onMixFinish.event=" + event + ",currentSelected=" + selectedItem);
        if (selectedItem != null) {

            selectedItem.setNormalBackground();
            selectedItem = null;
        }
    }

    @Override
    public void release() {
        super.release();
        // Dropping the selection on release means no item holder is kept referenced after the
        // holder is torn down.
        selectedItem = null;
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Holds the list reference given by setData without copying it; setData here does not notify,
     * so the outer setData calls notifyDataSetChanged.
     */
    public class AudioMixAdapter extends RecyclerView.Adapter<AudioMixItemHolder> {

        public List<AudioMixModel> models = new ArrayList<>();

        public AudioMixAdapter() {
        }

        @Override
        public void onBindViewHolder(AudioMixItemHolder itemHolder, int position) {
            final AudioMixModel model = models.get(position);
            itemHolder.bindData(model);
        }

        @Override
        public AudioMixItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AudioMixItemHolder audioMixItemHolder = new AudioMixItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_audiomix_item, parent, false));
            return audioMixItemHolder;
        }

        @Override
        public int getItemCount() {
            return models.size();
        }

        public void setData(List<AudioMixModel> models) {
            this.models = models;
        }
    }

    /**
     * One grid cell; it is both the click handler and the download listener for the clip it
     * currently shows.
     */
    public class AudioMixItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, DownloadListener {

        public ImageView downloadIcon;
        public ProgressBar progressBar;
        public TextView nameView;
        public ViewGroup layout;
        public AudioMixModel model;

        public AudioMixItemHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            downloadIcon = itemView.findViewById(R.id.download);
            progressBar = itemView.findViewById(R.id.progress);
            layout = itemView.findViewById(R.id.layout);
        }

        public void bindData(AudioMixModel model) {
            // A recycled holder bound to a different model hides any progress bar left over from
            // the previous clip's download.
            if (this.model != model) {
                progressBar.setVisibility(View.GONE);
            }
            // The cell is highlighted only if it is the selected holder and still shows the same
            // model, so a recycled selected holder bound to another clip shows the normal
            // background.
            if (selectedItem == this && this.model == model) {
                setSelectedBackground();
            } else {
                setNormalBackground();
            }
            this.model = model;
            itemView.setOnClickListener(this);
            nameView.setText(model.getName());
            final String url = model.getUrl();
            // The download icon shows only when there is a URL whose file is not cached yet; with
            // no URL there is nothing to download, so both indicators are hidden.
            if (url != null) {
                if (CacheManager.INSTANCE.isUrlResourceLocalExist(url, StorageUtils.Configs.PENGPENG_AUDIOMIX_DIR)) {
                    downloadIcon.setVisibility(View.GONE);
                } else {
                    downloadIcon.setVisibility(View.VISIBLE);
                }
            } else {
                downloadIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }


        @Override
        public void onClick(View v) {

            try {
                // The cache lookup decides the branch below: a missing file means download, and an
                // existing one means select.
                final File file = CacheManager.INSTANCE.getDownloadedFileFromUrl(model.getUrl(), StorageUtils.Configs.PENGPENG_AUDIOMIX_DIR);
                Logger6.d("LiveAudioMixHolder", "onClick.file=" + file);
                // Starts a download with this holder as listener and swaps the icon for the
                // progress bar; the callbacks below restore the icons when it ends.
                if (model.getUrl() != null && (file == null || !file.exists())) {
                    CacheManager.INSTANCE.downloadUrlToCache(new Task().setUrl(model.getUrl()).setPath(StorageUtils.Configs.PENGPENG_AUDIOMIX_DIR).setListener(this), true);
                    progressBar.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                } else {

                    // While another clip is selected the tap is always ignored. If the selection
                    // is older than 10,000 ms, for example 12,000 ms, onAudioMixTimeout is first
                    // reported to the room's data controller when one is present.
                    if (selectedItem != null) {
                        //已经选中
                        final long coverLastTime = System.currentTimeMillis() - lastSelectTime;
                        Logger6.d("LiveAudioMixHolder", "onClick.currentSelected=" + selectedItem + "，coverLastTime=" + coverLastTime);
                        if (coverLastTime > 10 * 1000) {
                            if (getRoomConfig() != null && getRoomConfig().getBaseLiveDC() != null) {
                                getRoomConfig().getBaseLiveDC().onAudioMixTimeout();
                            }
                        }
                        return;
                    }
                    // Accepting a pick: record the time, take the lock, highlight the cell, record
                    // the click statistic with the clip name, then send the file path.
                    lastSelectTime = System.currentTimeMillis();
                    selectedItem = this;
                    setSelectedBackground();
                    StatisticsManager.recordEventWithParam("Sound_button_click", model.getName());
                    ReferenceUtil.release(new AudioMixEvent(file.getAbsolutePath()));
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }

        @Override
        public void onProgress(float progress, long downloaded, long total) {
            // The float progress is truncated for the bar, so 42.7 shows as 42.
            progressBar.setProgress((int) progress);
        }

        @Override
        public void onFailure(Throwable throwable) {
            // On failure the download icon comes back so another tap retries the download.
            downloadIcon.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess() {
            // After success the file is cached, so bindData and the next tap take the select path
            // instead of downloading again.
            downloadIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

        public void setNormalBackground() {
            layout.setBackgroundResource(R.drawable.audiomix_item_background);
        }

        public void setSelectedBackground() {
            layout.setBackgroundResource(R.drawable.audiomix_item_selected_background);
        }
    }


    public void show() {
        Logger6.d("LiveAudioMixHolder", "show");
        // Showing is skipped when the host activity is finishing, which avoids attaching a popup
        // to a window that is going away.
        if (getManager().getContext().isFinishing()) {
            return;
        }
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        StatisticsManager.onEvent("Audio_notification_show");
    }

    public void setData(List<AudioMixModel> models) {
        // A null list becomes an empty one so the adapter never holds null, and a full data-set
        // refresh follows in both cases.
        if (models != null) {
            adapter.setData(models);
        } else {
            adapter.setData(new ArrayList<>());
        }
        adapter.notifyDataSetChanged();
    }
}
