/*
 * Supplies the startup and shutdown steps that ApplicationFacade calls for this application. The
 * facade runs initializeModels, initializeControllers and initializeViewControllers in that order:
 * first three models are registered into a cleared model list, then two controllers are connected
 * to them by name, and finally the Swing look and feel is chosen and the main frame is connected.
 * Each of the three startup steps returns true, and the registration and connection results are
 * not checked. The save hooks add nothing, so only the models already held by the facade are
 * written at closing.
 */
package net.almerio.statesong.gnarly;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.UnsupportedLookAndFeelException;

import net.almerio.statesong.gnarly.controller.IApplicationLifeCycleController;
import net.almerio.statesong.gnarly.controller.RtAudioStreamController;
import net.almerio.statesong.gnarly.controller.StatesongMobileAppController;
import net.almerio.statesong.gnarly.model.GnarlyApplicationModelBean;
import net.almerio.statesong.gnarly.model.GnarlyBaseModel;
import net.almerio.statesong.gnarly.model.RtAudioModelBean;
import net.almerio.statesong.gnarly.model.StatesongMobileAppModel;
import net.almerio.statesong.gnarly.view.MDIApplicationFrame;

public class ApplicationLifeCycleController implements
		IApplicationLifeCycleController {
	
	private final static Logger LOG = Logger
			.getLogger(ApplicationLifeCycleController.class.getName());
	private final Gnarly mainApp;
        /**
         * Replaced in initializeControllers; initializeViewControllers uses that replacement, so
         * the controllers step must run before the view step.
         */
        private StatesongMobileAppController mobileAppController = new StatesongMobileAppController();

	public ApplicationLifeCycleController(final Gnarly mainApp) {
		this.mainApp = mainApp;
	}
        
	@Override
	public boolean initializeModels() {
		// Returns the instance that getInstance with this controller has already created, so no
		// second facade is made here.
		final ApplicationFacade facade = ApplicationFacade.getInstance();
		final ArrayList<GnarlyBaseModel> baseModels = facade
				.getApplicationModelsForUpdate(this);
                // start from an empty model list, discarding any loaded state
                baseModels.clear();
		
		

		final GnarlyApplicationModelBean appModel = new GnarlyApplicationModelBean();
		// Models registered here must carry the names the controllers and the main frame use,
		// since connectController and connectViewController match only by name.
		ApplicationFacade.registerGnarlyModel(appModel);
                                
                final RtAudioModelBean rtAudio = new  RtAudioModelBean();
                ApplicationFacade.registerGnarlyModel(rtAudio);
                
                final StatesongMobileAppModel ssModel = new StatesongMobileAppModel();
                ApplicationFacade.registerGnarlyModel(ssModel);


		return true;
	}

	@Override
	public boolean initializeControllers() {

		final ApplicationFacade facade = ApplicationFacade.getInstance();
        mobileAppController = new StatesongMobileAppController();
		facade.connectController(mobileAppController);
        
                
        // Connected but not kept in a field; the facade holds it only as a property change
        // listener.
        final RtAudioStreamController rt = new RtAudioStreamController();
        facade.connectController(rt);
        
		return true;
	}

	@Override
	public boolean initializeViewControllers() {
		final ApplicationFacade facade = ApplicationFacade.getInstance();
		// use the Metal look and feel if it is installed
		try {
		for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager
			.getInstalledLookAndFeels()) {
				if ("Metal".equals(info.getName())) {
					javax.swing.UIManager.setLookAndFeel(info
							.getClassName());
					break;
				}
			}
		} catch (ClassNotFoundException ex) {
			// Each failure is only logged and startup continues with the look and feel already in
			// place.
			Logger.getLogger(ApplicationLifeCycleController.class.getName())
					.log(Level.SEVERE, null, ex);
		} catch (InstantiationException ex) {
			Logger.getLogger(ApplicationLifeCycleController.class.getName())
					.log(Level.SEVERE, null, ex);
		} catch (IllegalAccessException ex) {
			Logger.getLogger(ApplicationLifeCycleController.class.getName())
					.log(Level.SEVERE, null, ex);
		} catch (UnsupportedLookAndFeelException ex) {
			Logger.getLogger(ApplicationLifeCycleController.class.getName())
					.log(Level.SEVERE, null, ex);
		}

		// Created after the look and feel is set, so its Swing components are built with that look
		// and feel.
		final MDIApplicationFrame mainView = new MDIApplicationFrame();
		facade.connectViewController(mainView);
		
		// Published through a static field on Gnarly for other code to reach the main frame.
		Gnarly.mainApplicationViewController = mainView;
                
                
        // Set only after the main frame has been connected to its model.
        mobileAppController.setProperty("mobileDeviceBeaconActive", true);
                
		return true;
	}

	@Override
	public void applicationIsClosing() {
	}

	@Override
	public ArrayList<GnarlyBaseModel> serializeApplicationObject() {
		// An empty list means serializeApplicationBundle appends nothing before saving.
		return new ArrayList<GnarlyBaseModel>();
	}

	@Override
	public boolean deserializeApplicationObject() {
		return true;
	}

}
