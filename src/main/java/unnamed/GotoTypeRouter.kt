package unnamed

import android.content.Context
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.ixdevex.base.BaseActivity

/**
 * Routes a goto message (goto text or goto picture) opened from a screen that has no manager of
 * its own, such as a dialog: the jump is made by ChatJumpUtils.jumpByGotoType with a handler bound
 * to the hosting activity. Outside a BaseActivity nothing happens.
 */
object GotoTypeRouter {

    fun route(context: Context?, gotoType: Int, bizBody: String?, model: BaseChatModel) {
        val activity = context as? BaseActivity ?: return
        ChatJumpUtils.jumpByGotoType(ActivityHandler(activity), gotoType, bizBody, model)
    }
}
