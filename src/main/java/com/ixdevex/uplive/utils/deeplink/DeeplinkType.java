/*
 * Classifies deep-link strings by fixed prefixes and unwraps links that carry their real target in
 * a query parameter. Before parsing with android.net.Uri, parseDeeplink validates the string
 * through isValidUri, which requires java.net.URI to find both a scheme and a host. It then
 * replaces the outer link with the first nested deep_link, adjust_deeplink or adj_deep_link value
 * that is itself a valid URI.
 */
package com.ixdevex.uplive.utils.deeplink;

import android.net.Uri;

import java.net.URI;
import java.util.Set;

public class DeeplinkType {

    public static final String ADJUST_HOST = "https://erjw.adj.st";
    public static final String UPLIVE_APPS_HOST = "https://apps.example";
    public static final String H5_HOST = "https://h5.example";
    public static final String H5_UP_HOST = "https://h5-web.example";
    public static final String FACEBOOK_SCHEME = "examplefb://";

    public enum SchemeType {
        ADJUST,//adjust scheme type
        FIREBASE,//firebase scheme type
        FACEBOOK,//facebook scheme type
        SCHEME//custom scheme type
    }

    public static Uri parseDeeplink(String deeplink) {
        Uri uri = null;
        if (isValidUri(deeplink)) {
            uri = Uri.parse(deeplink);
            if (uri != null) {
                String deepLink = null;
                Set<String> keys = uri.getQueryParameterNames();
                for (String key : keys) {
                    // Keys are checked in the set's iteration order, and the first matching key
                    // wins even if its value later proves invalid.
                    if (key.equals("deep_link") || key.equals("adjust_deeplink") || key.equals("adj_deep_link")) {
                        deepLink = getQueryParam(uri, key);
                        break;
                    }
                }
                // A missing or empty value arrives here as null, and new URI(null) throws a
                // NullPointerException that isValidUri catches. The outer Uri is then kept.
                if (isValidUri(deepLink)) {
                    uri = Uri.parse(deepLink);
                }
            }
        }
        return uri;
    }

    /**
     * Treats an absent parameter and an empty value the same way, returning null for both.
     */
    public static String getQueryParam(Uri uri, String name) {
        if (uri == null || name == null) {
            return null;
        }
        if (name.length() == 0) {
            return null;
        }
        String value = uri.getQueryParameter(name);
        if (value == null || value.length() == 0) {
            return null;
        }
        return value;
    }

    public static DeeplinkType.SchemeType getSchemeType(String deeplink) {
        if (deeplink.startsWith(ADJUST_HOST)) {
            return DeeplinkType.SchemeType.ADJUST;
        } else if (deeplink.startsWith(UPLIVE_APPS_HOST)||deeplink.startsWith(H5_HOST)||deeplink.startsWith(H5_UP_HOST)) {
            return DeeplinkType.SchemeType.FIREBASE;
        }else if (deeplink.startsWith(FACEBOOK_SCHEME)){
            return DeeplinkType.SchemeType.FACEBOOK;
        } else {
            return DeeplinkType.SchemeType.SCHEME;
        }
    }

    /**
     * Opaque or hostless forms such as mailto:a@b or app:/path yield a null host and are rejected.
     * Syntax errors and null input land in the catch and also give false.
     */
    public static boolean isValidUri(String uriString){
        try {
            URI uri = new URI(uriString);
            if (uri.getHost() == null) {
                return false;
            }
            if (uri.getScheme() == null) {
                return false;
            }
            return true;
        }catch (Exception e){
            return false;
        }
    }
}
