package unnamed;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.ixdevex.uplive.proto.MallGuardConfig;

import java.util.List;

/**
 * The guardians of one anchor as the mall reports them (MallGuardApi.getGiftGuardGradeList): the
 * server's answer, and the anchor it was asked for. The room's guardian seat, its popup and the
 * guardian opening page read it.
 */
public class GuardGradeListResponse extends ResponseBaseModel {

    public MallGiftGuardWithGradeList.Response response;
    /**
     * The anchor whose guardians these are; the room compares it with its own anchor.
     */
    public UserInfo userInfo;

    public MallGiftGuardWithGradeList.Response getResponse() {
        return response;
    }

    public void setResponse(MallGiftGuardWithGradeList.Response response) {
        this.response = response;
    }

    /**
     * The guardian seat reads the answer under this name.
     */
    public MallGiftGuardWithGradeList.Response getGuardInfo() {
        return response;
    }

    /**
     * The profile popup reads the answer's guard star and count under this name.
     */
    public MallGiftGuardWithGradeList.Response getGuardSummary() {
        return response;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The signed-in user's guard level with this anchor; 0 without an answer.
     */
    public int getGuardLevel() {
        return response != null ? response.getGuardLevel() : 0;
    }

    public int getGuardGrade() {
        return response != null ? response.getGuardGrade() : 0;
    }

    public int getGrades() {
        return getGuardGrade();
    }

    /**
     * The grades that can be opened, for the guardian opening page.
     */
    public List<MallGuardConfig.GradeInfo> getGradeList() {
        return response != null ? response.getGradeList() : null;
    }
}
