/*
 * Holds a ranking show-switch response and a uid; RankPresenter3 sends it as message 13013.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RankingShowSwitchFY;

public class RankSwitchModel extends ResponseBaseModel {
    public RankingShowSwitchFY.Response switchResponse;
    public long uid;
}
