/*
 * A mutable holder for one int and one boolean, with a getter and setter for each. Each
 * constructor sets only one field and leaves the other at its default, 0 or false.
 */
package unnamed;

public class ValueHolder2 {
    public int intValue;
    public boolean flag;

    public ValueHolder2(int intValue) {
        this.intValue = intValue;
    }
    public ValueHolder2(boolean flag) {
        this.flag = flag;
    }
    public int getIntValue() {
        return intValue;
    }
    public boolean getFlag(){
        return flag;
    }

    public void setFlag(boolean flag){
        this.flag = flag;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }
}
