/*
 * Holds the mobile app's connection settings (device IP and port), the beacon on/off flag, the
 * beacon status and the OSC streamer. Each setter fires a change under its PROP constant, which
 * StatesongMobileAppController watches. The constants' values match the bean property names, so
 * getter lookups by name resolve: for example "mobileDeviceServerPort" leads to
 * getMobileDeviceServerPort. The streamer and the status are transient and are rebuilt at run
 * time, not serialized.
 */
package net.almerio.statesong.gnarly.model;

import net.almerio.statesong.gnarly.networking.StateSongMobileAppBeacon;
import net.almerio.statesong.gnarly.networking.StateSongOscStreamer;

public class StatesongMobileAppModel extends GnarlyBaseModel {

    public StatesongMobileAppModel() {
        // Assigns this class's own private name field, which shadows the base field. Field
        // initializers run before this body, so the null initializer below does not undo it.
        this.name = MOBILE_APP_MODEL_NAME;
    }
    
    /**
     * Not serialized, so it is null after deserializing until the controller's setModel supplies
     * it again.
     */
    private  transient StateSongOscStreamer mobileOscStreamer;

    public StateSongOscStreamer getMobileOscStreamer() {
        return mobileOscStreamer;
    }

    public void setMobileOscStreamer(StateSongOscStreamer mobileOscStreamer) {
        
        StateSongOscStreamer old = this.mobileOscStreamer;
        this.mobileOscStreamer = mobileOscStreamer;
        firePropertyChange(PROP_MOBILE_STREAMER, old, mobileOscStreamer);
    }
    
    
    
    public static final String PROP_MOBILE_SERVER_PORT = "mobileDeviceServerPort";
    public static final String PROP_MOBILE_SERVER_IP = "mobileDeviceIpAddress";
    
    public static final String PROP_STATESONG_BEACON_STATUS_CHANGE = "mobileAppBeaconStatus";
    
    public static final String PROP_MOBILE_DEVICE_BEACON_ACTIVE = "mobileDeviceBeaconActive";
    
    public static final String PROP_MOBILE_STREAMER = "mobileOscStreamer";
    
    /**
     * The server port starts at this value; the IP field starts at the same text as
     * DEFAULT_OSC_SERVER_IP.
     */
    public static final int DEFAULT_OSC_PORT = 6450;
    public static final String DEFAULT_OSC_SERVER_IP = "127.0.0.1";

    private String mobileDeviceIpAddress = "127.0.0.1";
    /**
     * Boxed, so it can be set to null.
     */
    private Integer mobileDeviceServerPort = DEFAULT_OSC_PORT;

    @Override
    public String getName() {
        return name;
    }

    /**
     * Empty, so the name stays MOBILE_APP_MODEL_NAME as set in the constructor.
     */
    @Override
    public void setName(String name) {
    }
    
    /**
     * Transient and null until a status is first set.
     */
    private transient StateSongMobileAppBeacon.STATUS beaconStatus = null;

    /* Identifier for the instance of the model */
    private String name = null;
    
    
    /** boolean switch if set to 'true' then the service is run **/
    private boolean mobileDeviceBeaconActive = false;
    
    
    public String getMobileDeviceIpAddress() {
        return mobileDeviceIpAddress;
    }
    
    public void setMobileDeviceIpAddress(String mobileDeviceIpAddress) {
        
        String oldValue = this.mobileDeviceIpAddress;
        this.mobileDeviceIpAddress = mobileDeviceIpAddress;
        firePropertyChange(PROP_MOBILE_SERVER_IP, oldValue, mobileDeviceIpAddress);
        
    }
    
    public Integer getMobileDeviceServerPort() {
        return mobileDeviceServerPort;
    }
    
    public void setMobileDeviceServerPort(Integer mobileDeviceServerPort) {
        
        Integer oldValue = this.mobileDeviceServerPort;
        this.mobileDeviceServerPort = mobileDeviceServerPort;
        firePropertyChange(PROP_MOBILE_SERVER_PORT, oldValue, mobileDeviceServerPort);
        
    }
    
    
    
    /** These methods hold the status of the mobile app beacon and notify listeners when it changes. **/
    public void setMobileAppBeaconStatus(StateSongMobileAppBeacon.STATUS status) {
        
        StateSongMobileAppBeacon.STATUS oldStatus = beaconStatus;
        beaconStatus = status;
        
        // No event is sent when the new status equals the old non-null one.
        firePropertyChange(StatesongMobileAppModel.PROP_STATESONG_BEACON_STATUS_CHANGE, oldStatus, status);
        
    }
    
    public StateSongMobileAppBeacon.STATUS getMobileAppBeaconStatus() {
        return beaconStatus;
    }
    
    public static final String MOBILE_APP_MODEL_NAME = "StateSongMobileAppModel";

    public boolean isMobileDeviceBeaconActive() {
        return mobileDeviceBeaconActive;
    }

    public void setMobileDeviceBeaconActive(boolean mobileDeviceBeaconActive) {
        boolean oldval = this.mobileDeviceBeaconActive;
        this.mobileDeviceBeaconActive = mobileDeviceBeaconActive;
        // Equal values send no event: calling with true twice fires one event, so the controller
        // starts the beacon only once.
        firePropertyChange(PROP_MOBILE_DEVICE_BEACON_ACTIVE, oldval, mobileDeviceBeaconActive);
    }

    @Override
    public boolean isSingleton() {
        // Several instances may exist.
        return false;
    }
    
}
