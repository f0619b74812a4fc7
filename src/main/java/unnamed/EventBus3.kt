package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The page stack of a bottom dialog. The dialog attaches its child fragment manager and the
 * container its pages go in; a page pushed (push, show, showPage, showFragment, addFragment,
 * register) is added on top and the page below is hidden; a page popped (pop, dismiss,
 * removeFragment, finishFragment, unregister) is removed and the page below shows again. When the
 * last page is popped, the dismiss listener closes the dialog. post hands a page over: a page on
 * the stack is closed, any other is shown. The callers of several versions use these names.
 */
object EventBus3 {

    private var fragmentManager: FragmentManager? = null
    private var containerId = 0
    private val pages = ArrayList<Fragment>()
    private var onDismissPage: (() -> Unit)? = null

    @JvmStatic
    fun getInstance(): EventBus3 = this

    @JvmStatic
    fun getDefault(): EventBus3 = this

    /** Starts a new, empty stack in the given container; the previous stack is dropped. */
    fun attach(manager: FragmentManager, containerId: Int): EventBus3 {
        clear()
        fragmentManager = manager
        this.containerId = containerId
        return this
    }

    fun setOnDismissPageListener(listener: () -> Unit) {
        onDismissPage = listener
    }

    fun pageCount(): Int = pages.size

    fun push(page: Fragment?) {
        val manager = fragmentManager ?: return
        if (page == null || pages.contains(page)) return
        val transaction = manager.beginTransaction()
        pages.lastOrNull()?.let { transaction.hide(it) }
        transaction.add(containerId, page).commitAllowingStateLoss()
        pages.add(page)
    }

    fun pop(page: Fragment?) {
        val manager = fragmentManager ?: return
        if (page == null || !pages.remove(page)) return
        val transaction = manager.beginTransaction().remove(page)
        pages.lastOrNull()?.let { transaction.show(it) }
        transaction.commitAllowingStateLoss()
        if (pages.isEmpty()) {
            onDismissPage?.invoke()
        }
    }

    fun post(page: Fragment?) {
        if (page != null && pages.contains(page)) pop(page) else push(page)
    }

    /** Drops the stack without touching its fragments (their host is going away). */
    fun clear() {
        pages.clear()
        fragmentManager = null
        onDismissPage = null
    }

    fun release() = clear()

    fun show(page: Fragment?) = push(page)

    fun showPage(page: Fragment?) = push(page)

    fun showFragment(page: Fragment?) = push(page)

    fun addFragment(page: Fragment?) = push(page)

    fun register(page: Fragment?) = push(page)

    fun dismiss(page: Fragment?) = pop(page)

    fun removeFragment(page: Fragment?) = pop(page)

    fun finishFragment(page: Fragment?) = pop(page)

    fun unregister(page: Fragment?) = pop(page)
}
