package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

/**
 * Annotates a type with a unit prefix.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MetadataType(TypeMetadata.class)
@ParentQualifier(UnitCategory.class)
public @interface PrefixUnit {
    /**
     * @return the unit prefix
     */
    Prefix value() default Prefix.one;
}
