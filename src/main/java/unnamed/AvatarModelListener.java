package unnamed;

import com.ixdevex.uplive.live.avatar.model.UserAvatarModel;

/**
 * Follows the loading of an avatar scene: the scene loader's steps, and the user's avatar model
 * once it is known, before the scene loads with it. A cancelled load and the model need no answer
 * from listeners that only follow the steps.
 */
public interface AvatarModelListener extends LoadListener {

    default void onAvatarModelReady(UserAvatarModel avatarModel) {
    }

    @Override
    default void onLoadCancel() {
    }
}
