/*
 * Inserts an operator between a downstream observer and the source. subscribeActual asks the
 * operator to wrap the downstream observer, then subscribes the source with the observer it
 * returns.
 */
package unnamed;

public final class LiftObservable<R, T> extends SourceWrapper2<T, R> {
	
	public final LiftOperator<? extends R, ? super T> operator;

	public LiftObservable(Source2<T> source, LiftOperator<? extends R, ? super T> operator) {
		super(source);
		this.operator = operator;
	}

	@Override
	public void subscribeActual(RxObserver<? super R> s) {
		RxObserver z;
		try {
			// A null result from apply raises NullPointerException via requireNonNull, and the
			// first catch rethrows it unchanged.
			z = ObjectHelper.requireNonNull(operator.apply(s), "Operator " + operator + " returned a null Observer");
		} catch (NullPointerException ex) {
			throw ex;
		} catch (Throwable ex) {
			// Other failures are reported to RxPlugins before being rethrown.
			ExceptionHelper.throwIfFatal(ex);
			RxPlugins.onError(ex);
			
			// only a NullPointerException is thrown from here, carrying the real failure as its cause
			NullPointerException e = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			e.initCause(ex);
			throw e;
		}
		
		sourceData.subscribe(z);
	}

}
