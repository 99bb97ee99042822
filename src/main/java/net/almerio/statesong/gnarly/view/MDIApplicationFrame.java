/*
 * Main window of the program: a desktop pane that holds the connector view and one internal frame
 * for each open document. The facade pairs it with the application model by name and passes it
 * that model's property changes. A drop runs one open command per file. When a command reports a
 * valid set through COMMAND_CREATE_VIEW_CONTROLLERS, propertyChange builds the document model and
 * view and starts the load. Closing the window calls appClosing on the facade first.
 */
package net.almerio.statesong.gnarly.view;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

import net.almerio.statesong.gnarly.ApplicationFacade;
import net.almerio.statesong.gnarly.commands.OpenEmpaticaFileCommand;
import net.almerio.statesong.gnarly.model.GnarlyApplicationModelBean;
import net.almerio.statesong.gnarly.model.GnarlyBaseModel;
import net.almerio.statesong.gnarly.model.StateSongDocumentModel;

/**
 * The main window: a desktop that hosts the document views and the Mobile Connector. It is the
 * view controller of the application model. An Empatica zip or folder dropped on it opens as a
 * document.
 */
public class MDIApplicationFrame extends JFrame implements GnarlyBaseViewController, PropertyChangeListener {

    private static final Logger LOG = Logger.getLogger(MDIApplicationFrame.class.getName());
    private GnarlyBaseModel model;
    /**
     * Counts the documents opened in this window and is never decreased. It numbers their names
     * and places them on the desktop.
     */
    private int documentCount = 0;
    private final JDesktopPane desktop = new JDesktopPane();
    private final StatesongMobileAppView mobileAppView = new StatesongMobileAppView();

    public MDIApplicationFrame() {
        setTitle("StateSong");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setContentPane(desktop);
        setSize(900, 700);

        // Added before any document, and document positions are measured from its width.
        desktop.add(mobileAppView);
        mobileAppView.setVisible(true);

        // the models are saved before the program exits
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                ApplicationFacade.getInstance().appClosing();
            }
        });

        desktop.setDropTarget(new DropTarget() {
            @Override
            public synchronized void drop(DropTargetDropEvent dtde) {
                try {
                    // The drop must be accepted before its transfer data can be read.
                    dtde.acceptDrop(DnDConstants.ACTION_COPY);
                    List<?> droppedFiles = (List<?>) dtde.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
                    for (Object file : droppedFiles) {
                        // Each file runs its own command through the facade, with the desktop
                        // handed to the command.
                        ApplicationFacade.executeCommand(new OpenEmpaticaFileCommand((File) file, desktop));
                    }
                    dtde.dropComplete(true);
                } catch (UnsupportedFlavorException | IOException ex) {
                    LOG.log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    /**
     * A valid Empatica set opens as a document: a model and a view of the same name, connected
     * through the facade. Setting the model's base file name makes the view load the tracks.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (OpenEmpaticaFileCommand.COMMAND_CREATE_VIEW_CONTROLLERS.equals(evt.getPropertyName())) {
            File file = (File) evt.getNewValue();
            // The counter keeps names unique even for the same file: dropping "set" twice gives
            // set-1 and then set-2, so the second model and view do not clash with the first in
            // the facade.
            String name = file.getName() + "-" + (++documentCount);

            StateSongDocumentModel document = new StateSongDocumentModel();
            document.setName(name);
            ApplicationFacade.registerGnarlyModel(document);

            StateSongDocumentView view = new StateSongDocumentView();
            // Same name as the model, so that connectViewController can pair the two.
            view.setViewControllerName(name);
            view.setTitle(file.getName());
            ApplicationFacade.getInstance().connectViewController(view);
            // beside the Mobile Connector, each document a step below the one before
            view.setLocation(mobileAppView.getWidth() + 20 * (documentCount - 1), 20 * (documentCount - 1));
            desktop.add(view);
            view.setVisible(true);

            // Comes last, so the view is already connected and on the desktop when the change it
            // loads from fires.
            document.setBaseFileName(file.getPath());
        }
    }

    @Override
    public void setViewControllerName(String name) {
    }

    @Override
    public String getViewControllerName() {
        // Returning the application model's name is how the facade pairs this frame with that
        // model, which is why setViewControllerName ignores its argument.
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
        // The frame listens to its own model's changes, and this is how propertyChange receives
        // the create request.
        return this;
    }
}
