package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.main.hot.HotLiveListPage;

/**
 * The hot list page of the login-capable hot screen (HotLoginController): the hot list page
 * with the calls its manager and fragments make on it.
 */
public class HotView extends HotLiveListPage {

    public HotView(@NonNull BaseView baseView, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(baseView, inflater, container);
    }

    /**
     * Back to the top and a fresh list, as the page's back-to-top button does.
     */
    public void backTop() {
        backTop(true);
    }

    /**
     * After a third-party login or bind succeeds the list is reloaded for the signed-in user.
     */
    public void onBindResponse() {
        refreshList();
    }

    /**
     * A full refresh through the manager (message 102).
     */
    public void refreshList() {
        manager.sendEmptyMessage(102);
    }
}
