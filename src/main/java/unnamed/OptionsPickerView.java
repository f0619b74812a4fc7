/*
 * Popup picker that shows up to three option wheels and reports the chosen indexes. The
 * constructor stores the PickerConfig, and initView builds the view in one of two ways. It
 * inflates the built-in bar with submit and cancel buttons, or it hands a custom layout to
 * layoutListener. It then creates WheelOptions in the optionspicker container and copies the wheel
 * settings from config. Selected indexes are kept in config: the index setters write them there,
 * and refreshSelection pushes them to the wheels. Each data setter also ends with
 * refreshSelection, so the stored indexes are reapplied to new lists. Submit reports the wheel
 * indexes to pickerCallback, and either button dismisses the popup.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;

import java.util.List;

/**
 * Wheel picker view for single/multi-level options.
 *
 * @param <T> Type of the option item
 */
public class OptionsPickerView<T> extends BasePickerPopup implements View.OnClickListener {
    public static final String TAG_SUBMIT = "submit";
    public static final String TAG_CANCEL = "cancel";
    public WheelOptions<T> wheelOptions;

    public OptionsPickerView(PickerConfig pickerConfig) {
        super(pickerConfig.context);
        // config must be in place before initView, which reads it throughout.
        this.config = pickerConfig;
        initView(pickerConfig.context);
    }

    public final void initView(Context context) {
        setDialogCancelable();
        initView();
        initAnimations();
        onViewReady();
        CustomLayoutListener layoutListener = config.layoutListener;
        // Without a layoutListener, layoutResId must contain tvTitle, rv_topbar, btnSubmit and
        // btnCancel, as they are used without null checks. With one, the listener wires up its own
        // views.
        if (layoutListener == null) {
            LayoutInflater.from(context).inflate(config.layoutResId, contentContainer);
            TextView tvTitle = (TextView) findContentViewById(R.id.tvTitle);
            RelativeLayout rvTopBar = (RelativeLayout) findContentViewById(R.id.rv_topbar);
            Button btnSubmit = (Button) findContentViewById(R.id.btnSubmit);
            Button btnCancel = (Button) findContentViewById(R.id.btnCancel);
            // onClick tells the two buttons apart by these tags, not by view id.
            btnSubmit.setTag(TAG_SUBMIT);
            btnCancel.setTag(TAG_CANCEL);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            // Submit text comes from submitText, cancel text from cancelText and the title from
            // titleText; the string resources are used when a label is empty.
            btnSubmit.setText(TextUtils.isEmpty(config.submitText) ? context.getResources().getString(R.string.pickerview_submit) : config.submitText);
            btnCancel.setText(TextUtils.isEmpty(config.cancelText) ? context.getResources().getString(R.string.pickerview_cancel) : config.cancelText);
            tvTitle.setText(TextUtils.isEmpty(config.titleText) ? "" : config.titleText);
            btnSubmit.setTextColor(config.textColorOut);
            btnCancel.setTextColor(config.textColorCenter);
            tvTitle.setTextColor(config.dividerColor);
            rvTopBar.setBackgroundColor(config.bgColor);
            btnSubmit.setTextSize(config.titleGravity);
            btnCancel.setTextSize(config.titleGravity);
            tvTitle.setTextSize(config.textSizeOut);
        } else {
            layoutListener.onLayoutInflated(LayoutInflater.from(context).inflate(config.layoutResId, contentContainer));
        }
        // The layout must contain optionspicker in both branches, since it is used without a null
        // check.
        LinearLayout optionspicker = (LinearLayout) findContentViewById(R.id.optionspicker);
        optionspicker.setBackgroundColor(config.backgroundColor);
        // isCyclicOptions3 is given at construction, while the other cyclic flags go through
        // setCyclic below.
        wheelOptions = new WheelOptions<>(optionspicker, config.isCyclicOptions3);
        OnOptionsSelectChangeListener selectChangeListener = config.optionsSelectListener;
        // With no listener, the wheels report nothing while scrolling, and the selection is only
        // read on submit.
        if (selectChangeListener != null) {
            wheelOptions.setOptionsSelectChangeListener(selectChangeListener);
        }
        wheelOptions.setTextSize(config.textSizeCenter);
        wheelOptions.setLineSpacingMultiplier(config.lineSpacingMultiplier);
        wheelOptions.setCyclicMode(config.isCyclicMode);
        wheelOptions.setLabels(config.label1, config.label2, config.label3);
        wheelOptions.setItemMetrics(config.visibleItemsCount, config.dividerSpacing, config.offset);
        wheelOptions.setCyclic(config.isCyclic, config.isCyclicOptions1, config.isCyclicOptions2);
        wheelOptions.setTypeface(config.typeface);
        setOutsideTouchable(config.isDrawLabel);
        wheelOptions.setOutHintTextColor(config.textColorOutHint);
        wheelOptions.setDividerType(config.dividerType);
        wheelOptions.setTextGravity(config.textGravity);
        wheelOptions.setDividerColorCenter(config.dividerColorCenter);
        wheelOptions.setTextColorCenterSelected(config.textColorCenterSelected);
        wheelOptions.setDividerVisible(config.isVisibleDivider);
    }

    /**
     * The null check guards against a call before initView has created the wheels.
     */
    public final void refreshSelection() {
        if (wheelOptions != null) {
            wheelOptions.setCurrentItems(config.selectedOption1, config.selectedOption2, config.selectedOption3);
        }
    }

    /**
     * Reports the current selection to the picker callback.
     */
    public void notifyOptionsSelected() {
        // Without a pickerCallback, submit only dismisses. Otherwise the first three current
        // indexes are passed along with anchorView from the base popup.
        if (config.pickerCallback != null) {
            int[] selectedOptions = wheelOptions.getCurrentItems();
            this.config.pickerCallback.onItemAction(selectedOptions[0], selectedOptions[1], selectedOptions[2], anchorView);
        }
    }

    public void setPicker(List<T> list, List<T> list2, List<T> list3) {
        // Linkage is switched off so that each of the three lists fills its wheel independently.
        wheelOptions.setLinkage(false);
        wheelOptions.setIndependentPicker(list, list2, list3);
        refreshSelection();
    }

    public void setLinkagePicker(List<T> list, List<List<T>> list2, List<List<List<T>>> list3) {
        // setPickerOneLevel and setPickerTwoLevels come through here, passing null for the levels
        // they lack.
        wheelOptions.setLinkagePicker(list, list2, list3);
        refreshSelection();
    }

    /**
     * Only the first index changes. For example, after setCurrentItems(2, 3, 4) then
     * setCurrentItem(5), the wheels show 5, 3, 4.
     */
    public void setCurrentItem(int i) {
        config.selectedOption1 = i;
        refreshSelection();
    }

    public void setCurrentItems(int i, int i2) {
        config.selectedOption1 = i;
        config.selectedOption2 = i2;
        refreshSelection();
    }

    public void setCurrentItems(int i, int i2, int i3) {
        config.selectedOption1 = i;
        config.selectedOption2 = i2;
        config.selectedOption3 = i3;
        refreshSelection();
    }

    public void setTitle(String str) {
        // The view is looked up on each call, so a custom layout without tvTitle is simply left
        // alone.
        TextView tvTitle = (TextView) findContentViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(str);
        }
    }

    @Override
    public void onClick(View view) {
        // Only views tagged with a String belong on this listener, as the tag is cast and compared
        // without a null check.
        String str = (String) view.getTag();
        if (str.equals(TAG_SUBMIT)) {
            notifyOptionsSelected();
        } else if (str.equals(TAG_CANCEL)) {
            // Cancel passes its own button to confirmClickListener; submit goes to pickerCallback
            // instead.
            View.OnClickListener onClickListener = this.config.confirmClickListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        }
        // Dismisses after either handler, and also for a tag matching neither.
        dismiss();
    }

    public void setPickerOneLevel(List<T> list) {
        setLinkagePicker(list, null, null);
    }

    public void setPickerTwoLevels(List<T> list, List<List<T>> list2) {
        setLinkagePicker(list, list2, null);
    }

    @Override
    public boolean isDialog() {
        return config.isCenterLabelOn;
    }
}
