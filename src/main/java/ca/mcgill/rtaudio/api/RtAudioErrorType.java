/*
 * Mirrors a native error enumeration as a fixed set of Java constants, each pairing a name with an
 * int code. Codes are assigned while the class initializes: the first constant takes its code from
 * RtAudioAPIJNI, and each later one takes the next integer. swigToEnum maps an int back to its
 * constant through swigValues, and toString returns the name.
 */
package ca.mcgill.rtaudio.api;

public final class RtAudioErrorType {
  /**
   * Its explicit code seeds the counter. If the native side reports 0, the constants run from 0 to
   * 11; if it reported 3, they would run from 3 to 14.
   */
  public final static RtAudioErrorType RTAUDIO_NO_ERROR = new RtAudioErrorType("RTAUDIO_NO_ERROR", RtAudioAPIJNI.RTAUDIO_NO_ERROR_get());
  public final static RtAudioErrorType RTAUDIO_WARNING = new RtAudioErrorType("RTAUDIO_WARNING");
  public final static RtAudioErrorType RTAUDIO_UNKNOWN_ERROR = new RtAudioErrorType("RTAUDIO_UNKNOWN_ERROR");
  public final static RtAudioErrorType RTAUDIO_NO_DEVICES_FOUND = new RtAudioErrorType("RTAUDIO_NO_DEVICES_FOUND");
  public final static RtAudioErrorType RTAUDIO_INVALID_DEVICE = new RtAudioErrorType("RTAUDIO_INVALID_DEVICE");
  public final static RtAudioErrorType RTAUDIO_DEVICE_DISCONNECT = new RtAudioErrorType("RTAUDIO_DEVICE_DISCONNECT");
  public final static RtAudioErrorType RTAUDIO_MEMORY_ERROR = new RtAudioErrorType("RTAUDIO_MEMORY_ERROR");
  public final static RtAudioErrorType RTAUDIO_INVALID_PARAMETER = new RtAudioErrorType("RTAUDIO_INVALID_PARAMETER");
  public final static RtAudioErrorType RTAUDIO_INVALID_USE = new RtAudioErrorType("RTAUDIO_INVALID_USE");
  public final static RtAudioErrorType RTAUDIO_DRIVER_ERROR = new RtAudioErrorType("RTAUDIO_DRIVER_ERROR");
  public final static RtAudioErrorType RTAUDIO_SYSTEM_ERROR = new RtAudioErrorType("RTAUDIO_SYSTEM_ERROR");
  public final static RtAudioErrorType RTAUDIO_THREAD_ERROR = new RtAudioErrorType("RTAUDIO_THREAD_ERROR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, which succeeds when codes match positions; otherwise
   * it scans every constant. With codes 3 to 14, swigToEnum(5) finds that index 5 holds 8, then
   * scans on to index 2. An unknown code throws IllegalArgumentException.
   */
  public static RtAudioErrorType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RtAudioErrorType.class + " with value " + swigValue);
  }

  private RtAudioErrorType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RtAudioErrorType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private RtAudioErrorType(String swigName, RtAudioErrorType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static RtAudioErrorType[] swigValues = { RTAUDIO_NO_ERROR, RTAUDIO_WARNING, RTAUDIO_UNKNOWN_ERROR, RTAUDIO_NO_DEVICES_FOUND, RTAUDIO_INVALID_DEVICE, RTAUDIO_DEVICE_DISCONNECT, RTAUDIO_MEMORY_ERROR, RTAUDIO_INVALID_PARAMETER, RTAUDIO_INVALID_USE, RTAUDIO_DRIVER_ERROR, RTAUDIO_SYSTEM_ERROR, RTAUDIO_THREAD_ERROR };
  /**
   * Its initializer runs only after the constants above are built, so it does not change their
   * codes.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
