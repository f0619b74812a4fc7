/*
 * Response model for setting a profile, holding the ProfileSet request and response, a title and a
 * list of avatar entries.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;

import java.util.List;

/**
 * 用户档案
 */
public class UserProfileModel extends ResponseBaseModel {
    public ProfileSet.Request request;
    public ProfileSet.Response response;
    public String title;
    /**
     * request and avatarList are public fields with no accessors; only title and response have
     * getters and setters.
     */
    public List<ProfileInfoOuterClass.UserAvatarInfo> avatarList;

    public String getTitle() {
        return title;
    }

    public ProfileSet.Response getResponse() {
        return response;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setResponse(ProfileSet.Response response) {
        this.response = response;
    }
}
