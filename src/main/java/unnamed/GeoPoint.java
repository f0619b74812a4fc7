package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类代表地理位置
 */
public class GeoPoint {
    public static final int INDEX_LONGITUDE = 0;
    public static final int INDEX_LATITUDE = 1;

    @SerializedName("coordinates")
    public final List<Double> coordinates;
    @SerializedName("type")
    public final String type;

    /**
     * Create a geographic location with fields
     *
     * @param longitude Param specifying the longitude
     * @param latitude  Param specifying the latitude
     * @param type      geographic location type 位置类型
     */
    public GeoPoint(Double longitude, Double latitude, String type) {
        // Coordinates are stored longitude first, then latitude, following the GeoJSON order. For
        // example, (13.4, 52.5) gives coordinates [13.4, 52.5]. The getters read them through the
        // same index constants.
        final List<Double> coordinates = new ArrayList<>(2);
        coordinates.add(INDEX_LONGITUDE, longitude);
        coordinates.add(INDEX_LATITUDE, latitude);
        this.coordinates = Lists.unmodifiable(coordinates);
        this.type = type;
    }

    /**
     * Returns the latitude value
     * 获得纬度
     */
    public Double getLatitude() {
        return coordinates.get(GeoPoint.INDEX_LATITUDE);
    }

    /**
     * Returns the longitude value
     * 获得经度
     */
    public Double getLongitude() {
        return coordinates.get(GeoPoint.INDEX_LONGITUDE);
    }
}
