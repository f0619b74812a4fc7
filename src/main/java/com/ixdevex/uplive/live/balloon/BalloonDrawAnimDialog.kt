/*
 * Runs a full-height, non-cancelable dialog that plays a downloaded draw animation and then
 * reveals the prize icons. All icons are built up front into giftAnimLayout. When the player
 * reports its end, or right after layout when there is no file, onAnimEnd fades the icons in and
 * animates them. Once that finishes, this dialog gives way to BalloonDrawDialog with the same
 * model. Any dismissal stops and destroys the player.
 */
package com.ixdevex.uplive.live.balloon

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.balloon.model.BalloonDrawModel
import com.ixdevex.uplive.live.databinding.BalloonPoppingDrawAnimDialogBinding
import unnamed.BaseDialog3
import unnamed.BaseView
import unnamed.Logger6
import unnamed.PagComponent

class BalloonDrawAnimDialog(private val drawModel: BalloonDrawModel, manager: BaseView) : BaseDialog3(manager) {

    private lateinit var binding: BalloonPoppingDrawAnimDialogBinding
    /**
     * Created only when the model carries a file, so every use is null-safe.
     */
    private var pagComponent: PagComponent? = null
    private var isOnPause = false
    private var isAnimFinished = false


    override fun getAnimStyleId(): Int = 0

    override fun getLayoutId(): Int = R.layout.balloon_popping_draw_anim_dialog

    override fun isReceiveEvent(): Boolean = false

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun initConentView(): View {
        binding = BalloonPoppingDrawAnimDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(view: View) {
        // Back and outside taps cannot close it; the dialog leaves only through the onAnimEnd
        // chain or an explicit dismiss.
        setCancelable(false)

        // 获奖列表
        val size = manager.getDimenForPixSize(R.dimen.seventy_five_dp)
        val width = manager.getDimenForPixSize(R.dimen.fifty_dp)
        // One LayoutParams is shared by all icons: the first dimension is the width and the second
        // is the height.
        val params = ViewGroup.LayoutParams(size, width)
        drawModel.prizeList.forEach {
            val sdv = PPImageView(manager.context)
            sdv.layoutParams = params
            if (it.giftId == -999L) {
                sdv.setImageURI("res:///${R.mipmap.balloon_game_not_winning_icon}")
            } else {
                sdv.setImageURI(it.giftUrl)
            }
            binding.giftAnimLayout.addChildLimited(sdv)
        }

        val drawAnimFile = drawModel.drawAnimFile
        // Without a file no player is created, so onAnimEnd is run directly once the view is laid
        // out.
        if (drawAnimFile != null) {
            pagComponent = PagComponent(binding.drawAnimFl, Uri.fromFile(drawAnimFile), 1, 0L).apply {
                setmContext(manager.getContext())
            }

            pagComponent?.setStartListener {
                Logger6.d("BalloonDrawAnimDialog", "anim loaded.")
                // The placeholder image is hidden only once the animation has loaded, so it covers
                // the area until then.
                binding.drawAnimSd.visibility = View.INVISIBLE

            }

            pagComponent?.setEndListener4 {
                Logger6.d("BalloonDrawAnimDialog", "anim play end.")
                // The dialog's root view is passed along.
                onAnimEnd(view)
            }
        } else {
            view.post { onAnimEnd(view) }
        }

        setOnDismissListener {
            // Runs on any dismissal, including the one in onAnimEnd, so the player is released
            // before the next dialog shows.
            pagComponent?.doStop()
            pagComponent?.destroy()
        }

    }

    /**
     * Marks the animation finished and fades giftAnimLayout to full alpha while its children
     * animate. When that animation ends, the listener swaps this dialog for BalloonDrawDialog.
     */
    private fun onAnimEnd(view: View) {
        isAnimFinished = true
        binding.giftAnimLayout.animate().alpha(1.0F).start()
        binding.giftAnimLayout.animateChildren()
        binding.giftAnimLayout.setAnimEndListener {
            dismiss()
            BalloonDrawDialog(drawModel, manager).show()
        }
    }
}
