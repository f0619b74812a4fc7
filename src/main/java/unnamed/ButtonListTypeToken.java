/*
 * Captures List<FeedHotList.Button> as a Gson type for cached button JSON.
 */
package unnamed;

import com.ixdevex.uplive.proto.FeedHotList;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ButtonListTypeToken extends TypeToken<List<FeedHotList.Button>> {
}
