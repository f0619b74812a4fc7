package unnamed;

import java.lang.annotation.Annotation;

import javax.annotation.meta.When;

/**
 * Resolves the {@link When} that applies for an annotation and a value.
 */
public interface WhenResolver<A extends Annotation> {
	/**
	 * Gives the When that applies for the given annotation and value.
	 */
	public @NullnessAnnotation When resolve(@NullnessAnnotation A nickname, Object when);
}
