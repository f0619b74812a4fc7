package unnamed;

import android.util.SparseArray;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.RecommendUserModel;

import java.util.Map;

/**
 * The hosts suggested to follow: for each suggestion type (1 hosts who are live, 2 and 3 the
 * others), the suggested users keyed by uid.
 */
public class HostSuggestResult extends ResponseBaseModel {

    private SparseArray<Map<Long, RecommendUserModel>> recommendUsers = new SparseArray<>();

    public SparseArray<Map<Long, RecommendUserModel>> getRecommendUsers() {
        return recommendUsers;
    }

    public void setRecommendUsers(SparseArray<Map<Long, RecommendUserModel>> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }
}
