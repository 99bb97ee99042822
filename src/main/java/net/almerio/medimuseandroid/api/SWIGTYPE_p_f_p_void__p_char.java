/*
 * Keeps a native address as a long so it can be handed back to native code.
 */
package net.almerio.medimuseandroid.api;

public class SWIGTYPE_p_f_p_void__p_char {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_p_void__p_char(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void__p_char() {
    swigCPtr = 0;
  }

  /**
   * Both a null wrapper and the no-argument constructor lead to address 0.
   */
  protected static long getCPtr(SWIGTYPE_p_f_p_void__p_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
