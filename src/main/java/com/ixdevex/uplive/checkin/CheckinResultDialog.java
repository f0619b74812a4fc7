/*
 * Popup shown after a daily check-in reward. newInstance puts the result in the arguments and
 * keeps the checkbox listener on the instance. onCreate restores the result, and onCreateView
 * inflates the layout and fills it through initViews. The text depends on the reward rank, and the
 * image is loaded from the result's message. Closing notifies an outside dismiss listener at most
 * once, through either the close button or onDestroy. Button taps record "check_in_reward"
 * statistics.
 */
package com.ixdevex.uplive.checkin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.checkin.model.CheckinResultModel;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;

import unnamed.AppJumper;
import unnamed.DebugConfig2;
import unnamed.Logger6;
import unnamed.StringFormatter;

/**
 * 每日签到后的简单弹窗
 */

public class CheckinResultDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Arguments key for the parcelable CheckinResultModel.
     */
    public static final String CHECKIN_RESULT_KEY = "KEY_CHECKIN_RESULT";

    public CheckinResultModel resultModel;

    public TextView resultText;
    public PPImageView resultImage;
    public Button okButton;
    /**
     * Set before the view exists; initViews attaches it to the checkbox.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public CheckBox checkBox;

    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Ensures dismissListener fires only once, even though both the close button and onDestroy
     * call notifyDismissed.
     */
    public boolean dismissed = false;
    public View contentView;
    public View closeView;

    /**
     * The result goes into the arguments. The checkbox listener is stored in a field instead,
     * because it cannot be parcelled.
     */
    public static CheckinResultDialog newInstance(CheckinResultModel resultModel, CompoundButton.OnCheckedChangeListener changeListener) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CHECKIN_RESULT_KEY, resultModel);
        CheckinResultDialog dialog = new CheckinResultDialog();
        dialog.setOnCheckedChangeListener(changeListener);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Expects the checkin_result_dialog layout, because every lookup here assumes its view ids are
     * present.
     */
    public final void initViews(View contentView) {

        resultText = (TextView) contentView.findViewById(R.id.checkinResultText);
        resultImage = (PPImageView) contentView.findViewById(R.id.checkinResultImage);
        okButton = (Button) contentView.findViewById(R.id.checkinResultOK);
        checkBox = (CheckBox) contentView.findViewById(R.id.dialogCheck);

        closeView = contentView.findViewById(R.id.ivClose);
        this.contentView = contentView.findViewById(R.id.rlContent);
        ViewGroup.MarginLayoutParams rlmp = (ViewGroup.MarginLayoutParams) this.contentView.getLayoutParams();
        // The content is sized to 70% of the safe activity width, so 1080 px gives 756 px.
        rlmp.width = (int) (CommonUtils.getSafeActivityWidth(getActivity()) * 0.7);
        // In the alternate theme, the OK text color overrides the layout's color.
        if (DebugConfig2.isAltTheme()) {
            okButton.setTextColor(Color.parseColor("#A1531D"));
        }
        okButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
        if (checkedChangeListener != null) {
            checkBox.setOnCheckedChangeListener(checkedChangeListener);
        }

        // With no result in the arguments, the text and image keep their layout defaults.
        if (resultModel != null) {

            // Rank picks the template: 2 shows an experience reward, 1 shows a coin reward, and 3
            // or 5 show a generic reward with detail and amount. Any other rank produces empty
            // text.
            int type = resultModel.getRank();

            String text = "";
            if (type == 2) {
                // The placeholder is wrapped in a font tag before formatting, so Html.fromHtml
                // shows the amount in a highlight color.
                text = StringFormatter.format(getString(R.string.uplive_checkin_popup_expreward_830).replace("%1$d", "<font color='#ffc000'>%1$d</font>"), resultModel.getAmount());
            } else if (type == 1) {
                text = StringFormatter.format(getString(R.string.uplive_checkin_popup_ureward_830).replace("%1$d", "<font color='#ffc000'>%1$d</font>"), resultModel.getAmount());
            } else if (type == 3) {
                text = StringFormatter.format(getString(R.string.uplive_checkin_popup_reward_830), resultModel.getDetail(), resultModel.getAmount());
            } else if (type == 5) {
                text = StringFormatter.format(getString(R.string.uplive_checkin_popup_reward_830), resultModel.getDetail(), resultModel.getAmount());
            }
            resultText.setText(Html.fromHtml(text));
            // The message field holds the image URI.
            resultImage.setImageURI(resultModel.getMessage());
        }

    }


    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }


    /**
     * Safe to call more than once: after the first call it returns early. Any exception from the
     * listener call is logged instead of thrown.
     */
    public final void notifyDismissed() {
        try {
            Logger6.debug("Main.Checkin.close");
            if (dismissed) {
                return;
            }
            dismissed = true;
            dismissListener.onDismiss(null);
        }catch (Exception e){
            Logger6.error(e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The OK path does not call notifyDismissed itself. The listener fires later from
            // onDestroy.
            case R.id.checkinResultOK:
                dismissAllowingStateLoss();
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("check_in_reward").buildKey1(2));
                // Opens the backpack after dismissing this dialog.
                AppJumper.openBackpack(getContext());
                break;
            case R.id.ivClose:
                dismissAllowingStateLoss();
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("check_in_reward").buildKey1(1));
                // The close path notifies immediately, so the later call from onDestroy returns
                // early.
                notifyDismissed();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Guards against missing arguments, which leaves resultModel null and skips filling the
        // views.
        if (bundle != null) {
            resultModel = bundle.getParcelable(CHECKIN_RESULT_KEY);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Logger6.debug("onCreateDialog");
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before any content is set on the window, which is why it happens
        // here rather than after the view is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setDimAmount(0.5f);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkin_result_dialog, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers every way of closing, such as back press or system dismissal, so the listener
        // still fires once.
        notifyDismissed();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }
}
