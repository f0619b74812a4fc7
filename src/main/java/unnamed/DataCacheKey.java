/*
 * Combines a source key and a signature key into one cache key. Equality and hash depend on both,
 * and the disk-cache digest is fed the source key first, then the signature.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {

  public final Key sourceKey;
  public final Key signature;

  public DataCacheKey(Key sourceKey, Key signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) o;
      // Both keys must be non-null, since equals, hashCode and updateDiskCacheKey call methods on
      // them.
      return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Order matters: swapping these two updates gives a different digest.
    sourceKey.updateDiskCacheKey(messageDigest);
    signature.updateDiskCacheKey(messageDigest);
  }

  public Key getSourceKey() {
    return sourceKey;
  }

  @Override
  public String toString() {
    return "DataCacheKey{"
        + "sourceKey=" + sourceKey
        + ", signature=" + signature
        + '}';
  }
}
