/*
 * Loads the user info list and posts it to the page manager as MSG_USER_INFO. A successful
 * repository response sends its own list. A null response, a non-success code or an error sends a
 * list rebuilt from the local database instead. The fallback reads stored VIP entries ordered by
 * id and loads the matching UserInfo for each from the current user's session.
 */
package unnamed;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.chat.model.VipUserInfo;
import com.ixdevex.uplive.gd.VipUserInfoDao;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class UserInfoPresenter extends BaseEngine {
    public UserInfoApi model;
    public static final int MSG_USER_INFO = 610021;

    public UserInfoPresenter(PageManager pageManager) {
        super(pageManager);
        this.model = new UserInfoRepository(pageManager.context);
    }

    public void requestUserInfo() {

        model.getUserInfo(new ResponseCallbacks.Listener<UserInfoResponse>() {
            @Override
            public void onResponse(final UserInfoResponse response) {
                // The whole response path, including the database fallback, runs on a background
                // thread.
                TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response == null) {
                            sendMsgToManager(MSG_USER_INFO, loadCachedUsers());
                        } else {
                            if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                sendMsgToManager(MSG_USER_INFO, response.getUserInfoList());
                            } else {
                                sendMsgToManager(MSG_USER_INFO, loadCachedUsers());
                            }
                        }
                    }
                });
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                // Unlike onResponse, this fallback is not moved to TaskExecutor, so the database
                // read runs on whichever thread delivers the error.
                sendMsgToManager(MSG_USER_INFO, loadCachedUsers());
            }
        });
    }

    private List<UserInfo> loadCachedUsers() {
        List<VipUserInfo> vipUserInfoList = DaoManager.getSession(UPApplication.Companion.getContext()).getVipUserInfoDao().queryBuilder().orderBy(VipUserInfoDao.Properties.Id).list();
        if (!CommonUtils.isListNotEmpty(vipUserInfoList)) {
            // Callers receive null, not an empty list, when no VIP entries are stored.
            return null;
        }
        List<UserInfo> usersList = new ArrayList<>();
        ChatDao userInfo = DaoSessionProvider.getMyDaoSession(UPApplication.Companion.getContext(), UserSession.getUserId()).getUserInfoDao();
        for (int i = 0; i < vipUserInfoList.size(); i++) {
            // One lookup per stored uid, keeping the id order from the query.
            usersList.add((UserInfo) userInfo.load(vipUserInfoList.get(i).getUid()));
        }
        return usersList;
    }
}
