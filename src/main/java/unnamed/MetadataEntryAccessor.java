package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Every accessor returns null whatever the entry, so callers must handle an absent format and
 * payload.
 */
public final class MetadataEntryAccessor {

  /**
   * Provides no format for any entry.
   *
   * @param entry Metadata.Entry
   * @return always null
   */
  @Nullable
  public static Format getFormat(Metadata.Entry entry) {
    return null;
  }

  /**
   * Provides no payload for any entry.
   *
   * @param entry Metadata.Entry
   * @return always null
   */
  @Nullable
  public static byte[] getPayload(Metadata.Entry entry) {
    return null;
  }
}
