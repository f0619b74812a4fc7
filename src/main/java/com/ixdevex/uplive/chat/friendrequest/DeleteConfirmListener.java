/*
 * Runs when the user picks the entry in the delete dialog that a long press opens: it dismisses
 * the dialog and posts message 61002, carrying the pressed user's info, to the holder's manager.
 */
package com.ixdevex.uplive.chat.friendrequest;

import android.content.DialogInterface;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final LongClickListener longClickListener;

    public DeleteConfirmListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which index is ignored because the dialog built in LongClickListener lists only one
        // entry.
        dialog.dismiss();
        longClickListener.holder.manager.sendMessage(longClickListener.holder.manager
            .obtainMessage(61002,
                longClickListener.info));
    }
}
