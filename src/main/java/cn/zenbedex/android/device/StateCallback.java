package cn.zenbedex.android.device;

import cn.zenbedex.android.device.SessionManager.Listener;

class StateCallback implements Listener {
	
	public final DeviceCollector owner;

	
	public StateCallback(DeviceCollector owner) {
		this.owner = owner;
	}

	
	@Override
	public void onResume() {
        if (DeviceCollector.needsReload) {
            DeviceCollector.needsReload = false;
            DeviceCollector.reload(owner);
        }
    }

	
	@Override
	public void onStart() {}
	
	
	@Override
	public void onPause() {}

}
