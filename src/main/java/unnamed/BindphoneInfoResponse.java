/*
 * Response model holding two server-filled lists, IntTriple models and integer ids, on top of the
 * ResponseBaseModel fields; MallApi.getBindphoneInfo delivers it.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

public class BindphoneInfoResponse extends ResponseBaseModel {

    public List<IntTriple> models;
    public List<Integer> ids;

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public List<IntTriple> getModels() {
        return models;
    }

    public void setModels(List<IntTriple> models) {
        this.models = models;
    }

}
