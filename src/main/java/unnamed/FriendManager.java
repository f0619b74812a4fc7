/*
 * Reads and writes the local friend, friend-apply and friend-change tables through greenDAO, while
 * cached user profiles live in a per-user DAO session from DaoSessionProvider. Incoming applies
 * are stored keyed by the applicant's user id, then counted and marked read for the badge, and
 * joined with cached UserInfo for display. Accepting through addFriend removes the apply and
 * inserts a friend row. All methods but getAllFriendApplys are static, each fetches its DAO on
 * every call, and several catch and log exceptions, returning 0 or null instead of throwing.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.model.FriendApplyModel;
import com.ixdevex.uplive.chat.model.FriendChangeModel;
import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.gd.FriendApplyModelDao;
import com.ixdevex.uplive.gd.FriendChangeModelDao;
import com.ixdevex.uplive.utils.CommonUtils;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

public class FriendManager {

	/**
	 * Rows per page for getFriendUserInfos; pages are cumulative, so page n loads the first 50*n
	 * rows.
	 */
	public static final int LIST_PAGE_SIZE = 50;
	/**
	 * Rows per page for getFriendApplyUserInfos, cumulative in the same way.
	 */
	public static final int APPLY_PAGE_SIZE = 30;

	/**
	 * 标记所有未读好友申请数据为已读状态
	 */
	public static void markFriendApplysRead() {
		try {
			final FriendApplyModelDao dao = DaoManager3.getSession(UPApplication.Companion.getContext()).getFriendApplyModelDao();
			// Every unread apply is fetched and updated one row at a time; the badge refresh and
			// BadgeEvent below only happen when this list is non-empty.
			List<FriendApplyModel> list = dao.queryRaw(" where readFlag=0");
			if(CommonUtils.isListNotEmpty(list)) {
				for(int index = 0; index < list.size(); index++) {
					FriendApplyModel model = list.get(index);
					model.setReadFlag(1);
					dao.update(model);
				}
				// Without an app context the remote badge refresh is skipped, but the BadgeEvent
				// is still passed on.
				if(AppConfig.appContext != null){
					BadgeCountManager.refreshRemoteBadge(AppConfig.appContext);
				}
				ReferenceUtil.release(new BadgeEvent());
			}
		}
		catch(Exception ex) {
			// Failures are logged and swallowed, so callers cannot tell whether any row was marked
			// read.
			Logger6.error(ex);
		}
	}

	/**
	 * 删除好友申请数据
	 */
	public static void deleteFriendApply(long id) {
		try {
			final FriendApplyModelDao dao = DaoManager3.getSession(UPApplication.Companion.getContext()).getFriendApplyModelDao();
			dao.deleteByKey(id);
		}
		catch(Exception ex) {
			Logger6.error(ex);
		}
	}

	/**
	 * 删除好友
	 */
	public static void deleteFriend(Long userId, UserInfo userInfo) {
		// The user is taken off the hidden list first; nothing is caught here, so DAO failures
		// reach the caller.
		UserSession.removeHiddenUser(userId);
		final AbstractDao userDao = DaoManager3.getSession(UPApplication.Companion.getContext()).getFriendListModelDao();
		// All rows with this friendId are removed, which also clears duplicates.
		List<FriendListModel> roomList = userDao.queryRaw(" where T.friendId=" + userId);
		if(roomList != null) {
			for(int index = 0; index < roomList.size(); index++) {
				userDao.delete(roomList.get(index));
			}
		}
		// The cached profile is deleted by userId from the current user's session, and only when a
		// UserInfo is passed; its contents are not read.
		if(userInfo != null) {
			DaoSessionProvider.getMyDaoSession(UPApplication.Companion.getContext(), UserSession.getUserId())
					.getUserInfoDao().deleteByKey(userId);
		}
	}

	/**
	 * 查询未读好友申请数量
	 */
	public static long countUnreadFriendApplys() {
		try {
			final FriendApplyModelDao dao = DaoManager3.getSession(UPApplication.Companion.getContext()).getFriendApplyModelDao();
			long unreadCount = dao.queryBuilder()
					.where(FriendApplyModelDao.Properties.ReadFlag.eq(0)).count();
			return unreadCount;
		}
		catch(Exception ex) {
			Logger6.error(ex);
		}
		// Reached only after an exception, so 0 also means the count failed.
		return 0;
	}

	/**
	 * 获取好友用户信息
	 *
	 * @param page -1:加载全部，否则为页数
	 * @return 好友用户信息
	 */
	public static List<UserInfo> getFriendUserInfos(int page) {
		String condition = "";
		// Example: page 2 gives " limit 0,100", the first two pages together; page 0 gives limit
		// 0,0 and an empty result.
		if(page != -1) {
			condition = " limit 0," + (LIST_PAGE_SIZE * page);
		}
		// Joins cached profiles with friend rows on _id = friendId, ordered by VIP level as a
		// number, then grade, both descending, then friend-row insertion order; friends without a
		// cached profile drop out of the join.
		List<UserInfo> friends = DaoSessionProvider.getMyDaoSession(UPApplication.Companion.getContext(), UserSession.getUserId())
				.getUserInfoDao().queryRaw(", FRIEND_LIST_MODEL where T._id=FRIEND_LIST_MODEL.friendId order by cast(T.vipLevel as unsigned) desc, T.grade desc, FRIEND_LIST_MODEL._id asc"
				+ condition);
		return friends;
	}

	/**
	 * 获取全部好友申请数据
	 *
	 * @return 好友申请列表
	 */
	public List<FriendApplyModel> getAllFriendApplys() {
		// Needs an instance, for example from newInstance; all apply rows are returned with no
		// ordering set.
		final FriendApplyModelDao dao = DaoManager3.getSession(UPApplication.Companion.getContext()).getFriendApplyModelDao();
		List<FriendApplyModel> list = dao.queryBuilder().list();
		return list;
	}

	/**
	 * 获取全部好友
	 *
	 * @return 好友列表
	 */
	public static List<FriendListModel> getAllFriends() {
		final AbstractDao dao = DaoManager3.getSession(UPApplication.Companion.getContext()).getFriendListModelDao();
		return dao.loadAll();
	}


	//查询缓存不存在userinfo的好友ID
	public static List<FriendListModel> getRecentFriendList() {
		final AbstractDao dao = DaoManager3.getSession(UPApplication.Companion.getContext()).getFriendListModelDao();
		// Picks friend rows whose friendId has no row in UserInfoEx1, newest rows first, capped at
		// 50.
		String sql = " where not exists (select UserInfoEx1._id from UserInfoEx1 where UserInfoEx1._id=T.friendId) order by T._id desc limit 50";
		return dao.queryRaw(sql);
	}

	/**
	 * 没有关联数据的好友申请
	 */
	public static List<FriendApplyModel> getPendingFriendApplys() {
		try {
			final FriendApplyModelDao applyModelDao = DaoManager3.getSession(UPApplication.Companion.getContext()).getFriendApplyModelDao();
			// An apply's _id is the applicant's user id, as saveFriendApply sets it, so this finds
			// up to 30 newest applies whose applicant has no UserInfoEx1 row.
			List<FriendApplyModel> frledApplys = applyModelDao
					.queryRaw(" where not exists (select UserInfoEx1._id from UserInfoEx1 where UserInfoEx1._id=T._id) order by T.receiveTime desc limit 30");
			return frledApplys;
		}
		catch(Exception ex) {
			Logger6.error(ex);
		}
		// null only after an exception.
		return null;
	}

	/**
	 * 获取好友申请用户信息
	 *
	 * @param page -1:加载全部，否则为页数
	 * @return 好友申请用户信息
	 */
	public static List<UserInfo> getFriendApplyUserInfos(int page) {
		String condition = "";
		if(page != -1) {
			// Same cumulative paging as getFriendUserInfos with 30 rows per page: page 3 becomes "
			// limit 0,90".
			condition = " limit 0," + (FriendManager.APPLY_PAGE_SIZE * page);
		}
		try {
			final AbstractDao<FriendApplyModel, Long> applyModelDao = DaoManager3.getSession(UPApplication.Companion.getContext()).getFriendApplyModelDao();
			List<FriendApplyModel> list = applyModelDao
					.queryRaw(" order by T.receiveTime desc" + condition);
			if(CommonUtils.isListNotEmpty(list)) {
				List<UserInfo> results = new ArrayList<>();
				for(int index = 0; index < list.size(); index++) {
					// Each apply id is loaded as a UserInfo key; applies without a cached profile
					// are skipped, so the result can be shorter than the apply list or empty.
					UserInfo info = DaoSessionProvider.getMyDaoSession(UPApplication.Companion.getContext(), UserSession.getUserId())
							.getUserInfoDao().load(list.get(index).getId());
					if(info != null) {
						// An M2 greeting takes precedence and is run through aesDecryptOrSelf with
						// the IM password; otherwise M1 is used as is.
						if (!TextUtils.isEmpty(list.get(index).getM2())) {
							info.setFriendRequestMessage(CryptoUtils.aesDecryptOrSelf(list.get(index).getM2(), CryptoUtils.getImPassword()));
						} else {
							info.setFriendRequestMessage(list.get(index).getM1());
						}
						results.add(info);
					}
				}
				return results;
			}
		}
		catch(Exception ex) {
			Logger6.error(ex);
		}
		// null both when there are no applies and after an exception, while an empty list means
		// applies exist but none has a cached profile.
		return null;
	}

	/**
	 * Gives access to getAllFriendApplys, the only instance method.
	 */
	public static FriendManager newInstance() {
		return new FriendManager();
	}

	public static void saveFriendApply(long userId, long createTime, String greeting) {
		try {
			// Applies from hidden users are dropped without storing anything.
			if(UserSession.isUserInHiddenList(userId)){
				return;
			}
			AbstractDao<FriendApplyModel, Long> dao = DaoManager3.getSession(UPApplication.Companion.getContext()).getFriendApplyModelDao();
			// Keyed by userId, so a repeated apply from the same user overwrites one row instead
			// of adding another.
			FriendApplyModel model = dao.load(userId);
			if(model == null) {
				model = new FriendApplyModel();
				model.setId(userId);
			}
			// An empty greeting leaves any earlier encrypted M2 in place, while receiveTime is
			// updated either way.
			if (!TextUtils.isEmpty(greeting)) {
				model.setM2(CryptoUtils.aesEncryptHex(greeting, CryptoUtils.getImPassword()));
			}
			model.setReceiveTime(createTime);

			dao.insertOrReplace(model);
		}
		catch(Exception ex) {
			Logger6.error(ex);
		}
	}

	/**
	 * 保存服务端变更（指好友变更）时间， 用于判断当前计数是否需要处理
	 *
	 * @return 版本不比已保存的新时返回false
	 */
	public static boolean saveFriendChangeIfNewer(@NonNull IMMessageWrapper im) {
		AbstractDao<FriendChangeModel, Long> dao = DaoManager3.getSession(UPApplication.Companion.getContext()).getFriendChangeModelDao();
		// Change versions are kept per sId in a single row.
		FriendChangeModel model = dao.queryBuilder().where(FriendChangeModelDao.Properties.Id.eq(im.getSId())).limit(1).unique();
		// Equal versions count as stale: with 5 stored, incoming 5 returns false, while incoming 6
		// stores 6 and returns true.
		if(model != null) {
			// 当前更大的数不是新的
			if(model.getMsgVersion() >= im.getMsgVersion()) {
				return false;
			}
		}
		else {
			model = new FriendChangeModel();
			model.setId(im.getSId());
		}
		model.setMsgVersion(im.getMsgVersion());
		dao.insertOrReplace(model);
		return true;
	}

	/**
	 * 加好友
	 */
	public static void addFriend(Long friendId, UserInfo friendInfo) {

		// The hidden ids form a comma-wrapped list; when it is empty the shard id is set to ""
		// before the append below.
		if (TextUtils.isEmpty(UserSession.getHiddenUserIds())){
			UserConfigs.setShardId("");
		}

		// Matching ",id," keeps id 12 from matching 123; with ",5," stored and friendId 7 the
		// value written is ",5,,7,".
		if(!UserSession.getHiddenUserIds().contains("," + friendId + ",")){
			UserConfigs.setShardId(UserSession.getHiddenUserIds() + "," + friendId + ",");
		}

		// Any pending apply from this user is removed, since apply rows are keyed by user id.
		deleteFriendApply(friendId);
		FriendListModel item = new FriendListModel();
		item.setUid(friendId);
		final AbstractDao userDao = DaoManager3.getSession(UPApplication.Companion.getContext()).getFriendListModelDao();
		List<FriendListModel> roomList = userDao.queryRaw(" where T.friendId=" + friendId);
		// A friend row is added only if none exists for this id, so repeated calls do not
		// duplicate it.
		if(roomList == null || roomList.isEmpty()) {
			userDao.save(item);
		}
		if(friendInfo != null) {
			// insertOrReplace refreshes the cached profile in the current user's session.
			DaoSessionProvider.getMyDaoSession(UPApplication.Companion.getContext(), UserSession.getUserId())
					.getUserInfoDao().insertOrReplace(friendInfo);
		}
	}
}
