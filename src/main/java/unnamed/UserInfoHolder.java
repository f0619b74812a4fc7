/*
 * Mutable record pairing a user id with a Constant.UserInfo, a rank and a truth-or-dare permission
 * flag. The no-argument constructor leaves the id at 0, userInfo null, rank 0 and the flag false.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.garuda.chatroom.proto.Constant;

public class UserInfoHolder {

    public UserInfoHolder(){}

    public UserInfoHolder(long userId, Constant.UserInfo userInfo){
        this.userId = userId;
        this.userInfo = userInfo;
    }

    public long userId;

    /**
     * Set only through setRank and left out of toString.
     */
    public int rank;

    public Constant.UserInfo userInfo;

    //允许使用真心话/大冒险的标记
    public boolean allowTruthAndDare;

    public long getUserId() {
        return userId;
    }

    public int getRank() {
        return rank;
    }

    public Constant.UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isAllowTruthAndDare() {
        return allowTruthAndDare;
    }

    public void setAllowTruthAndDare(boolean allowTruthAndDare) {
        this.allowTruthAndDare = allowTruthAndDare;
    }

    public void setUserId(long id) {
        userId = id;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setUserInfo(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @NonNull
    @Override
    public String toString() {
        // Begins with Object.toString output, the class name and identity hash, so two holders
        // with equal fields still print differently.
        return super.toString() + "id " + userId +" ,userInfo = " + userInfo +" ,allowTruthAndDareFlag = "+ allowTruthAndDare;
    }
}
