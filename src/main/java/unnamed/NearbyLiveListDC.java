package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.discover.DiscoverLabelLiveList;

import org.jetbrains.annotations.NotNull;

/**
 * The nearby room list (NearbyLiveListFragment2's DC): the label list of the NEARBY label. It
 * shows the rooms near the cached location, or the user's country list while the location is
 * off or unknown (setListMode records which one is shown).
 */
public class NearbyLiveListDC extends DiscoverLabelLiveList {

    /** 1: the country list; 4: the rooms near latitude/longitude. */
    public int listMode = 1;
    public double latitude;
    public double longitude;
    public String countryCode = "";

    /** Whether the location is granted and a location is cached. */
    public boolean dataReady;

    public NearbyLiveListDC(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container, new LanguageLabelModel().setLabelType(LanguageLabelModel.LabelType.NEARBY));
        prepareData();
    }

    /** Reads again whether the location can be used (after the permission is granted). */
    public void prepareData() {
        dataReady = AppDeviceUtils.hasLocationAccess(manager.getContext())
                && !TextUtils.isEmpty(LocationCache.getLocationJson());
    }

    public boolean isDataReady() {
        return dataReady;
    }

    public void setListMode(int mode, double latitude, double longitude, String countryCode) {
        this.listMode = mode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.countryCode = countryCode;
    }

    /** The list name that HotLiveUpdateEvent carries for this list. */
    @Override
    @NotNull
    public String getLiveType() {
        return "e_explore_nearby_click";
    }

    /** An empty list sends the nearby screen to its feed tab (NearbyFragment). */
    @Override
    public void postJumpVideoEvent() {
        ReferenceUtil.release(new JumpVideoEvent(LanguageLabelModel.LabelType.NEARBY));
    }
}
