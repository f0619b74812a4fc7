/*
 * Describes a client that syncs data: setting credentials, registering listeners, starting and
 * stopping, reading connection and transaction state, and requesting transactions.
 */
package unnamed;

import io.objectbox.sync.SyncCredentials;
import io.objectbox.sync.listener.SyncChangeListener;

import java.io.Closeable;

@Experimental
public interface SyncClient extends Closeable {
  void setCredentials(SyncCredentials credentials);

  void setMessageListener(@Nullable SyncEventListener listener);

  void addChangeListener(@Nullable SyncChangeListener listener);

  void setConnectionListener(@Nullable TickListener listener);

  void setLoginListener(@Nullable TimeCallback listener);

  void setErrorListener(@Nullable Cancellable listener);

  void setStateListener(@Nullable Runnable2 listener);

  String getServerUrl();

  void start();
  void stop();

  boolean isTerminated();

  boolean isStarted();
  boolean isConnected();
  boolean isDisconnected();
  boolean isAuthenticated();

  @Experimental
  boolean isLoggedIn();

  long getLastUpdatedTxId();

  long getLastSyncedTxId();

  boolean hasPendingTx(long txId);

  long getPendingTxCount();

  long getLastServerTxId();

  @Experimental
  SyncTask requestTransaction(long sinceTxId, @Nullable String objectUID);

  void cancelUpdates();

  /**
   * Redeclared without throws IOException, so callers can close it without catching that checked
   * exception.
   */
  @Override
  void close();
}
