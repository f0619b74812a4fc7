/*
 * Response model holding a RankingSwitchUpdate.Response in its public field, on top of
 * ResponseBaseModel.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RankingSwitchUpdate;

public class RankingSwitchResponse extends ResponseBaseModel {
    public RankingSwitchUpdate.Response response;
}
