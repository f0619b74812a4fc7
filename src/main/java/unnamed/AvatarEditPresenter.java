/*
 * Presenter for editing the user's profile photos: it uploads a chosen image, records the returned
 * URL on the photo holder, and later saves the ordered set of uploaded URLs to the profile. Upload
 * results arrive through the Uploader listener callback and are posted back to update the holder.
 * A message with code 10014 starts the save, and its success or error is posted to onSaveSuccess
 * or onSaveError. On success the avatars are stored locally, refresh events are released, the
 * screen may finish, and the profile is fetched again.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.profile.dc.PhotoEditDC;
import com.ixdevex.uplive.profile.dc.holder.PhotoEditHolder;
import com.ixdevex.uplive.profile.ui.PhotoEditActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.Uploader;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarEditPresenter extends BaseManager implements Uploader.ResultListener {


    /**
     * Message code whose obj is a String handed to the holder's loadPhotos.
     */
    public static final int MSG_UPLOAD_AVATAR = 1000;
    public PhotoEditHolder photoHolder;
    public PhotoEditDC photoEditDC;
    public FollowApi profileModel;

    /**
     * When true, a successful save shows a success toast and finishes the host screen.
     */
    public boolean returnToProfile = true;
    /**
     * Set by a successful save; nothing in this class resets it.
     */
    public boolean avatarChanged = false;
    /**
     * True from the start of a save request until its success or error callback runs.
     */
    public boolean isSaving = false;

    /**
     * Fragment-based constructor: it builds its own PhotoEditDC, so getPhotoHolder reads the
     * holder from that controller.
     */
    public AvatarEditPresenter(BaseFragment context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        photoEditDC = new PhotoEditDC(this, inflater, container);
        profileModel = new UserProfileRepository(getContext());
        setMainDC(photoEditDC);
    }

    /**
     * Activity-based constructor: no data controller is created, so getDC returns null and
     * getPhotoHolder falls back to the given holder.
     */
    public AvatarEditPresenter(BaseUpActivity context, PhotoEditHolder photoHolder) {
        super(context);
        this.photoHolder = photoHolder;
        profileModel = new UserProfileRepository(getContext());
    }

    @Override
    public DataController getDC() {
        return photoEditDC;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPLOAD_AVATAR:
                Logger6.debug("=========" + msg.obj);
                getPhotoHolder().loadPhotos((String) msg.obj);
                break;
            // Builds avatar entries only from sorted entries that start with http, which are
            // already-uploaded URLs, and numbers them from 1 in display order; e.g. the sort
            // [remote A, local path B, remote C] gives A index 1 and C index 2.
            case 10014:
                // save the uploaded avatars in their current order
                final ArrayList<ProfileInfoOuterClass.UserAvatarInfo> avatars = new ArrayList<>();
                ArrayList<String> currentSort = getPhotoHolder().getCurrentSort();
                getPhotoHolder().getUploadResult().values();
                int index = 1;
                for (String url : currentSort) {
                    if (url.startsWith("http")) {
                        ProfileInfoOuterClass.UserAvatarInfo userAvatarInfo = ProfileInfoOuterClass.UserAvatarInfo.newBuilder().setUrl(url).setIndex(index++).build();
                        avatars.add(userAvatarInfo);
                    }
                }

                // If nothing has been uploaded yet, no request is sent and no loading indicator is
                // shown.
                if (CommonUtils.isListEmpty(avatars)) {
                    return;
                }

                showloading();
                isSaving = true;
                Logger6.info("头像上传=" + avatars.toString());
                ProfileSet.Request request = ProfileSet.Request.newBuilder().addAllAvatars(avatars).build();
                // Both callbacks go through post before touching presenter state, so onSaveSuccess
                // and onSaveError run through the presenter's own posting path.
                profileModel.updateProfile(request, hd -> {
                    post(() -> {
                        onSaveSuccess(hd, avatars);
                    });
                }, error -> {
                    post(() -> {
                        onSaveError();
                    });
                });
            default:
                break;
        }
    }

    public final PhotoEditHolder getPhotoHolder() {
        // Prefers the data controller's holder when a controller exists; otherwise uses the holder
        // passed to the activity constructor.
        return photoEditDC != null ? photoEditDC.getPhotoHolder() : photoHolder;
    }

    /**
     * Reads data.url from the upload response, cuts it at the first #, and posts it to the holder
     * against the local path. An empty URL is still posted but also shows a network-error toast. A
     * null response or any exception records an empty status and shows the same toast.
     */
    @Override
    public void onUploadResult(final String path, Uploader.UploadType type, JsonObject2 jobj) {
        dismissLoading();
        try {
            if (jobj != null) {
                String url = jobj.getJsonObject("data").getString("url");
                if (!TextUtils.isEmpty(url) && url.contains("#")) {
                    // E.g. "img.jpg#x" becomes "img.jpg".
                    url = url.split("#")[0];
                }
                final String finalUrl = url;
                // Only the holder update is posted; the toast and logs below run directly in this
                // callback.
                post(new Runnable() {
                    @Override
                    public void run() {
                        getPhotoHolder().updateUploadStatus(path, finalUrl);
                    }
                });
                if (TextUtils.isEmpty(url)) {
                    showToastShort(com.belderia.ppim.logic.R.string.net_error);
                } else {
                    Logger6.info("path," + path);
                    Logger6.info("url," + url);
                }

            } else {
                getPhotoHolder().updateUploadStatus(path, "");
                showToastShort(com.belderia.ppim.logic.R.string.net_error);
            }
        } catch (Exception e) {
            getPhotoHolder().updateUploadStatus(path, "");
            showToastShort(com.belderia.ppim.logic.R.string.net_error);
        }
    }

    /**
     * Clears the saving state. Only when the code is SC_SUCCESS does it store the avatar list,
     * release the edit and refresh events, optionally leave the screen, and refetch the profile.
     * Any exception is logged and swallowed.
     */
    private void onSaveSuccess(UserProfileModel result, ArrayList<ProfileInfoOuterClass.UserAvatarInfo> avatars) {
        isSaving = false;
        dismissLoading();
        try {
            if (result.code == ResultResponse.Code.SC_SUCCESS) {

                Logger6.info("头像返回=" + result.avatarList);
                avatarChanged = true;

                // When the server returns no list, the list built for the request is stored
                // instead.
                if (result.avatarList == null) {
                    result.avatarList = avatars;
                }

                UserConfigs.saveUserAvatars(result.avatarList);
                EventNames event = new EventNames();
                event.setText("AVATAR_EDIT_EVENT");
                ReferenceUtil.release(event);
                ReferenceUtil.release(new RoomRefreshEvent(UserSession.getUserId()));
                ReferenceUtil.release(new AvatarUpdateEvent());
                if (returnToProfile) {

                    // When the launching intent carries PhotoEditActivity.jumpTag set to true, the
                    // current user's profile screen is opened before this one finishes.
                    Bundle bundle = getContext().getIntent().getExtras();
                    if (bundle != null && bundle.containsKey(PhotoEditActivity.jumpTag)) {
                        boolean isRecharge = bundle.getBoolean(PhotoEditActivity.jumpTag, false);
                        if (isRecharge) {
                            Intent intent = new Intent(getContext(), ProfileActivity.class);
                            intent.putExtra("uid", UserSession.getUserId());
                            intent.putExtra("from", UserSession.getUserId());
                            getContext().startActivity(intent);
                        }
                    }

                    showToastSys(R.string.avatar_edit_success);
                    getContext().finish();
                }
                // Runs even after finish, so the refetched profile still triggers an
                // AvatarUpdateEvent through onProfileFetched.
                reloadProfile();
            } else {
                showToastShort(R.string.save_failed);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Static so it can serve as a method reference; it ignores the fetched profile and only
     * releases an AvatarUpdateEvent.
     */
    public static void onProfileFetched(ProfileModel result) {
        ReferenceUtil.release(new AvatarUpdateEvent());
    }

    public static void onProfileFetchError(Object error) {

    }

    private void onSaveError() {
        isSaving = false;
        dismissLoading();
        showToastShort(com.belderia.ppim.logic.R.string.net_error);
    }

    public void setReturnToProfile(boolean returnToProfile) {
        this.returnToProfile = returnToProfile;
    }

    /**
     * Requests the current user's profile; skipped when profileModel is null.
     */
    public void reloadProfile() {
        if (profileModel != null) {
            ProfileGet.Request request = ProfileGet.Request.newBuilder().setVuid(UserSession.getUserId()).build();
            profileModel.getProfile(request, AvatarEditPresenter::onProfileFetched, AvatarEditPresenter::onProfileFetchError);
        }
    }

    /**
     * Uploads the local image tagged for the avatar module and the current user; the result comes
     * back to onUploadResult because this presenter is the listener.
     */
    public void uploadAvatar(String path) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("module", "avatar");
        params.put("multiple", "1");
        params.put("uid", UserSession.getUserId() + "");
        params.put("desc", "update  avatar");
        Uploader.uploadFile(getContext(), Uploader.UploadType.IMAGE, path, params, this);
    }
}
