/*
 * Holds an opaque native pointer that Java code cannot read into; the no-argument constructor
 * leaves it at 0, and getCPtr returns 0 for null.
 */
package ca.mcgill.rtaudio.api;

public class SWIGTYPE_p_std__vectorT_RtAudio__Api_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_RtAudio__Api_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_RtAudio__Api_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_RtAudio__Api_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
