/*
 * Hosts the group list screen. It builds a GroupListController as the main data controller and a
 * GroupInfoLoader, and stays registered on the event bus until onDestroy. Group lists reach the
 * controller either as message 101 or as a GroupInfoListEvent handled on the main thread. Group
 * update events make the loader reload the locally stored groups, and each resume fetches the
 * group infos again.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.group.list.GroupListController;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.google.gson.JsonObject;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 群组管理器
 */
public class GroupListView extends BaseManager {

    public GroupListController listDC;
    public GroupInfoLoader groupUpdater;

    public GroupListView(final BaseFragment baseFragment, LayoutInflater inflater, ViewGroup parent, JsonObject params) {
        super(baseFragment, inflater, parent);
        mainDC = listDC = new GroupListController(this, inflater, parent, params);
        groupUpdater = new GroupInfoLoader(this);

        // Registration here is paired with unregister in onDestroy, so events stop reaching a
        // destroyed view.
        EventBusHelper.register(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 101:
                dismissLoading();
                listDC.setData((List<GroupInfo>) msg.obj);
                break;
        }
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }

    @Override
    public void onResume() {
        super.onResume();
        groupUpdater.fetchGroupInfos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupInfo(GroupInfoListEvent event) {
        // A null list is ignored and the list already shown stays.
        if (event.groupInfos == null) {
            return;
        }
        listDC.setData(event.groupInfos);
    }

    /**
     * POSTING runs this on the thread that posted the event, so the local reload starts there.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGroupInfoUpdateEvent(GroupInfoUpdateEvent event) {
        groupUpdater.loadLocalGroupInfos();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdateGroupList(GroupListUpdateEvent event) {
        groupUpdater.loadLocalGroupInfos();
    }
}
