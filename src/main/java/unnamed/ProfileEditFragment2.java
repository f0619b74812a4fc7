/*
 * Drives the profile edit screen. initViews binds the views, reads the stored profile settings to
 * decide whether gender and birthday can still be changed, fills name, gender, signature, code and
 * country from UserSession, and routes row clicks to this view. onClicked sends each row to an
 * edit activity, a gender dialog, the birthday picker, a dialog leading to FerrariActivity, or a
 * toast. Gender and birthday choices are not saved here but posted to the manager as messages.
 * sexEditable, birthEditable and birthText are shared by initViews, the click handlers,
 * lockBirthField and updateUI, which make a field read-only after a change.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.profile.dc.holder.PhotoEditHolder;
import com.ixdevex.uplive.profile.edit.ProfileOtherInfoEditHolder;
import com.ixdevex.uplive.profile.ui.NickEditActivity;
import com.ixdevex.uplive.profile.ui.PhotoEditActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.profile.ui.SignEditActivity;
import com.ixdevex.uplive.profile.ui.UNoEditActivity;
import com.ixdevex.uplive.selectcountry.SelectCountryUtils;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.BuildDialog;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ProfileEditFragment2 extends com.ixdevex.uplive.base.BaseView {

    public UpToolBar toolBar;



    public TextView nameText;
    public TextView genderText;
    public TextView signText;
    public TextView upNoText;
    public TextView countryText;

    public PhotoEditHolder photoHolder;

    public LinearLayout nickLayout;
    public RelativeLayout genderLayout;
    public LinearLayout signLayout;

    public View uNoLayout;
    public View birthLayout;
    public RelativeLayout countryLayout;

    public View arrow5;

    public AlertDialog genderDialog;
    //控制是否可以修改性别
    public boolean sexEditable = true;
    //控制是否可以修改生日
    public boolean birthEditable = true;
    //保存修改生日改为不可编辑状态时显示的生日字符串
    public String birthText = "";

    public ProfileOtherInfoEditHolder otherInfoHolder;

    public TextView birthEmptyText;
    public TextView birthBadge;
    public View birthArrow;
    /**
     * Gender code picked in the gender dialog: 1 for the first choice and 2 for the second. It is
     * reset to the stored gender each time the dialog opens.
     */
    public int selectedSex;
    /**
     * Created on the first showBindMobileDialog call and reused afterwards; later calls only
     * change its message text.
     */
    public Dialog bindMobileDialog;

    public ProfileEditFragment2(BaseManager baseManager, LayoutInflater inflater, ViewGroup container) {
        super(baseManager, inflater, container);
        setView(R.layout.fragment_profile_edit, inflater, container);
    }

    /**
     * Built on the first showBirthPicker call, so its initial date and allowed range are fixed at
     * that moment and not recomputed on later openings.
     */
    public DatePickerDialog birthPicker;

    /**
     * Opens the current user's own profile, passing that user's id as both uid and from, then
     * finishes the hosting activity so Back does not return to this edit screen.
     */
    private void openProfile(View x) {
        Intent i = new Intent(manager.getContext(), ProfileActivity.class);
        i.putExtra("uid", UserSession.getUserId());
        i.putExtra("from", UserSession.getUserId());
        manager.getContext().startActivity(i);
        manager.getContext().finish();
    }

    public final void showCountry() {
        if (TextUtils.isEmpty(UserSession.getCountryCode())) {
            countryText.setText(R.string.china);
        } else {
            //如果国家ISO存在，取用户的国家名称，如果为空显示中国
            countryText.setText(SelectCountryUtils.INSTANCE.getCountryNumber(UserSession.getCountryCode(), manager.getContext()).getName());
        }
    }

    /**
     * Gender code 2 shows the woman string and any other value shows man. Any exception is
     * swallowed, so a failure partway leaves the later fields unchanged.
     */
    public final void showBasicInfo() {
        try {
            nameText.setText(UserSession.getUserName());
            if (UserSession.getUserGender() == 2) {
                genderText.setText(R.string.woman);
            } else {
                genderText.setText(R.string.man);
            }
            signText.setText(UserConfigs.getSignature());
            upNoText.setText(UserSession.getUpLiveCode());
        } catch (Exception ignored) {
        }
    }

    public final void showBindMobileDialog(boolean isNickNameEdit) {
        try {
            // Returns without doing anything when there is no activity or it is finishing, because
            // a dialog cannot be shown on a closing window.
            if (manager.context == null || manager.context.isFinishing()) {
                return;
            }
            // Reuse path: only the message changes, chosen by whether the prompt came from
            // nickname or signature editing, and show is skipped if the dialog is already visible.
            if (bindMobileDialog != null) {
                if (!isNickNameEdit) {
                    ((TextView) bindMobileDialog.findViewById(R.id.txtMessage)).setText(R.string.profile_sign_edit_bind_mobile);
                } else {
                    ((TextView) bindMobileDialog.findViewById(R.id.txtMessage)).setText(R.string.profile_nick_edit_bind_mobile);
                }
                if (!bindMobileDialog.isShowing()) {
                    bindMobileDialog.show();
                }
            } else {
                View parent = LayoutInflater.from(context).inflate(R.layout.dialog_edit_bind_mobile_tips, null);
                TextView txtOk = parent.findViewById(R.id.txtOk);
                TextView txtMessage = parent.findViewById(R.id.txtMessage);
                if (!isNickNameEdit) {
                    txtMessage.setText(R.string.profile_sign_edit_bind_mobile);
                } else {
                    txtMessage.setText(R.string.profile_nick_edit_bind_mobile);
                }

                bindMobileDialog = new Dialog(manager.getContext());
                bindMobileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog is 80% of the screen width, e.g. 864 px on a 1080 px screen, with its
                // height wrapping the content.
                bindMobileDialog.setContentView(parent, new ViewGroup.LayoutParams((int) (CommonUtils.getScreenWidth(manager.getContext()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));

                txtOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing before starting BindMobileActivity keeps the dialog from
                        // still being on screen when the user returns.
                        bindMobileDialog.dismiss();
                        ActivityNavigator.startActivity(context, BindMobileActivity.class);
                    }
                });
                bindMobileDialog.show();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

    }

    public final void showBirthPicker() {
        try {
            if (birthPicker == null) {
                Calendar calendar = Calendar.getInstance();
                final int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // The picker opens 25 years before today, on today's month and day.
                birthPicker = new DatePickerDialog(manager.getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year_, int monthOfYear, int dayOfMonth) {
                        final Calendar calendar = Calendar.getInstance();
                        calendar.set(year_, monthOfYear, dayOfMonth);
                        // Calendar months start at 0, so one is added for display: monthOfYear 0
                        // and day 5 in year Y give "Y/1/5". lockBirthField later shows this text.
                        birthText = "" + year_ + '/' + (monthOfYear + 1) + '/' + dayOfMonth;
                        manager.showAlert(0, R.string.profile_birth_edit_text, com.belderia.ppim.logic.R.string.cancel, R.string.confirm,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        birthPicker.dismiss();
                                        // Only the confirm button posts the date, as whole seconds
                                        // (milliseconds divided by 1000). The Calendar keeps the
                                        // current time of day, because set(year, month, day) does
                                        // not reset the hour.
                                        manager.sendMessage(manager.obtainMessage(10043, calendar.getTimeInMillis() / 1000));
                                    }
                                });
                    }
                }, year - 25, month, day);
                // selectable birthdays range from 80 to 12 years ago
                calendar.set(year - 80, month, day);
                birthPicker.setCancelable(true);
                // The same Calendar is reused for both limits, so the minimum must be read into
                // the picker before the calendar is moved to the 12-years-ago date.
                birthPicker.getDatePicker().setMinDate(calendar.getTimeInMillis());
                calendar.set(year - 12, month, day);
                birthPicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            }

            if (birthPicker != null && !birthPicker.isShowing()) {
                birthPicker.show();
                Window win = birthPicker.getWindow();
                if (win != null) {
                    win.setGravity(Gravity.CENTER);
                    WindowManager.LayoutParams params = win.getAttributes();
                    // Centers the shown dialog and sets its width to 80% of the activity width,
                    // e.g. 800 px for a 1000 px activity.
                    params.width = (int) (AppDeviceUtils.getSafeActivityWidth(manager.getContext()) * 0.8);
                    win.setAttributes(params);
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public final void showUpNoDialog() {
        BuildDialog buildDialog = new BuildDialog();
        buildDialog.buildUpNoDialog(manager, manager.getString(R.string.up_no_dialog_content),
                manager.getString(com.belderia.ppim.logic.R.string.cancel),
                manager.getString(R.string.luck_user_button));
        // The left button does nothing here, and the right button opens FerrariActivity with
        // buyType and tab both set to 1001.
        buildDialog.setDialogTwoButtonListener(new BuildDialog.DialogTwoButtonListener() {
            @Override
            public void onLeftBtnClick() {
            }

            @Override
            public void onRightBtnClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("buyType", 1001);
                bundle.putInt("tab", 1001);
                AppJumper.startActivityWithBundle(manager.getContext(), FerrariActivity.class, bundle);
            }
        });
    }

    /**
     * Called after a birthday change to make the field read-only. It shows birthText in the
     * picker's Y/M/D form, not the yyyy-MM-dd form initViews uses.
     */
    public void lockBirthField() {
        birthEditable = false;
        birthEmptyText.setTextColor(getColor(com.belderia.ppim.logic.R.color.txt_black_9));
        birthBadge.setVisibility(View.GONE);
        birthArrow.setVisibility(View.GONE);
        birthEmptyText.setText(birthText);

    }

    /**
     * The null check makes avatar events that arrive before initViews has created photoHolder do
     * nothing.
     */
    public final void refreshAvatar() {
        if (getPhotoHolder()!=null) {
            getPhotoHolder().updateAvatarStatus();
        }

    }

    @Override
    public void initViews() {
        toolBar = new UpToolBar(view, manager.getContext());

        photoHolder = new PhotoEditHolder(this, null);
        photoHolder.initViews();
        photoHolder.autoProfileSet(true);

        toolBar.setTitleTextRes(R.string.profile_edit);
        toolBar.initNavigation();

        nameText = (TextView) view.findViewById(R.id.txtName);
        genderText = (TextView) view.findViewById(R.id.txtGender);
        signText = (TextView) view.findViewById(R.id.txtSign);
        upNoText = (TextView) view.findViewById(R.id.txtUpNo);
        countryText = (TextView) view.findViewById(R.id.txtCountry);

        nickLayout = (LinearLayout) view.findViewById(R.id.layoutNick);
        genderLayout = view.findViewById(R.id.layoutGender);
        signLayout = (LinearLayout) view.findViewById(R.id.layoutSign);
        uNoLayout = view.findViewById(R.id.layoutUNo);
        birthLayout = view.findViewById(R.id.layoutBirth);
        countryLayout = view.findViewById(R.id.layoutCountry);
        arrow5 = view.findViewById(R.id.ivArrow5);
        birthEmptyText = view.findViewById(R.id.txtBirthEmpty);
        birthBadge = view.findViewById(R.id.birthBadge);
        birthArrow = view.findViewById(R.id.ivArrowBirth);

        otherInfoHolder = new ProfileOtherInfoEditHolder(manager);
        otherInfoHolder.initViews(view);
        //获取个人资料配置信息
        long birthday = 0;
        // Parses the settings JSON only when it is non-empty; with no payload both fields stay
        // editable.
        try {
            String payload = UserSession.getProfileModel().getSetting();
            if (!TextUtils.isEmpty(payload)) {
                Gson gson = new Gson();
                ProfileSettingsModel profileSettingsModel = gson.fromJson(payload, ProfileSettingsModel.class);
                //性别
                if (profileSettingsModel.getSexModify() == 0) {
                    sexEditable = false;
                }
                //生日
                if (UserSession.getProfileModel().getProfileSettingsModel().getBirthDayModify() > 0) {
                    birthEditable = false;
                    birthday = UserSession.getProfileModel().getBirthDay();
                }
            }
        } catch (Exception e) {
            // A parse or lookup failure keeps whatever flags were set before the exception, so
            // malformed JSON leaves both fields editable.
            Logger6.error(e);
        }

        //控制性别修改是否可编辑
        if (!sexEditable) {
            genderText.setTextColor(getColor(com.belderia.ppim.logic.R.color.txt_black_9));
        } else {
            genderLayout.setOnClickListener(this);
        }
        //控制生日修改是否可编辑
        if (!birthEditable) {
            // birthday holds seconds, so it is multiplied by 1000 before formatting as yyyy-MM-dd.
            birthEmptyText.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1000l * birthday)));
            birthEmptyText.setTextColor(getColor(com.belderia.ppim.logic.R.color.txt_black_9));
            birthBadge.setVisibility(View.GONE);
            birthArrow.setVisibility(View.GONE);
        } else {
            birthLayout.setOnClickListener(this);
        }

        nickLayout.setOnClickListener(this);
        signLayout.setOnClickListener(this);
        uNoLayout.setOnClickListener(this);
        // birthLayout gets the click listener even when birthEditable is false; the check in
        // onClicked is what keeps a locked birthday from opening the picker.
        birthLayout.setOnClickListener(this);
        countryLayout.setOnClickListener(this);

        showBasicInfo();
        showCountry();

        // The profile icon appears only when the starting intent has jumpTag set to true; a
        // missing or false extra leaves the toolbar without a right icon.
        Bundle b = manager.getContext().getIntent().getExtras();
        if (b != null && b.containsKey(PhotoEditActivity.jumpTag)) {
            if (b.getBoolean(PhotoEditActivity.jumpTag, false)) {
                toolBar.setRightIconRes(R.mipmap.my_top_icon);
                toolBar.setRightIconOnclickListener(x -> openProfile(x));
            }
        }
    }

    @Override
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.layoutNick:
                ActivityNavigator.startActivity(context, NickEditActivity.class);
                break;
            case R.id.layoutGender:
                // genderLayout keeps its listener after updateUI locks the gender, so this check
                // is what blocks editing once a change has been made.
                if (!sexEditable) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
                Resources res = manager.getContext().getResources();
                selectedSex = UserSession.getUserGender();
                // The preselected item is index 1 when the stored gender is 2 and index 0
                // otherwise, matching the two choices of the sex array.
                genderDialog = builder.setSingleChoiceItems(res.getStringArray(R.array.sex), selectedSex != 2 ? 0 : 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int idx) {
                        if (idx == 0) {
                            selectedSex = 1;
                        } else if (idx == 1) {
                            selectedSex = 2;
                        }
                    }
                }).setTitle(R.string.please_choose_sex).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A message is posted only when the choice differs from the stored gender,
                        // so confirming the same value sends nothing.
                        if (selectedSex != UserSession.getUserGender()) {
                            Message msg = new Message();
                            msg.what = 10014;
                            msg.obj = selectedSex;
                            manager.sendMessage(msg);
                        }
                    }
                }).create();
                genderDialog.show();
                break;
            case R.id.layoutSign:
                ActivityNavigator.startActivity(context, SignEditActivity.class);
                break;
            case R.id.layoutUNo:
                // Goes to UNoEditActivity when the code feature is off or the card status is
                // positive. Otherwise it logs an event and shows the dialog that leads to
                // FerrariActivity.
                if (UserConfigs.isUpliveCodeOff() || UserConfigs.getUpliveCodeCardStatus() > 0) {

                    Bundle bun = new Bundle();
                    bun.putInt("profile_edit_start", 1);
                    AppJumper.startActivityWithBundle(context, UNoEditActivity.class, bun);
                } else {
                    StatisticsManager.reportEventByCountry(manager.getContext(), "my_upid_revise_toast_shown");
                    showUpNoDialog();
                }
                break;
            case R.id.layoutBirth:
                if (!birthEditable) {
                    return;
                }
                showBirthPicker();
                break;
            case R.id.layoutCountry:
                // The country cannot be edited here; a tap only shows a short toast.
                showToastShort(R.string.profile_modify_country);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Runs after the base class is destroyed. When the avatar changed, it records
            // action_edit_return with the current avatar count as key1, and any failure, such as a
            // null holder, is only logged.
            if (photoHolder.getManager().avatarChanged) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                        .buildEventId("action_edit_return")
                        .buildKey1(UserSession.getUserAvatars().size()));
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // otherInfoHolder is created in initViews, so a resume before that skips the refresh.
        if (otherInfoHolder != null) {
            otherInfoHolder.updateData(UserSession.getProfileModel());
        }
    }

    public void updateUI() {
        // Makes gender read-only and grays its text once a change has gone through, the same state
        // initViews sets when the settings forbid changes.
        sexEditable = false;
        genderText.setTextColor(getColor(com.belderia.ppim.logic.R.color.txt_black_9));
    }

    public void onProfileUpdated(EventNames eventNames) {
        // Redraws name, gender, signature and code from UserSession; the event argument is not
        // read.
        showBasicInfo();
    }

    public PhotoEditHolder getPhotoHolder() {
        return photoHolder;
    }

    public void onEvent(AvatarUpdateEvent event) {
        refreshAvatar();
    }
}
