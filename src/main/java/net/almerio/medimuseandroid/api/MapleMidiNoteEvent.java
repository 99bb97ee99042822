/*
 * Wraps a native MIDI note event holding channel and pitch as shorts and tuning and velocity as
 * floats, each accessed by its own AlmerioAPIJNI call on the stored handle. It serves as the note
 * inside MapleExpressiveEvent, whose getNote builds non-owning instances with the protected
 * constructor.
 */
package net.almerio.medimuseandroid.api;

public class MapleMidiNoteEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapleMidiNoteEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for null, which is the handle MapleExpressiveEvent.setNote passes when given no note.
   */
  protected static long getCPtr(MapleMidiNoteEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Release is guarded by swigCMemOwn, so instances from getNote are detached without a
   * delete_MapleMidiNoteEvent call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MapleMidiNoteEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setChannel(short value) {
    AlmerioAPIJNI.MapleMidiNoteEvent_channel_set(swigCPtr, this, value);
  }

  public short getChannel() {
    return AlmerioAPIJNI.MapleMidiNoteEvent_channel_get(swigCPtr, this);
  }

  public void setPitch(short value) {
    AlmerioAPIJNI.MapleMidiNoteEvent_pitch_set(swigCPtr, this, value);
  }

  public short getPitch() {
    return AlmerioAPIJNI.MapleMidiNoteEvent_pitch_get(swigCPtr, this);
  }

  public void setTuning(float value) {
    AlmerioAPIJNI.MapleMidiNoteEvent_tuning_set(swigCPtr, this, value);
  }

  public float getTuning() {
    return AlmerioAPIJNI.MapleMidiNoteEvent_tuning_get(swigCPtr, this);
  }

  public void setVelocity(float value) {
    AlmerioAPIJNI.MapleMidiNoteEvent_velocity_set(swigCPtr, this, value);
  }

  public float getVelocity() {
    return AlmerioAPIJNI.MapleMidiNoteEvent_velocity_get(swigCPtr, this);
  }

  public MapleMidiNoteEvent() {
    this(AlmerioAPIJNI.new_MapleMidiNoteEvent(), true);
  }

}
