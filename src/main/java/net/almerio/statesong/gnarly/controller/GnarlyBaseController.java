package net.almerio.statesong.gnarly.controller;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.almerio.statesong.gnarly.Utilities;
import net.almerio.statesong.gnarly.model.GnarlyBaseModel;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Base for controllers that listen to one model's change events and read or write its properties
 * by name through BeanUtils. With no model set, reads return null and writes return false.
 */
public abstract class GnarlyBaseController implements PropertyChangeListener {
    
    /** Responsible for an instance of GNARLY MVC pattern */
    private GnarlyBaseModel model = null;
    
    /** Controller is ultimately responsible for watching and reacting to changes in the
     *  MODEL it either supervises or feeds off of.
     * 
     * @param evt an instance of a JavaBean change event */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
    }
    
    public GnarlyBaseModel getModel() {
        return model;
    }
    
    /** Reads a property from the GNARLY MODEL. When BeanUtils finds a value, the model's getter is
     * called as well so that the reference stored in the model is returned instead of the converted value.
     *
     * @param propertyName name of the model property
     * @return the property value, or null if there is no model
     *
     */
    public Object getProperty(String propertyName) {
        
        if (model == null) {
            return null;
        }
        
        Object rval = null;
        
        try {
            
            // BeanUtils.getProperty returns the value converted to a String, so the getter is
            // called again below to hand back the object the model actually holds.
            rval = BeanUtils.getProperty(model, propertyName);
            
            /* Test to make sure the object is the TRUE REFERENCE, based on the fact what was in the
             * model. Sometimes BeanUtils will get a INTERMEDIARY 'temp object' that needs to be reconciled with
             * the TRUE REFERENCE stored in the model */
            
            if(rval == null){
                return rval;
            }
            
            // Capitalises the first letter to build the getter name, e.g. "baseFileName" becomes
            // "getBaseFileName".
            String getterName = "get" + propertyName.substring(0,1).toUpperCase() + propertyName.substring(1);
            Object realThing = Utilities.propertyGetReflection(model, getterName );
            
            // Falls back to the String form from BeanUtils when the direct getter call yields
            // null.
            if(realThing == null){
                return rval;
            } else {
                return realThing;
            }
            
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ex) {
            // The error is logged and the method falls through to return rval, which is null when
            // BeanUtils itself threw.
            Logger.getLogger(GnarlyBaseController.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return rval;
        
    }
    
    /**
     * BeanUtils converts the value to the property's declared type before calling the setter.
     * Returns false when there is no model or the write throws.
     */
    public boolean setProperty(String propertyName, Object propertyValue) {
        
        if (model == null) {
            return false;
        }
        
        try {
            BeanUtils.setProperty(model, propertyName, propertyValue);
            return true;
        } catch (IllegalAccessException | InvocationTargetException ex) {
            Logger.getLogger(GnarlyBaseController.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
        
    }
    
    
    
    
    public abstract String getName();
    public abstract void setName(String name);
    public void setModel(GnarlyBaseModel model) {
        /** No imposed restrictions on sub-classses as to what model to choose supporting **/
        this.model = model;
    }
}
