/*
 * Base view for a feed item's media that offers saving it to the album. A long press on the view
 * passed to setupLongClickListener opens a one-entry list dialog. Picking the entry runs a media
 * permission check: success calls onSavePermissionGranted, which subclasses implement to do the
 * save, and failure shows a toast built from the write-storage string and the app name. Subclasses
 * also supply bindFeedContent and can call notifyAlbumRefresh after writing a file.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.utils.PermissionUtils;

import java.io.File;
import java.util.List;

public abstract class FeedMediaView extends BaseView {

    protected FeedContentModel feedContent;

    public FeedMediaView(@NonNull PageManager holderManager, @NonNull LayoutInflater inflate, ViewGroup viewGroup)
    {
        super(holderManager, inflate, viewGroup);
    }

    @Override
    public void setView(int resView, LayoutInflater inflate, ViewGroup viewGroup) {
        super.setView(resView, inflate, viewGroup);
    }
    @Override
    public void initViews()
    {}
    public abstract void bindFeedContent(FeedContentModel feedContent);

    public void setupLongClickListener(View mediaView) {
        mediaView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSaveDialog();
                // Returning true marks the long press as consumed.
                return true;
            }
        });
    }

    public void showSaveDialog()
    {
        Integer[] items = {R.string.save_to_album};
        manager.showListDialog(items,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.INSTANCE.checkMediaCallPermissions(manager.getContext(), new PermissionApplyListener() {
                            @Override
                            public void onPermissionApplyFailure(@org.jetbrains.annotations.NotNull List<String> list, @org.jetbrains.annotations.NotNull List<Boolean> list2) {
                                ToastCompat.makeToast(manager.getContext(), StringFormatter.format(manager.getString(R.string.permission_write_storage), manager.getString(org.libpag.R.string.app_name)), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onPermissionApplySuccess() {
                                onSavePermissionGranted();
                            }
                        });
                    }
                });
    }
    /**
     * Runs only after the permission check reports success; subclasses perform the actual save
     * here.
     */
    public abstract void onSavePermissionGranted();

    /**
     * 通知系统相册刷新
     */
    public void notifyAlbumRefresh(File file) {
        // Asks the media scanner to index the file so it shows up in the album; call it after the
        // file is written.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        manager.getContext().sendBroadcast(intent);
    }

}
