/*
 * Holds a mutable host, port and HTTP-or-SOCKS type; reading the host never yields null.
 */
package com.ixdevex.net.core.client;

/**
 * 地址对象
 */
public class Address {

    public String host;//域名
    public int port;//端口号
    public Type type;

    public Address(String host, int port, Type type) {
        this.host = host;
        this.port = port;
        this.type = type;
    }

    public int getPort() {
        return port;
    }

    public String getHost() {
        // A null host is returned as "", although setHost(null) is still accepted.
        return host == null ? "" : host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Type getType() {
        return type;
    }


    public enum Type {
        HTTP, SOCKS
    }
}
