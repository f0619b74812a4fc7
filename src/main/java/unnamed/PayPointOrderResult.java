package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.mall.MallPayPointOrderValidate;

/**
 * The answer to validating a points (Google Play Points) order: the server's code and, when the
 * order was taken, its validation (product type, diamonds, subscription end).
 */
public class PayPointOrderResult extends ResponseBaseModel {
    public MallPayPointOrderValidate.Response response;
}
