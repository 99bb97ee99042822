/*
 * Singleton application model holding the recent-file list and the last directory visited. Its
 * name is fixed, its setters fire no change events, and it rejects refresh requests.
 */
package net.almerio.statesong.gnarly.model;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;

public class GnarlyApplicationModelBean extends GnarlyBaseModel {

    public static final String GNARLY_APP_MODEL_NAME = "GNARLY_APP_MODEL_NAME";

    private final String name =  GNARLY_APP_MODEL_NAME;
    
    @Override
    public String getName() {
        // Returns the constant directly, and setName does nothing, so the name can never change.
        return GNARLY_APP_MODEL_NAME;
    }
    
    /**
     * Stored by reference; this setter and setLastDirectoryVisited fire no events, so listeners
     * never learn of changes.
     */
    private ArrayList<String> mostRecentFileList;
    
    /** Holds path to the last directory visited **/
    private String lastDirectoryVisited;

    public ArrayList<String> getMostRecentFileList() {
        return mostRecentFileList;
    }

    public void setMostRecentFileList(ArrayList<String> mostRecentFileList) {
        this.mostRecentFileList = mostRecentFileList;
    }

    public String getLastDirectoryVisited() {
        return lastDirectoryVisited;
    }

    public void setLastDirectoryVisited(String lastDirectoryVisited) {
        this.lastDirectoryVisited = lastDirectoryVisited;
    }
    
    @Override
    public void setName(String name) {
        return;
    }
    
    @Override
    public boolean isSingleton() {
        return true;
    }

    /**
     * Throws instead of reading the property through its getter as the base class would.
     */
    @Override
    public void requestRefresh(String propertyName, PropertyChangeListener listener) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
