/*
 * Creates an ImageTransition from a Glide DataSource and first-resource flag.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface ResourceCreator<R> {
    ImageTransition<R> create(DataSource dataSource, boolean isFirstResource);
}
