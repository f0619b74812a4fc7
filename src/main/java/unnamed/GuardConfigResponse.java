package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallGuardConfig;

/**
 * The guardian opening page's configuration, as the guardian engine loads it: each grade's prices
 * and periods.
 */
public class GuardConfigResponse extends ResponseBaseModel {

    private MallGuardConfig.Response response;

    public MallGuardConfig.Response getResponse() {
        return response;
    }

    public void setResponse(MallGuardConfig.Response response) {
        this.response = response;
    }
}
