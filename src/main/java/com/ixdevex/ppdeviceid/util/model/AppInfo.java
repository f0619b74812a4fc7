/*
 * Mutable record of one installed package's metadata, filled through the nine-argument constructor
 * or the setters and rendered as text by toString.
 */
package com.ixdevex.ppdeviceid.util.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class AppInfo {
    private String s1;
    private String s2;
    private String s4;
    private String s5;
    private int s6;

    private boolean s7;
    private long s8;
    private long s9;
    private int s10;

    /**
     * Sets only s10. The string fields stay null, the numbers stay zero and s7 stays false until
     * setters run.
     */
    public AppInfo(int flags) {
        this.s10 = flags;
    }

    /**
     * Stores each argument through its setter: packageName into s1, appName into s2, appPath into
     * s4, version name and code into s5 and s6, system into s7, and install and update times into
     * s8 and s9. appIcon is not kept, and s10 stays 0.
     */
    public AppInfo(long firstInstallTime, long lastUpdateTime, String packageName, String appName, Drawable appIcon, String appPath, String appVersionName, int appVersionCode, boolean system) {
        setS8(firstInstallTime);
        setS9(lastUpdateTime);
        setS2(appName);
        setS1(packageName);
        setS4(appPath);
        setS5(appVersionName);
        setS6(appVersionCode);
        setS7(system);
    }

    public String getS1() {
        return s1;
    }

    public String getS2() {
        return s2;
    }

    public String getS4() {
        return s4;
    }

    public String getS5() {
        return s5;
    }

    public int getS6() {
        return s6;
    }

    public long getS8() {
        return s8;
    }

    public long getS9() {
        return s9;
    }

    public boolean isS7() {
        return s7;
    }

    public void setS1(String s1) {
        this.s1 = s1;
    }

    /**
     * s10 has a setter but no getter, and toString leaves it out.
     */
    public void setS10(int s10) {
        this.s10 = s10;
    }

    public void setS2(String s2) {
        this.s2 = s2;
    }

    public void setS4(String s4) {
        this.s4 = s4;
    }

    public void setS5(String s5) {
        this.s5 = s5;
    }

    public void setS6(int s6) {
        this.s6 = s6;
    }

    public void setS7(boolean s7) {
        this.s7 = s7;
    }

    public void setS8(long s8) {
        this.s8 = s8;
    }

    public void setS9(long s9) {
        this.s9 = s9;
    }

    /**
     * Prints one indented, labelled line per field except s10; null strings appear as "null".
     */
    @NonNull
    @Override
    public String toString() {
        return "{"
                + '\n' + "    pkg name: " + getS1()
                + '\n' + "    app name: " + getS2()
                + '\n' + "    app path: " + getS4()
                + '\n' + "    app v name: " + getS5()
                + '\n' + "    app v code: " + getS6()
                + '\n' + "    app firstInstallTime: " + getS8()
                + '\n' + "    app lastUpdateTime: " + getS9()
                + '\n' + "    is system: " + isS7()
                + '\n' + "}";
    }
}
