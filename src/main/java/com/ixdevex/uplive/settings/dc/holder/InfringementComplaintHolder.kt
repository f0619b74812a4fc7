/*
 * Sets up the infringement complaint screen. It titles the toolbar, makes the complaint button
 * open customer service and close the activity, and fills the option texts by formatting string
 * resources with the app name. All of this runs in the constructor, so the activity binding must
 * already be inflated when the holder is created.
 */
package com.ixdevex.uplive.settings.dc.holder

import android.view.View
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.databinding.ActivityInfringementComplaintBinding
import com.ixdevex.uplive.live.databinding.ToolbarBinding
import unnamed.AppJumper
import unnamed.SafeClickListener

class InfringementComplaintHolder(var context: BaseActivity, var binding: ActivityInfringementComplaintBinding) {
    init {
        // The toolbar is an included layout, so its binding is attached with bind to the view
        // found by id under the binding root.
        val toolbarBinding = ToolbarBinding.bind(binding.root.findViewById(R.id.toolbarView))
        UpToolBar(toolbarBinding.containerLayout, context).setTitleTextRes(R.string.infringement_complaint)
        this.binding.complaintButton.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                super.onClicked(v)
                AppJumper.openCustomerService(this@InfringementComplaintHolder.context)
                // Finishing after the hand-off takes this screen off the back stack, so returning
                // from customer service does not land here again.
                this@InfringementComplaintHolder.context.finish()
            }
        })
        val option2Format = context.getString(R.string.infringement_complaint2)
        val appName = context.getString(R.string.app_name)
        // Options 2, 3, 4 and 7 each get the app name as a single format argument.
        val option2Message = String.format(option2Format, appName)
        this.binding.complaintOption2Text.text = option2Message
        val option3Format = context.getString(R.string.infringement_complaint3)
        val option3Message = String.format(option3Format, appName)
        this.binding.complaintOption3Text.text = option3Message
        val option4Format = context.getString(R.string.infringement_complaint4)
        val option4Message = String.format(option4Format, appName)
        this.binding.complaintOption4Text.text = option4Message
        val option6Format = context.getString(R.string.infringement_complaint6)
        // Option 6 is given the app name twice, for a format that expects two arguments;
        // String.format throws MissingFormatArgumentException when a format asks for more
        // arguments than are supplied.
        val option6Message = String.format(option6Format, appName, appName)
        this.binding.complaintOption6Text.text = option6Message
        val option7Format = context.getString(R.string.infringement_complaint7)
        val option7Message = String.format(option7Format, appName)
        this.binding.complaintOption7Text.text = option7Message
    }
}
