/*
 * Abstract UpDialog subtype whose constructor only passes its Context to the superclass.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;

public abstract class AbstractMysteryUserDialog extends UpDialog {

    public AbstractMysteryUserDialog(Context context) {
        super(context);
    }
}
