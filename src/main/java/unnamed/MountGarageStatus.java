package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallMountGarageStatus;

/**
 * The answer to a mount garage status change: the caller's object, filled in place with the code
 * and the response.
 */
public class MountGarageStatus extends ResponseBaseModel {

    public MallMountGarageStatus.Response response;

    public void setResponse(MallMountGarageStatus.Response response) {
        this.response = response;
    }
}
