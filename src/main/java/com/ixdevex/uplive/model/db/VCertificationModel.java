/*
 * Model pairing a numeric value with an icon string.
 */
package com.ixdevex.uplive.model.db;

public class VCertificationModel {
    private Long no;
    private String icon;

    public VCertificationModel() {
    }

    public VCertificationModel(Long no, String icon) {
        this.no = no;
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }
    public Long getNo() {
        // A null no is reported as 0, while toString still prints the raw null.
        return no == null?0:no;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNo(Long no) {
        this.no = no;
    }

    @Override
    public String toString() {
        return "VCertificationModel{" +
                "no=" + no +
                ", icon='" + icon + '\'' +
                '}';
    }
}
