package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * The user's grade page: GradeController shows the grade and experience of the session's profile.
 */
public class GradeView extends BaseView {
    public GradeController dc;

    public GradeView(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new GradeController(this, inflater, container);
    }

    @Override
    public DataController getDC() {
        return dc;
    }
}
