/*
 * Wraps a native MIDI control-change output event with a control number, a channel and two values.
 * Each is a Java short passed to or returned from its own AlmerioAPIJNI call on the stored handle.
 */
package net.almerio.medimuseandroid.api;

public class MapleMIDICCOutEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapleMIDICCOutEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapleMIDICCOutEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper, such as one made by the public constructor, reaches
   * delete_MapleMIDICCOutEvent. A borrowed wrapper just drops its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MapleMIDICCOutEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setControlNumber(short value) {
    AlmerioAPIJNI.MapleMIDICCOutEvent_controlNumber_set(swigCPtr, this, value);
  }

  public short getControlNumber() {
    return AlmerioAPIJNI.MapleMIDICCOutEvent_controlNumber_get(swigCPtr, this);
  }

  public void setChannel(short value) {
    AlmerioAPIJNI.MapleMIDICCOutEvent_channel_set(swigCPtr, this, value);
  }

  public short getChannel() {
    return AlmerioAPIJNI.MapleMIDICCOutEvent_channel_get(swigCPtr, this);
  }

  public void setValue(short value) {
    AlmerioAPIJNI.MapleMIDICCOutEvent_value_set(swigCPtr, this, value);
  }

  public short getValue() {
    return AlmerioAPIJNI.MapleMIDICCOutEvent_value_get(swigCPtr, this);
  }

  /**
   * value2 is read and written by calls separate from those for value.
   */
  public void setValue2(short value) {
    AlmerioAPIJNI.MapleMIDICCOutEvent_value2_set(swigCPtr, this, value);
  }

  public short getValue2() {
    return AlmerioAPIJNI.MapleMIDICCOutEvent_value2_get(swigCPtr, this);
  }

  public MapleMIDICCOutEvent() {
    this(AlmerioAPIJNI.new_MapleMIDICCOutEvent(), true);
  }

}
