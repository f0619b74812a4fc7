/*
 * Shows a closable game icon floating in a live room. initViews inflates the layout and adds it to
 * the float icon sort manager with 6500; EventBus then delivers a LiveGameModel on the main thread
 * to initGameIcon, which shows the icon and sets its click. A tap opens the game web activity
 * through the router with room and game data, then finishes the current activity.
 */
package com.ixdevex.uplive.live.dc.holder.floaticon

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.router.Router
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.model.db.LiveGameModel
import com.ixdevex.uplive.webview.WebViewModel

import org.greenrobot.eventbus.ThreadMode

import unnamed.LiveBaseHolder
import unnamed.Subscribe
import unnamed.BaseView

class LiveGameHolder(baseView: BaseView?) : LiveBaseHolder(baseView) {
    private var gameClose: ImageView? = null
    private var ivIcon: PPImageView? = null
    private var flGameContainer: View? = null
    private var flGameIcon: ViewGroup? = null

    /**
     * A null model is ignored, so the icon group keeps its current visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun initGameIcon(model: LiveGameModel?) {
        model?.let {
            flGameIcon?.visibility = View.VISIBLE
            ivIcon?.setImageURI(it.bigPicUrl)
            ivIcon?.setOnClickListener {
                if (RoomInfoManager.liveListModel != null) {
                    val webViewModel = WebViewModel()
                    // The redirect URL, room id and author uid travel in the title, endTime and
                    // startTime fields as they stand.
                    webViewModel.title = model.redirectUrl
                    webViewModel.endTime = roomId
                    webViewModel.startTime = authorUid
                    val data = Bundle()
                    data.putParcelable("webView", webViewModel)
                    val roomInfo = RoomInfoManager.liveListModel
                    data.putParcelable("roominfo", roomInfo)
                    data.putParcelable("liveGameModel", model)
                    Router.create("router://scheme.ixdevex.module/webView/activity/game_activity")
                        .addExtras(data)
                        .open(manager.context)
                    // The reverse finish animation is set only when the context is a
                    // BaseUpActivity.
                    if (manager.context is BaseUpActivity) {
                        (manager.context as BaseUpActivity).setRevertFinishAni(true)
                    }
                }
                // Runs even when liveListModel is null, so the tap then closes the activity
                // without opening the game.
                manager.context.finish()
            }
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        flGameContainer = View.inflate(manager.context, R.layout.live_game, null)
        flGameIcon = flGameContainer?.findViewById(R.id.flGameIcon)
        ivIcon = flGameIcon?.findViewById(R.id.ivIcon)
        gameClose = flGameIcon?.findViewById(R.id.gameClose)
        // Closing hides only the icon group; the container stays registered with the sort manager.
        gameClose?.setOnClickListener {
            flGameIcon?.visibility = View.GONE
        }
        RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.floatIconSortManager?.addFloatIconToParent(flGameContainer, 6500)
    }

    /**
     * Returning true lets the holder receive the LiveGameModel events handled by initGameIcon.
     */
    override fun canRegisterEventBus(): Boolean {
        return true
    }

}
