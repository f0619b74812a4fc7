/*
 * Builds and restyles a set of tappable label chips inside a dialog view and reports taps to a
 * BaseView host through numbered messages. The chips come from LabelDetailInfo entries or, when
 * those are empty, from FeedHotList buttons. rebuildLabels inflates one chip per item and tags
 * each RadioButton with its source object. refreshTags, refreshSelection and
 * refreshFilterSelection later recolour existing chips by reading those tags, and they rebuild
 * when the child count no longer fits the source list. Selection lives either in selectedLabels,
 * an ordered multi-select list capped at three, or in the shared LabelSelectEvent filter, which
 * tap handling changes in place; the constructor used decides styling and which tap mode applies.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.main.discover.LiveListLabelSelectCallBack;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.settings.label.LiveLabelSettingActivity;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.AutoNewLineLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LabelSelectorView implements View.OnClickListener {

    public BaseView host;
    public View confirmButton;
    /**
     * When true, rebuildLabels puts a title view first in labelContainer and skips details whose
     * type value is 0.
     */
    public boolean showOtherTitle = false;
    /**
     * Set only by the three-argument constructor; it lets details with a recommend flag of 1 go
     * into recommendContainer instead of labelContainer.
     */
    public boolean showRecommend = false;
    /**
     * Ordered labels chosen in multi-select mode; a label's index plus one is shown as its
     * position badge. While this is null, chip taps act on filter instead.
     */
    public List<String> selectedLabels;
    public List<LabelDetailInfoOuterClass.LabelDetailInfo> labelDetails;
    public List<FeedHotList.Button> buttons;
    /**
     * Tap handling writes type, label, positions and the label map into this object, so the
     * caller's instance is changed in place.
     */
    public LabelSelectEvent filter;
    public AutoNewLineLayout labelContainer, recommendContainer;
    public LayoutInflater inflater;
    public LiveListLabelSelectCallBack selectListener;
    /**
     * Set by the five-argument constructor when the host is not a LiveLabelSettingActivity. It
     * selects the newer chip layout, fixes the unselected background, and makes a tap on the
     * background view send message 10105.
     */
    public boolean popStyle = false;
    /**
     * Text colour for unselected chips; the five-argument constructor switches it to another
     * colour when hosted by LiveLabelSettingActivity.
     */
    public int textColorRes = R.color.txt_black_3_white;
    /**
     * Unselected background used outside pop style; a change through setBgRes shows only on the
     * next refresh or rebuild.
     */
    public int bgRes = R.drawable.hot_filter_label_bg;

    /**
     * Confirm mode: the confirm view is shown and wired to this listener. While selectedLabels is
     * null, label taps then stage changes in filter and restyle through refreshTags instead of
     * sending a message.
     */
    public LabelSelectorView(BaseView host, View dialogView, List<LabelDetailInfoOuterClass.LabelDetailInfo> labelDetails, List<FeedHotList.Button> buttons, LabelSelectEvent filter, boolean showOtherTitle) {
        this.host = host;
        this.labelDetails = labelDetails;
        this.buttons = buttons;
        this.filter = filter;
        this.showOtherTitle = showOtherTitle;
        inflater = LayoutInflater.from(host.getContext());
        confirmButton = dialogView.findViewById(R.id.txtConfirm);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(this);
        bindViews(dialogView);
    }

    /**
     * popStyle must be decided before bindViews, which reads it to wire the background view and
     * pick the chip layout.
     */
    public LabelSelectorView(BaseView host, View dialogView, List<LabelDetailInfoOuterClass.LabelDetailInfo> labelDetails, List<FeedHotList.Button> buttons, LabelSelectEvent filter) {
        this.host = host;
        this.labelDetails = labelDetails;
        this.buttons = buttons;
        this.filter = filter;
        inflater = LayoutInflater.from(host.getContext());
        if (!(host.getContext() instanceof LiveLabelSettingActivity)) {
            popStyle = true;
        } else {
            textColorRes = com.belderia.ppim.logic.R.color.txt_black_3;
        }
        bindViews(dialogView);
    }

    /**
     * Recommend mode with details only; buttons and filter stay null. Because bindViews runs here,
     * labels passed later through setSelectedLabels appear only after refreshSelection.
     */
    public LabelSelectorView(BaseView host, View dialogView, List<LabelDetailInfoOuterClass.LabelDetailInfo> labelDetails) {
        this.host = host;
        this.labelDetails = labelDetails;
        showRecommend = true;
        inflater = LayoutInflater.from(host.getContext());
        bindViews(dialogView);
    }

    /**
     * recommendContainer may be missing from the layout, and the methods below check it for null
     * before use.
     */
    public void bindViews(View dialogView) {
        labelContainer = dialogView.findViewById(R.id.autoNewLineLayout);
        recommendContainer = dialogView.findViewById(R.id.recommendListLayout);
        if (popStyle) {
            View view = dialogView.findViewById(R.id.layoutBackground);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        rebuildLabels();
    }

    /**
     * Recolours chips against filter.matches without re-inflating them; when details are null or
     * the child count differs from the detail count, it rebuilds instead.
     */
    public void refreshTags() {
        if (labelDetails == null || labelContainer.getChildCount() != labelDetails.size()) {
            rebuildLabels();
            return;
        }
        for (int i = 0; i < labelContainer.getChildCount(); i++) {
            TextView labelTextView = labelContainer.getChildAt(i).findViewById(R.id.btnLabel);
            TextView txtPostition = labelContainer.getChildAt(i).findViewById(R.id.txtPosition);
            if (labelTextView != null) {
                // A chip is drawn unselected when its tag is not a LabelDetailInfo, when there is
                // no filter, or when the filter does not match it.
                if (labelTextView.getTag() == null || !(labelTextView.getTag() instanceof LabelDetailInfoOuterClass.LabelDetailInfo) || (filter == null || !filter.matches((LabelDetailInfoOuterClass.LabelDetailInfo) labelTextView.getTag()))) {
                    labelTextView.setTextColor(host.getColor(textColorRes));
                    labelTextView.setBackgroundResource(getUnselectedBg());
                } else {
                    labelTextView.setTextColor(host.getColor(com.belderia.ppim.logic.R.color.colorPrimaryDark));
                    labelTextView.setBackgroundResource(getSelectedBg());
                }
            }
        }
    }

    /**
     * Multi-select restyle: each selected chip shows its 1-based position in selectedLabels.
     * Existing views are reused only when the child counts fit the details (alone or split with
     * the recommend section) or the buttons; otherwise the chips are rebuilt. Example: with
     * selectedLabels ["b","a"], the chip tagged with label "a" gets indexOf 1 and shows badge 2.
     */
    public void refreshSelection() {
        // The recommend container also holds its title view, hence the extra child
        if ((labelDetails != null && labelContainer.getChildCount() == labelDetails.size()) || (labelDetails != null && recommendContainer != null && labelContainer.getChildCount() + recommendContainer.getChildCount() == labelDetails.size() + 1)) {
            if (recommendContainer != null) {
                // Children without a btnLabel view are skipped by the null check below.
                for (int i = 0; i < recommendContainer.getChildCount(); i++) {
                    TextView labelTextView = recommendContainer.getChildAt(i).findViewById(R.id.btnLabel);
                    if (labelTextView != null) {
                        TextView txtPosition = recommendContainer.getChildAt(i).findViewById(R.id.txtPosition);
                        int index = -1;
                        if (CommonUtils.isListNotEmpty(selectedLabels) && labelTextView.getTag() != null && labelTextView.getTag() instanceof LabelDetailInfoOuterClass.LabelDetailInfo) {
                            index = selectedLabels.indexOf(((LabelDetailInfoOuterClass.LabelDetailInfo) labelTextView.getTag()).getLabel());
                        }
                        if (index > -1) {
                            labelTextView.setTextColor(host.getColor(com.belderia.ppim.logic.R.color.colorPrimaryDark));
                            labelTextView.setBackgroundResource(getSelectedBg());
                            txtPosition.setText(String.valueOf(index + 1));
                            txtPosition.setVisibility(View.VISIBLE);
                        } else {
                            labelTextView.setTextColor(host.getColor(textColorRes));
                            labelTextView.setBackgroundResource(getUnselectedBg());
                            txtPosition.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Unlike the recommend loop, this loop assumes every child has both btnLabel and
            // txtPosition views.
            for (int i = 0; i < labelContainer.getChildCount(); i++) {
                TextView labelTextView = labelContainer.getChildAt(i).findViewById(R.id.btnLabel);
                TextView txtPosition = labelContainer.getChildAt(i).findViewById(R.id.txtPosition);
                int index = -1;
                if (CommonUtils.isListNotEmpty(selectedLabels) && labelTextView.getTag() != null && labelTextView.getTag() instanceof LabelDetailInfoOuterClass.LabelDetailInfo) {
                    index = selectedLabels.indexOf(((LabelDetailInfoOuterClass.LabelDetailInfo) labelTextView.getTag()).getLabel());
                }
                if (index > -1) {
                    labelTextView.setTextColor(host.getColor(com.belderia.ppim.logic.R.color.colorPrimaryDark));
                    labelTextView.setBackgroundResource(getSelectedBg());
                    txtPosition.setText(String.valueOf(index + 1));
                    txtPosition.setVisibility(View.VISIBLE);
                } else {
                    labelTextView.setTextColor(host.getColor(textColorRes));
                    labelTextView.setBackgroundResource(getUnselectedBg());
                    txtPosition.setVisibility(View.GONE);
                }
            }
            // Reports the number of selected labels after each restyle, including 0 when the list
            // is empty but not null.
            if (selectedLabels != null && selectListener != null) {
                selectListener.onSelected(selectedLabels.size());
            }
            return;
        }
        // Button chips are matched by their value rather than by a label.
        if (buttons != null && labelContainer.getChildCount() == buttons.size()) {
            for (int i = 0; i < labelContainer.getChildCount(); i++) {
                TextView labelTextView = labelContainer.getChildAt(i).findViewById(R.id.btnLabel);
                TextView txtPosition = labelContainer.getChildAt(i).findViewById(R.id.txtPosition);
                int index = -1;
                if (CommonUtils.isListNotEmpty(selectedLabels) && labelTextView.getTag() != null && labelTextView.getTag() instanceof FeedHotList.Button) {
                    index = selectedLabels.indexOf(((FeedHotList.Button) labelTextView.getTag()).getValue());
                }
                if (index > -1) {
                    labelTextView.setTextColor(host.getColor(com.belderia.ppim.logic.R.color.colorPrimaryDark));
                    labelTextView.setBackgroundResource(getSelectedBg());
                    txtPosition.setText(String.valueOf(index + 1));
                    txtPosition.setVisibility(View.VISIBLE);
                } else {
                    labelTextView.setTextColor(host.getColor(textColorRes));
                    labelTextView.setBackgroundResource(getUnselectedBg());
                    txtPosition.setVisibility(View.GONE);
                }
            }
            return;
        }
        rebuildLabels();
    }

    /**
     * Single-select restyle: a chip is selected when its label (for details) or value (for
     * buttons) equals filter.getLabel(). Details win when both counts fit, and other cases
     * rebuild; filter must be non-null whenever chips exist.
     */
    public void refreshFilterSelection() {
        if (labelDetails != null && labelContainer.getChildCount() == labelDetails.size()) {
            for (int i = 0; i < labelContainer.getChildCount(); i++) {
                TextView labelTextView = labelContainer.getChildAt(i).findViewById(R.id.btnLabel);
                if (labelTextView.getTag() != null && labelTextView.getTag() instanceof LabelDetailInfoOuterClass.LabelDetailInfo && ((LabelDetailInfoOuterClass.LabelDetailInfo) labelTextView.getTag()).getLabel().equals(filter.getLabel())) {
                    labelTextView.setTextColor(host.getColor(com.belderia.ppim.logic.R.color.colorPrimaryDark));
                    labelTextView.setBackgroundResource(getSelectedBg());
                } else {
                    labelTextView.setTextColor(host.getColor(textColorRes));
                    labelTextView.setBackgroundResource(getUnselectedBg());
                }
            }
        } else if (buttons != null && labelContainer.getChildCount() == buttons.size()) {
            for (int i = 0; i < labelContainer.getChildCount(); i++) {
                TextView labelTextView = labelContainer.getChildAt(i).findViewById(R.id.btnLabel);
                if (labelTextView.getTag() != null && labelTextView.getTag() instanceof FeedHotList.Button && ((FeedHotList.Button) labelTextView.getTag()).getValue().equals(filter.getLabel())) {
                    labelTextView.setTextColor(host.getColor(com.belderia.ppim.logic.R.color.colorPrimaryDark));
                    labelTextView.setBackgroundResource(getSelectedBg());
                } else {
                    labelTextView.setTextColor(host.getColor(textColorRes));
                    labelTextView.setBackgroundResource(getUnselectedBg());
                }
            }
        } else {
            rebuildLabels();
        }
    }

    /**
     * Clears both containers and inflates one chip per item. Buttons are used only when the
     * details are null or empty.
     */
    public final void rebuildLabels() {
        labelContainer.removeAllViews();
        if (recommendContainer != null) {
            recommendContainer.removeAllViews();
        }
        boolean hasRecommend = false;
        if (showOtherTitle) {
            View titleView = inflater.inflate(R.layout.item_other_label_title, null);
            labelContainer.addView(titleView);
        }
        if (CommonUtils.isListNotEmpty(labelDetails)) {
            for (int i = 0; i < labelDetails.size(); i++) {
                // With the title shown, details of type value 0 are left out; without it, such a
                // detail becomes a chip labelled with the album_name_all string.
                if (showOtherTitle && labelDetails.get(i).getTypeValue() == 0) {
                    continue;
                }
                View labelView = inflater.inflate(popStyle ? R.layout.item_other_label_pop_new : R.layout.item_other_label_pop, null);
                RadioButton labelButton = labelView.findViewById(R.id.btnLabel);
                // This tag is what every refresh method and onClick read back to find the chip's
                // source item.
                labelButton.setTag(labelDetails.get(i));
                labelButton.setText(labelDetails.get(i).getTypeValue() == 0 ? host.getString(R.string.album_name_all) : labelDetails.get(i).getName());
                labelButton.setOnClickListener(this);
                // Pre-selects a chip that equals the filter's label or appears in selectedLabels;
                // position badges are not set here, only in refreshSelection.
                if ((filter != null && filter.getLabel().equals(labelDetails.get(i).getLabel())) || (CommonUtils.isListNotEmpty(selectedLabels) && selectedLabels.contains(labelDetails.get(i).getLabel()))) {
                    labelButton.setTextColor(host.getColor(com.belderia.ppim.logic.R.color.colorPrimaryDark));
                    labelButton.setBackgroundResource(getSelectedBg());
                } else {
                    labelButton.setTextColor(host.getColor(textColorRes));
                    labelButton.setBackgroundResource(getUnselectedBg());
                }
                // Recommended details go into the recommend section only in recommend mode;
                // elsewhere they stay in the main container.
                if (showRecommend && labelDetails.get(i).getRecommendFlag() == 1) {
                    hasRecommend = true;
                    recommendContainer.addView(labelView);
                } else {
                    labelContainer.addView(labelView);
                }
            }
        } else if (CommonUtils.isListNotEmpty(buttons)) {
            for (int i = 0, li = buttons.size(); i < li; i++) {
                View labelView = inflater.inflate(R.layout.item_other_label_pop, null);
                RadioButton labelButton = labelView.findViewById(R.id.btnLabel);
                labelButton.setTag(buttons.get(i));
                labelButton.setText(buttons.get(i).getName());
                labelButton.setOnClickListener(this);
                // Button chips are compared by value, and their unselected text colour at rebuild
                // is txt_black2, not textColorRes.
                if ((filter != null && filter.getLabel().equals(buttons.get(i).getValue())) || (CommonUtils.isListNotEmpty(selectedLabels) && selectedLabels.contains(buttons.get(i).getValue()))) {
                    labelButton.setTextColor(host.getColor(com.belderia.ppim.logic.R.color.colorPrimaryDark));
                    labelButton.setBackgroundResource(getSelectedBg());
                } else {
                    labelButton.setTextColor(host.getColor(R.color.txt_black2));
                    labelButton.setBackgroundResource(getUnselectedBg());
                }
                labelContainer.addView(labelView);
            }
        }
        // The title is inserted at index 0 after the chips, and the section is made visible only
        // when at least one recommended chip was added.
        if (hasRecommend && showRecommend) {
            View titleView = inflater.inflate(R.layout.item_other_label_title, null);
            recommendContainer.addView(titleView, 0);
            recommendContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes taps by view id: background and confirm taps send messages 10105 and 10140 to the
     * host, and chip taps update selection in a way that depends on the mode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutBackground:
                host.sendEmptyMessage(10105);
                break;
            case R.id.txtConfirm:
                host.sendMessage(host.obtainMessage(10140));
                break;
            case R.id.btnLabel:
                if (v.getTag() != null && v.getTag() instanceof LabelDetailInfoOuterClass.LabelDetailInfo) {
                    LabelDetailInfoOuterClass.LabelDetailInfo selectedInfo = (LabelDetailInfoOuterClass.LabelDetailInfo) v.getTag();
                    // Multi-select mode toggles the tapped label and refuses a fourth with a toast
                    // and no restyle. Example: with ["a","b","c"] selected, tapping "d" only shows
                    // the toast. Tapping "b" instead leaves ["a","c"], whose badges then read 1
                    // and 2.
                    if (selectedLabels != null) {
                        if (!selectedLabels.contains(selectedInfo.getLabel())) {
                            if (selectedLabels.size() >= 3) {
                                host.showToastSys(R.string.select_label_limit_max);
                                return;
                            } else {
                                selectedLabels.add(selectedInfo.getLabel());
                            }
                        } else {
                            selectedLabels.remove(selectedInfo.getLabel());
                        }
                        refreshSelection();
                    } else {
                        // Confirm mode: the tap is staged in filter's label map rather than sent
                        // to the host, and chips are restyled through filter.matches.
                        if (confirmButton != null && confirmButton.getVisibility() == View.VISIBLE) {
                            // A chip differing from the current type or label is added; tapping
                            // the chip that matches both clears type and label and resets the
                            // position to 0.
                            if (filter.getType() != selectedInfo.getTypeValue() || !filter.getLabel().equals(selectedInfo.getLabel())) {
                                // A current type of 0 is first cleared to type -1 with an empty
                                // label, then the tapped label is added.
                                if (filter.getType() == 0) {
                                    filter.setType(-1);
                                    filter.setLabel("");
                                }
                                if (filter.getLabelMap() == null) {
                                    filter.setLabelMap(new HashMap<>());
                                    List<String> list = new ArrayList<>();
                                    list.add(selectedInfo.getLabel());
                                    filter.getLabelMap().put(selectedInfo.getTypeValue(), list);
                                } else {
                                    // consumeLabel is tried first; when it returns false, the
                                    // label is appended to the list for its type value, creating
                                    // that list if absent.
                                    boolean consume = filter.consumeLabel(selectedInfo.getTypeValue(), selectedInfo.getLabel(), true);
                                    if (!consume) {
                                        List<String> list = filter.getLabelMap().get(selectedInfo.getTypeValue());
                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }
                                        list.add(selectedInfo.getLabel());
                                        filter.getLabelMap().put(selectedInfo.getTypeValue(), list);
                                    }
                                }
                            } else {
                                filter.setType(-1);
                                filter.setLabel("");
                                filter.setPosition(0);
                            }
                            refreshTags();
                        } else {
                            // Immediate mode: filter records the label and the previous and new
                            // positions, where the new position is indexOf in labelDetails (-1 if
                            // absent). Then the host receives message 10108 with the tapped info.
                            if (labelDetails != null) {
                                filter.setLabel(selectedInfo.getLabel());
                                filter.setPrePosition(filter.getPosition());
                                filter.setPosition(this.labelDetails.indexOf(selectedInfo));
                            }
                            host.sendMessage(host.obtainMessage(10108, selectedInfo));
                        }
                    }
                } else if (v.getTag() != null && v.getTag() instanceof FeedHotList.Button) {
                    FeedHotList.Button selectedButton = (FeedHotList.Button) v.getTag();
                    // Button chips always take the immediate path: filter takes the button's type
                    // and value, and the position is its index in buttons.
                    if (buttons != null) {
                        filter.setType(selectedButton.getType());
                        filter.setLabel(selectedButton.getValue());
                        filter.setPrePosition(filter.getPosition());
                        filter.setPosition(buttons.indexOf(selectedButton));
                    }
                    host.sendMessage(host.obtainMessage(10108, selectedButton));
                }
                break;
        }
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
    }

    /**
     * The list is stored by reference, so onClick adds and removes labels in the caller's list;
     * call refreshSelection afterwards to restyle.
     */
    public void setSelectedLabels(List<String> labels) {
        selectedLabels = labels;
    }

    /**
     * Selected chips use one fixed background whatever setBgRes or pop style say.
     */
    public final int getSelectedBg() {
        return R.drawable.hot_filter_label_bg_s;
    }

    /**
     * In debug builds hosted by LiveLabelSettingActivity, a separate background is returned; an
     * exception from that check is logged and the normal choice is used. Otherwise pop style
     * forces hot_filter_label_bg, and bgRes applies only outside pop style.
     */
    public final int getUnselectedBg() {
        try {
            if (DebugConfig2.isDebug() && host.getContext() instanceof LiveLabelSettingActivity) {
                return R.drawable.label_default_bg_for_live_list;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return popStyle ? R.drawable.hot_filter_label_bg : bgRes;
    }

    /**
     * The listener receives the selection count from refreshSelection.
     */
    public void setSelectListener(LiveListLabelSelectCallBack selectListener) {
        this.selectListener = selectListener;
    }
}
