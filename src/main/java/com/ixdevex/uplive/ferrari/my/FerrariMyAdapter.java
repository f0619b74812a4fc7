/*
 * Builds the "my mounts" list from a garage response: garage items first, then grade items, then
 * guard items, each joined to its MountInfo by mount id. Two pieces of state are shared across the
 * adapter and its holders. mountInfos is the lookup table used to build the items, and
 * guardStatuses holds each host's status under each guard level. The guard holders read
 * guardStatuses when they bind. Clicks in the holders only send messages through manager, and
 * updateGuardStatus and updateGarageInfos patch the stored state in place and then redraw.
 */
package com.ixdevex.uplive.ferrari.my;

import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.ferrari.FerrariBaseAdapter;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.MallMountGarageList;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.ImageUrlUtils;
import unnamed.Logger6;
import unnamed.MountResources;
import unnamed.UserSession;

public class FerrariMyAdapter extends FerrariBaseAdapter {
    /**
     * Keyed by mount id. Entries are only ever put, never removed, so ids from earlier responses
     * still resolve in later bindGarageList calls.
     */
    public SparseArray<MallMountInfo.MountInfo> mountInfos = new SparseArray<>();
    // guard level -> (host id -> mount status)
    public SparseArray<LongSparseArray<Integer>> guardStatuses;

    public FerrariMyAdapter(BaseView manager) {
        super(manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // The base adapter gets the first chance at every view type. Only when it returns null
        // does this method build type 3 (grade) or type 4 (guard). Any other type yields null.
        RecyclerHolder holder = super.getViewHolder(parent, viewType);
        if (holder != null) {
            return holder;
        }

        if (viewType == 3) {
            View view = inflater.inflate(R.layout.item_ferrari_my, parent, false);
            holder = new FerrariMyGradeHolder(manager, view);
        } else if (viewType == 4) {
            View view = inflater.inflate(R.layout.item_ferrari_my_guard, parent, false);
            holder = new FerrariMyGuardHolder(manager, view);
        }

        return holder;
    }

    /**
     * Any garage, grade or guard entry whose mount id has no MountInfo, in this response or an
     * earlier one, is dropped from the list.
     */
    public void bindGarageList(MallMountGarageList.Response response) {
        if (CommonUtils.isListNotEmpty(response.getMountInfoList())) {
            for (MallMountInfo.MountInfo info : response.getMountInfoList()) {
                mountInfos.put(info.getMountId(), info);
            }
        }

        List<Item2> mountInfoList = new ArrayList<>();
        if (CommonUtils.isListNotEmpty(response.getGarageInfosList())) {
            for (MallMountGarageList.GarageInfo info : response.getGarageInfosList()) {
                MallMountInfo.MountInfo mountInfo = mountInfos.get(info.getMountId());
                if (mountInfo == null) continue;
                mountInfoList.add(Item2.ofGarage(info, mountInfo));
            }
        }

        if (CommonUtils.isListNotEmpty(response.getGradeMountInfoList())) {
            for (MallMountGarageList.GradeMountInfo info : response.getGradeMountInfoList()) {
                MallMountInfo.MountInfo mountInfo = mountInfos.get(info.getMountId());
                if (mountInfo == null) continue;
                mountInfoList.add(Item2.ofGrade(info, mountInfo));
            }
        }

        if (CommonUtils.isListNotEmpty(response.getGuardMountLevelInfoList())) {
            if (guardStatuses == null) guardStatuses = new SparseArray<>();
            // guardStatuses is cleared only when the response carries guard levels. If the
            // response has none, the statuses from an earlier response stay in place.
            guardStatuses.clear();
            for (MallMountGarageList.GuardMountLevelInfo info : response.getGuardMountLevelInfoList()) {
                MallMountInfo.MountInfo mountInfo = mountInfos.get(info.getMountId());
                if (mountInfo == null) continue;
                // A fresh map replaces any earlier one for the same level. If two entries share
                // level 2, only the second entry's hosts remain under level 2, although both
                // entries still add rows.
                guardStatuses.put(info.getGuardLevel(), new LongSparseArray<Integer>());
                if (CommonUtils.isListNotEmpty(info.getGuardMountInfoList())) {
                    for (MallMountGarageList.GuardMountInfo info2 : info.getGuardMountInfoList()) {
                        guardStatuses.get(info.getGuardLevel()).put(info2.getHostId(), info2.getStatus());
                    }
                }
                mountInfoList.add(Item2.ofGuard(info, mountInfo));
            }
        }

        // datas is swapped only after the whole new list is built, so the adapter never shows a
        // half-filled list.
        datas.clear();
        datas.addAll(mountInfoList);
        notifyDataSetChanged();
    }

    /**
     * Matches by mount id and replaces the garageInfo of matching items only. Items with no
     * garageInfo, and ids not found in the new list, keep their old values.
     */
    public void updateGarageInfos(List<MallMountGarageList.GarageInfo> garageInfos) {
        SparseArray<MallMountGarageList.GarageInfo> map = new SparseArray<>();
        for (MallMountGarageList.GarageInfo info : garageInfos) {
            map.put(info.getMountId(), info);
        }

        for (Item2 item2 : datas) {
            if (item2.garageInfo == null) continue;
            MallMountGarageList.GarageInfo garageInfo = map.get(item2.garageInfo.getMountId());
            if (garageInfo == null) continue;
            item2.garageInfo = garageInfo;
        }

        notifyDataSetChanged();
    }

    /**
     * Creates the outer and inner maps on demand, then stores the status under [level][hostId].
     * The full redraw rebinds each guard row, and setDatas then refreshes that row's nested host
     * list.
     */
    public void updateGuardStatus(MallMountGarageList.GuardMountInfo guardMountInfo, int status, int level) {
        if (guardStatuses == null) guardStatuses = new SparseArray<>();
        if (guardStatuses.get(level) == null)
            guardStatuses.put(level, new LongSparseArray<Integer>());
        guardStatuses.get(level).put(guardMountInfo.getHostId(), status);
        notifyDataSetChanged();
    }

    public FerrariMyAdapter setMountType(int mountType) {
        buyType = mountType;
        return this;
    }

    /**
     * Shows one row for each guard level, with a nested list of hosts that can be expanded.
     * guardMountInfos is the same list object passed to guardAdapter, so clearing and refilling it
     * here and then notifying changes what the nested list shows.
     */
    public class FerrariMyGuardHolder extends RecyclerHolder<Item2> implements View.OnClickListener {
        public RecyclerView hostList;
        public View hostInfoLayout;
        public TextView nameText;
        public PPImageView avatarImage;
        public TextView expireText;
        public ImageView expandIcon;

        public GuardInfoAdapter guardAdapter;
        public List<MallMountGarageList.GuardMountInfo> guardMountInfos = new ArrayList<>();

        public FerrariMyGuardHolder(BaseView manager, View view) {
            super(manager, view);

            hostList = view.findViewById(R.id.layoutHostInfo);
            avatarImage = view.findViewById(R.id.ferrariImg);
            nameText = view.findViewById(R.id.ferrariName);
            hostInfoLayout = view.findViewById(R.id.layoutHostUserInfo);
            expireText = view.findViewById(R.id.ferrariExpire);
            expandIcon = view.findViewById(R.id.ivGuardInfoShowFlag);

            // Clicking the info area toggles the host list between shown and hidden and swaps the
            // fold icon to match.
            view.findViewById(R.id.info).setOnClickListener(this);
            hostList.setLayoutManager(new WrapContentLinearLayoutManager(manager.getContext()));
            guardAdapter = new GuardInfoAdapter(manager, guardMountInfos);
            hostList.setAdapter(guardAdapter);
        }

        @Override
        public void setDatas(@NonNull Item2 data) {
            expireText.setText(String.format(manager.getString(R.string.enter_ani_guard_desc), data.mountInfo.getGuardName()));
            avatarImage.setImageURI(MountResources.getType1Url(data.mountInfo));
            nameText.setText(data.mountInfo.getName());

            guardMountInfos.clear();
            // The level is set before notifyDataSetChanged because each GuardInfoHolder uses
            // guardLevel to pick the status map it reads.
            guardAdapter.setGuardLevel(data.guardInfo.getGuardLevel());
            if (CommonUtils.isListNotEmpty(data.guardInfo.getGuardMountInfoList())) {
                guardMountInfos.addAll(data.guardInfo.getGuardMountInfoList());
            }

            guardAdapter.notifyDataSetChanged();
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.info) {
                if (hostInfoLayout.getVisibility() == View.VISIBLE) {
                    hostInfoLayout.setVisibility(View.GONE);
                    expandIcon.setImageResource(R.mipmap.car_icon_unfold);
                } else {
                    hostInfoLayout.setVisibility(View.VISIBLE);
                    expandIcon.setImageResource(R.mipmap.car_icon_collapse);
                }
            }
        }
    }

    /**
     * Lists the hosts under a single guard level. guardLevel selects which inner map of the outer
     * adapter's guardStatuses is used.
     */
    public class GuardInfoAdapter extends RecyclerAdapter<MallMountGarageList.GuardMountInfo> {
        public int guardLevel;
        public GuardInfoAdapter(BaseView manager, List<MallMountGarageList.GuardMountInfo> items) {
            super(items, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = FerrariMyAdapter.this.inflater.inflate(R.layout.item_ferrari_my_guard_info, parent, false);
            return new GuardInfoHolder(manager, view);
        }

        public void setGuardLevel(int level) {
            guardLevel = level;
        }

        public class GuardInfoHolder extends RecyclerHolder<MallMountGarageList.GuardMountInfo> implements View.OnClickListener {
            public PPImageView avatarImage;
            public TextView guardToggle;
            public TextView usernameText;

            public GuardInfoHolder(BaseView manager, View view) {
                super(manager, view);

                initViews(view);
            }

            @Override
            public void setDatas(@NonNull MallMountGarageList.GuardMountInfo data, int position) {
                // The host id stored in the tag is read back by onClick to open that host's
                // profile.
                avatarImage.setImageURI(ImageUrlUtils.appendSuffix(data.getAvatar(), "_50_50"));
                avatarImage.setTag(data.getHostId());
                usernameText.setText(data.getUsername());

                // The status comes from guardStatuses[guardLevel][hostId], which bindGarageList or
                // updateGuardStatus filled in. A status of 0 shows "enable" and 1 shows "disable".
                // Any other value leaves the toggle as it was last drawn.
                int status = guardStatuses.get(guardLevel).get(data.getHostId());
                if (status == 0) {
                    guardToggle.setEnabled(true);
                    guardToggle.setBackgroundResource(R.drawable.set_button_rounded);
                    guardToggle.setText(R.string.enable);
                } else if (status == 1) {
                    guardToggle.setEnabled(true);
                    guardToggle.setBackgroundResource(R.drawable.set_button_rounded_red);
                    guardToggle.setText(R.string.disable);
                }
                // The status and the host record are stored on the toggle so that onClick can
                // build its message without a position lookup.
                guardToggle.setTag(R.id.mount_status, status);
                guardToggle.setTag(data);
            }

            public void initViews(View view) {
                avatarImage = view.findViewById(R.id.ivHostPhoto);
                usernameText = view.findViewById(R.id.txtHostName);
                guardToggle = view.findViewById(R.id.txtGuardEnable);

                avatarImage.setOnClickListener(this);
                guardToggle.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.ivHostPhoto) {
                    // Only a positive host id opens the profile.
                    long hostId = (long) avatarImage.getTag();
                    if (hostId > 0) AppJumper.jumpToUserProfile(manager.getContext(), hostId);
                } else if (id == R.id.txtGuardEnable) {
                    MallMountGarageList.GuardMountInfo mountInfo = (MallMountGarageList.GuardMountInfo) guardToggle.getTag();
                    // A stored status of 1 sends 0 as arg1, and 0 sends 1. The message also
                    // carries guardLevel and the host record, the same three values that
                    // updateGuardStatus takes.
                    int status = (int)guardToggle.getTag(R.id.mount_status);
                    // Request flipping the guard mount status for this host
                    manager.sendMessage(manager.obtainMessage(19016, 1 - status, guardLevel, mountInfo));
                }
            }
        }
    }

    /**
     * Shows the level-based free mount. Price and renew are hidden, and a text giving the level
     * range replaces them.
     */
    public class FerrariMyGradeHolder extends FerrariMyHolder {
        public TextView freeText;

        public FerrariMyGradeHolder(BaseView manager, View view) {
            super(manager, view);

            freeText = view.findViewById(R.id.txtEnterAniFree);
            freeText.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.GONE);
            renewButton.setVisibility(View.GONE);
        }

        @Override
        public void toggleEnable(Item2 data) {
            // The tag holds the status that setDatas last wrote, 0 or 1. The message carries only
            // the flipped value, 1 - status.
            int status = (int)enableButton.getTag();
            // Request flipping the grade mount status
            manager.sendMessage(manager.obtainMessage(19015, 1 - status));
        }

        @Override
        public void setDatas(@NonNull Item2 data) {
            image.setImageURI(MountResources.getType1Url(data.mountInfo));
            // The description is filled with the mount's minimum and maximum levels.
            expireView.setText(String.format(manager.getString(R.string.enter_ani_free_desc), data.mountInfo.getMinLevel(), data.mountInfo.getMaxLevel()));
            nameView.setText(data.mountInfo.getName());

            try {
                // The status is read from the highLevelText field of the user's profile settings
                // JSON, not from the response. If the setting is empty, parsing fails or the value
                // is neither 0 nor 1, the button keeps its previous state and tag, and exceptions
                // are only logged.
                String setting = UserSession.getProfileModel().getSetting();
                if (!TextUtils.isEmpty(setting)) {
                    ProfileSettingsModel model = new Gson().fromJson(setting, ProfileSettingsModel.class);
                    if (model.getHighLevelText() == 0) {
                        enableButton.setTag(0);
                        enableButton.setEnabled(true);
                        enableButton.setBackgroundResource(R.drawable.set_button_rounded);
                        enableButton.setText(R.string.enable);
                    } else if (model.getHighLevelText() == 1) {
                        enableButton.setTag(1);
                        enableButton.setEnabled(true);
                        enableButton.setBackgroundResource(R.drawable.set_button_rounded_red);
                        enableButton.setText(R.string.disable);
                    }
                }
            } catch (Exception e) {
               Logger6.error(e);
            }
        }
    }
}
