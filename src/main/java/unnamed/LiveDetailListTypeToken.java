/*
 * Captures List<LiveDetailInfo> as a Gson type for cached live-detail JSON rows.
 */
package unnamed;

import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class LiveDetailListTypeToken extends TypeToken<List<LiveDetailInfoOuterClass.LiveDetailInfo>> {
}
