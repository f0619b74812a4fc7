package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view side of a page: its root view, made for the controller that it reports to.
 * initViews runs once the fragment's view is created.
 */
public abstract class DataController {

    public PageManager controller;

    public View view;

    public DataController(PageManager controller, LayoutInflater inflater, ViewGroup container) {
        this.controller = controller;
    }

    public View getView() {
        return view;
    }

    public void initViews() {
    }
}
