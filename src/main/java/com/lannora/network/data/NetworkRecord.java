/*
 * Measures the phases of one HTTP exchange and writes their durations into a lazily created
 * protobuf message builder. Each phase has a start field that its set...StartTime method fills
 * only while it is zero, and an update method that uses end minus start, capped at
 * Integer.MAX_VALUE, then resets the start to zero so the next set can record again. An update
 * with no pending start does nothing, so calls must come in set-then-update pairs. Connect, DNS,
 * request, SSL and TCP add to the time already stored in the builder, while first packet and
 * response overwrite it.
 */
package com.lannora.network.data;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.proto.monitor.apm.MonitorApmHttpMsgOuterClass;

import java.io.Serializable;

public class NetworkRecord implements Serializable {

    /**
     * Created on the first call to newBuilder() and reused after that, so every method writes into
     * the same message.
     */
    private MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.Builder httpMsgBuilder;

    /**
     * Kept apart from the message until updateErrorType() copies it in.
     */
    private MonitorApmHttpMsgOuterClass.ErrorType.Builder errorTypeBuilder;

    /**
     * Only stored and returned; no update method reads startTime or endTime.
     */
    private long startTime;

    private long endTime;

    /**
     * Zero means no phase is in progress; a positive value is a pending start.
     */
    private long connectStartTime;

    private long dnsStartTime;

    private long fistPacketStartTime;

    private long requestStartTime;

    private long responseStartTime;

    private long sslStartTime;

    private long tcpStartTime;

    public MonitorApmHttpMsgOuterClass.ErrorType.Builder errorType() {
        if (errorTypeBuilder == null) {
            errorTypeBuilder = MonitorApmHttpMsgOuterClass.ErrorType.newBuilder();
        }
        return errorTypeBuilder;
    }

    public MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.Builder newBuilder() {
        if (httpMsgBuilder == null) {
            httpMsgBuilder = MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.newBuilder();
        }
        return httpMsgBuilder;
    }

    public void setConnectStartTime(long connectStartTime) {
        // A start that updateConnectTime has not yet consumed is kept, and any second set before
        // the update is ignored.
        if (this.connectStartTime > 0L) {
            return;
        }
        this.connectStartTime = connectStartTime;
    }

    public void setDnsStartTime(long dnsStartTime) {
        if (this.dnsStartTime > 0L) {
            return;
        }
        this.dnsStartTime = dnsStartTime;
    }

    public void setFistPacketStartTime(long fistPacketStartTime) {
        if (this.fistPacketStartTime > 0L) {
            return;
        }
        this.fistPacketStartTime = fistPacketStartTime;
    }

    public void setRequestStartTime(long requestStartTime) {
        if (this.requestStartTime > 0L) {
            return;
        }
        this.requestStartTime = requestStartTime;
    }

    public void setResponseStartTime(long responseStartTime) {
        if (this.responseStartTime > 0L) {
            return;
        }
        this.responseStartTime = responseStartTime;
    }

    public void setSslStartTime(long sslStartTime) {
        if (this.sslStartTime > 0L) {
            return;
        }
        this.sslStartTime = sslStartTime;
    }

    public void setTcpStartTime(long tcpStartTime) {
        if (this.tcpStartTime > 0L) {
            return;
        }
        this.tcpStartTime = tcpStartTime;
    }

    @NonNull
    @Override
    public String toString() {
        // Calls newBuilder(), so printing a record that has no builder yet creates an empty one.
        return "NetworkRecord{" +
                newBuilder()
                +
                '}';
    }

    public void updateConnectTime(long endTime) {
        if (connectStartTime == 0L) {
            return;
        }
        // An end before the start is dropped without clearing the start, so a later valid end can
        // still close this phase.
        if (endTime < connectStartTime) {
            return;
        }
        // Example: start 1000, end 1250 and a stored 40 give 40 + 250 = 290, after which the start
        // goes back to 0.
        long useTimes = newBuilder().getConnectTime();
        // The sum is capped in long arithmetic before it is narrowed to int.
        newBuilder().setConnectTime((int) Math.min(Integer.MAX_VALUE, (useTimes + endTime - connectStartTime)));
        connectStartTime = 0L;
    }

    public void updateDNSTime(long endTime) {
        if (dnsStartTime == 0L) {
            return;
        }
        // This method has no end-before-start check, so the difference is added exactly as
        // computed.
        int useTimes = newBuilder().getDnsUseTime();
        newBuilder().setDnsUseTime((int) Math.min(Integer.MAX_VALUE, (useTimes + endTime - dnsStartTime)));
        dnsStartTime = 0L;
    }

    public void updateFistPacketUseTime(long endTime) {
        if (fistPacketStartTime == 0L) {
            return;
        }

        // Overwrites rather than adds, so only the latest first-packet span is kept.
        newBuilder().setFistPacketUseTime((int) Math.min(Integer.MAX_VALUE, (endTime - fistPacketStartTime)));
        fistPacketStartTime = 0L;
    }

    public void updateRequestUseTime(long endTime) {
        if (requestStartTime == 0L) {
            return;
        }

        long useTimes = newBuilder().getRequestUseTime();
        newBuilder().setRequestUseTime((int) Math.min(Integer.MAX_VALUE, (useTimes + endTime - requestStartTime)));
        requestStartTime = 0L;
    }

    public void updateResponseUseTime(long endTime) {
        if (responseStartTime == 0L) {
            return;
        }

        // Also overwrites, so a later call replaces the earlier response span.
        newBuilder().setResponseUseTime((int) Math.min(Integer.MAX_VALUE, (endTime - responseStartTime)));
        responseStartTime = 0L;
    }

    public void updateSslUseTime(long endTime) {
        if (sslStartTime == 0L) {
            return;
        }
        if (endTime < sslStartTime) {
            return;
        }
        long useTimes = newBuilder().getSslUseTime();
        // Uses the same guard and the same accumulate-then-reset steps as connect and TCP.
        newBuilder().setSslUseTime((int) Math.min(Integer.MAX_VALUE, useTimes + endTime - sslStartTime));
        sslStartTime = 0L;
    }

    public void updateTcpUseTime(long endTime) {
        if (tcpStartTime == 0L) {
            return;
        }
        if (endTime < tcpStartTime) {
            return;
        }
        long useTimes = newBuilder().getTcpUseTime();
        newBuilder().setTcpUseTime((int) Math.min(Integer.MAX_VALUE, (useTimes + endTime - tcpStartTime)));
        tcpStartTime = 0L;
    }

    public long getDnsStartTime() {
        return dnsStartTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getRequestLength() {
        // Reads the builder field, which protobuf reports as 0 if it was never set.
        return newBuilder().getRequestParamSize();
    }

    public long getResponseLength() {
        return newBuilder().getResponseParamSize();
    }

    public long getStartTime() {
        return startTime;
    }

    public void setBusinessCode(int errCode) {
        newBuilder().setBusCode(errCode);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void updateErrorType() {
        // Protobuf builds the error-type message at this call, so later changes made through
        // errorType() need another updateErrorType() to reach the message.
        newBuilder().setErrorType(errorType());
    }

    public void updateTotalUseTime(long endTime) {
        // Measured from the builder's anchor time, not from startTime. Example: anchor 5000 and
        // end 5300 give 300. With no anchor set, the anchor reads 0 and the result is endTime
        // itself, capped.
        newBuilder().setTotalUseTime(
                (int) Math.min(Integer.MAX_VALUE, (endTime - newBuilder().getAnchorTime())
                ));
    }

}
