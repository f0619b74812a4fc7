/*
 * Captures List<BannerInfo> as a Gson type for deserializing cached banner JSON rows.
 */
package unnamed;

import com.ixdevex.uplive.proto.BannerInfoOuterClass;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class BannerListTypeToken extends TypeToken<List<BannerInfoOuterClass.BannerInfo>> {
}
