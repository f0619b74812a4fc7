/*
 * Declares an empty ApiCompat subclass tagged with minimum API level 21.
 */
package unnamed;

@MinApi(21)
public class Api21Compat extends ApiCompat {
}
