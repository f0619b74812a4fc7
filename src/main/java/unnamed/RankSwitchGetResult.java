package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RankingSwitchGet;

/**
 * The ranking switch read (whether the user may hide his contribution, and whether he has): the
 * result code and, on success, the proto response; the response stays null otherwise.
 */
public class RankSwitchGetResult extends ResponseBaseModel {
    public RankingSwitchGet.Response response;
}
