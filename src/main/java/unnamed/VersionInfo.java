/*
 * Holds the version and update details carried by a server response, on top of the fields
 * inherited from ResponseBaseModel. Every field is public and also has a plain getter and setter
 * with no validation, so values can be read or written either way with the same result. toString
 * adds only the version name, version code, description and description URL to the superclass
 * text. The URL, checksum, title, level, file name and update message are left out of it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class VersionInfo extends ResponseBaseModel {
    public int versionCode;
    public String versionName;
    public String url;
    public String checksum;
    public String description;
    public String descriptionUrl;
    public String updateMessage;
    public String title;

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getFileName() {
        return fileName;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    /**
     * Declared among the accessors but used like the other fields, through getFileName and
     * setFileName only.
     */
    public String fileName;

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    /**
     * Stored and returned as given; nothing in this class interprets it.
     */
    public int level;

    @NonNull
    @Override
    public String toString() {
        // Calls the getters rather than reading the fields, so a subclass that overrides a getter
        // changes this text.
        return super.toString() +
                " getVersionName " + getVersionName() +
                " getVersionCode " + getVersionCode() +
                " getDescription " + getDescription() +
                " getDescriptionUrl " + getDescriptionUrl();
    }
}
