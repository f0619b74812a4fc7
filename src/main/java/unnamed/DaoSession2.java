/*
 * Builds one greenDAO session that owns a per-session configuration and a data access object (DAO)
 * for each of 44 entity types: MsgVersionModel, OfflinePageInfo, OfflinePageInfoRequest,
 * ChatModel0 to ChatModel9, MultiRidChatModel and GroupChatModel0 to GroupChatModel29. The
 * constructor works in three passes. First it copies each template config from the supplied map
 * and gives the copy an identity scope of the requested type. Then it wraps each copy in its DAO,
 * bound to this session. Last, it registers every DAO under its entity class with the base
 * session. The configs are the shared state: each DAO takes its identity cache from its config,
 * and clear() empties those same caches.
 */
package unnamed;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import com.belderia.ppim.logic.message.model.MsgVersionModel;
import com.belderia.ppim.logic.message.model.OfflinePageInfo;
import com.belderia.ppim.logic.message.model.OfflinePageInfoRequest;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel0;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel1;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel2;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel3;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel4;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel5;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel6;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel7;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel8;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel9;
import com.belderia.ppim.logic.message.model.db.chatmodels.MultiRidChatModel;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel0;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel1;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel10;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel11;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel12;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel13;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel14;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel15;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel16;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel17;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel18;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel19;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel2;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel20;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel21;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel22;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel23;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel24;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel25;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel26;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel27;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel28;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel29;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel3;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel4;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel5;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel6;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel7;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel8;
import com.belderia.ppim.logic.message.model.db.groupchat.GroupChatModel9;
import com.ixdevex.uplive.imgd.ChatModel0Dao;
import com.ixdevex.uplive.imgd.ChatModel1Dao;
import com.ixdevex.uplive.imgd.ChatModel2Dao;
import com.ixdevex.uplive.imgd.ChatModel3Dao;
import com.ixdevex.uplive.imgd.ChatModel4Dao;
import com.ixdevex.uplive.imgd.ChatModel5Dao;
import com.ixdevex.uplive.imgd.ChatModel6Dao;
import com.ixdevex.uplive.imgd.ChatModel7Dao;
import com.ixdevex.uplive.imgd.ChatModel8Dao;
import com.ixdevex.uplive.imgd.ChatModel9Dao;
import com.ixdevex.uplive.imgd.GroupChatModel0Dao;
import com.ixdevex.uplive.imgd.GroupChatModel10Dao;
import com.ixdevex.uplive.imgd.GroupChatModel11Dao;
import com.ixdevex.uplive.imgd.GroupChatModel12Dao;
import com.ixdevex.uplive.imgd.GroupChatModel13Dao;
import com.ixdevex.uplive.imgd.GroupChatModel14Dao;
import com.ixdevex.uplive.imgd.GroupChatModel15Dao;
import com.ixdevex.uplive.imgd.GroupChatModel16Dao;
import com.ixdevex.uplive.imgd.GroupChatModel17Dao;
import com.ixdevex.uplive.imgd.GroupChatModel18Dao;
import com.ixdevex.uplive.imgd.GroupChatModel19Dao;
import com.ixdevex.uplive.imgd.GroupChatModel1Dao;
import com.ixdevex.uplive.imgd.GroupChatModel20Dao;
import com.ixdevex.uplive.imgd.GroupChatModel21Dao;
import com.ixdevex.uplive.imgd.GroupChatModel22Dao;
import com.ixdevex.uplive.imgd.GroupChatModel23Dao;
import com.ixdevex.uplive.imgd.GroupChatModel24Dao;
import com.ixdevex.uplive.imgd.GroupChatModel25Dao;
import com.ixdevex.uplive.imgd.GroupChatModel26Dao;
import com.ixdevex.uplive.imgd.GroupChatModel27Dao;
import com.ixdevex.uplive.imgd.GroupChatModel28Dao;
import com.ixdevex.uplive.imgd.GroupChatModel29Dao;
import com.ixdevex.uplive.imgd.GroupChatModel2Dao;
import com.ixdevex.uplive.imgd.GroupChatModel3Dao;
import com.ixdevex.uplive.imgd.GroupChatModel4Dao;
import com.ixdevex.uplive.imgd.GroupChatModel5Dao;
import com.ixdevex.uplive.imgd.GroupChatModel6Dao;
import com.ixdevex.uplive.imgd.GroupChatModel7Dao;
import com.ixdevex.uplive.imgd.GroupChatModel8Dao;
import com.ixdevex.uplive.imgd.GroupChatModel9Dao;
import com.ixdevex.uplive.imgd.MsgVersionModelDao;
import com.ixdevex.uplive.imgd.MultiRidChatModelDao;
import com.ixdevex.uplive.imgd.OfflinePageInfoDao;
import com.ixdevex.uplive.imgd.OfflinePageInfoRequestDao;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Extends greenDAO's AbstractDaoSession. The base class keeps the Database passed to super and the
 * entity-class-to-DAO map that registerDao fills. Its generic insert, update, delete and load
 * methods use that map to find the DAO for an entity's runtime class. Each entity type is wired in
 * several places that must stay in step: a config field, a DAO field, a clone-and-init pair, a
 * construction line, a registration line, a clear() line and a getter.
 */
public class DaoSession2 extends AbstractDaoSession {

    /**
     * These are per-session copies of the template configs, one per DAO, each assigned once in the
     * constructor. Each copy gets its own identity scope, so entity caches kept here are not
     * shared with other sessions built from the same map.
     */
    public final DaoConfig msgVersionModelDaoConfig;
    public final DaoConfig offlinePageInfoDaoConfig;
    public final DaoConfig offlinePageInfoRequestDaoConfig;
    public final DaoConfig chatModel0DaoConfig;
    public final DaoConfig chatModel1DaoConfig;
    public final DaoConfig chatModel2DaoConfig;
    public final DaoConfig chatModel3DaoConfig;
    public final DaoConfig chatModel4DaoConfig;
    public final DaoConfig chatModel5DaoConfig;
    public final DaoConfig chatModel6DaoConfig;
    public final DaoConfig chatModel7DaoConfig;
    public final DaoConfig chatModel8DaoConfig;
    public final DaoConfig chatModel9DaoConfig;
    public final DaoConfig multiRidChatModelDaoConfig;
    public final DaoConfig groupChatModel0DaoConfig;
    public final DaoConfig groupChatModel1DaoConfig;
    public final DaoConfig groupChatModel10DaoConfig;
    public final DaoConfig groupChatModel11DaoConfig;
    public final DaoConfig groupChatModel12DaoConfig;
    public final DaoConfig groupChatModel13DaoConfig;
    public final DaoConfig groupChatModel14DaoConfig;
    public final DaoConfig groupChatModel15DaoConfig;
    public final DaoConfig groupChatModel16DaoConfig;
    public final DaoConfig groupChatModel17DaoConfig;
    public final DaoConfig groupChatModel18DaoConfig;
    public final DaoConfig groupChatModel19DaoConfig;
    public final DaoConfig groupChatModel2DaoConfig;
    public final DaoConfig groupChatModel20DaoConfig;
    public final DaoConfig groupChatModel21DaoConfig;
    public final DaoConfig groupChatModel22DaoConfig;
    public final DaoConfig groupChatModel23DaoConfig;
    public final DaoConfig groupChatModel24DaoConfig;
    public final DaoConfig groupChatModel25DaoConfig;
    public final DaoConfig groupChatModel26DaoConfig;
    public final DaoConfig groupChatModel27DaoConfig;
    public final DaoConfig groupChatModel28DaoConfig;
    public final DaoConfig groupChatModel29DaoConfig;
    public final DaoConfig groupChatModel3DaoConfig;
    public final DaoConfig groupChatModel4DaoConfig;
    public final DaoConfig groupChatModel5DaoConfig;
    public final DaoConfig groupChatModel6DaoConfig;
    public final DaoConfig groupChatModel7DaoConfig;
    public final DaoConfig groupChatModel8DaoConfig;
    public final DaoConfig groupChatModel9DaoConfig;

    /**
     * Each DAO is created once in the constructor and never replaced, so all callers see the same
     * object for the life of the session. Each one holds this session and the matching config from
     * the fields above.
     */
    public final MsgVersionModelDao msgVersionModelDao;
    public final OfflinePageInfoDao offlinePageInfoDao;
    public final OfflinePageInfoRequestDao offlinePageInfoRequestDao;
    public final ChatModel0Dao chatModel0Dao;
    public final ChatModel1Dao chatModel1Dao;
    public final ChatModel2Dao chatModel2Dao;
    public final ChatModel3Dao chatModel3Dao;
    public final ChatModel4Dao chatModel4Dao;
    public final ChatModel5Dao chatModel5Dao;
    public final ChatModel6Dao chatModel6Dao;
    public final ChatModel7Dao chatModel7Dao;
    public final ChatModel8Dao chatModel8Dao;
    public final ChatModel9Dao chatModel9Dao;
    public final MultiRidChatModelDao multiRidChatModelDao;
    public final GroupChatModel0Dao groupChatModel0Dao;
    public final GroupChatModel1Dao groupChatModel1Dao;
    public final GroupChatModel10Dao groupChatModel10Dao;
    public final GroupChatModel11Dao groupChatModel11Dao;
    public final GroupChatModel12Dao groupChatModel12Dao;
    public final GroupChatModel13Dao groupChatModel13Dao;
    public final GroupChatModel14Dao groupChatModel14Dao;
    public final GroupChatModel15Dao groupChatModel15Dao;
    public final GroupChatModel16Dao groupChatModel16Dao;
    public final GroupChatModel17Dao groupChatModel17Dao;
    public final GroupChatModel18Dao groupChatModel18Dao;
    public final GroupChatModel19Dao groupChatModel19Dao;
    public final GroupChatModel2Dao groupChatModel2Dao;
    public final GroupChatModel20Dao groupChatModel20Dao;
    public final GroupChatModel21Dao groupChatModel21Dao;
    public final GroupChatModel22Dao groupChatModel22Dao;
    public final GroupChatModel23Dao groupChatModel23Dao;
    public final GroupChatModel24Dao groupChatModel24Dao;
    public final GroupChatModel25Dao groupChatModel25Dao;
    public final GroupChatModel26Dao groupChatModel26Dao;
    public final GroupChatModel27Dao groupChatModel27Dao;
    public final GroupChatModel28Dao groupChatModel28Dao;
    public final GroupChatModel29Dao groupChatModel29Dao;
    public final GroupChatModel3Dao groupChatModel3Dao;
    public final GroupChatModel4Dao groupChatModel4Dao;
    public final GroupChatModel5Dao groupChatModel5Dao;
    public final GroupChatModel6Dao groupChatModel6Dao;
    public final GroupChatModel7Dao groupChatModel7Dao;
    public final GroupChatModel8Dao groupChatModel8Dao;
    public final GroupChatModel9Dao groupChatModel9Dao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below. For a missing key, Map.get
     * returns null and the following clone() throws NullPointerException, so no session is
     * produced. The type argument selects caching for all 44 configs at once: NONE keeps no
     * identity cache, and SESSION gives each config its own cache of loaded entities. The map's
     * configs are only read and copied here, never modified, so one map can feed many sessions.
     */
    public DaoSession2(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Java requires the base constructor to run first. It stores db and creates the empty
        // entity-class map that the registration pass at the end of this constructor fills.
        super(db);

        // The config is cloned before initIdentityScope is called. Calling initIdentityScope on
        // the map's own config would attach the scope to the shared template, so every session
        // built from that map would see it. The same clone-then-init pair repeats for each of the
        // 44 configs.
        msgVersionModelDaoConfig = daoConfigMap.get(MsgVersionModelDao.class).clone();
        msgVersionModelDaoConfig.initIdentityScope(type);

        offlinePageInfoDaoConfig = daoConfigMap.get(OfflinePageInfoDao.class).clone();
        offlinePageInfoDaoConfig.initIdentityScope(type);

        offlinePageInfoRequestDaoConfig = daoConfigMap.get(OfflinePageInfoRequestDao.class).clone();
        offlinePageInfoRequestDaoConfig.initIdentityScope(type);

        // ChatModel0 to ChatModel9 follow the same pattern. The numeric suffix only selects a
        // distinct DAO class; nothing in this session routes an entity to one of them by number.
        chatModel0DaoConfig = daoConfigMap.get(ChatModel0Dao.class).clone();
        chatModel0DaoConfig.initIdentityScope(type);

        chatModel1DaoConfig = daoConfigMap.get(ChatModel1Dao.class).clone();
        chatModel1DaoConfig.initIdentityScope(type);

        chatModel2DaoConfig = daoConfigMap.get(ChatModel2Dao.class).clone();
        chatModel2DaoConfig.initIdentityScope(type);

        chatModel3DaoConfig = daoConfigMap.get(ChatModel3Dao.class).clone();
        chatModel3DaoConfig.initIdentityScope(type);

        chatModel4DaoConfig = daoConfigMap.get(ChatModel4Dao.class).clone();
        chatModel4DaoConfig.initIdentityScope(type);

        chatModel5DaoConfig = daoConfigMap.get(ChatModel5Dao.class).clone();
        chatModel5DaoConfig.initIdentityScope(type);

        chatModel6DaoConfig = daoConfigMap.get(ChatModel6Dao.class).clone();
        chatModel6DaoConfig.initIdentityScope(type);

        chatModel7DaoConfig = daoConfigMap.get(ChatModel7Dao.class).clone();
        chatModel7DaoConfig.initIdentityScope(type);

        chatModel8DaoConfig = daoConfigMap.get(ChatModel8Dao.class).clone();
        chatModel8DaoConfig.initIdentityScope(type);

        chatModel9DaoConfig = daoConfigMap.get(ChatModel9Dao.class).clone();
        chatModel9DaoConfig.initIdentityScope(type);

        multiRidChatModelDaoConfig = daoConfigMap.get(MultiRidChatModelDao.class).clone();
        multiRidChatModelDaoConfig.initIdentityScope(type);

        // The group chat configs run in string order of their names (0, 1, 10 to 19, 2, 20 to 29,
        // 3 to 9), thirty in all. The order has no effect because each step touches only its own
        // config, so a new entry can go anywhere as long as its DAO class is a key in the map.
        groupChatModel0DaoConfig = daoConfigMap.get(GroupChatModel0Dao.class).clone();
        groupChatModel0DaoConfig.initIdentityScope(type);

        groupChatModel1DaoConfig = daoConfigMap.get(GroupChatModel1Dao.class).clone();
        groupChatModel1DaoConfig.initIdentityScope(type);

        groupChatModel10DaoConfig = daoConfigMap.get(GroupChatModel10Dao.class).clone();
        groupChatModel10DaoConfig.initIdentityScope(type);

        groupChatModel11DaoConfig = daoConfigMap.get(GroupChatModel11Dao.class).clone();
        groupChatModel11DaoConfig.initIdentityScope(type);

        groupChatModel12DaoConfig = daoConfigMap.get(GroupChatModel12Dao.class).clone();
        groupChatModel12DaoConfig.initIdentityScope(type);

        groupChatModel13DaoConfig = daoConfigMap.get(GroupChatModel13Dao.class).clone();
        groupChatModel13DaoConfig.initIdentityScope(type);

        groupChatModel14DaoConfig = daoConfigMap.get(GroupChatModel14Dao.class).clone();
        groupChatModel14DaoConfig.initIdentityScope(type);

        groupChatModel15DaoConfig = daoConfigMap.get(GroupChatModel15Dao.class).clone();
        groupChatModel15DaoConfig.initIdentityScope(type);

        groupChatModel16DaoConfig = daoConfigMap.get(GroupChatModel16Dao.class).clone();
        groupChatModel16DaoConfig.initIdentityScope(type);

        groupChatModel17DaoConfig = daoConfigMap.get(GroupChatModel17Dao.class).clone();
        groupChatModel17DaoConfig.initIdentityScope(type);

        groupChatModel18DaoConfig = daoConfigMap.get(GroupChatModel18Dao.class).clone();
        groupChatModel18DaoConfig.initIdentityScope(type);

        groupChatModel19DaoConfig = daoConfigMap.get(GroupChatModel19Dao.class).clone();
        groupChatModel19DaoConfig.initIdentityScope(type);

        groupChatModel2DaoConfig = daoConfigMap.get(GroupChatModel2Dao.class).clone();
        groupChatModel2DaoConfig.initIdentityScope(type);

        groupChatModel20DaoConfig = daoConfigMap.get(GroupChatModel20Dao.class).clone();
        groupChatModel20DaoConfig.initIdentityScope(type);

        groupChatModel21DaoConfig = daoConfigMap.get(GroupChatModel21Dao.class).clone();
        groupChatModel21DaoConfig.initIdentityScope(type);

        groupChatModel22DaoConfig = daoConfigMap.get(GroupChatModel22Dao.class).clone();
        groupChatModel22DaoConfig.initIdentityScope(type);

        groupChatModel23DaoConfig = daoConfigMap.get(GroupChatModel23Dao.class).clone();
        groupChatModel23DaoConfig.initIdentityScope(type);

        groupChatModel24DaoConfig = daoConfigMap.get(GroupChatModel24Dao.class).clone();
        groupChatModel24DaoConfig.initIdentityScope(type);

        groupChatModel25DaoConfig = daoConfigMap.get(GroupChatModel25Dao.class).clone();
        groupChatModel25DaoConfig.initIdentityScope(type);

        groupChatModel26DaoConfig = daoConfigMap.get(GroupChatModel26Dao.class).clone();
        groupChatModel26DaoConfig.initIdentityScope(type);

        groupChatModel27DaoConfig = daoConfigMap.get(GroupChatModel27Dao.class).clone();
        groupChatModel27DaoConfig.initIdentityScope(type);

        groupChatModel28DaoConfig = daoConfigMap.get(GroupChatModel28Dao.class).clone();
        groupChatModel28DaoConfig.initIdentityScope(type);

        groupChatModel29DaoConfig = daoConfigMap.get(GroupChatModel29Dao.class).clone();
        groupChatModel29DaoConfig.initIdentityScope(type);

        groupChatModel3DaoConfig = daoConfigMap.get(GroupChatModel3Dao.class).clone();
        groupChatModel3DaoConfig.initIdentityScope(type);

        groupChatModel4DaoConfig = daoConfigMap.get(GroupChatModel4Dao.class).clone();
        groupChatModel4DaoConfig.initIdentityScope(type);

        groupChatModel5DaoConfig = daoConfigMap.get(GroupChatModel5Dao.class).clone();
        groupChatModel5DaoConfig.initIdentityScope(type);

        groupChatModel6DaoConfig = daoConfigMap.get(GroupChatModel6Dao.class).clone();
        groupChatModel6DaoConfig.initIdentityScope(type);

        groupChatModel7DaoConfig = daoConfigMap.get(GroupChatModel7Dao.class).clone();
        groupChatModel7DaoConfig.initIdentityScope(type);

        groupChatModel8DaoConfig = daoConfigMap.get(GroupChatModel8Dao.class).clone();
        groupChatModel8DaoConfig.initIdentityScope(type);

        // After this last pair every config field is assigned. Because the fields are final, Java
        // rejects the constructor if any assignment is left out, which helps keep the field list
        // and this pass aligned.
        groupChatModel9DaoConfig = daoConfigMap.get(GroupChatModel9Dao.class).clone();
        groupChatModel9DaoConfig.initIdentityScope(type);

        // In the second pass, DAOs are built only after every config has its identity scope, since
        // a greenDAO DAO takes its cache from the config it receives at construction. A DAO built
        // between a clone and its initIdentityScope call would miss the cache. Passing this tells
        // each DAO which session owns it.
        msgVersionModelDao = new MsgVersionModelDao(msgVersionModelDaoConfig, this);
        offlinePageInfoDao = new OfflinePageInfoDao(offlinePageInfoDaoConfig, this);
        offlinePageInfoRequestDao = new OfflinePageInfoRequestDao(offlinePageInfoRequestDaoConfig, this);
        chatModel0Dao = new ChatModel0Dao(chatModel0DaoConfig, this);
        chatModel1Dao = new ChatModel1Dao(chatModel1DaoConfig, this);
        chatModel2Dao = new ChatModel2Dao(chatModel2DaoConfig, this);
        chatModel3Dao = new ChatModel3Dao(chatModel3DaoConfig, this);
        chatModel4Dao = new ChatModel4Dao(chatModel4DaoConfig, this);
        chatModel5Dao = new ChatModel5Dao(chatModel5DaoConfig, this);
        chatModel6Dao = new ChatModel6Dao(chatModel6DaoConfig, this);
        chatModel7Dao = new ChatModel7Dao(chatModel7DaoConfig, this);
        chatModel8Dao = new ChatModel8Dao(chatModel8DaoConfig, this);
        chatModel9Dao = new ChatModel9Dao(chatModel9DaoConfig, this);
        multiRidChatModelDao = new MultiRidChatModelDao(multiRidChatModelDaoConfig, this);
        // The group chat DAOs pair one-to-one with the configs above. The constructor parameter is
        // an untyped DaoConfig, so passing another index's config, for example
        // groupChatModel2DaoConfig to GroupChatModel20Dao, would still compile but would bind that
        // DAO to the wrong entity metadata.
        groupChatModel0Dao = new GroupChatModel0Dao(groupChatModel0DaoConfig, this);
        groupChatModel1Dao = new GroupChatModel1Dao(groupChatModel1DaoConfig, this);
        groupChatModel10Dao = new GroupChatModel10Dao(groupChatModel10DaoConfig, this);
        groupChatModel11Dao = new GroupChatModel11Dao(groupChatModel11DaoConfig, this);
        groupChatModel12Dao = new GroupChatModel12Dao(groupChatModel12DaoConfig, this);
        groupChatModel13Dao = new GroupChatModel13Dao(groupChatModel13DaoConfig, this);
        groupChatModel14Dao = new GroupChatModel14Dao(groupChatModel14DaoConfig, this);
        groupChatModel15Dao = new GroupChatModel15Dao(groupChatModel15DaoConfig, this);
        groupChatModel16Dao = new GroupChatModel16Dao(groupChatModel16DaoConfig, this);
        groupChatModel17Dao = new GroupChatModel17Dao(groupChatModel17DaoConfig, this);
        groupChatModel18Dao = new GroupChatModel18Dao(groupChatModel18DaoConfig, this);
        groupChatModel19Dao = new GroupChatModel19Dao(groupChatModel19DaoConfig, this);
        groupChatModel2Dao = new GroupChatModel2Dao(groupChatModel2DaoConfig, this);
        groupChatModel20Dao = new GroupChatModel20Dao(groupChatModel20DaoConfig, this);
        groupChatModel21Dao = new GroupChatModel21Dao(groupChatModel21DaoConfig, this);
        groupChatModel22Dao = new GroupChatModel22Dao(groupChatModel22DaoConfig, this);
        groupChatModel23Dao = new GroupChatModel23Dao(groupChatModel23DaoConfig, this);
        groupChatModel24Dao = new GroupChatModel24Dao(groupChatModel24DaoConfig, this);
        groupChatModel25Dao = new GroupChatModel25Dao(groupChatModel25DaoConfig, this);
        groupChatModel26Dao = new GroupChatModel26Dao(groupChatModel26DaoConfig, this);
        groupChatModel27Dao = new GroupChatModel27Dao(groupChatModel27DaoConfig, this);
        groupChatModel28Dao = new GroupChatModel28Dao(groupChatModel28DaoConfig, this);
        groupChatModel29Dao = new GroupChatModel29Dao(groupChatModel29DaoConfig, this);
        groupChatModel3Dao = new GroupChatModel3Dao(groupChatModel3DaoConfig, this);
        groupChatModel4Dao = new GroupChatModel4Dao(groupChatModel4DaoConfig, this);
        groupChatModel5Dao = new GroupChatModel5Dao(groupChatModel5DaoConfig, this);
        groupChatModel6Dao = new GroupChatModel6Dao(groupChatModel6DaoConfig, this);
        groupChatModel7Dao = new GroupChatModel7Dao(groupChatModel7DaoConfig, this);
        groupChatModel8Dao = new GroupChatModel8Dao(groupChatModel8DaoConfig, this);
        // Each DAO field is final, so the compiler rejects reading one before this pass has
        // assigned it. That keeps the registration pass from moving ahead of construction.
        groupChatModel9Dao = new GroupChatModel9Dao(groupChatModel9DaoConfig, this);

        // In the third pass, registerDao stores each DAO under its entity class in the base
        // session's map, which lets generic session calls find it by the entity's class. For
        // example, inserting a GroupChatModel7 object through the session looks up
        // GroupChatModel7.class and reaches groupChatModel7Dao. An unregistered entity class makes
        // those generic calls fail for that type, though its DAO field and getter still work.
        // Registering the same class twice keeps only the later DAO in the map.
        registerDao(MsgVersionModel.class, msgVersionModelDao);
        registerDao(OfflinePageInfo.class, offlinePageInfoDao);
        registerDao(OfflinePageInfoRequest.class, offlinePageInfoRequestDao);
        registerDao(ChatModel0.class, chatModel0Dao);
        registerDao(ChatModel1.class, chatModel1Dao);
        registerDao(ChatModel2.class, chatModel2Dao);
        registerDao(ChatModel3.class, chatModel3Dao);
        registerDao(ChatModel4.class, chatModel4Dao);
        registerDao(ChatModel5.class, chatModel5Dao);
        registerDao(ChatModel6.class, chatModel6Dao);
        registerDao(ChatModel7.class, chatModel7Dao);
        registerDao(ChatModel8.class, chatModel8Dao);
        registerDao(ChatModel9.class, chatModel9Dao);
        registerDao(MultiRidChatModel.class, multiRidChatModelDao);
        registerDao(GroupChatModel0.class, groupChatModel0Dao);
        registerDao(GroupChatModel1.class, groupChatModel1Dao);
        registerDao(GroupChatModel10.class, groupChatModel10Dao);
        registerDao(GroupChatModel11.class, groupChatModel11Dao);
        registerDao(GroupChatModel12.class, groupChatModel12Dao);
        registerDao(GroupChatModel13.class, groupChatModel13Dao);
        registerDao(GroupChatModel14.class, groupChatModel14Dao);
        registerDao(GroupChatModel15.class, groupChatModel15Dao);
        registerDao(GroupChatModel16.class, groupChatModel16Dao);
        registerDao(GroupChatModel17.class, groupChatModel17Dao);
        registerDao(GroupChatModel18.class, groupChatModel18Dao);
        registerDao(GroupChatModel19.class, groupChatModel19Dao);
        registerDao(GroupChatModel2.class, groupChatModel2Dao);
        registerDao(GroupChatModel20.class, groupChatModel20Dao);
        registerDao(GroupChatModel21.class, groupChatModel21Dao);
        registerDao(GroupChatModel22.class, groupChatModel22Dao);
        registerDao(GroupChatModel23.class, groupChatModel23Dao);
        registerDao(GroupChatModel24.class, groupChatModel24Dao);
        registerDao(GroupChatModel25.class, groupChatModel25Dao);
        registerDao(GroupChatModel26.class, groupChatModel26Dao);
        registerDao(GroupChatModel27.class, groupChatModel27Dao);
        registerDao(GroupChatModel28.class, groupChatModel28Dao);
        registerDao(GroupChatModel29.class, groupChatModel29Dao);
        registerDao(GroupChatModel3.class, groupChatModel3Dao);
        registerDao(GroupChatModel4.class, groupChatModel4Dao);
        registerDao(GroupChatModel5.class, groupChatModel5Dao);
        registerDao(GroupChatModel6.class, groupChatModel6Dao);
        registerDao(GroupChatModel7.class, groupChatModel7Dao);
        registerDao(GroupChatModel8.class, groupChatModel8Dao);
        // Once registration finishes, the session is fully wired. Registration does not touch any
        // identity cache.
        registerDao(GroupChatModel9.class, groupChatModel9Dao);
    }

    /**
     * Empties the identity cache of all 44 configs, so later loads build fresh entity objects from
     * the database instead of returning cached instances. With type SESSION, loading one
     * ChatModel0 key twice returns the same object. After clear(), a third load of that key
     * returns a new object, and unsaved changes on the earlier object no longer show up. With type
     * NONE there is no cache, so this call changes nothing. The database, DAOs and configs remain
     * usable afterward.
     */
    public void clear() {
        msgVersionModelDaoConfig.clearIdentityScope();
        offlinePageInfoDaoConfig.clearIdentityScope();
        offlinePageInfoRequestDaoConfig.clearIdentityScope();
        chatModel0DaoConfig.clearIdentityScope();
        chatModel1DaoConfig.clearIdentityScope();
        chatModel2DaoConfig.clearIdentityScope();
        chatModel3DaoConfig.clearIdentityScope();
        chatModel4DaoConfig.clearIdentityScope();
        chatModel5DaoConfig.clearIdentityScope();
        chatModel6DaoConfig.clearIdentityScope();
        chatModel7DaoConfig.clearIdentityScope();
        chatModel8DaoConfig.clearIdentityScope();
        chatModel9DaoConfig.clearIdentityScope();
        // Any config added to the constructor needs its own line in this method, or its cache
        // survives clear() while the others are emptied.
        multiRidChatModelDaoConfig.clearIdentityScope();
        groupChatModel0DaoConfig.clearIdentityScope();
        groupChatModel1DaoConfig.clearIdentityScope();
        groupChatModel10DaoConfig.clearIdentityScope();
        groupChatModel11DaoConfig.clearIdentityScope();
        groupChatModel12DaoConfig.clearIdentityScope();
        groupChatModel13DaoConfig.clearIdentityScope();
        groupChatModel14DaoConfig.clearIdentityScope();
        groupChatModel15DaoConfig.clearIdentityScope();
        groupChatModel16DaoConfig.clearIdentityScope();
        groupChatModel17DaoConfig.clearIdentityScope();
        groupChatModel18DaoConfig.clearIdentityScope();
        groupChatModel19DaoConfig.clearIdentityScope();
        groupChatModel2DaoConfig.clearIdentityScope();
        groupChatModel20DaoConfig.clearIdentityScope();
        groupChatModel21DaoConfig.clearIdentityScope();
        groupChatModel22DaoConfig.clearIdentityScope();
        groupChatModel23DaoConfig.clearIdentityScope();
        groupChatModel24DaoConfig.clearIdentityScope();
        groupChatModel25DaoConfig.clearIdentityScope();
        groupChatModel26DaoConfig.clearIdentityScope();
        groupChatModel27DaoConfig.clearIdentityScope();
        groupChatModel28DaoConfig.clearIdentityScope();
        groupChatModel29DaoConfig.clearIdentityScope();
        groupChatModel3DaoConfig.clearIdentityScope();
        groupChatModel4DaoConfig.clearIdentityScope();
        groupChatModel5DaoConfig.clearIdentityScope();
        groupChatModel6DaoConfig.clearIdentityScope();
        groupChatModel7DaoConfig.clearIdentityScope();
        groupChatModel8DaoConfig.clearIdentityScope();
        groupChatModel9DaoConfig.clearIdentityScope();
    }

    /**
     * The getters follow no numeric order and start at GroupChatModel24Dao. Each returns the final
     * field set in the constructor, so the result is never null once the session exists. Each call
     * returns the same instance, exactly as reading the public field would.
     */
    public GroupChatModel24Dao getGroupChatModel24Dao() {
        return groupChatModel24Dao;
    }

    public GroupChatModel25Dao getGroupChatModel25Dao() {
        return groupChatModel25Dao;
    }

    public GroupChatModel26Dao getGroupChatModel26Dao() {
        return groupChatModel26Dao;
    }

    public GroupChatModel27Dao getGroupChatModel27Dao() {
        return groupChatModel27Dao;
    }

    public GroupChatModel28Dao getGroupChatModel28Dao() {
        return groupChatModel28Dao;
    }

    public GroupChatModel29Dao getGroupChatModel29Dao() {
        return groupChatModel29Dao;
    }

    /**
     * GroupChatModel2Dao comes after 29 here, following string order rather than numeric order.
     * The session offers no lookup by index, so code that picks a group chat DAO by number must
     * map that number to the right getter itself.
     */
    public GroupChatModel2Dao getGroupChatModel2Dao() {
        return groupChatModel2Dao;
    }

    public GroupChatModel3Dao getGroupChatModel3Dao() {
        return groupChatModel3Dao;
    }

    public GroupChatModel4Dao getGroupChatModel4Dao() {
        return groupChatModel4Dao;
    }

    public GroupChatModel5Dao getGroupChatModel5Dao() {
        return groupChatModel5Dao;
    }

    public GroupChatModel6Dao getGroupChatModel6Dao() {
        return groupChatModel6Dao;
    }

    public GroupChatModel7Dao getGroupChatModel7Dao() {
        return groupChatModel7Dao;
    }

    public GroupChatModel8Dao getGroupChatModel8Dao() {
        return groupChatModel8Dao;
    }

    public GroupChatModel9Dao getGroupChatModel9Dao() {
        return groupChatModel9Dao;
    }

    /**
     * Like every DAO here, this one uses the identity scope type given to the constructor. Under
     * SESSION, repeated loads of one key through it yield one object until clear() is called.
     */
    public MsgVersionModelDao getMsgVersionModelDao() {
        return msgVersionModelDao;
    }

    /**
     * MultiRidChatModel objects are registered under their own class, separate from the numbered
     * ChatModel classes. Generic session calls on a MultiRidChatModel therefore always reach this
     * DAO and never a numbered ChatModel DAO.
     */
    public MultiRidChatModelDao getMultiRidChatModelDao() {
        return multiRidChatModelDao;
    }

    /**
     * OfflinePageInfoDao and OfflinePageInfoRequestDao have separate configs and caches. This
     * session can only clear them together with all the other caches, through clear().
     */
    public OfflinePageInfoDao getOfflinePageInfoDao() {
        return offlinePageInfoDao;
    }

    public OfflinePageInfoRequestDao getOfflinePageInfoRequestDao() {
        return offlinePageInfoRequestDao;
    }

    /**
     * ChatModel0 to ChatModel9 can be reached directly through these typed getters. Unlike the
     * session's generic methods, this route does not depend on the registration pass.
     */
    public ChatModel0Dao getChatModel0Dao() {
        return chatModel0Dao;
    }

    public ChatModel1Dao getChatModel1Dao() {
        return chatModel1Dao;
    }

    public ChatModel2Dao getChatModel2Dao() {
        return chatModel2Dao;
    }

    public ChatModel3Dao getChatModel3Dao() {
        return chatModel3Dao;
    }

    public ChatModel4Dao getChatModel4Dao() {
        return chatModel4Dao;
    }

    public ChatModel5Dao getChatModel5Dao() {
        return chatModel5Dao;
    }

    public ChatModel6Dao getChatModel6Dao() {
        return chatModel6Dao;
    }

    public ChatModel7Dao getChatModel7Dao() {
        return chatModel7Dao;
    }

    public ChatModel8Dao getChatModel8Dao() {
        return chatModel8Dao;
    }

    public ChatModel9Dao getChatModel9Dao() {
        return chatModel9Dao;
    }

    /**
     * The group chat getters from here run 0, 10 to 19, 1 and 20 to 23. The entries for 2 to 9 and
     * 24 to 29 appear earlier in the class.
     */
    public GroupChatModel0Dao getGroupChatModel0Dao() {
        return groupChatModel0Dao;
    }

    public GroupChatModel10Dao getGroupChatModel10Dao() {
        return groupChatModel10Dao;
    }

    public GroupChatModel11Dao getGroupChatModel11Dao() {
        return groupChatModel11Dao;
    }

    public GroupChatModel12Dao getGroupChatModel12Dao() {
        return groupChatModel12Dao;
    }

    public GroupChatModel13Dao getGroupChatModel13Dao() {
        return groupChatModel13Dao;
    }

    public GroupChatModel14Dao getGroupChatModel14Dao() {
        return groupChatModel14Dao;
    }

    public GroupChatModel15Dao getGroupChatModel15Dao() {
        return groupChatModel15Dao;
    }

    public GroupChatModel16Dao getGroupChatModel16Dao() {
        return groupChatModel16Dao;
    }

    public GroupChatModel17Dao getGroupChatModel17Dao() {
        return groupChatModel17Dao;
    }

    public GroupChatModel18Dao getGroupChatModel18Dao() {
        return groupChatModel18Dao;
    }

    public GroupChatModel19Dao getGroupChatModel19Dao() {
        return groupChatModel19Dao;
    }

    /**
     * This returns groupChatModel1Dao. It sits among the 1x getters by string order, so take care
     * not to confuse it with its neighbours when editing.
     */
    public GroupChatModel1Dao getGroupChatModel1Dao() {
        return groupChatModel1Dao;
    }

    public GroupChatModel20Dao getGroupChatModel20Dao() {
        return groupChatModel20Dao;
    }

    public GroupChatModel21Dao getGroupChatModel21Dao() {
        return groupChatModel21Dao;
    }

    public GroupChatModel22Dao getGroupChatModel22Dao() {
        return groupChatModel22Dao;
    }

    /**
     * This is the last getter. Fully wiring a new entity type takes a config field, a DAO field, a
     * clone-and-init pair, a construction line, a registration line, a clear() line and a getter
     * like this one.
     */
    public GroupChatModel23Dao getGroupChatModel23Dao() {
        return groupChatModel23Dao;
    }
}
