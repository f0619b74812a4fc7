/*
 * Walks through a list of proxy addresses in order. Each one is turned into an InetSocketAddress
 * at construction, and they are handed out one at a time. The first becomes current right away, so
 * index starts at 1. nextAddress moves to each following entry until the list runs out, then
 * throws SocketException.
 */
package unnamed;

import com.ixdevex.net.core.client.Address;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

public class ProxyRouter {
    public List<Address> addresses = new ArrayList<>();
    /**
     * Position of the entry nextAddress returns next. It begins at 1 because entry 0 is already
     * current.
     */
    public int index = 1;
    public List<InetSocketAddress> socketAddresses = new ArrayList<>();
    public InetSocketAddress current;

    public ProxyRouter(List<Address> socks) {
        // A null or empty list leaves both lists empty and current null, so hasNextRoute reports
        // false.
        if (socks == null || socks.size() < 1) {
            return;
        }
        this.addresses = socks;

        InetSocketAddress socketAddress = null;
        for (Address address : socks) {
            // SOCKS hosts stay unresolved, so no DNS lookup happens here. HTTP hosts go through
            // the resolving InetSocketAddress constructor.
            if (address.getType() == Address.Type.SOCKS) {
                socketAddress = InetSocketAddress.createUnresolved(address.getHost(), address.getPort());
            } else if (address.getType() == Address.Type.HTTP) {
                socketAddress = new InetSocketAddress(address.getHost(), address.getPort());
            }
            socketAddresses.add(socketAddress);
        }
        current = socketAddresses.get(0);
    }

    public InetSocketAddress nextAddress() throws IOException {
        // Throw an exception if there are no more routes to attempt.
        if (!hasNextRoute()) {
            throw new SocketException("No route to " + current.getAddress()
                    + "; exhausted inet socket addresses: " + socketAddresses);
        }

        // Return the next address.
        return current = socketAddresses.get(index++);
    }

    public boolean hasMore() {
        return hasNextRoute();
    }

    public final boolean hasNextRoute() {
        return index < socketAddresses.size();
    }

    public InetSocketAddress getCurrent() {
        return current;
    }
}
