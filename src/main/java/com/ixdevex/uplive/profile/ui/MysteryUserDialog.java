/*
 * Dialog whose message says the rank or follow cloaking feature needs a higher VIP level.
 * onInitView binds the content TextView and picks the action button text and target from the
 * session's VIP grade. The constructor then fills in the message according to the type.
 */
package com.ixdevex.uplive.profile.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.AbstractMysteryUserDialog;
import com.ixdevex.uplive.widget.UpDialog;

import unnamed.ActivityNavigator;
import unnamed.StringFormatter;
import unnamed.UserSession;

public class MysteryUserDialog extends AbstractMysteryUserDialog {

    public static final int TYPE_RANK = 1;
    public static final int TYPE_FOLLOW = 2;

    public TextView contentText;

    public MysteryUserDialog(Context context, int type) {
        super(context);

        // contentText is assigned only in onInitView, so onInitView must have run before this
        // switch. A type other than TYPE_RANK or TYPE_FOLLOW leaves the text unchanged.
        switch (type) {

            case TYPE_RANK:
                // Both cases format the same level-not-enough string, each with a different
                // feature name.
                contentText.setText(StringFormatter.format(getContext().getString(R.string.vip_feature_level_not_enough), getContext().getString(R.string.rank_cloaking)));
                break;

            case TYPE_FOLLOW:
                contentText.setText(StringFormatter.format(getContext().getString(R.string.vip_feature_level_not_enough), getContext().getString(R.string.follow_cloaking)));
                break;
        }

    }

    @Override
    public void onInitView(View view) {
        contentText = (TextView) contentView.findViewById(R.id.content);

        // Grade 0 gets a button that opens VipGradeActivity, and any other grade one that opens
        // VipSettingsActivity.
        if (UserSession.getUserVipGrade() == 0) {
            setSendText(R.string.view_vip_feature);
            setOnActionClickListener(new UpDialog.OnActionClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Action 0 dismisses the dialog, while action 1 starts the activity and leaves
                    // the dialog open. Other indexes do nothing.
                    switch (which) {
                        case 0:
                            MysteryUserDialog.this.dismiss();
                            break;
                        case 1:
                            ActivityNavigator.startActivity(MysteryUserDialog.this.getContext(), VipGradeActivity.class);
                            break;

                    }
                }
            });
        } else {
            setSendText(R.string.vip_settings);
            setOnActionClickListener(new UpDialog.OnActionClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            MysteryUserDialog.this.dismiss();
                            break;
                        case 1:
                            ActivityNavigator.startActivity(MysteryUserDialog.this.getContext(), VipSettingsActivity.class);
                            break;

                    }
                }
            });
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_mystery_user;
    }
}
