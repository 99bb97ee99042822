/*
 * Wraps a native plugin whose lifecycle calls (start, stop, reset), string-based save and restore,
 * and keyed commands are forwarded through AlmerioAPIJNI. The plugin can expose a processor
 * callback and a note player. These come back as wrappers that do not own the native objects, or
 * as null when the native side returns zero.
 */
package net.almerio.medimuseandroid.api;

public class IPlugin {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IPlugin(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPlugin obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_IPlugin(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void start() {
    AlmerioAPIJNI.IPlugin_start(swigCPtr, this);
  }

  public void stop() {
    AlmerioAPIJNI.IPlugin_stop(swigCPtr, this);
  }

  public void reset() {
    AlmerioAPIJNI.IPlugin_reset(swigCPtr, this);
  }

  public String save() {
    return AlmerioAPIJNI.IPlugin_save(swigCPtr, this);
  }

  public void restore(String data) {
    AlmerioAPIJNI.IPlugin_restore(swigCPtr, this, data);
  }

  public String get_name() {
    return AlmerioAPIJNI.IPlugin_get_name(swigCPtr, this);
  }

  /**
   * len is passed separately and is not derived from data here, so the caller supplies it.
   */
  public boolean onCommand(String key, String data, long len) {
    return AlmerioAPIJNI.IPlugin_onCommand(swigCPtr, this, key, data, len);
  }

  public FloatBioSignalProcessorCallback get_processor_pointer() {
    long cPtr = AlmerioAPIJNI.IPlugin_get_processor_pointer(swigCPtr, this);
    return (cPtr == 0) ? null : new FloatBioSignalProcessorCallback(cPtr, false);
  }

  public INotePlayer get_noteplayer_pointer() {
    long cPtr = AlmerioAPIJNI.IPlugin_get_noteplayer_pointer(swigCPtr, this);
    // Built with ownership false, so deleting this wrapper never frees the plugin's player.
    return (cPtr == 0) ? null : new INotePlayer(cPtr, false);
  }

}
