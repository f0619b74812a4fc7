package cn.zenbedex.android.device;

import java.util.concurrent.CountDownLatch;

class LatchedTask implements Runnable {
	public final DeviceCollector owner;
	public final CountDownLatch readyLatch;
	public final CountDownLatch doneLatch;
	
	public LatchedTask(DeviceCollector owner, CountDownLatch readyLatch, CountDownLatch doneLatch) {
		this.owner = owner;  this.readyLatch = readyLatch;  this.doneLatch = doneLatch;
	}
	
	
	@Override
	public void run() {
		DeviceCollector.getFetcher(this.owner).fetch(owner.params, readyLatch);
		//减轻 count 
		doneLatch.countDown();
	}

}
