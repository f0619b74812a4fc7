package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.ixdevex.uplive.base.BaseDC;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.RoomSwitchModel;

/**
 * The co-host settings page of a room: auto invite, auto accept of normal users and of VIPs, over
 * the RoomSwitchModel the page is opened with ("roomSwitchModel" extra). It asks for the room's
 * current settings (4505), shows what comes back (setRoomSwitchModel) and reports each change at
 * once (4507); a failed report (onReportDone) puts the switches back.
 */
public class RoomSwitchView extends BaseDC implements CompoundButton.OnCheckedChangeListener {

    private RoomSwitchModel switchModel;
    /** The settings last reported, applied once the report succeeds. */
    private RoomSwitchModel reportedModel;
    private SwitchCompat autoInviteSwitch;
    private SwitchCompat autoNormalSwitch;
    private SwitchCompat autoVipSwitch;
    /** Set while the switches are bound from the model, so binding reports nothing. */
    private boolean binding;

    public RoomSwitchView(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.live_multi_config, inflater, container);
    }

    @Override
    public void initViews() {
        autoInviteSwitch = view.findViewById(R.id.scAutoInvite);
        autoNormalSwitch = view.findViewById(R.id.scAutoNoraml);
        autoVipSwitch = view.findViewById(R.id.scAutoVip);
        autoInviteSwitch.setOnCheckedChangeListener(this);
        autoNormalSwitch.setOnCheckedChangeListener(this);
        autoVipSwitch.setOnCheckedChangeListener(this);
        setRoomSwitchModel(manager.getContext().getIntent().getParcelableExtra("roomSwitchModel"));
        if (switchModel != null && switchModel.getRoomId() > 0) {
            manager.sendMessage(manager.obtainMessage(4505, switchModel.getRoomId()));
        }
    }

    /** Shows the given settings; a null model keeps the ones shown. */
    public void setRoomSwitchModel(RoomSwitchModel model) {
        if (model == null) {
            return;
        }
        if (switchModel != null && model.getRoomId() == 0) {
            model.setRoomId(switchModel.getRoomId());
            model.setMultiType(switchModel.getMultiType());
        }
        switchModel = model;
        bindSwitches();
    }

    /** A failed report shows the network error and puts the switches back to the last settings. */
    public void onReportDone(boolean success) {
        if (success) {
            if (reportedModel != null) {
                switchModel = reportedModel;
            }
        } else {
            manager.showNetErrorToast();
            bindSwitches();
        }
        reportedModel = null;
    }

    private void bindSwitches() {
        if (switchModel == null || autoInviteSwitch == null) {
            return;
        }
        binding = true;
        autoInviteSwitch.setChecked(switchModel.getAutoInvite());
        autoNormalSwitch.setChecked(switchModel.getAutoPassInvite());
        autoVipSwitch.setChecked(switchModel.getAutoPassVIpInvite());
        binding = false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (binding || switchModel == null) {
            return;
        }
        RoomSwitchModel changed = new RoomSwitchModel();
        changed.setRoomId(switchModel.getRoomId());
        changed.setMultiType(switchModel.getMultiType());
        changed.setAutoInvite(autoInviteSwitch.isChecked());
        changed.setAutoPassInvite(autoNormalSwitch.isChecked());
        changed.setAutoPassVIpInvite(autoVipSwitch.isChecked());
        reportedModel = changed;
        manager.sendMessage(manager.obtainMessage(4507, changed));
    }
}
