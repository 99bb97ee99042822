/*
 * Keeps a native address as a long with no ownership or cleanup; getCPtr turns null into address 0
 * for native calls.
 */
package net.almerio.medimuseandroid.api;

public class SWIGTYPE_p_p_float {
  private transient long swigCPtr;

  protected SWIGTYPE_p_p_float(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_p_float() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_p_float obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
