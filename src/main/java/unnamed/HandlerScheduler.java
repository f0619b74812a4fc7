/*
 * Runs Runnables on an Android Handler's thread after a delay, either directly or through a
 * worker. Each task is wrapped in a ScheduledRunnable that sends failures to RxPlugins.onError and
 * can cancel its own pending message. A HandlerWorker tags every message it posts with itself, so
 * disposing the worker removes all of its pending tasks in one call. When async is true, messages
 * are marked asynchronous.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/*
 *目标  传入一个handler 返回一个scheduler
 * 调度器 ，功能 提供 延时执行任务的功能
 * 任务在Handler中执行
 *
 * */
public final class HandlerScheduler extends Scheduler2 {
	public final Handler handler;
	public final boolean async;
	
	public HandlerScheduler(Handler handler, boolean async) {
		this.handler = handler;
		this.async = async;
	}
	
	@SuppressLint("NewApi")
	@Override
	public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
		if (run == null) throw new NullPointerException("run == null");
		if (unit == null) throw new NullPointerException("unit == null");
//		钩子函数
		run = RxPlugins.onSchedule(run);
		ScheduledRunnable scheduledRunnable = new ScheduledRunnable(handler, run);
		// The wrapper becomes the message's callback, so the Handler runs it instead of its own
		// handleMessage.
		Message message = Message.obtain(handler, scheduledRunnable);
		//是否异步
		if (async) {
			message.setAsynchronous(true);
		}
		//发送定时执行的消息请求
		handler.sendMessageDelayed(message, unit.toMillis(delay));
		return scheduledRunnable;
	}

	@Override
	public Scheduler2.Worker createWorker() {
		// Every worker posts to the same Handler, but each keeps its own disposed flag and message
		// token.
		return new HandlerWorker(handler, async);
	}
	
	//静态内部类 作为包装类 包装Runnable
	public static final class ScheduledRunnable implements Runnable, Disposable {
		public final Handler handler;
		public final Runnable runnable;
		public volatile boolean disposed; // Tracked solely for isDisposed().
//创建一个ScheduledRunnable
		public ScheduledRunnable(Handler handler, Runnable runnable) {
			this.handler = handler;
			this.runnable = runnable;
		}
		//实现dispose接口中的方法 将任务从队列中移除
		@Override
		public void dispose() {
			// Removes only messages not yet delivered; a task that is already running is not
			// interrupted.
			handler.removeCallbacks(this);
//			将flag 设置为true
			disposed = true;
		}

		//执行任务 捕获并处理错误
		@Override
		public void run() {
			// Catching here keeps a failing task from propagating out of the Handler's message
			// dispatch.
			try {
				runnable.run();
			} catch (Throwable t) {
//				通过钩子函数
				RxPlugins.onError(t);
			}
		}
		
		@Override
		public boolean isDisposed() {
			return disposed;
		}
	}
	
	/**
	 * 实现了Disposable接口
	 * 支持 
	 * 1 安排定时任务
	 * 2 取消任务
	 *
	 * */
	public static final class HandlerWorker extends Scheduler2.Worker {
		public final Handler handler;
		public final boolean async;
//			是否已取消
		public volatile boolean disposed;
	
		public HandlerWorker(Handler handler, boolean async) {
			this.handler = handler;
			this.async = async;
		}

		@SuppressLint("NewApi")
		@Override
		public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
			if (run == null) throw new NullPointerException("run == null");
			if (unit == null) throw new NullPointerException("unit == null");

			// A disposed worker never posts, and callers get an already-disposed handle.
			if (disposed) {
				return Disposables.disposed();
			}

			run = RxPlugins.onSchedule(run);

			ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

			Message message = Message.obtain(handler, scheduled);
			message.obj = this; // Used as token for batch disposal of this worker's runnables.
			if (async) {
				message.setAsynchronous(true);
			}

			handler.sendMessageDelayed(message, unit.toMillis(delay));

			// Re-check disposed state for removing in case we were racing a call to dispose().
			if (disposed) {
				handler.removeCallbacks(scheduled);
				return Disposables.disposed();
			}

			return scheduled;
		}

		@Override
		public void dispose() {
			disposed = true;
			// Setting the flag before removing messages means a concurrent schedule either is
			// swept by this call or sees the flag on its re-check.
			handler.removeCallbacksAndMessages(this);
		}

		@Override
		public boolean isDisposed() {
			return disposed;
		}
	}
}
