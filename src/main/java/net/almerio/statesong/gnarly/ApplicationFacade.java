/*
 * Central hub of the application that keeps one shared, static list of named models and wires
 * controllers to them by name. Given a life cycle controller, it loads that list from a serialized
 * file under the user's home folder and, on appClosing, writes it back after the controller's
 * closing hook runs. Each registered model gets the facade as its listener; propertyChange
 * rebroadcasts every model event to every listener on the facade, so a connected controller hears
 * changes from all models, not just its own. The first getInstance call fixes whether a life cycle
 * controller exists, so getInstance with a controller has to run before the plain getInstance.
 */
package net.almerio.statesong.gnarly;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.almerio.statesong.gnarly.commands.GnarlyCommand;
import net.almerio.statesong.gnarly.controller.GnarlyBaseController;
import net.almerio.statesong.gnarly.controller.IApplicationLifeCycleController;
import net.almerio.statesong.gnarly.model.GnarlyBaseModel;
import net.almerio.statesong.gnarly.view.GnarlyBaseViewController;

public class ApplicationFacade implements PropertyChangeListener {

	private final static Logger LOG = Logger
			.getLogger(ApplicationFacade.class.getName());
	/**
	 * Created lazily by whichever getInstance overload runs first; a later call with a controller
	 * neither replaces it nor stores the new controller.
	 */
	private static ApplicationFacade instance = null;

	/**
	 * Static and shared by every method; both constructors replace it with freshly loaded or empty
	 * contents.
	 */
	private static ArrayList<GnarlyBaseModel> applicationModels;

	/**
	 * Holds the controllers and listeners that receive rebroadcast model events.
	 */
	private final PropertyChangeSupport propertySupport;

	// controls the application's life cycle; without it no state is loaded or saved
	private IApplicationLifeCycleController appLaunchController = null;

	public static final String GNARLY_APP_BUNDLE_FILE_NAME = "GNARLY_APP_BUNDLE_FILE_NAME";
	public static final String GNARLY_USER_FOLDER_NAME = ".gnarly";
	public static final String GNARLY_DEFAULT_APP_STATE_FILE_NAME = "models.gnarly";

	private ApplicationFacade() {
		ApplicationFacade.applicationModels = this.initializeApplicationModels();
		propertySupport = new PropertyChangeSupport(this);
	}

	private ApplicationFacade(IApplicationLifeCycleController controlLaunch)
			throws Exception {
		// Must be assigned before initializeApplicationModels runs, because that method only reads
		// the saved file when a controller is present.
		appLaunchController = controlLaunch;
		ApplicationFacade.applicationModels = this
				.initializeApplicationModels();
		propertySupport = new PropertyChangeSupport(this);

	}

	public PropertyChangeListener[] getListenersList() {
		return propertySupport.getPropertyChangeListeners();
	}

	/**
	 * Resolves and creates the state file; for example, user.home "/home/u" with no
	 * GNARLY_APP_BUNDLE_FILE_NAME property gives /home/u/.gnarly/models.gnarly. A missing folder
	 * is made with mkdir, which creates one level only, and a missing file is created empty, which
	 * initializeApplicationModels later treats as no saved state.
	 */
	public static File getSerializeFile() throws Exception {
		// get the home folder
		String userHome = System.getProperty("user.home");
		String appFileName = System.getProperty(GNARLY_APP_BUNDLE_FILE_NAME);
		if (appFileName == null) {
			appFileName = GNARLY_DEFAULT_APP_STATE_FILE_NAME;
		}

		if (userHome == null) {
			throw new Exception("user.home property not found");
		} else {
			String appFolder = userHome + File.separator
					+ GNARLY_USER_FOLDER_NAME;
			File gnarlyFolder = new File(appFolder);
			if (!gnarlyFolder.exists()) {
				if (!gnarlyFolder.mkdir()) {
					throw new Exception("cannot create system folder");
				}
			}
			File appFile = new File(gnarlyFolder.getAbsolutePath() + File.separator + appFileName);
                        
			if (!appFile.exists()) {
				if (!appFile.createNewFile()) {
					throw new Exception("cannot create app file");
				}
			}

			return appFile;
		}

	}

	/**
	 * Any previous wiring is undone first, then the first model whose name equals the controller
	 * name becomes its model and the controller starts receiving all rebroadcast events; false
	 * means the controller is left with no model.
	 */
	public boolean connectController(final GnarlyBaseController controller) {
		if (controller == null || controller.getName() == null
				|| controller.getName().isEmpty()) {
			ApplicationFacade.LOG
					.log(Level.WARNING,
							"controller cannot be null or name cannot be null or name cannot be empty");
			return false;
		}

		if (controller.getModel() != null) {
			ApplicationFacade.LOG.log(Level.WARNING,
					"controller has been unwired to existing model");
			this.removePropertyChangeListener(controller);
			controller.setModel(null);
		}

		for (final GnarlyBaseModel model : ApplicationFacade.applicationModels) {
			if (model.getName().equals(controller.getName())) {
				controller.setModel(model);
				addPropertyChangeListener(controller);
				return true;
			}
		}
		ApplicationFacade.LOG
				.log(Level.WARNING,
						"model with same name as controller could not be found, controller not wired");
		return false;
	}

	/**
	 * Detaches unconditionally once the name passes the check, even if the controller was never
	 * connected.
	 */
	public void disconnectController(final GnarlyBaseController controller) {
		if (controller == null || controller.getName() == null
				|| controller.getName().isEmpty()) {
			ApplicationFacade.LOG
					.log(Level.WARNING,
							"controller cannot be null or name cannot be null or name cannot be empty");
			return;
		}
		this.removePropertyChangeListener(controller);
		controller.setModel(null);
		return;
	}

	public boolean connectViewController(
		final GnarlyBaseViewController vcontroller) {
		if (vcontroller == null || vcontroller.getViewControllerName() == null
			|| vcontroller.getViewControllerName().isEmpty()) {
			ApplicationFacade.LOG
				.log(Level.WARNING,
					"controller cannot be null or name cannot be null or name cannot be empty");
			return false;
		}
		// The listener object comes from the view controller rather than being the view controller
		// itself, so the same listener must be used for adding and removing.
		PropertyChangeListener listener = vcontroller.getPropertyChangeListener();

		if (vcontroller.getViewControlModel() != null) {
			ApplicationFacade.LOG.log(Level.WARNING,
				"controller has been unwired to existing model");
			this.removePropertyChangeListener(listener);
			vcontroller.setViewControlModel(null);
		}

		for (final GnarlyBaseModel model : ApplicationFacade.applicationModels) {
			if (model.getName().equals(vcontroller.getViewControllerName())) {
				vcontroller.setViewControlModel(model);
				addPropertyChangeListener(listener);
				return true;
			}
		}
		ApplicationFacade.LOG
			.log(Level.WARNING,
				"model with same name as controller could not be found, controller not wired");
		return false;

	}

	public void disconnectViewController(
		final GnarlyBaseViewController controller) {
		if (controller == null || controller.getViewControllerName() == null
			|| controller.getViewControllerName().isEmpty()) {
			ApplicationFacade.LOG
				.log(Level.WARNING,
					"controller cannot be null or name cannot be null or name cannot be empty");
			return;
		}
		PropertyChangeListener listener = controller.getPropertyChangeListener();
		this.removePropertyChangeListener(listener);
		controller.setViewControlModel(null);
		return;
	}

	public IApplicationLifeCycleController getLifeCycleController() {
		return this.appLaunchController;
	}

	/**
	 * Extra models from the life cycle controller are appended to the live list before writing, so
	 * they also stay in memory afterwards; any failure is logged and the save is skipped.
	 */
	private void serializeApplicationBundle() {
		if (this.appLaunchController != null) {
			try {
                            File f = ApplicationFacade.getSerializeFile();
                            ArrayList<GnarlyBaseModel> extraObjects = appLaunchController.serializeApplicationObject();
                            if(extraObjects != null && !extraObjects.isEmpty()) 
                            {
                                for(GnarlyBaseModel model : extraObjects)
                                {
                                    ApplicationFacade.applicationModels.add(model);
                                }
                            }
                            Utilities.serializeObjectToFile(ApplicationFacade.applicationModels,
                                    f);
                        } catch (Exception ex) {
                            LOG.log(Level.SEVERE, null, ex);
                        }
		}
	}

	public static ApplicationFacade getInstance() {
		if (ApplicationFacade.instance == null) {
			ApplicationFacade.instance = new ApplicationFacade();
		}
		return ApplicationFacade.instance;
	}

	/**
	 * Runs the three startup phases in order: models, then controllers, then view controllers; the
	 * first phase that returns false aborts with an exception, leaving the instance created and
	 * earlier phases applied.
	 */
	public static ApplicationFacade getInstance(
		final IApplicationLifeCycleController appLaunchController)
		throws Exception {
		if (ApplicationFacade.instance == null) 
		{
			ApplicationFacade.instance = new ApplicationFacade(
				appLaunchController);
		}
		if (appLaunchController.initializeModels() == false) 
		{
			throw new Exception("Cannot launch models error");
		}
		if (appLaunchController.initializeControllers() == false) 
		{
			throw new Exception("Cannot launch controllers error");
		}
		if (appLaunchController.initializeViewControllers() == false) 
		{
			throw new Exception("Cannot launch VIEW controllers error");
		}

		return ApplicationFacade.instance;
	}
	
	/**
	 * Matches the exact runtime class, so instances of subclasses of modelClass are not returned.
	 */
	public static ArrayList<Object> getModel(Class modelClass) {

		final List<GnarlyBaseModel> registeredModels =
			Collections.synchronizedList(applicationModels);

		ArrayList<Object> models = new ArrayList<Object>();

		synchronized (registeredModels) 
		{
			for (final GnarlyBaseModel model : registeredModels) 
			{
				if (model.getClass() == modelClass) 
				{
					models.add(model);
				}
			}
		}
		return models;
	}


	/**
	 * Every failure path ends in an empty list: no controller, no file, an empty file, or a read
	 * error that is logged.
	 */
	private ArrayList<GnarlyBaseModel> initializeApplicationModels() {
		if (this.appLaunchController == null) {
			return new ArrayList<GnarlyBaseModel>();
		}

		File appfile = null;
		ArrayList<GnarlyBaseModel> models = null;

		try {
			appfile = getSerializeFile();
		} catch (Exception ex) {
			ApplicationFacade.LOG.log(Level.SEVERE, null, ex);
		}

		if (appfile == null) {
			models = new ArrayList<GnarlyBaseModel>();
		} else {
			final long bytes = Utilities.getFileSize(appfile);

			// A zero-byte file is what getSerializeFile produces on first run, so it means no
			// saved models.
			if (bytes == 0) {
				models = new ArrayList<GnarlyBaseModel>();
			} else {
				try {
					models = (ArrayList<GnarlyBaseModel>) Utilities
							.deserializeObjectFromFile(appfile);
				} catch (FileNotFoundException ex) {
					ApplicationFacade.LOG.log(Level.SEVERE, null, ex);
				} catch (IOException ex) {
					ApplicationFacade.LOG.log(Level.SEVERE, null, ex);
				} catch (ClassNotFoundException ex) {
					ApplicationFacade.LOG.log(Level.SEVERE, null, ex);
				}
			}

		}

		if (models == null) {
			models = new ArrayList<GnarlyBaseModel>();
		}

		return models;
	}

	public void appClosing() {
		ApplicationFacade.LOG.log(Level.INFO, "Serializing app...");
		if (this.appLaunchController != null) {
			this.appLaunchController.applicationIsClosing();
		}
		this.serializeApplicationBundle();
	}

	/**
	 * Runs the command on the calling thread.
	 */
	public static void executeCommand(final GnarlyCommand command) {
		command.run();
	}

	/**
	 * Does nothing when no model has the given name.
	 */
	public static void requestPropertyRefresh(String modelName, PropertyChangeListener requestor, String propertyname) {
		final GnarlyBaseModel model = ApplicationFacade.findModel(modelName);
		if(model != null) {
			model.requestRefresh(propertyname, requestor);
		}
	}

	/**
	 * Returns the first model whose name equals modelName, or null for a null or empty name.
	 */
	public static GnarlyBaseModel findModel(final String modelName) {
		if (modelName == null || modelName.isEmpty()) {
			return null;
		}
		final List<GnarlyBaseModel> registeredModels = ApplicationFacade
				.getModelArray();
		for (final GnarlyBaseModel model : registeredModels) {
			if (model.getName().equals(modelName)) {
				return model;
			}
		}
		return null;
	}

    /**
     * The returned list is a read-only view over the live list, so later registrations and
     * removals show through it.
     */
    public static final List<GnarlyBaseModel> getModelArray() {
        final List<GnarlyBaseModel> registeredModels = Collections
                .synchronizedList(ApplicationFacade.applicationModels);
        synchronized (registeredModels) {
            return Collections.unmodifiableList(registeredModels);
        }
    }

    @Override
    public void propertyChange(final PropertyChangeEvent evt) {
        this.propertySupport.firePropertyChange(evt);
        ApplicationFacade.LOG.log(Level.INFO,"PROP CHANGE "+ evt.toString() );
    }

	/**
	 * Registration needs a non-empty name that no registered model uses; a model marked singleton
	 * is also refused when a model of the same runtime class is already registered. On success the
	 * facade starts listening to the model.
	 */
	public static boolean registerGnarlyModel(final GnarlyBaseModel model) {
			if (model == null || model.getName() == null
					|| model.getName().isEmpty()
					|| !isUniqueModelName(model.getName())) {
				ApplicationFacade.LOG
						.log(Level.WARNING,
								"model is null or name is null or empty or name is not unique, model not registered");
				return false;
			}
			if (model.isSingleton() && isUniqueModelClassInstance(model) == false) {
				ApplicationFacade.LOG.log(Level.WARNING,
						"model is marked as singleton and an instance of this class already exists");
				return false;
			}

			final List<GnarlyBaseModel> registeredModels = Collections
					.synchronizedList(ApplicationFacade.applicationModels);
			synchronized (registeredModels) {
				for (final GnarlyBaseModel currentmodel : registeredModels) {
					if (currentmodel.getClass() == model.getClass()
							&& model.isSingleton()) {
						ApplicationFacade.LOG
								.log(Level.WARNING,
										"model is marked as singleton and type class model already exists, model not registered");
						return false;
					}
					if (model.getName().equals(currentmodel.getName())
							&& !model.isSingleton()) {
						ApplicationFacade.LOG
								.log(Level.WARNING,
										"model is not marked as singleton and model with same name already exists, model not registered");
						return false;
					}
				}

				if (registeredModels.add(model)) {
					// Uses the static instance, so registration should happen after getInstance
					// has created the facade.
					model.addPropertyChangeListener(ApplicationFacade.instance);
					return true;
				}
			}
			return false;
	}

	private static boolean isUniqueModelClassInstance(final GnarlyBaseModel testModel) {
		if (testModel == null) {
			return false;
		}

		final List<GnarlyBaseModel> registeredModels = Collections
				.synchronizedList(ApplicationFacade.applicationModels);
		synchronized (registeredModels) {
			for (final GnarlyBaseModel model : registeredModels) {
				if (testModel.getClass() == model.getClass()) {
					return false;
				}
			}

		}
		return true;
	}

	private static boolean isUniqueModelName(final String modelName) {
		final GnarlyBaseModel model = ApplicationFacade.findModel(modelName);
		if (model != null) {
			return false;
		}
		return true;
	}

	/**
	 * The listener is detached only when the model was actually in the list; removal uses equals.
	 */
	public static void removeGnarlyBaseModel(final GnarlyBaseModel model) {

		final List<GnarlyBaseModel> registeredModels = Collections
				.synchronizedList(ApplicationFacade.applicationModels);
		synchronized (registeredModels) {
			if (registeredModels.remove(model)) {
				model.removePropertyChangeListener(ApplicationFacade.instance);
			}
		}
                
	}

	public void addPropertyChangeListener(final PropertyChangeListener listener) {

		this.propertySupport.addPropertyChangeListener(listener);

	}

	public void removePropertyChangeListener(
			final PropertyChangeListener listener) {

		this.propertySupport.removePropertyChangeListener(listener);

	}

	public void addPropertyChangeListener(final String property,
			final PropertyChangeListener listener) {

		this.propertySupport.addPropertyChangeListener(property, listener);

	}

	public ArrayList<GnarlyBaseModel> getApplicationModelsForUpdate(
			final IApplicationLifeCycleController controller) {
		// A null controller gets null instead of the list.
		if (controller == null) {
			return null;
		}
		// hands out the live model list to any non-null life cycle controller
		return ApplicationFacade.applicationModels;
	}
}
