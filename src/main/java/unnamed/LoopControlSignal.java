/*
 * Two distinct shared instances stand for continue and break in loop control.
 */
package unnamed;

public class LoopControlSignal extends ControlSignal {
    public static final LoopControlSignal CONTINUE_INSTANCE = new LoopControlSignal();
    public static final LoopControlSignal BREAK_INSTANCE = new LoopControlSignal();
}
