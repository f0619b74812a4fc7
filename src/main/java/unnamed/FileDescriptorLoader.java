/*
 * A deprecated BaseLoader for ParcelFileDescriptor input; the Context constructor fetches Glide's
 * bitmap pool, and both constructors pair a pool with a new BaseLoader.DefaultFactory.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

@Deprecated
public class FileDescriptorLoader extends BaseLoader<ParcelFileDescriptor> {

    public FileDescriptorLoader(Context context) {
        this(com.bumptech.glide.Glide.get(context).getBitmapPool());
    }

    public FileDescriptorLoader(BitmapPool bitmapPool) {
        super(bitmapPool, new BaseLoader.DefaultFactory());
    }

}
