package unnamed;

/**
 * Three ints carried together: a bind-phone reward tier (config id, diamonds, user grade) from the
 * reward info answer to the reward list rows.
 */
public class IntTriple {

    public int first;
    public int second;
    public int third;

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getThird() {
        return third;
    }

    public void setThird(int third) {
        this.third = third;
    }
}
