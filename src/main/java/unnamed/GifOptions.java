/*
 * Options keyed by fixed string names: GIF decode format defaulting to DecodeFormat.DEFAULT, and
 * an animation-disable flag defaulting to false.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {

  public static final Option<DecodeFormat> DECODE_FORMAT =
      Option.create(
          "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
   
  public static final Option<Boolean> DISABLE_ANIMATION =
      Option.create(
          "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
