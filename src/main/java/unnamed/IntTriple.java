package unnamed;

/** Three ints in one row: a bind-mobile reward tier (config id, diamonds, user grade). */
public class IntTriple {
    private int first;
    private int second;
    private int third;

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
