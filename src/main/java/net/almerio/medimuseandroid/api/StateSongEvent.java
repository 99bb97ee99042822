/*
 * Wraps a native object holding one message field, read and written through AlmerioAPIJNI with the
 * stored address. The public constructor creates and owns the native object, which delete or
 * finalize frees.
 */
package net.almerio.medimuseandroid.api;

public class StateSongEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StateSongEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StateSongEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Ownership is dropped before the native free and the address is zeroed afterwards, so later
    // calls, including the one from finalize, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_StateSongEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMessage(IStateMessage value) {
    AlmerioAPIJNI.StateSongEvent_message_set(swigCPtr, this, IStateMessage.getCPtr(value), value);
  }

  public IStateMessage getMessage() {
    long cPtr = AlmerioAPIJNI.StateSongEvent_message_get(swigCPtr, this);
    // The returned wrapper does not own the message, so deleting it frees nothing; a native 0
    // becomes null.
    return (cPtr == 0) ? null : new IStateMessage(cPtr, false);
  }

  public StateSongEvent() {
    this(AlmerioAPIJNI.new_StateSongEvent(), true);
  }

}
