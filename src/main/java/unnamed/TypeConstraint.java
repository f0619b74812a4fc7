package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeKind;

/** Meta-annotation that lists types and type kinds for the annotation type it is placed on. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TypeConstraint {
  /** Listed types; none by default. */
  public Class<?>[] types() default {};

  /** Listed type kinds; none by default. */
  public TypeKind[] typeKinds() default {};
}
