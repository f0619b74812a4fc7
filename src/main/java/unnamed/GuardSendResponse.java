package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallGuardSend;

/**
 * Result of buying guardianship for an anchor; the code tells success, the response carries the
 * anchor's bill and the buyer's diamonds after the buy.
 */
public class GuardSendResponse extends ResponseBaseModel {

    private MallGuardSend.Response response;

    public MallGuardSend.Response getResponse() {
        return response;
    }

    public void setResponse(MallGuardSend.Response response) {
        this.response = response;
    }
}
