/*
 * Captures the generic type List<AdvertisementInfo> so Gson can deserialize cached advert JSON.
 */
package unnamed;

import com.ixdevex.uplive.proto.AdvertisementInfoOuterClass;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AdvertListTypeToken extends TypeToken<List<AdvertisementInfoOuterClass.AdvertisementInfo>> {
}
