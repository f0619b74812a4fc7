/*
 * Base for operators built on one upstream Flowable2, which must be non-null and is exposed by
 * source().
 */
package unnamed;

public abstract class SourceWrapper<T, R> extends Flowable2<R> implements DataSourceProvider<T> {

	public final Flowable2<T> source;

	public SourceWrapper(final Flowable2<T> source) {
		this.source = ObjectHelper.requireNonNull(source, "source is null");
	}

	@Override
	public final Observable2<T> source() {
		return source;
	}
}
