/*
 * Binds a user's garage mounts (UserGarageInfo) to a recycler list in one of two modes chosen by
 * isInProfile. The profile preview shows at most two items with the small item layout, and the
 * full list shows all items with the regular layout. FerrariHolder looks up its views once, in
 * init, and fills them in setDatas for each bound item.
 */
package com.ixdevex.uplive.profile.ferrari

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.proto.MallUserMountGarageList
import kotlin.math.min
import unnamed.BaseView as HolderManager
import unnamed.StringFormatter

class FerrariAdapter(data: List<MallUserMountGarageList.UserGarageInfo>?, manager: HolderManager?, var isInProfile: Boolean = true) : RecyclerAdapter<MallUserMountGarageList.UserGarageInfo>(data, manager) {

  /**
   * For example, with five items the preview reports 2 and the full list reports 5, and with one
   * item both report 1.
   */
  override fun getItemCount() = if (isInProfile) min(datas.size, 2) else datas.size

  override fun getViewHolder(parent: ViewGroup?, viewType: Int): RecyclerHolder<*> {
    // Inflated with a null root, so the item's root layout parameters are not resolved against the
    // parent.
    return FerrariHolder(manager, View.inflate(parent?.context, if (isInProfile) {
      R.layout.item_profile_ferrari_small
    } else {
      R.layout.item_profile_ferrari
    }, null))
  }

  class FerrariHolder(manager: HolderManager?, view: View?) : RecyclerHolder<MallUserMountGarageList.UserGarageInfo>(manager, view) {
    private var ivFerrariImage: PPImageView? = null
    private var txtMallInUse: View? = null
    private var txtMallName: TextView? = null
    private var txtMallDesc: TextView? = null

    init {
      initView(view)
    }

    override fun initView(view: View?) {
      super.initView(view)
      ivFerrariImage = view?.findViewById(R.id.ivFerrariImage)
      txtMallInUse = view?.findViewById(R.id.txtMallInUse)
      txtMallName = view?.findViewById(R.id.txtMallName)
      txtMallDesc = view?.findViewById(R.id.txtMallDesc)
    }

    override fun setDatas(data: MallUserMountGarageList.UserGarageInfo) {
      super.setDatas(data)
      ivFerrariImage?.setImageURI(data.url)
      txtMallInUse?.visibility = if (data.isUse == 1) View.VISIBLE else View.GONE
      txtMallName?.text = data.name
      // Only payType 2 shows a minimum-level note, with minLevel formatted into the string
      // resource. Other types clear the text, so a recycled row keeps no stale note.
      if (data.payType == 2) {
        txtMallDesc?.text = StringFormatter.format(manager.getString(R.string.profile_ferrari_min_limit), data.minLevel)
      } else {
        txtMallDesc?.text = ""
      }
    }
  }
}
