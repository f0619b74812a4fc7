/*
 * Declares a runtime-retained type-use annotation with no members. TypeQualifiers links it to
 * eleven qualifier classes, and TypeUseLocations names explicit bounds as its locations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeQualifiers({
    BaseQualifier.class,
    ParentQualifier.class,
    OuterQualifier.class,
    WideQualifier.class,
    GeneralQualifier.class,
    TypeMetadata2.class,
    BroadQualifier.class,
    LooseQualifier.class,
    RootQualifier.class,
    ExtensionMarker.class,
    EnclosingQualifier.class
})
@TypeUseLocations({
    // Both listed locations are explicit bounds, as written in extends or super clauses.
    TypeUseLocation.EXPLICIT_LOWER_BOUND,
    TypeUseLocation.EXPLICIT_UPPER_BOUND
})
@AnnotatedTypeMarker
public @interface TypeUseAnnotation6 {}
