/*
 * Loads four signal tracks (ACC, BVP, HR, EDA) into a model, either from a folder of CSV files or
 * from a zip that is first extracted to a temporary folder. run picks the path by checking the
 * file. After a complete load it posts an EVENT_MODEL_LOADED property change to the application
 * facade, with the command as source and the command name as the new value.
 */
package net.almerio.statesong.gnarly.commands;

import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.almerio.medimuseandroid.api.BioSignalType;
import net.almerio.medimuseandroid.api.FloatInputTrack;
import net.almerio.medimuseandroid.api.IMapleModel;
import net.almerio.medimuseandroid.api.AlmerioAPI;
import net.almerio.statesong.gnarly.ApplicationFacade;
import net.almerio.statesong.gnarly.Utilities;

import org.apache.commons.io.FileUtils;

public class LoadBiometricTracksIntoAlmerioCommand extends GnarlyCommand{

    private static final Logger LOG = Logger.getLogger(LoadBiometricTracksIntoAlmerioCommand.class.getName());
    public static final String EVENT_MODEL_LOADED = "EVENT_MODEL_LOADED";
    private final IMapleModel model;
    private final String trackFile;
    
    public LoadBiometricTracksIntoAlmerioCommand(IMapleModel model,String trackFile,String commandName)
    {
      super(commandName);
      this.model = model;
      this.trackFile = trackFile;
    }

    @Override
    public void run() {
    File trackfile = new File(trackFile);
    boolean success =false;
    // Any other existing file that is neither a folder nor a name ending in .zip falls through
    // both branches, so nothing is loaded, nothing is logged and no event is sent.
    if( trackfile.exists() && model != null)
      {
          if(trackfile.isDirectory())
          {
              success = loadTracksFromFolder(trackFile);
              if(!success)
                {
                 LOG.log(Level.SEVERE, "could not load tracks");
                }
          }
          else if(trackFile.toLowerCase().endsWith(".zip"))
          {
              //assume it's a zip file
              try {
                  success = unzipAndLoad();
                  if(!success)
                  {
                    LOG.log(Level.SEVERE, "could not load tracks");
                  }
              } catch (IOException ex) {
                  LOG.log(Level.SEVERE, null, ex);
              }
          }
      }
      else
      {
          LOG.log(Level.WARNING, "File does not exist or model is null");
      }
     
    // Only a complete load fires the event; a failure in any track or in the unzip leaves success
    // false.
    if(success)
     {
      PropertyChangeEvent event = 
                    new PropertyChangeEvent(this, EVENT_MODEL_LOADED, null, getGnarlyCommandName() );
      ApplicationFacade.getInstance().propertyChange(event);
     }   
    }

    private boolean loadTracksFromFolder(String folder) {
    String ACCFile = folder + File.separator + "ACC.csv";
    String BVPFile = folder + File.separator + "BVP.csv";
    String HRFile = folder + File.separator + "HR.csv";
    String EDAFile = folder + File.separator + "EDA.csv";
       
    HashMap<BioSignalType,String> processmap = new HashMap<>();
    processmap.put(BioSignalType.ACC,ACCFile);
    processmap.put(BioSignalType.BVP,BVPFile);
    processmap.put(BioSignalType.HR,HRFile);
    processmap.put(BioSignalType.EDA,EDAFile);
    
    // Each signal's track is created under the address in this map; note that EDA data is
    // registered as /GSR-0.
    HashMap<BioSignalType,String> oscSignalNames = new HashMap<>();
    oscSignalNames.put(BioSignalType.ACC,"/ACC-0");
    oscSignalNames.put(BioSignalType.BVP,"/BVP-0");
    oscSignalNames.put(BioSignalType.HR,"/HR-0");
    oscSignalNames.put(BioSignalType.EDA,"/GSR-0");
    
    
      for(BioSignalType key : processmap.keySet())
      {
          // the set check ignores case, so the file is looked up the same way
          String expected = processmap.get(key);
          File[] found = new File(folder).listFiles((dir, name) -> name.equalsIgnoreCase(new File(expected).getName()));
          // If no case-insensitive match exists, or the folder listing returns null, the expected
          // path is passed on unchanged.
          String file = (found != null && found.length > 0) ? found[0].getPath() : expected;
          FloatInputTrack tr = model.create_float_input_track(oscSignalNames.get(key), key, 1, 1.0);
          // Loading stops at the first track that cannot be created or parsed, so one missing CSV
          // makes the whole load fail; the order in which keys are visited follows HashMap
          // iteration.
          if(tr == null)
          {
              return false;
          }
          
          if(!AlmerioAPI.parse_input_file(file, tr))
          {
              return false;
          }
      }
      
    return true;    
    }

    private boolean unzipAndLoad() throws IOException {
        
        // A fresh temporary folder per call keeps extracted files from separate loads apart; it is
        // deleted after loading whether or not the tracks loaded.
        Path tempDirWithPrefix = Files.createTempDirectory("statesong_emaptica");
        Utilities.unzipFileToFolder(trackFile, tempDirWithPrefix.toString());
        boolean rval = loadTracksFromFolder(tempDirWithPrefix.toString());
        LOG.log(Level.INFO,"erasing temp folder " + tempDirWithPrefix.toString());
        FileUtils.deleteDirectory(tempDirWithPrefix.toFile()); 
        return rval;
    }
}
