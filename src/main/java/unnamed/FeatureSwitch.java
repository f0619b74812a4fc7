/*
 * A switch that is hard-wired on: isEnabled returns true on every call.
 */
package unnamed;

public class FeatureSwitch {


    public static boolean isEnabled(){
        return true;
    }
}
