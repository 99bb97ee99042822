/*
 * Validates a dropped file or folder as a complete recording file set and, when it is one, asks
 * the application facade to create view controllers for it. The check compares the upper-cased
 * names found in a folder listing or in zip entries against eight expected file names, removing
 * each as it is seen. The set is valid only when none remain. The facade event is posted on the
 * Swing event thread, while an invalid set shows a message dialog over the stored component.
 */
package net.almerio.statesong.gnarly.commands;

import java.awt.Component;
import java.awt.EventQueue;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JOptionPane;

import net.almerio.statesong.gnarly.ApplicationFacade;

public class OpenEmpaticaFileCommand extends GnarlyCommand {

    public static final String COMMAND_NAME = "OpenEmpaticaFileCommand";
    public static final String COMMAND_CREATE_VIEW_CONTROLLERS = "CREATE_VIEW_CONTROLLER_EMATICA_FILE_OPEN";
    private final File droppedFile;
    private final Component content;
    
    private static final Logger LOG = Logger.getLogger(OpenEmpaticaFileCommand.class.getName());
    
    public OpenEmpaticaFileCommand( File file, Component content) {
        super(COMMAND_NAME);
        this.droppedFile = file;
        this.content = content; //for error messages
    }

    @Override
    public void run() {
        
         if(checkZipFileOrFolderForEmpaticaFiles(droppedFile))
           {
               LOG.log(Level.INFO,"VALID EMAPITCA FILE SET");
               
               // The event carries the dropped File as its new value and the facade as its source.
               final PropertyChangeEvent makeViewController = 
                    new PropertyChangeEvent(ApplicationFacade.getInstance(), 
                                            COMMAND_CREATE_VIEW_CONTROLLERS, 
                                            null, 
                                            droppedFile);
               
               // Posting through invokeLater means run returns before the facade handles the
               // event.
               EventQueue.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        ApplicationFacade.getInstance().propertyChange(makeViewController);
                    }
                });
               
               
           }
           else
           {
               JOptionPane.showMessageDialog(content, "Sorry...there are no valid empatica file sets here");
                LOG.log(Level.INFO,"ERROR NOT A VALID EMPATICA FILE SET");
           }
    }
    
   public static boolean checkZipFileOrFolderForEmpaticaFiles(File fileOrFolder)
   {
       // A fresh map per call matters because matched names are removed from it.
       HashMap<String,String> expectFiles = getExpectedEmpaticaFilesUpperCase();
       
       // A path that is neither a folder nor ends in zip leaves all eight names in the map, so the
       // result is false.
       if(fileOrFolder.isDirectory())
       {
           File[] directoryListing = fileOrFolder.listFiles();
           if(directoryListing == null)
           {
               return false;
           }
           for (final File child : directoryListing) {
              // Only regular files directly inside the folder count; subfolders are not searched,
              // and names differing only in case match the same key once.
              if(child.isFile() && expectFiles.containsKey(child.getName().toUpperCase()))
              {
                  expectFiles.remove(child.getName().toUpperCase());
              }
           }
           
       }
       
       
       else if(fileOrFolder.getAbsolutePath().toLowerCase().endsWith("zip"))
       {
           //handle the zip File case
          ZipFile zipFile;
           try {
               zipFile = new ZipFile(fileOrFolder.getAbsolutePath());
           } catch (IOException ex) {
               return false;
           }
          Enumeration zipEntries = zipFile.entries();
                while(zipEntries.hasMoreElements()){
                    // Entry names include any folder path inside the archive, so only files at the
                    // zip's root match; for example ACC.csv counts but data/ACC.csv does not.
                    String fileName = ((ZipEntry)zipEntries.nextElement()).getName();
                    if(expectFiles.containsKey(fileName.toUpperCase())) 
                    {
                        expectFiles.remove(fileName.toUpperCase());
                    }
                }
          try {
              zipFile.close();
          } catch (IOException ex) {
              // the entries are already read, so the answer stands
          }
       }
       
       //if the map is empty, then all the expected files were found!
       return expectFiles.size() == 0;
   }
    
    /**
     * Keys are the upper-cased names that must all be present; the values are not read by the
     * check.
     */
    public static HashMap<String,String> getExpectedEmpaticaFilesUpperCase()
   {
       HashMap<String,String> expectFiles = new HashMap<>();
       expectFiles.put("ACC.CSV", "ACC");
       expectFiles.put("EDA.CSV", "EDA");
       expectFiles.put("BVP.CSV", "BVP");
       expectFiles.put("TEMP.CSV", "TEMP");
       expectFiles.put("IBI.CSV", "IBI");
       expectFiles.put("HR.CSV", "HR");
       expectFiles.put("INFO.TXT", "INFO");
       expectFiles.put("TAGS.CSV", "TAGS");
       
       return expectFiles;
   }   
}
