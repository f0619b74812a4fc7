/*
 * Presenter behind a search screen. It calls the account and leisure APIs for user searches, room
 * searches, recommended users, a random user and feed recommendations. It also stores and reads
 * search history and searched rooms in the local database. Each outcome reaches the screen only as
 * a message keyed by the MSG_ constants, sent through sendMsgToManager or manager.sendMessage.
 * Database work runs on TaskExecutor threads. Saving removes the first stored record with the same
 * content before inserting, and trimSearchHistory keeps only the rows with the highest Key.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.gd.SearchHistoryModelDao;
import com.ixdevex.uplive.gd.SearchRoomModelDao;
import com.ixdevex.uplive.main.leisure.LeisureDao;
import com.ixdevex.uplive.main.leisure.LeisureDaoImpl;
import com.ixdevex.uplive.main.model.SearchResponse;
import com.ixdevex.uplive.model.db.SearchHistoryModel;
import com.ixdevex.uplive.model.db.SearchRoomModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.model.user.SearchRecommendModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.RecommendedList;
import com.ixdevex.uplive.proto.RecommendedRandomList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SearchUser;
import com.ixdevex.uplive.proto.feed.FeedSearchRecommend;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SearchPresenter extends BasePresenter {

    /**
     * Message codes that travel with each outcome. Two outcomes that share a code, such as a null
     * room response and a failed room request, cannot be told apart by the receiver.
     */
    public static final int MSG_SEARCH_10080 = 10080;
    public static final int MSG_SEARCH_USER_SUCCESS = 10081;
    public static final int MSG_SEARCH_USER_EMPTY = 10082;
    public static final int MSG_SEARCH_USER_ERROR = 10083;
    public static final int MSG_RECOMMENDED_LIST = 10084;
    public static final int MSG_HISTORY_LOADED = 10098;
    public static final int MSG_SEARCH_10087 = 10087;
    public static final int MSG_SEARCH_10088 = 10088;
    public static final int MSG_SEARCH_10089 = 10089;
    public static final int MSG_SEARCH_10090 = 10090;
    public static final int MSG_RANDOM_USER = 10091;
    public static final int MSG_SEARCH_10092 = 10092;
    public static final int MSG_SEARCH_10093 = 10093;
    public static final int MSG_ROOM_SEARCH_SUCCESS = 10094;
    public static final int MSG_ROOM_SEARCH_EMPTY = 10095;
    public static final int MSG_ROOM_SEARCH_NO_RESULT = 10096;
    public static final int MSG_ROOM_SEARCH_NULL = 10097;
    public static final int MSG_ROOM_LIST_LOADED = 10086;
    public static final int MSG_SEARCH_10099 = 10099;
    public static final int MSG_SEARCH_10100 = 10100;
    public static final int MSG_RECOMMEND_SENT = 10101;
    public static final int MSG_RECOMMEND_MODEL = 10102;


    /**
     * Both are built from the manager's context in the constructor. searchApi serves user search,
     * room search and recommendations, and leisureDao serves the feed recommendation list.
     */
    public AccountApi searchApi;
    public LeisureDao   leisureDao;


    public SearchPresenter(PresenterContext manager) {
        super(manager);
        searchApi = new UserAccountApi(manager.context);
        leisureDao = new LeisureDaoImpl(manager.context);
    }


    /**
     * A null or empty key sends nothing at all. The page size is fixed at 20, and page is passed
     * through as given.
     */
    public void searchUser(String key, int page) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        SearchUser.Request req = SearchUser.Request.newBuilder().setPage(page).setPageSize(20).setContent(key).build();
        Logger6.log("搜索用户：" + key);

        searchApi.searchUsers(req, new ResponseCallbacks.SuccessListener<List<FollowUserModel>>() {
            @Override
            public void onResponse(List<FollowUserModel> res) {
                // Only a null list counts as empty. A non-null list with no items is still
                // reported as MSG_SEARCH_USER_SUCCESS.
                if (res == null) {
                    sendMsgToManager(MSG_SEARCH_USER_EMPTY);
                } else {
                    sendMsgToManager(MSG_SEARCH_USER_SUCCESS, res);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object res) {
                sendMsgToManager(MSG_SEARCH_USER_ERROR);
            }
        });

    }


    /**
     * 插入搜索历史
     */
    public void insertSearchHistoryAsync(final SearchHistoryModel model) {
        try {
            // The catch covers only scheduling the task. saveSearchHistory catches and logs its
            // own errors on the background thread.
            TaskExecutor.getInstance().executeOnBackgroundThread(() -> saveSearchHistory(model));
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }



    /**
     * 插入搜索直播间
     */
    public void insertSearchRoomAsync(final SearchRoomModel model) {
        try {
            TaskExecutor.getInstance().executeOnBackgroundThread(() -> saveSearchRoom(model));
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }


    public void clearHistoryAsync() {

        try {
            // This path uses the executor directly, and the catch covers only submitting the task.
            // An exception from deleteAll is thrown on the executor's thread, not here.
            TaskExecutor.getInstance().getExecutor().execute(() -> clearSearchHistory());
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void clearRoomsAsync() {
        try {
            TaskExecutor.getInstance().getExecutor().execute(() -> clearSearchRooms());
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void loadSearchRecommend() {
        FeedSearchRecommend.Request reqBuilder = FeedSearchRecommend.Request.newBuilder().build();

        // Success goes to sendRecommendModel, which drops a null model. Errors go to ignoreError,
        // so the screen gets no message on failure.
        leisureDao.getSearchRecommendList(reqBuilder,
                e -> {
                    sendRecommendModel(e);
                },
                e -> {
                    ignoreError(e);
                });

    }

    /**
     * 拉取推荐用户
     */
    public void loadRecommendedUsers() {
        RecommendedList.Request request = RecommendedList.Request.newBuilder().build();
        searchApi.getRecommendedList(request, new ResponseCallbacks.SuccessListener<List<FollowUserModel>>() {
            @Override
            public void onResponse(List<FollowUserModel> response) {
                // Only non-empty lists are sent. A null list, an empty list or an error produces
                // no message.
                if (response != null && response.size() != 0) {
                    sendMsgToManager(MSG_RECOMMENDED_LIST, response);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {

            }
        });
    }

    /**
     * 拉取随机一个用户
     */
    public void loadRandomUser() {

        // The request carries the current user's country code from UserSession.
        RecommendedRandomList.Request request = RecommendedRandomList.Request.newBuilder().setCountryCode(UserSession.getCountryCode()).build();
        searchApi.getRandomRecommendations(request, new ResponseCallbacks.SuccessListener<RecommendedRandomList.Response>() {
            @Override
            public void onResponse(RecommendedRandomList.Response response) {
                if (response == null) {
                    return;
                }
                List<RecommendedRandomList.RecommendedUser> list = response.getUsersList();
                try {
                    if (list.size() > 0) {
                        // Picks one user uniformly at random; with 5 users, nextInt(5) gives an
                        // index from 0 to 4.
                        int index = new Random().nextInt(list.size());
                        sendMsgToManager(MSG_RANDOM_USER, list.get(index));
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
        });
    }


    /**
     * 搜索房间
     */
    public void searchRooms(String searchId) {
        // searchId is passed straight through, with no empty check as in searchUser.
        searchApi.searchByKeyword(searchId,
                response -> {
                    handleSearchResponse(response);
                },
                error -> {
                    handleSearchFailure(error);
                });
    }

    private void handleSearchFailure(Object error) {
        sendMsgToManager(MSG_ROOM_SEARCH_NULL);
    }

    private void handleSearchResponse(SearchResponse response) {
        // A null response is reported with the same code as a failed request.
        if (response == null) {
            sendMsgToManager(MSG_ROOM_SEARCH_NULL);
        } else if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {

            if (CommonUtils.isListNotEmpty(response.getRoomInfoList())) {
                sendMsgToManager(MSG_ROOM_SEARCH_SUCCESS, response);
            } else {
                sendMsgToManager(MSG_ROOM_SEARCH_EMPTY);
            }
        } else {
            // Any code other than SC_SUCCESS sends the whole response along with the message, so
            // its code can still be read.
            sendMsgToManager(MSG_ROOM_SEARCH_NO_RESULT, response);
        }
    }




    public static void ignoreError(Object error) {

    }

    public static void clearSearchHistory() {
        DaoManager.getInstance(AppContextProvider.getContext()).getMyDaoSession().getSearchHistoryModelDao().deleteAll();
    }

    public static void clearSearchRooms() {
        DaoManager.getInstance(AppContextProvider.getContext()).getMyDaoSession().getSearchRoomModelDao().deleteAll();
    }

    public static void saveSearchHistory(SearchHistoryModel model) {
        try {
            // Reads every history row in descending Key order, then looks for the first row whose
            // content equals the new one.
            List<SearchHistoryModel> hms = DaoManager.getInstance(AppContextProvider.getContext()).getMyDaoSession().getSearchHistoryModelDao().queryBuilder().orderDesc(SearchHistoryModelDao.Properties.Key).list();
            List<SearchHistoryModel> oosm = new ArrayList<SearchHistoryModel>();
            if (CommonUtils.isListNotEmpty(hms)) {
                for (int i = 0; i < hms.size(); i++) {
                    SearchHistoryModel hm = hms.get(i);
                    // The loop stops at the first match, so each save removes at most one older
                    // duplicate. A stored row with null content throws here, and the catch then
                    // skips the insert too.
                    if (hm.getContent().equals(model.getContent())) {
                        oosm.add(hms.get(i));
                        break;
                    }
                }
            }

            for (int i = 0; i < oosm.size(); i++) {
                DaoManager.getInstance(AppContextProvider.getContext()).getMyDaoSession().getSearchHistoryModelDao().delete(oosm.get(i));
            }

            // The insert comes after the delete, so the same text is not left twice when the old
            // row had a different key.
            DaoManager.getInstance(AppContextProvider.getContext()).getMyDaoSession().getSearchHistoryModelDao().insertOrReplaceInTx(model);

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Same find, delete and insert steps as saveSearchHistory, applied to the searched-room table.
     */
    public static void saveSearchRoom(SearchRoomModel model) {
        try {
            List<SearchRoomModel> hms = DaoManager.getInstance(AppContextProvider.getContext()).getMyDaoSession().getSearchRoomModelDao().queryBuilder().orderDesc(SearchRoomModelDao.Properties.Key).list();
            List<SearchRoomModel> oosm = new ArrayList<SearchRoomModel>();
            if (CommonUtils.isListNotEmpty(hms)) {
                for (int i = 0; i < hms.size(); i++) {
                    SearchRoomModel hm = hms.get(i);
                    if (hm.getContent().equals(model.getContent())) {
                        oosm.add(hms.get(i));
                        break;
                    }
                }
            }

            for (int i = 0; i < oosm.size(); i++) {
                DaoManager.getInstance(AppContextProvider.getContext()).getMyDaoSession().getSearchRoomModelDao().delete(oosm.get(i));
            }

            DaoManager.getInstance(AppContextProvider.getContext()).getMyDaoSession().getSearchRoomModelDao().insertOrReplaceInTx(model);

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Runs on a background thread. An empty table sends no message, so the screen keeps whatever
     * it already shows.
     */
    private void loadSearchHistory() {
        try {
            List<SearchHistoryModel> hms = DaoManager.getInstance(AppContextProvider.getContext()).getMyDaoSession().getSearchHistoryModelDao().queryBuilder().orderDesc(SearchHistoryModelDao.Properties.Key).list();
            if (CommonUtils.isListNotEmpty(hms)) {
                // Checked after the query, because the activity may have started finishing during
                // the read.
                if (manager == null || manager.getContext().isFinishing()) {
                    return;
                }
                sendMsgToManager(MSG_HISTORY_LOADED, hms);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    private void loadSearchRooms() {
        try {
            List<SearchRoomModel> hms = DaoManager.getInstance(AppContextProvider.getContext()).getMyDaoSession().getSearchRoomModelDao().queryBuilder().orderDesc(SearchRoomModelDao.Properties.Key).list();
            if (CommonUtils.isListNotEmpty(hms)) {
                // Same finishing check as in loadSearchHistory, made after the query for the same
                // reason.
                if (manager == null || manager.getContext().isFinishing()) {
                    return;
                }
                sendMsgToManager(MSG_ROOM_LIST_LOADED, hms);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void loadSearchHistoryAsync() {
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> loadSearchHistory());
    }

    public void loadSearchRoomsAsync() {
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> loadSearchRooms());
    }

    /**
     * Sends through manager.obtainMessage and sendMessage rather than sendMsgToManager. A null
     * model sends nothing.
     */
    private void sendRecommendModel(SearchRecommendModel e) {
        if (e != null) {
            manager.sendMessage(manager.obtainMessage(MSG_RECOMMEND_SENT, e));
        }
    }

    /**
     * 整理搜索历史数据，仅保留前 newest 条，清理多余的数据
     */
    public void trimSearchHistory(int newest) {
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<SearchHistoryModel> hms = DaoManager.getInstance(AppContextProvider.getContext()).getMyDaoSession().getSearchHistoryModelDao().queryBuilder().orderDesc(SearchHistoryModelDao.Properties.Key).list();
                    if (CommonUtils.isListNotEmpty(hms)) {
                        // Deletes every row after the first newest in descending Key order. For
                        // example, 30 rows with newest set to 20 deletes the 10 rows with the
                        // smallest Key. Zero or a negative newest deletes nothing, and so does a
                        // table already at or below the limit.
                        if (hms.size() > newest && newest > 0) {
                            DaoManager.getInstance(AppContextProvider.getContext()).getMyDaoSession().getSearchHistoryModelDao().deleteInTx(hms.subList(newest, hms.size()));
                        }

                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
        });
    }
}
