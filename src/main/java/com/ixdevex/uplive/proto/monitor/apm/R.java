package com.ixdevex.uplive.proto.monitor.apm;

public final class R {
    private R() {
    }
}
