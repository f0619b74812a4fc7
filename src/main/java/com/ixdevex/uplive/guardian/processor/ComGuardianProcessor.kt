/*
 * Supplies the GuardianProcessor hook for the mystery-user dialog by returning a new
 * MysteryUserDialog for the given context and type on every call.
 */
package com.ixdevex.uplive.guardian.processor

import android.content.Context
import com.ixdevex.uplive.guardian.GuardianProcessor
import com.ixdevex.uplive.profile.ui.MysteryUserDialog
import com.ixdevex.uplive.widget.AbstractMysteryUserDialog

class ComGuardianProcessor : GuardianProcessor {
    override fun buildAbstractMysteryUserDialog(context: Context, type: Int): AbstractMysteryUserDialog {
        return MysteryUserDialog(context, type)
    }

}
