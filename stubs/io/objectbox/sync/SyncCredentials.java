/*
 * Stand-in for ObjectBox Sync's SyncCredentials (the sync client is not served in the form that
 * the code's copy expects): what credentials handed to a sync client are.
 */
package io.objectbox.sync;

public abstract class SyncCredentials {
}
