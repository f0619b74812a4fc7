/*
 * Builds one working set of DAOs over a shared database, one DAO per entity table, with entity
 * caches that belong to this session alone. The constructor works in a fixed order. First it
 * clones every DaoConfig from the map that DaoMaster filled and gives each clone an identity scope
 * of the requested type. Next it builds every DAO on its clone with this session. Last it
 * registers each DAO under its entity class, so the base class's generic entity calls can find it.
 * clear empties those caches, and the getters return the DAOs built here; DaoMaster.newSession is
 * the shown caller of this constructor.
 */
package com.ixdevex.uplive.gd;

import com.ixdevex.uplive.chat.model.FriendApplyModel;
import com.ixdevex.uplive.chat.model.FriendChangeModel;
import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.VipServiceUser;
import com.ixdevex.uplive.chat.model.VipUserInfo;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedMessageModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.medal.data.model.MedalMessageModel;
import com.ixdevex.uplive.model.db.ContactsItem;
import com.ixdevex.uplive.model.db.CountryModel;
import com.ixdevex.uplive.model.db.FlashMatchRecord;
import com.ixdevex.uplive.model.db.GameSourceInfo;
import com.ixdevex.uplive.model.db.InviteFriendShareModel;
import com.ixdevex.uplive.model.db.LiveListCacheInfo;
import com.ixdevex.uplive.model.db.MessageReSendRecord;
import com.ixdevex.uplive.model.db.RecordFileModel;
import com.ixdevex.uplive.model.db.SearchHistoryModel;
import com.ixdevex.uplive.model.db.SearchRoomModel;
import com.ixdevex.uplive.model.db.SystemPreloadModel;
import com.ixdevex.uplive.model.db.ThirdWhiteModel;
import com.ixdevex.uplive.model.db.VideoAttentionHint;
import com.ixdevex.uplive.model.db.VisitorMessage;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import unnamed.OrderInfo;

/**
 * Extends the library's session base so entity-level calls such as insert or delete on an object
 * are routed to the DAOs registered in the constructor.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each one holds this session's identity scope, so
     * clear must reach every one of them to drop cached entities.
     */
    private final DaoConfig friendApplyModelDaoConfig;
    private final DaoConfig friendChangeModelDaoConfig;
    private final DaoConfig friendListModelDaoConfig;
    private final DaoConfig vipServiceUserDaoConfig;
    private final DaoConfig vipUserInfoDaoConfig;
    private final DaoConfig feedInfoModelDaoConfig;
    private final DaoConfig feedMessageModelDaoConfig;
    private final DaoConfig feedPublishLocalModelDaoConfig;
    private final DaoConfig medalMessageModelDaoConfig;
    private final DaoConfig contactsItemDaoConfig;
    private final DaoConfig countryModelDaoConfig;
    private final DaoConfig flashMatchRecordDaoConfig;
    private final DaoConfig gameSourceInfoDaoConfig;
    private final DaoConfig inviteFriendShareModelDaoConfig;
    private final DaoConfig liveListCacheInfoDaoConfig;
    private final DaoConfig messageReSendRecordDaoConfig;
    private final DaoConfig recordFileModelDaoConfig;
    private final DaoConfig searchHistoryModelDaoConfig;
    private final DaoConfig searchRoomModelDaoConfig;
    private final DaoConfig systemPreloadModelDaoConfig;
    private final DaoConfig thirdWhiteModelDaoConfig;
    private final DaoConfig videoAttentionHintDaoConfig;
    private final DaoConfig visitorMessageDaoConfig;
    private final DaoConfig orderInfoDaoConfig;

    /**
     * One DAO per entity table, built once in the constructor and returned by the getters for the
     * whole life of the session; all of them work on the same database passed to the constructor.
     */
    private final FriendApplyModelDao friendApplyModelDao;
    private final FriendChangeModelDao friendChangeModelDao;
    private final FriendListModelDao friendListModelDao;
    private final VipServiceUserDao vipServiceUserDao;
    private final VipUserInfoDao vipUserInfoDao;
    private final FeedInfoModelDao feedInfoModelDao;
    private final FeedMessageModelDao feedMessageModelDao;
    private final FeedPublishLocalModelDao feedPublishLocalModelDao;
    private final MedalMessageModelDao medalMessageModelDao;
    private final ContactsItemDao contactsItemDao;
    private final CountryModelDao countryModelDao;
    private final FlashMatchRecordDao flashMatchRecordDao;
    private final GameSourceInfoDao gameSourceInfoDao;
    private final InviteFriendShareModelDao inviteFriendShareModelDao;
    private final LiveListCacheInfoDao liveListCacheInfoDao;
    private final MessageReSendRecordDao messageReSendRecordDao;
    private final RecordFileModelDao recordFileModelDao;
    private final SearchHistoryModelDao searchHistoryModelDao;
    private final SearchRoomModelDao searchRoomModelDao;
    private final SystemPreloadModelDao systemPreloadModelDao;
    private final ThirdWhiteModelDao thirdWhiteModelDao;
    private final VideoAttentionHintDao videoAttentionHintDao;
    private final VisitorMessageDao visitorMessageDao;
    private final OrderInfoDao orderInfoDao;

    /**
     * Expects daoConfigMap to hold an entry for every DAO class used below, as DaoMaster's
     * constructor fills it; type chooses how entities are cached, for example
     * IdentityScopeType.Session or None.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db for the DAOs and holds the entity-to-DAO map that registerDao
        // fills later.
        super(db);

        // Cloning gives this session its own config, so the scope set on the next line is not
        // shared with other sessions from the same master; if the map lacks this key, get returns
        // null and clone throws a NullPointerException.
        friendApplyModelDaoConfig = daoConfigMap.get(FriendApplyModelDao.class).clone();
        // With IdentityScopeType.None no scope is created and rows are always built into new
        // objects; with Session, objects loaded by key are cached and reused within this session.
        friendApplyModelDaoConfig.initIdentityScope(type);

        // The remaining configs repeat the same clone-then-scope pair; a new table needs both
        // lines plus a matching field, a DAO construction, a registration and a clear entry below.
        friendChangeModelDaoConfig = daoConfigMap.get(FriendChangeModelDao.class).clone();
        friendChangeModelDaoConfig.initIdentityScope(type);

        friendListModelDaoConfig = daoConfigMap.get(FriendListModelDao.class).clone();
        friendListModelDaoConfig.initIdentityScope(type);

        vipServiceUserDaoConfig = daoConfigMap.get(VipServiceUserDao.class).clone();
        vipServiceUserDaoConfig.initIdentityScope(type);

        vipUserInfoDaoConfig = daoConfigMap.get(VipUserInfoDao.class).clone();
        vipUserInfoDaoConfig.initIdentityScope(type);

        feedInfoModelDaoConfig = daoConfigMap.get(FeedInfoModelDao.class).clone();
        feedInfoModelDaoConfig.initIdentityScope(type);

        feedMessageModelDaoConfig = daoConfigMap.get(FeedMessageModelDao.class).clone();
        feedMessageModelDaoConfig.initIdentityScope(type);

        feedPublishLocalModelDaoConfig = daoConfigMap.get(FeedPublishLocalModelDao.class).clone();
        feedPublishLocalModelDaoConfig.initIdentityScope(type);

        medalMessageModelDaoConfig = daoConfigMap.get(MedalMessageModelDao.class).clone();
        medalMessageModelDaoConfig.initIdentityScope(type);

        contactsItemDaoConfig = daoConfigMap.get(ContactsItemDao.class).clone();
        contactsItemDaoConfig.initIdentityScope(type);

        countryModelDaoConfig = daoConfigMap.get(CountryModelDao.class).clone();
        countryModelDaoConfig.initIdentityScope(type);

        flashMatchRecordDaoConfig = daoConfigMap.get(FlashMatchRecordDao.class).clone();
        flashMatchRecordDaoConfig.initIdentityScope(type);

        gameSourceInfoDaoConfig = daoConfigMap.get(GameSourceInfoDao.class).clone();
        gameSourceInfoDaoConfig.initIdentityScope(type);

        inviteFriendShareModelDaoConfig = daoConfigMap.get(InviteFriendShareModelDao.class).clone();
        inviteFriendShareModelDaoConfig.initIdentityScope(type);

        liveListCacheInfoDaoConfig = daoConfigMap.get(LiveListCacheInfoDao.class).clone();
        liveListCacheInfoDaoConfig.initIdentityScope(type);

        messageReSendRecordDaoConfig = daoConfigMap.get(MessageReSendRecordDao.class).clone();
        messageReSendRecordDaoConfig.initIdentityScope(type);

        recordFileModelDaoConfig = daoConfigMap.get(RecordFileModelDao.class).clone();
        recordFileModelDaoConfig.initIdentityScope(type);

        searchHistoryModelDaoConfig = daoConfigMap.get(SearchHistoryModelDao.class).clone();
        searchHistoryModelDaoConfig.initIdentityScope(type);

        searchRoomModelDaoConfig = daoConfigMap.get(SearchRoomModelDao.class).clone();
        searchRoomModelDaoConfig.initIdentityScope(type);

        systemPreloadModelDaoConfig = daoConfigMap.get(SystemPreloadModelDao.class).clone();
        systemPreloadModelDaoConfig.initIdentityScope(type);

        thirdWhiteModelDaoConfig = daoConfigMap.get(ThirdWhiteModelDao.class).clone();
        thirdWhiteModelDaoConfig.initIdentityScope(type);

        videoAttentionHintDaoConfig = daoConfigMap.get(VideoAttentionHintDao.class).clone();
        videoAttentionHintDaoConfig.initIdentityScope(type);

        visitorMessageDaoConfig = daoConfigMap.get(VisitorMessageDao.class).clone();
        visitorMessageDaoConfig.initIdentityScope(type);

        orderInfoDaoConfig = daoConfigMap.get(OrderInfoDao.class).clone();
        orderInfoDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, because each DAO takes its
        // identity scope from the config when it is constructed; passing this ties each DAO to
        // this session.
        friendApplyModelDao = new FriendApplyModelDao(friendApplyModelDaoConfig, this);
        friendChangeModelDao = new FriendChangeModelDao(friendChangeModelDaoConfig, this);
        friendListModelDao = new FriendListModelDao(friendListModelDaoConfig, this);
        vipServiceUserDao = new VipServiceUserDao(vipServiceUserDaoConfig, this);
        vipUserInfoDao = new VipUserInfoDao(vipUserInfoDaoConfig, this);
        feedInfoModelDao = new FeedInfoModelDao(feedInfoModelDaoConfig, this);
        feedMessageModelDao = new FeedMessageModelDao(feedMessageModelDaoConfig, this);
        feedPublishLocalModelDao = new FeedPublishLocalModelDao(feedPublishLocalModelDaoConfig, this);
        medalMessageModelDao = new MedalMessageModelDao(medalMessageModelDaoConfig, this);
        contactsItemDao = new ContactsItemDao(contactsItemDaoConfig, this);
        countryModelDao = new CountryModelDao(countryModelDaoConfig, this);
        flashMatchRecordDao = new FlashMatchRecordDao(flashMatchRecordDaoConfig, this);
        gameSourceInfoDao = new GameSourceInfoDao(gameSourceInfoDaoConfig, this);
        inviteFriendShareModelDao = new InviteFriendShareModelDao(inviteFriendShareModelDaoConfig, this);
        liveListCacheInfoDao = new LiveListCacheInfoDao(liveListCacheInfoDaoConfig, this);
        messageReSendRecordDao = new MessageReSendRecordDao(messageReSendRecordDaoConfig, this);
        recordFileModelDao = new RecordFileModelDao(recordFileModelDaoConfig, this);
        searchHistoryModelDao = new SearchHistoryModelDao(searchHistoryModelDaoConfig, this);
        searchRoomModelDao = new SearchRoomModelDao(searchRoomModelDaoConfig, this);
        systemPreloadModelDao = new SystemPreloadModelDao(systemPreloadModelDaoConfig, this);
        thirdWhiteModelDao = new ThirdWhiteModelDao(thirdWhiteModelDaoConfig, this);
        videoAttentionHintDao = new VideoAttentionHintDao(videoAttentionHintDaoConfig, this);
        visitorMessageDao = new VisitorMessageDao(visitorMessageDaoConfig, this);
        orderInfoDao = new OrderInfoDao(orderInfoDaoConfig, this);

        // Maps each entity class to its DAO so inherited calls like insert(entity) find the right
        // DAO by the object's class; passing an entity whose class is not registered here to those
        // calls raises an exception.
        registerDao(FriendApplyModel.class, friendApplyModelDao);
        registerDao(FriendChangeModel.class, friendChangeModelDao);
        registerDao(FriendListModel.class, friendListModelDao);
        registerDao(VipServiceUser.class, vipServiceUserDao);
        registerDao(VipUserInfo.class, vipUserInfoDao);
        registerDao(FeedInfoModel.class, feedInfoModelDao);
        registerDao(FeedMessageModel.class, feedMessageModelDao);
        registerDao(FeedPublishLocalModel.class, feedPublishLocalModelDao);
        registerDao(MedalMessageModel.class, medalMessageModelDao);
        registerDao(ContactsItem.class, contactsItemDao);
        registerDao(CountryModel.class, countryModelDao);
        registerDao(FlashMatchRecord.class, flashMatchRecordDao);
        registerDao(GameSourceInfo.class, gameSourceInfoDao);
        registerDao(InviteFriendShareModel.class, inviteFriendShareModelDao);
        registerDao(LiveListCacheInfo.class, liveListCacheInfoDao);
        registerDao(MessageReSendRecord.class, messageReSendRecordDao);
        registerDao(RecordFileModel.class, recordFileModelDao);
        registerDao(SearchHistoryModel.class, searchHistoryModelDao);
        registerDao(SearchRoomModel.class, searchRoomModelDao);
        registerDao(SystemPreloadModel.class, systemPreloadModelDao);
        registerDao(ThirdWhiteModel.class, thirdWhiteModelDao);
        registerDao(VideoAttentionHint.class, videoAttentionHintDao);
        registerDao(VisitorMessage.class, visitorMessageDao);
        // Lookup is keyed by entity class, so the order of these registrations does not matter; a
        // second registration for the same class would replace the first.
        registerDao(OrderInfo.class, orderInfoDao);
    }

    /**
     * Empties the cache of every config in this session, so later loads read rows from the
     * database again; objects already handed out keep their state but are no longer returned by
     * key lookups. With IdentityScopeType.None there is nothing to clear and the calls have no
     * effect, and the DAOs stay usable afterwards.
     */
    public void clear() {
        friendApplyModelDaoConfig.clearIdentityScope();
        friendChangeModelDaoConfig.clearIdentityScope();
        friendListModelDaoConfig.clearIdentityScope();
        vipServiceUserDaoConfig.clearIdentityScope();
        vipUserInfoDaoConfig.clearIdentityScope();
        feedInfoModelDaoConfig.clearIdentityScope();
        feedMessageModelDaoConfig.clearIdentityScope();
        feedPublishLocalModelDaoConfig.clearIdentityScope();
        medalMessageModelDaoConfig.clearIdentityScope();
        contactsItemDaoConfig.clearIdentityScope();
        countryModelDaoConfig.clearIdentityScope();
        flashMatchRecordDaoConfig.clearIdentityScope();
        gameSourceInfoDaoConfig.clearIdentityScope();
        inviteFriendShareModelDaoConfig.clearIdentityScope();
        liveListCacheInfoDaoConfig.clearIdentityScope();
        messageReSendRecordDaoConfig.clearIdentityScope();
        recordFileModelDaoConfig.clearIdentityScope();
        searchHistoryModelDaoConfig.clearIdentityScope();
        searchRoomModelDaoConfig.clearIdentityScope();
        systemPreloadModelDaoConfig.clearIdentityScope();
        thirdWhiteModelDaoConfig.clearIdentityScope();
        videoAttentionHintDaoConfig.clearIdentityScope();
        visitorMessageDaoConfig.clearIdentityScope();
        orderInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same instance on every call; its cache belongs to this session, so
     * the same row loaded through another session's DAO is a different object.
     */
    public FriendApplyModelDao getFriendApplyModelDao() {
        return friendApplyModelDao;
    }

    public FriendChangeModelDao getFriendChangeModelDao() {
        return friendChangeModelDao;
    }

    public FriendListModelDao getFriendListModelDao() {
        return friendListModelDao;
    }

    public VipServiceUserDao getVipServiceUserDao() {
        return vipServiceUserDao;
    }

    public VipUserInfoDao getVipUserInfoDao() {
        return vipUserInfoDao;
    }

    public FeedInfoModelDao getFeedInfoModelDao() {
        return feedInfoModelDao;
    }

    public FeedMessageModelDao getFeedMessageModelDao() {
        return feedMessageModelDao;
    }

    public FeedPublishLocalModelDao getFeedPublishLocalModelDao() {
        return feedPublishLocalModelDao;
    }

    public MedalMessageModelDao getMedalMessageModelDao() {
        return medalMessageModelDao;
    }

    public ContactsItemDao getContactsItemDao() {
        return contactsItemDao;
    }

    public CountryModelDao getCountryModelDao() {
        return countryModelDao;
    }

    public FlashMatchRecordDao getFlashMatchRecordDao() {
        return flashMatchRecordDao;
    }

    public GameSourceInfoDao getGameSourceInfoDao() {
        return gameSourceInfoDao;
    }

    public InviteFriendShareModelDao getInviteFriendShareModelDao() {
        return inviteFriendShareModelDao;
    }

    public LiveListCacheInfoDao getLiveListCacheInfoDao() {
        return liveListCacheInfoDao;
    }

    public MessageReSendRecordDao getMessageReSendRecordDao() {
        return messageReSendRecordDao;
    }

    public RecordFileModelDao getRecordFileModelDao() {
        return recordFileModelDao;
    }

    public SearchHistoryModelDao getSearchHistoryModelDao() {
        return searchHistoryModelDao;
    }

    public SearchRoomModelDao getSearchRoomModelDao() {
        return searchRoomModelDao;
    }

    public SystemPreloadModelDao getSystemPreloadModelDao() {
        return systemPreloadModelDao;
    }

    public ThirdWhiteModelDao getThirdWhiteModelDao() {
        return thirdWhiteModelDao;
    }

    public VideoAttentionHintDao getVideoAttentionHintDao() {
        return videoAttentionHintDao;
    }

    public VisitorMessageDao getVisitorMessageDao() {
        return visitorMessageDao;
    }

    /**
     * Like every getter here, this never returns null after construction, because the constructor
     * either sets every DAO field or throws.
     */
    public OrderInfoDao getOrderInfoDao() {
        return orderInfoDao;
    }

}
