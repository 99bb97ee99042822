package net.almerio.statesong.gnarly.controller;

import java.util.ArrayList;

import net.almerio.statesong.gnarly.model.GnarlyBaseModel;

/**
 * Contract for the application-level controller. It restores models, builds controllers and view
 * controllers, and saves or restores state when closing or on request.
 */
public interface IApplicationLifeCycleController {
    
    /**Functional method: recovers application state form persistence file on disk. Models are managed
     directly be controller at this level. USER CAN'T REALLY CHOOSE THE APPLICATION FILE IN THIS CASE**/
    
    public boolean initializeModels();
    
    /** Functional method: views and view controllers are managed at a higher level because each currently
     * works with only one general MODEL each. Models here are associated with GMVC controllers that
     * positively control the data going into their VIEWS. Though opinionated this relationship is
     * recommended by GNARLY, but is not totally mandatory**/
    
    public boolean initializeControllers();
    
    /** Functional method: views and view controllers are managed at a higher level because each can
     * work with its own MODEL. Models here are associated with GMVC controllers that
     * positively control the data going into their VIEWS. Though opinionated this relationship is
     * recommended by GNARLY, but is not totally mandatory**/
    
    public boolean initializeViewControllers();
    
    /** Issued to controllers alerting them that the application is closing, and that they shouldn't expect further
     *  user input. The way to save data at this point is through the serialize application object method **/
    public void applicationIsClosing();
    
    /** Issued to controllers when the Life Cycle Manger wishes to cause the application
     * to save itself to a permanent class representative state. **/
    public ArrayList<GnarlyBaseModel> serializeApplicationObject();
    
    /** Convenience method that reinitializes the objects inside the application from the persistence level file.
     *
     * NOTE! Its usually better to keep things modular and let the file deserialize trigger the MODEL level VMC implied.
     * */
    public boolean deserializeApplicationObject();
}
