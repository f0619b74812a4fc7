/*
 * Request builder carrying an OutputFormat, fixed in the constructor and returned by
 * getOutputFormat; the bucket and URI go to the base.
 */
package unnamed;

public final class OutputFormatRequest extends BaseRequestBuilder<OutputFormatRequest> {

    public final OutputFormat outputFormat;

    public OutputFormatRequest(String bucketOrContainerName, String resourceURI, OutputFormat outputFormat) {
        super(bucketOrContainerName, resourceURI);
        this.outputFormat = outputFormat;
    }

    @Override
    public OutputFormat getOutputFormat() {
        return outputFormat;
    }
}
