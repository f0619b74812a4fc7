/*
 * Stores the manager and row view passed to ChatBaseHolder in its own public fields, without
 * adding any binding code.
 */
package com.ixdevex.uplive.chat.chat.adapter

import android.view.View
import unnamed.BaseView

class HayaMatchResultHolder : ChatBaseHolder{

    var view : View
    var manager : BaseView
    constructor(manager: BaseView, view: View) : super(manager, view) {
        this.view = view
        this.manager = manager
    }

}
