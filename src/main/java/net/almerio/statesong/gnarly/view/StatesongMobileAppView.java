/*
 * Shows the mobile device's address, port and connection status in a small internal frame, updated
 * from application-wide property changes. The constructor builds the form and then registers with
 * the ApplicationFacade. After that, mobileDeviceIpAddress and mobileDeviceServerPort events
 * replace the text of the two read-only fields, and mobileAppBeaconStatus switches the status
 * label between connected and searching. Each update is handed to the Swing event thread with
 * invokeLater, because events may arrive on other threads.
 */
package net.almerio.statesong.gnarly.view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import net.almerio.statesong.gnarly.ApplicationFacade;
import net.almerio.statesong.gnarly.networking.StateSongMobileAppBeacon;

public class StatesongMobileAppView extends JInternalFrame implements PropertyChangeListener {

    public StatesongMobileAppView() {
        initComponents();
        // Registration comes after initComponents, so no event can reach the handler while its
        // fields are still null.
        ApplicationFacade.getInstance().addPropertyChangeListener(this);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        serverIp = new javax.swing.JTextField();
        serverIpLabel = new javax.swing.JLabel();
        serverPortLabel = new javax.swing.JLabel();
        serverPort = new javax.swing.JTextField();
        statusLabel = new javax.swing.JLabel();

        setResizable(true);
        setTitle("Mobile Connector");
        setToolTipText("..searching for mobile device");

        // Both fields are disabled and not editable, so they only display values. The defaults
        // shown here remain until the first matching event arrives.
        serverIp.setEditable(false);
        serverIp.setText("127.0.0.1");
        serverIp.setEnabled(false);
        serverIp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                serverIpActionPerformed(evt);
            }
        });
        serverIp.addVetoableChangeListener(new java.beans.VetoableChangeListener() {
            public void vetoableChange(java.beans.PropertyChangeEvent evt)throws java.beans.PropertyVetoException {
                serverIpVetoableChange(evt);
            }
        });

        serverIpLabel.setText("Address");

        serverPortLabel.setText("Port");

        serverPort.setEditable(false);
        serverPort.setText("6450");
        serverPort.setEnabled(false);
        serverPort.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                serverPortActionPerformed(evt);
            }
        });
        serverPort.addVetoableChangeListener(new java.beans.VetoableChangeListener() {
            public void vetoableChange(java.beans.PropertyChangeEvent evt)throws java.beans.PropertyVetoException {
                serverPortVetoableChange(evt);
            }
        });

        statusLabel.setText("Searching...");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(statusLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(serverIpLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 57, Short.MAX_VALUE)
                            .addComponent(serverPortLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(serverIp)
                            .addComponent(serverPort))))
                .addContainerGap(10, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(serverIpLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(serverIp))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(serverPortLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(serverPort, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusLabel)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }

    /**
     * The four listeners wired in initComponents call these empty handlers, so typing or edits in
     * the fields have no effect.
     */
    private void serverIpActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void serverIpVetoableChange(java.beans.PropertyChangeEvent evt)throws java.beans.PropertyVetoException {
    }

    private void serverPortActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void serverPortVetoableChange(java.beans.PropertyChangeEvent evt)throws java.beans.PropertyVetoException {
    }

    @Override
    public void propertyChange(final PropertyChangeEvent evt) {
        String propertyName = evt.getPropertyName();
        switch (propertyName) {
            case "mobileDeviceIpAddress":
                // The new value must be a String; it is read on the event thread when the runnable
                // runs.
                SwingUtilities.invokeLater(() -> serverIp.setText((String) evt.getNewValue()));
                break;
            case "mobileDeviceServerPort":
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        // The new value must be an Integer. A null value would throw on unboxing
                        // inside the runnable rather than here.
                        serverPort.setText(Integer.toString((Integer)evt.getNewValue()));
                    }
                });
                break;
            case "mobileAppBeaconStatus":
                StateSongMobileAppBeacon.STATUS status = (StateSongMobileAppBeacon.STATUS) evt.getNewValue();
                // Any status other than CONNECTED, including null, puts the label back to
                // searching.
                if (status == StateSongMobileAppBeacon.STATUS.CONNECTED) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            statusLabel.setText("CONNECTED !!");
                        }
                    });
                } else {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            statusLabel.setText("Searching ...");
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    private javax.swing.JTextField serverIp;
    private javax.swing.JLabel serverIpLabel;
    private javax.swing.JTextField serverPort;
    private javax.swing.JLabel serverPortLabel;
    private javax.swing.JLabel statusLabel;
}
