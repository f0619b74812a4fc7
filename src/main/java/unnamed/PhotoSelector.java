package unnamed;

import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The selection of a strip of recent photos: a photo is selected while its flag (isVideo) is set,
 * and is known by its uri (originalUrl), the form the album page takes and gives back.
 */
public class PhotoSelector {

    public List<String> getSelectedUrls(List<PhotoModel> photos) {
        List<String> urls = new ArrayList<>();
        if (photos != null) {
            for (PhotoModel photo : photos) {
                if (photo.isVideo()) {
                    urls.add(photo.getOriginalUrl());
                }
            }
        }
        return urls;
    }

    /** Selects exactly the photos whose uri is in selectedUrls. */
    public void applySelectedUrls(List<PhotoModel> photos, List<String> selectedUrls) {
        if (photos == null) {
            return;
        }
        for (PhotoModel photo : photos) {
            photo.setVideo(selectedUrls != null && selectedUrls.contains(photo.getOriginalUrl()));
        }
    }

    public int getSelectedCount(List<PhotoModel> photos) {
        int count = 0;
        if (photos != null) {
            for (PhotoModel photo : photos) {
                if (photo.isVideo()) {
                    count++;
                }
            }
        }
        return count;
    }

    /** A new list of the selected photos, in their order. */
    public List<PhotoModel> copySelected(List<PhotoModel> photos) {
        List<PhotoModel> selected = new ArrayList<>();
        if (photos != null) {
            for (PhotoModel photo : photos) {
                if (photo.isVideo()) {
                    selected.add(photo);
                }
            }
        }
        return selected;
    }

    /** Selects exactly the photos whose uri is in selectedUrls and gives them, in their order. */
    public List<PhotoModel> markSelected(List<PhotoModel> photos, List<String> selectedUrls) {
        applySelectedUrls(photos, selectedUrls);
        return copySelected(photos);
    }
}
