package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field annotation that names the property to join on.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface JoinPropertyAnnotation {

	/**
	 * Property to join on; empty by default.
	 */
	String joinProperty() default "";
}
