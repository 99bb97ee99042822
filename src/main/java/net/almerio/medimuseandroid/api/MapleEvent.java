/*
 * Wraps a native event header holding a bus index, a sample offset, a PPQ position and an event
 * type, each read or written by one AlmerioAPIJNI call on the stored handle. The type travels as
 * an int: setEventType sends EventTypes.swigValue, and getEventType turns the returned int back
 * into one of nine EventTypes instances. A MapleEvent built with the public constructor owns its
 * handle. The handle-taking constructor lets other wrappers, such as MapleEventList.getEvents,
 * create views that never release it.
 */
package net.almerio.medimuseandroid.api;

public class MapleEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapleEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapleEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MapleEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBusIndex(int value) {
    AlmerioAPIJNI.MapleEvent_busIndex_set(swigCPtr, this, value);
  }

  public int getBusIndex() {
    return AlmerioAPIJNI.MapleEvent_busIndex_get(swigCPtr, this);
  }

  public void setSampleOffset(int value) {
    AlmerioAPIJNI.MapleEvent_sampleOffset_set(swigCPtr, this, value);
  }

  public int getSampleOffset() {
    return AlmerioAPIJNI.MapleEvent_sampleOffset_get(swigCPtr, this);
  }

  public void setPpqPosition(double value) {
    AlmerioAPIJNI.MapleEvent_ppqPosition_set(swigCPtr, this, value);
  }

  public double getPpqPosition() {
    return AlmerioAPIJNI.MapleEvent_ppqPosition_get(swigCPtr, this);
  }

  /**
   * Passing null fails with NullPointerException before the native setter is reached.
   */
  public void setEventType(MapleEvent.EventTypes value) {
    AlmerioAPIJNI.MapleEvent_eventType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * If the native field holds an int that matches none of the nine codes, swigToEnum throws
   * IllegalArgumentException rather than returning null.
   */
  public MapleEvent.EventTypes getEventType() {
    return MapleEvent.EventTypes.swigToEnum(AlmerioAPIJNI.MapleEvent_eventType_get(swigCPtr, this));
  }

  public MapleEvent() {
    this(AlmerioAPIJNI.new_MapleEvent(), true);
  }

  public final static class EventTypes {
    /**
     * Each type's code is read from AlmerioAPIJNI during class initialization. The two-argument
     * constructor keeps that code as given instead of numbering by position.
     */
    public final static MapleEvent.EventTypes mNoteOnEvent = new MapleEvent.EventTypes("mNoteOnEvent", AlmerioAPIJNI.MapleEvent_mNoteOnEvent_get());
    public final static MapleEvent.EventTypes mNoteOffEvent = new MapleEvent.EventTypes("mNoteOffEvent", AlmerioAPIJNI.MapleEvent_mNoteOffEvent_get());
    public final static MapleEvent.EventTypes mDataEvent = new MapleEvent.EventTypes("mDataEvent", AlmerioAPIJNI.MapleEvent_mDataEvent_get());
    public final static MapleEvent.EventTypes mPolyPressureEvent = new MapleEvent.EventTypes("mPolyPressureEvent", AlmerioAPIJNI.MapleEvent_mPolyPressureEvent_get());
    public final static MapleEvent.EventTypes mNoteExpressionValueEvent = new MapleEvent.EventTypes("mNoteExpressionValueEvent", AlmerioAPIJNI.MapleEvent_mNoteExpressionValueEvent_get());
    public final static MapleEvent.EventTypes mNoteExpressionTextEvent = new MapleEvent.EventTypes("mNoteExpressionTextEvent", AlmerioAPIJNI.MapleEvent_mNoteExpressionTextEvent_get());
    public final static MapleEvent.EventTypes mChordEvent = new MapleEvent.EventTypes("mChordEvent", AlmerioAPIJNI.MapleEvent_mChordEvent_get());
    public final static MapleEvent.EventTypes mScaleEvent = new MapleEvent.EventTypes("mScaleEvent", AlmerioAPIJNI.MapleEvent_mScaleEvent_get());
    public final static MapleEvent.EventTypes mStateSongEvent = new MapleEvent.EventTypes("mStateSongEvent", AlmerioAPIJNI.MapleEvent_mStateSongEvent_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Returns at once when the code equals its own array position, for example code 2 stored at
     * index 2. Otherwise it scans all nine entries in declaration order and returns the first
     * match.
     */
    public static MapleEvent.EventTypes swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + net.almerio.medimuseandroid.api.MapleEvent.EventTypes.class + " with value " + swigValue);
    }

    private EventTypes(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private EventTypes(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private EventTypes(String swigName, MapleEvent.EventTypes swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * This order fixes the indexes that the shortcut in swigToEnum checks. All nine constants must
     * be listed here, or the missing ones cannot be found.
     */
    private static MapleEvent.EventTypes[] swigValues = { mNoteOnEvent, mNoteOffEvent, mDataEvent, mPolyPressureEvent, mNoteExpressionValueEvent, mNoteExpressionTextEvent, mChordEvent, mScaleEvent, mStateSongEvent };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
