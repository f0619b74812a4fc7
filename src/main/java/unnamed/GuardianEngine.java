package unnamed;

import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeListInfo;
import com.ixdevex.uplive.proto.MallGuardConfig;
import com.ixdevex.uplive.proto.MallGuardSend;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The guardian pages' engine (the opening page's GuardianManager and the list pages'
 * GuardianFragment): the guard config, the guard purchase, an anchor's guardians and the user's
 * guard lists, each answer reported to the page as a message.
 * <p>
 * 19002 config / 19003 config failed; 19005 purchase answer, 19007 purchase done (loading off);
 * 19006 an anchor's guardians; 19011 the user's guard lists / 19012 lists failed, 10000 network
 * error of the lists.
 */
public class GuardianEngine extends BaseEngine {

    public MallGuardApi guardianDao;

    public GuardianEngine(BaseView manager) {
        super(manager);
        guardianDao = new MallGuardApiImpl(manager.context);
    }

    public void getGuardConfig(long uid) {
        guardianDao.getGuardConfig(MallGuardConfig.Request.newBuilder().setUid(uid).build(),
                response -> {
                    if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        sendMsgToManager(19002, response);
                    } else {
                        sendMsgToManager(19003);
                    }
                },
                error -> sendMsgToManager(19003));
    }

    /**
     * The list pages ask for the config of the user their configs name.
     */
    public void requestGuardConfig(long uid) {
        getGuardConfig(uid);
    }

    /**
     * renew is 1 when an existing guard is renewed from the guard list, 0 for a new one; price is
     * the chosen price of the grade.
     */
    public void buyGuardian(long uid, long roomId, int grade, int renew, long price) {
        MallGuardSend.Request request = MallGuardSend.Request.newBuilder()
                .setUid(uid)
                .setRoomId(roomId)
                .setGrade(grade)
                .setRenew(renew)
                .setPrice(price)
                .build();
        guardianDao.sendGuard(request,
                response -> {
                    sendMsgToManager(19007);
                    if (response != null) {
                        sendMsgToManager(19005, response);
                    }
                },
                error -> sendMsgToManager(19007));
    }

    /**
     * The names the web page and the profile page call these by.
     */
    public void buyGuard(long uid, long roomId, int grade, int renew, long price) {
        buyGuardian(uid, roomId, grade, renew, price);
    }

    public void mallSendGuardian(long uid, long roomId, int grade, int renew, long price) {
        buyGuardian(uid, roomId, grade, renew, price);
    }

    public void mallConfigrationGuardian(long uid) {
        getGuardConfig(uid);
    }

    /**
     * The anchor's guardians with the grades that can be opened, after a purchase.
     */
    public void refreshGuardians(long uid, long roomId) {
        MallGiftGuardWithGradeList.Request request = MallGiftGuardWithGradeList.Request.newBuilder()
                .setUid(uid)
                .setRoomId(roomId)
                .build();
        guardianDao.getGiftGuardGradeList(request,
                response -> {
                    if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                        sendMsgToManager(19006, response);
                    }
                },
                error -> Logger6.d("GuardianEngine", "refreshGuardians error " + error));
    }

    public void requestMyGuardianList(long uid) {
        guardianDao.getGiftGuardListInfo(MallGiftGuardWithGradeListInfo.Request.newBuilder().setUid(uid).build(),
                response -> {
                    if (response != null) {
                        sendMsgToManager(19011, response);
                    } else {
                        sendMsgToManager(19012);
                    }
                },
                error -> sendMsgToManager(10000));
    }
}
