/*
 * Shows a contribution on/off switch on the signed-in user's own profile and keeps it in step with
 * the server. initView fetches the current setting, and if switchAuthority is 1, showView inflates
 * the stub and the switch is set silently. A user toggle opens a confirmation dialog: OK sends
 * contributionClose 2 (on) or 1 (off), while cancel, a failed response or a network error flips
 * the switch back. The needAlert flag tells the shared change listener whether a change came from
 * the user or from code.
 */
package com.ixdevex.uplive.profile.dc.holder

import android.app.Dialog
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ixdevex.uplive.R
import com.ixdevex.uplive.proto.RankingSwitchGet
import com.ixdevex.uplive.proto.RankingSwitchUpdate
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.BaseView
import unnamed.Logger6
import unnamed.RankPresenter
import unnamed.RankingApi
import unnamed.RankSwitchGetResult
import unnamed.RankingSwitchResponse
import unnamed.UserSession

class VipUCoinSwitchHolder(var manager: BaseView?, var uid: Long?) {
    // false while the switch is changed from code, so no confirmation dialog is shown
    private var needAlert = true
    private var vsUCoinSwitch: ViewStub? = null
    private var vsUCoinSwitchView: View? = null
    private var tvUCoinTitle: TextView? = null
    private var uCoinSwitch: SwitchCompat? = null
    private var rankDao: RankingApi? = null
    /**
     * Hex colour string applied to the title in showView, so it must be set before the switch is
     * shown; a string Color.parseColor rejects is ignored.
     */
    private var txtColor: String? = null
    private var TAG = "VipUCoinSwitchHolder"
    private fun rankingSwitchGet() {
        var request = RankingSwitchGet.Request.newBuilder().build()
        // Only a success code is acted on, and the UI work is posted through manager.
        rankDao?.getSwitch(request, { sl: RankSwitchGetResult ->
            Logger6.d(TAG,"getCode=" + (sl.code))
            if (sl.code == ResultResponse.Code.SC_SUCCESS) {
                manager?.post {
                    sl.response?.run {
                        Logger6.d(TAG,"switchAuthority=" + switchAuthority+",contributionClose=" + contributionClose)
                        if (switchAuthority == 1) {
                            showView()
                            val defaultValue = uCoinSwitch?.isChecked
                            val newValue = contributionClose != 1
                            // Set only when the value differs, because setting the same value
                            // fires no change listener, and needAlert would then stay false and
                            // swallow the next real toggle.
                            if (newValue != defaultValue) {
                                needAlert = false
                                // contributionClose 1 leaves the switch off; any other value turns
                                // it on.
                                uCoinSwitch?.isChecked = if(contributionClose == 1) false else true
                            }
                            Logger6.d(TAG,"needAlert1=" + needAlert+",defaultValue=" + defaultValue+",newValue=" + newValue)
                        }
                    }
                }
            }
        }, { e: Any ->
            Logger6.d(TAG,"get ranking switich net error")
        })
    }
    private fun showView(){
        // A ViewStub can inflate only once, so the inflated view is cached and reused on later
        // calls.
        if (vsUCoinSwitchView == null) {
            vsUCoinSwitchView = vsUCoinSwitch?.inflate()
        }
        vsUCoinSwitchView?.run {
            Logger6.d(TAG,"showView")
            visibility = View.VISIBLE
            tvUCoinTitle = findViewById(R.id.tvUCoinTitle)
            try {
                if (!TextUtils.isEmpty(txtColor)) {
                    tvUCoinTitle?.setTextColor(Color.parseColor(txtColor))
                }
            } catch (e: Exception) {
            }
            uCoinSwitch = this.findViewById(R.id.uCoinSwitch)
            // Each showView call replaces the listener on the switch, so only one listener is ever
            // attached.
            uCoinSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
                Logger6.d(TAG,"isChecked=" + isChecked+",needAlert=" + needAlert)
                if (needAlert) {
                    // No dialog is shown for an activity that is finishing; the switch keeps its
                    // new state.
                    if (manager?.context?.isFinishing == true) {
                        return@setOnCheckedChangeListener
                    }
                    val alert: Dialog?
                    if (isChecked) {
                        // Turning the switch on: cancel flips it back off with needAlert cleared,
                        // so the undo opens no second dialog.
                        alert = manager?.showAlert(R.string.authority_des, R.string.u_coin_des2, R.string.cancel, R.string.ok, { dialog, which ->
                            needAlert = false
                            uCoinSwitch?.isChecked = false
                            Logger6.d(TAG,"isChecked=cancel")
                        }, { dialog, which ->
                            Logger6.d(TAG,"isChecked=true")
                            manager?.showloading()
                            // 2 is the value sent when the switch is turned on.
                            rankDao?.updateSwitch(RankingSwitchUpdate.Request.newBuilder().setContributionClose(2).build(), { tl: RankingSwitchResponse ->
                                manager?.post {
                                    manager?.dismissLoading()
                                    Logger6.d(TAG,"isChecked=code=" + (tl.code))
                                    // On success the switch keeps the user's choice; any other
                                    // code flips it back without prompting.
                                    if (tl.code != ResultResponse.Code.SC_SUCCESS) {
                                        needAlert = false
                                        uCoinSwitch?.isChecked = false
                                    }
                                }
                            }, {
                                manager?.post {
                                    Logger6.d(TAG,"net error")
                                    manager?.dismissLoading()
                                    needAlert = false
                                    uCoinSwitch?.isChecked = false
                                }
                            })
                        })
                    } else {
                        alert = manager?.showAlert(R.string.authority_des, R.string.u_coin_des1, R.string.cancel, R.string.ok, { dialog, which ->
                            needAlert = false
                            uCoinSwitch?.isChecked = true
                            Logger6.d(TAG,"isChecked2=true")
                        }, { dialog, which ->
                            manager?.showloading()
                            // 1 is the value sent when the switch is turned off, matching the
                            // check that treats 1 as off.
                            rankDao?.updateSwitch(RankingSwitchUpdate.Request.newBuilder().setContributionClose(1).build(), { tl: RankingSwitchResponse ->
                                manager?.post {
                                    manager?.dismissLoading()
                                    Logger6.d(TAG,"isChecked=code2=" + (tl.code))
                                    if (tl.code != ResultResponse.Code.SC_SUCCESS) {
                                        needAlert = false
                                        uCoinSwitch?.isChecked = true
                                    }
                                }
                            }, {
                                manager?.post {
                                    Logger6.d(TAG,"net error2")
                                    manager?.dismissLoading()
                                    needAlert = false
                                    uCoinSwitch?.isChecked = true
                                }
                            })
                        })
                    }
                    // The dialog cannot be closed by a tap outside it, so the user picks one of
                    // its buttons.
                    alert?.setCanceledOnTouchOutside(false)
                } else {
                    // A code-driven change consumes the suppression and re-arms the prompt for the
                    // next user toggle.
                    needAlert = true
                }
            }
        }
    }

    fun initView(view: View?) {
        Logger6.d(TAG,"uid=" + uid)
        // Shown only on the signed-in user's own profile; another or null uid leaves the stub
        // uninflated and makes no request.
        if (uid != UserSession.getUserId()) {
            return
        }
        vsUCoinSwitch = view?.findViewById(R.id.vsUCoinSwitch)
        vsUCoinSwitch?.run {
            Logger6.d(TAG,"vsUCoinSwitch=" + vsUCoinSwitch)
        }
        rankDao = RankPresenter(manager?.context
                ?: null)
        rankingSwitchGet()
    }

    /**
     * Only stores the value; it takes effect the next time showView runs.
     */
    fun setTextColor(txtColor: String?) {
        this.txtColor = txtColor
        Logger6.d(TAG,"txtColor=" + txtColor)
    }
}
