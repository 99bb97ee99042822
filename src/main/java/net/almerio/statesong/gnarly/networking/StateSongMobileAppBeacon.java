/*
 * Listens on a fixed UDP port for OSC beacons from a mobile app; on a beacon that arrives while
 * disconnected, it points the controller's mobile streamer at the sender and asks for its
 * configuration with a DUMPCONFIG command. A background thread checks every three seconds whether
 * any beacon came since its last check and, if none did, drops the remote client and marks the
 * link DISCONNECTED. Status changes are pushed to the controller as a property, and
 * initializeBeacon starts both the listener and the thread.
 */
package net.almerio.statesong.gnarly.networking;

import com.illposed.osc.OSCListener;
import com.illposed.osc.OSCMessage;
import com.illposed.osc.OSCPortIn;

import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.almerio.statesong.gnarly.controller.StatesongMobileAppController;

/**
 * 
 * Looks for a Physiocore mobile app to connect to, and maintains an active
 * connection. Also receives configuration information from the mobile app.
 */
public class StateSongMobileAppBeacon {

	private static final Logger LOG = Logger
			.getLogger(StateSongMobileAppBeacon.class.getName());

	public enum STATUS {
		DISCONNECTED, CONNECTED
	};

	private static final Integer BEACON_PORT = 21352;

	/**
	 * Volatile because it is written by the keep-alive thread and read by the OSC listener thread.
	 */
	private volatile STATUS status = STATUS.DISCONNECTED;
	private final StatesongMobileAppController myController;
	/**
	 * Set by every beacon and cleared by each keep-alive check; it starts false, so the first
	 * check disconnects unless a beacon arrived during the first three seconds.
	 */
	private final AtomicBoolean keepAlive = new AtomicBoolean(false);
	private OSCPortIn oscInput;
	private OSCListener beacon;
	private OSCListener configListener;	
	
	public STATUS getStatus() {
		return status;
	}

	public void setStatus(STATUS status) {
		this.status = status;

		myController.setProperty("mobileAppBeaconStatus", status);
	}

	public StateSongMobileAppBeacon(StatesongMobileAppController myController) {
		this.myController = myController;

	}

	public void initializeBeacon() {
		configListener = (Date time, OSCMessage message) -> {
			List<Object> args = message.getArguments();
			if (args.size() == 1) {
				String jsonIn = (String) args.get(0);
				LOG.log(Level.INFO, jsonIn);
			}
		};
		
		beacon = (Date time, OSCMessage message) -> {
			List<Object> args = message.getArguments();
			if (args.size() == 2) {
				int addy = (Integer) args.get(0);
				int port = (Integer) args.get(1);
				String ipStr = String.format("%d.%d.%d.%d", (addy & 0xff), (addy >> 8 & 0xff), (addy >> 16 & 0xff),
						(addy >> 24 & 0xff));

				if (status == STATUS.DISCONNECTED) {
					myController.setProperty("mobileDeviceIpAddress", ipStr);
					myController.setProperty("mobileDeviceServerPort", port);
					myController.getMobileOscStreamer().setRemoteClient(ipStr, port);
					OSCMessage msg = myController.getMobileOscStreamer().prepareOSCStringMessage("/COMMAND", "DUMPCONFIG");
					myController.getMobileOscStreamer().sendOSCMessage(msg);
					setStatus(STATUS.CONNECTED);
				}
				keepAlive.set(true);
			}
		};
		// Must follow the two assignments above, because the listeners are registered with
		// whatever the fields hold at that moment.
		setUpBeaconListener();

		Thread keepAliveThread = new Thread() {

			@Override
			public void run() {
				while (true) {
					try {
						Thread.sleep(3000);
					} catch (InterruptedException ex) {
						LOG.log(Level.SEVERE, null, ex);
					}
					// read and cleared in one step, so a beacon that arrives meanwhile counts
					if (keepAlive.getAndSet(false) == false) {
						myController.getMobileOscStreamer().setRemoteClient(null, 0);
						setStatus(STATUS.DISCONNECTED);
					}
				}
			}
		};
		keepAliveThread.start();
	}	
	
	private void setUpBeaconListener() {
		DatagramSocket s = null;
		try {
			s = new DatagramSocket(BEACON_PORT);
			s.setBroadcast(true);
		} catch (SocketException e) {
			e.printStackTrace();
		}
		
		if (s != null) {
			oscInput = new OSCPortIn(s);
			oscInput.addListener("/MMCTRL", beacon);
			oscInput.addListener("/CONFIG", configListener);
			oscInput.startListening();
			LOG.log(Level.INFO, "OSC port created");
		} else {
			LOG.log(Level.SEVERE, "Error setting up OSC inputs");
		}
	}

}
