/*
 * Links a StatesongMobileAppModel to a mobile-app beacon and an OSC streamer, both created with
 * the controller. Passing the model to setModel hands the streamer to the model, which fires its
 * mobileOscStreamer change. After that, a mobileDeviceBeaconActive event with a true new value
 * starts the beacon.
 */
package net.almerio.statesong.gnarly.controller;

import java.beans.PropertyChangeEvent;
import java.util.logging.Logger;

import net.almerio.statesong.gnarly.model.GnarlyBaseModel;
import net.almerio.statesong.gnarly.model.StatesongMobileAppModel;
import net.almerio.statesong.gnarly.networking.StateSongMobileAppBeacon;
import net.almerio.statesong.gnarly.networking.StateSongOscStreamer;

public class StatesongMobileAppController extends GnarlyBaseController {
    
    private final static Logger LOG = Logger.getLogger(StatesongMobileAppController.class.getName());
    
    private final StateSongMobileAppBeacon mobileAppBeaconListener;
    private final StateSongOscStreamer mobileOscStreamer;
    
    private final String name;
    
    public StatesongMobileAppController() {
        name = "StateSongMobileAppModel";
        mobileAppBeaconListener = new StateSongMobileAppBeacon(this);
        mobileOscStreamer = new StateSongOscStreamer();
    }
    
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        
        String event = evt.getPropertyName();
        
        switch (event) {
            
            case StatesongMobileAppModel.PROP_MOBILE_DEVICE_BEACON_ACTIVE:
                
                // Unboxing throws NullPointerException if the event carries a null new value.
                boolean beaconActive = (Boolean) evt.getNewValue();
                
                // A false value does nothing here, so turning the flag off does not stop the
                // beacon from this controller.
                if (beaconActive) {
                    mobileAppBeaconListener.initializeBeacon();
                }
                
                break;
            default:
                break;
            
        }
        
    }
    
    @Override
    public String getName() {
        return name;
    }
    
    @Override
    public void setName(String name) {
        // The argument is ignored; the name stays "StateSongMobileAppModel".
        return;
    }
    
    public StateSongOscStreamer getMobileOscStreamer() {
        return mobileOscStreamer;
    }
    
    @Override
    public void setModel(GnarlyBaseModel model) {
        
        // Stored first, so a null model or a model of another type is still kept as the
        // controller's model.
        super.setModel(model);
        
        if(model==null){
            return;
        }
        
        // Exact class comparison, so a subclass of StatesongMobileAppModel does not receive the
        // streamer.
        if(model.getClass()==StatesongMobileAppModel.class){
            StatesongMobileAppModel m = (StatesongMobileAppModel)model;
            m.setMobileOscStreamer(mobileOscStreamer);
        }
        
    }
    
    
}
