package net.almerio.statesong.gnarly.view;

/**
 * The panel holding a document's transport controls.
 */
public class TransportPanel extends javax.swing.JPanel {
}
