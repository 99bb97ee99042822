/*
 * Carries an opaque native pointer between Java and RtAudioAPIJNI without owning or freeing it.
 * The flag passed to the two-argument constructor is ignored, and getCPtr maps null to 0.
 */
package ca.mcgill.rtaudio.api;

public class SWIGTYPE_p_std__functionT_void_fRtAudioErrorType_std__string_const_RF_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__functionT_void_fRtAudioErrorType_std__string_const_RF_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__functionT_void_fRtAudioErrorType_std__string_const_RF_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__functionT_void_fRtAudioErrorType_std__string_const_RF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
