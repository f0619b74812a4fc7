/*
 * Finds the generated outer classes by scanning the main classes directory next to the test
 * classes, then loads each one and asks it for its FileDescriptor. It then walks that class's
 * public nested message classes, recursively. Failures are collected with their root cause instead
 * of stopping at the first one, so a single run lists every broken class.
 */
package com.ixdevex.uplive.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the file descriptor of every outer class of the message packages (an embedded descriptor
 * that does not parse, or that names a type its schema lacks, throws here) and reads each message's
 * fields through its accessor table (an accessor table that does not match the descriptor throws).
 */
public class DescriptorsLoadTest {

    /**
     * Paths relative to the classes directory; collect turns them into dotted package names.
     */
    private static final String[] PACKAGES = {
            "com/ixdevex/uplive/proto", "com/ixdevex/garuda", "com/belderia/im/transport/protocol"};

    @Test
    public void everyOuterClassBuildsItsDescriptorAndMessagesReadTheirFields() throws Exception {
        // The directory the test classes load from; its sibling named classes is where the main
        // classes are looked for.
        File testClasses = new File(DescriptorsLoadTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        File root = new File(testClasses.getParentFile(), "classes");
        List<String> outer = new ArrayList<>();
        for (String p : PACKAGES) collect(new File(root, p), p.replace('/', '.'), outer);
        // A missing directory yields no classes rather than an error, so without this floor the
        // test could pass with nothing checked.
        assertTrue("outer classes found: " + outer.size(), outer.size() > 100);
        List<String> failures = new ArrayList<>();
        for (String name : outer) {
            Class<?> c = Class.forName(name);
            Method m;
            try {
                // Classes without a public getDescriptor are skipped rather than counted as
                // failures.
                m = c.getMethod("getDescriptor");
            } catch (NoSuchMethodException e) {
                continue;
            }
            // Also skips a getDescriptor that returns something other than a FileDescriptor.
            if (m.getReturnType() != Descriptors.FileDescriptor.class) continue;
            try {
                Descriptors.FileDescriptor file = (Descriptors.FileDescriptor) m.invoke(null);
                checkMessages(c, file);
            } catch (Throwable t) {
                // A broken descriptor can arrive wrapped, e.g. in an InvocationTargetException
                // from invoke or an ExceptionInInitializerError, so the innermost cause is
                // reported.
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static void checkMessages(Class<?> c, Descriptors.FileDescriptor file) throws Exception {
        for (Class<?> inner : c.getDeclaredClasses()) {
            if (GeneratedMessageV3.class.isAssignableFrom(inner) && Modifier.isPublic(inner.getModifiers())) {
                // getDefaultInstance is static, hence invoke(null).
                GeneratedMessageV3 instance = (GeneratedMessageV3) inner.getMethod("getDefaultInstance").invoke(null);
                // Each message must belong to the same file descriptor as its outer class; the
                // message's class name is the failure message.
                assertEquals(inner.getName(), file, instance.getDescriptorForType().getFile());
                instance.getAllFields();
                // Recurses into messages declared inside this message.
                checkMessages(inner, file);
            }
        }
    }

    private static void collect(File dir, String pkg, List<String> out) {
        File[] files = dir.listFiles();
        // listFiles returns null for a missing directory, which ends that branch silently.
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, pkg + "." + f.getName(), out);
            } else if (f.getName().endsWith(".class") && !f.getName().contains("$")) {
                // Nested classes, whose names contain $, are skipped here and reached through
                // getDeclaredClasses; the name drops the six characters of ".class", e.g.
                // Foo.class becomes Foo.
                out.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
            }
        }
    }
}
