/*
 * Java handle on a native polyphonic pressure event whose one field is a nested MIDI note. Reads
 * and writes of that field go straight through JNI, and an instance built here owns and frees its
 * struct once.
 */
package net.almerio.medimuseandroid.api;

public class MaplePolyPressureEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MaplePolyPressureEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MaplePolyPressureEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MaplePolyPressureEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNote(MapleMidiNoteEvent value) {
    AlmerioAPIJNI.MaplePolyPressureEvent_note_set(swigCPtr, this, MapleMidiNoteEvent.getCPtr(value), value);
  }

  public MapleMidiNoteEvent getNote() {
    long cPtr = AlmerioAPIJNI.MaplePolyPressureEvent_note_get(swigCPtr, this);
    // Returns a borrowed wrapper for the embedded note, or null when the address is 0.
    return (cPtr == 0) ? null : new MapleMidiNoteEvent(cPtr, false);
  }

  public MaplePolyPressureEvent() {
    this(AlmerioAPIJNI.new_MaplePolyPressureEvent(), true);
  }

}
