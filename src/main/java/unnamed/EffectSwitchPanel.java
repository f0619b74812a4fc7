/*
 * Binds two settings pairs to UserConfigs. Each pair has a master switch (marquee notice, gift
 * effects) and a dependent per-user sub switch. When a master is on, its sub switch and label view
 * are disabled and the sub switch is checked. When it is off, both are re-enabled and the sub
 * switch shows the stored per-user value. bindViews must run first, since the update methods use
 * the fields it fills.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.model.event.AnimationViewShowOrHide;

public class EffectSwitchPanel {
    public SwitchCompat giftSwitch;
    public View giftView;

    public SwitchCompat marqueeSwitch;
    public View marqueeView;

    public SwitchCompat textMarqueeSwitch;

    public SwitchCompat liveRoomGiftSwitch;

    /**
     * Stores the master notice setting, then locks or unlocks its sub switch to match.
     */
    private void onMarqueeChanged(CompoundButton buttonView, boolean isChecked) {
        UserConfigs.setGiftShowNotice(isChecked);
        updateMarqueeSwitches(isChecked);
    }



    public void bindViews(View root) {
        marqueeSwitch = root.findViewById(R.id.myMarqueeSwitch);
        marqueeView = root.findViewById(R.id.textMarqueeView);
        textMarqueeSwitch = root.findViewById(R.id.textMarqueeSwitch);

        giftSwitch = root.findViewById(R.id.giftSwitch);
        giftView = root.findViewById(R.id.textGiftView);
        liveRoomGiftSwitch = root.findViewById(R.id.textLiveRoomGiftSwitch);

        // Listeners are attached before the initial setChecked calls below. Restoring a stored
        // state that differs from the layout default therefore fires them once and writes the same
        // value back.
        marqueeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onMarqueeChanged(buttonView, isChecked);
        });
        textMarqueeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Writes only while the switch is enabled, i.e. while its master is off.
            if (buttonView.isEnabled()) {
                onTextMarqueeChanged(buttonView, isChecked);
            }
        });

        giftSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserConfigs.setGiftShow(isChecked);
                refreshGiftState(EffectSwitchPanel.this, isChecked);
                StatisticsManager.onEvent("Gifteffect_button_click");

                // Besides storing the value, each change logs Gifteffect_button_click and hands an
                // AnimationViewShowOrHide with the new state to ReferenceUtil.release.
                ReferenceUtil.release(new AnimationViewShowOrHide(isChecked));
            }
        });
        liveRoomGiftSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                onLiveRoomGiftChanged(buttonView, isChecked);
            }
        });

        final boolean showNotice = UserConfigs.isGiftShowNotice();
        marqueeSwitch.setChecked(showNotice);
        // Called directly because setChecked fires no listener when the state already matches.
        updateMarqueeSwitches(showNotice);

        final boolean isGiftShow = UserConfigs.isGiftShow();
        giftSwitch.setChecked(isGiftShow);
        updateGiftSwitches(isGiftShow);
    }

    public final void updateGiftSwitches(boolean isGiftShow) {
        if (isGiftShow) {
            // The sub switch is locked first, so forcing it on does not store a per-user value.
            liveRoomGiftSwitch.setEnabled(false);
            liveRoomGiftSwitch.setChecked(true);
            giftView.setEnabled(false);
        } else {
            liveRoomGiftSwitch.setEnabled(true);
            giftView.setEnabled(true);
            // Restores the user's own choice once the master no longer forces it on.
            liveRoomGiftSwitch.setChecked(UserConfigs.isGiftShowByMe());
        }
    }

    public final void updateMarqueeSwitches(boolean showNotice) {
        if (showNotice) {
            // The sub switch is locked first, so forcing it on does not store a per-user value.
            textMarqueeSwitch.setEnabled(false);
            textMarqueeSwitch.setChecked(true);
            marqueeView.setEnabled(false);
        } else {
            textMarqueeSwitch.setEnabled(true);
            marqueeView.setEnabled(true);
            textMarqueeSwitch.setChecked(UserConfigs.isGiftShowNoticeByMe());
        }
    }

    /**
     * Static wrapper that the anonymous giftSwitch listener calls.
     */
    public static void refreshGiftState(EffectSwitchPanel panel, boolean isGiftShow) {
        panel.updateGiftSwitches(isGiftShow);
    }

    public static void onTextMarqueeChanged(CompoundButton view, boolean checked) {
        UserConfigs.setGiftShowNoticeByMe(checked);
    }

    public static void onLiveRoomGiftChanged(CompoundButton view, boolean checked) {
        UserConfigs.setGiftShowByMe(checked);
    }
}
