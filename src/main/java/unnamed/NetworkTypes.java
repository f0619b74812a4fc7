/*
 * Maps network type codes 1 to 8 to constant-style names, running from ethernet and Wi-Fi through
 * the mobile generations to unknown and no network.
 */
package unnamed;

public final class NetworkTypes {
    public static String networkTypeName(int networkType) {
        if (networkType == 1) return "NETWORK_ETHERNET";
        else if (networkType == 2) return "NETWORK_WIFI";
        else if (networkType == 3) return "NETWORK_5G";
        else if (networkType == 4) return "NETWORK_4G";
        else if (networkType == 5) return "NETWORK_3G";
        else if (networkType == 6) return "NETWORK_2G";
        else if (networkType == 7) return "NETWORK_UNKNOWN";
        else if (networkType == 8) return "NETWORK_NO";
        throw null;
    }
}
