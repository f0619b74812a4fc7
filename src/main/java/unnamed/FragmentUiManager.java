package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.dc.ProfileImagePreviewDC;

/**
 * The manager of the full-screen image preview (ProfileImagePreviewFragment): its view is the
 * ProfileImagePreviewDC pager, which reads the images from the activity's intent.
 */
public class FragmentUiManager extends BaseManager {
    public ProfileImagePreviewDC dc;

    public FragmentUiManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new ProfileImagePreviewDC(this, inflater, container);
    }

    @Override
    public DataController getDC() {
        return dc;
    }
}
