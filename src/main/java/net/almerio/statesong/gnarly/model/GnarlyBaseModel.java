package net.almerio.statesong.gnarly.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import net.almerio.statesong.gnarly.Utilities;

/**
 * Base for observable models. All events go through one PropertyChangeSupport, with the model as
 * the event source.
 */
public abstract class GnarlyBaseModel implements Serializable {
    
    
    /** String this model should be accessible under (not necessarily identical to Model Class name) **/
    protected String name;

    /**
     * When a model is serialized, only listeners that are themselves Serializable are written with
     * it.
     */
    private final PropertyChangeSupport propertySupport;
    
    public GnarlyBaseModel(){
        propertySupport = new PropertyChangeSupport(this);
    }
    
    /** Each GnarlyModel may vary on the rules around naming the instance.
     *  @return the unique identifier that represents the instance of model **/
    public abstract String getName();
    public abstract void setName(String name);
    
    /** Each GnarlyModel gets to decide if it will be a singleton or not.
    @return true if there can only be one instance of the model. False otherwise.*/
    public abstract boolean isSingleton();
    
    public void firePropertyChange(String propertyKey, Object oldValue, Object newValue){
        // An event is dropped only when both values are non-null and equal. Two nulls still fire.
        propertySupport.firePropertyChange(propertyKey, oldValue, newValue);
    }
    
    /**
     * Listeners added for a single property come back wrapped in PropertyChangeListenerProxy.
     */
    public PropertyChangeListener[] getListenersList() {
        return propertySupport.getPropertyChangeListeners();
    }

    /** Add PropertyChangeListener. */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
            propertySupport.addPropertyChangeListener(listener);
    }

    /** Remove PropertyChangeListener. */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
            propertySupport.removePropertyChangeListener(listener);
    }
    
    /* You can listen for a particular property*/
    public void addPropertyChangeListener(String property, PropertyChangeListener listener){
        propertySupport.addPropertyChangeListener(property, listener);
    }
    
    /** Sends the listener a change event carrying the current value of the named property,
     * read through its getter. Nothing is sent if the value is null. */
    
    public void requestRefresh(String propertyName, PropertyChangeListener listener) {
        if(listener == null){
            return;
        }
        
        Object property = Utilities.propertyGetReflection(this, Utilities.createMethodGetNameFromPropertyName(propertyName) );
        
        if(property != null){
            // The old value is null, so the event always carries the current value as new. It goes
            // only to this listener, not to registered ones.
            PropertyChangeEvent evt = new PropertyChangeEvent(this, propertyName, null, property);
            listener.propertyChange(evt);
        }
        
        return;
    }
    
    
    
}
