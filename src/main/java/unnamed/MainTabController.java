/*
 * Controls a main tab screen by wiring a ProfileOwnFragment as its data controller and a
 * UserRelationPresenter that loads data for it. The constructor starts the family request and the
 * mall goods load. Results and other events come back through handleMessage, which routes each
 * message code to a profile, permission or product update on the fragment. onResume reloads the
 * current user's profile each time the screen returns, and the public helpers forward to the
 * fragment when it exists.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.family.dao.FamilyDaoImpl;
import com.ixdevex.uplive.family.model.FamilyDetailModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.MallGoodsAll;
import com.ixdevex.uplive.proto.account.AddedProfileGet;

public class MainTabController extends BaseManager {

    /**
     * Created once in the constructor and also returned by getDC, so the base manager and this
     * class act on the same fragment.
     */
    public final ProfileOwnFragment farmDelegate;
    public UserRelationPresenter giftPresenter;
    public static final int MSG_ACTION = 1000;
    public static boolean pendingUpdate = false;

    public GroupApi groupDialog;

    public MainTabController(BaseFragment fragment, LayoutInflater inflater, ViewGroup vg) {
        super(fragment, inflater, vg);

        farmDelegate = new ProfileOwnFragment(this, inflater, vg);
        setMainDC(farmDelegate);
        giftPresenter = new UserRelationPresenter(this);
        new FamilyDaoImpl(getContext()).requestMyFamily((res) -> {
            onFamilyLoaded(res);
        });
        giftPresenter.loadMallGoods();


    }

    public void refreshFarmData() {
        if (farmDelegate != null) {
            farmDelegate.refreshWallet();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Profile result: msg.obj must be a ProfileModel, and the follow-up steps run only
            // when UserConfigs accepts the update.
            case 10015:
                ProfileModel userInfoModel = (ProfileModel) msg.obj;
                if (UserConfigs.updateUserInfoKeepToken(userInfoModel)) {
                    ThirdPartyLoginPresenter.cacheProfileSources((ProfileModel) msg.obj);
                    UserConfigs.updateFamilyId(userInfoModel.getFamilyInfo().getFamilyId());
                    farmDelegate.refreshProfileData();

                   // Group permission is checked only for users whose VIP grade is 1 or higher.
                   if (UserSession.getUserVipGrade() >= 1){
                       GroupPermissionResponse permissionResponse = new GroupPermissionResponse();
                       permissionResponse.setPermissionModel(UserConfigs.getGroupPermissionResponse());
                       if (!permissionResponse.hadPermission() && permissionResponse.getGlnum() == 0) {
                           // no permission and no group yet: request the group permission
                           if (groupDialog == null) {
                               // The GroupApiImpl is made on first need and reused for later
                               // messages.
                               groupDialog = new GroupApiImpl(getContext());
                           }
                           groupDialog.fetchGroupPermission(null, null);
                       }
                   }
                }
                break;
            case 10057:
                // Asks the presenter to load the current user's added profile.
                giftPresenter.loadAddedProfile(UserSession.getUserId());
                break;
            case 10058:
                AddedProfileGet.Response response = (AddedProfileGet.Response) msg.obj;
                // A null response is ignored, leaving the manor level unchanged.
                if (response != null) {
                    farmDelegate.setManorLevel(response.getFarmGameLevel());
                }
                break;
            case 10061:
                // Objects of any other type are skipped, so a mismatched message cannot cause a
                // cast failure.
                if (msg.obj instanceof MallGoodsAll.Response) {
                    if (farmDelegate != null) {
                        farmDelegate.checkNewProducts((MallGoodsAll.Response) msg.obj);
                    }
                }

                break;
            // MSG_ACTION (1000) only refreshes the profile view.
            case MSG_ACTION:
                farmDelegate.refreshProfileData();
                break;
            default:
                break;
        }
    }

    public void setFarmVisibility(boolean isIn) {
        if (farmDelegate == null) {
            return;
        }
        farmDelegate.setFootPrintPoint(isIn);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recreated if it was cleared, so the profile load below always has a presenter.
        if (giftPresenter == null) {
            giftPresenter = new UserRelationPresenter(this);
        }
        giftPresenter.loadProfile(UserSession.getUserId());
    }

    public static void onFamilyLoaded(FamilyDetailModel model) {
    }


    public void updateProfile() {
        if (farmDelegate != null) {
            farmDelegate.refreshProfileData();
        }
    }

    @Override
    public DataController getDC() {
        return farmDelegate;
    }

    public void pauseFarm() {
        if (farmDelegate != null) {
            farmDelegate.showFeedUnreviewFlag();
        }
    }
}
