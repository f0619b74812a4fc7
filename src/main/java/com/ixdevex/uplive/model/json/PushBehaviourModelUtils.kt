/*
 * Turns a push message model into an Intent for the screen that its type names. Type 1 opens a
 * live room, 2 a profile, 3 a web page when param1 is an http link, and 4 the pack screen. Any
 * other type, a null model, or a type 3 message without an http link yields null. Each intent that
 * is built also carries the source code under "t" and the push type's text under "Push_Chi".
 */
package com.ixdevex.uplive.model.json

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.ixdevex.pppush.PP_PUSH_TYPE
import com.ixdevex.uplive.live.ui.LiveWatchActivity
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.profile.ui.MyPackActivity
import com.ixdevex.uplive.profile.ui.ProfileActivity
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.webview.ComWebViewActivity
import com.ixdevex.uplive.webview.WebViewModel

import kotlin.jvm.JvmStatic

/**
 * APP收到消息后不同类型的消息需要有不同的行为
 */
object PushBehaviourModelUtils {

    @JvmStatic
    fun getIntent(model: PushBehaviourModel?, context: Context, from: Int, pushType: PP_PUSH_TYPE): Intent? {
        var targetClass: Class<*>?
        var intent: Intent? = null
        when (model?.type) {
            1 -> {
                //APPALIVE-> 1-进入直播间
                targetClass = LiveWatchActivity::class.java
                intent = Intent(context, targetClass)

                val liveListModel = LiveListModel()
                // param1 is parsed as the room id and param2 as the host uid; a null or
                // non-numeric value throws.
                liveListModel.roomId = java.lang.Long.parseLong(model?.param1)
                liveListModel.uid = model?.param2!!.toLong()
                // A from of 500 gives page source 11, and any other value gives 17.
                liveListModel.pageFromSource = if (from == 500) 11 else 17 //收藏房间pushRoom进入
                intent.putExtra("roominfo", liveListModel)
            }
            2 -> {
                //APPALIVE-> 2-进入主播主页
                targetClass = ProfileActivity::class.java
                intent = Intent(context,targetClass)
                intent.putExtra("uid",model?.param1!!.toLong())
                intent.putExtra("from",0)
            }
            3 ->{
                //APPALIVE-> 3-进入活动页
                val param1 = model?.param1
                if(!TextUtils.isEmpty(param1) && param1!!.startsWith("http")){
                    targetClass = ComWebViewActivity::class.java
                    intent = Intent(context,targetClass)

                    val bundle = Bundle()
                    val webViewModel = WebViewModel()
                    webViewModel.setUrl(CommonUtils.passThrough(context, model?.param1))
                    bundle.putParcelable("webView", webViewModel)
                    intent.putExtras(bundle)
                    // Sets the class loader so the parcelable WebViewModel can be read back from
                    // the extras.
                    intent.setExtrasClassLoader(WebViewModel::class.java.classLoader)
                }
            }
            4 ->{
                //APPALIVE-> 4-我的背包
                targetClass = MyPackActivity::class.java
                intent = Intent(context,targetClass)

                intent.putExtra("expired", false)
            }
        }

        // These extras are added after the when, so they are set only when a branch built an
        // intent.
        intent?.putExtra("t", from)
        intent?.putExtra("Push_Chi", pushType.toString())
        return intent
    }

}
