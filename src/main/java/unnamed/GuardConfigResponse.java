package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The guardian opening page's configuration, as the guardian engine loads it.
 */
public class GuardConfigResponse extends ResponseBaseModel {
}
