package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A dialog that offers a photo source (camera, album) and delete: the screens that ask for a photo
 * hold it under this type and hand it their ImageSourceListener.
 */
public abstract class BaseDialog2 extends Dialog {

    public BaseDialog2(Context context) {
        super(context);
    }

    public BaseDialog2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public BaseDialog2(Context context, int theme) {
        super(context, theme);
    }

    public abstract BaseDialog2 setActionListener(ImageSourceListener actionListener);

    /**
     * The delete entry, which a caller hides when there is nothing to delete.
     */
    public abstract View getDeleteView();
}
