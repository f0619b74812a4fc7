/*
 * Holds fifteen public counters as volatile longs. Each single read or write of a counter is
 * atomic and visible across threads, but compound updates such as increments are not atomic on
 * their own.
 */
package unnamed;

public class CounterState extends ConcurrentCounterBase {
    public volatile long live_fans_gift_flower;
    public volatile long user_flowers;
    public volatile long user_diamonds;
    public volatile long user_coins;
    public volatile long user_coin_total;
    public volatile long vip_level;
    public volatile long vip_exp;
    public volatile long vip_next_upgrade_exp;
    public volatile long flowers_total;
    public volatile long coins_total;
    public volatile long bet_win;
    public volatile long win_total;
    public volatile long coin_exchange_total;
    public volatile long bet_limit;
    public volatile long zone_coin_bias;
}
