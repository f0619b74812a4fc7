/*
 * Shows the notification settings page with nine on/off switches. initViews finds the switches,
 * fills them from the cached profile through setSwitch, and only then attaches listeners. Each
 * listener ignores changes that do not come from a press and sends the page manager a message made
 * of a numeric code and a 0 or 1 value. Some switches send their checked state and others its
 * inverse, mirroring how setSwitch reads each profile field. The static get*Manager helpers all
 * return the same manager field for the anonymous listeners.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.model.json.ProfileExtendSettingsModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;

public class NotificationSettingsFragment extends BaseView {
    /**
     * Push, game and feed switches mirror a profile value of 1. The do-not-disturb, IM and
     * group-invitation switches are on when their value is not 1. The VIP, personal and official
     * switches are on when their extended value is 0.
     */
    public SwitchCompat dontDisturbSwitch, feedMessageSwitch, officialsPushSwitch, imNotificationSwitch, pushSwitch, gameNotificationSwitch, imGroupInvitationSwitch, vipNotificationSwitch, personalPushSwitch;
    /**
     * Shown only when push is enabled in the profile at load time.
     */
    public View dndLayout;

    public NotificationSettingsFragment(@NonNull PageManager pageManager, @NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(pageManager, layoutInflater, viewGroup);
        // Inflates the page layout before the BaseView lifecycle calls initViews, which looks up
        // views in it.
        setView(R.layout.fragment_notificationsettings, layoutInflater, viewGroup);
    }

    @Override // com.ixdevex.uplive.base.BaseView
    public void initViews() {
        UpToolBar upToolBar = new UpToolBar(view, manager.context);
        upToolBar.setTitleText(manager.context.getString(R.string.notification_settings));
        upToolBar.initNavigation();
        pushSwitch = view.findViewById(R.id.pushSwitch);
        dontDisturbSwitch = view.findViewById(R.id.dontDisturbSwitch);
        gameNotificationSwitch = view.findViewById(R.id.gameNotificationSwitch);
        feedMessageSwitch = view.findViewById(R.id.feedMessageSwitch);
        imNotificationSwitch = view.findViewById(R.id.imNotificationSwitch);
        officialsPushSwitch = view.findViewById(R.id.officialsPushSwitch);
        imGroupInvitationSwitch = view.findViewById(R.id.imGroupInvitationSwitch);
        vipNotificationSwitch = view.findViewById(R.id.vipNotificationSwitch);
        personalPushSwitch = view.findViewById(R.id.pushPersonalSwitch);
        dndLayout = view.findViewById(R.id.llDnd);
        // Fills the switches before any listener exists, so loading state sends no messages.
        setSwitch();
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // A setChecked call from code leaves isPressed false, so only changes made by
                // touch are sent.
                if (!compoundButton.isPressed()) {
                    return;
                }
                // Code 1 with 1 when push is switched on and 0 when off.
                NotificationSettingsFragment.getPushManager(NotificationSettingsFragment.this).sendMessage(NotificationSettingsFragment.getPushMessageManager(NotificationSettingsFragment.this).obtainMessage(1, Integer.valueOf(isChecked ? 1 : 0)));
            }
        });
        dontDisturbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!compoundButton.isPressed()) {
                    return;
                }
                // Code 3 with the inverse: turning do-not-disturb on sends 0, matching setSwitch,
                // which shows it on when notSetDND is not 1.
                NotificationSettingsFragment.getDndManager(NotificationSettingsFragment.this).sendMessage(NotificationSettingsFragment.getDndMessageManager(NotificationSettingsFragment.this).obtainMessage(3, Integer.valueOf(!isChecked ? 1 : 0)));
            }
        });
        gameNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!compoundButton.isPressed()) {
                    return;
                }
                // Code 4 sends the checked state directly, matching gameMessagePush == 1 in
                // setSwitch.
                NotificationSettingsFragment.getGameManager(NotificationSettingsFragment.this).sendMessage(NotificationSettingsFragment.getGameMessageManager(NotificationSettingsFragment.this).obtainMessage(4, Integer.valueOf(isChecked ? 1 : 0)));
            }
        });
        feedMessageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!compoundButton.isPressed()) {
                    return;
                }
                // Code 5 sends the checked state directly, matching dynamicMessagePush == 1.
                NotificationSettingsFragment.getFeedManager(NotificationSettingsFragment.this).sendMessage(NotificationSettingsFragment.getFeedMessageManager(NotificationSettingsFragment.this).obtainMessage(5, Integer.valueOf(isChecked ? 1 : 0)));
            }
        });
        imNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!compoundButton.isPressed()) {
                    return;
                }
                // Code 6 is inverted: switching IM notifications on sends 0, matching the switch
                // showing on when imMessagePush is not 1.
                NotificationSettingsFragment.getImManager(NotificationSettingsFragment.this).sendMessage(NotificationSettingsFragment.getImMessageManager(NotificationSettingsFragment.this).obtainMessage(6, Integer.valueOf(!isChecked ? 1 : 0)));
            }
        });
        imGroupInvitationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!compoundButton.isPressed()) {
                    return;
                }
                // Code 7 is inverted like the IM switch; on sends 0.
                NotificationSettingsFragment.getGroupManager(NotificationSettingsFragment.this).sendMessage(NotificationSettingsFragment.getGroupMessageManager(NotificationSettingsFragment.this).obtainMessage(7, Integer.valueOf(!isChecked ? 1 : 0)));
            }
        });
        vipNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!compoundButton.isPressed()) {
                    return;
                }
                // Code 26 is inverted: on sends 0, matching vipExpAddTipsSwitch == 0 displaying as
                // on.
                NotificationSettingsFragment.getVipManager(NotificationSettingsFragment.this).sendMessage(NotificationSettingsFragment.getVipMessageManager(NotificationSettingsFragment.this).obtainMessage(26, Integer.valueOf(!isChecked ? 1 : 0)));
            }
        });
        personalPushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!compoundButton.isPressed()) {
                    return;
                }
                // Code 29 is inverted: on sends 0, matching personalPushSwitch == 0 displaying as
                // on.
                NotificationSettingsFragment.getPersonalManager(NotificationSettingsFragment.this).sendMessage(NotificationSettingsFragment.getPersonalMessageManager(NotificationSettingsFragment.this).obtainMessage(29, Integer.valueOf(!isChecked ? 1 : 0)));
            }
        });
        officialsPushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!compoundButton.isPressed()) {
                    return;
                }
                // Code 30 is inverted: on sends 0, matching operatePushSwitch == 0 displaying as
                // on.
                NotificationSettingsFragment.getOfficialsManager(NotificationSettingsFragment.this).sendMessage(NotificationSettingsFragment.getOfficialsMessageManager(NotificationSettingsFragment.this).obtainMessage(30, Integer.valueOf(!isChecked ? 1 : 0)));
            }
        });
    }

    /**
     * Fills the base and extended switches in separate try blocks, so a failure reading one model,
     * such as a null profile, still lets the other be filled.
     */
    public void setSwitch() {
        try {
            ProfileSettingsModel profileSettingsModel = UserSession.getProfileModel().getProfileSettingsModel();
            if (profileSettingsModel != null) {
                boolean checked = true;
                pushSwitch.setChecked(profileSettingsModel.getPush() == 1);
                // The do-not-disturb row is visible only when push is 1, and hidden without taking
                // space otherwise.
                dndLayout.setVisibility(profileSettingsModel.getPush() == 1 ? View.VISIBLE : View.GONE);
                dontDisturbSwitch.setChecked(profileSettingsModel.getNotSetDND() != 1);
                gameNotificationSwitch.setChecked(profileSettingsModel.getGameMessagePush() == 1);
                feedMessageSwitch.setChecked(profileSettingsModel.getDynamicMessagePush() == 1);
                imNotificationSwitch.setChecked(profileSettingsModel.getImMessagePush() != 1);
                // The group-invitation switch is on for any value except 1.
                SwitchCompat switchCompat = imGroupInvitationSwitch;
                if (profileSettingsModel.getImGroupInvitation() == 1) {
                    checked = false;
                }
                switchCompat.setChecked(checked);
            } else {
                // Defaults when the profile has no base settings: push, game and feed on;
                // do-not-disturb, IM and group invitation off.
                pushSwitch.setChecked(true);
                dontDisturbSwitch.setChecked(false);
                gameNotificationSwitch.setChecked(true);
                feedMessageSwitch.setChecked(true);
                imNotificationSwitch.setChecked(false);
                imGroupInvitationSwitch.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ProfileExtendSettingsModel extendSettingsModel = UserSession.getProfileModel().getExtendSettingsModel();
            // With no extended settings the three extended switches keep the state the layout gave
            // them.
            if (extendSettingsModel != null) {
                // Official push is on only when operatePushSwitch is exactly 0.
                boolean checked = false;
                vipNotificationSwitch.setChecked(extendSettingsModel.getVipExpAddTipsSwitch() == 0);
                personalPushSwitch.setChecked(extendSettingsModel.getPersonalPushSwitch() == 0);
                SwitchCompat switchCompat = officialsPushSwitch;
                if (extendSettingsModel.getOperatePushSwitch() == 0) {
                    checked = true;
                }
                switchCompat.setChecked(checked);
            }
        } catch (Exception e2) {
            // Only the exception message is logged.
            Logger6.logMessage(e2.getMessage());
        }
    }

    /**
     * Used with getPersonalManager by the personal-push listener; both return the same manager, so
     * the message is obtained from and sent through one object.
     */
    public static unnamed.BaseView getPersonalMessageManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    public static unnamed.BaseView getPersonalManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    /**
     * With getOfficialsManager, serves the official-push listener's code 30.
     */
    public static unnamed.BaseView getOfficialsMessageManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    public static unnamed.BaseView getOfficialsManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    /**
     * With getDndManager, serves the do-not-disturb listener's code 3.
     */
    public static unnamed.BaseView getDndMessageManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    public static unnamed.BaseView getDndManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    /**
     * With getGameManager, serves the game listener's code 4.
     */
    public static unnamed.BaseView getGameMessageManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    public static unnamed.BaseView getGameManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    /**
     * With getFeedManager, serves the feed listener's code 5.
     */
    public static unnamed.BaseView getFeedMessageManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    public static unnamed.BaseView getFeedManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    /**
     * With getImManager, serves the IM listener's code 6.
     */
    public static unnamed.BaseView getImMessageManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    public static unnamed.BaseView getImManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    /**
     * With getPushManager, serves the push listener's code 1.
     */
    public static unnamed.BaseView getPushMessageManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    public static unnamed.BaseView getPushManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    /**
     * With getGroupManager, serves the group-invitation listener's code 7.
     */
    public static unnamed.BaseView getGroupMessageManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    public static unnamed.BaseView getGroupManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    /**
     * With getVipManager, serves the VIP listener's code 26.
     */
    public static unnamed.BaseView getVipMessageManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }

    public static unnamed.BaseView getVipManager(NotificationSettingsFragment fragment) {
        return fragment.manager;
    }
}
