package com.meizu.platform.base;

/**
 * Two values kept together, as HopRacer records each hop with the state it ended in.
 */
public class Pair<F, S>
{
    public Pair(F first, S second)
    {
        this.first = first;
        this.second = second;
    }

    public final F first;
    public final S second;
}
