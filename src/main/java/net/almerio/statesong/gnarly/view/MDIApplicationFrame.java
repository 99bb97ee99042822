package net.almerio.statesong.gnarly.view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

import net.almerio.statesong.gnarly.model.GnarlyApplicationModelBean;
import net.almerio.statesong.gnarly.model.GnarlyBaseModel;

/**
 * The main window: a desktop that hosts the document views and the Mobile Connector. It is the
 * view controller of the application model.
 */
public class MDIApplicationFrame extends JFrame implements GnarlyBaseViewController, PropertyChangeListener {

    private GnarlyBaseModel model;
    private final JDesktopPane desktop = new JDesktopPane();
    private final StatesongMobileAppView mobileAppView = new StatesongMobileAppView();

    public MDIApplicationFrame() {
        setTitle("StateSong");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setContentPane(desktop);
        setSize(900, 700);

        desktop.add(mobileAppView);
        mobileAppView.setVisible(true);
    }

    public JDesktopPane getDesktop() {
        return desktop;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
    }

    @Override
    public void setViewControllerName(String name) {
    }

    @Override
    public String getViewControllerName() {
        return GnarlyApplicationModelBean.GNARLY_APP_MODEL_NAME;
    }

    @Override
    public void setApplicationViewActive(Boolean active) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isApplicationViewActive() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<Object> getApplicationViewSettings() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setApplicationViewSettings(List<Object> settings) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setViewControlModel(GnarlyBaseModel model) {
        this.model = model;
    }

    @Override
    public GnarlyBaseModel getViewControlModel() {
        return model;
    }

    @Override
    public PropertyChangeListener getPropertyChangeListener() {
        return this;
    }
}
