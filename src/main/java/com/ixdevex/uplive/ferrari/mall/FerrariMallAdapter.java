/*
 * Fills the mall list from a mall index response as a flat list of title items and mount items.
 * Each group adds a title item followed by one item for each of its online mounts.
 */
package com.ixdevex.uplive.ferrari.mall;

import com.ixdevex.uplive.ferrari.FerrariBaseAdapter;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.MallMountMallIndex;

import unnamed.BaseView;

public class FerrariMallAdapter extends FerrariBaseAdapter {
    public FerrariMallAdapter(BaseView manager) {
        super(manager);
    }

    /**
     * Replaces every item on each call. For a group holding online A and offline B, this adds the
     * group's title and then A. A group whose two or more mounts are all offline still adds its
     * title with no mounts under it.
     */
    public void bindResponse(MallMountMallIndex.Response response) {
        datas.clear();

        for (MallMountMallIndex.MountGroup group : response.getMountGroupList()) {
            // Skip groups whose only mount is offline
            if (group.getMountsCount() == 1 && !group.getMounts(0).getOnLined()) {
                continue;
            }
            datas.add(Item2.ofTitle(group.getTitle()));
            for (MallMountInfo.MountInfo info : group.getMountsList()) {
                if (!info.getOnLined()) continue;
                datas.add(Item2.ofMount(info));
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Returns this, so the call can be chained right after the constructor.
     */
    public FerrariMallAdapter setMountType(int mountType) {
        buyType = mountType;
        return this;
    }
}
