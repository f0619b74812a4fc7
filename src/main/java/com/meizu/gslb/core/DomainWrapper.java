package com.meizu.gslb.core;

/**
 * Splits a URL (or a bare "host[:port]" address) around its host, so that the domain can be read
 * and replaced by a GSLB address: "http://a.com:81/x" with "1.2.3.4" gives "http://1.2.3.4:81/x",
 * with "1.2.3.4:90" gives "http://1.2.3.4:90/x".
 */
public class DomainWrapper {
    private final String mPrefix;   // "scheme://" and any "user@"
    private final String mDomain;
    private final String mPort;     // ":port", or ""
    private final String mSuffix;   // path, query and fragment

    public DomainWrapper(String url) {
        String rest = url == null ? "" : url.trim();
        int schemeEnd = rest.indexOf("://");
        int authorityStart = schemeEnd >= 0 ? schemeEnd + 3 : 0;
        int authorityEnd = rest.length();
        for (int i = authorityStart; i < rest.length(); i++) {
            char c = rest.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                authorityEnd = i;
                break;
            }
        }
        String authority = rest.substring(authorityStart, authorityEnd);
        int at = authority.lastIndexOf('@');
        mPrefix = rest.substring(0, authorityStart) + authority.substring(0, at + 1);
        String hostPort = authority.substring(at + 1);
        int colon = hostPort.startsWith("[") ? hostPort.indexOf(':', hostPort.indexOf(']'))
                : hostPort.lastIndexOf(':');
        mDomain = colon >= 0 ? hostPort.substring(0, colon) : hostPort;
        mPort = colon >= 0 ? hostPort.substring(colon) : "";
        mSuffix = rest.substring(authorityEnd);
    }

    public String getOriginalDomain() {
        return mDomain;
    }

    /**
     * The URL with its host replaced by address; a port in address replaces the URL's port too.
     */
    public String getConvertUrl(String address) {
        DomainWrapper target = new DomainWrapper(address);
        String port = target.mPort.length() > 0 ? target.mPort : mPort;
        return mPrefix + target.mDomain + port + mSuffix;
    }
}
