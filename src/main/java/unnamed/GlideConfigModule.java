/*
 * Leaves the GlideBuilder unchanged in applyOptions and returns true from
 * isManifestParsingEnabled, so Glide still looks for modules declared in the manifest.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class GlideConfigModule extends GlideModuleBase implements GlideOptionsApplier {

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {}

  public boolean isManifestParsingEnabled() {
    return true;
  }
}
