/*
 * Builds and holds one data-access object for each persisted entity type and hands them to callers
 * through getters. The constructor takes a map of per-DAO configurations and processes each entry
 * in turn. It copies the entry, gives the copy an identity scope of the requested type, builds the
 * DAO from that copy and registers it under its entity class in the base session. The copied
 * configurations stay as fields because they own the identity scopes, and clear() empties all of
 * those scopes in one call. All fields are final and set in the constructor, so the set of DAOs
 * and their configurations stays fixed for the life of the session.
 */
package com.ixdevex.uplive.tempgd;

import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.main.cache.model.CacheInfoModel;
import com.ixdevex.uplive.model.db.AttentionMsgRecord;
import com.ixdevex.uplive.model.db.AudioMixModel;
import com.ixdevex.uplive.model.db.AvatarFrameInfo;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.model.db.ChatWordWhiteList;
import com.ixdevex.uplive.model.db.ClientReportModel;
import com.ixdevex.uplive.model.db.FollowHintRecord;
import com.ixdevex.uplive.model.db.ForbidenModel;
import com.ixdevex.uplive.model.db.GiftCacheModel;
import com.ixdevex.uplive.model.db.GiftDbInfo;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.LabelConfigInfo;
import com.ixdevex.uplive.model.db.LanguageLabelModels;
import com.ixdevex.uplive.model.db.LinkBlackListModel;
import com.ixdevex.uplive.model.db.LiveAgreement;
import com.ixdevex.uplive.model.db.LiveAttionRecord;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.db.LiveSensitiveWord;
import com.ixdevex.uplive.model.db.LiveSpeakLimit;
import com.ixdevex.uplive.model.db.PermissionConfigInfo;
import com.ixdevex.uplive.model.db.PkOption;
import com.ixdevex.uplive.model.db.PkResourceModel;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.model.db.PropModel;
import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.model.db.SendsiveUpdateTime;
import com.ixdevex.uplive.model.db.SystemAnnouncement;
import com.ixdevex.uplive.model.db.TargitLanguage;
import com.ixdevex.uplive.model.db.VCertificationModel;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;

/**
 * Extends greenDAO's AbstractDaoSession, which keeps the entity-class-to-DAO registry filled in
 * the constructor. The base class also offers generic operations such as insert, load and query
 * builders, which find the DAO from the entity's class.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are this session's own copies of the configurations from the constructor's map, one
     * per DAO. Each carries the identity scope its DAO uses, and clear() works through these
     * fields rather than through the DAOs.
     */
    private final DaoConfig chatListModelDaoConfig;
    private final DaoConfig groupInfoDaoConfig;
    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig cacheInfoModelDaoConfig;
    private final DaoConfig attentionMsgRecordDaoConfig;
    private final DaoConfig audioMixModelDaoConfig;
    private final DaoConfig avatarFrameInfoDaoConfig;
    private final DaoConfig bindMobileSwitchModelDaoConfig;
    private final DaoConfig chatWordWhiteListDaoConfig;
    private final DaoConfig clientReportModelDaoConfig;
    private final DaoConfig followHintRecordDaoConfig;
    private final DaoConfig forbidenModelDaoConfig;
    private final DaoConfig giftCacheModelDaoConfig;
    private final DaoConfig giftDbInfoDaoConfig;
    private final DaoConfig guardianResourceConfigsDaoConfig;
    private final DaoConfig labelConfigInfoDaoConfig;
    private final DaoConfig languageLabelModelsDaoConfig;
    private final DaoConfig linkBlackListModelDaoConfig;
    private final DaoConfig liveAgreementDaoConfig;
    private final DaoConfig liveAttionRecordDaoConfig;
    private final DaoConfig liveGameModelDaoConfig;
    private final DaoConfig liveNumberModelDaoConfig;
    private final DaoConfig liveRedpacInfoDaoConfig;
    private final DaoConfig liveSensitiveWordDaoConfig;
    private final DaoConfig liveSpeakLimitDaoConfig;
    private final DaoConfig permissionConfigInfoDaoConfig;
    private final DaoConfig pkOptionDaoConfig;
    private final DaoConfig pkResourceModelDaoConfig;
    private final DaoConfig popupModelDaoConfig;
    private final DaoConfig propModelDaoConfig;
    private final DaoConfig roomChatLimitByLevelDaoConfig;
    private final DaoConfig roomEnterTextByLevelDaoConfig;
    private final DaoConfig sendsiveUpdateTimeDaoConfig;
    private final DaoConfig systemAnnouncementDaoConfig;
    private final DaoConfig targitLanguageDaoConfig;
    private final DaoConfig vCertificationModelDaoConfig;

    /**
     * There is one DAO per entity type, each built from the matching config field above and given
     * a reference to this session. Each is created once, and the getters below return these same
     * instances.
     */
    private final ChatListModelDao chatListModelDao;
    private final GroupInfoDao groupInfoDao;
    private final UserInfoDao userInfoDao;
    private final CacheInfoModelDao cacheInfoModelDao;
    private final AttentionMsgRecordDao attentionMsgRecordDao;
    private final AudioMixModelDao audioMixModelDao;
    private final AvatarFrameInfoDao avatarFrameInfoDao;
    private final BindMobileSwitchModelDao bindMobileSwitchModelDao;
    private final ChatWordWhiteListDao chatWordWhiteListDao;
    private final ClientReportModelDao clientReportModelDao;
    private final FollowHintRecordDao followHintRecordDao;
    private final ForbidenModelDao forbidenModelDao;
    private final GiftCacheModelDao giftCacheModelDao;
    private final GiftDbInfoDao giftDbInfoDao;
    private final GuardianResourceConfigsDao guardianResourceConfigsDao;
    private final LabelConfigInfoDao labelConfigInfoDao;
    private final LanguageLabelModelsDao languageLabelModelsDao;
    private final LinkBlackListModelDao linkBlackListModelDao;
    private final LiveAgreementDao liveAgreementDao;
    private final LiveAttionRecordDao liveAttionRecordDao;
    private final LiveGameModelDao liveGameModelDao;
    private final LiveNumberModelDao liveNumberModelDao;
    private final LiveRedpacInfoDao liveRedpacInfoDao;
    private final LiveSensitiveWordDao liveSensitiveWordDao;
    private final LiveSpeakLimitDao liveSpeakLimitDao;
    private final PermissionConfigInfoDao permissionConfigInfoDao;
    private final PkOptionDao pkOptionDao;
    private final PkResourceModelDao pkResourceModelDao;
    private final PopupModelDao popupModelDao;
    private final PropModelDao propModelDao;
    private final RoomChatLimitByLevelDao roomChatLimitByLevelDao;
    private final RoomEnterTextByLevelDao roomEnterTextByLevelDao;
    private final SendsiveUpdateTimeDao sendsiveUpdateTimeDao;
    private final SystemAnnouncementDao systemAnnouncementDao;
    private final TargitLanguageDao targitLanguageDao;
    private final VCertificationModelDao vCertificationModelDao;

    /**
     * daoConfigMap must hold an entry for every one of the 36 DAO classes used below. A missing
     * key makes get return null, and the clone() call after it then throws NullPointerException
     * before the session is built. The same type argument is applied to every DAO, so all entity
     * types in one session use the same kind of identity scope.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        // Hands db to the base session, which also holds the empty registry that the registerDao
        // calls at the end of this constructor fill in.
        super(db);

        // clone() gives this session its own config object, so the initIdentityScope call on the
        // next line sets a scope on the copy and leaves the map's entry untouched. Another session
        // built from the same map therefore gets a separate scope, and cached entities are not
        // shared between sessions through it.
        chatListModelDaoConfig = daoConfigMap.get(ChatListModelDao.class).clone();
        // For IdentityScopeType.Session this puts a key-to-entity cache on the config. For None it
        // leaves the config without a cache, so each load builds a new object. This has to happen
        // before the DAO is constructed, because the DAO takes the config's scope when it is
        // created.
        chatListModelDaoConfig.initIdentityScope(type);

        groupInfoDaoConfig = daoConfigMap.get(GroupInfoDao.class).clone();
        groupInfoDaoConfig.initIdentityScope(type);

        // Example for UserInfo: the map entry for UserInfoDao.class is copied and the copy gets a
        // scope of the given type. The copy is then passed to new UserInfoDao, and that DAO is
        // registered under UserInfo.class. As a result, session.load(UserInfo.class, key) and
        // getUserInfoDao().load(key) go through the same DAO and the same cache.
        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        cacheInfoModelDaoConfig = daoConfigMap.get(CacheInfoModelDao.class).clone();
        cacheInfoModelDaoConfig.initIdentityScope(type);

        attentionMsgRecordDaoConfig = daoConfigMap.get(AttentionMsgRecordDao.class).clone();
        attentionMsgRecordDaoConfig.initIdentityScope(type);

        audioMixModelDaoConfig = daoConfigMap.get(AudioMixModelDao.class).clone();
        audioMixModelDaoConfig.initIdentityScope(type);

        avatarFrameInfoDaoConfig = daoConfigMap.get(AvatarFrameInfoDao.class).clone();
        avatarFrameInfoDaoConfig.initIdentityScope(type);

        bindMobileSwitchModelDaoConfig = daoConfigMap.get(BindMobileSwitchModelDao.class).clone();
        bindMobileSwitchModelDaoConfig.initIdentityScope(type);

        chatWordWhiteListDaoConfig = daoConfigMap.get(ChatWordWhiteListDao.class).clone();
        chatWordWhiteListDaoConfig.initIdentityScope(type);

        clientReportModelDaoConfig = daoConfigMap.get(ClientReportModelDao.class).clone();
        clientReportModelDaoConfig.initIdentityScope(type);

        followHintRecordDaoConfig = daoConfigMap.get(FollowHintRecordDao.class).clone();
        followHintRecordDaoConfig.initIdentityScope(type);

        forbidenModelDaoConfig = daoConfigMap.get(ForbidenModelDao.class).clone();
        forbidenModelDaoConfig.initIdentityScope(type);

        giftCacheModelDaoConfig = daoConfigMap.get(GiftCacheModelDao.class).clone();
        giftCacheModelDaoConfig.initIdentityScope(type);

        giftDbInfoDaoConfig = daoConfigMap.get(GiftDbInfoDao.class).clone();
        giftDbInfoDaoConfig.initIdentityScope(type);

        guardianResourceConfigsDaoConfig = daoConfigMap.get(GuardianResourceConfigsDao.class).clone();
        guardianResourceConfigsDaoConfig.initIdentityScope(type);

        labelConfigInfoDaoConfig = daoConfigMap.get(LabelConfigInfoDao.class).clone();
        labelConfigInfoDaoConfig.initIdentityScope(type);

        languageLabelModelsDaoConfig = daoConfigMap.get(LanguageLabelModelsDao.class).clone();
        languageLabelModelsDaoConfig.initIdentityScope(type);

        linkBlackListModelDaoConfig = daoConfigMap.get(LinkBlackListModelDao.class).clone();
        linkBlackListModelDaoConfig.initIdentityScope(type);

        liveAgreementDaoConfig = daoConfigMap.get(LiveAgreementDao.class).clone();
        liveAgreementDaoConfig.initIdentityScope(type);

        liveAttionRecordDaoConfig = daoConfigMap.get(LiveAttionRecordDao.class).clone();
        liveAttionRecordDaoConfig.initIdentityScope(type);

        liveGameModelDaoConfig = daoConfigMap.get(LiveGameModelDao.class).clone();
        liveGameModelDaoConfig.initIdentityScope(type);

        liveNumberModelDaoConfig = daoConfigMap.get(LiveNumberModelDao.class).clone();
        liveNumberModelDaoConfig.initIdentityScope(type);

        liveRedpacInfoDaoConfig = daoConfigMap.get(LiveRedpacInfoDao.class).clone();
        liveRedpacInfoDaoConfig.initIdentityScope(type);

        liveSensitiveWordDaoConfig = daoConfigMap.get(LiveSensitiveWordDao.class).clone();
        liveSensitiveWordDaoConfig.initIdentityScope(type);

        liveSpeakLimitDaoConfig = daoConfigMap.get(LiveSpeakLimitDao.class).clone();
        liveSpeakLimitDaoConfig.initIdentityScope(type);

        permissionConfigInfoDaoConfig = daoConfigMap.get(PermissionConfigInfoDao.class).clone();
        permissionConfigInfoDaoConfig.initIdentityScope(type);

        pkOptionDaoConfig = daoConfigMap.get(PkOptionDao.class).clone();
        pkOptionDaoConfig.initIdentityScope(type);

        pkResourceModelDaoConfig = daoConfigMap.get(PkResourceModelDao.class).clone();
        pkResourceModelDaoConfig.initIdentityScope(type);

        popupModelDaoConfig = daoConfigMap.get(PopupModelDao.class).clone();
        popupModelDaoConfig.initIdentityScope(type);

        propModelDaoConfig = daoConfigMap.get(PropModelDao.class).clone();
        propModelDaoConfig.initIdentityScope(type);

        roomChatLimitByLevelDaoConfig = daoConfigMap.get(RoomChatLimitByLevelDao.class).clone();
        roomChatLimitByLevelDaoConfig.initIdentityScope(type);

        roomEnterTextByLevelDaoConfig = daoConfigMap.get(RoomEnterTextByLevelDao.class).clone();
        roomEnterTextByLevelDaoConfig.initIdentityScope(type);

        sendsiveUpdateTimeDaoConfig = daoConfigMap.get(SendsiveUpdateTimeDao.class).clone();
        sendsiveUpdateTimeDaoConfig.initIdentityScope(type);

        systemAnnouncementDaoConfig = daoConfigMap.get(SystemAnnouncementDao.class).clone();
        systemAnnouncementDaoConfig.initIdentityScope(type);

        targitLanguageDaoConfig = daoConfigMap.get(TargitLanguageDao.class).clone();
        targitLanguageDaoConfig.initIdentityScope(type);

        vCertificationModelDaoConfig = daoConfigMap.get(VCertificationModelDao.class).clone();
        vCertificationModelDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its scope. A DAO created earlier would hold
        // whatever scope its config had at that moment and would miss the one set afterwards. Each
        // DAO also receives this session, the object that created it.
        chatListModelDao = new ChatListModelDao(chatListModelDaoConfig, this);
        groupInfoDao = new GroupInfoDao(groupInfoDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        cacheInfoModelDao = new CacheInfoModelDao(cacheInfoModelDaoConfig, this);
        attentionMsgRecordDao = new AttentionMsgRecordDao(attentionMsgRecordDaoConfig, this);
        audioMixModelDao = new AudioMixModelDao(audioMixModelDaoConfig, this);
        avatarFrameInfoDao = new AvatarFrameInfoDao(avatarFrameInfoDaoConfig, this);
        bindMobileSwitchModelDao = new BindMobileSwitchModelDao(bindMobileSwitchModelDaoConfig, this);
        chatWordWhiteListDao = new ChatWordWhiteListDao(chatWordWhiteListDaoConfig, this);
        clientReportModelDao = new ClientReportModelDao(clientReportModelDaoConfig, this);
        followHintRecordDao = new FollowHintRecordDao(followHintRecordDaoConfig, this);
        forbidenModelDao = new ForbidenModelDao(forbidenModelDaoConfig, this);
        giftCacheModelDao = new GiftCacheModelDao(giftCacheModelDaoConfig, this);
        giftDbInfoDao = new GiftDbInfoDao(giftDbInfoDaoConfig, this);
        guardianResourceConfigsDao = new GuardianResourceConfigsDao(guardianResourceConfigsDaoConfig, this);
        labelConfigInfoDao = new LabelConfigInfoDao(labelConfigInfoDaoConfig, this);
        languageLabelModelsDao = new LanguageLabelModelsDao(languageLabelModelsDaoConfig, this);
        linkBlackListModelDao = new LinkBlackListModelDao(linkBlackListModelDaoConfig, this);
        liveAgreementDao = new LiveAgreementDao(liveAgreementDaoConfig, this);
        liveAttionRecordDao = new LiveAttionRecordDao(liveAttionRecordDaoConfig, this);
        liveGameModelDao = new LiveGameModelDao(liveGameModelDaoConfig, this);
        liveNumberModelDao = new LiveNumberModelDao(liveNumberModelDaoConfig, this);
        liveRedpacInfoDao = new LiveRedpacInfoDao(liveRedpacInfoDaoConfig, this);
        liveSensitiveWordDao = new LiveSensitiveWordDao(liveSensitiveWordDaoConfig, this);
        liveSpeakLimitDao = new LiveSpeakLimitDao(liveSpeakLimitDaoConfig, this);
        permissionConfigInfoDao = new PermissionConfigInfoDao(permissionConfigInfoDaoConfig, this);
        pkOptionDao = new PkOptionDao(pkOptionDaoConfig, this);
        pkResourceModelDao = new PkResourceModelDao(pkResourceModelDaoConfig, this);
        popupModelDao = new PopupModelDao(popupModelDaoConfig, this);
        propModelDao = new PropModelDao(propModelDaoConfig, this);
        roomChatLimitByLevelDao = new RoomChatLimitByLevelDao(roomChatLimitByLevelDaoConfig, this);
        roomEnterTextByLevelDao = new RoomEnterTextByLevelDao(roomEnterTextByLevelDaoConfig, this);
        sendsiveUpdateTimeDao = new SendsiveUpdateTimeDao(sendsiveUpdateTimeDaoConfig, this);
        systemAnnouncementDao = new SystemAnnouncementDao(systemAnnouncementDaoConfig, this);
        targitLanguageDao = new TargitLanguageDao(targitLanguageDaoConfig, this);
        vCertificationModelDao = new VCertificationModelDao(vCertificationModelDaoConfig, this);

        // Each call maps an entity class to its DAO in the base session. The base session's
        // generic methods look up the DAO by the entity's runtime class. An entity type left out
        // here would not be found by those calls, even though its getter would still work.
        registerDao(ChatListModel.class, chatListModelDao);
        registerDao(GroupInfo.class, groupInfoDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(CacheInfoModel.class, cacheInfoModelDao);
        registerDao(AttentionMsgRecord.class, attentionMsgRecordDao);
        registerDao(AudioMixModel.class, audioMixModelDao);
        registerDao(AvatarFrameInfo.class, avatarFrameInfoDao);
        registerDao(BindMobileSwitchModel.class, bindMobileSwitchModelDao);
        registerDao(ChatWordWhiteList.class, chatWordWhiteListDao);
        registerDao(ClientReportModel.class, clientReportModelDao);
        registerDao(FollowHintRecord.class, followHintRecordDao);
        registerDao(ForbidenModel.class, forbidenModelDao);
        registerDao(GiftCacheModel.class, giftCacheModelDao);
        registerDao(GiftDbInfo.class, giftDbInfoDao);
        registerDao(GuardianResourceConfigs.class, guardianResourceConfigsDao);
        registerDao(LabelConfigInfo.class, labelConfigInfoDao);
        registerDao(LanguageLabelModels.class, languageLabelModelsDao);
        registerDao(LinkBlackListModel.class, linkBlackListModelDao);
        registerDao(LiveAgreement.class, liveAgreementDao);
        registerDao(LiveAttionRecord.class, liveAttionRecordDao);
        registerDao(LiveGameModel.class, liveGameModelDao);
        registerDao(LiveNumberModel.class, liveNumberModelDao);
        registerDao(LiveRedpacInfo.class, liveRedpacInfoDao);
        registerDao(LiveSensitiveWord.class, liveSensitiveWordDao);
        registerDao(LiveSpeakLimit.class, liveSpeakLimitDao);
        registerDao(PermissionConfigInfo.class, permissionConfigInfoDao);
        registerDao(PkOption.class, pkOptionDao);
        registerDao(PkResourceModel.class, pkResourceModelDao);
        registerDao(PopupModel.class, popupModelDao);
        registerDao(PropModel.class, propModelDao);
        registerDao(RoomChatLimitByLevel.class, roomChatLimitByLevelDao);
        registerDao(RoomEnterTextByLevel.class, roomEnterTextByLevelDao);
        registerDao(SendsiveUpdateTime.class, sendsiveUpdateTimeDao);
        registerDao(SystemAnnouncement.class, systemAnnouncementDao);
        registerDao(TargitLanguage.class, targitLanguageDao);
        // Each class must be paired with the DAO built for that class. A DAO registered under
        // another entity class would be handed objects of a type it does not map.
        registerDao(VCertificationModel.class, vCertificationModelDao);
    }
    
    /**
     * Empties the identity scope of every config, so entities cached so far are forgotten. Objects
     * that callers already hold stay usable but are no longer the instances returned for their
     * keys. The next load of such a key reads the row from the database and builds a new object.
     * Nothing is written to or deleted from the database, and since each scope is independent, the
     * order of these calls does not matter.
     */
    public void clear() {
        chatListModelDaoConfig.clearIdentityScope();
        groupInfoDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
        cacheInfoModelDaoConfig.clearIdentityScope();
        attentionMsgRecordDaoConfig.clearIdentityScope();
        audioMixModelDaoConfig.clearIdentityScope();
        avatarFrameInfoDaoConfig.clearIdentityScope();
        bindMobileSwitchModelDaoConfig.clearIdentityScope();
        chatWordWhiteListDaoConfig.clearIdentityScope();
        clientReportModelDaoConfig.clearIdentityScope();
        followHintRecordDaoConfig.clearIdentityScope();
        forbidenModelDaoConfig.clearIdentityScope();
        giftCacheModelDaoConfig.clearIdentityScope();
        giftDbInfoDaoConfig.clearIdentityScope();
        guardianResourceConfigsDaoConfig.clearIdentityScope();
        labelConfigInfoDaoConfig.clearIdentityScope();
        languageLabelModelsDaoConfig.clearIdentityScope();
        linkBlackListModelDaoConfig.clearIdentityScope();
        liveAgreementDaoConfig.clearIdentityScope();
        liveAttionRecordDaoConfig.clearIdentityScope();
        liveGameModelDaoConfig.clearIdentityScope();
        liveNumberModelDaoConfig.clearIdentityScope();
        liveRedpacInfoDaoConfig.clearIdentityScope();
        liveSensitiveWordDaoConfig.clearIdentityScope();
        liveSpeakLimitDaoConfig.clearIdentityScope();
        permissionConfigInfoDaoConfig.clearIdentityScope();
        pkOptionDaoConfig.clearIdentityScope();
        pkResourceModelDaoConfig.clearIdentityScope();
        popupModelDaoConfig.clearIdentityScope();
        propModelDaoConfig.clearIdentityScope();
        roomChatLimitByLevelDaoConfig.clearIdentityScope();
        roomEnterTextByLevelDaoConfig.clearIdentityScope();
        sendsiveUpdateTimeDaoConfig.clearIdentityScope();
        systemAnnouncementDaoConfig.clearIdentityScope();
        targitLanguageDaoConfig.clearIdentityScope();
        // Every config field declared above needs a matching call here. A config left out would
        // keep returning cached entities after clear() returns.
        vCertificationModelDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor, the same one on every call. It uses this
     * session's identity scope for its entity type, so when the scope type keeps a cache, two
     * loads of one key through it give back one object.
     */
    public ChatListModelDao getChatListModelDao() {
        return chatListModelDao;
    }

    public GroupInfoDao getGroupInfoDao() {
        return groupInfoDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public CacheInfoModelDao getCacheInfoModelDao() {
        return cacheInfoModelDao;
    }

    public AttentionMsgRecordDao getAttentionMsgRecordDao() {
        return attentionMsgRecordDao;
    }

    public AudioMixModelDao getAudioMixModelDao() {
        return audioMixModelDao;
    }

    public AvatarFrameInfoDao getAvatarFrameInfoDao() {
        return avatarFrameInfoDao;
    }

    public BindMobileSwitchModelDao getBindMobileSwitchModelDao() {
        return bindMobileSwitchModelDao;
    }

    public ChatWordWhiteListDao getChatWordWhiteListDao() {
        return chatWordWhiteListDao;
    }

    public ClientReportModelDao getClientReportModelDao() {
        return clientReportModelDao;
    }

    public FollowHintRecordDao getFollowHintRecordDao() {
        return followHintRecordDao;
    }

    /**
     * Loads through this DAO and through the base session's generic methods for ForbidenModel
     * share one cache, because both reach the single DAO registered in the constructor.
     */
    public ForbidenModelDao getForbidenModelDao() {
        return forbidenModelDao;
    }

    public GiftCacheModelDao getGiftCacheModelDao() {
        return giftCacheModelDao;
    }

    public GiftDbInfoDao getGiftDbInfoDao() {
        return giftDbInfoDao;
    }

    public GuardianResourceConfigsDao getGuardianResourceConfigsDao() {
        return guardianResourceConfigsDao;
    }

    public LabelConfigInfoDao getLabelConfigInfoDao() {
        return labelConfigInfoDao;
    }

    public LanguageLabelModelsDao getLanguageLabelModelsDao() {
        return languageLabelModelsDao;
    }

    public LinkBlackListModelDao getLinkBlackListModelDao() {
        return linkBlackListModelDao;
    }

    public LiveAgreementDao getLiveAgreementDao() {
        return liveAgreementDao;
    }

    public LiveAttionRecordDao getLiveAttionRecordDao() {
        return liveAttionRecordDao;
    }

    public LiveGameModelDao getLiveGameModelDao() {
        return liveGameModelDao;
    }

    public LiveNumberModelDao getLiveNumberModelDao() {
        return liveNumberModelDao;
    }

    public LiveRedpacInfoDao getLiveRedpacInfoDao() {
        return liveRedpacInfoDao;
    }

    public LiveSensitiveWordDao getLiveSensitiveWordDao() {
        return liveSensitiveWordDao;
    }

    public LiveSpeakLimitDao getLiveSpeakLimitDao() {
        return liveSpeakLimitDao;
    }

    public PermissionConfigInfoDao getPermissionConfigInfoDao() {
        return permissionConfigInfoDao;
    }

    public PkOptionDao getPkOptionDao() {
        return pkOptionDao;
    }

    public PkResourceModelDao getPkResourceModelDao() {
        return pkResourceModelDao;
    }

    public PopupModelDao getPopupModelDao() {
        return popupModelDao;
    }

    public PropModelDao getPropModelDao() {
        return propModelDao;
    }

    public RoomChatLimitByLevelDao getRoomChatLimitByLevelDao() {
        return roomChatLimitByLevelDao;
    }

    public RoomEnterTextByLevelDao getRoomEnterTextByLevelDao() {
        return roomEnterTextByLevelDao;
    }

    public SendsiveUpdateTimeDao getSendsiveUpdateTimeDao() {
        return sendsiveUpdateTimeDao;
    }

    public SystemAnnouncementDao getSystemAnnouncementDao() {
        return systemAnnouncementDao;
    }

    public TargitLanguageDao getTargitLanguageDao() {
        return targitLanguageDao;
    }

    /**
     * The field keeps its lowercase v prefix while the getter capitalizes it, so callers reach
     * this DAO as getVCertificationModelDao. Because the field is final, the DAO it returns cannot
     * be replaced after construction.
     */
    public VCertificationModelDao getVCertificationModelDao() {
        return vCertificationModelDao;
    }

}
