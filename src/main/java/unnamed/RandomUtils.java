package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public class RandomUtils {

    public static ThreadLocalRandom random = ThreadLocalRandom.current();

    /**
     * <h2>性能分析</h2>
     */
    public static void runBenchmark(String[] args) {
        // Times 1000 draws, including the cost of printing each one.
        long startTime = System.currentTimeMillis();
        // 性能测试
        for (int i = 0; i < 1000; i++) {
            double i1 = randomDouble(1.1, 2.2);
            System.out.println(i1);
        }
        long endTime = System.currentTimeMillis();
        System.out.println("耗时：" + (endTime - startTime));
    }


    /**
     * 取 0.0 到 D 之间的 随机 数
     *
     * @param upTo max
     * @return 随机 Double 数
     */
    public static double randomUpTo(double upTo) {
        // A negative upTo is returned as is.
        if (upTo < 0d) {
            return upTo;
        }
        return randomDouble(0d, upTo);
    }

    /**
     * 取 最小值  到  最大值 范围内的 随机 数
     *
     * @param min 最小值
     * @param max 最大值
     * @return 随机 Double 数 | 若 <b>max</b>&nbsp; &lt;&nbsp;<b>min</b> 返回 <code>min - max</code>
     */
    public static double randomDouble(double min, double max) {
        // Returns a value in [min, max). max below min returns the gap instead, e.g. (5, 2) gives
        // 3. max equal to min throws IllegalArgumentException, since the bound must be positive.
        if (max < min) {
            return (min - max);
        }
        return ThreadLocalRandom.current().nextDouble(max - min) + min;
    }

    /**
     * 取 0-max 范围内的 随机 整数
     *
     * @param max 最大值
     * @return 随机整数 | 若 max小于0则返回原数（负数）
     */
    public static int randomInt(int max) {
        if (max < 0) {
            return max;
        }
        return randomIntRange(0, max);
    }

    /**
     * 取 min-max 范围内的 随机 整数
     *
     * @param min 最小值
     * @param max 最大值
     * @return 随机整数 | 若 <b>max</b>&nbsp; &lt;&nbsp;<b>min</b> 返回 <code>min - max</code>
     */
    public static int randomIntRange(int min, int max) {
        // Returns min inclusive to max exclusive, e.g. (3, 7) gives 3..6. max below min returns
        // min - max; equal bounds throw IllegalArgumentException.
        if (max < min) {
            return min - max;
        }
        return ThreadLocalRandom.current().nextInt(max - min) + min;
    }

}
