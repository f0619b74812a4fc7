/*
 * Shows a bottom-anchored, full-width dialog with take photo, choose photo, delete and cancel
 * entries. onCreate sets up the window and the content layout, and only then calls initListeners,
 * because the views are looked up by id. Take, choose and delete each pass the clicked view to the
 * optional listener and then dismiss. Cancel only dismisses.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixdevex.uplive.live.R;

/**
 * 拍照或选择照片的弹窗
 */
public class PhotoActionDialog extends BaseDialog2 {
    public TextView takeCameraView;
    public TextView choosePhotoView;
    public TextView deleteView;
    public TextView cancelView;

    /**
     * Optional. Each handler checks it for null, so with no listener a click only closes the
     * dialog.
     */
    public ImageSourceListener actionListener;

    public PhotoActionDialog(Context context) {
        super(context);
    }

    public PhotoActionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public PhotoActionDialog(Context context, int theme) {
        super(context, theme);
    }

    public final void initListeners() {
        takeCameraView = findViewById(R.id.tv_take_camera);
        choosePhotoView = findViewById(R.id.tv_choose_photo);
        deleteView = findViewById(R.id.tv_choose_delete);
        cancelView = findViewById(R.id.tv_cancel);

        // Method references send each view's clicks to its own private handler.
        takeCameraView.setOnClickListener(this::onTakePhotoClicked);
        choosePhotoView.setOnClickListener(this::onPickImageClicked);
        deleteView.setOnClickListener(this::onDeleteClicked);
        cancelView.setOnClickListener(this::onCancelClicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anchors the window to the bottom, and the transparent background leaves only the
        // layout's own drawing visible.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_square_drag_photo);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The platform values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a
        // height sized to the content.
        lp.width = -1;
        lp.height = -2;
        getWindow().setAttributes(lp);
        // Must follow setContentView; before that the lookups in initListeners would find no
        // views.
        initListeners();
    }

    private void onTakePhotoClicked(View v) {
        // 直接拍照
        if (null != actionListener) {
            actionListener.onTakePhotoClick(v);
        }
        // Dismisses only after the listener returns, so the listener runs while the dialog is
        // still showing.
        dismiss();
    }

    private void onPickImageClicked(View v) {
        if (null != actionListener) {
            actionListener.onPickImageClick(v);
        }
        dismiss();
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onDeleteClicked(View v) {
        if (null != actionListener) {
            actionListener.onDeleteClick(v);
        }
        dismiss();
    }

    @Override
    public BaseDialog2 setActionListener(ImageSourceListener actionListener) {
        this.actionListener = actionListener;
        // Returns this so the call can be chained after construction.
        return this;
    }

    @Override
    public View getDeleteView() {
        // Looks up the same view that initListeners stores in deleteView.
        return findViewById(R.id.tv_choose_delete);
    }
}
