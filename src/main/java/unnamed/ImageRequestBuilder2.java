/*
 * Image request builder for a URL and disk cache key whose output format is always
 * ImageFormat2.DEFAULT.
 */
package unnamed;

public class ImageRequestBuilder2 extends BaseRequestBuilder<ImageRequestBuilder2> {

    public ImageRequestBuilder2(String url, String disCacheKey) {
        super(url, disCacheKey);
    }

    @Override
    public ImageFormat2 getOutputFormat() {
        return ImageFormat2.DEFAULT;
    }
}
