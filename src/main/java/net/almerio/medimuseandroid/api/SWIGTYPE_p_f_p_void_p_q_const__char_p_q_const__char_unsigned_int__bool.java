/*
 * Keeps a native address as a long so it can be passed back to native calls unchanged; it neither
 * owns nor frees that memory.
 */
package net.almerio.medimuseandroid.api;

public class SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_int__bool {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_int__bool(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_int__bool() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper gives 0, the same value the no-argument constructor stores, so native code
   * receives no way to tell the two apart.
   */
  protected static long getCPtr(SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_int__bool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
