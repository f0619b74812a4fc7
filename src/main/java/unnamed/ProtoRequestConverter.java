/*
 * Turns a RequestPBModel into an ApiRequest<Message>. The tag becomes a string, the headers pass
 * as a raw Map, the URL is wrapped in a RequestUrl, and the protobuf message becomes the body.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.net.RequestPBModel;
import com.google.protobuf.Message;

import java.io.IOException;
import java.util.Map;

public final class ProtoRequestConverter implements rq0<RequestPBModel, ApiRequest<Message>> {

    @Nullable
    @Override
    public ApiRequest<Message> convert(RequestPBModel requestPBModel) throws IOException {
        return new ApiRequest.RequestBuilder<Message>()
                .tag(String.valueOf(requestPBModel.getTag()))
                .headers((Map) requestPBModel.headers)
                .setUrl(new RequestUrl.Builder().setUrl(requestPBModel.url).build())
                .setBody(requestPBModel.getMessage())
                .build();
    }
}
