/*
 * Java handle for a native processor. It keeps the derived address for its own calls and passes
 * the upcast address to the base class, which shares the ownership flag with it.
 */
package net.almerio.medimuseandroid.api;

/**
 * Processor attached to a track; it hands the samples it receives to its callback.
 */
public class FloatBioSignalProcessor extends IMapleObject {
  private transient long swigCPtr;

  protected FloatBioSignalProcessor(long cPtr, boolean cMemoryOwn) {
    super(AlmerioAPIJNI.FloatBioSignalProcessor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloatBioSignalProcessor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is shared with the base, so clearing it first stops super.delete from freeing the
      // same object a second time through the base address.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_FloatBioSignalProcessor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
