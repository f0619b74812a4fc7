/*
 * Stand-in for the GSLB server, which can't be had here: a small HTTP server on this machine's
 * loopback address. It answers the request GslbManager sends (a form POST whose "domains" field
 * lists the domains, joined by ",") from a host table that the test or the start command gives
 * it, in the form GslbManager reads: {"code":200,"value":[{"domain":"a.com","ips":["1.2.3.4"],
 * "ttl":600}]}. Domains the table lacks are left out of the answer.
 *
 * Start: java -cp target/classes com.meizu.gslb.server.GslbServer PORT "a.com=ADDR,ADDR;b.com=ADDR"
 * and point the app at it with the system property persist.meizu.gslb.server
 * (unset, GslbManager uses http://127.0.0.1:8765/gslb).
 */
package com.meizu.gslb.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GslbServer {
    public static final long DEFAULT_TTL = 600;

    private final HttpServer mServer;
    private final Map<String, Entry> mTable = new ConcurrentHashMap<>();

    private static class Entry {
        final List<String> addresses;
        final long ttl;

        Entry(List<String> addresses, long ttl) {
            this.addresses = addresses;
            this.ttl = ttl;
        }
    }

    /** Listens on the loopback address; port 0 takes a free one. */
    public GslbServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/gslb", this::handle);
    }

    /** Sets the table's answer for domain; no addresses removes it. */
    public void put(String domain, long ttlSeconds, String... addresses) {
        if (addresses.length == 0) {
            mTable.remove(domain);
        } else {
            mTable.put(domain, new Entry(Arrays.asList(addresses), ttlSeconds));
        }
    }

    /** Reads "a.com=ADDR,ADDR;b.com=ADDR" into the table, each with the default time to live. */
    public void putAll(String table) {
        for (String item : table.split(";")) {
            int eq = item.indexOf('=');
            if (eq > 0) {
                put(item.substring(0, eq).trim(), DEFAULT_TTL, item.substring(eq + 1).trim().split("\\s*,\\s*"));
            }
        }
    }

    public void start() {
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** The URL to set as persist.meizu.gslb.server. */
    public String getUrl() {
        InetSocketAddress address = mServer.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/gslb";
    }

    private void handle(HttpExchange exchange) throws IOException {
        StringBuilder answer = new StringBuilder();
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer.append("{\"code\":400}");
        } else {
            String domains = readForm(exchange.getRequestBody()).get("domains");
            answer.append("{\"code\":200,\"value\":[");
            boolean first = true;
            for (String domain : domains == null ? new String[0] : domains.split(",")) {
                Entry entry = mTable.get(domain);
                if (entry != null) {
                    answer.append(first ? "" : ",").append("{\"domain\":").append(quote(domain)).append(",\"ips\":[");
                    for (int i = 0; i < entry.addresses.size(); i++) {
                        answer.append(i == 0 ? "" : ",").append(quote(entry.addresses.get(i)));
                    }
                    answer.append("],\"ttl\":").append(entry.ttl).append('}');
                    first = false;
                }
            }
            answer.append("]}");
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        Map<String, String> form = new ConcurrentHashMap<>();
        for (String pair : buffer.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        GslbServer server = new GslbServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        if (args.length > 1) {
            server.putAll(args[1]);
        }
        server.start();
        System.out.println("GSLB stand-in at " + server.getUrl());
    }
}
