/*
 * Model with one string property, sampleProperty, whose setter notifies listeners, plus a freely
 * settable name. It is not a singleton and rejects refresh requests.
 */
package net.almerio.statesong.gnarly.model;

import java.beans.PropertyChangeListener;

public class EmotibitDevice extends GnarlyBaseModel {

    
    public EmotibitDevice() {
        
    }
    

    
    public static final String PROP_SAMPLE_PROPERTY = "sampleProperty";

    private String sampleProperty;

    /**
     * Shadows the base class's protected name, so getName and setName use this field and the
     * inherited one stays null.
     */
    private String name;

    public String getSampleProperty() {
        return sampleProperty;
    }

    public void setSampleProperty(String value) {
        String oldValue = sampleProperty;
        sampleProperty = value;
        // PropertyChangeSupport sends nothing when old and new are equal and non-null.
        firePropertyChange(PROP_SAMPLE_PROPERTY, oldValue, sampleProperty);
    }

    @Override
    public String getName() {
        return name;
    }
    
    @Override
    public void setName(String name) {
        this.name = name;
    }
    
    @Override
    public boolean isSingleton() {
        return false;
    }
    
    /**
     * Throws instead of reading the property through its getter as the base class would.
     */
    @Override
    public void requestRefresh(String propertyName, PropertyChangeListener listener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    
    
}
