/*
 * Holds one rank-cloaking result: a list of users, a response code and a count. Each is a public
 * field with a plain getter and setter. count is stored on its own and is not taken from the list
 * size.
 */
package unnamed;

import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

public class RankCloakingResult {

    public List<RankCloakingUserModel> getUserList() {
        return userList;
    }

    public ResultResponse.Code getResultCode() {
        return resultCode;
    }

    public int getCount() {
        return count;
    }

    public void setUserList(List<RankCloakingUserModel> userList) {
        this.userList = userList;
    }

    public void setResultCode(ResultResponse.Code resultCode) {
        this.resultCode = resultCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<RankCloakingUserModel> userList;
    public ResultResponse.Code resultCode;
    public int count;
}
