package net.almerio.statesong.gnarly.model;

import java.beans.PropertyChangeListener;
import java.util.Properties;

import net.almerio.medimuseandroid.api.ILoopingTransport;

/** Class represents an encapsulative interface for acting on documents of "StateSong" **/
public class StateSongDocumentModel extends GnarlyBaseModel {

    /** reference to the master transport **/
    private transient ILoopingTransport _master_transport;
    private double frequency;
    private int frameSize;
    private String baseFileName;

    /**
     * Final and returned by reference, so callers edit it in place. Such edits fire no event.
     */
    private final Properties almerioModelProperties = new Properties();
    
    public Properties getAlmerioModelProperties() {
        return almerioModelProperties;
    }

    /** File name that is being worked with has changed */
    public static final String EVENT_STATESONG_DOCUMENT_BASE_FILE_NAME =
            "EVENT_STATESONG_DOCUMENT_BASE_FILE_NAME";

    public String getBaseFileName() {
        return baseFileName;
    }

    public void setBaseFileName(String baseFileName) {
        
        String oldName = this.baseFileName;
        this.baseFileName = baseFileName;
        // Fires under EVENT_STATESONG_DOCUMENT_BASE_FILE_NAME rather than "baseFileName", so
        // listeners added for "baseFileName" by name never receive it.
        firePropertyChange(EVENT_STATESONG_DOCUMENT_BASE_FILE_NAME,oldName,baseFileName);
        
    }

    public StateSongDocumentModel() {

    }
    
    
    @Override
    public String getName() {
        // Uses the protected base field, which is null until setName is called.
        return name;
    }

    @Override
    public boolean isSingleton() {
        return false;
    }
    
    @Override
    public void setName(String name) {
        this.name = name;
    }
    
    
    
    @Override
    public void requestRefresh(String propertyName, PropertyChangeListener listener) {
        // refresh requests are ignored by this model
    }

}
