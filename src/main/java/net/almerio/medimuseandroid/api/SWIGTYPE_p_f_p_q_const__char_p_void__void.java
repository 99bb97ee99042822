/*
 * Keeps a native address as a long so it can be passed back to native calls unchanged.
 */
package net.almerio.medimuseandroid.api;

public class SWIGTYPE_p_f_p_q_const__char_p_void__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_p_q_const__char_p_void__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_q_const__char_p_void__void() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper gives 0, the same value the no-argument constructor stores, so native code
   * cannot tell them apart.
   */
  protected static long getCPtr(SWIGTYPE_p_f_p_q_const__char_p_void__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
