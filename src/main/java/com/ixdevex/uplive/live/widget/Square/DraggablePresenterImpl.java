package com.ixdevex.uplive.live.widget.Square;

import android.text.TextUtils;
import android.view.View;

import unnamed.BaseDialog2;
import unnamed.DraggablePresenter;
import unnamed.ImageSourceListener;

/**
 * Joins a SquareDragView to its photo dialog: a click on a slot opens the dialog for that slot;
 * taking or picking a photo goes to the Callback, whose result comes back through loadUrls and
 * fills the slot (a new photo, or an edit of the one there); delete empties the slot.
 */
public class DraggablePresenterImpl implements DraggablePresenter, SquareDragView.OnSlotClickListener {

    public interface Callback {
        void pickImage();

        void takePhoto();
    }

    public final SquareDragView dragView;
    public final Callback callback;
    public BaseDialog2 dialog;
    /**
     * The slot the dialog was opened for; -1 while none is.
     */
    public int pendingIndex = -1;

    public DraggablePresenterImpl(SquareDragView dragView, Callback callback) {
        this.dragView = dragView;
        this.callback = callback;
        if (dragView != null) {
            dragView.setOnSlotClickListener(this);
        }
    }

    public void setImageChangeListener(SquareDragView.OnImageChangeListener listener) {
        if (dragView != null) {
            dragView.setOnImageChangeListener(listener);
        }
    }

    @Override
    public void attachDialog(BaseDialog2 dialog) {
        this.dialog = dialog;
        if (dialog == null) {
            return;
        }
        dialog.setActionListener(new ImageSourceListener() {
            @Override
            public void onTakePhotoClick(View view) {
                if (callback != null) {
                    callback.takePhoto();
                }
            }

            @Override
            public void onPickImageClick(View view) {
                if (callback != null) {
                    callback.pickImage();
                }
            }

            @Override
            public void onDeleteClick(View view) {
                if (dragView != null && pendingIndex >= 0) {
                    dragView.deleteImage(pendingIndex);
                }
                pendingIndex = -1;
            }
        });
    }

    @Override
    public void setUrls(String... urls) {
        if (dragView != null) {
            dragView.setImages(urls);
        }
    }

    /**
     * The photo taken or picked for the pending slot (a local uri or a URL).
     */
    @Override
    public void loadUrls(String url) {
        if (dragView == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (pendingIndex >= 0 && pendingIndex < dragView.getImageCount()) {
            dragView.replaceImage(pendingIndex, url);
        } else {
            dragView.addImage(url);
        }
        pendingIndex = -1;
    }

    @Override
    public void onSlotClick(int index, boolean filled) {
        pendingIndex = index;
        if (dialog == null) {
            if (callback != null) {
                callback.pickImage();
            }
            return;
        }
        dialog.show();
        View deleteView = dialog.getDeleteView();
        if (deleteView != null) {
            deleteView.setVisibility(filled ? View.VISIBLE : View.GONE);
        }
    }
}
