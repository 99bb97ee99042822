/*
 * Entry point. Building the facade with the life cycle controller must set
 * mainApplicationViewController, which main then shows. Tests call main and read the frame from
 * that field.
 */
package net.almerio.statesong.gnarly;

import net.almerio.statesong.gnarly.view.MDIApplicationFrame;

/**
 * Start of the StateSong back end: the life cycle controller sets up the models, controllers and
 * views through the facade, then the main view is shown.
 */
public class Gnarly {

    public static MDIApplicationFrame mainApplicationViewController;

    public static void main(String[] args) throws Exception {
        ApplicationFacade.getInstance(new ApplicationLifeCycleController(new Gnarly()));
        mainApplicationViewController.setVisible(true);
    }
}
