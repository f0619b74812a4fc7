package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Pairs a name with the name it refers to.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface NameReference {
    // The empty @Target lets this appear only as an element value nested in another annotation.
    String name();

    String referencedName();
}
