package unnamed;

/**
 * A page's data side under the name its presenters use: a BaseEngine that reports to the
 * presenter context (the page's manager).
 */
public class BasePresenter extends BaseEngine {

    public BasePresenter(PageManager manager) {
        super(manager);
    }
}
