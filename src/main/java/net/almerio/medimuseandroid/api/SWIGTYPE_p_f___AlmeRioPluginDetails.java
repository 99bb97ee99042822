/*
 * Keeps a native address as a long so it can be passed back to native calls unchanged.
 */
package net.almerio.medimuseandroid.api;

public class SWIGTYPE_p_f___AlmeRioPluginDetails {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f___AlmeRioPluginDetails(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f___AlmeRioPluginDetails() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper and one built with the no-argument constructor both give 0.
   */
  protected static long getCPtr(SWIGTYPE_p_f___AlmeRioPluginDetails obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
