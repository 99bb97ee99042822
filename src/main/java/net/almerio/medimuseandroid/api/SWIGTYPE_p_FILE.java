/*
 * Keeps a native address as a long and offers no access, ownership or cleanup; getCPtr turns null
 * into 0.
 */
package net.almerio.medimuseandroid.api;

public class SWIGTYPE_p_FILE {
  private transient long swigCPtr;

  protected SWIGTYPE_p_FILE(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_FILE() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_FILE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
