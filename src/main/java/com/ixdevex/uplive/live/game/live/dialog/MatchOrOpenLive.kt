/*
 * Runs the flow that either matches the user into someone else's game room or falls back to
 * opening or converting the user's own live room, with all UI work going through `manager`.
 * `startMatch` shows a waiting dialog (the animated versus dialog or a plain loading dialog) and
 * calls `startMatchRequest`. That method fires a delayed room request through `gameRoomDao` and
 * uses whether those dialogs are still showing to tell a live wait from one the user has already
 * closed. When no usable room comes back, `openLiveChangeRoomType` asks the server about an
 * existing permanent room and may check Ludo game state, ask for confirmation and change the room
 * type before jumping in. Each dialog is built once and reused, so its texts and click listeners
 * are set again on every show, and results reach callers as `CALLBACK_*` codes.
 */
package com.ixdevex.uplive.live.game.live.dialog

import android.Manifest
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.belderia.image.core.view.PPImageView
import com.ixdevex.game.download.GameResourceInfo
import com.ixdevex.game.mode.LiveRoomGameMode
import com.ixdevex.game.utils.EnterGameLevelType
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.game.live.dao.GameRoomDaoImpl
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.RoomTypeModResponse
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.LiveModelOuterClass
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare
import com.ixdevex.uplive.proto.room.RoomTypeMod
import com.ixdevex.uplive.proto.shark.SharkGameIdOuterClass.SharkGameId
import com.ixdevex.uplive.proto.shark.SharkGameRoomStatus
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.widget.ShapeTextView

import java.util.Random

import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.DialogUtils
import unnamed.GlobalInstanceHolder
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.LivePermissionEvent
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.StringFormatter
import unnamed.ToastCompat
import unnamed.UserSession

/**
 * Keeps one reused instance of each dialog plus the two ripple animators. `manager` supplies the
 * context, main-thread posting, loading indicator, toasts and string or colour lookup.
 */
class MatchOrOpenLive(var manager: BaseView) {
    val TAG = "MatchOrOpenLive"
    private var startMultiDialog: Dialog? = null
    private var startGameMultiDialog: Dialog? = null
    private var changeRoomTypeHintDialog: Dialog? = null
    private var ludoGameCloseLiveHintDialog: Dialog? = null
    /**
     * Run by `startLive` only when the user confirms and `RECORD_AUDIO` is already granted, right
     * after `CALLBACK_SUC` is reported.
     */
    var openLive:(() -> Unit)?=null
    private var normalLoadingDialog: Dialog? = null
    /**
     * `CALLBACK_FAIL` and `CALLBACK_SUC` go to the `cancel` callbacks. `CALLBACK_MATCH` and
     * `CALLBACK_OPEN_LIVE` are passed only to `fromEnterRoomCallBack` in `startMatchRequest`.
     */
    companion object {
        const val CALLBACK_FAIL = 0
        const val CALLBACK_SUC = 1
        const val CALLBACK_MATCH = 3
        const val CALLBACK_OPEN_LIVE = 4
    }
    /**
     * Created the first time `showMultiMatch` builds its dialog and reused afterwards. They are
     * cancelled when that dialog is dismissed and started again by each later `showMultiMatch`
     * call.
     */
    private var animator1: ObjectAnimator? = null
    private var animator2: ObjectAnimator? = null
    /**
     * Built on first use with the context `manager` returns at that moment, then kept for the
     * lifetime of this object.
     */
    private val gameRoomDao: GameRoomDaoImpl by lazy {
         GameRoomDaoImpl(manager.getContext())
    }
    /**
     * Records a "click_match" statistic for multi-room mode, then shows the ripple waiting dialog.
     * `cancel` runs only when the user taps the close view. Dismissing the dialog from code, for
     * example through `dismissMultiDialog`, does not call it.
     */
    fun showMultiMatch(cancel: () -> Unit) {
        ClientStatisticsReporter.saveStatistics(
            "click_match",
            MatchOrOpenLiveSourceType.CLICK_MATCH_FROM_NOW_TYPE.type(),
            LiveRoomGameMode.MultiRoomMode.type()
        )

        // The view tree and both animators are created only on the first call. Later calls fall
        // through to the reset-and-show steps below with the same objects.
        if (startMultiDialog == null) {
            val dialogRoot =
                LayoutInflater.from(manager.getContext())
                    .inflate(R.layout.dialog_multi_start_ludo, null)
            startMultiDialog = DialogUtils.createDialog(
                dialogRoot, manager.getContext(),
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
            dialogRoot.findViewById<PPImageView>(R.id.sdvLeft).setAutoPlayUrl(R.mipmap.match_eye)
            dialogRoot.findViewById<PPImageView>(R.id.sdvRight).setAutoPlayUrl(R.mipmap.match_eye)
            startMultiDialog?.window?.setWindowAnimations(R.style.DialogSmallToBigAnim)
            val matchBg1 = dialogRoot.findViewById<ShapeTextView>(R.id.ivMatchBg1)
            val matchBg2 = dialogRoot.findViewById<ShapeTextView>(R.id.ivMatchBg2)
            val matchTop = dialogRoot.findViewById<ImageView>(R.id.ivMatchTop)
            // Both animators share these holders: each ring grows from 1.0 to 1.9 times its size
            // while fading from opaque to transparent over 2000 ms, and repeats forever.
            val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.9f)
            val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.9f)
            val alphaHolder = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)

            // two ripple rings, the second one half a cycle behind
            animator1 = ObjectAnimator.ofPropertyValuesHolder(matchBg1, scaleXHolder, scaleYHolder, alphaHolder)
            animator1?.repeatCount = ObjectAnimator.INFINITE
            animator1?.interpolator = DecelerateInterpolator()
            animator1?.duration = 2000

            animator2 = ObjectAnimator.ofPropertyValuesHolder(matchBg2, scaleXHolder, scaleYHolder, alphaHolder)
            animator2?.repeatCount = ObjectAnimator.INFINITE
            animator2?.interpolator = DecelerateInterpolator()
            animator2?.duration = 2000
            // A 1000 ms delay is half of the 2000 ms cycle, so the second ring starts expanding
            // when the first is halfway through and the pulses alternate.
            animator2?.startDelay = 1000
            // Cancelling an `ObjectAnimator` leaves the view at whatever scale it had reached.
            // That is why each show resets both rings to scale 1 before the animators start again.
            startMultiDialog?.setOnDismissListener { animator1?.cancel();animator2?.cancel() }

            // Back presses and outside taps cannot close this dialog, so only the close view or
            // `dismissMultiDialog` removes it.
            startMultiDialog?.setCancelable(false)
        }
        // Resets the scale left over from a dismissal that interrupted the rings mid-animation;
        // otherwise the next show would begin from an enlarged ring.
        startMultiDialog?.findViewById<ShapeTextView>(R.id.ivMatchBg1)?.apply {
            scaleX = 1f
        }
        startMultiDialog?.findViewById<ShapeTextView>(R.id.ivMatchBg1)?.apply {
            scaleY = 1f
        }
        startMultiDialog?.findViewById<ShapeTextView>(R.id.ivMatchBg2)?.apply {
            scaleX = 1f
        }
        startMultiDialog?.findViewById<ShapeTextView>(R.id.ivMatchBg2)?.apply {
            scaleY = 1f
        }
        // Set again on every call so the close view invokes the `cancel` passed in this call, not
        // one captured when the dialog was first built.
        startMultiDialog?.findViewById<View>(R.id.ivClose)?.setOnClickListener {
            startMultiDialog?.dismiss()
            cancel()
        }

        startMultiDialog?.findViewById<ImageView>(R.id.ivMatchTop)?.setImageResource(R.mipmap.icon_match_face)

        startMultiDialog?.findViewById<ShapeTextView>(R.id.ivMatchBg1)
            ?.setBgColor(manager.getColor(R.color.multi_match))
        startMultiDialog?.findViewById<ShapeTextView>(R.id.ivMatchBg2)
            ?.setBgColor(manager.getColor(R.color.multi_match))

        animator1?.start()
        animator2?.start()
        // Skips showing over an activity that is already finishing, and shows only when the dialog
        // is not already visible, so repeated calls do not stack windows.
        if (!manager.getContext().isFinishing) {
            if (startMultiDialog?.isShowing == false) {
                startMultiDialog?.show()
            }
        }
    }

    /**
     * Shows the red-versus-blue matching dialog used when `startMatch` runs with `isMulti`.
     * Closing it asks `gameRoomDao` to cancel the request registered under `tag` and reports
     * `CALLBACK_FAIL`.
     */
    private fun showMultiDialog(tag: String, cancel: ((callbackType: Int) -> Unit)? = null) {
        if (startGameMultiDialog == null) {
            val dialogRoot =
                LayoutInflater.from(manager.getContext())
                    .inflate(R.layout.dialog_multi_start_game, null)
            startGameMultiDialog = DialogUtils.createDialog(
                dialogRoot, manager.getContext(),
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // These images are loaded only when the dialog is first built. Later shows reuse
            // whatever was loaded then, including the user's avatar.
            startGameMultiDialog?.let { dialog ->
                dialog.findViewById<PPImageView>(R.id.sdvMyAvatar)?.setAutoPlayUrl(UserSession.getUserAvatar())
                dialog.findViewById<PPImageView>(R.id.sdvMatchGamePk)?.setAutoPlayUrl(RemoteResourceUtils.GAME_MATCH_PK)
                dialog.findViewById<PPImageView>(R.id.sdvMatchAvatar)?.setAutoPlayUrl(RemoteResourceUtils.GAME_MATCH_AVATARS)
                dialog.findViewById<PPImageView>(R.id.sdvMatchGameRedSmile)?.setAutoPlayUrl(RemoteResourceUtils.GAME_MATCH_RED)
                dialog.findViewById<PPImageView>(R.id.sdvMatchGameBlueSmile)?.setAutoPlayUrl(RemoteResourceUtils.GAME_MATCH_BLUE)
            }
        }
        // Re-bound on every call so the close view cancels the current `tag` and reports through
        // the current `cancel`.
        startGameMultiDialog?.findViewById<View>(R.id.ivClose)?.setOnClickListener {
            gameRoomDao.cancelRequest(tag)
            startGameMultiDialog?.dismiss()
            cancel?.invoke(CALLBACK_FAIL)
        }
        // `translationX` is reset so a re-shown dialog starts from the original position. The
        // animation is posted so it runs after layout, when `width` is measured; before layout it
        // would read 0 and the panel would not move.
        startGameMultiDialog?.findViewById<View>(R.id.clMatchGameRed)?.let { view ->
            view.translationX = 0f
            view.post {
                val animator1 = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat("translationX", 0f, view.width * 1.0f)
                )
                animator1?.duration = 500
                animator1?.start()

            }
        }

        // Starts when the red panel's 500 ms slide ends and travels 1.6 widths to the right. Alpha
        // holds at 1 for the first 80% of its 500 ms and fades to 0 in the last 100 ms.
        startGameMultiDialog?.findViewById<View>(R.id.ivMatchGameRedLight)?.let { view ->
            view.translationX = 0f
            view.post {
                val animator1 = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat("translationX", 0f, view.width * 1.6f),
                    PropertyValuesHolder.ofKeyframe(
                        "alpha",
                        Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.8f, 1f), Keyframe.ofFloat(1f, 0f)
                    )
                )
                animator1?.startDelay = 500
                animator1?.duration = 500
                animator1?.start()

            }
        }

        // Mirrors the red panel with a negative offset, sliding left by one width over 500 ms.
        startGameMultiDialog?.findViewById<View>(R.id.clMatchGameBlue)?.let { view ->
            view.translationX = 0f
            view.post {
                val animator1 = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat("translationX", 0f, -view.width * 1.0f)
                )
                animator1?.duration = 500
                animator1?.start()

            }
        }

        // Mirrors the red light: it moves 1.6 widths to the left after the 500 ms delay and fades
        // out in its last 20%.
        startGameMultiDialog?.findViewById<View>(R.id.ivMatchGameBlueLight)?.let { view ->
            view.translationX = 0f
            view.post {
                val animator1 = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat("translationX", 0f, -view.width * 1.6f),
                    PropertyValuesHolder.ofKeyframe(
                        "alpha",
                        Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.8f, 1f), Keyframe.ofFloat(1f, 0f)
                    )
                )
                animator1?.startDelay = 500
                animator1?.duration = 500
                animator1?.start()

            }
        }

        if (!manager.getContext().isFinishing) {
            if (startGameMultiDialog?.isShowing == false) {
                startGameMultiDialog?.show()
            }
        }
    }

    @JvmOverloads
    fun startLive(isFreeVoice: Boolean = false, mode: LiveRoomGameMode = LiveRoomGameMode.LudoGameMode
                  , source: MatchOrOpenLiveSourceType = MatchOrOpenLiveSourceType.CLICK_MATCH_FROM_OTHER
                  ,cancel: ((callbackType: Int) -> Unit)?=null){
        Logger6.d(TAG, "sourceType = ${source.getSourceTypeName()}game mode = ${mode.testGameName()}")
        manager.post {
            try {

                // The event carries category, source type and game mode and is marked as coming
                // from a match. It is passed to `ReferenceUtil.release` on the granted path and on
                // the denied path for API 23 and up.
                val permissionEvent = LivePermissionEvent(0)
                    .setCategory("social")
                    .setSourceType(source.type())
                    .setGameMode(mode.type())
                permissionEvent.setFromMatch(true)
                permissionEvent.setFreeVoice(isFreeVoice)

                // The permission state is read once, when the dialog is built. Granting it while
                // the dialog is open does not change which branch the confirm button takes.
                val checkSelfPermission = ContextCompat.checkSelfPermission(manager.getContext(), Manifest.permission.RECORD_AUDIO)
                var isNotAllowClick = false
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                    isNotAllowClick = true
                }
                // The negative button's listener is empty, so choosing cancel invokes no callback
                // at all.
                DialogUtils(manager.getContext()).showConfirmDialog(
                    null,
                    manager.getContext().getString(R.string.game_match_970),
                    manager.getContext().getString(GlobalInstanceHolder.getInstance().getUtilsCallback().getCancelId()),
                    manager.getContext().getString(GlobalInstanceHolder.getInstance().getUtilsCallback().getOkId()),
                    { _, _ ->
                    }, { _, _ ->
                        if (isNotAllowClick) {
                            // On API 23 and later the event is released; below that an alert shows
                            // the audio-permission text with the app name formatted in. Both
                            // branches then report `CALLBACK_FAIL`.
                            ClientStatisticsReporter.saveEnterLudoGameEvent(2, 1)

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                ReferenceUtil.release(permissionEvent)
                            } else {
                                manager.showAlert(
                                    StringFormatter.format(
                                        manager.getContext().getString(R.string.permission_audio),
                                        manager.getContext().getString(R.string.app_name)
                                    )
                                )
                            }

                            cancel?.invoke(CALLBACK_FAIL)
                        } else {
                            // The order is release the event, report `CALLBACK_SUC`, then run
                            // `openLive`.
                            ReferenceUtil.release(permissionEvent)
                            cancel?.invoke(CALLBACK_SUC)
                            openLive?.invoke()
                        }
                    }
                )
            } catch (e: Exception) {
                // Any exception while building the dialog is reported as `CALLBACK_FAIL` and
                // logged.
                cancel?.invoke(CALLBACK_FAIL)
                Logger6.logException(e)
            }
        }
        }

    /**
     * Entry point for matching. It records "click_match", applies a level gate for the battle and
     * party sources, shows a waiting dialog chosen by `isMulti`, then always starts the request.
     */
    @JvmOverloads
    fun startMatch(source: MatchOrOpenLiveSourceType = MatchOrOpenLiveSourceType.CLICK_MATCH_FROM_OTHER, mode: LiveRoomGameMode = LiveRoomGameMode.LudoGameMode, isMulti: Boolean = true, cancel: ((callbackType: Int) -> Unit)? = null) {
        ClientStatisticsReporter.saveStatistics("click_match",source.type(),mode.type())
        // Calls with the same source and mode build the same tag, and this tag is what the close
        // actions hand to `cancelRequest`.
        val tag = "source=${source},mode=${mode.type()}"
        // Only the battle and party sources are gated. Example: a grade of 3 against a configured
        // enter level of 5 shows a toast naming level 5, reports `CALLBACK_FAIL` and returns
        // before any dialog or request.
        if (source == MatchOrOpenLiveSourceType.CLICK_MATCH_FROM_BATTLE_TYPE || source == MatchOrOpenLiveSourceType.CLICK_MATCH_FROM_PARTY_TYPE) {
            val level = UserSession.getProfileModel().grade
            val enterGameLevel = LiveConfigs.getEnterGameLevel(EnterGameLevelType.LIVE)
            if (level < enterGameLevel) {
                val string = manager.getContext().getString(R.string.lv_go_game, enterGameLevel.toString())
                ToastCompat.makeToast(manager.getContext(), string, Toast.LENGTH_SHORT).show()
                cancel?.invoke(CALLBACK_FAIL)
                return
            }
        }
        // After the gate passes, battle and party sources each record one extra source-specific
        // statistic, with a log line in debug builds.
        if (source == MatchOrOpenLiveSourceType.CLICK_MATCH_FROM_BATTLE_TYPE) {
            if(DebugConfig2.isDebug()){
                Logger6.d(TAG,"首页匹配埋点 click_battle_match")
            }
            ClientStatisticsReporter.saveStatistics("click_battle_match")
        } else if (source == MatchOrOpenLiveSourceType.CLICK_MATCH_FROM_PARTY_TYPE) {
            if(DebugConfig2.isDebug()){
                Logger6.d(TAG,"首页派对埋点 click_party_ludo_match")
            }
            ClientStatisticsReporter.saveStatistics("click_party_ludo_match")
        }
        if (isMulti) {
            showMultiDialog(tag, cancel)
        } else {
            // The loading dialog is created once. The key listener returns true for back-key
            // events, which consumes them.
            if (normalLoadingDialog == null) {
                normalLoadingDialog = DialogUtils(manager.context).createLoadingDialog()
                // swallow the back key while the loading dialog is up
                normalLoadingDialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, _, event -> event != null && event.keyCode == KeyEvent.KEYCODE_BACK })
            }
            // A dismiss of the loading dialog other than through dismissMultiDialog counts as a
            // cancel: the request is dropped and CALLBACK_FAIL is reported.
            normalLoadingDialog?.setOnDismissListener {
                // This listener is set again on every call. `dismissMultiDialog` removes it before
                // dismissing, so a dismissal from code does not count as a user cancel.
                gameRoomDao.cancelRequest(tag)
                normalLoadingDialog?.dismiss()
                cancel?.invoke(CALLBACK_FAIL)
            }
            if (!manager.getContext().isFinishing) {
                if (normalLoadingDialog?.isShowing == false) {
                    normalLoadingDialog?.show()
                }
            }
        }

        // The request starts whichever dialog was shown. The response handling reads those
        // dialogs' visibility to decide whether the wait is still live.
        startMatchRequest(source,mode,tag,cancel)
    }

    /**
     * After a short delay, asks `gameRoomDao` for a room of the mode's game and acts on the
     * answer: an empty or own room falls back to opening a live, another user's room is joined,
     * and an error shows a network toast. The `CLICK_WATCH_CHANGE_ROOM_TYPE` and `DEEP_LINK_MATCH`
     * sources skip parts of this handling.
     */
    fun startMatchRequest(source: MatchOrOpenLiveSourceType = MatchOrOpenLiveSourceType.CLICK_MATCH_FROM_OTHER, mode: LiveRoomGameMode = LiveRoomGameMode.LudoGameMode,tag: String, cancel: ((callbackType: Int) -> Unit)? = null,fromEnterRoomCallBack: ((callbackType: Int, roomId: Long, roomUid: Long) -> Unit)? = null) {
        // `nextInt(1)` can only return 0, so the delay is always (0 + 2) * 1000 = 2000 ms.
        val delay = (Random().nextInt(1)+2) * 1000L
        manager.postDelayed({
            try {
                val gameId = GameResourceInfo.Games.gameMode2GameId(mode)
                gameRoomDao.getGameRoomLive(tag,gameId,{ gameRoomModel ->
                    gameRoomModel?.let { model ->
                        // ignore the result once the match dialog has been closed
                        if (!(startGameMultiDialog?.isShowing == false && normalLoadingDialog?.isShowing != true && source != MatchOrOpenLiveSourceType.DEEP_LINK_MATCH)) {
                            // Reached when the versus dialog is showing or was never built, when
                            // the loading dialog is showing, or when the source is a deep link. If
                            // the user closed the waiting dialog, the result is dropped.
                            Logger6.d(TAG,"roomId ${model.getRoomId()}")
                            // A null or zero room id, or a room owned by the current user, means
                            // there is no room to join. Example: roomId 0 reports
                            // `CALLBACK_OPEN_LIVE` with (0, roomUid); deep links then only close
                            // the dialogs, change-room-type sources stop, and all other sources
                            // fall back to `openLiveChangeRoomType` and report `CALLBACK_FAIL`.
                            if (model.getRoomId() == null || model.getRoomId() == 0L || model.getRoomUid() == UserSession.getUserId()) {
                                fromEnterRoomCallBack?.invoke(CALLBACK_OPEN_LIVE, model.getRoomId() ?: 0L, model.getRoomUid() ?: 0L)
                                if (source != MatchOrOpenLiveSourceType.CLICK_WATCH_CHANGE_ROOM_TYPE) {
                                    if (source == MatchOrOpenLiveSourceType.DEEP_LINK_MATCH) {
                                        dismissMultiDialog()
                                    } else {
                                        openLiveChangeRoomType(mode, source)
                                        cancel?.invoke(CALLBACK_FAIL)
                                    }
                                }
                                // Leaves only the `let` block, skipping the join path below.
                                return@let
                            }
                            // The waiting dialogs are closed before the jump. The loading dialog's
                            // listener is removed first, so no `CALLBACK_FAIL` is reported here.
                            dismissMultiDialog()
                            val roomUid = model.getRoomUid() ?: 0L
                            Logger6.d(TAG,"jump live watch roomId ${model.getRoomId()} , roomUid $roomUid")
                            val roomId = model.getRoomId()
                            roomId?.let {
                                // Protobuf's `forNumber` returns null for an unknown number, so an
                                // unmapped game id is reported as `DEFAULT_VAL`.
                                val sharkGameId = SharkGameId.forNumber(gameId) ?: SharkGameId.DEFAULT_VAL
                                ClientStatisticsReporter.saveSilverEnterGamesEvent(sharkGameId.toString(),if (UserSession.isFirstIntoEnt()) 0 else 1)

                                // Change-room-type callers get only this callback: no cancel
                                // result, no jump and no "enter_room" statistic.
                                fromEnterRoomCallBack?.invoke(CALLBACK_MATCH, it, roomUid)
                                if (source == MatchOrOpenLiveSourceType.CLICK_WATCH_CHANGE_ROOM_TYPE) {
                                    return@let
                                }
                                cancel?.invoke(CALLBACK_SUC)
                                ClientStatisticsReporter.saveEnterLudoGameEvent(2,2)
                                // The jump follows `CALLBACK_SUC` and the Ludo enter event, and
                                // comes before the "enter_room" statistic is saved.
                                LiveJumpHelper.jumpLiveWatch(manager.getContext(), roomUid, it, true,false)
                                ClientStatisticsReporter.saveStatistics("enter_room",source.type(),mode.type())
                            }
                        }
                    }
                },{
                    // Failure is always reported. The dialogs are dismissed and the network-error
                    // toast shown only if a waiting dialog is still up, the versus dialog was
                    // never built, or the source is a deep link; that work is posted to the main
                    // thread.
                    cancel?.invoke(CALLBACK_FAIL)
                    if (startGameMultiDialog?.isShowing == false && normalLoadingDialog?.isShowing != true && source != MatchOrOpenLiveSourceType.DEEP_LINK_MATCH) {
                    } else {
                        manager.post {
                            dismissMultiDialog()
                            manager.showToastSys(R.string.net_error_refresh)
                        }
                    }
                })
            } catch (e: Exception) {
                // When starting the request throws, callers are told to open a live with ids 0 and
                // 0. Change-room-type and deep-link sources stop there, and the rest fall back to
                // `openLiveChangeRoomType`. `cancel` is not invoked on this path.
                Logger6.logException(e)
                fromEnterRoomCallBack?.invoke(CALLBACK_OPEN_LIVE, 0L, 0L)
                if (source == MatchOrOpenLiveSourceType.CLICK_WATCH_CHANGE_ROOM_TYPE) {
                    return@postDelayed
                }
                if (source == MatchOrOpenLiveSourceType.DEEP_LINK_MATCH) {
                    return@postDelayed
                }
                openLiveChangeRoomType(mode, source)
            }
        }, delay)
    }

    /**
     * Closes whichever of the three waiting dialogs is showing. Nothing is done when the activity
     * is finishing, and errors are only logged.
     */
    fun dismissMultiDialog() {
        try {
            if (manager.getContext().isFinishing) {
                return
            }
            startMultiDialog?.let {
                if (startMultiDialog != null && it.isShowing) {
                    startMultiDialog?.dismiss()
                }
            }
            startGameMultiDialog?.let {
                if (startGameMultiDialog != null && it.isShowing) {
                    startGameMultiDialog?.dismiss()
                }
            }
            normalLoadingDialog?.let {
                if (normalLoadingDialog != null && it.isShowing) {
                    // Clearing the listener stops this dismissal from cancelling the request and
                    // reporting `CALLBACK_FAIL`. `startMatch` installs the listener again on its
                    // next call.
                    normalLoadingDialog?.setOnDismissListener(null)
                    normalLoadingDialog?.dismiss()
                }
            }

        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * A new request for a `PERMANENTLIVE` live model is built on every read. It is used by
     * `checkOpenLiveOtherGameRoom`.
     */
    val prepareRequest: RoomAnchorLivePrepare.Request
        get() = RoomAnchorLivePrepare.Request.newBuilder().setLiveModel(LiveModelOuterClass.LiveModel.PERMANENTLIVE)
            .build()


    /**
     * Fallback when matching found no room to join. It closes the waiting dialogs, and unless
     * opening another room is allowed or the mode is `GunHeroGameMode`, it only shows a failure
     * toast. Otherwise the permanent-room check decides between `startLive(true, mode, source)`,
     * called with no `cancel`, and converting the existing room.
     */
    fun openLiveChangeRoomType(mode: LiveRoomGameMode, source: MatchOrOpenLiveSourceType){
        Logger6.d(TAG,"openLiveChangeRoomType mode = $mode ,source = $source")
        dismissMultiDialog()
        if (!LiveRoomUtils.isLiveRoomOpenOtherRoom && mode != LiveRoomGameMode.GunHeroGameMode) {
            manager.showToastSys(R.string.multilive_match_failure)
            return
        }
        checkOpenLiveOtherGameRoom(
            mode,
            { startLive(true,mode,source) },
            { roomId: Long, roomType: Int ->
                Logger6.d(TAG,"checkOpenLiveOtherGameRoom.jumpRoom mode = $mode")
                changeRoomType(roomId, mode, roomType) }
        )
    }

    /**
     * Both room type ints are turned into modes. A room currently in Ludo mode first has its game
     * state checked: status 1 shows the close-live hint and re-enters with the current type, while
     * any other status asks for confirmation and then converts. Rooms in any other mode go
     * straight to the confirmation.
     */
    fun openLivePageChangeRoomType(roomId: Long, roomTypeNow: Int, roomType: Int,callback: (() -> Unit)){
        Logger6.d(TAG,"openLivePageChangeRoomType , params = roomId:$roomId , roomTypeNow:$roomTypeNow , roomType:$roomType , callback:$callback")
        val roomGameModelNow = LiveRoomGameMode.Modes.getRoomGameMode(roomTypeNow)
        val roomGameMode = LiveRoomGameMode.Modes.getRoomGameMode(roomType)
        if(roomGameModelNow == LiveRoomGameMode.LudoGameMode) {
            permanentLivingCheckLudoState(roomId,SharkGameId.G0010001){ status ->
                manager.post {
                    if (status == 1) {
                        playingLudoGame(roomId,roomTypeNow){ callback.invoke() }
                    } else {
                        // `also` makes `callback` run first, then the room type change with the
                        // target mode.
                        showChangeRoomTypeHintDialog(roomGameMode){ callback.invoke() .also{changeRoomType(roomId, roomGameMode, roomType)} }
                    }
                }
            }
        }else{
            Logger6.d(TAG,"openLivePageChangeRoomType showChangeRoomTypeHintDialog mode = $roomGameMode")
            showChangeRoomTypeHintDialog(roomGameMode){ openLiveMode ->
                Logger6.d(TAG,"openLivePageChangeRoomType showChangeRoomTypeHintDialog callback mode = $openLiveMode , roomType = $roomType")
                // `openLiveMode` is the same mode that was passed to the dialog, handed back when
                // the user confirms.
                callback.invoke() .also{changeRoomType(roomId, openLiveMode, roomType)}
            }
        }
    }


    /**
     * Shown while a Ludo game is in progress. Only on confirm does it jump into the room with its
     * unchanged `roomType` and then run `function`; cancelling does neither.
     */
    internal fun playingLudoGame(roomId: Long,roomType: Int,function: () -> Unit) {
        Logger6.d(TAG,"playingLudoGame , params = roomId:$roomId , roomType:$roomType")
        showLudoCloseLiveHintDialog {
            jumpWatchLive(roomId, roomType)
            function.invoke()
        }
    }

    /**
     * Opens the room as the current uid with the permanent room label, using whatever room type
     * the caller supplies.
     */
    private fun jumpWatchLive(roomId: Long, roomType: Int) {
        LiveJumpHelper.jumpLiveWatchDefault(manager.getContext(),LiveListModel().apply {
            uid = LiveConfigs.getCurrentUid()
            this.roomId = roomId
            this.roomType = roomType
            labels = permanentRoomLabel
        })
    }

    /**
     * Asks the server to set the room to `mode.type()` and then always jumps in. On `SC_SUCCESS`
     * the new type is used; on any other code or a null response the old `roomType` is kept.
     * Example: old type 5 and requested type 7 with a failed response jumps with type 5.
     */
    internal fun changeRoomType(roomId: Long, mode: LiveRoomGameMode, roomType: Int) {
        manager.showloading()
        gameRoomDao.modifyRoomTypeMod(
            RoomTypeMod.Request.newBuilder()
                .setRoomId(roomId)
                .setRoomType(mode.type())
                .build()
        ) { response: RoomTypeModResponse? ->
            manager.post {
                // The response may arrive off the main thread, so the loading indicator is
                // dismissed and the jump made inside `manager.post`.
                manager.dismissLoading()
                Logger6.d(TAG,"checkOpenLiveOtherGameRoom.changeRoomType.response ${response?.code}")
                jumpWatchLive(roomId, if (response?.code == ResultResponse.Code.SC_SUCCESS) mode.type() else roomType)
            }
        }
    }

    /**
     * Asks the server whether the user already has a permanent room. A null response or any code
     * other than `SC_LIVE_ROOM_OPEN_PERMANENT_ROOM` runs `openLive`. An existing Ludo room has its
     * game status checked first, and every other existing room gets a confirmation dialog before
     * `changeRoomType`.
     */
    private fun checkOpenLiveOtherGameRoom(
        mode: LiveRoomGameMode,
        openLive: () -> Unit,
        changeRoomType: ((roomId: Long, roomType: Int) -> Unit),
    ) {
        manager.showloading()
        gameRoomDao.getRoomPrepare(prepareRequest) { roomPrepare: RoomInfoModel? ->
            Logger6.d(TAG,"checkOpenLiveOtherGameRoom code =  ${roomPrepare?.code}  ,roomId = ${roomPrepare?.roomId ?: 0} , roomType = ${roomPrepare?.roomType ?: "没有"}")
            manager.post {
                manager.dismissLoading()
                if (roomPrepare == null) {
                    // A null response is treated like having no permanent room, so the flow goes
                    // straight to opening a new live.
                    openLive.invoke()
                    return@post
                }
                if (roomPrepare?.code == ResultResponse.Code.SC_LIVE_ROOM_OPEN_PERMANENT_ROOM) {
                    if (LiveRoomGameMode.LudoGameMode.type() == roomPrepare.roomType) {
                        permanentLivingCheckLudoState(roomPrepare.roomId,SharkGameId.G0010001){ status ->
                            manager.post {
                                if (status == 1) {
                                    // With a game in progress, confirming only re-enters the room
                                    // through `playingLudoGame`. The follow-up is empty, so the
                                    // room type is left unchanged.
                                    playingLudoGame(roomPrepare.roomId, roomPrepare.roomType){

                                    }
                                } else {
                                    showHintDialog("checkOpenLiveOtherGameRoom.SC_LIVE_ROOM_OPEN_PERMANENT_ROOM ludo没有游戏中",mode){
                                        changeRoomType.invoke(roomPrepare.roomId, roomPrepare.roomType)
                                    }
                                }
                            }
                        }
                    } else {
                        showHintDialog("checkOpenLiveOtherGameRoom.SC_LIVE_ROOM_OPEN_PERMANENT_ROOM 其他游戏需要切换房类型",mode){
                            changeRoomType.invoke(roomPrepare.roomId, roomPrepare.roomType)
                        }
                    }
                } else {
                    openLive.invoke()
                }
            }
        }
    }

    /**
     * Confirms converting a room to `mode`. `MultiRoomMode` skips the dialog and runs `openLive`
     * at once. `tag` is only logged. Because the dialog is reused, the text and confirm listener
     * are set on every call, and the last `openLive` passed in is the one that runs.
     */
    fun showHintDialog( tag: String, mode: LiveRoomGameMode, openLive: () -> Unit) {
        Logger6.d(TAG,"showHintDialog tag = $tag , mode = $mode")
        if(mode == LiveRoomGameMode.MultiRoomMode){
            openLive.invoke()
            return
        }

        // The game's display name is formatted into the shared hint string.
        val content = StringFormatter.format(manager.getString(R.string.uplive_currency04_890),mode.showGameName)

        if (hintDialog == null) {
            hintDialog =
                LiveGameDialogHolder.createHintDialog(manager.getContext(), "", content,
                    manager.getString(R.string.grade_up_msg6),
                    manager.getString(R.string.cancel), null) {
                    hintDialog?.dismiss()

                }
        }
        hintDialog?.findViewById<TextView>(R.id.hintTips)?.apply {
            // The tips view is hidden when the text is empty and shown otherwise.
            visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
            text =
                content
        }
        hintDialog?.findViewById<TextView>(R.id.highlightBtn)?.apply {
            setOnClickListener {
                hintDialog?.dismiss()
                openLive.invoke()
            }
        }
        hintDialog?.show()
    }

    /**
     * Created lazily by `showHintDialog`; member order does not matter for Kotlin properties used
     * inside functions.
     */
    private var hintDialog: Dialog? = null

    /**
     * Picks a different hint string for `MultiRoomMode` than for other modes. The text given to
     * `createHintDialog` is only the first call's, which is why the tips view is rewritten here
     * each time. Confirming passes `mode` back to `function`.
     */
    private fun showChangeRoomTypeHintDialog(mode: LiveRoomGameMode, function: (mode: LiveRoomGameMode) -> Unit) {
        Logger6.d(TAG,"showHintDialog mode = $mode ， openLive  $function")
        val hintTips =
            if(mode == LiveRoomGameMode.MultiRoomMode) manager.getString(R.string.uplive_currency10_890) else manager.getString(R.string.uplive_currency08_890)
        if (changeRoomTypeHintDialog == null) {
            changeRoomTypeHintDialog =
                LiveGameDialogHolder.createHintDialog(manager.getContext(), "", hintTips,
                    manager.getString(R.string.ok),
                    manager.getString(R.string.cancel), null) {
                    changeRoomTypeHintDialog?.dismiss()

                }
        }
        changeRoomTypeHintDialog?.findViewById<TextView>(R.id.hintTips)?.apply {
            visibility = if (hintTips.isNotEmpty()) View.VISIBLE else View.GONE
            text = hintTips
        }
        changeRoomTypeHintDialog?.findViewById<TextView>(R.id.highlightBtn)?.apply {
            setOnClickListener {
                changeRoomTypeHintDialog?.dismiss()
                function.invoke(mode)
            }
        }
        changeRoomTypeHintDialog?.show()
    }

    /**
     * Warns before leaving a room where Ludo is being played. The text is fixed, and `function`
     * runs only after confirm.
     */
    private fun showLudoCloseLiveHintDialog( function: () -> Unit) {
        val hintTips = manager.getString(R.string.uplive_currency05_890)
        if (ludoGameCloseLiveHintDialog == null) {
            ludoGameCloseLiveHintDialog =
                LiveGameDialogHolder.createHintDialog(manager.getContext(), "", hintTips,
                    manager.getString(R.string.uplive_voiceroom_linking_popup_close_850),
                    manager.getString(R.string.cancel), null) {
                    ludoGameCloseLiveHintDialog?.dismiss()

                }
        }
        ludoGameCloseLiveHintDialog?.findViewById<TextView>(R.id.hintTips)?.apply {
            visibility = if (hintTips.isNotEmpty()) View.VISIBLE else View.GONE
            text = hintTips
        }
        ludoGameCloseLiveHintDialog?.findViewById<TextView>(R.id.highlightBtn)?.apply {
            setOnClickListener {
                ludoGameCloseLiveHintDialog?.dismiss()
                function.invoke()
            }
        }
        ludoGameCloseLiveHintDialog?.show()
    }

    /**
     * Shows loading while `gameRoomDao` reports the game status for the room. A null status
     * becomes 0, and the callback runs on the main thread after loading is dismissed. Callers
     * treat 1 as a game in progress and any other value as idle.
     */
    private fun permanentLivingCheckLudoState(roomId: Long,gameId: SharkGameId,gameRoomStatus: ((status: Int) -> Unit)){
        Logger6.d(TAG,"permanentLivingCheckLudoState.gameRoomStatus run ")
        manager.showloading()
        gameRoomDao.gameRoomStatus(
            SharkGameRoomStatus.Request.newBuilder()
                .setRoomId(roomId)
                .setGameId(gameId)
                .build()
        ) { status: Int? ->
            Logger6.d(TAG,"permanentLivingCheckLudoState.gameRoomStatus status = $status")
            manager.post {
                manager.dismissLoading()
                gameRoomStatus.invoke(status ?: 0)
            }
        }
    }
}
