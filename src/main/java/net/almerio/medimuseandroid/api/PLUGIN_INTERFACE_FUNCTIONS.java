/*
 * Wraps a native table holding a library handle and ten function pointers: name, start, stop,
 * reset, create, save, restore, command handling, plugin details and processor pointer. Each is
 * read and written through AlmerioAPIJNI. Function pointers reach Java only as opaque SWIGTYPE
 * wrappers, so Java code can copy them between tables but cannot call them from here. The
 * no-argument constructor allocates an owned table. The protected constructor adopts an existing
 * address with whatever ownership the caller states, and delete frees only owned tables.
 */
package net.almerio.medimuseandroid.api;

public class PLUGIN_INTERFACE_FUNCTIONS {
  /**
   * Address of the native table; it stays zero once delete has run.
   */
  private transient long swigCPtr;
  /**
   * True only for tables made by the public constructor, or when the protected constructor is
   * given true; delete sets it to false before freeing.
   */
  protected transient boolean swigCMemOwn;

  protected PLUGIN_INTERFACE_FUNCTIONS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PLUGIN_INTERFACE_FUNCTIONS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The order matters: ownership is cleared before the native free and the address is zeroed after
   * it. A repeat call from user code or from finalize then sees zero and returns, and because the
   * method is synchronized, concurrent callers cannot both free the table.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_PLUGIN_INTERFACE_FUNCTIONS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Only the raw address of value is sent, unlike the struct setters in this package that also
   * pass the Java object; null stores zero.
   */
  public void setLibrary_handle(SWIGTYPE_p_void value) {
    AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_library_handle_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  /**
   * A zero handle maps to null; otherwise the result is a new wrapper that does not own the
   * address.
   */
  public SWIGTYPE_p_void getLibrary_handle() {
    long cPtr = AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_library_handle_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * The get_name and save slots share one wrapper type, so a getter result from one slot can be
   * stored in the other without a cast.
   */
  public void setGet_name(SWIGTYPE_p_f_p_void__p_char value) {
    AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_get_name_set(swigCPtr, this, SWIGTYPE_p_f_p_void__p_char.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__p_char getGet_name() {
    long cPtr = AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_get_name_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__p_char(cPtr, false);
  }

  /**
   * The start, stop and reset slots all use one wrapper type, so the compiler will not catch a
   * pointer stored into the wrong one of the three.
   */
  public void setStart_plugin(SWIGTYPE_p_f_p_void__void value) {
    AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_start_plugin_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__void getStart_plugin() {
    long cPtr = AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_start_plugin_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public void setStop_plugin(SWIGTYPE_p_f_p_void__void value) {
    AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_stop_plugin_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__void getStop_plugin() {
    long cPtr = AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_stop_plugin_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public void setReset_plugin(SWIGTYPE_p_f_p_void__void value) {
    AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_reset_plugin_set(swigCPtr, this, SWIGTYPE_p_f_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__void getReset_plugin() {
    long cPtr = AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_reset_plugin_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__void(cPtr, false);
  }

  public void setCreate(SWIGTYPE_p_f___p_void value) {
    AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_create_set(swigCPtr, this, SWIGTYPE_p_f___p_void.getCPtr(value));
  }

  public SWIGTYPE_p_f___p_void getCreate() {
    long cPtr = AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_create_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f___p_void(cPtr, false);
  }

  public void setSave(SWIGTYPE_p_f_p_void__p_char value) {
    AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_save_set(swigCPtr, this, SWIGTYPE_p_f_p_void__p_char.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__p_char getSave() {
    long cPtr = AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_save_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__p_char(cPtr, false);
  }

  public void setRestore(SWIGTYPE_p_f_p_void_p_q_const__char__void value) {
    AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_restore_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__char__void getRestore() {
    long cPtr = AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_restore_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char__void(cPtr, false);
  }

  public void setOnCommand(SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_int__bool value) {
    AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_onCommand_set(swigCPtr, this, SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_int__bool.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_int__bool getOnCommand() {
    long cPtr = AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_onCommand_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void_p_q_const__char_p_q_const__char_unsigned_int__bool(cPtr, false);
  }

  public void setGet_plugin_details(SWIGTYPE_p_f___AlmeRioPluginDetails value) {
    AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_get_plugin_details_set(swigCPtr, this, SWIGTYPE_p_f___AlmeRioPluginDetails.getCPtr(value));
  }

  public SWIGTYPE_p_f___AlmeRioPluginDetails getGet_plugin_details() {
    long cPtr = AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_get_plugin_details_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f___AlmeRioPluginDetails(cPtr, false);
  }

  public void setGet_processor_pointer(SWIGTYPE_p_f_p_void__p_void value) {
    AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_get_processor_pointer_set(swigCPtr, this, SWIGTYPE_p_f_p_void__p_void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_void__p_void getGet_processor_pointer() {
    long cPtr = AlmerioAPIJNI.PLUGIN_INTERFACE_FUNCTIONS_get_processor_pointer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_void__p_void(cPtr, false);
  }

  /**
   * Allocates a fresh native table owned by this wrapper; delete or finalize releases it.
   */
  public PLUGIN_INTERFACE_FUNCTIONS() {
    this(AlmerioAPIJNI.new_PLUGIN_INTERFACE_FUNCTIONS(), true);
  }

}
