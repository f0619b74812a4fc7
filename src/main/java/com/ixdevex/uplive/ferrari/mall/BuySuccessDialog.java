/*
 * Builds the confirmation dialog shown after a mount is bought, with the mount's image and a
 * message that carries the mount's name. The dialog's content is the dialog_content_buy_ferrari
 * layout, and its two buttons are labelled "complete" and "go to garage".
 */
package com.ixdevex.uplive.ferrari.mall;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.widget.UpDialog;

import unnamed.MountResources;
import unnamed.StringFormatter;

public class BuySuccessDialog extends UpDialog {
    public TextView successText;
    public final MallMountInfo.MountInfo mountInfo;

    public BuySuccessDialog(Context context, MallMountInfo.MountInfo mountInfo) {
        // Delegates with skipToUseLobby set to false, so the plain purchase message is shown.
        this(context, mountInfo, false);
    }

    public BuySuccessDialog(Context context, MallMountInfo.MountInfo mountInfo, boolean skipToUseLobby) {
        super(context);
        this.mountInfo = mountInfo;

        // contentView is read right after super(context), so the UpDialog constructor must already
        // have inflated the layout named by getContentLayout.
        successText = contentView.findViewById(R.id.ferrariBuySuccess);

        // A true flag picks the variant of the message that says the mount was enabled
        // automatically. The chosen string is then used as a format pattern, with the mount's name
        // as its argument.
        String buySuccessText = getContext().getString(skipToUseLobby ? R.string.ferrari_buy_success_auto_enable : R.string.ferrari_buy_success);
        buySuccessText = StringFormatter.format(buySuccessText, mountInfo.getName());
        successText.setText(buySuccessText);

        PPImageView ferrariImg = contentView.findViewById(R.id.ferrariImg);
        ferrariImg.setImageURI(MountResources.getType1Url(mountInfo));
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_content_buy_ferrari;
    }

    @Override
    public void onInitView(View view) {
        setCancelText(R.string.complete);
        setSendText(R.string.ferrari_goto_garage);
    }
}
