/*
 * Page controller for marking which hosts have rank cloaking. It runs host searches and turns the
 * results into list rows, flagged by the host IDs passed in the launching intent, and it keeps
 * those IDs current as cloaking events arrive. It registers with EventBusUtils on construction and
 * unregisters in onDestroy. A message switch drives the loading, refresh, error and finish states
 * of listDC.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.model.user.FollowUserModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

public class RankCloakingHandler extends PageManager {

    public RankCloakingDC listDC;

    public static final int MSG_FINISH = 100500;
    /**
     * Field initializers run after the PageManager constructor, which must already have set
     * context. The intent must carry a HashSet<Long> under "hostIds", and cloaking events modify
     * that set.
     */
    public Set<Long> hostIds = (HashSet<Long>) context.getIntent().getSerializableExtra("hostIds");
    public SearchPresenter hostPresenter = new SearchPresenter(this);
    public VipInvisibleRankPresenter cloakingPresenter = new VipInvisibleRankPresenter(this);

    public RankCloakingHandler(BaseFragment context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        // listDC is also stored as mainDC, so getDC returns this same controller.
        mainDC = listDC = new RankCloakingDC(this, inflater, container);
        EventBusUtils.register(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Paged search: arg1 is the page number and obj is the query text.
            case 102:
                listDC.setRefresh(true);
                hostPresenter.searchUser((String) msg.obj, msg.arg1);
                break;
            case 10080:
                showloading();
                // A fresh search always asks for page 1 and shows the loading indicator instead of
                // the refresh state.
                hostPresenter.searchUser((String) msg.obj, 1);
                break;
            case 10082: {
                dismissLoading();
                listDC.setRefresh(false);
                listDC.showError(false);
            }
            break;
            case 10083: {
                dismissLoading();
                listDC.showError(true);
            }
            break;
            case 10081: {
                dismissLoading();
                listDC.setRefresh(false);
                // Each result becomes a row whose cloaking flag is set only when its uid is in
                // hostIds, so the rows reflect every event handled so far.
                List<FollowUserModel> hosts = (List<FollowUserModel>) msg.obj;
                List<RankCloakingUserModel> rankLists = new ArrayList<>();
                for (FollowUserModel host : hosts) {
                    RankCloakingUserModel item = new RankCloakingUserModel();
                    if (hostIds.contains(host.getUid())) {
                        item.setCloaking(true);
                    }
                    item.setUid(host.getUid());
                    item.setGrade(host.getGrade());
                    item.setAvatar(host.getAvatar());
                    item.setUsername(host.getUsername());
                    item.setGender(host.getGender());
                    item.setSignature(host.getSignature());
                    item.setOfficialAuth(host.getOfficialAuth());
                    item.setQualityAuth(host.getQualityAuth());
                    item.setOfficialAuthLists(host.getOfficialAuthLists());
                    item.setUpliveCode(host.getUpliveCode());
                    rankLists.add(item);
                }
                listDC.setData(rankLists);
            }
            break;
            case MSG_FINISH: {
                context.finish();
            }
            break;
            case 200501: {
                AlertDialog dialog = new DialogUtils(getContext()).create(null, context.getString(R.string.rank_cloaking_off), true);
                // The positive button, cancel and dismiss each finish the page, so any way out of
                // this dialog ends it.
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.finish();
                    }
                });
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        context.finish();
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        context.finish();
                    }
                });
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRankCloakingSetEvent(RankCloakingEvent event) {
        // Status 1 adds the uid to hostIds and any other status removes it. Result code 301 is set
        // for the launching screen. In this class, the loading shown here is dismissed only by the
        // 10081, 10082 and 10083 cases.
        cloakingPresenter.updateStatus(event.uid, event.status);
        if (event.status == 1) {
            hostIds.add(event.uid);
        } else {
            hostIds.remove(event.uid);
        }
        context.setResult(301);
        showloading();
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }
}
