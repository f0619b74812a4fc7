/*
 * Stand-in for Tencent Mars' com.tencent.mars.sdt.SdtLogic (a native library that no registry
 * reachable here serves): the signal-detection callback interface. No detection runs here.
 */
package com.tencent.mars.sdt;

public class SdtLogic {

    public interface ICallBack {
        void reportSignalDetectResults(String resultsJson);
    }
}
