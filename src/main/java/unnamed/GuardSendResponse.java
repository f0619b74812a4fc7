package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Result of buying guardianship for an anchor; the code tells success.
 */
public class GuardSendResponse extends ResponseBaseModel {
}
