/*
 * RTAUDIO_VERSION is read from the native library when this interface initializes.
 */
package ca.mcgill.rtaudio.api;

public interface RtAudioAPIConstants {
  public final static String RTAUDIO_VERSION = RtAudioAPIJNI.RTAUDIO_VERSION_get();
}
