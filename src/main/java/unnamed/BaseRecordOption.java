package unnamed;

/**
 * What every voice recorder's option (the source and format that it records) is.
 */
public abstract class BaseRecordOption {
}
