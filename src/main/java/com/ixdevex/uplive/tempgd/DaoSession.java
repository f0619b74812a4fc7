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

import unnamed.f0;
import unnamed.ft0;
import unnamed.h0;
import unnamed.iu0;

/**
 * Holds one DAO per entity class, each built from this session's own copy of the shared per-DAO
 * config. Adding an entity means touching six places in step: a config field, a DAO field, a
 * clone-and-f step, a DAO construction, a registerDao call and an a() call in clear(), plus a
 * getter. Miss one and that entity is either not served here or not covered by clear().
 */
public class DaoSession extends h0 {

    /**
     * These are the session's own copies taken in the constructor. clear() acts on these, never on
     * the entries in the map passed in.
     */
    private final ft0 chatListModelDaoConfig;
    private final ft0 groupInfoDaoConfig;
    private final ft0 userInfoDaoConfig;
    private final ft0 cacheInfoModelDaoConfig;
    private final ft0 attentionMsgRecordDaoConfig;
    private final ft0 audioMixModelDaoConfig;
    private final ft0 avatarFrameInfoDaoConfig;
    private final ft0 bindMobileSwitchModelDaoConfig;
    private final ft0 chatWordWhiteListDaoConfig;
    private final ft0 clientReportModelDaoConfig;
    private final ft0 followHintRecordDaoConfig;
    private final ft0 forbidenModelDaoConfig;
    private final ft0 giftCacheModelDaoConfig;
    private final ft0 giftDbInfoDaoConfig;
    private final ft0 guardianResourceConfigsDaoConfig;
    private final ft0 labelConfigInfoDaoConfig;
    private final ft0 languageLabelModelsDaoConfig;
    private final ft0 linkBlackListModelDaoConfig;
    private final ft0 liveAgreementDaoConfig;
    private final ft0 liveAttionRecordDaoConfig;
    private final ft0 liveGameModelDaoConfig;
    private final ft0 liveNumberModelDaoConfig;
    private final ft0 liveRedpacInfoDaoConfig;
    private final ft0 liveSensitiveWordDaoConfig;
    private final ft0 liveSpeakLimitDaoConfig;
    private final ft0 permissionConfigInfoDaoConfig;
    private final ft0 pkOptionDaoConfig;
    private final ft0 pkResourceModelDaoConfig;
    private final ft0 popupModelDaoConfig;
    private final ft0 propModelDaoConfig;
    private final ft0 roomChatLimitByLevelDaoConfig;
    private final ft0 roomEnterTextByLevelDaoConfig;
    private final ft0 sendsiveUpdateTimeDaoConfig;
    private final ft0 systemAnnouncementDaoConfig;
    private final ft0 targitLanguageDaoConfig;
    private final ft0 vCertificationModelDaoConfig;

    /**
     * Assigned once in the constructor and never replaced, so every getter returns the same
     * instance for the life of the session.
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
     * Every DAO class listed below must have a key in daoConfigMap. Map.get returns null for a
     * missing key, and the clone() call on it then throws NullPointerException, so the session is
     * never built. The one IdentityScopeType given is applied to all thirty-six configs alike.
     */
    public DaoSession(iu0 db, IdentityScopeType type, Map<Class<? extends f0<?, ?>>,
            ft0>
            daoConfigMap) {
        // Runs before any field is set, as Java requires. The DAOs built below receive this
        // session through "this".
        super(db);

        // Clone first so that f(type) and the later a() in clear() work on this session's copy.
        // The shared map entry can then serve other sessions built from the same map, possibly
        // with a different IdentityScopeType. This clone-then-f pair repeats unchanged for every
        // entity below.
        chatListModelDaoConfig = daoConfigMap.get(ChatListModelDao.class).clone();
        chatListModelDaoConfig.f(type);

        groupInfoDaoConfig = daoConfigMap.get(GroupInfoDao.class).clone();
        groupInfoDaoConfig.f(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.f(type);

        cacheInfoModelDaoConfig = daoConfigMap.get(CacheInfoModelDao.class).clone();
        cacheInfoModelDaoConfig.f(type);

        attentionMsgRecordDaoConfig = daoConfigMap.get(AttentionMsgRecordDao.class).clone();
        attentionMsgRecordDaoConfig.f(type);

        audioMixModelDaoConfig = daoConfigMap.get(AudioMixModelDao.class).clone();
        audioMixModelDaoConfig.f(type);

        avatarFrameInfoDaoConfig = daoConfigMap.get(AvatarFrameInfoDao.class).clone();
        avatarFrameInfoDaoConfig.f(type);

        bindMobileSwitchModelDaoConfig = daoConfigMap.get(BindMobileSwitchModelDao.class).clone();
        bindMobileSwitchModelDaoConfig.f(type);

        chatWordWhiteListDaoConfig = daoConfigMap.get(ChatWordWhiteListDao.class).clone();
        chatWordWhiteListDaoConfig.f(type);

        clientReportModelDaoConfig = daoConfigMap.get(ClientReportModelDao.class).clone();
        clientReportModelDaoConfig.f(type);

        followHintRecordDaoConfig = daoConfigMap.get(FollowHintRecordDao.class).clone();
        followHintRecordDaoConfig.f(type);

        forbidenModelDaoConfig = daoConfigMap.get(ForbidenModelDao.class).clone();
        forbidenModelDaoConfig.f(type);

        giftCacheModelDaoConfig = daoConfigMap.get(GiftCacheModelDao.class).clone();
        giftCacheModelDaoConfig.f(type);

        giftDbInfoDaoConfig = daoConfigMap.get(GiftDbInfoDao.class).clone();
        giftDbInfoDaoConfig.f(type);

        guardianResourceConfigsDaoConfig = daoConfigMap.get(GuardianResourceConfigsDao.class).clone();
        guardianResourceConfigsDaoConfig.f(type);

        labelConfigInfoDaoConfig = daoConfigMap.get(LabelConfigInfoDao.class).clone();
        labelConfigInfoDaoConfig.f(type);

        languageLabelModelsDaoConfig = daoConfigMap.get(LanguageLabelModelsDao.class).clone();
        languageLabelModelsDaoConfig.f(type);

        linkBlackListModelDaoConfig = daoConfigMap.get(LinkBlackListModelDao.class).clone();
        linkBlackListModelDaoConfig.f(type);

        liveAgreementDaoConfig = daoConfigMap.get(LiveAgreementDao.class).clone();
        liveAgreementDaoConfig.f(type);

        liveAttionRecordDaoConfig = daoConfigMap.get(LiveAttionRecordDao.class).clone();
        liveAttionRecordDaoConfig.f(type);

        liveGameModelDaoConfig = daoConfigMap.get(LiveGameModelDao.class).clone();
        liveGameModelDaoConfig.f(type);

        liveNumberModelDaoConfig = daoConfigMap.get(LiveNumberModelDao.class).clone();
        liveNumberModelDaoConfig.f(type);

        liveRedpacInfoDaoConfig = daoConfigMap.get(LiveRedpacInfoDao.class).clone();
        liveRedpacInfoDaoConfig.f(type);

        liveSensitiveWordDaoConfig = daoConfigMap.get(LiveSensitiveWordDao.class).clone();
        liveSensitiveWordDaoConfig.f(type);

        liveSpeakLimitDaoConfig = daoConfigMap.get(LiveSpeakLimitDao.class).clone();
        liveSpeakLimitDaoConfig.f(type);

        permissionConfigInfoDaoConfig = daoConfigMap.get(PermissionConfigInfoDao.class).clone();
        permissionConfigInfoDaoConfig.f(type);

        pkOptionDaoConfig = daoConfigMap.get(PkOptionDao.class).clone();
        pkOptionDaoConfig.f(type);

        pkResourceModelDaoConfig = daoConfigMap.get(PkResourceModelDao.class).clone();
        pkResourceModelDaoConfig.f(type);

        popupModelDaoConfig = daoConfigMap.get(PopupModelDao.class).clone();
        popupModelDaoConfig.f(type);

        propModelDaoConfig = daoConfigMap.get(PropModelDao.class).clone();
        propModelDaoConfig.f(type);

        roomChatLimitByLevelDaoConfig = daoConfigMap.get(RoomChatLimitByLevelDao.class).clone();
        roomChatLimitByLevelDaoConfig.f(type);

        roomEnterTextByLevelDaoConfig = daoConfigMap.get(RoomEnterTextByLevelDao.class).clone();
        roomEnterTextByLevelDaoConfig.f(type);

        sendsiveUpdateTimeDaoConfig = daoConfigMap.get(SendsiveUpdateTimeDao.class).clone();
        sendsiveUpdateTimeDaoConfig.f(type);

        systemAnnouncementDaoConfig = daoConfigMap.get(SystemAnnouncementDao.class).clone();
        systemAnnouncementDaoConfig.f(type);

        targitLanguageDaoConfig = daoConfigMap.get(TargitLanguageDao.class).clone();
        targitLanguageDaoConfig.f(type);

        vCertificationModelDaoConfig = daoConfigMap.get(VCertificationModelDao.class).clone();
        vCertificationModelDaoConfig.f(type);

        // Each DAO is built only after every config has been cloned and passed through f(type), so
        // no DAO receives a config that skipped that step. Each DAO also receives this session, so
        // the session must already have finished super(db). Keep each DAO paired with its own
        // config field; swapping two configs of different DAO types would not be caught here.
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

        // Registration comes after all DAOs are built, since the fields are still null before
        // their assignments. Each entity class must be paired with the DAO built for that same
        // entity. The compiler checks neither the order nor the pairing.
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
        registerDao(VCertificationModel.class, vCertificationModelDao);
    }
    
    /**
     * Calls a() on every config this session owns, one per entity, in the same order as the
     * fields. Only this session's clones are touched, so other sessions built from the same map
     * are unaffected. An entity left out of this list is skipped whenever the session is cleared.
     */
    public void clear() {
        chatListModelDaoConfig.a();
        groupInfoDaoConfig.a();
        userInfoDaoConfig.a();
        cacheInfoModelDaoConfig.a();
        attentionMsgRecordDaoConfig.a();
        audioMixModelDaoConfig.a();
        avatarFrameInfoDaoConfig.a();
        bindMobileSwitchModelDaoConfig.a();
        chatWordWhiteListDaoConfig.a();
        clientReportModelDaoConfig.a();
        followHintRecordDaoConfig.a();
        forbidenModelDaoConfig.a();
        giftCacheModelDaoConfig.a();
        giftDbInfoDaoConfig.a();
        guardianResourceConfigsDaoConfig.a();
        labelConfigInfoDaoConfig.a();
        languageLabelModelsDaoConfig.a();
        linkBlackListModelDaoConfig.a();
        liveAgreementDaoConfig.a();
        liveAttionRecordDaoConfig.a();
        liveGameModelDaoConfig.a();
        liveNumberModelDaoConfig.a();
        liveRedpacInfoDaoConfig.a();
        liveSensitiveWordDaoConfig.a();
        liveSpeakLimitDaoConfig.a();
        permissionConfigInfoDaoConfig.a();
        pkOptionDaoConfig.a();
        pkResourceModelDaoConfig.a();
        popupModelDaoConfig.a();
        propModelDaoConfig.a();
        roomChatLimitByLevelDaoConfig.a();
        roomEnterTextByLevelDaoConfig.a();
        sendsiveUpdateTimeDaoConfig.a();
        systemAnnouncementDaoConfig.a();
        targitLanguageDaoConfig.a();
        vCertificationModelDaoConfig.a();
    }

    /**
     * All getters below return the instance created in the constructor; none of them builds a new
     * DAO or returns null after construction completes.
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

    public VCertificationModelDao getVCertificationModelDao() {
        return vCertificationModelDao;
    }

}
