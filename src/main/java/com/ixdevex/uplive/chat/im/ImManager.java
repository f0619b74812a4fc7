package com.ixdevex.uplive.chat.im;

import android.content.Context;

import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DaoSessionProvider;
import unnamed.GroupApiImpl;
import unnamed.ReferenceUtil;
import unnamed.TaskExecutor;
import unnamed.UserSession;

/**
 * Keeps the user's stored groups in step with the server for the chat pages.
 */
public class ImManager {

    private static volatile ImManager instance;

    private final Context context;

    public ImManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the group's info again and stores it (keeping the locally known status), so the
     * group chat shows its new announcement; the group pages are told through
     * GroupInfoUpdateEvent.
     */
    public void refreshGroupAnnouncement(long gid) {
        List<Long> ids = new ArrayList<>();
        ids.add(gid);
        new GroupApiImpl(context).fetchGroupsByIds(ids, groupInfos -> {
            if (CommonUtils.isListEmpty(groupInfos)) {
                return;
            }
            TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
                DaoSession session = DaoSessionProvider.getMyDaoSession(context, UserSession.getUserId());
                if (session == null) {
                    return;
                }
                GroupInfo info = groupInfos.get(0);
                GroupInfo old = session.getGroupInfoDao().load(info.getGid());
                if (old != null) {
                    info.setStatus(old.getStatus());
                }
                session.getGroupInfoDao().insertOrReplace(info);
                ReferenceUtil.release(new GroupInfoUpdateEvent(info));
            });
        }, null);
    }
}
