/*
 * Immutable holder of the certification entries, built by CertifyDelegate from the trimmed name
 * and ID number and the phone view's text.
 */
package unnamed;

/**
 * What the user entered for real-name certification.
 */
public class CertifyInfo {
    public final String name;
    public final String cert;
    public final String mobile;

    public CertifyInfo(String name, String cert, String mobile) {
        this.name = name;
        this.cert = cert;
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public String getCert() {
        return cert;
    }

    public String getMobile() {
        return mobile;
    }
}
