/*
 * Loads the current user's groups with status 0 from the local database on a background thread,
 * parses each group's extra data and sends the list to the manager as message 101. fetchGroupInfos
 * asks the server first and falls back to loadLocalGroupInfos on error, and both paths send the
 * same query result.
 */
package unnamed;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.tempgd.GroupInfoDao;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

public class GroupInfoLoader extends BaseEngine {

    public GroupApi groupInfoApi;

    public GroupInfoLoader(PageManager pageManager) {
        super(pageManager);
        groupInfoApi = new GroupApiImpl(pageManager.context);
    }

    /**
     * A linear scan: true when any group's gid equals gid, and false for an empty list.
     */
    public final boolean hasKey(List<GroupInfo> groupInfos, Long gid) {
        for (GroupInfo groupInfo : groupInfos) {
            if (groupInfo.getGid().equals(gid)) {
                return true;
            }
        }
        return false;
    }

    public void fetchGroupInfos() {
        groupInfoApi.fetchGroups(new ResponseCallbacks.SuccessListener<List<GroupInfo>>() {
            @Override
            public void onResponse(List<GroupInfo> groupInfos) {
                // The list sent on is the local status-0 query, run on a background thread, not
                // the groupInfos argument.
                TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
                    List<GroupInfo> fetchedList = DaoSessionProvider.getMyDaoSession(UPApplication.Companion.getContext(), UserSession.getUserId()).getGroupInfoDao().queryBuilder()
                        .where(GroupInfoDao.Properties.Status.eq(0))
                        .list();
                    // 解析group_extra
                    if (CommonUtils.isListNotEmpty(fetchedList)) {
                        for (GroupInfo groupInfo : fetchedList) {
                            groupInfo.parseExtra();
                        }
                    }
                    sendMsgToManager(101, fetchedList);
                });
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object errorData) {
                // A failed fetch still sends whatever groups are stored locally.
                loadLocalGroupInfos();
            }
        });
    }

    public void loadLocalGroupInfos() {
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                List<GroupInfo> localResponse = DaoSessionProvider.getMyDaoSession(UPApplication.Companion.getContext(), UserSession.getUserId())
                    .getGroupInfoDao().queryBuilder()
                    .where(GroupInfoDao.Properties.Status.eq(0))
                    .list();
                // 解析group_extra
                if (CommonUtils.isListNotEmpty(localResponse)) {
                    for (GroupInfo groupInfo : localResponse) {
                        groupInfo.parseExtra();
                    }
                }
                // Sent even when the query finds nothing, so the manager gets a message 101 either
                // way.
                sendMsgToManager(101, localResponse);
            }
        });
    }

}
