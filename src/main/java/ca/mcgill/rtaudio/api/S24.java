/*
 * Holds a pointer to a native S24 value, built from a double, float, short or char, and reads it
 * back as an int through asInt.
 */
package ca.mcgill.rtaudio.api;

public class S24 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected S24(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(S24 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the native value only when this wrapper owns it, then sets the pointer to 0 so that
   * repeated calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RtAudioAPIJNI.delete_S24(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public S24() {
    this(RtAudioAPIJNI.new_S24__SWIG_0(), true);
  }

  public S24(double d) {
    this(RtAudioAPIJNI.new_S24__SWIG_1(d), true);
  }

  public S24(float f) {
    this(RtAudioAPIJNI.new_S24__SWIG_2(f), true);
  }

  public S24(short s) {
    this(RtAudioAPIJNI.new_S24__SWIG_3(s), true);
  }

  public S24(char c) {
    this(RtAudioAPIJNI.new_S24__SWIG_4(c), true);
  }

  public int asInt() {
    return RtAudioAPIJNI.S24_asInt(swigCPtr, this);
  }

}
