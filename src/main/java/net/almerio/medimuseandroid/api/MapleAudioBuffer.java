/*
 * Wraps a native audio buffer record, held as a long handle, and exposes its channel size and its
 * float and double channel-buffer pointers. Each accessor is one AlmerioAPIJNI call that receives
 * the handle and this object. Instances made with the public constructor own their handle, and
 * delete, also reached from finalize, passes an owned handle once to delete_MapleAudioBuffer and
 * then zeroes it.
 */
package net.almerio.medimuseandroid.api;

public class MapleAudioBuffer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapleAudioBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapleAudioBuffer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to repeat: swigCMemOwn is cleared before the release call and swigCPtr
   * is zeroed afterwards, so a second call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MapleAudioBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setChannel_size(int value) {
    AlmerioAPIJNI.MapleAudioBuffer_channel_size_set(swigCPtr, this, value);
  }

  public int getChannel_size() {
    return AlmerioAPIJNI.MapleAudioBuffer_channel_size_get(swigCPtr, this);
  }

  public void setFloat_channel_buffers(SWIGTYPE_p_p_float value) {
    AlmerioAPIJNI.MapleAudioBuffer_float_channel_buffers_set(swigCPtr, this, SWIGTYPE_p_p_float.getCPtr(value));
  }

  public SWIGTYPE_p_p_float getFloat_channel_buffers() {
    long cPtr = AlmerioAPIJNI.MapleAudioBuffer_float_channel_buffers_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_float(cPtr, false);
  }

  public void setDouble_channel_buffers(SWIGTYPE_p_p_double value) {
    AlmerioAPIJNI.MapleAudioBuffer_double_channel_buffers_set(swigCPtr, this, SWIGTYPE_p_p_double.getCPtr(value));
  }

  public SWIGTYPE_p_p_double getDouble_channel_buffers() {
    long cPtr = AlmerioAPIJNI.MapleAudioBuffer_double_channel_buffers_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_double(cPtr, false);
  }

  public MapleAudioBuffer() {
    this(AlmerioAPIJNI.new_MapleAudioBuffer(), true);
  }

}
