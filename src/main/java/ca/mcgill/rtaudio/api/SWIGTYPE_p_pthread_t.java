/*
 * Wraps a raw native pointer without owning it; nothing here frees it, and getCPtr turns a null
 * wrapper into 0.
 */
package ca.mcgill.rtaudio.api;

public class SWIGTYPE_p_pthread_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_pthread_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_pthread_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_pthread_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
