/*
 * Shows a popup image from a PopupModel in a dialog that a tap outside or the back key cannot
 * close. show records browse statistics before displaying. Tapping the image records a click and,
 * when there is a jump URL, opens it and dismisses the dialog; the close button simply dismisses.
 * Both paths set the model's type to -1 and write it back with insertOrReplace on a background
 * thread.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;

import java.util.HashMap;
import java.util.Map;

public class PopupDialog extends Dialog {

    public PPImageView imageView;

    public PopupModel popupModel;

    public PopupDialog(Context context, final PopupModel popupModel) {
        super(context, R.style.popupdialog);
        setContentView(R.layout.popupdialog);
        this.popupModel = popupModel;

        imageView = (PPImageView) findViewById(com.belderia.ppim.logic.R.id.ivImage);

        // The image view is resized to 450 by 615 before the popup image URI loads.
        imageView.resize(450, 615).setImageURI(popupModel.getImage());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {
                    // With an empty jump URL the tap neither opens anything nor dismisses, yet it
                    // still marks and saves the model.
                    if (!TextUtils.isEmpty(popupModel.getJumpUrl())) {
                        Map<String, String> mBaseParam = new HashMap<String, String>();
                        mBaseParam.put("key_1", UserSession.getCountryCode());
                        RequestConfig obj = new RequestConfig(getContext(), "e_explore_hot_pop_click", mBaseParam);
                        StatisticsManager.onEventHappenType(obj);
                        AppJumper.openPopupJump(context, popupModel);
                        PopupDialog.this.dismiss();
                    }
                    popupModel.setType(-1);

                } catch (Exception e) {
                    Logger6.printStackTrace(e);
                }

                // Outside the try, so the click event is recorded even if the jump throws.
                ClientStatisticsReporter.INSTANCE.saveSplashEvent("splash_popup_click", 1, 1, popupModel.getJumpUrl(), popupModel.getBannerId());

                TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DaoManager3.getSession(context).insertOrReplace(popupModel);
                        } catch (Exception e){
                            Logger6.printStackTrace(e);
                        }
                    }
                });
            }
        });
        // Only the close button or a jump can close this dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                PopupDialog.this.dismiss();
                popupModel.setType(-1);
                TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        DaoManager3.getSession(context).insertOrReplace(popupModel);
                    }
                });

            }
        });
    }

    @Override
    public void show() {
        Map<String, String> mBaseParam = new HashMap<String, String>();
        mBaseParam.put("key_1", UserSession.getCountryCode());
        RequestConfig obj = new RequestConfig(getContext(), "e_explore_hot_pop_browse", mBaseParam);
        StatisticsManager.onEventHappenType(obj);
        // Both events are recorded before super.show() actually displays the dialog.
        ClientStatisticsReporter.INSTANCE.saveSplashEvent("splash_popup_show", 1, 1, popupModel.getJumpUrl(), popupModel.getBannerId());
        super.show();
    }


}
