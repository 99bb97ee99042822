/*
 * Defines what each view controller exposes: a name, an active flag, a list of view settings, the
 * model it displays, and a PropertyChangeListener it supplies to others.
 */
package net.almerio.statesong.gnarly.view;

import java.beans.PropertyChangeListener;
import java.util.List;

import net.almerio.statesong.gnarly.model.GnarlyBaseModel;

/**
 * 
 * Interface for view controllers that display information and UI for current mode of operation
 * of the app.
 * 
 */
public interface GnarlyBaseViewController {

	public void setViewControllerName(String name);
	public String getViewControllerName();
	
	public void setApplicationViewActive(Boolean b);
	public boolean isApplicationViewActive();
	
	public List<Object> getApplicationViewSettings();
	public void setApplicationViewSettings(List<Object> vs);
	
	public void setViewControlModel(GnarlyBaseModel m);
	public GnarlyBaseModel getViewControlModel();
	
	PropertyChangeListener getPropertyChangeListener();

}
