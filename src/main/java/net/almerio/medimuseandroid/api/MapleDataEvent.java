/*
 * Wraps a native data event that holds a size, an int type, a byte payload carried as a String,
 * and a data-type tag dt. The tag is exchanged with native code as an int: setDt sends the tag's
 * swigValue, and getDt converts the returned int back through DataTypes.swigToEnum. Ownership
 * follows the constructor used, and delete releases an owned handle at most once.
 */
package net.almerio.medimuseandroid.api;

public class MapleDataEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MapleDataEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MapleDataEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MapleDataEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSize(int value) {
    AlmerioAPIJNI.MapleDataEvent_size_set(swigCPtr, this, value);
  }

  public int getSize() {
    return AlmerioAPIJNI.MapleDataEvent_size_get(swigCPtr, this);
  }

  public void setType(int value) {
    AlmerioAPIJNI.MapleDataEvent_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return AlmerioAPIJNI.MapleDataEvent_type_get(swigCPtr, this);
  }

  public void setBytes(String value) {
    AlmerioAPIJNI.MapleDataEvent_bytes_set(swigCPtr, this, value);
  }

  public String getBytes() {
    return AlmerioAPIJNI.MapleDataEvent_bytes_get(swigCPtr, this);
  }

  /**
   * A null argument fails with NullPointerException on value.swigValue() before any native call is
   * made.
   */
  public void setDt(MapleDataEvent.DataTypes value) {
    AlmerioAPIJNI.MapleDataEvent_dt_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Throws IllegalArgumentException when the stored int is not the code of kMidiSysEx, the only
   * tag defined.
   */
  public MapleDataEvent.DataTypes getDt() {
    return MapleDataEvent.DataTypes.swigToEnum(AlmerioAPIJNI.MapleDataEvent_dt_get(swigCPtr, this));
  }

  public MapleDataEvent() {
    this(AlmerioAPIJNI.new_MapleDataEvent(), true);
  }

  public final static class DataTypes {
    /**
     * Its code is fetched from AlmerioAPIJNI when DataTypes is first initialized, so the value is
     * not fixed in Java.
     */
    public final static MapleDataEvent.DataTypes kMidiSysEx = new MapleDataEvent.DataTypes("kMidiSysEx", AlmerioAPIJNI.MapleDataEvent_kMidiSysEx_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * With a single entry, the index shortcut applies only when the code is 0 and kMidiSysEx also
     * has code 0. Otherwise the loop compares the code against kMidiSysEx alone.
     */
    public static MapleDataEvent.DataTypes swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + net.almerio.medimuseandroid.api.MapleDataEvent.DataTypes.class + " with value " + swigValue);
    }

    private DataTypes(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private DataTypes(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private DataTypes(String swigName, MapleDataEvent.DataTypes swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static MapleDataEvent.DataTypes[] swigValues = { kMidiSysEx };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
