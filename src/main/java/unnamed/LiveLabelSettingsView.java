/*
 * Screen for choosing the labels shown for a live stream, at most three. setLabels fills it from a
 * server response, keeping only the user's labels that still exist in the offered set, and hands
 * them to a LabelSelectorView. onSelected then enables the confirm button whenever the selection
 * differs from the loaded one. Confirming, or choosing save on the back-press dialog, posts the
 * list to the manager unless more than three are chosen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.live.model.UserLabelGetResponse;
import com.ixdevex.uplive.main.discover.LiveListLabelSelectCallBack;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveLabelSettingsView extends BaseView implements LiveListLabelSelectCallBack {

    private UpToolBar toolBar;
    private TextView confirmButton;
    private EmptyStateView labelPicker;

    /**
     * Copy of the selection as loaded, compared in onSelected.
     */
    private List<String> initialLabels = new ArrayList<>();
    private LabelSelectorView labelAdapter;
    //编辑用户已选中用户标签
    private List<String> selectedLabels;
    /**
     * String form of the loaded selection, compared in onBackPressed; stays "" when the response
     * had no user labels.
     */
    private String originalSelection = "";

    public LiveLabelSettingsView(@NonNull PageManager holderManager, @NonNull LayoutInflater inflate, ViewGroup viewGroup) {
        super(holderManager, inflate, viewGroup);
        setView(R.layout.live_label_setting, inflate, viewGroup);
    }

    @Override
    public void initViews() {
        toolBar = new UpToolBar(view, manager.getContext());
        toolBar.setTitleTextRes(R.string.select_live_label);
        confirmButton = view.findViewById(R.id.txtConfirm);
        confirmButton.setOnClickListener(this);

        labelPicker = new EmptyStateView(view, manager);

        selectedLabels = new ArrayList<>();

        // Shown until setLabels hides it, which happens only when the response offers labels; the
        // confirm button starts disabled.
        labelPicker.show();

        setRightIconIsEnable(false);
    }

    /**
     * Returns true only when there is nothing to handle here. A changed selection shows a save
     * prompt: cancel finishes the page and save runs saveSelection. An empty list prints as "[]",
     * which never equals the initial "", so the second clause keeps an untouched empty selection
     * from counting as a change.
     */
    public boolean onBackPressed() {
        if (!selectedLabels.toString().equals(originalSelection) && !(CommonUtils.isListEmpty(selectedLabels) && originalSelection.equals(""))) {
            manager.showAlert(0, R.string.select_label_save, com.belderia.ppim.logic.R.string.cancel, R.string.save, (dialog, which) -> {
                dialog.dismiss();
                manager.getContext().finish();
            }, (dialog, which) -> {
                dialog.dismiss();
                saveSelection();
            });
            return false;
        } else if (manager.getContext().getIntent().getBooleanExtra("isFromStartLive", false)) {
            LiveJumpHelper.openLiveShowWithType(manager.getContext(), LiveRoomUtils.getLiveModelFromIntent(manager.getContext().getIntent()));
            manager.getContext().finish();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClicked(View view) {
        super.onClicked(view);
        if (view.getId() == R.id.txtConfirm) {
            // No labels have been bound yet, so there is nothing to save.
            if (labelAdapter == null) {
                return;
            }
            saveSelection();
        }
    }

    private void setRightIconIsEnable(boolean isEnable) {
        confirmButton.setEnabled(isEnable);
        confirmButton.setClickable(isEnable);
    }

    private void saveSelection() {
        //若选中标签大于3个
        if (selectedLabels.size() > 3) {
            manager.showToastSys(R.string.select_label_limit_max);
        } else {
            manager.sendMessage(manager.obtainMessage(10801, selectedLabels));
        }
    }

    /**
     * 给标签列表绑定数据
     */
    public void setLabels(final UserLabelGetResponse userLabelGetResponse) {
        // Clears first so a second response replaces the selection rather than extending it.
        selectedLabels.clear();
        /* 设置用户展示设置数据集合 */
        if (CommonUtils.isListNotEmpty(userLabelGetResponse.getSettingLabelKeyList())) {
            labelPicker.hide();
            //将用户已选择的标签加入集合中
            if (CommonUtils.isListNotEmpty(userLabelGetResponse.getUserLabelKeyList())) {
                selectedLabels.addAll(userLabelGetResponse.getUserLabelKeyList());
                //过滤掉用户设置里没有的标签
                List<String> deleteLabels = new ArrayList<>();
                deleteLabels.addAll(userLabelGetResponse.getUserLabelKeyList());
                List<LabelDetailInfoOuterClass.LabelDetailInfo> settingsList = userLabelGetResponse.getSettingLabelKeyList();
                // Example: user labels [a, b, c] with offered labels [a, c] leave deleteLabels as
                // [b], so the selection becomes [a, c] and originalSelection becomes "[a, c]".
                for(LabelDetailInfoOuterClass.LabelDetailInfo labelInfo : settingsList) {
                    deleteLabels.remove(labelInfo.getLabel());
                }
                selectedLabels.removeAll(deleteLabels);
                Logger6.d("LabelSettings", "delete label " + deleteLabels);
                //标签未更改前，用户标签(已选中标签)
                originalSelection = selectedLabels.toString();
            }

            // The snapshot is taken after filtering, so a label dropped here does not count as a
            // change.
            initialLabels.addAll(selectedLabels);

            labelAdapter = new LabelSelectorView(manager, view, userLabelGetResponse.getSettingLabelKeyList(), null, null);
            labelAdapter.setSelectedLabels(selectedLabels);
            labelAdapter.refreshSelection();
            labelAdapter.setSelectListener(this);
        }
    }

    /**
     * List.equals is order-sensitive, so the same labels in a different order also enable confirm.
     */
    @Override
    public void onSelected(int position) {
        //判断和原始数据是否有差异，有差异按钮为可编辑状态
        if (!initialLabels.equals(selectedLabels)) {
            setRightIconIsEnable(true);
        } else {
            setRightIconIsEnable(false);
        }
    }
}
