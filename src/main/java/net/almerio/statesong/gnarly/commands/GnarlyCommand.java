/*
 * Base for named runnable commands; subclasses supply run and keep the name given at construction.
 */
package net.almerio.statesong.gnarly.commands;

public abstract class GnarlyCommand implements Runnable {
    
  private final String gnarlyCommandName;
  public GnarlyCommand(String commandName)
  {
     this.gnarlyCommandName = commandName; 
  }

    public String getGnarlyCommandName() {
        return gnarlyCommandName;
    }
  
}
