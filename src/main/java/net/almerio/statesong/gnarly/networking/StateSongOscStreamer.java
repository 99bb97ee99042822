/*
 * Builds OSC messages whose first argument is a System.nanoTime timestamp followed by the payload.
 * Each message goes to a local client on localhost at LOCAL_OSC_CLIENT_PORT and, when one is set,
 * to a remote client. The local port is opened once in the constructor, while the remote port is
 * replaced or closed through setRemoteClient. setRemoteClient shares a lock with sendOSCMessage,
 * so a send never sees the remote port mid-swap. If the remote port cannot be opened it stays
 * null, and messages go only to the local client.
 */
package net.almerio.statesong.gnarly.networking;

import com.illposed.osc.OSCMessage;
import com.illposed.osc.OSCPortOut;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * Sends OSC messages to two client programs:
 * 
 * 1. The local client, on the same computer as the back-end.  The port for this
 * application is fixed in a final constant, and this client is always running.
 * 
 * 2. The mobile app.  The IP address and port for this are set by the mobile app beacon
 * when it is found.  This client can also be disconnected.
 * 
 */
public class StateSongOscStreamer {

	private static final Logger LOG = Logger.getLogger(StateSongOscStreamer.class
			.getName());

	/*
	 * remote streaming client - often the mobile device
	 */
	private String remoteClientIpAddress;
	private int remoteClientPort;
	
	/*
	 * OSC paths
	 */
	public static final String GSR_OSC_PATH = "/GSR-0";
	public static final String ACC_OSC_PATH = "/ACC-0";
	public static final String HR_OSC_PATH = "/HR-0";
	public static final String BVP_OSC_PATH = "/BVP-0";
	
	/*
	 * local streaming client on the same machine
	 */
	public static final int LOCAL_OSC_CLIENT_PORT = 22222;
	private OSCPortOut remoteOscClient;
	private OSCPortOut localOscClient;

	/**
	 * Prepares the local Osc client.
	 */
	public StateSongOscStreamer() {
		startLocalOsc();
	}
	
	/**
	 * A null or empty address closes any open remote port and leaves sending local-only; otherwise
	 * the old port is closed before the new address and port are stored, since startOsc reads them
	 * from the fields.
	 */
	public synchronized void setRemoteClient(String ipStr, int port) {
		if (ipStr == null || ipStr.isEmpty()) {
			stopOsc();
		}
		else {
			if (remoteOscClient != null) {
				stopOsc();
			}
			this.remoteClientIpAddress = ipStr;
			this.remoteClientPort = port;
			startOsc();
		}
	}
	
	/**
	 * Initialize the local OSC client
	 * @return	true if the local client was created
	 */
	private boolean startLocalOsc() {
		// try to initialize OSC to a local client port
		
		InetAddress a = null;
		try {
			a = InetAddress.getByName("localhost");
		} catch (UnknownHostException ex) {
			LOG.log(Level.SEVERE, "ERROR WITH INTERNET ADDRESS");
			localOscClient = null;
			return false;
		}
		try {
			localOscClient = new OSCPortOut(a, LOCAL_OSC_CLIENT_PORT);
			return true;
		} catch (SocketException ex) {
			LOG.log(Level.SEVERE, "ERROR CREATING OSC CLIENT");
			localOscClient = null;
			return false;
		}
	}

	/**
	 * Prepares an OSC message for streaming
	 * 
	 * @param channel	the OSC path of the message
	 * @param data	list of floating point values to be sent
	 * @return	the completed OSC message
	 */
	public OSCMessage prepareOSCMessage(String channel, List<Float> data) {
		OSCMessage m = new OSCMessage();
		m.setAddress(channel);
		// nanoTime counts from an arbitrary origin, so the timestamp is only comparable with other
		// values from the same running JVM.
		long timestamp = System.nanoTime();
		m.addArgument(timestamp);
		// Values follow the timestamp in list order, so data [0.5, 1.2] yields arguments
		// (timestamp, 0.5, 1.2); an empty list sends the timestamp alone.
		for (Float v : data) {
			m.addArgument(v);
		}
		return m;
	}

	/**
	 * Prepares an OSC message with plain text to send
	 * @param channel	the OSC path of the message
	 * @param data	the text to be sent
	 * @return	the completed OSC message
	 */
	public OSCMessage prepareOSCStringMessage(String channel, String data) {
		OSCMessage m = new OSCMessage();
		m.setAddress(channel);
		long timestamp = System.nanoTime();
		m.addArgument(timestamp);		
		m.addArgument(data);
		return m;		
	}
	
	
	/**
	 * Sends an OSC message to the remote client, if any, and to the local client
	 * @param m	the message to send
	 */
	public synchronized void sendOSCMessage(OSCMessage m) {
		// A send failure to one client is logged and does not stop the send to the other.
		if (remoteOscClient != null) {
			try {
				remoteOscClient.send(m);
			} catch (IOException ex) {
				LOG.log(Level.SEVERE, null, ex);
			}
		}
		// and to the local client too
		try {
			localOscClient.send(m);
		} catch (IOException ex) {
			LOG.log(Level.SEVERE, null, ex);
		}
	}

	private boolean startOsc() {
		// try to initialize OSC to a remote client port
		InetAddress a = null;
		try {
			a = InetAddress.getByName(remoteClientIpAddress);
		} catch (UnknownHostException ex) {
			LOG.log(Level.SEVERE, "ERROR WITH INTERNET ADDRESS");
			remoteOscClient = null;
			return false;
		}
		try {
			remoteOscClient = new OSCPortOut(a, remoteClientPort);
			return true;
		} catch (SocketException ex) {
			LOG.log(Level.SEVERE, "ERROR CREATING OSC CLIENT");
			remoteOscClient = null;
			return false;
		}
	}

	/**
	 * Setting the field to null is what later sends check to skip the remote client.
	 */
	private void stopOsc() {
		if (remoteOscClient != null) {
			remoteOscClient.close();
		}
		remoteOscClient = null;
	}

}
