package cn.zenbedex.android.core.support;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The names of the shells that have finished initialising in this process.
 */
public final class ShellRegistry {
    private static final Set<String> REGISTERED = new CopyOnWriteArraySet<>();

    private ShellRegistry() {
    }

    public static void register(String name) {
        REGISTERED.add(name);
    }

    public static boolean isRegistered(String name) {
        return REGISTERED.contains(name);
    }
}
