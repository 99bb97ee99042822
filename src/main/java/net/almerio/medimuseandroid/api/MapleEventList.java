/*
 * Wraps a native event list holding an event count and an events field of type MapleEvent, both
 * reached through AlmerioAPIJNI on the stored handle.
 */
package net.almerio.medimuseandroid.api;

public class MapleEventList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapleEventList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapleEventList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MapleEventList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEventCount(int value) {
    AlmerioAPIJNI.MapleEventList_eventCount_set(swigCPtr, this, value);
  }

  public int getEventCount() {
    return AlmerioAPIJNI.MapleEventList_eventCount_get(swigCPtr, this);
  }

  /**
   * Passes both the handle and the MapleEvent object itself to the native setter. The event count
   * is set by a separate call.
   */
  public void setEvents(MapleEvent value) {
    AlmerioAPIJNI.MapleEventList_events_set(swigCPtr, this, MapleEvent.getCPtr(value), value);
  }

  /**
   * Returns null for a zero handle and otherwise a non-owning MapleEvent, so deleting that wrapper
   * never reaches delete_MapleEvent.
   */
  public MapleEvent getEvents() {
    long cPtr = AlmerioAPIJNI.MapleEventList_events_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MapleEvent(cPtr, false);
  }

  public MapleEventList() {
    this(AlmerioAPIJNI.new_MapleEventList(), true);
  }

}
