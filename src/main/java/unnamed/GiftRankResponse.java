/*
 * Carries one page of a gift ranking result on top of ResponseBaseModel: the summed amount, the
 * page number, a featured top user, the ranked user list and the request that produced it. The
 * accessors read and write the fields directly, with no checks or copies, so the list passed to
 * setUsers is the same one getUsers later returns.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;

import java.util.List;

public class GiftRankResponse extends ResponseBaseModel {

    public long moneyAll;

    public int page;

    public MallGiftSmallVideoRank.TopUser topUser;

    public List<MallGiftSmallVideoRank.TopUser> users;

    public MallGiftSmallVideoRank.Request request;

    public MallGiftSmallVideoRank.Request getRequest() {
        return request;
    }

    public MallGiftSmallVideoRank.TopUser getTopUser() {
        return topUser;
    }

    public void setRequest(MallGiftSmallVideoRank.Request request) {
        this.request = request;
    }

    public void setTopUser(MallGiftSmallVideoRank.TopUser topUser) {
        this.topUser = topUser;
    }

    public long getMoneyAll() {
        return moneyAll;
    }

    public int getPage() {
        return page;
    }

    public List<MallGiftSmallVideoRank.TopUser> getUsers() {
        return users;
    }

    public void setMoneyAll(long moneyAll) {
        this.moneyAll = moneyAll;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setUsers(List<MallGiftSmallVideoRank.TopUser> users) {
        this.users = users;
    }
}
