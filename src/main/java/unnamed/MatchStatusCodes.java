/*
 * Two status codes: 0 for none and 2 for matched.
 */
package unnamed;

public interface MatchStatusCodes {
    int STATUS_NONE = 0;

    int STATUS_MATCHED = 2;


}
