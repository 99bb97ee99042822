/*
 * Wraps a native message carrying a key, a sender, a timestamp, a string, and payloads of double,
 * float, int and bool arrays. Each array getter returns an opaque pointer wrapper with ownership
 * false and is paired with a length getter. Bool values are instead read one index at a time with
 * get_bool_data. The set methods copy nothing in Java; they pass a raw native address and a
 * length.
 */
package net.almerio.medimuseandroid.api;

public class IStateMessage {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native message; it is cleared before the free so that runs once.
   */
  protected transient boolean swigCMemOwn;

  protected IStateMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IStateMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_IStateMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String get_message_key() {
    return AlmerioAPIJNI.IStateMessage_get_message_key(swigCPtr, this);
  }

  public IMapleObject get_message_sender() {
    long cPtr = AlmerioAPIJNI.IStateMessage_get_message_sender(swigCPtr, this);
    // Always built as a plain IMapleObject, whatever the sender's native class, so instanceof
    // tests for subclasses fail on the result; get_object_type tells the kind instead.
    return (cPtr == 0) ? null : new IMapleObject(cPtr, false);
  }

  public String get_string_message() {
    return AlmerioAPIJNI.IStateMessage_get_string_message(swigCPtr, this);
  }

  public int get_double_data_length() {
    return AlmerioAPIJNI.IStateMessage_get_double_data_length(swigCPtr, this);
  }

  public SWIGTYPE_p_double get_double_data_array() {
    long cPtr = AlmerioAPIJNI.IStateMessage_get_double_data_array(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_double(cPtr, false);
  }

  public int get_float_data_length() {
    return AlmerioAPIJNI.IStateMessage_get_float_data_length(swigCPtr, this);
  }

  public SWIGTYPE_p_float get_float_data_array() {
    long cPtr = AlmerioAPIJNI.IStateMessage_get_float_data_array(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  public int get_int_data_length() {
    return AlmerioAPIJNI.IStateMessage_get_int_data_length(swigCPtr, this);
  }

  public SWIGTYPE_p_int get_int_data_array() {
    long cPtr = AlmerioAPIJNI.IStateMessage_get_int_data_array(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public int get_bool_data_length() {
    return AlmerioAPIJNI.IStateMessage_get_bool_data_length(swigCPtr, this);
  }

  public boolean get_bool_data(int index) {
    // index is not range-checked here; keep it below get_bool_data_length.
    return AlmerioAPIJNI.IStateMessage_get_bool_data(swigCPtr, this, index);
  }

  public void setBoolean(SWIGTYPE_p_bool source, int length) {
    // Only the raw address of source is passed, with null becoming zero, and length is passed
    // alongside as the element count.
    AlmerioAPIJNI.IStateMessage_setBoolean(swigCPtr, this, SWIGTYPE_p_bool.getCPtr(source), length);
  }

  public void setDouble(SWIGTYPE_p_double source, int length) {
    AlmerioAPIJNI.IStateMessage_setDouble(swigCPtr, this, SWIGTYPE_p_double.getCPtr(source), length);
  }

  public void setInt(SWIGTYPE_p_int source, int length) {
    AlmerioAPIJNI.IStateMessage_setInt(swigCPtr, this, SWIGTYPE_p_int.getCPtr(source), length);
  }

  public void setFloat(SWIGTYPE_p_float source, int length) {
    AlmerioAPIJNI.IStateMessage_setFloat(swigCPtr, this, SWIGTYPE_p_float.getCPtr(source), length);
  }

  public void setString(String source) {
    AlmerioAPIJNI.IStateMessage_setString(swigCPtr, this, source);
  }

  public long get_timestamp() {
    return AlmerioAPIJNI.IStateMessage_get_timestamp(swigCPtr, this);
  }

}
